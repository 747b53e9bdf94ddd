/*
 * Binds the bottom_sheet_tablet_optimized layout, a LinearLayout root with one required
 * FrameLayout child, sheet_content. inflate creates the tree and bind checks for that child before
 * building the binding.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class BottomSheetTabletOptimizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bind requires; it is looked up below the root, never on the root itself.
   */
  @NonNull
  public final FrameLayout sheetContent;

  private BottomSheetTabletOptimizedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sheetContent) {
    this.rootView = rootView;
    this.sheetContent = sheetContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTabletOptimizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTabletOptimizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_tablet_optimized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTabletOptimizedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure here reports sheet_content by its full resource name.
      id = R.id.sheet_content;
      FrameLayout sheetContent = ViewBindings.findChildViewById(rootView, id);
      if (sheetContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another top element fails here.
      return new BottomSheetTabletOptimizedBinding((LinearLayout) rootView, sheetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
