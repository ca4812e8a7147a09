package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.ChildrenNode;
import core.Path;
import operation.Merge;
import operation.OperationSource;
import operation.Overwrite;
import snapshot.ChildKey;
import snapshot.Node;
import snapshot.NodeFactory;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private static Map<String, Object> map(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void listenerSeesWritesMadeThroughAnotherReference() {
        DatabaseReference user = FirebaseDatabase.getInstance().getReference().child("users").child("dbtest");
        List<Object> seen = new ArrayList<>();
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(snapshot.exists() ? snapshot.child("share").getValue() + " " + snapshot.child("pin").getValue() : null);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        user.addValueEventListener(listener);
        FirebaseDatabase.getInstance().getReference().child("users/dbtest").setValue(map("share", "OFF", "pin", "dbtestabc"));
        FirebaseDatabase.getInstance().getReference().child("users").updateChildren(map("dbtest/share", "ON"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(null, "OFF dbtestabc", "ON dbtestabc"), seen);

        user.removeEventListener(listener);
        user.child("share").setValue("OFF");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, seen.size());
    }

    @Test
    public void operationsFollowTheirChild() {
        Node user = NodeFactory.fromValue(map("share", "ON", "pin", "p"));
        Overwrite overwrite = new Overwrite(OperationSource.USER, new Path("users/u1"), user);
        Overwrite atUser = (Overwrite) overwrite.operationForChild(new ChildKey("users")).operationForChild(new ChildKey("u1"));
        assertSame(user, atUser.snapshot);
        assertEquals("ON", ((Overwrite) atUser.operationForChild(new ChildKey("share"))).snapshot.getValue());

        ChildrenNode writes = ChildrenNode.EMPTY.addWrite(new Path("a/x"), NodeFactory.fromValue("1")).addWrite(new Path("b"), user);
        Merge merge = new Merge(OperationSource.SERVER, Path.EMPTY, writes);
        assertNull(merge.operationForChild(new ChildKey("c")));
        assertSame(user, ((Overwrite) merge.operationForChild(new ChildKey("b"))).snapshot);
        Merge deeper = (Merge) merge.operationForChild(new ChildKey("a"));
        assertEquals("1", ((Overwrite) deeper.operationForChild(new ChildKey("x"))).snapshot.getValue());

        Merge above = new Merge(OperationSource.SERVER, new Path("users"), writes);
        assertNull(above.operationForChild(new ChildKey("other")));
        assertSame(writes, ((Merge) above.operationForChild(new ChildKey("users"))).children);
    }
}
