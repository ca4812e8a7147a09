/*
 * Applies a set of child values under a path and splits itself per child through
 * operationForChild. The result is null when the child is untouched, so callers must expect null.
 * Otherwise it is an Overwrite when the child's branch has its own root node, or a narrower Merge.
 */
package operation;

import core.ChildrenNode;
import core.Path;

import snapshot.ChildKey;

public class Merge extends Operation {

    public final ChildrenNode children;


    public Merge(OperationSource source, Path path, ChildrenNode children) {
        super(OperationType.Merge, source, path);
        this.children = children;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (path.isEmpty()) {
            ChildrenNode childTree = children.child(new Path(childKey));
            if (childTree.isEmpty()) {
                // This child is unaffected
                return null;
            } else if (childTree.getRootNode() != null) {
                // We have a snapshot for the child in this operation
                return new Overwrite(source, Path.EMPTY, childTree.getRootNode());
            } else {
                // This is a merge at a deeper level
                return new Merge(source, Path.EMPTY, childTree);
            }
        } else if (path.getFront().equals(childKey)) {
            // Path a/b with child a gives a Merge at b carrying the same children, while child c
            // falls through to null.
            return new Merge(source, path.popFront(), children);
        } else {
            return null;
        }
    }

    @Override
    public String toString() {
        return String.format("Merge { path=%s, source=%s, children=%s }",
                path, source, children);
    }
}
