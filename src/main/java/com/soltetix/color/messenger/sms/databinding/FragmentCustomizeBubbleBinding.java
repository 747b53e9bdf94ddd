/*
 * Holds typed references to the five views of R.layout.fragment_customize_bubble under a
 * ConstraintLayout root. Both inflate overloads inflate the layout unattached. bind then looks the
 * views up by id in a fixed order: bottom_layout, customize_preview, tab_layout, view_pager,
 * wallpaper_iv. The first view that is absent ends the search and its name goes into a
 * NullPointerException; if all five are present, the binding is built with every field non-null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetix.color.messenger.sms.R;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.color.messenger.sms.view.theme.CustomizePreview;

/**
 * The bubble tab: preview over the wallpaper, style and colour pages.
 */
public final class FragmentCustomizeBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomizePreview customizePreview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView wallpaperIv;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentCustomizeBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLayout, @NonNull CustomizePreview customizePreview, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull ImageView wallpaperIv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.customizePreview = customizePreview;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.wallpaperIv = wallpaperIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout params for the XML root, so the caller's
   * container decides them when the view is added.
   */
  @NonNull
  public static FragmentCustomizeBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customize_bubble, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeBubbleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // A view that has this id but is of another class throws ClassCastException here instead of
      // being reported as missing.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.customize_preview;
      CustomizePreview customizePreview = ViewBindings.findChildViewById(rootView, id);
      if (customizePreview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wallpaper_iv;
      ImageView wallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIv == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; bind called on a view of another
      // type fails here.
      return new FragmentCustomizeBubbleBinding((ConstraintLayout) rootView, bottomLayout, customizePreview, tabLayout, viewPager, wallpaperIv);
    }
    // With two views missing, such as tab_layout and wallpaper_iv, only tab_layout is named,
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
