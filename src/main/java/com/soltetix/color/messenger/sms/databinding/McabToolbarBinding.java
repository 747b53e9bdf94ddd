/*
 * Binds the mcab_toolbar layout, whose root is itself a Toolbar, so bind does no child lookups and
 * the single public field refers to that root.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class McabToolbarBinding implements ViewBinding {
  /**
   * Same object as mcabToolbar; kept private and exposed through getRoot.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar mcabToolbar;

  private McabToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar mcabToolbar) {
    this.rootView = rootView;
    this.mcabToolbar = mcabToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached.
   */
  @NonNull
  public static McabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McabToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the Toolbar and not parent; it is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.mcab_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails in only two ways: a null root throws a NullPointerException with the message rootView,
   * and a root that is not a Toolbar makes the cast throw ClassCastException.
   */
  @NonNull
  public static McabToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar mcabToolbar = (Toolbar) rootView;

    return new McabToolbarBinding((Toolbar) rootView, mcabToolbar);
  }
}
