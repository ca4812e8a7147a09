/*
 * Defers one callback notification to whatever thread or executor runs this Runnable. The
 * constructor stores the callback and an action index, and run uses that index to pick a static
 * notify method on AdmobApi$1 or AdmobApi and passes it the stored callback.
 */
package com.welvora.ads.service;

import com.welvora.ads.callback.ApiCallBack;

// Runs one of several AdmobApi callback actions, chosen by the action index.
public final class AdmobCallbackRunner implements Runnable {

    /**
     * Fixed at construction; 0 to 3 each select their own notification, and any other value
     * reaches notifyFailed.
     */
    public final int action;
    public final ApiCallBack callback;

    public AdmobCallbackRunner(ApiCallBack callback, int action) {
        this.action = action;
        // Every branch stores the same callback, so the index only affects run.
        switch (action) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
        }
    }

    @Override
    public final void run() {
        // For example, action 2 calls AdmobApi$1.notifyFailure, while 7 or -1 falls to the default
        // branch.
        switch (action) {
            case 0:
                AdmobApi$1.notifySuccess(callback);
                return;
            case 1:
                AdmobApi$1.notifyEmpty(callback);
                return;
            case 2:
                AdmobApi$1.notifyFailure(callback);
                return;
            case 3:
                AdmobApi.notifyLoaded(callback);
                return;
            default:
                AdmobApi.notifyFailed(callback);
        }
    }
}
