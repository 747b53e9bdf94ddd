/*
 * Gives typed access to a LinearLayout item whose single required child is the ImageView circleIv.
 * Both inflate overloads build R.layout.adapter_item_enter_pin and pass its root to bind, which
 * alone constructs instances.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class AdapterItemEnterPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleIv;

  private AdapterItemEnterPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleIv) {
    this.rootView = rootView;
    this.circleIv = circleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached item with no container layout
   * params.
   */
  @NonNull
  public static AdapterItemEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps the return value as the item itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.adapter_item_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemEnterPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.circle_iv;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root class throws a ClassCastException.
      return new AdapterItemEnterPinBinding((LinearLayout) rootView, circleIv);
    }
    // With only one lookup, a failure here always names circle_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
