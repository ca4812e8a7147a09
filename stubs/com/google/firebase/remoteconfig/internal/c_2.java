// Stand-in for Firebase Remote Config's config container (ConfigContainer): its fetch time.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class c_2 {
    public final Date c;

    public c_2(Date c) {
        this.c = c;
    }
}
