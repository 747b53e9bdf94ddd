/*
 * Wraps the item_welcome_theme view tree in an object whose final fields point straight at its
 * required child views, so callers need no repeated id lookups. The two inflate methods build the
 * tree and pass it to bind, and callers can also call bind directly on a tree they already have.
 * bind looks up every child by id in a fixed order under the root and throws on the first one it
 * cannot find, so an instance exists only when all children are present. The private constructor
 * assigns each field once and nothing reassigns them.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Holds plain references into one view tree; the class itself never changes those views, so each
 * field reflects whatever state other code gives the views.
 */
public final class ItemWelcomeThemeBinding implements ViewBinding {
  /**
   * The same object as cardView, because bind passes the root cast to FrameLayout for both
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton attach;

  @NonNull
  public final ImageView batteryIv;

  @NonNull
  public final TypefacedTextView bubble1;

  @NonNull
  public final TypefacedTextView bubble2;

  /**
   * Not found by id: bind sets it to the root view itself, so cardView and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout cardView;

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

  @NonNull
  public final TextureVideoView previewLiveBg;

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

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has returned non-null.
   */
  private ItemWelcomeThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageButton attach,
      @NonNull ImageView batteryIv, @NonNull TypefacedTextView bubble1,
      @NonNull TypefacedTextView bubble2, @NonNull FrameLayout cardView,
      @NonNull ImageView collapse, @NonNull EmojiableTextView date1,
      @NonNull EmojiableTextView date2, @NonNull TypefacedTextView message,
      @NonNull ImageView overflow, @NonNull ImageView phone, @NonNull ImageView previewBg,
      @NonNull TextureVideoView previewLiveBg, @NonNull ThemePreviewView previewRoot,
      @NonNull ImageView send, @NonNull LinearLayout sendBar, @NonNull ImageView signalIv,
      @NonNull LinearLayout statusBar, @NonNull TypefacedTextView timeTv,
      @NonNull TypefacedTextView title, @NonNull LinearLayout toolbar,
      @NonNull ImageView wifiIv) {
    this.rootView = rootView;
    this.attach = attach;
    this.batteryIv = batteryIv;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.cardView = cardView;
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

  /**
   * Returns the FrameLayout that bind received, the top of the tree holding every bound child,
   * which is the view a caller adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout attributes get no container to
    // build layout parameters from, and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still lets it build layout
    // parameters that suit that container; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_welcome_theme, parent, false);
    // With attachToParent true and parent null, parent.addView throws NullPointerException. The
    // view is added before bind runs, so if bind then throws, the tree stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, however it was inflated; each id comes from R.id and
   * is searched among rootView's descendants. Each result goes into a typed local, so a view that
   * has the right id but a different class fails with ClassCastException rather than a null.
   */
  @NonNull
  public static ItemWelcomeThemeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The block ends only by returning or by breaking. After a break, id holds the first absent id
    // in the listed order, from attach down to wifi_iv, so only the first missing view is reported
    // even if several are absent.
    missingId: {
      id = R.id.attach;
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

      // This cast runs after the first four lookups and throws ClassCastException if the root is
      // not a FrameLayout, before any later lookup is tried.
      FrameLayout cardView = (FrameLayout) rootView;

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

      id = R.id.preview_root;
      ThemePreviewView previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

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

      // Reached only when all 21 lookups succeed; the root is cast again for the private rootView
      // field.
      return new ItemWelcomeThemeBinding((FrameLayout) rootView, attach, batteryIv, bubble1,
          bubble2, cardView, collapse, date1, date2, message, overflow, phone, previewBg,
          previewLiveBg, previewRoot, send, sendBar, signalIv, statusBar, timeTv, title, toolbar,
          wifiIv);
    }
    // getResourceName returns the full "package:type/entry" form, so a layout lacking the send
    // view fails with "Missing required view with ID: com.soltetix.color.messenger.sms:id/send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
