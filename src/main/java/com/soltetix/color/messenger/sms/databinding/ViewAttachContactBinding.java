/*
 * Binds the contact attachment layout: a LinearLayout root holding a RecipientEditTextView for
 * entry and a RecyclerView. inflate builds it from the view_attach_contact layout and passes the
 * root to bind, which requires both children and throws a NullPointerException naming the first
 * missing ID.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.soltetix.color.messenger.sms.R;

public final class ViewAttachContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecipientEditTextView contactEntry;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewAttachContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecipientEditTextView contactEntry, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contactEntry = contactEntry;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAttachContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAttachContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root instead of parent; the
    // manual addView then runs only on request, with parent required to be non-null.
    View root = inflater.inflate(R.layout.view_attach_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAttachContactBinding bind(@NonNull View rootView) {
    int id;
    // contact_entry is checked before recycler_view, so when both are missing the error names
    // contact_entry.
    missingId: {
      id = R.id.contact_entry;
      RecipientEditTextView contactEntry = ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewAttachContactBinding((LinearLayout) rootView, contactEntry, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
