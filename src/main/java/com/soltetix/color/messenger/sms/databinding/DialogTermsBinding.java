/*
 * Holds typed references to the terms dialog layout: a ConstraintLayout root with a title area, a
 * scrolling description, a checkbox row, and accept and decline buttons. The one-argument inflate
 * delegates to the three-argument one, which inflates R.layout.dialog_terms, attaches it if asked,
 * and calls bind. bind resolves eleven children by ID, in the order the fields are declared. It
 * then either builds the binding through the private constructor or throws, naming the first ID it
 * could not find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.color.messenger.sms.R;

public final class DialogTermsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Every public field is a descendant of this view, because
   * bind searches only inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView acceptBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialTextView declineBtn;

  @NonNull
  public final ScrollView desLayout;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView termsTv;

  /**
   * A nested ConstraintLayout, distinct from the root; bind gets the root by casting, never by an
   * ID lookup.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind can create a binding, and only after all eleven lookups have succeeded.
   */
  private DialogTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView acceptBtn, @NonNull LinearLayout btnLayout,
      @NonNull LinearLayout checkLayout, @NonNull CheckBox checkbox,
      @NonNull MaterialTextView declineBtn, @NonNull ScrollView desLayout, @NonNull TextView desTv,
      @NonNull ImageView icon, @NonNull TextView termsTv, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.btnLayout = btnLayout;
    this.checkLayout = checkLayout;
    this.checkbox = checkbox;
    this.declineBtn = declineBtn;
    this.desLayout = desLayout;
    this.desTv = desTv;
    this.icon = icon;
    this.termsTv = termsTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root into a
   * window or container.
   */
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only supplies layout params to the inflater, and attaching happens through
   * addView afterwards. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so the break carries the failing ID to the throw.
    // For example, if only checkbox is missing, the first three lookups succeed, the message names
    // checkbox, and decline_btn onward are never searched.
    missingId: {
      id = R.id.accept_btn;
      MaterialTextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.decline_btn;
      MaterialTextView declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.des_layout;
      ScrollView desLayout = ViewBindings.findChildViewById(rootView, id);
      if (desLayout == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogTermsBinding((ConstraintLayout) rootView, acceptBtn, btnLayout, checkLayout,
          checkbox, declineBtn, desLayout, desTv, icon, termsTv, titleLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
