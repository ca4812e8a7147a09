// Stands in for Firebase Realtime Database's compound write: nodes written at several paths (a
// merge, e.g. DatabaseReference.updateChildren), kept as a tree of nodes by path. core.ChildrenNode
// is the same thing under the name that operation.Merge uses.
package core;

import snapshot.ChildKey;
import snapshot.Node;
import util.Tree;
import utilities.ImmutableTree;

public final class CompoundWrite {
    public static final CompoundWrite EMPTY = new CompoundWrite(Tree.<Node>empty());

    private final Tree<Node> writes;
    public final ImmutableTree writeTree;

    private CompoundWrite(Tree<Node> writes) {
        this.writes = writes;
        this.writeTree = new ImmutableTree(writes);
    }

    /** Adds a write of node at path; earlier writes under path are dropped. */
    public CompoundWrite addWrite(Path path, Node node) {
        return new CompoundWrite(writes.set(path, node));
    }

    /** The node at path when a write at or above path covers it, else null. */
    public Node getCompleteNode(Path path) {
        Tree<Node> tree = writes;
        Path rest = path;
        while (tree.value == null && !rest.isEmpty()) {
            tree = tree.subtree(new Path(rest.getFront()));
            rest = rest.popFront();
        }
        return tree.value == null ? null : tree.value.getChild(rest);
    }

    /** The writes as seen from path. */
    public CompoundWrite childCompoundWrite(Path path) {
        Node complete = getCompleteNode(path);
        return complete != null ? EMPTY.addWrite(Path.EMPTY, complete) : new CompoundWrite(writes.subtree(path));
    }

    public boolean isEmpty() {
        return writes.isEmpty();
    }

    /** Applies the writes to node and returns the result. */
    public Node apply(Node node) {
        if (writes.value != null) {
            return writes.value;
        }
        // Children apply in key-set order with no special case for a .priority child, unlike the
        // database's CompoundWrite, which writes priority last.
        for (ChildKey key : writes.children.keySet()) {
            node = node.updateImmediateChild(key, childCompoundWrite(new Path(key)).apply(node.getImmediateChild(key)));
        }
        return node;
    }
}
