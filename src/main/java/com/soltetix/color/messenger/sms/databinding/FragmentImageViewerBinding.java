/*
 * Binds the fragment_image_viewer layout: a FrameLayout root with an audio ImageView, a PhotoView
 * and an EasyVideoPlayer, all required. inflate creates the tree and hands it to bind. bind finds
 * the three children in order and throws a NullPointerException naming the first missing id;
 * otherwise it wraps them with the root.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.soltetix.color.messenger.sms.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView audio;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final EasyVideoPlayer player;

  /**
   * Stores references only; bind is its sole caller.
   */
  private FragmentImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView audio,
      @NonNull PhotoView photo, @NonNull EasyVideoPlayer player) {
    this.rootView = rootView;
    this.audio = audio;
    this.photo = photo;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to; the caller's attachToParent
    // decides, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view, e.g. player when audio and photo were
    // both found.
    missingId: {
      id = R.id.audio;
      ImageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.player;
      EasyVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      // The cast means a root that is not a FrameLayout throws ClassCastException here.
      return new FragmentImageViewerBinding((FrameLayout) rootView, audio, photo, player);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
