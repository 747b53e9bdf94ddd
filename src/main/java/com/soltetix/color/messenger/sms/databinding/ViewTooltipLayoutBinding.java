/*
 * Binds view_tooltip_layout, a LinearLayout holding gotItButton and a tipText label, to typed
 * fields. inflate produces the view tree and passes its root to bind. bind requires both children,
 * checking got_it_button before tip_text, and throws naming the first one missing.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ViewTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TypefacedTextView tipText;

  private ViewTooltipLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button gotItButton,
      @NonNull TypefacedTextView tipText) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that it returns the tooltip's own root, which
    // bind needs; with attachToParent true the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      // Searched only once got_it_button is known to exist, so a layout lacking both views reports
      // got_it_button.
      id = R.id.tip_text;
      TypefacedTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ViewTooltipLayoutBinding((LinearLayout) rootView, gotItButton, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
