// Stands in for the payment SDK's view helper: sets a view's layout size.
package app.strings;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static void setLayoutSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
