package androidx.activity;

import java.util.concurrent.CountDownLatch;

/** Stand-in for an R8-merged lambda of the bundled libraries: counts a latch down. */
public final class c_2 implements Runnable {
    private final CountDownLatch latch;

    public c_2(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
