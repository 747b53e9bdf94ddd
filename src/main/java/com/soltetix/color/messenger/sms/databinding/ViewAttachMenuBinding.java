/*
 * Wraps the view_attach_menu layout so callers get typed references to its attach buttons and
 * containers instead of finding each one by ID. Both inflate overloads lead into bind, which looks
 * up every required child in a fixed order and fails fast on the first one absent. When all are
 * found, bind hands them to the private constructor. The resulting object only holds these
 * references; it keeps no other state and changes nothing on the views.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ViewAttachMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView applyTemplate;

  @NonNull
  public final GridLayout attachButtonHolder;

  @NonNull
  public final ImageView attachContact;

  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final ImageView attachGif;

  @NonNull
  public final FrameLayout attachHolder;

  @NonNull
  public final ImageView attachImage;

  /**
   * Unlike the other fields, attachLayout is not a child view but the root itself, so it and
   * getRoot() always return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final ImageView attachSticker;

  @NonNull
  public final ImageView captureImage;

  @NonNull
  public final ImageView recordAudio;

  @NonNull
  public final ImageView recordVideo;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ViewAttachMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView applyTemplate,
      @NonNull GridLayout attachButtonHolder, @NonNull ImageView attachContact,
      @NonNull ImageView attachFile, @NonNull ImageView attachGif,
      @NonNull FrameLayout attachHolder, @NonNull ImageView attachImage,
      @NonNull LinearLayout attachLayout, @NonNull ImageView attachSticker,
      @NonNull ImageView captureImage, @NonNull ImageView recordAudio,
      @NonNull ImageView recordVideo) {
    this.rootView = rootView;
    this.applyTemplate = applyTemplate;
    this.attachButtonHolder = attachButtonHolder;
    this.attachContact = attachContact;
    this.attachFile = attachFile;
    this.attachGif = attachGif;
    this.attachHolder = attachHolder;
    this.attachImage = attachImage;
    this.attachLayout = attachLayout;
    this.attachSticker = attachSticker;
    this.captureImage = captureImage;
    this.recordAudio = recordAudio;
    this.recordVideo = recordVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ViewAttachMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, because with true
    // LayoutInflater returns the parent instead of the inflated view, and bind needs the layout's
    // own root; passing parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.view_attach_menu, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a parent; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    // Lookups run in this fixed order, so if several views are absent only the earliest is
    // reported; e.g. with attach_file and attach_gif both missing, id is left holding
    // R.id.attach_file.
    missingId: {
      id = R.id.apply_template;
      ImageView applyTemplate = ViewBindings.findChildViewById(rootView, id);
      if (applyTemplate == null) {
        break missingId;
      }

      id = R.id.attach_button_holder;
      GridLayout attachButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (attachButtonHolder == null) {
        break missingId;
      }

      id = R.id.attach_contact;
      ImageView attachContact = ViewBindings.findChildViewById(rootView, id);
      if (attachContact == null) {
        break missingId;
      }

      id = R.id.attach_file;
      ImageView attachFile = ViewBindings.findChildViewById(rootView, id);
      if (attachFile == null) {
        break missingId;
      }

      id = R.id.attach_gif;
      ImageView attachGif = ViewBindings.findChildViewById(rootView, id);
      if (attachGif == null) {
        break missingId;
      }

      id = R.id.attach_holder;
      FrameLayout attachHolder = ViewBindings.findChildViewById(rootView, id);
      if (attachHolder == null) {
        break missingId;
      }

      id = R.id.attach_image;
      ImageView attachImage = ViewBindings.findChildViewById(rootView, id);
      if (attachImage == null) {
        break missingId;
      }

      // Taken by casting the root rather than by ID lookup; a root that is not a LinearLayout
      // throws ClassCastException here, before attach_sticker and the later views are searched.
      LinearLayout attachLayout = (LinearLayout) rootView;

      id = R.id.attach_sticker;
      ImageView attachSticker = ViewBindings.findChildViewById(rootView, id);
      if (attachSticker == null) {
        break missingId;
      }

      id = R.id.capture_image;
      ImageView captureImage = ViewBindings.findChildViewById(rootView, id);
      if (captureImage == null) {
        break missingId;
      }

      id = R.id.record_audio;
      ImageView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.record_video;
      ImageView recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      return new ViewAttachMenuBinding((LinearLayout) rootView, applyTemplate, attachButtonHolder,
          attachContact, attachFile, attachGif, attachHolder, attachImage, attachLayout,
          attachSticker, captureImage, recordAudio, recordVideo);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/attach_gif,
    // so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block in callers, and a mismatch between layout and
    // binding surfaces at bind time instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
