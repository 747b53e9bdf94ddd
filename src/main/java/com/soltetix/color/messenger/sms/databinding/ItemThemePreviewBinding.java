/*
 * Binds the item_theme_preview layout, whose root is a ThemePreviewView containing status bar,
 * toolbar, send bar, bubble, date and icon views, plus two backgrounds: an ImageView and a
 * TextureVideoView. The inflate overloads create this tree and pass it to bind, which resolves
 * twenty children by id in declaration order and stops at the first missing one. The private
 * constructor then stores them with the root in final public fields. previewRoot and getRoot give
 * the same ThemePreviewView.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.base.video.widget.TextureVideoView;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;
import com.soltetix.color.messenger.sms.view.theme.ThemePreviewView;

public final class ItemThemePreviewBinding implements ViewBinding {
  @NonNull
  private final ThemePreviewView rootView;

  @NonNull
  public final ImageButton attach;

  @NonNull
  public final ImageView batteryIv;

  @NonNull
  public final TypefacedTextView bubble1;

  @NonNull
  public final TypefacedTextView bubble2;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final EmojiableTextView date1;

  @NonNull
  public final EmojiableTextView date2;

  @NonNull
  public final TypefacedTextView message;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView previewBg;

  /**
   * Declared as TextureVideoView, so the view with id preview_live_bg must be of that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextureVideoView previewLiveBg;

  /**
   * Refers to the same object as rootView, so the ThemePreviewView is reachable both through this
   * field and through getRoot.
   */
  @NonNull
  public final ThemePreviewView previewRoot;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final ImageView signalIv;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TypefacedTextView timeTv;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageView wifiIv;

  private ItemThemePreviewBinding(@NonNull ThemePreviewView rootView, @NonNull ImageButton attach,
      @NonNull ImageView batteryIv, @NonNull TypefacedTextView bubble1,
      @NonNull TypefacedTextView bubble2, @NonNull ImageView collapse,
      @NonNull EmojiableTextView date1, @NonNull EmojiableTextView date2,
      @NonNull TypefacedTextView message, @NonNull ImageView overflow, @NonNull ImageView phone,
      @NonNull ImageView previewBg, @NonNull TextureVideoView previewLiveBg,
      @NonNull ThemePreviewView previewRoot, @NonNull ImageView send, @NonNull LinearLayout sendBar,
      @NonNull ImageView signalIv, @NonNull LinearLayout statusBar, @NonNull TypefacedTextView timeTv,
      @NonNull TypefacedTextView title, @NonNull LinearLayout toolbar, @NonNull ImageView wifiIv) {
    this.rootView = rootView;
    this.attach = attach;
    this.batteryIv = batteryIv;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.collapse = collapse;
    this.date1 = date1;
    this.date2 = date2;
    this.message = message;
    this.overflow = overflow;
    this.phone = phone;
    this.previewBg = previewBg;
    this.previewLiveBg = previewLiveBg;
    this.previewRoot = previewRoot;
    this.send = send;
    this.sendBar = sendBar;
    this.signalIv = signalIv;
    this.statusBar = statusBar;
    this.timeTv = timeTv;
    this.title = title;
    this.toolbar = toolbar;
    this.wifiIv = wifiIv;
  }

  @Override
  @NonNull
  public ThemePreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the preview detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching here would make the
    // call return the parent, and bind would then try to cast the parent to ThemePreviewView.
    View root = inflater.inflate(R.layout.item_theme_preview, parent, false);
    // When true, parent must not be null or addView throws. The view is attached before binding,
    // so a missing child id still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Twenty lookups run top to bottom. With bubble_2 and wifi_iv both absent, the thrown message
    // names bubble_2, and the later lookups never run.
    missingId: {
      id = R.id.attach;
      // The attach view must be an ImageButton; a view of another class with this id fails the
      // cast on assignment.
      ImageButton attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.battery_iv;
      ImageView batteryIv = ViewBindings.findChildViewById(rootView, id);
      if (batteryIv == null) {
        break missingId;
      }

      id = R.id.bubble_1;
      TypefacedTextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble_2;
      TypefacedTextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.date_1;
      EmojiableTextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      EmojiableTextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.message;
      TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_live_bg;
      TextureVideoView previewLiveBg = ViewBindings.findChildViewById(rootView, id);
      if (previewLiveBg == null) {
        break missingId;
      }

      // The root is reused as previewRoot rather than looked up, since the child search covers
      // only views under the root. A root of another class fails this cast with
      // ClassCastException.
      ThemePreviewView previewRoot = (ThemePreviewView) rootView;

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.signal_iv;
      ImageView signalIv = ViewBindings.findChildViewById(rootView, id);
      if (signalIv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      LinearLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TypefacedTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wifi_iv;
      ImageView wifiIv = ViewBindings.findChildViewById(rootView, id);
      if (wifiIv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as the ImageView run overflow, phone and previewBg, so a swap would
      // still compile while binding the wrong views; rootView and previewRoot are the same object
      // here.
      return new ItemThemePreviewBinding((ThemePreviewView) rootView, attach, batteryIv, bubble1,
          bubble2, collapse, date1, date2, message, overflow, phone, previewBg, previewLiveBg,
          previewRoot, send, sendBar, signalIv, statusBar, timeTv, title, toolbar, wifiIv);
    }
    // The message carries the full resource name in package:type/entry form; for example, it ends
    // in id/wifi_iv when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
