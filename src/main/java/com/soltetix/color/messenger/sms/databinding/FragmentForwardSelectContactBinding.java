/*
 * Holds typed references to the views of the fragment_forward_select_contact layout: an
 * empty-state block (image, title, description), a scroll container, a dotted-line frame, two
 * RecyclerViews and a label for the recent list. An instance comes from inflate, which inflates
 * the layout and hands the root to bind, or from bind directly on a view inflated elsewhere. bind
 * finds the nine children in the order written and throws a NullPointerException naming the first
 * id that has no matching view. The layout root must be a ConstraintLayout, which getRoot returns.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentForwardSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout flDottedLine;

  @NonNull
  public final NestedScrollView nevContactContainer;

  @NonNull
  public final TypefacedTextView noMessagesDescription;

  @NonNull
  public final TypefacedTextView noMessagesTitle;

  @NonNull
  public final RecyclerView rvForwardContactContainer;

  @NonNull
  public final RecyclerView rvForwardRecentContactContainer;

  @NonNull
  public final TextView tvForwardRecent;

  /**
   * Private; bind is the sole caller, so each field is non-null only because bind checked it
   * before construction.
   */
  private FragmentForwardSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyIv, @NonNull LinearLayout emptyView,
      @NonNull FrameLayout flDottedLine, @NonNull NestedScrollView nevContactContainer,
      @NonNull TypefacedTextView noMessagesDescription,
      @NonNull TypefacedTextView noMessagesTitle,
      @NonNull RecyclerView rvForwardContactContainer,
      @NonNull RecyclerView rvForwardRecentContactContainer, @NonNull TextView tvForwardRecent) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.flDottedLine = flDottedLine;
    this.nevContactContainer = nevContactContainer;
    this.noMessagesDescription = noMessagesDescription;
    this.noMessagesTitle = noMessagesTitle;
    this.rvForwardContactContainer = rvForwardContactContainer;
    this.rvForwardRecentContactContainer = rvForwardRecentContactContainer;
    this.tvForwardRecent = tvForwardRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a view not yet placed in any container; the root is inflated
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view itself; passing parent still lets
    // the inflater pick layout params for it. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_forward_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardSelectContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip the constructor call; id still holds the value set
    // just before the failing lookup, which the code after the block turns into a name.
    missingId: {
      id = R.id.empty_iv;
      // findChildViewById searches the children of rootView, so this lookup fails if only rootView
      // itself carries the id.
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_dotted_line;
      FrameLayout flDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (flDottedLine == null) {
        break missingId;
      }

      id = R.id.nev_contact_container;
      NestedScrollView nevContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (nevContactContainer == null) {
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

      id = R.id.rv_forward_contact_container;
      RecyclerView rvForwardContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvForwardContactContainer == null) {
        break missingId;
      }

      // Example: if this RecyclerView were absent, the seven earlier lookups would already have
      // succeeded and the message would name rv_forward_recent_contact_container, not any later
      // id.
      id = R.id.rv_forward_recent_contact_container;
      RecyclerView rvForwardRecentContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvForwardRecentContactContainer == null) {
        break missingId;
      }

      id = R.id.tv_forward_recent;
      TextView tvForwardRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardRecent == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentForwardSelectContactBinding((ConstraintLayout) rootView, emptyIv,
          emptyView, flDottedLine, nevContactContainer, noMessagesDescription, noMessagesTitle,
          rvForwardContactContainer, rvForwardRecentContactContainer, tvForwardRecent);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
