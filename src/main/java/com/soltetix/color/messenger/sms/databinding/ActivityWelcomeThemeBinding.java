/*
 * Binds the activity_welcome_theme layout. inflate builds the tree, and bind looks up the button,
 * two background images, the skip and title texts and the RTL view pager, failing on the first id
 * that is absent. The root ConstraintLayout is exposed twice: through getRoot and as the public
 * root field, and both point at the same object. No state is shared beyond the final fields, which
 * the constructor sets once.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.widget.rtlviewpager.RtlViewPager;

public final class ActivityWelcomeThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView btn;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageBgShadow;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TypefacedTextView skip;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final RtlViewPager viewPager;

  private ActivityWelcomeThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView btn, @NonNull ImageView imageBg, @NonNull ImageView imageBgShadow,
      @NonNull ConstraintLayout root, @NonNull TypefacedTextView skip,
      @NonNull TypefacedTextView title, @NonNull RtlViewPager viewPager) {
    this.rootView = rootView;
    this.btn = btn;
    this.imageBg = imageBg;
    this.imageBgShadow = imageBgShadow;
    this.root = root;
    this.skip = skip;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards, so bind always receives
    // the layout's own root and never the parent. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_welcome_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: btn, image_bg, image_bg_shadow, skip, title, view_pager. If
    // both skip and title are absent, only skip is named, because the block exits at the first
    // null.
    missingId: {
      id = R.id.btn;
      TypefacedTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_bg_shadow;
      ImageView imageBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imageBgShadow == null) {
        break missingId;
      }

      // The root field is the passed view cast, with no lookup, so it cannot trigger the
      // missing-id path. A rootView that is not a ConstraintLayout throws a ClassCastException
      // here instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      TypefacedTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RtlViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWelcomeThemeBinding((ConstraintLayout) rootView, btn, imageBg,
          imageBgShadow, root, skip, title, viewPager);
    }
    // id is the last value assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
