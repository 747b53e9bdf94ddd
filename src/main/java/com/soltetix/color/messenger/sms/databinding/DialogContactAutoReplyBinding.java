/*
 * Wraps the contact auto-reply dialog layout, giving typed access to a chips-library
 * RecipientEditTextView and a plain EditText under a LinearLayout root. Both inflate paths end in
 * bind, which finds contact and then response. It returns a binding only when both exist, and
 * otherwise throws naming the first one absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.soltetix.color.messenger.sms.R;

public final class DialogContactAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipientEditTextView contact;

  @NonNull
  public final EditText response;

  private DialogContactAutoReplyBinding(@NonNull LinearLayout rootView,
      @NonNull RecipientEditTextView contact, @NonNull EditText response) {
    this.rootView = rootView;
    this.contact = contact;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not applied as LayoutParams until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind, and any attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_contact_auto_reply, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactAutoReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if contact is absent the exception names contact and response
    // is never searched.
    missingId: {
      id = R.id.contact;
      RecipientEditTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.response;
      EditText response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogContactAutoReplyBinding((LinearLayout) rootView, contact, response);
    }
    // The resource name replaces the raw integer id in the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
