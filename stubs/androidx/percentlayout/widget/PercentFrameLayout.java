// Stand-in for androidx.percentlayout.widget.PercentFrameLayout (androidx percentlayout, not served
// by the registry): a plain FrameLayout, which is all the attachment item layouts ask of it.
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PercentFrameLayout extends FrameLayout {
    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
