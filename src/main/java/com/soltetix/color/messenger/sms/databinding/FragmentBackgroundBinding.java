/*
 * Binds the fragment_background layout and gives typed references to its children: three selector
 * frames, two recycler views, two seek bars, labels, an apply button, a preview, an image view and
 * a nested progress-bar include. bind walks the children by id in a fixed order, wraps the
 * included progress layout in its own LayoutProgressBarBinding, and constructs the binding only
 * after every lookup succeeds. The first missing id ends binding with a NullPointerException
 * naming it. Both inflate methods build the view tree from the layout resource and then go through
 * bind.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.theme.CustomizePreview;

public final class FragmentBackgroundBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public root field, since bind fills
   * both from rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefacedTextView btnApply;

  @NonNull
  public final ConstraintLayout clContainerBg;

  @NonNull
  public final CustomizePreview customizePreview;

  @NonNull
  public final FrameLayout flContainerBg;

  @NonNull
  public final FrameLayout itemColorSelect;

  @NonNull
  public final FrameLayout itemGradientSelect;

  @NonNull
  public final FrameLayout itemPictureSelect;

  /**
   * Typed binding for the view found under the layoutProgressBar id, built by
   * LayoutProgressBarBinding.bind during this class's bind rather than kept as a plain view
   * reference.
   */
  @NonNull
  public final LayoutProgressBarBinding layoutProgressBar;

  @NonNull
  public final LinearLayout llContainerAdjust;

  @NonNull
  public final RecyclerView rcColor;

  @NonNull
  public final RecyclerView rcGradient;

  /**
   * Same object as rootView under a public name; it is not looked up by id, so it can never be the
   * reported missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSeekBar seekBarBlur;

  @NonNull
  public final AppCompatSeekBar seekBarBrightness;

  @NonNull
  public final TypefacedTextView tvColor;

  @NonNull
  public final TypefacedTextView tvGradient;

  @NonNull
  public final TypefacedTextView tvPicture;

  @NonNull
  public final ImageView wallpaperIv;

  private FragmentBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefacedTextView btnApply, @NonNull ConstraintLayout clContainerBg,
      @NonNull CustomizePreview customizePreview, @NonNull FrameLayout flContainerBg,
      @NonNull FrameLayout itemColorSelect, @NonNull FrameLayout itemGradientSelect,
      @NonNull FrameLayout itemPictureSelect, @NonNull LayoutProgressBarBinding layoutProgressBar,
      @NonNull LinearLayout llContainerAdjust, @NonNull RecyclerView rcColor,
      @NonNull RecyclerView rcGradient, @NonNull ConstraintLayout root,
      @NonNull AppCompatSeekBar seekBarBlur, @NonNull AppCompatSeekBar seekBarBrightness,
      @NonNull TypefacedTextView tvColor, @NonNull TypefacedTextView tvGradient,
      @NonNull TypefacedTextView tvPicture, @NonNull ImageView wallpaperIv) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clContainerBg = clContainerBg;
    this.customizePreview = customizePreview;
    this.flContainerBg = flContainerBg;
    this.itemColorSelect = itemColorSelect;
    this.itemGradientSelect = itemGradientSelect;
    this.itemPictureSelect = itemPictureSelect;
    this.layoutProgressBar = layoutProgressBar;
    this.llContainerAdjust = llContainerAdjust;
    this.rcColor = rcColor;
    this.rcGradient = rcGradient;
    this.root = root;
    this.seekBarBlur = seekBarBlur;
    this.seekBarBrightness = seekBarBrightness;
    this.tvColor = tvColor;
    this.tvGradient = tvGradient;
    this.tvPicture = tvPicture;
    this.wallpaperIv = wallpaperIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; if attachToParent is
    // true the view is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup; a null result breaks out of the block with id still
    // naming that view, and the code after the block turns it into a resource name for the
    // exception. Views are checked in this order, so with several missing only the first is
    // reported.
    missingId: {
      id = R.id.btnApply;
      TypefacedTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clContainerBg;
      ConstraintLayout clContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (clContainerBg == null) {
        break missingId;
      }

      id = R.id.customize_preview;
      CustomizePreview customizePreview = ViewBindings.findChildViewById(rootView, id);
      if (customizePreview == null) {
        break missingId;
      }

      id = R.id.flContainerBg;
      FrameLayout flContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (flContainerBg == null) {
        break missingId;
      }

      id = R.id.itemColorSelect;
      FrameLayout itemColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemColorSelect == null) {
        break missingId;
      }

      id = R.id.itemGradientSelect;
      FrameLayout itemGradientSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemGradientSelect == null) {
        break missingId;
      }

      id = R.id.itemPictureSelect;
      FrameLayout itemPictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemPictureSelect == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      // The include is fetched as a plain View first so its presence is checked like the others;
      // only a non-null view is passed on to its own binding.
      View layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside LayoutProgressBarBinding.bind
      // propagates out of this bind unchanged.
      LayoutProgressBarBinding binding_layoutProgressBar = LayoutProgressBarBinding.bind(layoutProgressBar);

      id = R.id.llContainerAdjust;
      LinearLayout llContainerAdjust = ViewBindings.findChildViewById(rootView, id);
      if (llContainerAdjust == null) {
        break missingId;
      }

      id = R.id.rcColor;
      RecyclerView rcColor = ViewBindings.findChildViewById(rootView, id);
      if (rcColor == null) {
        break missingId;
      }

      id = R.id.rcGradient;
      RecyclerView rcGradient = ViewBindings.findChildViewById(rootView, id);
      if (rcGradient == null) {
        break missingId;
      }

      // No lookup for root: it is rootView itself cast to ConstraintLayout, so id is left
      // untouched and this step has no null branch.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.seekBarBlur;
      AppCompatSeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      AppCompatSeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TypefacedTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvGradient;
      TypefacedTextView tvGradient = ViewBindings.findChildViewById(rootView, id);
      if (tvGradient == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      TypefacedTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.wallpaper_iv;
      ImageView wallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIv == null) {
        break missingId;
      }

      // Casts rootView again for the private field, giving the same object as root; both casts
      // need a ConstraintLayout root.
      return new FragmentBackgroundBinding((ConstraintLayout) rootView, btnApply, clContainerBg,
          customizePreview, flContainerBg, itemColorSelect, itemGradientSelect, itemPictureSelect,
          binding_layoutProgressBar, llContainerAdjust, rcColor, rcGradient, root, seekBarBlur,
          seekBarBrightness, tvColor, tvGradient, tvPicture, wallpaperIv);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, so a failed wallpaper_iv lookup produces a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
