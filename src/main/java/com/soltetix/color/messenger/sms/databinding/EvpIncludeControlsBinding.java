/*
 * Holds typed references to the player controls of the evp_include_controls layout: two image
 * buttons, six text views and a seek bar under a RelativeLayout root. Callers either inflate the
 * layout through one of the two inflate methods or pass an already inflated view to bind, and both
 * paths end in bind. bind looks up every required child by id and builds the instance only after
 * all of them are found. A missing child stops binding with a NullPointerException naming that id,
 * so a returned binding has all nine public view fields set.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class EvpIncludeControlsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot rather than as a public field; bind casts the
   * given view to RelativeLayout, so the root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnRestart;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView labelCustom;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seeker;

  private EvpIncludeControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlayPause, @NonNull ImageButton btnRestart,
      @NonNull TextView btnRetry, @NonNull TextView btnSubmit, @NonNull TextView duration,
      @NonNull TextView labelBottom, @NonNull TextView labelCustom, @NonNull TextView position,
      @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnRestart = btnRestart;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.duration = duration;
    this.labelBottom = labelBottom;
    this.labelCustom = labelCustom;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters from it, while false
    // stops it from attaching; attaching by hand below keeps root as the layout's own root view
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.evp_include_controls, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the view that was not found. Lookups run in field order, so if
    // several views are missing only the first, btnPlayPause before btnRestart and so on, is
    // reported.
    missingId: {
      id = R.id.btnPlayPause;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type on assignment, so a view with this id but of another class fails with
      // ClassCastException instead of taking the null path.
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      ImageButton btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.labelBottom;
      TextView labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.labelCustom;
      TextView labelCustom = ViewBindings.findChildViewById(rootView, id);
      if (labelCustom == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = ViewBindings.findChildViewById(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new EvpIncludeControlsBinding((RelativeLayout) rootView, btnPlayPause, btnRestart,
          btnRetry, btnSubmit, duration, labelBottom, labelCustom, position, seeker);
    }
    // Turns the numeric id left by the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
