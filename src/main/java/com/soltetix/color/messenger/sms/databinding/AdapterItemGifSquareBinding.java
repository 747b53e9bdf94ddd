/*
 * Gives typed access to a SquareLayout item holding the same two ImageViews, gif and gifpreview,
 * under the same ids as the FrameLayout gif item. Both inflate overloads build
 * R.layout.adapter_item_gif_square and pass its root to bind, which builds the binding only after
 * both lookups succeed.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.widget.SquareLayout;

public final class AdapterItemGifSquareBinding implements ViewBinding {
  /**
   * Typed as SquareLayout because bind casts the root to it; a different root class throws a
   * ClassCastException there.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView gifpreview;

  private AdapterItemGifSquareBinding(@NonNull SquareLayout rootView, @NonNull ImageView gif,
      @NonNull ImageView gifpreview) {
    this.rootView = rootView;
    this.gif = gif;
    this.gifpreview = gifpreview;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGifSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGifSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns this item instead of parent. The add
    // below attaches it on request.
    View root = inflater.inflate(R.layout.adapter_item_gif_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGifSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      // Reached only after gif was found, so a failure from here on names gifpreview.
      id = R.id.gifpreview;
      ImageView gifpreview = ViewBindings.findChildViewById(rootView, id);
      if (gifpreview == null) {
        break missingId;
      }

      return new AdapterItemGifSquareBinding((SquareLayout) rootView, gif, gifpreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
