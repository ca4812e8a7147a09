// Stands in for Firebase Realtime Database's cached node of a view: the node, whether it is fully
// known and whether a query filter cut its children.
package cache;

import snapshot.ChildKey;
import snapshot.IndexedNode;
import snapshot.Node;

public final class CacheNode {
    public final IndexedNode indexedNode;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CacheNode(IndexedNode indexedNode, boolean fullyInitialized, boolean filtered) {
        this.indexedNode = indexedNode;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }

    public Node getNode() {
        return indexedNode.node;
    }

    public boolean isCompleteForChild(ChildKey key) {
        return (fullyInitialized && !filtered) || !getNode().getImmediateChild(key).isEmpty();
    }
}
