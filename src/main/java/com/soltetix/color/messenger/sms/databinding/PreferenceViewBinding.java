/*
 * Binds preference_view by inflating it straight into a required parent and treating that parent
 * as the root. getRoot therefore returns the caller's ViewGroup rather than a view created by the
 * layout. bind then finds the icon, summary, title and widget frame beneath that root, throwing on
 * the first id it cannot resolve.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class PreferenceViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was supplied, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TypefacedTextView summaryView;

  @NonNull
  public final TypefacedTextView titleView;

  @NonNull
  public final FrameLayout widgetFrame;

  private PreferenceViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TypefacedTextView summaryView, @NonNull TypefacedTextView titleView,
      @NonNull FrameLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static PreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is added to it during inflation and then bound
    // through it. A null parent fails at once with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent.
    inflater.inflate(R.layout.preference_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PreferenceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // rootView is not cast, since any View type is accepted as the root.
      return new PreferenceViewBinding(rootView, icon, summaryView, titleView, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
