/*
 * Binds the adapter_app_item layout: a ConstraintLayout row with two images, app_ad_iv and
 * app_icon, plus title and content texts. inflate creates the row and passes it to bind. bind
 * finds the four children by id and either wraps them in a binding whose fields are final or
 * throws a NullPointerException naming the missing id.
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
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class AdapterAppItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appAdIv;

  @NonNull
  public final TypefacedTextView appContentTv;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TypefacedTextView appTitleTv;

  private AdapterAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appAdIv,
      @NonNull TypefacedTextView appContentTv, @NonNull ImageView appIcon,
      @NonNull TypefacedTextView appTitleTv) {
    this.rootView = rootView;
    this.appAdIv = appAdIv;
    this.appContentTv = appContentTv;
    this.appIcon = appIcon;
    this.appTitleTv = appTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the layout_ attributes on the root are
    // not turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added here afterwards, so bind always gets the row root.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_app_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go app_ad_iv, app_content_tv, app_icon, app_title_tv. The first null jumps past the
    // return, leaving id on the lookup that failed.
    missingId: {
      id = R.id.app_ad_iv;
      ImageView appAdIv = ViewBindings.findChildViewById(rootView, id);
      if (appAdIv == null) {
        break missingId;
      }

      id = R.id.app_content_tv;
      TypefacedTextView appContentTv = ViewBindings.findChildViewById(rootView, id);
      if (appContentTv == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title_tv;
      TypefacedTextView appTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appTitleTv == null) {
        break missingId;
      }

      return new AdapterAppItemBinding((ConstraintLayout) rootView, appAdIv, appContentTv, appIcon,
          appTitleTv);
    }
    // The message carries the full resource name, so a missing app_icon gives text ending in
    // id/app_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
