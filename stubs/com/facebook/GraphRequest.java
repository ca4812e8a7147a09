package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's server request (GraphRequest; a sign-in SDK): nothing is sent. */
public class GraphRequest {
    /**
     * Every argument is dropped in this stub; the SDK's request keeps them so it can send them.
     */
    public GraphRequest(Object accessToken, String path, Bundle parameters, socialsdk.RequestMethod method,
                        Object callback, String version, int defaults) {
    }

    /** Sends the request: the stand-in has no server. */
    public void d() {
    }

    public static final class j {
        public static GraphRequest i(Object accessToken, String path, JSONObject body, Object callback) {
            return new GraphRequest(accessToken, path, null, socialsdk.RequestMethod.POST, callback, null, 0);
        }

        /** Sends a batch: the stand-in has no server. */
        public static void d(socialsdk.RequestBatch batch) {
        }
    }
}
