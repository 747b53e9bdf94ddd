/*
 * Wraps the preference_color layout, whose root view is itself the CircleImageView. The binding
 * therefore does no child lookups and exposes the same view as both getRoot and color.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PreferenceColorBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView color;

  private PreferenceColorBinding(@NonNull CircleImageView rootView, @NonNull CircleImageView color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceColorBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no findChildViewById call touches rootView first. A
    // null rootView fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a CircleImageView throws ClassCastException here.
    CircleImageView color = (CircleImageView) rootView;

    return new PreferenceColorBinding((CircleImageView) rootView, color);
  }
}
