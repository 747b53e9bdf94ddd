/*
 * Binds layout_page_quick_share to typed references for its root LinearLayout and four child
 * views: an image, a recipient entry, a message entry and a scrolling top area. The inflate
 * overloads build the view tree and pass it to bind. bind looks each child up by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.ImageKeyboardEditText;
import com.soltetix.color.messenger.sms.view.MaxHeightScrollView;

public final class LayoutPageQuickShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null once a binding exists, because bind throws before the
   * constructor runs if any lookup fails.
   */
  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final RecipientEditTextView contactEntry;

  @NonNull
  public final ImageKeyboardEditText messageEntry;

  @NonNull
  public final MaxHeightScrollView topBackground;

  private LayoutPageQuickShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedImage, @NonNull RecipientEditTextView contactEntry,
      @NonNull ImageKeyboardEditText messageEntry, @NonNull MaxHeightScrollView topBackground) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
    this.contactEntry = contactEntry;
    this.messageEntry = messageEntry;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageQuickShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageQuickShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and root stays the inflated layout;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_page_quick_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageQuickShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Lookups run in a fixed order, and each failure breaks out of this block to the throw below,
    // so the first missing id is the one reported. For example, with contact_entry and
    // message_entry both absent, the message names contact_entry.
    missingId: {
      id = R.id.attached_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.contact_entry;
      RecipientEditTextView contactEntry = ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.message_entry;
      ImageKeyboardEditText messageEntry = ViewBindings.findChildViewById(rootView, id);
      if (messageEntry == null) {
        break missingId;
      }

      id = R.id.top_background;
      MaxHeightScrollView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      return new LayoutPageQuickShareBinding((LinearLayout) rootView, attachedImage, contactEntry,
          messageEntry, topBackground);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
