/*
 * Binds the feedback layout to its root and its three required child views. inflate builds the
 * layout, adds it to the parent only when asked, and passes the layout root to bind. bind looks up
 * each view by id and builds the binding, or throws an error naming the first view it cannot find.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The feedback screen: text input and send button under the toolbar.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText userInput;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView sendButton, @NonNull Toolbar toolbar, @NonNull EditText userInput) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout stands alone, and nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so the block
    // returns only when all three views exist.
    missingId: {
      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_input;
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, and any other root type throws a
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, sendButton, toolbar, userInput);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/user_input,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
