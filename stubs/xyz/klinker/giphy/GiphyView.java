// Stand-in for xyz.klinker.giphy.GiphyView (klinker giphy, not served by the registry): the frame
// of view_giphy_search; the stand-in has no search of its own.
package xyz.klinker.giphy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GiphyView extends FrameLayout {
    public GiphyView(Context context) {
        super(context);
    }

    public GiphyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
