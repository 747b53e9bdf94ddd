/*
 * Wraps the conversation list header layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the binding only when every child is found, and
 * otherwise throws naming the first missing id. The root FrameLayout also serves as
 * headerBackground, and all fields are final, so one binding always refers to one inflated tree.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ConversationListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefacedTextView header;

  @NonNull
  public final FrameLayout headerBackground;

  @NonNull
  public final FrameLayout headerCard;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TypefacedTextView notNow;

  @NonNull
  public final ImageButton sectionDone;

  @NonNull
  public final TypefacedTextView tryIt;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private ConversationListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TypefacedTextView header, @NonNull FrameLayout headerBackground,
      @NonNull FrameLayout headerCard, @NonNull LinearLayout headerContainer,
      @NonNull TypefacedTextView notNow, @NonNull ImageButton sectionDone,
      @NonNull TypefacedTextView tryIt) {
    this.rootView = rootView;
    this.header = header;
    this.headerBackground = headerBackground;
    this.headerCard = headerCard;
    this.headerContainer = headerContainer;
    this.notNow = notNow;
    this.sectionDone = sectionDone;
    this.tryIt = tryIt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.conversation_list_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view; if header_card is absent, header is found, the break fires there and later ids are
    // never searched.
    missingId: {
      id = R.id.header;
      TypefacedTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // headerBackground is the root view itself, so it is taken by a cast rather than a child
      // lookup; a root of another type throws ClassCastException here.
      FrameLayout headerBackground = (FrameLayout) rootView;

      id = R.id.header_card;
      FrameLayout headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.not_now;
      TypefacedTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.section_done;
      ImageButton sectionDone = ViewBindings.findChildViewById(rootView, id);
      if (sectionDone == null) {
        break missingId;
      }

      id = R.id.try_it;
      TypefacedTextView tryIt = ViewBindings.findChildViewById(rootView, id);
      if (tryIt == null) {
        break missingId;
      }

      return new ConversationListHeaderBinding((FrameLayout) rootView, header, headerBackground,
          headerCard, headerContainer, notNow, sectionDone, tryIt);
    }
    // getResourceName returns the package:id/name form, so the message ends in something like
    // id/header_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
