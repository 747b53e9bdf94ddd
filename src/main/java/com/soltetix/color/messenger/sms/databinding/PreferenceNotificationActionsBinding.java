/*
 * Binds preference_notification_actions, a LinearLayout holding three Spinner controls with ids
 * action_one, action_two and action_three. inflate loads the layout, optionally attaches it, and
 * calls bind. bind resolves each spinner by id and either returns a full binding or throws naming
 * the first id it could not find.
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

public final class PreferenceNotificationActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner actionOne;

  @NonNull
  public final Spinner actionThree;

  @NonNull
  public final Spinner actionTwo;

  /**
   * Parameters follow alphabetical field order (one, three, two), not numeric order. A positional
   * caller must match that order; bind is the only caller here.
   */
  private PreferenceNotificationActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner actionOne, @NonNull Spinner actionThree, @NonNull Spinner actionTwo) {
    this.rootView = rootView;
    this.actionOne = actionOne;
    this.actionThree = actionThree;
    this.actionTwo = actionTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceNotificationActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceNotificationActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_notification_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceNotificationActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Spinners are resolved in the order one, three, two. For example, if action_three and
      // action_two are both absent, the message names action_three.
      id = R.id.action_one;
      // A view with this id that is not a Spinner makes this assignment throw ClassCastException.
      Spinner actionOne = ViewBindings.findChildViewById(rootView, id);
      if (actionOne == null) {
        break missingId;
      }

      id = R.id.action_three;
      Spinner actionThree = ViewBindings.findChildViewById(rootView, id);
      if (actionThree == null) {
        break missingId;
      }

      id = R.id.action_two;
      Spinner actionTwo = ViewBindings.findChildViewById(rootView, id);
      if (actionTwo == null) {
        break missingId;
      }

      return new PreferenceNotificationActionsBinding((LinearLayout) rootView, actionOne,
          actionThree, actionTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
