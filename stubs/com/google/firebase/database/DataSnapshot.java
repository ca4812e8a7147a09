// Stands in for Firebase Realtime Database's snapshot: the value at a path when an event was raised.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.Path;
import database.DataException;
import snapshot.ChildKey;
import snapshot.Node;

public class DataSnapshot {
    private final Path path;
    private final Node node;

    DataSnapshot(Path path, Node node) {
        this.path = path;
        this.node = node;
    }

    public boolean exists() {
        return !node.isEmpty();
    }

    public DataSnapshot child(String pathString) {
        Path childPath = new Path(pathString);
        return new DataSnapshot(path.child(childPath), node.getChild(childPath));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> entry : node.getChildren().entrySet()) {
            list.add(new DataSnapshot(path.child(new Path(entry.getKey())), entry.getValue()));
        }
        return list;
    }

    /** String, Long, Double, Boolean, Map of the children, or null when nothing is here. */
    public Object getValue() {
        return node.getValue();
    }

    /** The value as type: a plain value, or an object whose public setters or fields get the children. */
    public <T> T getValue(Class<T> type) {
        return convert(node.getValue(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object value, Class<T> type) {
        if (type.isPrimitive()) {
            type = (Class<T>) Array.get(Array.newInstance(type, 1), 0).getClass();
        }
        if (value == null || type.isInstance(value)) {
            return (T) value;
        }
        try {
            if (value instanceof Number) {
                Number number = (Number) value;
                // Narrows with intValue or floatValue, so a Long outside int range wraps silently
                // here, while Firebase throws for an out-of-range int.
                Object converted = type == Integer.class ? (Object) number.intValue()
                        : type == Long.class ? (Object) number.longValue()
                        : type == Double.class ? (Object) number.doubleValue()
                        : type == Float.class ? (Object) number.floatValue() : null;
                if (converted != null) {
                    return (T) converted;
                }
            } else if (value instanceof Map) {
                T object = type.getDeclaredConstructor().newInstance();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    set(object, (String) entry.getKey(), entry.getValue());
                }
                return object;
            }
        } catch (ReflectiveOperationException e) {
            throw new DataException("Can't make a " + type.getName() + ": " + e);
        }
        // A String is not turned into an enum here, while Firebase maps a String to the enum
        // constant of that name.
        throw new DataException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }

    /** Sets the public setter or field named after key; a key with neither is skipped. */
    private static void set(Object object, String key, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : object.getClass().getMethods()) {
            // Takes any one-argument method of that name and ignores @Exclude and @PropertyName,
            // which Firebase's mapper honors.
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(object, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : object.getClass().getFields()) {
            if (field.getName().equals(key)) {
                field.set(object, convert(value, field.getType()));
                return;
            }
        }
    }
}
