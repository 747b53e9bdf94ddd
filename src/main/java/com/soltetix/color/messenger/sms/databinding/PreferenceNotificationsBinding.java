/*
 * Binds preference_notifications: a LinearLayout root with two Spinner controls and seven
 * LinearLayout rows, each reachable through a public final field. inflate loads the layout,
 * attaches it to the parent only on request, and passes the root to bind. bind resolves all nine
 * ids in alphabetical field order inside one labeled block, so a returned binding has every field
 * non-null. Any missing id aborts with a NullPointerException that names it.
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

public final class PreferenceNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner actionRepeat;

  @NonNull
  public final Spinner actionScreen;

  @NonNull
  public final LinearLayout appRingtone;

  @NonNull
  public final LinearLayout headsUp;

  @NonNull
  public final LinearLayout repeat;

  @NonNull
  public final LinearLayout ringtone;

  @NonNull
  public final LinearLayout testNotification;

  @NonNull
  public final LinearLayout vibrate;

  @NonNull
  public final LinearLayout wakeScreen;

  /**
   * Argument order matches the alphabetical field order used in bind. Swapping two LinearLayout
   * arguments would still compile but would wire the wrong rows.
   */
  private PreferenceNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner actionRepeat, @NonNull Spinner actionScreen,
      @NonNull LinearLayout appRingtone, @NonNull LinearLayout headsUp,
      @NonNull LinearLayout repeat, @NonNull LinearLayout ringtone,
      @NonNull LinearLayout testNotification, @NonNull LinearLayout vibrate,
      @NonNull LinearLayout wakeScreen) {
    this.rootView = rootView;
    this.actionRepeat = actionRepeat;
    this.actionScreen = actionScreen;
    this.appRingtone = appRingtone;
    this.headsUp = headsUp;
    this.repeat = repeat;
    this.ringtone = ringtone;
    this.testNotification = testNotification;
    this.vibrate = vibrate;
    this.wakeScreen = wakeScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root, so the optional addView below is the only
    // place it gets attached. Passing parent still lets the inflater build the root's layout
    // params.
    View root = inflater.inflate(R.layout.preference_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failing resource. For
    // example, if heads_up and vibrate were both absent, the checks stop at heads_up, the fourth
    // lookup, and only heads_up is reported.
    missingId: {
      id = R.id.action_repeat;
      Spinner actionRepeat = ViewBindings.findChildViewById(rootView, id);
      if (actionRepeat == null) {
        break missingId;
      }

      id = R.id.action_screen;
      Spinner actionScreen = ViewBindings.findChildViewById(rootView, id);
      if (actionScreen == null) {
        break missingId;
      }

      id = R.id.app_ringtone;
      // appRingtone and the rows after it are typed as LinearLayout. A view of another type with
      // one of these ids throws ClassCastException on assignment.
      LinearLayout appRingtone = ViewBindings.findChildViewById(rootView, id);
      if (appRingtone == null) {
        break missingId;
      }

      id = R.id.heads_up;
      LinearLayout headsUp = ViewBindings.findChildViewById(rootView, id);
      if (headsUp == null) {
        break missingId;
      }

      id = R.id.repeat;
      LinearLayout repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.ringtone;
      LinearLayout ringtone = ViewBindings.findChildViewById(rootView, id);
      if (ringtone == null) {
        break missingId;
      }

      id = R.id.test_notification;
      LinearLayout testNotification = ViewBindings.findChildViewById(rootView, id);
      if (testNotification == null) {
        break missingId;
      }

      id = R.id.vibrate;
      LinearLayout vibrate = ViewBindings.findChildViewById(rootView, id);
      if (vibrate == null) {
        break missingId;
      }

      id = R.id.wake_screen;
      LinearLayout wakeScreen = ViewBindings.findChildViewById(rootView, id);
      if (wakeScreen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new PreferenceNotificationsBinding((LinearLayout) rootView, actionRepeat, actionScreen,
          appRingtone, headsUp, repeat, ringtone, testNotification, vibrate, wakeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
