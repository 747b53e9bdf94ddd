/*
 * Binds the navigation_drawer_header layout, whose root is a RelativeLayout, to typed fields for
 * eight required child views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by ID in a fixed order, from app_name_tv through user_info_ll. The
 * binding is created only when every lookup succeeds. The first ID that cannot be found is
 * reported by resource name in a NullPointerException, and the lookups after it are skipped.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout root must be a RelativeLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefacedTextView appNameTv;

  @NonNull
  public final ImageView drawerHeaderImage;

  @NonNull
  public final TextView drawerHeaderMyName;

  @NonNull
  public final TextView drawerHeaderMyPhoneNumber;

  /**
   * A ConstraintLayout found by ID below the root. It is separate from rootView, which is a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerSettingIv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final LinearLayout userInfoLl;

  private NavigationDrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefacedTextView appNameTv, @NonNull ImageView drawerHeaderImage,
      @NonNull TextView drawerHeaderMyName, @NonNull TextView drawerHeaderMyPhoneNumber,
      @NonNull ConstraintLayout header, @NonNull ImageView headerSettingIv,
      @NonNull ImageView phoneIv, @NonNull LinearLayout userInfoLl) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.drawerHeaderImage = drawerHeaderImage;
    this.drawerHeaderMyName = drawerHeaderMyName;
    this.drawerHeaderMyPhoneNumber = drawerHeaderMyPhoneNumber;
    this.header = header;
    this.headerSettingIv = headerSettingIv;
    this.phoneIv = phoneIv;
    this.userInfoLl = userInfoLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the header root rather than parent. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the ID just tried. The throw
    // after the block then names that view.
    missingId: {
      id = R.id.app_name_tv;
      // The declared type drives the cast inside findChildViewById. A view with this ID but
      // another class raises ClassCastException.
      TypefacedTextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.drawer_header_image;
      ImageView drawerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderImage == null) {
        break missingId;
      }

      id = R.id.drawer_header_my_name;
      // Typed as a plain TextView, unlike appNameTv, so the found view only needs to be a
      // TextView.
      TextView drawerHeaderMyName = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderMyName == null) {
        break missingId;
      }

      id = R.id.drawer_header_my_phone_number;
      TextView drawerHeaderMyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeaderMyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_setting_iv;
      ImageView headerSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (headerSettingIv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      // Only reached after all eight lookups returned non-null views.
      return new NavigationDrawerHeaderBinding((RelativeLayout) rootView, appNameTv,
          drawerHeaderImage, drawerHeaderMyName, drawerHeaderMyPhoneNumber, header, headerSettingIv,
          phoneIv, userInfoLl);
    }
    // getResourceName gives package:type/entry. If phone_iv is missing, for example, the message
    // ends in :id/phone_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
