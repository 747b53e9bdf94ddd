/*
 * Wraps the view tree of the layout_theme_list_preview layout and exposes ten of its views,
 * including a RecyclerView, as typed final fields. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called on an existing tree. bind resolves the
 * required children by ID in a fixed order. It returns a fully populated object or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class LayoutThemeListPreviewBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot; the cardView field holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the root by a cast rather than by an ID lookup, so it never refers to a separate
   * child view.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView previewBg;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final ConstraintLayout previewRoot;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private: only bind builds instances, and only after every lookup has returned a view.
   */
  private LayoutThemeListPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView collapse, @NonNull ImageView fab,
      @NonNull ImageView overflow, @NonNull ImageView phone, @NonNull ImageView previewBg,
      @NonNull RecyclerView previewList, @NonNull ConstraintLayout previewRoot,
      @NonNull TypefacedTextView title, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collapse = collapse;
    this.fab = fab;
    this.overflow = overflow;
    this.phone = phone;
    this.previewBg = previewBg;
    this.previewList = previewList;
    this.previewRoot = previewRoot;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root instead of parent, and a
    // non-null parent still supplies layout parameters. The root is then attached explicitly only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_theme_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for a missing required child, and with ClassCastException for
   * a root or child of the wrong type.
   */
  @NonNull
  public static LayoutThemeListPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first here, so a root that is not a FrameLayout fails before any ID is
      // checked. findChildViewById does not match the root itself, which is why this field comes
      // from a cast.
      FrameLayout cardView = (FrameLayout) rootView;

      // id is assigned before each lookup so that, after a break out of the labelled block, it
      // names the missing view. If preview_list and title are both absent, only preview_list is
      // reported, because it is checked first.
      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_list;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      id = R.id.preview_root;
      ConstraintLayout previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root fills both rootView and cardView.
      return new LayoutThemeListPreviewBinding((FrameLayout) rootView, cardView, collapse, fab,
          overflow, phone, previewBg, previewList, previewRoot, title, toolbar);
    }
    // Reachable only through a break; the resource name puts a readable view name in the exception
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
