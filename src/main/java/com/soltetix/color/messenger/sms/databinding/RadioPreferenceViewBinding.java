/*
 * Binds radio_preference_view into a parent supplied by the caller: inflate attaches the layout's
 * content to parent and then binds parent itself, so getRoot returns the caller's view. bind looks
 * up a radio button, two TypefacedTextView labels and a FrameLayout widget frame. It returns only
 * when all four exist and otherwise throws with the missing id's name.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class RadioPreferenceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TypefacedTextView summaryView;

  @NonNull
  public final TypefacedTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private RadioPreferenceViewBinding(@NonNull View rootView,
      @NonNull AppCompatRadioButton radioButton, @NonNull TypefacedTextView summaryView,
      @NonNull TypefacedTextView titleView, @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.summaryView = summaryView;
    this.titleView = titleView;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because both the inflate call and bind depend on
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the content to parent. Its return
    // value is not needed, since bind searches parent.
    inflater.inflate(R.layout.radio_preference_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RadioPreferenceViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run radioButton, summaryView, titleView, widgetFrame. If only widgetFrame is
    // missing, three lookups succeed and the exception names widgetFrame.
    missingId: {
      id = R.id.radioButton;
      // A view with id radioButton must be an AppCompatRadioButton, or this assignment throws
      // ClassCastException.
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.summaryView;
      TypefacedTextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TypefacedTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.widgetFrame;
      FrameLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      return new RadioPreferenceViewBinding(rootView, radioButton, summaryView, titleView,
          widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
