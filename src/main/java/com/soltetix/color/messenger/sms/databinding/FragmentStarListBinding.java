/*
 * Gives typed access to the views of the fragment_star_list layout, a ConstraintLayout root
 * holding an ImageView, a LinearLayout, two TypefacedTextView instances and a RecyclerView. Either
 * inflate overload creates the tree and passes it to bind, or a caller hands an inflated tree to
 * bind itself. bind resolves all five children by id in one pass and stores them in final fields.
 * Each call to bind builds a new binding object, so two calls on the same tree give two objects
 * sharing the same views. A missing id ends bind with a NullPointerException that names it.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentStarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TypefacedTextView noMessagesDescription;

  @NonNull
  public final TypefacedTextView noMessagesTitle;

  @NonNull
  public final RecyclerView rvStarList;

  private FragmentStarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyView, @NonNull TypefacedTextView noMessagesDescription,
      @NonNull TypefacedTextView noMessagesTitle, @NonNull RecyclerView rvStarList) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.noMessagesDescription = noMessagesDescription;
    this.noMessagesTitle = noMessagesTitle;
    this.rvStarList = rvStarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ size attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so that the returned view is the layout root, not
    // the parent; the attach happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_star_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id pointing at
    // that child for the error message.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_messages_description;
      // The declared local type fixes the cast: a view with this id that is not a
      // TypefacedTextView throws ClassCastException instead of breaking out.
      TypefacedTextView noMessagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesDescription == null) {
        break missingId;
      }

      id = R.id.no_messages_title;
      TypefacedTextView noMessagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTitle == null) {
        break missingId;
      }

      id = R.id.rv_star_list;
      RecyclerView rvStarList = ViewBindings.findChildViewById(rootView, id);
      if (rvStarList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentStarListBinding((ConstraintLayout) rootView, emptyIv, emptyView,
          noMessagesDescription, noMessagesTitle, rvStarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
