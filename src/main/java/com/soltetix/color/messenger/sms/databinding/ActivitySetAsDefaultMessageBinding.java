/*
 * Binds the activity_set_as_default_message layout, a ConstraintLayout with a CheckBox and three
 * TextViews. Both inflate overloads route through bind, which checks the four IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Only a successful bind
 * reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

/**
 * The set-as-default screen: terms checkbox, links and the button.
 */
public final class ActivitySetAsDefaultMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final TextView setAsDefault;

  @NonNull
  public final TextView termsTxt;

  /**
   * Stores the views that bind found; it performs no checks of its own.
   */
  private ActivitySetAsDefaultMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView privacyTxt, @NonNull TextView setAsDefault, @NonNull TextView termsTxt) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.privacyTxt = privacyTxt;
    this.setAsDefault = setAsDefault;
    this.termsTxt = termsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAsDefaultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAsDefaultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_set_as_default_message, parent, false);
    if (attachToParent) {
      // The root joins the parent only here, after inflation; a true flag with a null parent fails
      // at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAsDefaultMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if that view is missing.
    int id;
    // Lookup order is checkbox, privacy_txt, setAsDefault, terms_txt, and the first null breaks
    // out with id naming that view. Example: a layout lacking both setAsDefault and terms_txt
    // reports setAsDefault only.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.setAsDefault;
      TextView setAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefault == null) {
        break missingId;
      }

      id = R.id.terms_txt;
      TextView termsTxt = ViewBindings.findChildViewById(rootView, id);
      if (termsTxt == null) {
        break missingId;
      }

      return new ActivitySetAsDefaultMessageBinding((ConstraintLayout) rootView, checkbox, privacyTxt, setAsDefault, termsTxt);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
