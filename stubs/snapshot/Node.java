// Stands in for Firebase Realtime Database's immutable tree node. This class is the branch node
// (sorted children); LeafNode and its subclasses hold single values, EmptyValueNode is "no data".
package snapshot;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import core.Path;

public class Node implements Iterable<NamedNode> {
    private final Map<ChildKey, Node> children;
    private final Node priority;

    public Node(Map<ChildKey, Node> children, Node priority) {
        this.children = Collections.unmodifiableMap(children);
        this.priority = priority;
    }

    /** The node's priority (R8 name of getPriority); EmptyValueNode when it has none. */
    public Node M() {
        return priority == null ? EmptyValueNode.INSTANCE : priority;
    }

    public boolean isEmpty() {
        return children.isEmpty();
    }

    /** The plain value: String, Long, Double, Boolean, a Map of the children's values, or null. */
    public Object getValue() {
        if (isEmpty()) {
            return null;
        }
        // This is always a Map here; Firebase gives a List when the keys are array-like integers
        // counting from 0.
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            map.put(entry.getKey().asString(), entry.getValue().getValue());
        }
        return map;
    }

    public boolean isLeafNode() {
        return this instanceof LeafNode;
    }

    /** The children in key order, each with its key. */
    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> list = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> entry : new TreeMap<>(children).entrySet()) {
            list.add(new NamedNode(entry.getKey(), entry.getValue()));
        }
        return list.iterator();
    }

    public Map<ChildKey, Node> getChildren() {
        return children;
    }

    public Node getImmediateChild(ChildKey key) {
        Node child = children.get(key);
        return child == null ? EmptyValueNode.INSTANCE : child;
    }

    public Node getChild(Path path) {
        return path.isEmpty() ? this : getImmediateChild(path.getFront()).getChild(path.popFront());
    }

    /** Returns a copy with the child replaced; an empty child is removed. A leaf becomes a branch. */
    public Node updateImmediateChild(ChildKey key, Node child) {
        // The .priority key is stored as a plain child here; Firebase updates the node's priority
        // instead.
        Map<ChildKey, Node> map = new TreeMap<>(children);
        // An empty child on a leaf turns it into EmptyValueNode here; Firebase keeps the leaf
        // unchanged.
        if (child.isEmpty()) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? EmptyValueNode.INSTANCE : new Node(map, priority);
    }

    public Node updateChild(Path path, Node node) {
        if (path.isEmpty()) {
            return node;
        }
        ChildKey front = path.getFront();
        return updateImmediateChild(front, getImmediateChild(front).updateChild(path.popFront(), node));
    }
}
