/*
 * Base for every operation on the data tree: it holds the operation's kind, source and target
 * path. Each subclass rewrites itself relative to a child key through operationForChild.
 */
package operation;

import core.Path;

import snapshot.ChildKey;

public abstract class Operation {

    public final OperationType type;
    public final OperationSource source;
    public final Path path;

    public Operation(OperationType type, OperationSource source, Path path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }


    abstract public Operation operationForChild(ChildKey childKey);

    public enum OperationType {
        Overwrite, Merge, AckUserWrite, ListenComplete
    }

}
