/*
 * Gives typed access to a ConstraintLayout row holding an ImageView and a TypefacedTextView. Both
 * inflate overloads build R.layout.adapter_item_bubble_style_system and hand its root to bind.
 * bind is the only path to the private constructor, so a binding exists only when both children
 * were found.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class AdapterItemBubbleStyleSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TypefacedTextView textIn;

  private AdapterItemBubbleStyleSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectImage, @NonNull TypefacedTextView textIn) {
    this.rootView = rootView;
    this.selectImage = selectImage;
    this.textIn = textIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBubbleStyleSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBubbleStyleSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row itself, which bind needs.
    // parent still shapes the row's layout params.
    View root = inflater.inflate(R.layout.adapter_item_bubble_style_system, parent, false);
    // When attachToParent is true, the row is appended to parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBubbleStyleSystemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // select_image is checked first, so if both children are missing the exception names
      // select_image rather than text_in.
      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.text_in;
      TypefacedTextView textIn = ViewBindings.findChildViewById(rootView, id);
      if (textIn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws a
      // ClassCastException here.
      return new AdapterItemBubbleStyleSystemBinding((ConstraintLayout) rootView, selectImage,
          textIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
