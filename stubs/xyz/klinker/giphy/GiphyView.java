// Stand-in for xyz.klinker.giphy.GiphyView (klinker giphy, not served by the registry): the GIF
// search of view_giphy_search. The GIF search service can't be had here, so the stand-in reports
// no network: its search layout (layout_giphy_search) shows the network notice and no results.
package xyz.klinker.giphy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.soltetix.color.messenger.sms.databinding.LayoutGiphySearchBinding;

public class GiphyView extends FrameLayout {
    public GiphyView(Context context) {
        this(context, null);
    }

    public GiphyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutGiphySearchBinding search = LayoutGiphySearchBinding.inflate(LayoutInflater.from(context), this, true);
        search.networkLayout.setVisibility(View.VISIBLE);
    }
}
