/*
 * Wraps the color preference dialog layout, giving typed access to a GridView, a ColorPickerView
 * from the colorpickerview library and a LinearLayout, all inside a NestedScrollView root. Inflate
 * calls produce the root view and pass it to bind, which resolves the three children in a fixed
 * order. A missing child stops the lookup and raises a NullPointerException carrying that child's
 * resource name.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.skydoves.colorpickerview.ColorPickerView;

public final class DialogColorPreferenceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GridView colorPicker;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final LinearLayout normalize;

  private DialogColorPreferenceBinding(@NonNull NestedScrollView rootView,
      @NonNull GridView colorPicker, @NonNull ColorPickerView colorPickerView,
      @NonNull LinearLayout normalize) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.colorPickerView = colorPickerView;
    this.normalize = normalize;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so root layout attributes are not applied until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind expects, and parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.dialog_color_preference, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that a break reports the right view; if color_picker is
    // found but colorPickerView is not, the message names colorPickerView and normalize is not
    // searched.
    missingId: {
      id = R.id.color_picker;
      GridView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.normalize;
      LinearLayout normalize = ViewBindings.findChildViewById(rootView, id);
      if (normalize == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws ClassCastException at this
      // cast.
      return new DialogColorPreferenceBinding((NestedScrollView) rootView, colorPicker,
          colorPickerView, normalize);
    }
    // Turns the integer id into its package:id/name form so the error shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
