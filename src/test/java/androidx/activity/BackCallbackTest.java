package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BackCallbackTest {

    @Test
    public void enablingNotifiesAndRemovingCancelsEachRegistration() {
        f_2 callback = new f_2(false) {
            @Override
            public void a() {
            }
        };
        List<Boolean> seen = new ArrayList<>();
        callback.c = seen::add;
        callback.c(true);
        assertTrue(callback.a);
        assertEquals(List.of(true), seen);

        int[] cancelled = {0};
        callback.b.add(() -> cancelled[0]++);
        callback.b.add(() -> cancelled[0]++);
        callback.b();
        assertEquals(2, cancelled[0]);
    }
}
