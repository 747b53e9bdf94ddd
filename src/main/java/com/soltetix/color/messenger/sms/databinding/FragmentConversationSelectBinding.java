/*
 * Binds R.layout.fragment_conversation_select, a LinearLayout root holding a toolbar and an image
 * view, for typed access. Both inflate overloads inflate the layout unattached and pass the root
 * to bind. bind finds iv_achieve and then toolbar, and either builds the binding or throws with
 * the name of the first id it could not find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The conversation picker: toolbar with the done button.
 */
public final class FragmentConversationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAchieve;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private FragmentConversationSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAchieve, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivAchieve = ivAchieve;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_conversation_select, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw below, with id still
    // holding the failed lookup.
    missingId: {
      id = R.id.iv_achieve;
      // A view that has this id but is not an ImageView throws ClassCastException here instead of
      // being reported as missing.
      ImageView ivAchieve = ViewBindings.findChildViewById(rootView, id);
      if (ivAchieve == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConversationSelectBinding((LinearLayout) rootView, ivAchieve, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
