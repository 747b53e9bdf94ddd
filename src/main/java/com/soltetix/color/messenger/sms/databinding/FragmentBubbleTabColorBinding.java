/*
 * Binds the fragment_bubble_tab_color layout: a LinearLayout root with fourteen required
 * descendants, eight LinearLayouts and six ImageViews, with IDs named for bubble and text colours
 * and for the sent and received directions. The text side adds four views whose IDs end in _temp,
 * a LinearLayout and an ImageView for each direction. inflate hands the inflated root to bind,
 * which resolves all fourteen by ID in field order. bind builds the binding only when every one is
 * present; otherwise it throws with the first missing view's resource name.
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

/**
 * The bubble colour rows: bubble colours and text colours, each with its swatch.
 */
public final class FragmentBubbleTabColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleColorGroup;

  @NonNull
  public final LinearLayout bubbleColorReceived;

  @NonNull
  public final ImageView bubbleColorReceivedImage;

  @NonNull
  public final LinearLayout bubbleColorSent;

  @NonNull
  public final ImageView bubbleColorSentImage;

  @NonNull
  public final LinearLayout textColorGroup;

  @NonNull
  public final LinearLayout textColorReceived;

  @NonNull
  public final ImageView textColorReceivedImage;

  /**
   * The four _temp views are bound exactly like the others, so removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final ImageView textColorReceivedImageTemp;

  @NonNull
  public final LinearLayout textColorReceivedTemp;

  @NonNull
  public final LinearLayout textColorSent;

  @NonNull
  public final ImageView textColorSentImage;

  @NonNull
  public final ImageView textColorSentImageTemp;

  @NonNull
  public final LinearLayout textColorSentTemp;

  /**
   * Takes fifteen parameters: the root followed by the fourteen views in bind's lookup order. It
   * is private, so only bind supplies them.
   */
  private FragmentBubbleTabColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubbleColorGroup, @NonNull LinearLayout bubbleColorReceived, @NonNull ImageView bubbleColorReceivedImage, @NonNull LinearLayout bubbleColorSent, @NonNull ImageView bubbleColorSentImage, @NonNull LinearLayout textColorGroup, @NonNull LinearLayout textColorReceived, @NonNull ImageView textColorReceivedImage, @NonNull ImageView textColorReceivedImageTemp, @NonNull LinearLayout textColorReceivedTemp, @NonNull LinearLayout textColorSent, @NonNull ImageView textColorSentImage, @NonNull ImageView textColorSentImageTemp, @NonNull LinearLayout textColorSentTemp) {
    this.rootView = rootView;
    this.bubbleColorGroup = bubbleColorGroup;
    this.bubbleColorReceived = bubbleColorReceived;
    this.bubbleColorReceivedImage = bubbleColorReceivedImage;
    this.bubbleColorSent = bubbleColorSent;
    this.bubbleColorSentImage = bubbleColorSentImage;
    this.textColorGroup = textColorGroup;
    this.textColorReceived = textColorReceived;
    this.textColorReceivedImage = textColorReceivedImage;
    this.textColorReceivedImageTemp = textColorReceivedImageTemp;
    this.textColorReceivedTemp = textColorReceivedTemp;
    this.textColorSent = textColorSent;
    this.textColorSentImage = textColorSentImage;
    this.textColorSentImageTemp = textColorSentImageTemp;
    this.textColorSentTemp = textColorSentTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBubbleTabColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root, and the inflater has no parent
    // from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBubbleTabColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bubble_tab_color, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would reach addView on null, so a parent is
      // required whenever the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBubbleTabColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Fourteen sequential lookups share this block; the first null breaks out and skips the rest
    // and the constructor. Example: if every bubble_color view and text_color_group resolve but
    // text_color_received is missing, the block exits after seven lookups with id equal to
    // R.id.text_color_received.
    missingId: {
      id = R.id.bubble_color_group;
      LinearLayout bubbleColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorGroup == null) {
        break missingId;
      }

      id = R.id.bubble_color_received;
      LinearLayout bubbleColorReceived = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorReceived == null) {
        break missingId;
      }

      id = R.id.bubble_color_received_image;
      // The generic result is cast to ImageView at this assignment, so an ID attached to another
      // view class throws ClassCastException here.
      ImageView bubbleColorReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorReceivedImage == null) {
        break missingId;
      }

      id = R.id.bubble_color_sent;
      LinearLayout bubbleColorSent = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorSent == null) {
        break missingId;
      }

      id = R.id.bubble_color_sent_image;
      ImageView bubbleColorSentImage = ViewBindings.findChildViewById(rootView, id);
      if (bubbleColorSentImage == null) {
        break missingId;
      }

      id = R.id.text_color_group;
      LinearLayout textColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (textColorGroup == null) {
        break missingId;
      }

      id = R.id.text_color_received;
      LinearLayout textColorReceived = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceived == null) {
        break missingId;
      }

      id = R.id.text_color_received_image;
      ImageView textColorReceivedImage = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceivedImage == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, which puts text_color_received_image_temp before
      // text_color_received_temp; that order decides which ID is reported when several are
      // missing.
      id = R.id.text_color_received_image_temp;
      ImageView textColorReceivedImageTemp = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceivedImageTemp == null) {
        break missingId;
      }

      id = R.id.text_color_received_temp;
      LinearLayout textColorReceivedTemp = ViewBindings.findChildViewById(rootView, id);
      if (textColorReceivedTemp == null) {
        break missingId;
      }

      id = R.id.text_color_sent;
      LinearLayout textColorSent = ViewBindings.findChildViewById(rootView, id);
      if (textColorSent == null) {
        break missingId;
      }

      id = R.id.text_color_sent_image;
      ImageView textColorSentImage = ViewBindings.findChildViewById(rootView, id);
      if (textColorSentImage == null) {
        break missingId;
      }

      id = R.id.text_color_sent_image_temp;
      ImageView textColorSentImageTemp = ViewBindings.findChildViewById(rootView, id);
      if (textColorSentImageTemp == null) {
        break missingId;
      }

      id = R.id.text_color_sent_temp;
      LinearLayout textColorSentTemp = ViewBindings.findChildViewById(rootView, id);
      if (textColorSentTemp == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must also be a LinearLayout for
      // the cast to work.
      return new FragmentBubbleTabColorBinding((LinearLayout) rootView, bubbleColorGroup, bubbleColorReceived, bubbleColorReceivedImage, bubbleColorSent, bubbleColorSentImage, textColorGroup, textColorReceived, textColorReceivedImage, textColorReceivedImageTemp, textColorReceivedTemp, textColorSent, textColorSentImage, textColorSentImageTemp, textColorSentTemp);
    }
    // Each assignment to id comes just before its lookup, so on a break id is exactly the ID that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
