/*
 * Binds the item_wallpaper_color layout, a CardView wrapping a single SquareImageView thumbnail.
 * inflate creates the card, optionally adds it to a parent, and calls bind, which needs only the
 * thumbnail lookup before constructing the holder.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.widget.SquareImageView;

public final class ItemWallpaperColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SquareImageView thumbnail;

  private ItemWallpaperColorBinding(@NonNull CardView rootView,
      @NonNull SquareImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the card is returned and attached separately so that
    // bind always gets the card itself.
    View root = inflater.inflate(R.layout.item_wallpaper_color, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperColorBinding bind(@NonNull View rootView) {
    // With one child there is no labelled block: a missing thumbnail throws immediately with its
    // resource name, and a root that is not a CardView fails the cast below.
    int id = R.id.thumbnail;
    SquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
    if (thumbnail == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWallpaperColorBinding((CardView) rootView, thumbnail);
  }
}
