/*
 * Binds the ad_conversation_item_native_ad layout: a FrameLayout root holding a conversation
 * RelativeLayout, an ad-choices container, a call-to-action button, an icon image, and title and
 * body texts. inflate produces the tree and defers to bind. bind resolves each view by id below
 * the root and builds the binding only when every one is present. conversationFrame is not looked
 * up, because it is the root view itself, so getRoot and conversationFrame return the same
 * FrameLayout.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class AdConversationItemNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conversationFrame;

  @NonNull
  public final RelativeLayout conversationHolder;

  @NonNull
  public final FrameLayout tpAdChoicesContainer;

  @NonNull
  public final Button tpNativeCtaBtn;

  @NonNull
  public final ImageView tpNativeIconImage;

  @NonNull
  public final TypefacedTextView tpNativeText;

  @NonNull
  public final TypefacedTextView tpNativeTitle;

  private AdConversationItemNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conversationFrame, @NonNull RelativeLayout conversationHolder,
      @NonNull FrameLayout tpAdChoicesContainer, @NonNull Button tpNativeCtaBtn,
      @NonNull ImageView tpNativeIconImage, @NonNull TypefacedTextView tpNativeText,
      @NonNull TypefacedTextView tpNativeTitle) {
    this.rootView = rootView;
    this.conversationFrame = conversationFrame;
    this.conversationHolder = conversationHolder;
    this.tpAdChoicesContainer = tpAdChoicesContainer;
    this.tpNativeCtaBtn = tpNativeCtaBtn;
    this.tpNativeIconImage = tpNativeIconImage;
    this.tpNativeText = tpNativeText;
    this.tpNativeTitle = tpNativeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdConversationItemNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdConversationItemNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens below, so the binding's root
    // is the inflated FrameLayout even when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_conversation_item_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdConversationItemNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup and outside the id tracking, so a root that is not a
      // FrameLayout fails with a ClassCastException rather than the missing-view message. id is
      // still unassigned at this point, which compiles because no break comes before its first
      // assignment.
      FrameLayout conversationFrame = (FrameLayout) rootView;

      id = R.id.conversation_holder;
      RelativeLayout conversationHolder = ViewBindings.findChildViewById(rootView, id);
      if (conversationHolder == null) {
        break missingId;
      }

      id = R.id.tp_ad_choices_container;
      FrameLayout tpAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.tp_native_cta_btn;
      Button tpNativeCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeCtaBtn == null) {
        break missingId;
      }

      id = R.id.tp_native_icon_image;
      ImageView tpNativeIconImage = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeIconImage == null) {
        break missingId;
      }

      id = R.id.tp_native_text;
      TypefacedTextView tpNativeText = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeText == null) {
        break missingId;
      }

      id = R.id.tp_native_title;
      TypefacedTextView tpNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeTitle == null) {
        break missingId;
      }

      // rootView is cast a second time, and it is the same object as conversationFrame.
      return new AdConversationItemNativeAdBinding((FrameLayout) rootView, conversationFrame,
          conversationHolder, tpAdChoicesContainer, tpNativeCtaBtn, tpNativeIconImage, tpNativeText,
          tpNativeTitle);
    }
    // This line is reached only through a break, so id is always assigned. For example, if
    // tp_native_cta_btn is absent, id holds R.id.tp_native_cta_btn and getResourceName gives its
    // package:id/tp_native_cta_btn name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
