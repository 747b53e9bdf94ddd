/*
 * Binds the dialog_loading_ads layout: a LinearLayout root with a ProgressBar and a
 * TypefacedTextView. inflate produces the view tree and passes it to bind. bind requires both
 * children and throws a NullPointerException that names the first one it does not find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class DialogLoadingAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Typed as TypefacedTextView, so the tvLoading view in the layout must be that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final TypefacedTextView tvLoading;

  private DialogLoadingAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressCircular, @NonNull TypefacedTextView tvLoading) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingAdsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // progress_circular is checked before tvLoading, so if both are missing the message names
    // progress_circular.
    missingId: {
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TypefacedTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only with both views found. The root cast requires a LinearLayout at the top of
      // the layout.
      return new DialogLoadingAdsBinding((LinearLayout) rootView, progressCircular, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
