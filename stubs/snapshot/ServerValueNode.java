// Stands in for Firebase Realtime Database's server-value placeholder node (a {".sv": ...} map).
package snapshot;

import java.util.Map;

public final class ServerValueNode extends LeafNode {
    public ServerValueNode(Map<?, ?> value, Node priority) {
        super(value, priority);
    }
}
