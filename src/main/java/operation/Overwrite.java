/*
 * Replaces the value at a path with a snapshot node. For a child key, it either takes that child's
 * part of the snapshot or drops the path's front key.
 */
package operation;

import core.Path;

import snapshot.ChildKey;
import snapshot.Node;

public class Overwrite extends Operation {

    public final Node snapshot;

    public Overwrite(OperationSource source, Path path, Node snapshot) {
        super(OperationType.Overwrite, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (path.isEmpty()) {
            // An empty path means the snapshot covers this level, so the child gets its immediate
            // child node at its own root.
            return new Overwrite(source, Path.EMPTY, snapshot.getImmediateChild(childKey));
        }
        return new Overwrite(source, path.popFront(), snapshot);
    }

    @Override
    public String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }",
                path, source, snapshot);
    }
}
