// Stands in for Firebase Realtime Database's compound write: nodes written at several paths
// (a merge, e.g. DatabaseReference.updateChildren), kept as a tree of nodes by path.
package core;

import snapshot.ChildKey;
import snapshot.Node;
import util.Tree;

public final class ChildrenNode {
    public static final ChildrenNode EMPTY = new ChildrenNode(Tree.<Node>empty());

    private final Tree<Node> writes;

    private ChildrenNode(Tree<Node> writes) {
        this.writes = writes;
    }

    /** Adds a write of node at path; earlier writes under path are dropped. */
    public ChildrenNode addWrite(Path path, Node node) {
        return new ChildrenNode(writes.set(path, node));
    }

    /** The writes as seen from path: a write at or above path gives its node's part below path. */
    public ChildrenNode child(Path path) {
        Tree<Node> tree = writes;
        Path rest = path;
        while (tree.value == null && !rest.isEmpty()) {
            tree = tree.subtree(new Path(rest.getFront()));
            rest = rest.popFront();
        }
        return tree.value == null ? new ChildrenNode(tree) : EMPTY.addWrite(Path.EMPTY, tree.value.getChild(rest));
    }

    public boolean isEmpty() {
        return writes.isEmpty();
    }

    /** The node written at this write's own path, or null when it only writes below it. */
    public Node getRootNode() {
        return writes.value;
    }

    /** Applies the writes to node and returns the result. */
    public Node apply(Node node) {
        if (writes.value != null) {
            return writes.value;
        }
        for (ChildKey key : writes.children.keySet()) {
            node = node.updateImmediateChild(key, child(new Path(key)).apply(node.getImmediateChild(key)));
        }
        return node;
    }
}
