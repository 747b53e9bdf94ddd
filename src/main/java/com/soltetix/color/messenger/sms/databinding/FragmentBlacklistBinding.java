/*
 * Binds the fragment_blacklist layout: a FrameLayout root with a list, a floating action button,
 * and an empty-state group made of an image, a container and two text views. inflate builds the
 * tree from the layout resource and passes it on. bind resolves all six children by id in order
 * and returns a binding only when every one is found; otherwise it throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentBlacklistBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TypefacedTextView noMessagesDescription;

  @NonNull
  public final TypefacedTextView noMessagesTitle;

  private FragmentBlacklistBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyIv,
      @NonNull LinearLayout emptyView, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView list, @NonNull TypefacedTextView noMessagesDescription,
      @NonNull TypefacedTextView noMessagesTitle) {
    this.rootView = rootView;
    this.emptyIv = emptyIv;
    this.emptyView = emptyView;
    this.fab = fab;
    this.list = list;
    this.noMessagesDescription = noMessagesDescription;
    this.noMessagesTitle = noMessagesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, leaving it detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the manual addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so a null lookup that breaks out leaves id naming the
    // missing view for the message built after the block.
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

      id = R.id.fab;
      // The lookup result is cast to the Material Components FloatingActionButton on assignment,
      // so a different view class under this id raises ClassCastException rather than the
      // missing-view error.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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

      return new FragmentBlacklistBinding((FrameLayout) rootView, emptyIv, emptyView, fab, list,
          noMessagesDescription, noMessagesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
