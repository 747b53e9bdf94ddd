/*
 * Wraps the adapter_item_number layout, whose root is a LinearLayout, and keeps a direct reference
 * to its single required image view. Both inflate overloads build the view tree and pass its root
 * to bind, which finds the child by id and only then creates the instance, so callers read
 * numberIv and getRoot instead of searching the tree themselves.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class AdapterItemNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView numberIv;

  private AdapterItemNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView numberIv) {
    this.rootView = rootView;
    this.numberIv = numberIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have nothing to build LayoutParams
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attachToRoot stays false
    // and attaching is done below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.number_iv;
      AppCompatImageView numberIv = ViewBindings.findChildViewById(rootView, id);
      if (numberIv == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterItemNumberBinding((LinearLayout) rootView, numberIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
