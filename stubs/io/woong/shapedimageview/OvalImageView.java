// Stand-in for io.woong.shapedimageview's OvalImageView (not served by Maven Central): an
// ImageView clipped to an oval.
package io.woong.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class OvalImageView extends ImageView {
    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(android.view.View view, android.graphics.Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
