/*
 * Binds the background preference item layout, a CardView root holding a single SquareImageView,
 * to typed references. inflate creates the tree and defers to bind, which finds the thumbnail by
 * id and fails with its resource name when it is absent.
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

public final class ItemBackgroundPrefsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child view looked up; bind guarantees it is non-null.
   */
  @NonNull
  public final SquareImageView thumbnail;

  private ItemBackgroundPrefsBinding(@NonNull CardView rootView,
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
  public static ItemBackgroundPrefsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundPrefsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below so that the inflated view, not the parent, reaches bind;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_background_prefs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundPrefsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.thumbnail;
      SquareImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a CardView.
      return new ItemBackgroundPrefsBinding((CardView) rootView, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
