/*
 * Signals that a listen from a server source finished at a path. When pushed toward a child, it
 * shortens its path by the front key, or keeps the empty path.
 */
package operation;

import core.Path;

import util.Validation;

import snapshot.ChildKey;

public class ListenComplete extends Operation {


    public ListenComplete(OperationSource source, Path path) {
        super(OperationType.ListenComplete, source, path);
        // Since SourceType has only User and Server, this lets through only server sources, and
        // USER fails here.
        Validation.hardAssert(!source.isUser(), "Can't have a listen complete from a user source");
    }

    @Override
    public Operation operationForChild(ChildKey childKey) {
        if (path.isEmpty()) {
            return new ListenComplete(source, Path.EMPTY);
        } else {
            return new ListenComplete(source, path.popFront());
        }
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }",
                path, source);
    }
}
