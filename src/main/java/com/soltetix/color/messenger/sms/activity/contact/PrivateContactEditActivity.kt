/*
 * Lists the user's private contacts and removes one whenever its row is clicked. On start,
 * initialize reads the private records from DataSource on the IO dispatcher and then, on the main
 * thread, fills the adapter or shows the empty view. Clicks arrive through onSingleClicked, which
 * depends on privateList having been filled by that load. A removal deletes the private record,
 * un-marks the matching conversation as private, then updates privateList and the adapter together
 * on the main thread and posts an AddBlockEvent. privateList is the state the load and click paths
 * share.
 */
package com.soltetix.color.messenger.sms.activity.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.adapter.privatemsg.PrivateContactAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Private
import com.soltetix.color.messenger.sms.databinding.ActivityEditPrivateContactBinding
import com.soltetix.color.messenger.sms.event.AddBlockEvent
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PrivateContactEditActivity: BaseBindingActivity<ActivityEditPrivateContactBinding>(), ISingleClickListener<Int> {

    private var adapter: PrivateContactAdapter? = null
    /**
     * Stays null when the load finds no records, so clicks made before or without a successful
     * load are ignored.
     */
    private var privateList: MutableList<Private>? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivateContactEditActivity::class.java))
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityEditPrivateContactBinding {
        return ActivityEditPrivateContactBinding.inflate(layoutInflater)
    }

    override fun initialize(savedInstanceState: Bundle?) {
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this@PrivateContactEditActivity))
        mViewBinding.topContainer.statusPadding()
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.rvContact.layoutManager = LinearLayoutManager(this)

        adapter = PrivateContactAdapter(this)
        mViewBinding.rvContact.adapter = adapter

        // withContext suspends until the IO read finishes, so the visibility code below runs on
        // the main thread only after privateList is set.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO){
                val list = DataSource.getPrivateAsList(this@PrivateContactEditActivity)
                // An empty result leaves privateList null, and the check below treats null and
                // empty the same way by showing the empty view.
                if(list.isNotEmpty()){
                    privateList = list.toMutableList()
                }
            }
            if(privateList != null && privateList!!.isNotEmpty()) {
                mViewBinding.rvContact.visibility = View.VISIBLE
                mViewBinding.emptyView.visibility = View.GONE
                adapter!!.setData(privateList!!)
            }else{
                mViewBinding.rvContact.visibility = View.GONE
                mViewBinding.emptyView.visibility = View.VISIBLE
            }
        }

    }

    override fun onSingleClicked(position: Int) {
        val privateList = this.privateList
        // Rejects positions outside the list; for example, with 3 items, position 3 returns
        // without doing anything.
        if (privateList == null || position < 0 || position >= privateList.size) return
        // The record is captured before launching, so this coroutine works on the same object even
        // if positions shift later.
        val p = privateList[position]
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                DataSource.deletePrivate(this@PrivateContactEditActivity, p.id)
                // The private record is deleted in every case, but the conversation is looked up
                // only when the record has a non-empty phone number.
                if (p.phoneNumber != null && !TextUtils.isEmpty(p.phoneNumber)) {
                    val threadId = DataSource.findConversationId(this@PrivateContactEditActivity, p.phoneNumber!!)
                    if (threadId != null) {
                        val conversation = DataSource.getConversation(this@PrivateContactEditActivity, threadId)
                        if (conversation != null) {
                            // The conversation is marked as not private and saved, so it matches
                            // the deleted private record.
                            conversation.setPrivate(false)
                            DataSource.updateConversationSettings(
                                this@PrivateContactEditActivity,
                                conversation, false
                            )
                        }
                    }
                }
            }
            // Looked up again because another click may have shifted the list while this delete was
            // running on the IO thread.
            val index = privateList.indexOfFirst { it === p }
            // The index is -1 when this object is no longer in the list, and then neither the list
            // nor the adapter is touched.
            if (index >= 0) {
                privateList.removeAt(index)
                adapter?.removeItem(index)
            }
            // This runs after every removal, so deleting the last entry switches the screen to the
            // empty view.
            if (privateList.isEmpty()) {
                mViewBinding.rvContact.visibility = View.GONE
                mViewBinding.emptyView.visibility = View.VISIBLE
            } else {
                mViewBinding.rvContact.visibility = View.VISIBLE
                mViewBinding.emptyView.visibility = View.GONE
            }
            // Posted once for every completed click, even when no list entry was removed.
            val event = AddBlockEvent()
            EventBus.getDefault().post(event)
        }
    }
}
