/*
 * Binds layout_progress_bar to its root ConstraintLayout and three children: a LinearLayout
 * container, a ProgressBar and a text view. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and pass it to bind. bind looks the three up in the order llProgressbar,
 * progressbar, tvMessageApply and throws, naming the first one missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the existence of each view under the root is checked; bind does not verify whether
   * progressbar sits inside llProgressbar.
   */
  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TypefacedTextView tvMessageApply;

  private LayoutProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar progressbar,
      @NonNull TypefacedTextView tvMessageApply) {
    this.rootView = rootView;
    this.llProgressbar = llProgressbar;
    this.progressbar = progressbar;
    this.tvMessageApply = tvMessageApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept rather than parent; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Failure exits the block with id naming the view just tried. With progressbar missing,
    // llProgressbar has already been found and tvMessageApply is never tried, so the message names
    // progressbar.
    missingId: {
      id = R.id.llProgressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvMessageApply;
      TypefacedTextView tvMessageApply = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageApply == null) {
        break missingId;
      }

      return new LayoutProgressBarBinding((ConstraintLayout) rootView, llProgressbar, progressbar,
          tvMessageApply);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
