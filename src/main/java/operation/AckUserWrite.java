/*
 * Represents the acknowledgement or revert of a user write, always tagged with the USER source,
 * and narrows itself step by step toward a child. operationForChild takes one of three paths. It
 * strips the front key of a non-empty path, or returns itself when the whole tree is marked at its
 * top, or otherwise cuts the affected tree down to the child's branch.
 */
package operation;

import core.Path;

import util.Tree;
import util.Validation;

import snapshot.ChildKey;

public class AckUserWrite extends Operation {

    /**
     * This is a Tree&lt;Boolean&gt; of affected paths.
     */
    public final Tree<Boolean> affectedTree;

    /**
     * True if the write was reverted.
     */
    public final boolean revert;

    public AckUserWrite(Path path, Tree<Boolean> affectedTree, boolean revert) {
        super(OperationType.AckUserWrite, OperationSource.USER, path);
        this.affectedTree = affectedTree;
        this.revert = revert;
    }


    @Override
    public Operation operationForChild(ChildKey childKey) {
        // Example trace: path a/b with child a gives an AckUserWrite at b, and the assertion
        // rejects any other child key.
        if (!path.isEmpty()) {
            Validation.hardAssert(path.getFront().equals(childKey),
                    "operationForChild called for unrelated child.");

            return new AckUserWrite(path.popFront(), affectedTree, revert);
        } else if (affectedTree.value != null) {
            Validation.hardAssert(affectedTree.children.isEmpty(),
                    "affectedTree should not have overlapping affected paths.");

            // A value at the tree's top covers everything below, so each child gets this same
            // operation unchanged.
            return this;
        } else {
            // With an empty path and no top value, the child's affected set is the subtree under
            // its key, kept at an empty path.
            Tree<Boolean> childTree = affectedTree.subtree(new Path(childKey));
            return new AckUserWrite(Path.EMPTY, childTree, revert);
        }
    }

    @Override
    public String toString() {
        return String.format("AckUserWrite { path=%s, revert=%s, affectedTree=%s }",
                path, revert, affectedTree);
    }
}
