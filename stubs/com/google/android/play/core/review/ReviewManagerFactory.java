package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * Stand-in for the Play review library's factory: the real one needs the Play Store app (a host),
 * so this hands on to the library's own FakeReviewManager, whose review flow completes.
 */
public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
