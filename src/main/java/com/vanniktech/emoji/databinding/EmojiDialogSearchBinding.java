/*
 * Wraps the emoji_dialog_search layout: a LinearLayout root with an EditText and a
 * MaxHeightSearchRecyclerView found by ID. bind looks up editText, then recyclerView, and throws a
 * NullPointerException with the resource name of the first one absent. The public root field is
 * the root view itself, so getRoot() and root return the same object.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.R;
import com.vanniktech.emoji.internal.MaxHeightSearchRecyclerView;

public final class EmojiDialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaxHeightSearchRecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  private EmojiDialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull MaxHeightSearchRecyclerView recyclerView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is added to parent only by the addView below, and only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiDialogSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so the code after the block reports whichever lookup
      // failed.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MaxHeightSearchRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed for root. The cast fails with ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new EmojiDialogSearchBinding((LinearLayout) rootView, editText, recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
