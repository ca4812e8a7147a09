// Stands in for Firebase Realtime Database's empty node: no data at a path (also "no priority").
package snapshot;

import java.util.Collections;

public final class EmptyValueNode extends Node {
    public static final EmptyValueNode INSTANCE = new EmptyValueNode();

    private EmptyValueNode() {
        super(Collections.<ChildKey, Node>emptyMap(), null);
    }
}
