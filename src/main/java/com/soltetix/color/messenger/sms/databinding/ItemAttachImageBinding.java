/*
 * Gives typed access to the views of the item_attach_image layout, a PercentFrameLayout root
 * holding two ImageView children. Both inflate overloads create the tree and hand it to bind,
 * which also accepts a tree inflated elsewhere. bind looks up each child by id once and keeps it
 * in a final field, so callers use the fields rather than searching the tree. If either child id
 * is absent, bind throws a NullPointerException naming the first one that was not found.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ItemAttachImageBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectedCheckmarkLayout;

  private ItemAttachImageBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView image,
      @NonNull ImageView selectedCheckmarkLayout) {
    this.rootView = rootView;
    this.image = image;
    this.selectedCheckmarkLayout = selectedCheckmarkLayout;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects; when
    // attachToParent is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_attach_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the child that was
    // missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selected_checkmark_layout;
      ImageView selectedCheckmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmarkLayout == null) {
        break missingId;
      }

      // The root must be a PercentFrameLayout; any other root type throws ClassCastException here.
      return new ItemAttachImageBinding((PercentFrameLayout) rootView, image,
          selectedCheckmarkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
