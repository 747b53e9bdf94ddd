/*
 * Binds one suggestion row, a RelativeLayout root holding an icon and a text view, to typed
 * fields. inflate builds the row from its layout resource and hands the root to bind, which
 * requires both children and throws a NullPointerException naming whichever ID it fails to find
 * first.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class SuggestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  private SuggestItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView suggestionIcon,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent-derived layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break leaves the failed ID in it for the
    // message below; if the icon is missing the text is never looked up.
    missingId: {
      id = R.id.suggestion_icon;
      ImageView suggestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new SuggestItemBinding((RelativeLayout) rootView, suggestionIcon, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
