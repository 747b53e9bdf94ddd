/*
 * Gives typed access to a tutorial page card: back and next MaterialButtons, a FrameLayout for
 * page content and a LinearLayout for progress. inflate builds the card from its layout resource
 * and passes the root to bind, which looks up all four children and returns an instance only when
 * each is found. Otherwise it throws a NullPointerException naming the first missing ID in lookup
 * order, so callers never see a binding with a null field.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.soltetix.color.messenger.sms.R;

public final class TutorialPageRootBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton tutorialBackButton;

  @NonNull
  public final MaterialButton tutorialNextButton;

  @NonNull
  public final FrameLayout tutorialPageContent;

  @NonNull
  public final LinearLayout tutorialProgress;

  private TutorialPageRootBinding(@NonNull CardView rootView,
      @NonNull MaterialButton tutorialBackButton, @NonNull MaterialButton tutorialNextButton,
      @NonNull FrameLayout tutorialPageContent, @NonNull LinearLayout tutorialProgress) {
    this.rootView = rootView;
    this.tutorialBackButton = tutorialBackButton;
    this.tutorialNextButton = tutorialNextButton;
    this.tutorialPageContent = tutorialPageContent;
    this.tutorialProgress = tutorialProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialPageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialPageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the card itself; attaching afterwards by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_page_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPageRootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break reports exactly the failed one: with the
    // back button present but the next button missing, the message names tutorial_next_button and
    // the last two lookups never run.
    missingId: {
      id = R.id.tutorial_back_button;
      MaterialButton tutorialBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBackButton == null) {
        break missingId;
      }

      id = R.id.tutorial_next_button;
      MaterialButton tutorialNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialNextButton == null) {
        break missingId;
      }

      id = R.id.tutorial_page_content;
      FrameLayout tutorialPageContent = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPageContent == null) {
        break missingId;
      }

      id = R.id.tutorial_progress;
      LinearLayout tutorialProgress = ViewBindings.findChildViewById(rootView, id);
      if (tutorialProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a CardView.
      return new TutorialPageRootBinding((CardView) rootView, tutorialBackButton,
          tutorialNextButton, tutorialPageContent, tutorialProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
