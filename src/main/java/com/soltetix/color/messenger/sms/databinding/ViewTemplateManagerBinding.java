/*
 * Gives typed access to the views of view_template_manager: a create-template button, a
 * placeholder layout and a RecyclerView, all inside a FrameLayout root. Callers get an instance
 * only through inflate or bind. bind checks the three children in the order create_template,
 * placeholder, recycler_view and stops at the first one absent, throwing with its resource name.
 * The binding only holds the references and sets nothing on the views.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;

public final class ViewTemplateManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createTemplate;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewTemplateManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createTemplate, @NonNull LinearLayout placeholder,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createTemplate = createTemplate;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent separately, so the view handed to bind is this
    // layout's FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.view_template_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.create_template;
      FloatingActionButton createTemplate = ViewBindings.findChildViewById(rootView, id);
      if (createTemplate == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // The generic lookup result is cast to LinearLayout on assignment, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewTemplateManagerBinding((FrameLayout) rootView, createTemplate, placeholder,
          recyclerView);
    }
    // Only the earliest missing ID is reported; e.g. if placeholder and recycler_view are both
    // absent, id still holds R.id.placeholder here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
