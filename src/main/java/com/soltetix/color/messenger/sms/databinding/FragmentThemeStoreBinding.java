/*
 * Gives typed access to the views of the fragment_theme_store layout, a ConstraintLayout root
 * holding a ProgressBar and a RecyclerView. Either inflate overload creates the tree and finishes
 * in bind, and bind also accepts a tree inflated elsewhere. bind searches for the two children by
 * id and reuses the bound view as the public root field, so root and getRoot() are one object. If
 * either child id is absent, bind throws a NullPointerException naming it.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class FragmentThemeStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout root;

  private FragmentThemeStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recycler,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.recycler = recycler;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the inflated layout root is returned so bind
    // receives it, and attaching happens separately.
    View root = inflater.inflate(R.layout.fragment_theme_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeStoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first child that was
    // missing.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root is taken from the bound view, not looked up by id; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root receive the same view, so getRoot() and the root field cannot differ.
      return new FragmentThemeStoreBinding((ConstraintLayout) rootView, progressbar, recycler,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
