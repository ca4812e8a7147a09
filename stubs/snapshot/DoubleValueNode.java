// Stands in for Firebase Realtime Database's double leaf node.
package snapshot;

public final class DoubleValueNode extends LeafNode {
    public DoubleValueNode(Double value, Node priority) {
        super(value, priority);
    }
}
