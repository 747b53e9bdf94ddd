/*
 * Binds layout_reply_list_item to its root ConstraintLayout and two text views, content_tv and
 * title_tv. The inflate overloads inflate the layout and pass it to bind. bind checks content_tv
 * before title_tv and throws, naming the first one missing, so a returned binding holds both.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class LayoutReplyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null; assigned only by the constructor, which bind calls after both lookups
   * succeed.
   */
  @NonNull
  public final TypefacedTextView contentTv;

  @NonNull
  public final TypefacedTextView titleTv;

  private LayoutReplyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView contentTv, @NonNull TypefacedTextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the inflated item view. parent, when given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.layout_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // If both text views are absent, the message names content_tv, since the block exits on the
    // first null before title_tv is looked up.
    missingId: {
      id = R.id.content_tv;
      TypefacedTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new LayoutReplyListItemBinding((ConstraintLayout) rootView, contentTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
