/*
 * Binds the ad_conversation_list_admob layout, whose root is a Google Mobile Ads NativeAdView. It
 * exposes the app icon, the body, the call-to-action button, the AdChoicesView, the headline and a
 * small image. inflate builds the tree and calls bind. bind fetches the six children by id in a
 * fixed order and either returns a binding holding all of them or throws, naming the first absent
 * id. The binding only locates views: it does not register them with the NativeAdView or fill them
 * with ad content.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class AdConversationListAdmobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageFilterView adAppIcon;

  @NonNull
  public final TypefacedTextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final AdChoicesView adChoicesContainer;

  @NonNull
  public final TypefacedTextView adHeadline;

  @NonNull
  public final ImageView icAd;

  private AdConversationListAdmobBinding(@NonNull NativeAdView rootView,
      @NonNull ImageFilterView adAppIcon, @NonNull TypefacedTextView adBody,
      @NonNull Button adCallToAction, @NonNull AdChoicesView adChoicesContainer,
      @NonNull TypefacedTextView adHeadline, @NonNull ImageView icAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.icAd = icAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdConversationListAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdConversationListAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always receives the inflated NativeAdView. Calling
    // with attachToParent true and a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.ad_conversation_list_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdConversationListAdmobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If ad_headline and ic_ad are both missing, the block stops at ad_headline, so the message
    // names only that id, and later ids are never checked.
    missingId: {
      id = R.id.ad_app_icon;
      ImageFilterView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TypefacedTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      AdChoicesView adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TypefacedTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      ImageView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a NativeAdView shows
      // up as a ClassCastException, not as a missing view, and only once all ids are found.
      return new AdConversationListAdmobBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adChoicesContainer, adHeadline, icAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
