/*
 * Gives typed access to the swipe-actions dialog layout, a LinearLayout root with two Spinners,
 * leftToRight and rightToLeft. inflate creates R.layout.dialog_swipe_actions and passes the root
 * to bind. bind finds both Spinners or throws a NullPointerException carrying the resource name of
 * the missing ID.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class DialogSwipeActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner leftToRight;

  @NonNull
  public final Spinner rightToLeft;

  private DialogSwipeActionsBinding(@NonNull LinearLayout rootView, @NonNull Spinner leftToRight,
      @NonNull Spinner rightToLeft) {
    this.rootView = rootView;
    this.leftToRight = leftToRight;
    this.rightToLeft = rightToLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the layout params. The root is attached with addView afterwards, and only
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogSwipeActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_swipe_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeActionsBinding bind(@NonNull View rootView) {
    int id;
    // left_to_right is looked up first, so if both Spinners are missing the exception names
    // left_to_right. The root must be a LinearLayout, or the final cast throws ClassCastException.
    missingId: {
      id = R.id.left_to_right;
      Spinner leftToRight = ViewBindings.findChildViewById(rootView, id);
      if (leftToRight == null) {
        break missingId;
      }

      id = R.id.right_to_left;
      Spinner rightToLeft = ViewBindings.findChildViewById(rootView, id);
      if (rightToLeft == null) {
        break missingId;
      }

      return new DialogSwipeActionsBinding((LinearLayout) rootView, leftToRight, rightToLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
