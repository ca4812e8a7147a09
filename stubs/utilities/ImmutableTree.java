// Stands in for Firebase Realtime Database's immutable tree as the write-tree code of
// app.util.MultiTypeHolder reads it: a value and the children by key, from a util.Tree.
package utilities;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import snapshot.ChildKey;
import snapshot.Node;
import util.Tree;

public final class ImmutableTree {
    public final Node value;
    public final List<Map.Entry<ChildKey, ImmutableTree>> children = new ArrayList<>();

    public ImmutableTree(Tree<Node> tree) {
        this.value = tree.value;
        for (Map.Entry<ChildKey, Tree<Node>> entry : tree.children.entrySet()) {
            children.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), new ImmutableTree(entry.getValue())));
        }
    }
}
