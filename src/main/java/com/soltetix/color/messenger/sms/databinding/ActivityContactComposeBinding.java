/*
 * Binds activity_contact_compose, holding a RecipientEditTextView, a recent-contacts RecyclerView,
 * a ProgressBar, a FloatingActionButton, a BottomNavigationView, the app's CommonToolbar and a
 * FrameLayout toolbar holder under a RelativeLayout root. inflate creates the tree and bind pulls
 * out all seven children by id. It builds the binding only when every lookup succeeds, so a caller
 * never receives a binding with a null field.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.ex.chips.RecipientEditTextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.CommonToolbar;

public final class ActivityContactComposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RecipientEditTextView contactEntry;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recentContacts;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final FrameLayout toolbarHolder;

  private ActivityContactComposeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull RecipientEditTextView contactEntry, @NonNull FloatingActionButton fab,
      @NonNull ProgressBar loading, @NonNull RecyclerView recentContacts,
      @NonNull CommonToolbar toolbar, @NonNull FrameLayout toolbarHolder) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contactEntry = contactEntry;
    this.fab = fab;
    this.loading = loading;
    this.recentContacts = recentContacts;
    this.toolbar = toolbar;
    this.toolbarHolder = toolbarHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens after inflation, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactComposeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order starting with bottom_navigation. If that one is missing, id
    // stays R.id.bottom_navigation, the break skips the other six, and the exception names it.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contact_entry;
      RecipientEditTextView contactEntry = ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recent_contacts;
      RecyclerView recentContacts = ViewBindings.findChildViewById(rootView, id);
      if (recentContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under the toolbar id must be a CommonToolbar or subclass. A different Toolbar
      // class throws ClassCastException on this assignment.
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_holder;
      // toolbar_holder is a separate required id. A layout that has the toolbar but no holder
      // still fails bind.
      FrameLayout toolbarHolder = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Otherwise ClassCastException is
      // thrown after all lookups have already succeeded.
      return new ActivityContactComposeBinding((RelativeLayout) rootView, bottomNavigation,
          contactEntry, fab, loading, recentContacts, toolbar, toolbarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
