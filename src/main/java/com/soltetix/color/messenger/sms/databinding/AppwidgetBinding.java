/*
 * Binds the appwidget layout, a LinearLayout root whose six required descendants include an action
 * bar, a compose button, a title, a toolbar image, a ListView and an empty-state LinearLayout. The
 * inflate overloads build the tree and pass its root to bind. bind looks up the six by id in a
 * fixed order and builds an instance only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class AppwidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionbar;

  @NonNull
  public final ImageButton compose;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbar;

  @NonNull
  public final LinearLayout widgetEmpty;

  @NonNull
  public final ListView widgetList;

  /**
   * Private, so every instance comes from bind with all six children already resolved.
   */
  private AppwidgetBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionbar,
      @NonNull ImageButton compose, @NonNull TextView title, @NonNull ImageView toolbar,
      @NonNull LinearLayout widgetEmpty, @NonNull ListView widgetList) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.compose = compose;
    this.title = title;
    this.toolbar = toolbar;
    this.widgetEmpty = widgetEmpty;
    this.widgetList = widgetList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies LayoutParams; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.appwidget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // Order matters for errors: with both compose and widget_list missing, the message names
    // compose.
    missingId: {
      id = R.id.actionbar;
      RelativeLayout actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.compose;
      ImageButton compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The lookup returns the first descendant found with this id, so a second view reusing the
      // title id elsewhere in the tree would not be the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widget_empty;
      LinearLayout widgetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmpty == null) {
        break missingId;
      }

      id = R.id.widget_list;
      ListView widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new AppwidgetBinding((LinearLayout) rootView, actionbar, compose, title, toolbar,
          widgetEmpty, widgetList);
    }
    // The id holds the last one tried, which is the missing view's; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
