/*
 * Binds the item_theme_center layout: a ConstraintLayout root containing a card view, a check
 * mark, a mask layer, name and set labels, a default stroke view and a vip layout. Both inflate
 * overloads funnel into bind, which looks up all seven children in a fixed order and builds the
 * holder only when every one is found. Afterwards each field keeps the same view for the life of
 * the binding, and getRoot returns the outer ConstraintLayout.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class ItemThemeCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final ConstraintLayout mask;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView set;

  @NonNull
  public final View strokeDefault;

  @NonNull
  public final ConstraintLayout vip;

  private ItemThemeCenterBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView checkMark, @NonNull ConstraintLayout mask,
      @NonNull TypefacedTextView name, @NonNull TypefacedTextView set, @NonNull View strokeDefault,
      @NonNull ConstraintLayout vip) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkMark = checkMark;
    this.mask = mask;
    this.name = name;
    this.set = set;
    this.strokeDefault = strokeDefault;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params suited to that
    // container, while the return value stays the item root.
    View root = inflater.inflate(R.layout.item_theme_center, parent, false);
    // Requires a non-null parent when true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeCenterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The order of the blocks matters for reporting: with both check_mark and vip missing, the
    // exception names check_mark because its break comes first.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.mask;
      ConstraintLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.set;
      TypefacedTextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.stroke_default;
      // strokeDefault is typed as a plain View, so any view class with this id satisfies the
      // lookup.
      View strokeDefault = ViewBindings.findChildViewById(rootView, id);
      if (strokeDefault == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The mask and vip children share that type but are
      // distinct views found by their own ids.
      return new ItemThemeCenterBinding((ConstraintLayout) rootView, cardView, checkMark, mask, name,
          set, strokeDefault, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
