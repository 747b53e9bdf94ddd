/*
 * Binds the views of R.layout.fragment_color into final fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up nine child ids in a fixed
 * order inside a labeled block, and the first id not found breaks out to code that throws with
 * that id's resource name. Only when all nine are found is the root cast to CoordinatorLayout and
 * passed with them to the private constructor, so a binding never exists with an unset field.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetix.color.messenger.sms.R;

import com.google.android.material.tabs.TabLayout;
import com.soltetix.color.messenger.sms.view.theme.ThemeChatPreview;
import com.soltetix.color.messenger.sms.view.theme.ThemeListPreview;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The colours tab: list and chat previews in a pager with dots, colour pages in a bottom sheet.
 */
public final class FragmentColorBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts whatever view it is given, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowDownIv;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout pagerPanel;

  @NonNull
  public final ViewPager pagerPreview;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ThemeChatPreview themeChatPreview;

  @NonNull
  public final ThemeListPreview themeListPreview;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentColorBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView arrowDownIv, @NonNull LinearLayout bottomSheet, @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout pagerPanel, @NonNull ViewPager pagerPreview, @NonNull TabLayout tabLayout, @NonNull ThemeChatPreview themeChatPreview, @NonNull ThemeListPreview themeListPreview, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowDownIv = arrowDownIv;
    this.bottomSheet = bottomSheet;
    this.dotsIndicator = dotsIndicator;
    this.pagerPanel = pagerPanel;
    this.pagerPreview = pagerPreview;
    this.tabLayout = tabLayout;
    this.themeChatPreview = themeChatPreview;
    this.themeListPreview = themeListPreview;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater applies no layout
   * params from the XML root, and the caller adds the view itself.
   */
  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_color, parent, false);
    // A true attachToParent needs a non-null parent; parent is used without a check. The root is
    // added after inflation with the layout params that the parent produced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // A break skips the return at the end of the block, so falling out of the block is the only
    // way to reach the throw below.
    missingId: {
      id = R.id.arrow_down_iv;
      // findChildViewById searches the root's descendants and returns null when none has the id. A
      // view that has the id but is of another class fails at this assignment with
      // ClassCastException instead of being reported as missing.
      ImageView arrowDownIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The order matters for the report: with both dots_indicator and tab_layout absent, the
      // message names dots_indicator because its lookup runs first.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.pager_panel;
      FrameLayout pagerPanel = ViewBindings.findChildViewById(rootView, id);
      if (pagerPanel == null) {
        break missingId;
      }

      id = R.id.pager_preview;
      ViewPager pagerPreview = ViewBindings.findChildViewById(rootView, id);
      if (pagerPreview == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.theme_chat_preview;
      ThemeChatPreview themeChatPreview = ViewBindings.findChildViewById(rootView, id);
      if (themeChatPreview == null) {
        break missingId;
      }

      id = R.id.theme_list_preview;
      ThemeListPreview themeListPreview = ViewBindings.findChildViewById(rootView, id);
      if (themeListPreview == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a CoordinatorLayout.
      return new FragmentColorBinding((CoordinatorLayout) rootView, arrowDownIv, bottomSheet, dotsIndicator, pagerPanel, pagerPreview, tabLayout, themeChatPreview, themeListPreview, viewPager);
    }
    // getResourceName gives the id in package:type/entry form, so a missing view_pager is reported
    // by that full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as soon as bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
