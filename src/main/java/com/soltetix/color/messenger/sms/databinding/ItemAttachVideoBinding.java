/*
 * Gives typed access to the views of the item_attach_video layout, a PercentFrameLayout root
 * holding three ImageView children. Both inflate overloads create the tree and end in bind, and
 * callers holding an already inflated tree can call bind themselves. bind looks up the three
 * children by id in field order and stores them in final fields. If any id is absent, bind throws
 * a NullPointerException that names the first missing one; for example, with the checkmark and the
 * video image both absent, the message names the checkmark id, since it is checked second.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ItemAttachVideoBinding implements ViewBinding {
  @NonNull
  private final PercentFrameLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView selectedCheckmarkIv;

  @NonNull
  public final ImageView videoImage;

  private ItemAttachVideoBinding(@NonNull PercentFrameLayout rootView,
      @NonNull ImageView playButton, @NonNull ImageView selectedCheckmarkIv,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.selectedCheckmarkIv = selectedCheckmarkIv;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public PercentFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params; the layout root is
    // returned and attached by hand so bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.item_attach_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Each lookup sets id first, so the code after the block reports the child that ended the
    // search.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.selected_checkmark_iv;
      ImageView selectedCheckmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckmarkIv == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a PercentFrameLayout throws
      // ClassCastException here.
      return new ItemAttachVideoBinding((PercentFrameLayout) rootView, playButton,
          selectedCheckmarkIv, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
