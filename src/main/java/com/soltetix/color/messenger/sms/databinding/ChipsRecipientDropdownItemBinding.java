/*
 * Binds the chips_recipient_dropdown_item layout: an icon image and three text views (text1,
 * text2, title) under a LinearLayout root. All four children use platform ids from android.R
 * rather than the app's own ids. The inflate overloads create the tree and pass it to bind. bind
 * checks the children in order and either builds the binding or throws with the first missing id's
 * name.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ChipsRecipientDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  private ChipsRecipientDropdownItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsRecipientDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsRecipientDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chips_recipient_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsRecipientDropdownItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids are the platform's own, so a failure message shows a name beginning with
      // android:id/, for example android:id/icon.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup searches below rootView and skips rootView itself, so these ids must sit on
      // child elements.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded; the root is cast to LinearLayout, which fails for any other
      // top element.
      return new ChipsRecipientDropdownItemBinding((LinearLayout) rootView, icon, text1, text2,
          title);
    }
    // Only the first absent id in icon, text1, text2, title order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
