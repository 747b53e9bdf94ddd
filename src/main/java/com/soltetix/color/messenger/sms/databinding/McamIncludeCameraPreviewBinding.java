/*
 * Wraps the camera preview layout, whose only view is an AutoFitTextureView that acts as both the
 * root and the texture. Both inflate overloads end in bind, which can also take a view that was
 * inflated elsewhere.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialcamera.internal.AutoFitTextureView;
import com.soltetix.color.messenger.sms.R;

public final class McamIncludeCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final AutoFitTextureView rootView;

  @NonNull
  public final AutoFitTextureView texture;

  private McamIncludeCameraPreviewBinding(@NonNull AutoFitTextureView rootView,
      @NonNull AutoFitTextureView texture) {
    this.rootView = rootView;
    this.texture = texture;
  }

  @Override
  @NonNull
  public AutoFitTextureView getRoot() {
    return rootView;
  }

  @NonNull
  public static McamIncludeCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McamIncludeCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root instead of the parent,
    // and the parent only supplies layout parameters; if attachToParent is true with a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mcam_include_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McamIncludeCameraPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by ID: the root is cast directly, so texture and rootView are the same
    // object, and a root of any other class throws ClassCastException.
    AutoFitTextureView texture = (AutoFitTextureView) rootView;

    return new McamIncludeCameraPreviewBinding((AutoFitTextureView) rootView, texture);
  }
}
