/*
 * Maps the invite-list row layout onto seven typed fields: avatar views, name and summary texts, a
 * group icon and a selection image, all under a LinearLayout root. inflate builds the tree from
 * R.layout.item_invite_list and returns the result of bind. bind can also wrap a row inflated
 * elsewhere. It resolves the children in a fixed order and throws on the first gap, so every field
 * of a returned instance is set.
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

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The public fields are all views found by ID under this
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TypefacedTextView imageLetter;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TypefacedTextView summary;

  private ItemInviteListBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIcon,
      @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull TypefacedTextView imageLetter, @NonNull TypefacedTextView name,
      @NonNull ImageView selectIv, @NonNull TypefacedTextView summary) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageLetter = imageLetter;
    this.name = name;
    this.selectIv = selectIv;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with a null parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false here, with addView below, keeps inflation separate from attachment. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TypefacedTextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // select_iv sits between name and summary in the check order, so a layout missing both
      // reports select_iv.
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.summary;
      TypefacedTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // All seven children were found at this point. A root that is not a LinearLayout now fails
      // with ClassCastException rather than the missing-view error.
      return new ItemInviteListBinding((LinearLayout) rootView, groupIcon, image, imageBg,
          imageLetter, name, selectIv, summary);
    }
    // id holds the first ID whose lookup returned null. For example, if image is missing, the
    // message names image even when later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
