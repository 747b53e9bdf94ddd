/*
 * Binds the mcam_fragment_videoplayback layout, whose root is an EasyVideoPlayer from the
 * easyvideoplayer library. playbackView and the root are one object, so bind performs no ID
 * lookups.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.soltetix.color.messenger.sms.R;

public final class McamFragmentVideoplaybackBinding implements ViewBinding {
  /**
   * Returned by getRoot; playbackView refers to the same view.
   */
  @NonNull
  private final EasyVideoPlayer rootView;

  @NonNull
  public final EasyVideoPlayer playbackView;

  private McamFragmentVideoplaybackBinding(@NonNull EasyVideoPlayer rootView,
      @NonNull EasyVideoPlayer playbackView) {
    this.rootView = rootView;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public EasyVideoPlayer getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the player is left unattached and without container layout
   * parameters.
   */
  @NonNull
  public static McamFragmentVideoplaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McamFragmentVideoplaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the player itself is returned rather than parent; it is attached
    // afterwards only when requested.
    View root = inflater.inflate(R.layout.mcam_fragment_videoplayback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null root throws a NullPointerException with the message rootView; a root of another class
   * throws ClassCastException at the cast.
   */
  @NonNull
  public static McamFragmentVideoplaybackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EasyVideoPlayer playbackView = (EasyVideoPlayer) rootView;

    return new McamFragmentVideoplaybackBinding((EasyVideoPlayer) rootView, playbackView);
  }
}
