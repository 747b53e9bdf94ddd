/*
 * Wraps an inflated fragment_font_center layout, holding typed references to its font size
 * controls, preview, list and wallpaper image so callers avoid repeated id lookups. Callers get an
 * instance from one of the inflate overloads, or from bind on a view they already inflated; both
 * inflate paths end in bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. So an instance exists only when all
 * eleven looked-up views are present. The root view must be a ConstraintLayout, and it is exposed
 * both through getRoot and through the root field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.repo.BubbleSeekBar;
import com.soltetix.color.messenger.sms.view.theme.CustomizePreview;

public final class FragmentFontCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleSeekBar bubbleSeekBar;

  @NonNull
  public final CustomizePreview customizePreview;

  @NonNull
  public final ConstraintLayout fontSizePanel;

  @NonNull
  public final TypefacedTextView fontSizeTv;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind casts the passed view rather than looking up an id, so this
   * field can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TypefacedTextView tvLarge;

  @NonNull
  public final TypefacedTextView tvLarger;

  @NonNull
  public final TypefacedTextView tvNormal;

  @NonNull
  public final TypefacedTextView tvSmall;

  @NonNull
  public final ImageView wallpaperIv;

  /**
   * Only stores references; it is private, so bind is the only way to create an instance and the
   * non-null guarantees rest on its checks.
   */
  private FragmentFontCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleSeekBar bubbleSeekBar, @NonNull CustomizePreview customizePreview,
      @NonNull ConstraintLayout fontSizePanel, @NonNull TypefacedTextView fontSizeTv,
      @NonNull LinearLayout panel, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TypefacedTextView tvLarge,
      @NonNull TypefacedTextView tvLarger, @NonNull TypefacedTextView tvNormal,
      @NonNull TypefacedTextView tvSmall, @NonNull ImageView wallpaperIv) {
    this.rootView = rootView;
    this.bubbleSeekBar = bubbleSeekBar;
    this.customizePreview = customizePreview;
    this.fontSizePanel = fontSizePanel;
    this.fontSizeTv = fontSizeTv;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvLarge = tvLarge;
    this.tvLarger = tvLarger;
    this.tvNormal = tvNormal;
    this.tvSmall = tvSmall;
    this.wallpaperIv = wallpaperIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element of the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params suited to it, but attachToRoot is
    // false so the view is bound before being added; a true attachToParent needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_font_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps out of this block past the return to the throw below, carrying the id of the
    // first view that was not found.
    missingId: {
      id = R.id.bubbleSeekBar;
      BubbleSeekBar bubbleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (bubbleSeekBar == null) {
        break missingId;
      }

      id = R.id.customize_preview;
      CustomizePreview customizePreview = ViewBindings.findChildViewById(rootView, id);
      if (customizePreview == null) {
        break missingId;
      }

      id = R.id.font_size_panel;
      ConstraintLayout fontSizePanel = ViewBindings.findChildViewById(rootView, id);
      if (fontSizePanel == null) {
        break missingId;
      }

      id = R.id.font_size_tv;
      TypefacedTextView fontSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeTv == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, which throws ClassCastException if the layout root
      // is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLarge;
      TypefacedTextView tvLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tvLarger;
      TypefacedTextView tvLarger = ViewBindings.findChildViewById(rootView, id);
      if (tvLarger == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TypefacedTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvSmall;
      TypefacedTextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.wallpaper_iv;
      ImageView wallpaperIv = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView goes in twice, once as the private
      // rootView and once as the public root field.
      return new FragmentFontCenterBinding((ConstraintLayout) rootView, bubbleSeekBar,
          customizePreview, fontSizePanel, fontSizeTv, panel, recyclerView, root, tvLarge, tvLarger,
          tvNormal, tvSmall, wallpaperIv);
    }
    // getResourceName yields a name of the form package:id/entry, so a missing tvLarge is reported
    // by its id name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
