/*
 * Gives typed access to the views of the fragment_template layout, a FrameLayout root holding a
 * Material FloatingActionButton, a LinearLayout, a RecyclerView, an ImageView and a
 * TypefacedTextView. Both inflate overloads end in bind, which callers may also use on a tree they
 * inflated themselves. bind looks up the five children once, in field order, and keeps them in
 * final fields, so later code uses the fields rather than searching the tree. If a child id is
 * absent, bind throws a NullPointerException naming the first one that was not found.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createTemplate;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView templateIv;

  @NonNull
  public final TypefacedTextView titleTv;

  private FragmentTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createTemplate, @NonNull LinearLayout placeholder,
      @NonNull RecyclerView recyclerView, @NonNull ImageView templateIv,
      @NonNull TypefacedTextView titleTv) {
    this.rootView = rootView;
    this.createTemplate = createTemplate;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.templateIv = templateIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the manual
    // addView below keeps the return value the layout root.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id equal to the child that was missing
    // and the code after the block can report it.
    missingId: {
      id = R.id.create_template;
      // If the view with this id is not a FloatingActionButton, the assignment throws
      // ClassCastException rather than taking the missing-view path.
      FloatingActionButton createTemplate = ViewBindings.findChildViewById(rootView, id);
      if (createTemplate == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.template_iv;
      ImageView templateIv = ViewBindings.findChildViewById(rootView, id);
      if (templateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TypefacedTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentTemplateBinding((FrameLayout) rootView, createTemplate, placeholder,
          recyclerView, templateIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
