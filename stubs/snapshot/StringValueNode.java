// Stands in for Firebase Realtime Database's string leaf node.
package snapshot;

public final class StringValueNode extends LeafNode {
    public StringValueNode(String value, Node priority) {
        super(value, priority);
    }
}
