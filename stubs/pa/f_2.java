package pa;

import android.content.Intent;

/** Stand-in for an intent handler of an unidentified bundled library. */
public interface f_2 {
    void a(Intent intent);
}
