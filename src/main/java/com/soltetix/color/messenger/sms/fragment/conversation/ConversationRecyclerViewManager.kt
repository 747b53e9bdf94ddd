/*
 * Loads the conversation list for the fragment that owns this object and shows it in a
 * RecyclerView, choosing the data query by the fragment's subclass. loadConversations runs the
 * query and a DiffUtil diff on an IO coroutine in the fragment's lifecycle scope, then passes the
 * result to setConversations on the main thread. The first delivery builds the adapter, layout
 * manager, swipe decoration and swipe touch helper. Later deliveries swap the list into the
 * existing adapter and dispatch the diff. Views are looked up lazily from the fragment's rootView,
 * so they must not be touched before that view exists.
 */
package com.soltetix.color.messenger.sms.fragment.conversation

import android.content.res.ColorStateList
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.conversation.ConversationListAdapter
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Conversation
import com.soltetix.color.messenger.sms.ext.setTint
import com.soltetix.color.messenger.sms.fragment.block.BlackConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.ArchivedConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.FolderConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.PrivateConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.TrashConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnknownConversationListFragment
import com.soltetix.color.messenger.sms.fragment.conversation.category.UnreadConversationListFragment
import com.soltetix.color.messenger.sms.util.color.ColorUtils
import com.soltetix.color.messenger.sms.util.time.TimeUtils
import com.soltetix.color.messenger.sms.view.TypefacedTextView
import com.soltetix.color.messenger.sms.view.swipetodismiss.SwipeItemDecoration
import com.soltetix.color.messenger.sms.widget.FixedScrollLinearLayoutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages the conversation list, its adapter and its empty state
 */
class ConversationRecyclerViewManager(private val fragment: ConversationListFragment) {

  var adapter: ConversationListAdapter? = null
  /**
   * The first read of fragment.activity is cached for the life of this object, so the null checks
   * below test that cached value rather than a fresh lookup.
   */
  private val activity: FragmentActivity? by lazy { fragment.activity }
  private val layoutManager: FixedScrollLinearLayoutManager by lazy { FixedScrollLinearLayoutManager(activity) }
  private val emptyIv: ImageView by lazy { fragment.rootView!!.findViewById(R.id.empty_iv) }
  private val emptyTitleIv: TypefacedTextView by lazy { fragment.rootView!!.findViewById(R.id.no_messages_title) }
  private val emptyDesTv: TypefacedTextView by lazy { fragment.rootView!!.findViewById(R.id.no_messages_description) }
  val progressBar: ProgressBar by lazy { fragment.rootView!!.findViewById(R.id.progress_bar) }
  val recyclerView: RecyclerView by lazy { fragment.rootView!!.findViewById(R.id.recycler_view) }
  val empty: View by lazy { fragment.rootView!!.findViewById(R.id.empty_view) }
  private var isLoadConversations = false

  /**
   * Runs on the IO dispatcher and uses the first branch whose fragment type matches. Folder lists
   * use the fragment's own query, any other fragment gets the unarchived list, and a null activity
   * gives an empty list.
   */
  private suspend fun getCursorSafely(): List<Conversation> = withContext(Dispatchers.IO) {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    when {
      fragment is ArchivedConversationListFragment && activity != null -> DataSource.getArchivedConversationsAsList(activity!!)
      fragment is PrivateConversationListFragment && activity != null -> DataSource.getPrivateConversationsAsList(activity!!)
      fragment is UnreadConversationListFragment && activity != null -> DataSource.getUnreadNonPrivateConversationsAsList(activity!!)
      fragment is UnknownConversationListFragment && activity != null -> DataSource.queryUnknownConversations(activity!!)
      fragment is TrashConversationListFragment && activity != null -> DataSource.getTrashConversationsAsList(activity!!)
      fragment is BlackConversationListFragment && activity != null -> DataSource.getBlockedConversationsAsList(activity!!)
      fragment is FolderConversationListFragment && activity != null -> fragment.queryConversations(activity!!)
      else -> {
        if(activity != null) {
          DataSource.getUnarchivedConversationsAsList(activity!!)
        }
        else {
          emptyList()
        }
      }
    }
  }

  /**
   * Set data to view
   */
  internal fun setConversations(diffResult: DiffUtil.DiffResult, conversations: List<Conversation>) {
    // Without an activity, no views are touched.
    if (activity == null) {
      return
    }
    if (adapter == null) {
      // The adapter is built only on the first delivery. The fragment is passed as three separate
      // arguments along with its multiSelector.
      adapter = ConversationListAdapter(activity as BaseActivity,
          conversations, fragment.multiSelector, fragment, fragment, fragment).apply {
        setConversations(conversations)
      }
      layoutManager.setCanScroll(true)
      recyclerView.layoutManager = layoutManager
      recyclerView.adapter = adapter
      recyclerView.addItemDecoration(SwipeItemDecoration())
      // Rebinds everything, since there is no earlier list to animate from.
      adapter!!.notifyDataSetChanged()
      // The swipe touch helper and the forward listener are set up only here, so repeated loads do
      // not attach them twice.
      fragment.swipeHelper.getSwipeTouchHelper(adapter!!).attachToRecyclerView(recyclerView)
      fragment.initForwardListener()
    }
    else {
      // The new list is stored before the diff is dispatched, so rows rebound by the notifications
      // read the new items.
      adapter!!.setConversations(conversations)
      diffResult.dispatchUpdatesTo(adapter!!)
      // Every refresh after the first jumps back to the top.
      recyclerView.scrollToPosition(0)
    }
    // These run on every delivery, first or later, before the empty view is checked.
    fragment.onConversationSetup()
    fragment.messageListManager.tryOpeningFromArguments()
    checkEmptyViewDisplay()
    progressBar.visibility = GONE
  }

  fun canScroll(scrollable: Boolean) {
    layoutManager.setCanScroll(scrollable)
  }

  /**
   * The visibility checks stop repeated calls from restarting the fade. An empty adapter fades the
   * view in over 250 ms and recolors its texts. A missing adapter or one with items hides it. A
   * view that is INVISIBLE is left alone by both branches.
   */
  fun checkEmptyViewDisplay() {
    if (recyclerView.adapter != null && recyclerView.adapter!!.itemCount == 0 && empty.visibility == GONE) {
      empty.alpha = 0.0f
      empty.visibility = VISIBLE
      empty.animate()
          .alpha(1.0f)
          .setDuration(250)
          .setListener(null)
      emptyTitleIv.setTextColor(ThemeColorUtils.getEmptyTitleColor(activity!!))
      emptyDesTv.setTextColor(ThemeColorUtils.getEmptySubtitleColor(activity!!))
    } else if ((recyclerView.adapter == null || recyclerView.adapter!!.itemCount != 0) && empty.visibility == VISIBLE) {
      empty.visibility = GONE
    }
  }

  /**
   * Only works for a position whose view holder is currently laid out; otherwise the !! throws.
   */
  fun getViewAtPosition(position: Int): View {
    return recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
  }

  fun loadConversations() {
    fragment.swipeHelper.clearPending()
    if (activity == null || isLoadConversations) {
      return
    }
    // Only the unknown-contacts list shows the spinner while loading. setConversations hides it
    // again.
    if(fragment is UnknownConversationListFragment) {
      progressBar.visibility = VISIBLE
    }
    // The busy flag is set before the coroutine starts (two loads at once would diff against the
    // same old list), and it is cleared only after the main-thread update runs with an attached activity.
    isLoadConversations = true
    fragment.lifecycleScope.launch(Dispatchers.IO) {
      val list = getCursorSafely()
      // The select screen drops group conversations and keeps only those with isGroup false.
      val conversations = if(fragment is SelectConversationFragment) {
        ArrayList<Conversation>().apply {
          list.forEach { if(!it.isGroup) add(it) }
        }
      }
      else {
        list.toMutableList()
      }
      // Before the first load there is no adapter, so the diff starts from an empty list. For
      // example, 0 old items and 5 new items gives 5 insertions.
      val oldConversations = adapter?.conversations ?: emptyList()
      // The diff is computed off the main thread and applied on it.
      val diffResult = DiffUtil.calculateDiff(UserDiffCallback(oldConversations, conversations))
      withContext(Dispatchers.Main) {
        if(activity != null) {
          setConversations(diffResult, conversations.toMutableList())
          // The refresh time is recorded only when the list was actually applied.
          fragment.setLastRefreshTime(TimeUtils.now)
          isLoadConversations = false
        }
      }
    }
  }

  /**
   * Matches rows by conversation id and compares their contents with equals. For example, a
   * conversation with id 7 whose equals result differs between the lists counts as a change at its
   * position rather than a removal plus an insertion.
   */
  class UserDiffCallback(private val oldList: List<Conversation>,
                         private val newList: List<Conversation>): DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun getNewListSize(): Int {
      return newList.size
    }

    override fun getOldListSize(): Int {
      return oldList.size
    }
  }

  /*
   * Scroll list to specific position
   */
   fun scrollToPosition(position: Int) {
    // Scrolls through the layout manager that was assigned to the RecyclerView on the first
    // delivery.
    layoutManager.scrollToPosition(position)
  }

  /**
   * Set empty type to image view
   */
  fun setEmptyType(type: Int) {
    // Codes 0 to 6 each pick a drawable. Any other value leaves the current image in place, but
    // the tint below is still applied.
    when (type) {
      0 -> emptyIv.setImageResource(R.drawable.ic_message_icon)
      1 -> emptyIv.setImageResource(R.drawable.ic_new_unread)
      2 -> emptyIv.setImageResource(R.drawable.ic_chat_private)
      3 -> emptyIv.setImageResource(R.drawable.ic_header_archived)
      4 -> emptyIv.setImageResource(R.drawable.unknown_contacts)
      5 -> emptyIv.setImageResource(R.drawable.ic_move_trash)
      6 -> emptyIv.setImageResource(R.drawable.ic_block_white)
    }
    // The tint always uses the toolbar color, whatever type was given.
    emptyIv.imageTintList = ColorStateList.valueOf(ThemeColorUtils.toolbarColor())
  }

  /**
   * Set up view that are related to conv list fragment
   */
  fun setupViews() {
    // With no activity, none of the theme colors are applied.
    if (activity == null) {
      return
    }

    // Colors the spinner, the empty image and the overscroll glow from the current theme settings.
    progressBar.indeterminateTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
    emptyIv.setTint(AppSettings.mainColorSet.colorLight)
    ColorUtils.changeRecyclerOverscrollColors(recyclerView, AppSettings.mainColorSet.color)
  }
}
