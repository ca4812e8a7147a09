package ag;

import android.webkit.WebView;

/** Stand-in for a web view step of an unidentified bundled ad library: it does nothing here. */
public class f_2 {
    public static void b(f_2 owner, WebView view) {
    }
}
