/*
 * Wraps one inflated folder-list row so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Both inflate overloads build R.layout.item_folder_list and
 * pass the root to bind. bind can also wrap a view that was inflated elsewhere. bind resolves
 * every child by ID and only then calls the private constructor, so an instance never exists with
 * a missing view. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFolderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TypefacedTextView imageLetter;

  @NonNull
  public final TypefacedTextView name;

  @NonNull
  public final TypefacedTextView summary;

  private ItemFolderListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView groupIcon, @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull TypefacedTextView imageLetter, @NonNull TypefacedTextView name,
      @NonNull TypefacedTextView summary) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is left to the next step. Passing attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.item_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      id = R.id.image_letter;
      TypefacedTextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      TypefacedTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      TypefacedTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of another type that has every
      // child present therefore throws ClassCastException rather than the missing-view error.
      return new ItemFolderListBinding((LinearLayout) rootView, checkbox, groupIcon, image,
          imageBg, imageLetter, name, summary);
    }
    // id still holds the ID that failed. If checkbox is found but group_icon is not, the message
    // names group_icon, and image through summary are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
