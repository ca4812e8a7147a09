// Stands in for Firebase Realtime Database's compound write under the name that operation.Merge
// uses: the same thing as core.CompoundWrite, which it hands each call on to.
package core;

import snapshot.Node;

public final class ChildrenNode {
    private final CompoundWrite writes;

    public ChildrenNode(CompoundWrite writes) {
        this.writes = writes;
    }

    /** The writes as seen from path. */
    public ChildrenNode child(Path path) {
        return new ChildrenNode(writes.childCompoundWrite(path));
    }

    public boolean isEmpty() {
        return writes.isEmpty();
    }

    /** The node written at this write's own path, or null when it only writes below it. */
    public Node getRootNode() {
        return writes.writeTree.value;
    }
}
