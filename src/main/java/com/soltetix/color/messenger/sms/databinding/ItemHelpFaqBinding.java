/*
 * Holds the question and answer text views of one help FAQ row, taken from R.layout.item_help_faq
 * under a LinearLayout root. Callers either use inflate, which runs the inflater and then bind, or
 * call bind on an existing view. In both paths bind verifies both children before the private
 * constructor stores them.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ItemHelpFaqBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose LinearLayout return type narrows the View that the ViewBinding
   * contract declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefacedTextView answerTextView;

  @NonNull
  public final TypefacedTextView questionTextView;

  private ItemHelpFaqBinding(@NonNull LinearLayout rootView,
      @NonNull TypefacedTextView answerTextView, @NonNull TypefacedTextView questionTextView) {
    this.rootView = rootView;
    this.answerTextView = answerTextView;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing attachToParent true with a null parent
    // makes the addView call throw.
    View root = inflater.inflate(R.layout.item_help_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // answerTextView is checked first, so when both IDs are absent the error names
      // answerTextView.
      id = R.id.answerTextView;
      TypefacedTextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TypefacedTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      return new ItemHelpFaqBinding((LinearLayout) rootView, answerTextView, questionTextView);
    }
    // getResourceName turns the integer ID back into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
