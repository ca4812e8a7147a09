// Stands in for Firebase Realtime Database's node with its children index (children are kept in
// key order here).
package snapshot;

public final class IndexedNode {
    public final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }
}
