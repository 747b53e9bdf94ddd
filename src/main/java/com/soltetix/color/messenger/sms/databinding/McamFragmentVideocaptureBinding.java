/*
 * Binds the mcam_fragment_videocapture layout, a RelativeLayout root with ten exposed views: nine
 * found by ID, plus rootFrame, which is the root itself. inflate inflates the layout and passes
 * its root to bind, and bind can also be used on a tree that is already inflated. Lookups run in a
 * fixed order, and the first missing ID ends binding with a NullPointerException naming it. As a
 * result, an object is either complete or never created.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class McamFragmentVideocaptureBinding implements ViewBinding {
  /**
   * Root returned by getRoot; rootFrame holds the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * A child RelativeLayout found by ID and distinct from rootFrame. The stillshot binding's
   * controlsFrame is a LinearLayout, so the two fields do not share a type.
   */
  @NonNull
  public final RelativeLayout controlsFrame;

  @NonNull
  public final TextView delayStartCountdown;

  @NonNull
  public final ImageButton facing;

  @NonNull
  public final ImageButton flash;

  @NonNull
  public final TextView recordDuration;

  /**
   * Not a child: bind fills it by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootFrame;

  @NonNull
  public final ImageButton stillshot;

  @NonNull
  public final TextView texthold;

  @NonNull
  public final ImageButton video;

  /**
   * Private: only bind calls this, after every lookup has succeeded.
   */
  private McamFragmentVideocaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIv, @NonNull RelativeLayout controlsFrame,
      @NonNull TextView delayStartCountdown, @NonNull ImageButton facing,
      @NonNull ImageButton flash, @NonNull TextView recordDuration,
      @NonNull RelativeLayout rootFrame, @NonNull ImageButton stillshot,
      @NonNull TextView texthold, @NonNull ImageButton video) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.controlsFrame = controlsFrame;
    this.delayStartCountdown = delayStartCountdown;
    this.facing = facing;
    this.flash = flash;
    this.recordDuration = recordDuration;
    this.rootFrame = rootFrame;
    this.stillshot = stillshot;
    this.texthold = texthold;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McamFragmentVideocaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McamFragmentVideocaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root and not parent, while a non-null parent
    // still supplies layout parameters. The root is added afterwards only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mcam_fragment_videocapture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class makes its assignment throw ClassCastException, and so does a
   * root that is not a RelativeLayout, at the cast partway through.
   */
  @NonNull
  public static McamFragmentVideocaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view. If facing
    // and video are both absent, facing is reported, since it is looked up first.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the root's descendants without matching the root itself.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.controlsFrame;
      RelativeLayout controlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = R.id.delayStartCountdown;
      TextView delayStartCountdown = ViewBindings.findChildViewById(rootView, id);
      if (delayStartCountdown == null) {
        break missingId;
      }

      id = R.id.facing;
      ImageButton facing = ViewBindings.findChildViewById(rootView, id);
      if (facing == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageButton flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.recordDuration;
      TextView recordDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordDuration == null) {
        break missingId;
      }

      // Taken from the root because a lookup by ID would skip it. Because this cast sits between
      // lookups, it can fail only after the first six views were found.
      RelativeLayout rootFrame = (RelativeLayout) rootView;

      id = R.id.stillshot;
      ImageButton stillshot = ViewBindings.findChildViewById(rootView, id);
      if (stillshot == null) {
        break missingId;
      }

      id = R.id.texthold;
      TextView texthold = ViewBindings.findChildViewById(rootView, id);
      if (texthold == null) {
        break missingId;
      }

      id = R.id.video;
      ImageButton video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root fills both rootView and rootFrame.
      return new McamFragmentVideocaptureBinding((RelativeLayout) rootView, backIv, controlsFrame,
          delayStartCountdown, facing, flash, recordDuration, rootFrame, stillshot, texthold,
          video);
    }
    // Reached only through a break; getResourceName gives the readable name of the missing ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
