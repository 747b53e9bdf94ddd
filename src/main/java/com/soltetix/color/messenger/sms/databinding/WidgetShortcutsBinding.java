/*
 * Wraps the inflated widget_shortcuts layout, holding its LinearLayout root and four FrameLayout
 * children found by id. Both inflate overloads end in bind. bind looks up the children in a fixed
 * order and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class WidgetShortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout appIcon;

  @NonNull
  public final FrameLayout compose;

  @NonNull
  public final FrameLayout privateConversations;

  @NonNull
  public final FrameLayout scheduledMessages;

  private WidgetShortcutsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout appIcon,
      @NonNull FrameLayout compose, @NonNull FrameLayout privateConversations,
      @NonNull FrameLayout scheduledMessages) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.compose = compose;
    this.privateConversations = privateConversations;
    this.scheduledMessages = scheduledMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand. With attach true, inflate would
    // return the parent rather than the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.widget_shortcuts, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetShortcutsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Any missing child breaks out of this block and skips the constructor, leaving id at the
    // failed lookup. For example, if compose is absent, id equals R.id.compose.
    missingId: {
      id = R.id.app_icon;
      FrameLayout appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.compose;
      FrameLayout compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.private_conversations;
      FrameLayout privateConversations = ViewBindings.findChildViewById(rootView, id);
      if (privateConversations == null) {
        break missingId;
      }

      id = R.id.scheduled_messages;
      FrameLayout scheduledMessages = ViewBindings.findChildViewById(rootView, id);
      if (scheduledMessages == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type fails with a
      // ClassCastException.
      return new WidgetShortcutsBinding((LinearLayout) rootView, appIcon, compose,
          privateConversations, scheduledMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
