/*
 * Binds the activity_setup_passcode layout: a ConstraintLayout root holding ten required views.
 * These include the app's own LockPatternLayout and LockPinLayout, a SwitchCompat, several
 * TextViews and a Toolbar. inflate inflates the layout and passes the root to bind; bind resolves
 * each view by ID in field order and constructs the binding only when all ten are found. Any
 * absent view stops the lookup and raises a NullPointerException carrying that view's resource
 * name, so callers never receive a partly filled binding.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import com.soltetix.color.messenger.sms.view.lock.LockPatternLayout;
import com.soltetix.color.messenger.sms.view.lock.LockPinLayout;

/**
 * The lock setup screen: pattern and PIN pads, style switch and create button.
 */
public final class ActivitySetupPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundIv;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final LinearLayout layoutSelectLock;

  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final LockPatternLayout patternLock;

  @NonNull
  public final LockPinLayout pinLock;

  @NonNull
  public final ImageView selectLockIv;

  @NonNull
  public final TextView selectLockTv;

  @NonNull
  public final TextView textLockTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root plus the ten views bind located, in the same order bind looks them up; it is
   * private, so bind is the only caller.
   */
  private ActivitySetupPasscodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundIv, @NonNull TextView createBtn, @NonNull LinearLayout layoutSelectLock, @NonNull SwitchCompat lockSwitch, @NonNull LockPatternLayout patternLock, @NonNull LockPinLayout pinLock, @NonNull ImageView selectLockIv, @NonNull TextView selectLockTv, @NonNull TextView textLockTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundIv = backgroundIv;
    this.createBtn = createBtn;
    this.layoutSelectLock = layoutSelectLock;
    this.lockSwitch = lockSwitch;
    this.patternLock = patternLock;
    this.pinLock = pinLock;
    this.selectLockIv = selectLockIv;
    this.selectLockTv = selectLockTv;
    this.textLockTv = textLockTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_setup_passcode, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but a true attachToParent needs a non-null parent for this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupPasscodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Ten lookups run one after another; the first that returns null breaks out, and the later
    // ones are skipped. Example: if background_iv through lock_switch are present but pattern_lock
    // is missing, the block exits with id equal to R.id.pattern_lock, and pin_lock onward is never
    // searched.
    missingId: {
      id = R.id.background_iv;
      AppCompatImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIv == null) {
        break missingId;
      }

      id = R.id.create_btn;
      TextView createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.layout_select_lock;
      LinearLayout layoutSelectLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectLock == null) {
        break missingId;
      }

      id = R.id.lock_switch;
      SwitchCompat lockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lockSwitch == null) {
        break missingId;
      }

      id = R.id.pattern_lock;
      // The generic lookup result is cast to the custom layout class at this assignment, so an ID
      // bound to a different view class fails with ClassCastException.
      LockPatternLayout patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.pin_lock;
      LockPinLayout pinLock = ViewBindings.findChildViewById(rootView, id);
      if (pinLock == null) {
        break missingId;
      }

      id = R.id.select_lock_iv;
      ImageView selectLockIv = ViewBindings.findChildViewById(rootView, id);
      if (selectLockIv == null) {
        break missingId;
      }

      id = R.id.select_lock_tv;
      TextView selectLockTv = ViewBindings.findChildViewById(rootView, id);
      if (selectLockTv == null) {
        break missingId;
      }

      id = R.id.text_lock_tv;
      TextView textLockTv = ViewBindings.findChildViewById(rootView, id);
      if (textLockTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten views were found; only the root cast remains, and it needs the layout's root to be
      // a ConstraintLayout.
      return new ActivitySetupPasscodeBinding((ConstraintLayout) rootView, backgroundIv, createBtn, layoutSelectLock, lockSwitch, patternLock, pinLock, selectLockIv, selectLockTv, textLockTv, toolbar);
    }
    // Converts the failing id to its full resource name, so the exception identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
