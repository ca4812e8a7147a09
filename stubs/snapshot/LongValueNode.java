// Stands in for Firebase Realtime Database's long leaf node.
package snapshot;

public final class LongValueNode extends LeafNode {
    public LongValueNode(Long value, Node priority) {
        super(value, priority);
    }
}
