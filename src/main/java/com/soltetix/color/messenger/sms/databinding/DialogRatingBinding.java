/*
 * Holds typed references to the views of the rating dialog layout so callers don't have to look
 * them up again. Creation runs from inflate to bind to the private constructor. inflate builds
 * R.layout.dialog_rating, and bind looks up twelve child views by ID in a fixed order. bind then
 * either passes all of them to the constructor or throws, naming the first ID it could not find.
 * Once built, every field is final and points at a view inside the tree returned by getRoot.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so the ConstraintLayout is only handed out through
   * getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView button;

  @NonNull
  public final TextView faceText;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final ImageView introStar;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final FrameLayout rateTextContainer;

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
  public final Group stars;

  /**
   * Private, so instances only come from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TypefacedTextView button,
      @NonNull TextView faceText, @NonNull LottieAnimationView fireworks,
      @NonNull ImageView introStar, @NonNull TextView rateText,
      @NonNull FrameLayout rateTextContainer, @NonNull ImageView star1, @NonNull ImageView star2,
      @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5,
      @NonNull Group stars) {
    this.rootView = rootView;
    this.button = button;
    this.faceText = faceText;
    this.fireworks = fireworks;
    this.introStar = introStar;
    this.rateText = rateText;
    this.rateTextContainer = rateTextContainer;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must place getRoot into a dialog or container itself.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so LayoutInflater uses parent only to build layout
   * params, and then attaches by hand. When attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding the ID
    // just searched, so the message names the first missing view and later views are never
    // searched.
    missingId: {
      id = R.id.button;
      TypefacedTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.face_text;
      TextView faceText = ViewBindings.findChildViewById(rootView, id);
      if (faceText == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.intro_star;
      ImageView introStar = ViewBindings.findChildViewById(rootView, id);
      if (introStar == null) {
        break missingId;
      }

      id = R.id.rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_text_container;
      FrameLayout rateTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateTextContainer == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars;
      Group stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException even when every child was found.
      return new DialogRatingBinding((ConstraintLayout) rootView, button, faceText, fireworks,
          introStar, rateText, rateTextContainer, star1, star2, star3, star4, star5, stars);
    }
    // Example: if button through star2 are found but star3 is not, id is R.id.star3 and
    // getResourceName returns a name ending in id/star3, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
