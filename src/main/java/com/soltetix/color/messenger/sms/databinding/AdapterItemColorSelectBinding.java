/*
 * Gives typed access to a FrameLayout item holding an ImageView check and a RoundedImageView from
 * the makeramen library. Both inflate overloads build R.layout.adapter_item_color_select and
 * delegate to bind, which finds both children and only then constructs the binding.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.soltetix.color.messenger.sms.R;

public final class AdapterItemColorSelectBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot, and both public fields are found below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final RoundedImageView colorImage;

  private AdapterItemColorSelectBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull RoundedImageView colorImage) {
    this.rootView = rootView;
    this.check = check;
    this.colorImage = colorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The false flag keeps the inflater returning this
    // item, and the manual add below attaches it when requested.
    View root = inflater.inflate(R.layout.adapter_item_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemColorSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // check is looked up before color_image, so when both are missing the exception reports
      // check.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.color_image;
      RoundedImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root class throws a ClassCastException
      // rather than the NullPointerException below.
      return new AdapterItemColorSelectBinding((FrameLayout) rootView, check, colorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
