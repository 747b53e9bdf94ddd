/*
 * Binds the adapter_bubble_item layout: a ConstraintLayout holding a bubble image, a check mark
 * image and a name text. inflate produces the view tree, and bind looks up the three children by
 * id in that order. If several are absent, the exception names only the first; for example, it
 * names bubble_item when both it and name are missing.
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

public final class AdapterBubbleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bubbleItem;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TypefacedTextView name;

  private AdapterBubbleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bubbleItem, @NonNull ImageView checkMark, @NonNull TypefacedTextView name) {
    this.rootView = rootView;
    this.bubbleItem = bubbleItem;
    this.checkMark = checkMark;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBubbleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBubbleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the view is added
    // afterwards, so the binding still wraps the item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_bubble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBubbleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubble_item;
      ImageView bubbleItem = ViewBindings.findChildViewById(rootView, id);
      if (bubbleItem == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a missing child is reported before a wrong root
      // type would be.
      return new AdapterBubbleItemBinding((ConstraintLayout) rootView, bubbleItem, checkMark, name);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
