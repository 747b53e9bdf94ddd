/*
 * Binds the dialog_edit_folder layout to typed fields: a LinearLayout root holding a RecyclerView
 * and an EditText. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by ID and builds the binding only when all of them are found. bind can also
 * wrap a view that was inflated elsewhere, and callers reach the root through getRoot.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class DialogEditFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final EditText editText;

  private DialogEditFolderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull EditText editText) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. Attaching is done
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFolderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The first lookup that returns null leaves this block with id still set to that view's ID.
    // For example, if conversation_list is found but edit_text is not, the exception names
    // edit_text.
    missingId: {
      id = R.id.conversation_list;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when both children were found. The root itself is cast, so the layout's
      // top-level view must be a LinearLayout or this throws ClassCastException.
      return new DialogEditFolderBinding((LinearLayout) rootView, conversationList, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
