// Stand-in for an ad SDK's impression tracker: only its listener type.
package impression;

import android.view.View;

public class ImpressionTracker {
    public interface ImpressionListener {
        void onImpression(View view);
    }
}
