/*
 * Binds the fragment_fotoapparat layout: a FrameLayout root holding a CameraView from the
 * fotoapparat library, three ImageButtons and a loading ProgressBar. inflate creates the view tree
 * and delegates to bind. bind looks up the five children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import io.fotoapparat.view.CameraView;

public final class FragmentFotoapparatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageButton flipPicture;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageButton picture;

  private FragmentFotoapparatBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageButton flipPicture,
      @NonNull ImageButton fullscreen, @NonNull ProgressBar loading,
      @NonNull ImageButton picture) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.flipPicture = flipPicture;
    this.fullscreen = fullscreen;
    this.loading = loading;
    this.picture = picture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFotoapparatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root FrameLayout's layout attributes are not turned into layout params
    // at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotoapparatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind runs on the detached root; a true attachToParent then
    // adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_fotoapparat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotoapparatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here to the throw; camera_view is checked first, so a layout
    // missing several views reports camera_view before any of the buttons.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flip_picture;
      ImageButton flipPicture = ViewBindings.findChildViewById(rootView, id);
      if (flipPicture == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageButton picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException even
      // though all children were found.
      return new FragmentFotoapparatBinding((FrameLayout) rootView, cameraView, flipPicture,
          fullscreen, loading, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
