/*
 * Binds preference_quick_text_favorites, a LinearLayout with three RecipientEditTextView inputs
 * for contact_one, contact_two and contact_three. inflate loads the layout detached, adds it to
 * the parent if attachToParent is true, and defers to bind. bind collects the three inputs and
 * fails fast on the first one missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.soltetix.color.messenger.sms.R;

public final class PreferenceQuickTextFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipientEditTextView contactOne;

  @NonNull
  public final RecipientEditTextView contactThree;

  @NonNull
  public final RecipientEditTextView contactTwo;

  /**
   * Only bind calls this constructor. Its argument order is one, three, two, matching the order of
   * the lookups.
   */
  private PreferenceQuickTextFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull RecipientEditTextView contactOne, @NonNull RecipientEditTextView contactThree,
      @NonNull RecipientEditTextView contactTwo) {
    this.rootView = rootView;
    this.contactOne = contactOne;
    this.contactThree = contactThree;
    this.contactTwo = contactTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceQuickTextFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceQuickTextFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation. With attachToParent true, the next step adds the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.preference_quick_text_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceQuickTextFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run contact_one, contact_three, contact_two. A layout that lacks contact_two but
    // holds the others passes two lookups and then reports contact_two.
    missingId: {
      id = R.id.contact_one;
      // A view with this id of a type other than RecipientEditTextView throws ClassCastException
      // here.
      RecipientEditTextView contactOne = ViewBindings.findChildViewById(rootView, id);
      if (contactOne == null) {
        break missingId;
      }

      id = R.id.contact_three;
      RecipientEditTextView contactThree = ViewBindings.findChildViewById(rootView, id);
      if (contactThree == null) {
        break missingId;
      }

      id = R.id.contact_two;
      RecipientEditTextView contactTwo = ViewBindings.findChildViewById(rootView, id);
      if (contactTwo == null) {
        break missingId;
      }

      return new PreferenceQuickTextFavoritesBinding((LinearLayout) rootView, contactOne,
          contactThree, contactTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
