package com.soltetix.color.messenger.sms.fragment.message

import com.soltetix.color.messenger.sms.AppStart
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Helpers for the tests of the conversation screens. */
object ThreadScreens {

    /** Runs the main looper until [done] holds (background work of the screens runs on real threads). */
    fun idleUntil(done: () -> Boolean) {
        check(AppStart.waitFor(condition = done)) { "timed out" }
    }

    /** Stores [messages] (data to type) in the conversation with [number]; returns its id. */
    fun conversation(context: Context, number: String, vararg messages: Pair<String, Int>, mimeType: String = "text/plain"): Long {
        var id = 0L
        messages.forEachIndexed { i, (data, type) ->
            id = DataSource.insertMessage(Message().also {
                it.type = type; it.data = data; it.timestamp = 1_000L * (i + 1); it.mimeType = mimeType; it.read = true
            }, number, context)
        }
        return id
    }

    /** The message list on [activity], laid out, once it shows [count] rows. */
    fun messageList(activity: Activity, count: Int): RecyclerView =
        laidOut(activity.findViewById(R.id.message_list), count)

    /** [list], laid out on a phone-sized screen, once it shows [count] rows. */
    fun laidOut(list: RecyclerView, count: Int): RecyclerView {
        idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.adapter?.itemCount == count
        }
        return list
    }

    /** Long-presses the message at [position] and picks [itemId] in its actions. */
    fun messageAction(list: RecyclerView, position: Int, itemId: Int) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.message_holder).performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(itemId))
    }

    fun opened(activity: FragmentActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.message_list_container) as MessageListFragment

    /** The screens [activity] started for a result since the last look. */
    fun startedForResult(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.toList()

    /** The system's permission screen, last opened by [activity], answers "Allow" or "Deny" to all it asked. */
    fun answerPermissions(activity: Activity, allow: Boolean) {
        val ask = startedForResult(activity).last { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { answer }))
    }
}
