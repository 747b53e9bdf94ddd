/*
 * Binds the unlock-reward dialog layout, exposing its close button, text views, progress bar,
 * image views and two RelativeLayout containers. inflate builds R.layout.dialog_unlock_reward and
 * passes the root to bind. bind looks up nine children in order and throws with the resource name
 * of the first missing ID. The public rootView field is not a lookup result: bind casts the layout
 * root itself, so rootView and the private rootLayout behind getRoot are the same object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class DialogUnlockRewardBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it holds the same reference as the public rootView field, so
   * either one reaches the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final TypefacedTextView adTv;

  @NonNull
  public final ImageView adVideoIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TypefacedTextView purchaseDescription;

  @NonNull
  public final RelativeLayout removeAdContainer;

  @NonNull
  public final RelativeLayout rewardContainer;

  /**
   * Public reference to the layout root itself, identical to rootLayout, so changes made through
   * it, such as visibility, apply to the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  /**
   * Receives the root twice, as rootLayout and as rootView; bind passes the same cast view for
   * both.
   */
  private DialogUnlockRewardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView actionClose, @NonNull TypefacedTextView adTv,
      @NonNull ImageView adVideoIv, @NonNull TextView contentTv, @NonNull ProgressBar progressBar,
      @NonNull TypefacedTextView purchaseDescription, @NonNull RelativeLayout removeAdContainer,
      @NonNull RelativeLayout rewardContainer, @NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage) {
    this.rootLayout = rootLayout;
    this.actionClose = actionClose;
    this.adTv = adTv;
    this.adVideoIv = adVideoIv;
    this.contentTv = contentTv;
    this.progressBar = progressBar;
    this.purchaseDescription = purchaseDescription;
    this.removeAdContainer = removeAdContainer;
    this.rewardContainer = rewardContainer;
    this.rootView = rootView;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUnlockRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; with attachToParent true the root is added by addView,
   * which requires a non-null parent.
   */
  @NonNull
  public static DialogUnlockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the break hands the failing ID to getResourceName. For
    // example, if ad_tv is absent, action_close is found, id ends as R.id.ad_tv, and no later view
    // is searched.
    missingId: {
      id = R.id.action_close;
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.ad_tv;
      TypefacedTextView adTv = ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.ad_video_iv;
      ImageView adVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (adVideoIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_description;
      TypefacedTextView purchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescription == null) {
        break missingId;
      }

      id = R.id.remove_ad_container;
      RelativeLayout removeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeAdContainer == null) {
        break missingId;
      }

      id = R.id.reward_container;
      RelativeLayout rewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardContainer == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast runs before the
      // top_image lookup, so a root of the wrong type throws ClassCastException before top_image
      // is searched.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      return new DialogUnlockRewardBinding((ConstraintLayout) rootView, actionClose, adTv,
          adVideoIv, contentTv, progressBar, purchaseDescription, removeAdContainer,
          rewardContainer, rootView_, topImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
