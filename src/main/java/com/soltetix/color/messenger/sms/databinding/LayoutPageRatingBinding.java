/*
 * Binds layout_page_rating to typed references: its root LinearLayout, three text views and five
 * star images. The inflate overloads inflate the layout, optionally attach it to a parent and hand
 * it to bind. bind looks the children up one by one in field order and throws, naming the first
 * missing id.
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

public final class LayoutPageRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView bottomText1;

  @NonNull
  public final TypefacedTextView bottomText2;

  /**
   * The five star images are separate fields rather than an array, so code that treats them as a
   * row has to address star1 through star5 by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TypefacedTextView topText;

  private LayoutPageRatingBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView bottomText1, @NonNull TypefacedTextView bottomText2,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TypefacedTextView topText) {
    this.rootView = rootView;
    this.bottomText1 = bottomText1;
    this.bottomText2 = bottomText2;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the inflated layout for bind; the
    // attach happens explicitly below.
    View root = inflater.inflate(R.layout.layout_page_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageRatingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each failed lookup breaks to the throw below with id still set to the view just tried. If
    // star_3 is missing, the message names star_3 even when top_text is absent too, because
    // top_text is never tried.
    missingId: {
      id = R.id.bottom_text_1;
      TypefacedTextView bottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText1 == null) {
        break missingId;
      }

      id = R.id.bottom_text_2;
      TypefacedTextView bottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomText2 == null) {
        break missingId;
      }

      id = R.id.star_1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star_2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star_3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star_4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star_5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.top_text;
      TypefacedTextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the layout's root is another type.
      return new LayoutPageRatingBinding((LinearLayout) rootView, bottomText1, bottomText2, star1,
          star2, star3, star4, star5, topText);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
