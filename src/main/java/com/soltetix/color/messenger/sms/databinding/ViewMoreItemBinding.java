/*
 * Binds view_more_item, a layout consisting of a single TypefacedTextView, so bind needs no ID
 * lookups and has no missing-view path. Both rootView and text1 refer to the same view object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final TypefacedTextView rootView;

  @NonNull
  public final TypefacedTextView text1;

  private ViewMoreItemBinding(@NonNull TypefacedTextView rootView,
      @NonNull TypefacedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TypefacedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreItemBinding bind(@NonNull View rootView) {
    // The explicit check stops a null argument before the casts and gives a NullPointerException
    // whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TypefacedTextView fails here with ClassCastException.
    TypefacedTextView text1 = (TypefacedTextView) rootView;

    return new ViewMoreItemBinding((TypefacedTextView) rootView, text1);
  }
}
