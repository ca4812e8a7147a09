// Stands in for Firebase Realtime Database's value-to-node conversion.
package snapshot;

import java.util.Map;

import database.DataException;

public final class NodeFactory {
    /** Converts null, String, Number, Boolean or a Map (nested values alike) to a node. */
    public static Node fromValue(Object value) {
        if (value == null) {
            return EmptyValueNode.INSTANCE;
        } else if (value instanceof String) {
            return new StringValueNode((String) value, null);
        } else if (value instanceof Double || value instanceof Float) {
            return new DoubleValueNode(((Number) value).doubleValue(), null);
        } else if (value instanceof Number) {
            return new LongValueNode(((Number) value).longValue(), null);
        } else if (value instanceof Boolean) {
            return new LeafNode(value, null);
        } else if (value instanceof Map) {
            // The .value and .priority keys stay plain children here, unlike Firebase.
            Map<?, ?> map = (Map<?, ?>) value;
            Node node = EmptyValueNode.INSTANCE;
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                node = node.updateImmediateChild(new ChildKey(String.valueOf(entry.getKey())), fromValue(entry.getValue()));
            }
            return node;
        }
        // Lists throw here; Firebase stores them as children keyed by index.
        throw new DataException("Can't store a value of " + value.getClass());
    }
}
