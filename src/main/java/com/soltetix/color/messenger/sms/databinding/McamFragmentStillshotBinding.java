/*
 * Binds the mcam_fragment_stillshot layout: a FrameLayout root holding two buttons, an image view
 * and a LinearLayout, each exposed as a final field. The inflate overloads inflate the layout and
 * delegate to bind. bind finds the four children by ID in a fixed order. It then builds the
 * object, or throws a NullPointerException naming the first ID that is absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class McamFragmentStillshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout controlsFrame;

  @NonNull
  public final Button retry;

  @NonNull
  public final ImageView stillshotImageview;

  /**
   * Private: bind calls this only after all four lookups have returned a view.
   */
  private McamFragmentStillshotBinding(@NonNull FrameLayout rootView, @NonNull Button confirm,
      @NonNull LinearLayout controlsFrame, @NonNull Button retry,
      @NonNull ImageView stillshotImageview) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.controlsFrame = controlsFrame;
    this.retry = retry;
    this.stillshotImageview = stillshotImageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McamFragmentStillshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McamFragmentStillshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of parent, while a non-null parent
    // still supplies layout parameters. The explicit add follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.mcam_fragment_stillshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child of the wrong type throws ClassCastException on assignment; the root is cast to
   * FrameLayout only after all lookups have succeeded.
   */
  @NonNull
  public static McamFragmentStillshotBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. If confirm and
    // retry are both absent, confirm is reported, because it is checked first.
    missingId: {
      id = R.id.confirm;
      // findChildViewById searches below the root and does not match the root itself.
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.controlsFrame;
      LinearLayout controlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.stillshot_imageview;
      ImageView stillshotImageview = ViewBindings.findChildViewById(rootView, id);
      if (stillshotImageview == null) {
        break missingId;
      }

      return new McamFragmentStillshotBinding((FrameLayout) rootView, confirm, controlsFrame, retry,
          stillshotImageview);
    }
    // Reached only through a break; converts the numeric ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
