/*
 * Binds the dialog_gradient_color layout: a LinearLayout root with apply and cancel TextViews and
 * three untyped View fields, endColor, startColor and viewPreview. inflate feeds the inflated root
 * to bind, which resolves all five by ID and throws on the first missing one. When every lookup
 * succeeds, the private constructor stores the five views.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The gradient dialog: start and end colours, preview, apply and cancel.
 */
public final class DialogGradientColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as plain View, so any view class under this ID binds without a cast failure.
   */
  @NonNull
  public final View endColor;

  @NonNull
  public final View startColor;

  @NonNull
  public final View viewPreview;

  /**
   * Parameter order follows bind's lookup order, which lists the fields alphabetically.
   */
  private DialogGradientColorBinding(@NonNull LinearLayout rootView, @NonNull TextView apply, @NonNull TextView cancel, @NonNull View endColor, @NonNull View startColor, @NonNull View viewPreview) {
    this.rootView = rootView;
    this.apply = apply;
    this.cancel = cancel;
    this.endColor = endColor;
    this.startColor = startColor;
    this.viewPreview = viewPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradientColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradientColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gradient_color, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradientColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Order is apply, cancel, endColor, startColor, viewPreview. Example: if cancel is absent, id
    // stays R.id.cancel on the break, and the three View lookups never run.
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endColor;
      // No cast risk here: View is the widest type, so this lookup fails only when the ID is
      // absent.
      View endColor = ViewBindings.findChildViewById(rootView, id);
      if (endColor == null) {
        break missingId;
      }

      id = R.id.startColor;
      View startColor = ViewBindings.findChildViewById(rootView, id);
      if (startColor == null) {
        break missingId;
      }

      id = R.id.viewPreview;
      View viewPreview = ViewBindings.findChildViewById(rootView, id);
      if (viewPreview == null) {
        break missingId;
      }

      return new DialogGradientColorBinding((LinearLayout) rootView, apply, cancel, endColor, startColor, viewPreview);
    }
    // getResourceName turns the failing lookup's numeric ID into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
