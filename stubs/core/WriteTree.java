// Stands in for Firebase Realtime Database's tree of the user's writes that the server has not
// confirmed yet (only the visible ones are kept here).
package core;

import java.util.List;

import snapshot.EmptyValueNode;
import snapshot.Node;

public final class WriteTree {
    public CompoundWrite visibleWrites = CompoundWrite.EMPTY;

    /**
     * The node at path as the user sees it: the server's node with the pending writes applied, or
     * null when neither covers it.
     */
    public Node calcCompleteEventCache(Path path, Node serverCache, List<Long> writeIdsToExclude, boolean includeHiddenWrites) {
        // This ignores writeIdsToExclude and includeHiddenWrites, which the database's WriteTree
        // uses to leave writes out.
        CompoundWrite writes = visibleWrites.childCompoundWrite(path);
        if (writes.isEmpty()) {
            return serverCache;
        }
        if (serverCache == null && writes.writeTree.value == null) {
            return null;
        }
        return writes.apply(serverCache == null ? EmptyValueNode.INSTANCE : serverCache);
    }
}
