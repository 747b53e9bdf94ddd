/*
 * Gives typed access to the views of the fragment_wallpaper layout, a ConstraintLayout root
 * holding a Toolbar and a RecyclerView. Both inflate overloads create the tree and end in bind,
 * which also works on a tree inflated elsewhere. bind casts the root first, then resolves the two
 * children by id into final fields. The public root field and getRoot() return the same bound
 * view. A missing child id makes bind throw a NullPointerException that names it.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView wallpaperList;

  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull Toolbar toolbar,
      @NonNull RecyclerView wallpaperList) {
    this.rootView = rootView;
    this.root = root;
    this.toolbar = toolbar;
    this.wallpaperList = wallpaperList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; the manual
    // addView below does the attach when asked.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before each lookup and before any break, so the error path below always has the
      // id of the child that was missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallpaper_list;
      RecyclerView wallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperList == null) {
        break missingId;
      }

      // The same view is passed as rootView and as root, so getRoot() and the root field return
      // one object.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, root, toolbar, wallpaperList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
