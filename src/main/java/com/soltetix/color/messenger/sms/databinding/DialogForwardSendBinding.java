/*
 * Binds the dialog_forward_send layout to twelve typed child views under a LinearLayout root: two
 * CircleImageViews from the circleimageview library, a FrameLayout, a RelativeLayout, two
 * ImageViews and six TextViews. inflate produces the tree and hands it to bind, which resolves the
 * twelve IDs in a fixed order. The binding is constructed only if every one of them is present.
 * The fields are public and final, so callers read views straight from the binding once it exists.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogForwardSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civForwardSendColor;

  @NonNull
  public final CircleImageView civForwardSendImage;

  @NonNull
  public final FrameLayout flForwardSendImageContainer;

  @NonNull
  public final ImageView ivForwardSendGroupIcon;

  @NonNull
  public final RelativeLayout rlForwardSendContactContainer;

  @NonNull
  public final TextView tvForwardSendCancelBtn;

  @NonNull
  public final TextView tvForwardSendContent;

  /**
   * Typed as ImageView, unlike the TextView fields around it. The view under tv_forward_send_image
   * must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvForwardSendImage;

  @NonNull
  public final TextView tvForwardSendImageLetter;

  @NonNull
  public final TextView tvForwardSendSendBtn;

  @NonNull
  public final TextView tvForwardSendTitle;

  /**
   * A separate view from tvForwardSendTitle, looked up under its own ID tv_send_forward_title;
   * bind requires both.
   */
  @NonNull
  public final TextView tvSendForwardTitle;

  /**
   * Private, so instances come only from bind, and bind passes in only views it has actually found
   * under the root.
   */
  private DialogForwardSendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civForwardSendColor, @NonNull CircleImageView civForwardSendImage,
      @NonNull FrameLayout flForwardSendImageContainer, @NonNull ImageView ivForwardSendGroupIcon,
      @NonNull RelativeLayout rlForwardSendContactContainer,
      @NonNull TextView tvForwardSendCancelBtn, @NonNull TextView tvForwardSendContent,
      @NonNull ImageView tvForwardSendImage, @NonNull TextView tvForwardSendImageLetter,
      @NonNull TextView tvForwardSendSendBtn, @NonNull TextView tvForwardSendTitle,
      @NonNull TextView tvSendForwardTitle) {
    this.rootView = rootView;
    this.civForwardSendColor = civForwardSendColor;
    this.civForwardSendImage = civForwardSendImage;
    this.flForwardSendImageContainer = flForwardSendImageContainer;
    this.ivForwardSendGroupIcon = ivForwardSendGroupIcon;
    this.rlForwardSendContactContainer = rlForwardSendContactContainer;
    this.tvForwardSendCancelBtn = tvForwardSendCancelBtn;
    this.tvForwardSendContent = tvForwardSendContent;
    this.tvForwardSendImage = tvForwardSendImage;
    this.tvForwardSendImageLetter = tvForwardSendImageLetter;
    this.tvForwardSendSendBtn = tvForwardSendSendBtn;
    this.tvForwardSendTitle = tvForwardSendTitle;
    this.tvSendForwardTitle = tvSendForwardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it. The
    // addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forward_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardSendBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first one that comes back null leaves the block with id
    // naming that view. For example, if the two CircleImageViews and the FrameLayout are present
    // but iv_forward_send_group_icon is missing, the exception reports that ID and the eight later
    // views are never looked up.
    missingId: {
      id = R.id.civ_forward_send_color;
      // The result of findChildViewById is cast to the declared type. A view of another class
      // under this ID therefore throws ClassCastException here instead of breaking out with a
      // named ID.
      CircleImageView civForwardSendColor = ViewBindings.findChildViewById(rootView, id);
      if (civForwardSendColor == null) {
        break missingId;
      }

      id = R.id.civ_forward_send_image;
      CircleImageView civForwardSendImage = ViewBindings.findChildViewById(rootView, id);
      if (civForwardSendImage == null) {
        break missingId;
      }

      id = R.id.fl_forward_send_image_container;
      FrameLayout flForwardSendImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flForwardSendImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_forward_send_group_icon;
      ImageView ivForwardSendGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardSendGroupIcon == null) {
        break missingId;
      }

      id = R.id.rl_forward_send_contact_container;
      RelativeLayout rlForwardSendContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlForwardSendContactContainer == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_cancel_btn;
      TextView tvForwardSendCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_content;
      TextView tvForwardSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_image;
      ImageView tvForwardSendImage = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendImage == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_image_letter;
      TextView tvForwardSendImageLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendImageLetter == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_send_btn;
      TextView tvForwardSendSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendSendBtn == null) {
        break missingId;
      }

      id = R.id.tv_forward_send_title;
      TextView tvForwardSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardSendTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_forward_title;
      TextView tvSendForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendForwardTitle == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's top-level view must be a LinearLayout.
      return new DialogForwardSendBinding((LinearLayout) rootView, civForwardSendColor,
          civForwardSendImage, flForwardSendImageContainer, ivForwardSendGroupIcon,
          rlForwardSendContactContainer, tvForwardSendCancelBtn, tvForwardSendContent,
          tvForwardSendImage, tvForwardSendImageLetter, tvForwardSendSendBtn, tvForwardSendTitle,
          tvSendForwardTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
