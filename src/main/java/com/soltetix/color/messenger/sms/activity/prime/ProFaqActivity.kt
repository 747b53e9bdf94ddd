/*
 * Opens a screen that lists five billing FAQ question and answer pairs from string resources.
 * start launches the screen from any Activity. initialize styles the status bar and toolbar first.
 * It then builds the FaqInfo list on the IO dispatcher and switches to the main thread to attach a
 * FaqListAdapter filled with that list. The adapter's expand and collapse behaviour does the rest.
 */
package com.soltetix.color.messenger.sms.activity.prime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingActivity
import com.soltetix.color.messenger.sms.data.pojo.FaqInfo
import com.soltetix.color.messenger.sms.databinding.ActivityProFaqBinding
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import com.soltetix.color.messenger.sms.util.appbar.statusPadding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProFaqActivity: BaseBindingActivity<ActivityProFaqBinding>() {

    companion object{
        fun start(context: Activity){
            context.startActivity(Intent(context, ProFaqActivity::class.java))
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // The status bar is made transparent, styled for whether dark mode is currently on.
        StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))
        with(mViewBinding.toolbar){
            statusPadding()
            setTitle(R.string.vip_bill_pro_faq)
            // setSupportActionBar must run before the two supportActionBar!! calls, otherwise
            // supportActionBar would still be null and they would throw.
            setSupportActionBar(this)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }


        // The layout manager is set before the adapter arrives so the list can lay out rows as
        // soon as data is attached.
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        // lifecycleScope cancels this work if the activity is destroyed before the list is ready.
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<FaqInfo>()
            list.add(FaqInfo(getString(R.string.vip_bill_question_1), getString(R.string.vip_bill_answer_1)))
            list.add(FaqInfo(getString(R.string.vip_bill_question_2), getString(R.string.vip_bill_answer_2)))
            list.add(FaqInfo(getString(R.string.vip_bill_question_3), getString(R.string.vip_bill_answer_3)))
            list.add(FaqInfo(getString(R.string.vip_bill_question_4), getString(R.string.vip_bill_answer_4)))
            list.add(FaqInfo(getString(R.string.vip_bill_question_5), getString(R.string.vip_bill_answer_5)))
            // Setting the adapter touches views, so it has to happen on the main thread.
            withContext(Dispatchers.Main){
                if (list.isNotEmpty()) {
                    mViewBinding.recyclerView.adapter =
                        FaqListAdapter(this@ProFaqActivity, mViewBinding.recyclerView).apply {
                            addListData(list)
                        }
                }
            }
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityProFaqBinding {
        return ActivityProFaqBinding.inflate(layoutInflater)
    }
}
