/*
 * Binds the dialog_keyword_auto_reply layout, a LinearLayout root holding two EditText fields,
 * keyword and response. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up keyword and then response, and returns a binding only when both exist; otherwise it
 * throws a NullPointerException naming the missing ID.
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

import com.soltetix.color.messenger.sms.R;

public final class DialogKeywordAutoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final EditText response;

  private DialogKeywordAutoReplyBinding(@NonNull LinearLayout rootView, @NonNull EditText keyword,
      @NonNull EditText response) {
    this.rootView = rootView;
    this.keyword = keyword;
    this.response = response;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's kind of layout params without
    // attaching it. The addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_keyword_auto_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeywordAutoReplyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // keyword is looked up first, so a layout missing both fields reports keyword and the response
    // lookup never runs.
    missingId: {
      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.response;
      EditText response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      // Both EditTexts were found, and the root is cast, so its top-level view must be a
      // LinearLayout or this throws ClassCastException.
      return new DialogKeywordAutoReplyBinding((LinearLayout) rootView, keyword, response);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
