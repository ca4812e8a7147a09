// Stand-in for an ad SDK's app-set-id consumer: the id is not used here.
package appset;

import com.google.android.gms.appset.AppSetIdInfo;

public class AppSetIdHandler {
    public static void onAppSetIdInfo(AppSetIdHandler handler, AppSetIdInfo info) {
    }
}
