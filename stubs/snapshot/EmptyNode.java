// Stands in for Firebase Realtime Database's empty node under the name that app.util.MultiTypeHolder
// uses: the same node as EmptyValueNode.
package snapshot;

public final class EmptyNode {
    public static final Node EMPTY = EmptyValueNode.INSTANCE;
}
