/*
 * Gives typed access to the views of the fragment_theme_list layout, a ConstraintLayout root
 * holding a ProgressBar and a RecyclerView. Both inflate overloads create the tree and hand it to
 * bind, which callers may also use on a tree they inflated themselves. bind looks up only the two
 * children by id; the root field is the bound view itself, so it and getRoot() return the same
 * object. A missing child id makes bind throw a NullPointerException naming it.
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

public final class FragmentThemeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout root;

  private FragmentThemeListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, if asked for, is done by hand next.
    View root = inflater.inflate(R.layout.fragment_theme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Only the progress bar and the recycler are searched for; the root is never looked up by id,
    // so it cannot trigger the missing-view error.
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

      // root is the bound view cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The same view is passed twice, once as rootView for getRoot() and once as the public root
      // field.
      return new FragmentThemeListBinding((ConstraintLayout) rootView, progressbar, recycler,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
