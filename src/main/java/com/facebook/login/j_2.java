/*
 * Wraps a Kotlin one-argument function as a Task success listener. onSuccess hands the task's
 * result to the function unchanged and discards the function's return value.
 */
package com.facebook.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged adapter of a Kotlin function to a Task's success listener. kind 1: HomeActivity's
 * update info to AppUpdateHandler; 2: m_2's finished review flow to RatingCompletedAction; 5: i_2's
 * finished review flow to RatingSuccessHandlerAction. Each kind hands the result to the function.
 */
public final class j_2 implements OnSuccessListener<Object> {
    public final Function1 a;
    public final int b;

    public j_2(Function1 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
        // Every kind takes this same call, and the result is passed uncast, so the function must
        // accept whatever type the task produces.
        a.invoke(result);
    }
}
