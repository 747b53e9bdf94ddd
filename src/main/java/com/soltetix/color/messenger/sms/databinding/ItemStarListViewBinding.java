/*
 * Binds the item_star_list_view layout: a LinearLayout row with an avatar area, a name, a summary,
 * a group icon and a star image. The inflate overloads create the row and pass it to bind, which
 * resolves each required child by id in a fixed order and fails at the first one that is absent.
 * The private constructor then stores the references in final public fields. The row root is
 * exposed twice, as getRoot and as rootLayout, and both point at the same object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStarListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final EmojiableTextView name;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView starIv;

  @NonNull
  public final EmojiableTextView summary;

  private ItemStarListViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupIcon,
      @NonNull CircleImageView image, @NonNull ImageView imageBg, @NonNull FrameLayout imageHolder,
      @NonNull TextView imageLetter, @NonNull EmojiableTextView name,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatImageView starIv,
      @NonNull EmojiableTextView summary) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.name = name;
    this.rootLayout = rootLayout;
    this.starIv = starIv;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when asked, so bind
    // always receives the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_star_list_view, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarListViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order, so the first absent id decides the message: if image_bg and
    // summary were both missing, only image_bg would be named.
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_holder;
      FrameLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The row root itself serves as rootLayout instead of being searched for by id, since the
      // child lookup searches below the root. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.starIv;
      AppCompatImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.summary;
      EmojiableTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new ItemStarListViewBinding((LinearLayout) rootView, groupIcon, image, imageBg,
          imageHolder, imageLetter, name, rootLayout, starIv, summary);
    }
    // getResourceName gives the full package:type/entry name; for example, the message ends in
    // id/starIv when the star image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
