/*
 * Wraps the inflated reminder header, a card holding an icon, a title, body text and two button
 * views, so callers reach each child through a typed final field instead of repeated ID lookups.
 * The private constructor leaves bind as the only way to get an instance; both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind resolves every
 * child and throws a NullPointerException naming the first missing ID, so a layout edit that drops
 * or renames a required child surfaces at inflation time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ReminderHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnSet;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this name.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final TypefacedTextView reminderText;

  @NonNull
  public final TypefacedTextView reminderTitle;

  private ReminderHeaderBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnContainer, @NonNull TextView btnSet, @NonNull CardView cardContainer,
      @NonNull ImageView imgIcon, @NonNull LinearLayout reminder,
      @NonNull TypefacedTextView reminderText, @NonNull TypefacedTextView reminderTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContainer = btnContainer;
    this.btnSet = btnSet;
    this.cardContainer = cardContainer;
    this.imgIcon = imgIcon;
    this.reminder = reminder;
    this.reminderText = reminderText;
    this.reminderTitle = reminderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root while still
    // letting parent supply layout parameters; the root is then added by hand only when requested,
    // and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.reminder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the ID
    // that was not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_set;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // No search here: the root is reused as the card container, and the cast throws
      // ClassCastException if the layout's root element is another type.
      CardView cardContainer = (CardView) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.reminder;
      LinearLayout reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TypefacedTextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      TypefacedTextView reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      return new ReminderHeaderBinding((CardView) rootView, btnClose, btnContainer, btnSet,
          cardContainer, imgIcon, reminder, reminderText, reminderTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing close button yields a
    // message ending in ":id/btn_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
