/*
 * Binds the adapter_avatar_list_item layout: a ConstraintLayout item with two images, avatar_iv
 * and vip_iv. inflate builds the item and bind resolves both images by id. bind returns a binding
 * only when both exist, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class AdapterAvatarListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView vipIv;

  private AdapterAvatarListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvatarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvatarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // item itself. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_avatar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAvatarListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view. A root of another type fails
      // here with a ClassCastException.
      return new AdapterAvatarListItemBinding((ConstraintLayout) rootView, avatarIv, vipIv);
    }
    // If both images are absent, id still holds R.id.avatar_iv, because the block exits before
    // vip_iv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
