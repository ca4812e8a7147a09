// Stands in for Firebase Realtime Database's leaf node: one value (a Boolean here; the typed
// value nodes extend it).
package snapshot;

import java.util.Collections;

public class LeafNode extends Node {
    private final Object value;

    public LeafNode(Object value, Node priority) {
        super(Collections.<ChildKey, Node>emptyMap(), priority);
        this.value = value;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
