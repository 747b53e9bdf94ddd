/*
 * Binds the attached-media item layout to typed view references. inflate builds the tree from
 * R.layout.item_attached_media and passes its root to bind. bind looks up nine child views by id
 * in a fixed order and hands them, with the root, to the private constructor. Code that already
 * holds an inflated view can call bind directly, and both paths give an object whose public fields
 * all point into that one tree. If any expected child is absent, bind throws rather than return a
 * partly filled object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttachedMediaBinding implements ViewBinding {
  /**
   * Outer FrameLayout of the inflated tree, returned by getRoot; every public view field below was
   * found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final FrameLayout editImage;

  @NonNull
  public final CircleImageView editImageBackground;

  @NonNull
  public final FrameLayout playAudio;

  @NonNull
  public final CircleImageView playAudioBackground;

  @NonNull
  public final CircleImageView playImageBackground;

  @NonNull
  public final FrameLayout playVideo;

  @NonNull
  public final FrameLayout removeImage;

  @NonNull
  public final CircleImageView removeImageBackground;

  /**
   * Reached only from bind after all nine lookups succeed, so no field is ever null.
   */
  private ItemAttachedMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView attachedImage, @NonNull FrameLayout editImage,
      @NonNull CircleImageView editImageBackground, @NonNull FrameLayout playAudio,
      @NonNull CircleImageView playAudioBackground, @NonNull CircleImageView playImageBackground,
      @NonNull FrameLayout playVideo, @NonNull FrameLayout removeImage,
      @NonNull CircleImageView removeImageBackground) {
    this.rootView = rootView;
    this.attachedImage = attachedImage;
    this.editImage = editImage;
    this.editImageBackground = editImageBackground;
    this.playAudio = playAudio;
    this.playAudioBackground = playAudioBackground;
    this.playImageBackground = playImageBackground;
    this.playVideo = playVideo;
    this.removeImage = removeImage;
    this.removeImageBackground = removeImageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent, not the
    // inflated view that bind needs; passing parent still lets the root's layout params be built
    // for that container.
    View root = inflater.inflate(R.layout.item_attached_media, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachedMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it names the view just tried, and the lookups
      // after it never run.
      id = R.id.attached_image;
      ImageView attachedImage = ViewBindings.findChildViewById(rootView, id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.edit_image;
      FrameLayout editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_image_background;
      CircleImageView editImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (editImageBackground == null) {
        break missingId;
      }

      id = R.id.play_audio;
      FrameLayout playAudio = ViewBindings.findChildViewById(rootView, id);
      if (playAudio == null) {
        break missingId;
      }

      id = R.id.play_audio_background;
      CircleImageView playAudioBackground = ViewBindings.findChildViewById(rootView, id);
      if (playAudioBackground == null) {
        break missingId;
      }

      id = R.id.play_image_background;
      CircleImageView playImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (playImageBackground == null) {
        break missingId;
      }

      id = R.id.play_video;
      FrameLayout playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.remove_image;
      FrameLayout removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.remove_image_background;
      CircleImageView removeImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (removeImageBackground == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // when every child was found.
      return new ItemAttachedMediaBinding((FrameLayout) rootView, attachedImage, editImage,
          editImageBackground, playAudio, playAudioBackground, playImageBackground, playVideo,
          removeImage, removeImageBackground);
    }
    // Example: if attached_image and edit_image are found but edit_image_background is not, id
    // still holds R.id.edit_image_background, and getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
