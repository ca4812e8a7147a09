package com.facebook.internal;

import java.io.File;
import java.io.FileFilter;

/** Stand-in for the Facebook SDK's stored report files filter (a sign-in SDK): plain files. */
public final class b0_2 {
    public static final FileFilter c = File::isFile;
}
