// Stand-in for the Play review library's factory: the real one needs the Play Store app (a host),
// so this hands on to the library's own FakeReviewManager, whose review flow completes. It is
// compiled over the served class of the same name (javac writes after the AAR is unpacked).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
