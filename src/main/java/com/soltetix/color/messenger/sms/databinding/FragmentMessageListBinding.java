/*
 * Binds the message-list layout to typed references to its twenty-five named child views and its
 * drag-dismiss root. Either inflate overload builds the tree from R.layout.fragment_message_list
 * and passes the root to bind. bind resolves every id in a fixed order and either returns a fully
 * populated binding or throws, so a binding never holds only some of its views. After that, the
 * fragment reaches each of these views through a final field, with no further id lookups.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.CommonToolbar;
import com.soltetix.color.messenger.sms.view.ImageKeyboardEditText;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.search.MaterialSearchView;
import com.soltetix.color.messenger.sms.widget.ElasticDragDismissFrameLayout;

public final class FragmentMessageListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete root class, so
   * callers need no cast to use its drag-dismiss behaviour.
   */
  @NonNull
  private final ElasticDragDismissFrameLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView addEmoji;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView attach;

  /**
   * Holds the ViewStub itself, not what it later inflates. ViewStub.inflate() takes the stub out
   * of the tree and returns the new view, and that returned view is the only handle to the
   * inflated content; this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub attachStub;

  @NonNull
  public final LinearLayout attachedImageHolder;

  @NonNull
  public final HorizontalScrollView attachedImageScroller;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageKeyboardEditText messageEntry;

  @NonNull
  public final FastScrollRecyclerView messageList;

  @NonNull
  public final FrameLayout messageStub;

  @NonNull
  public final CardView replyBarCard;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final FrameLayout selectSim;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageButton simIcon;

  @NonNull
  public final TypefacedTextView simText;

  @NonNull
  public final TypefacedTextView sponsoredTv;

  @NonNull
  public final TypefacedTextView textCounter;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageButton viewScheduledMessages;

  /**
   * Reached only from bind after all twenty-five lookups have succeeded, so no argument is null
   * and the fields never change afterwards.
   */
  private FragmentMessageListBinding(@NonNull ElasticDragDismissFrameLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView addEmoji,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView attach, @NonNull ViewStub attachStub,
      @NonNull LinearLayout attachedImageHolder,
      @NonNull HorizontalScrollView attachedImageScroller, @NonNull LinearLayout background,
      @NonNull LinearLayout inputLayout, @NonNull ImageKeyboardEditText messageEntry,
      @NonNull FastScrollRecyclerView messageList, @NonNull FrameLayout messageStub,
      @NonNull CardView replyBarCard, @NonNull MaterialSearchView searchView,
      @NonNull FrameLayout selectSim, @NonNull ImageView send, @NonNull LinearLayout sendBar,
      @NonNull ProgressBar sendProgress, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ImageButton simIcon, @NonNull TypefacedTextView simText,
      @NonNull TypefacedTextView sponsoredTv, @NonNull TypefacedTextView textCounter,
      @NonNull CommonToolbar toolbar, @NonNull ImageButton viewScheduledMessages) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.addEmoji = addEmoji;
    this.appBarLayout = appBarLayout;
    this.attach = attach;
    this.attachStub = attachStub;
    this.attachedImageHolder = attachedImageHolder;
    this.attachedImageScroller = attachedImageScroller;
    this.background = background;
    this.inputLayout = inputLayout;
    this.messageEntry = messageEntry;
    this.messageList = messageList;
    this.messageStub = messageStub;
    this.replyBarCard = replyBarCard;
    this.searchView = searchView;
    this.selectSim = selectSim;
    this.send = send;
    this.sendBar = sendBar;
    this.sendProgress = sendProgress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.simIcon = simIcon;
    this.simText = simText;
    this.sponsoredTv = sponsoredTv;
    this.textCounter = textCounter;
    this.toolbar = toolbar;
    this.viewScheduledMessages = viewScheduledMessages;
  }

  @Override
  @NonNull
  public ElasticDragDismissFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to resolve the root's layout_ attributes
   * against, so those attributes have no effect until the view is added to a parent that supplies
   * parameters.
   */
  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attachToRoot true it would return the
    // parent, and bind needs the layout's own root; a non-null parent here only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, so it draws above any children the
      // parent already has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Ids are checked in the listed order and the first absent one ends the block: if only
    // send_bar is missing, every lookup up to send succeeds and id holds R.id.send_bar on exit.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.add_emoji;
      ImageView addEmoji = ViewBindings.findChildViewById(rootView, id);
      if (addEmoji == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attach;
      ImageView attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.attach_stub;
      // A stub is found only while it has not been inflated; if bind gets a tree whose attach_stub
      // was already inflated, the stub is no longer there and this check ends the block.
      ViewStub attachStub = ViewBindings.findChildViewById(rootView, id);
      if (attachStub == null) {
        break missingId;
      }

      id = R.id.attached_image_holder;
      LinearLayout attachedImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageHolder == null) {
        break missingId;
      }

      id = R.id.attached_image_scroller;
      HorizontalScrollView attachedImageScroller = ViewBindings.findChildViewById(rootView, id);
      if (attachedImageScroller == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.message_entry;
      ImageKeyboardEditText messageEntry = ViewBindings.findChildViewById(rootView, id);
      if (messageEntry == null) {
        break missingId;
      }

      id = R.id.message_list;
      // The declared type must match the view actually in the layout; findChildViewById returns it
      // under the expected type, so a mismatch surfaces as ClassCastException on assignment rather
      // than as a null.
      FastScrollRecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.message_stub;
      FrameLayout messageStub = ViewBindings.findChildViewById(rootView, id);
      if (messageStub == null) {
        break missingId;
      }

      id = R.id.reply_bar_card;
      CardView replyBarCard = ViewBindings.findChildViewById(rootView, id);
      if (replyBarCard == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.select_sim;
      FrameLayout selectSim = ViewBindings.findChildViewById(rootView, id);
      if (selectSim == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.send_progress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.sim_icon;
      ImageButton simIcon = ViewBindings.findChildViewById(rootView, id);
      if (simIcon == null) {
        break missingId;
      }

      id = R.id.sim_text;
      TypefacedTextView simText = ViewBindings.findChildViewById(rootView, id);
      if (simText == null) {
        break missingId;
      }

      id = R.id.sponsored_tv;
      TypefacedTextView sponsoredTv = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTv == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TypefacedTextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_scheduled_messages;
      ImageButton viewScheduledMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduledMessages == null) {
        break missingId;
      }

      // The cast requires the layout root to be an ElasticDragDismissFrameLayout; a root of any
      // other class throws ClassCastException before a binding exists.
      return new FragmentMessageListBinding((ElasticDragDismissFrameLayout) rootView,
          adViewContainer, addEmoji, appBarLayout, attach, attachStub, attachedImageHolder,
          attachedImageScroller, background, inputLayout, messageEntry, messageList, messageStub,
          replyBarCard, searchView, selectSim, send, sendBar, sendProgress, shimmerViewContainer,
          simIcon, simText, sponsoredTv, textCounter, toolbar, viewScheduledMessages);
    }
    // The full resource name, such as "com.soltetix.color.messenger.sms:id/send_bar", identifies
    // the absent view without needing the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing rather than returning null, so callers of bind or inflate
    // never receive a partial or null binding and need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
