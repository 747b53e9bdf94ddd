/*
 * Binds the fragment_forward_select_conversation layout, keeping typed references to its
 * empty-state image, container and texts, a progress bar and a RecyclerView. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up six children by id and
 * throws a NullPointerException naming the first absent one. Otherwise it builds the binding
 * around a ConstraintLayout root.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentForwardSelectConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TypefacedTextView noMessagesDescription;

  @NonNull
  public final TypefacedTextView noMessagesTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores references only; it is reached only from bind after all six lookups returned non-null
   * views.
   */
  private FragmentForwardSelectConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyView,
      @NonNull TypefacedTextView noMessagesDescription,
      @NonNull TypefacedTextView noMessagesTitle, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.noMessagesDescription = noMessagesDescription;
    this.noMessagesTitle = noMessagesTitle;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardSelectConversationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardSelectConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the caller's flag alone controls attachment; when that flag
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_forward_select_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardSelectConversationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check skips construction and leaves id at the view that was missing, e.g.
    // progress_bar if that lookup fails after the four before it succeed.
    missingId: {
      id = R.id.empty_iv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.no_messages_description;
      TypefacedTextView noMessagesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesDescription == null) {
        break missingId;
      }

      id = R.id.no_messages_title;
      TypefacedTextView noMessagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the passed root, so binding a view whose root is
      // another type throws ClassCastException here.
      return new FragmentForwardSelectConversationBinding((ConstraintLayout) rootView, emptyIv,
          emptyView, noMessagesDescription, noMessagesTitle, progressBar, recyclerView);
    }
    // Converts the numeric id into its resource name so the message reads as an id/recycler_view
    // style name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
