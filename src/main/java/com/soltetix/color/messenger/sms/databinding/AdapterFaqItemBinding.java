/*
 * Gives typed access to one FAQ row: a LinearLayout root holding two TextViews and an
 * ExpandableLayout. Both inflate overloads build the tree from R.layout.adapter_faq_item and pass
 * its root to bind. bind is the only caller of the private constructor, so each instance holds
 * four views already resolved.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.widget.ExpandableLayout;

public final class AdapterFaqItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView expandButton;

  @NonNull
  public final ExpandableLayout expandableLayout;

  private AdapterFaqItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView expandButton, @NonNull ExpandableLayout expandableLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.expandButton = expandButton;
    this.expandableLayout = expandableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching through the inflater would make it
    // return parent instead of the new row, so attaching is done on the lines below.
    View root = inflater.inflate(R.layout.adapter_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in field order. If content_tv exists but expand_button does not, id
   * still holds R.id.expand_button and the message names that view.
   */
  @NonNull
  public static AdapterFaqItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.expand_button;
      TextView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new AdapterFaqItemBinding((LinearLayout) rootView, contentTv, expandButton,
          expandableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
