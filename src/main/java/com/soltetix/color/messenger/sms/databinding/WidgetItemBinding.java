/*
 * Holds typed references to the views of one widget_item row: the conversationTitle,
 * conversationSummary and imageLetter TextViews, plus the picture, defaultThumbnailImage and
 * unreadIndicator ImageViews. inflate builds the row and passes its root to bind, which looks up
 * the six children in a fixed order. bind stops at the first one absent and throws with its
 * resource name. Otherwise it uses the root as both rootView and widgetItem and calls the private
 * constructor. No state beyond these references is kept.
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

public final class WidgetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conversationSummary;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView defaultThumbnailImage;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView unreadIndicator;

  /**
   * widgetItem is the root LinearLayout, not a child view, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout widgetItem;

  private WidgetItemBinding(@NonNull LinearLayout rootView, @NonNull TextView conversationSummary,
      @NonNull TextView conversationTitle, @NonNull ImageView defaultThumbnailImage,
      @NonNull TextView imageLetter, @NonNull ImageView picture, @NonNull ImageView unreadIndicator,
      @NonNull LinearLayout widgetItem) {
    this.rootView = rootView;
    this.conversationSummary = conversationSummary;
    this.conversationTitle = conversationTitle;
    this.defaultThumbnailImage = defaultThumbnailImage;
    this.imageLetter = imageLetter;
    this.picture = picture;
    this.unreadIndicator = unreadIndicator;
    this.widgetItem = widgetItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row's own root; passing parent still gives
    // layout parameters suited to it, and attachment is done afterwards only if requested.
    View root = inflater.inflate(R.layout.widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      // Lookups follow this order, and the first one that returns null decides which ID is
      // reported; e.g. with picture and unread_indicator both missing, the message names picture.
      id = R.id.conversation_summary;
      TextView conversationSummary = ViewBindings.findChildViewById(rootView, id);
      if (conversationSummary == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.default_thumbnail_image;
      ImageView defaultThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (defaultThumbnailImage == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // Taken by casting the root rather than by ID lookup; a root that is not a LinearLayout
      // throws ClassCastException here, after all six children were found.
      LinearLayout widgetItem = (LinearLayout) rootView;

      return new WidgetItemBinding((LinearLayout) rootView, conversationSummary, conversationTitle,
          defaultThumbnailImage, imageLetter, picture, unreadIndicator, widgetItem);
    }
    // The integer ID is turned into a name of the form package:id/picture so the exception message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
