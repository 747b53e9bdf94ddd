/*
 * Binds the drawer menu number layout, whose root is a single TextView held as both rootView and
 * tvMenuNumber. Both inflate overloads funnel into bind, which casts the root instead of searching
 * for a child.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class MenuDrawerNumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvMenuNumber;

  private MenuDrawerNumberBinding(@NonNull TextView rootView, @NonNull TextView tvMenuNumber) {
    this.rootView = rootView;
    this.tvMenuNumber = tvMenuNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root; until addView runs, the
    // parent only provides layout parameters, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.menu_drawer_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and tvMenuNumber then refers
    // to the same object as rootView.
    TextView tvMenuNumber = (TextView) rootView;

    return new MenuDrawerNumberBinding((TextView) rootView, tvMenuNumber);
  }
}
