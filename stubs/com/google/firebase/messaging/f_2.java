// Stand-in for Firebase Messaging (a push service): no messaging server, so no token.
package com.google.firebase.messaging;

import java.io.IOException;

public class f_2 {
    public Object a() throws IOException {
        throw new IOException("no messaging server");
    }
}
