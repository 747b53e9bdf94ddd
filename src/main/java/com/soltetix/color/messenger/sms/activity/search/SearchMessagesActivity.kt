/*
 * Hosts the message search screen. start() puts an optional conversation id and colour into the
 * launch intent. onCreate reads them back and passes them to a SearchMessagesFragment placed in
 * fragment_container, adding it only on a fresh creation.
 */
package com.soltetix.color.messenger.sms.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseActivity
import com.soltetix.color.messenger.sms.databinding.ActivityMessagesSearchBinding
import com.soltetix.color.messenger.sms.fragment.search.SearchMessagesFragment
import com.soltetix.color.messenger.sms.util.DarkModeUtils
import com.soltetix.color.messenger.sms.util.appbar.StatusBarUtil
import kotlin.jvm.JvmStatic

class SearchMessagesActivity : BaseActivity() {

  private var mBinding: ActivityMessagesSearchBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    StatusBarUtil.applyTransparentStatusBar(this, DarkModeUtils.isCurrentlyDark(this))

    mBinding = ActivityMessagesSearchBinding.inflate(layoutInflater)
    setContentView(mBinding!!.root)

    // Both extras are read with -1 as the fallback, so a search started without a conversation
    // hands -1 for both id and colour to the fragment.
    val conversationId = intent.getLongExtra(ARG_CONVERSATION_ID, -1L)
    val conversationColor = intent.getIntExtra(ARG_CONVERSATION_COLOR, -1)

    // On recreation the fragment manager restores the existing fragment, so replacing it again
    // would create a second instance.
    if (savedInstanceState == null) {
      supportFragmentManager
        .beginTransaction()
        .replace(R.id.fragment_container, SearchMessagesFragment.newInstance(conversationId, conversationColor))
        .commit()
    }
  }

  companion object {
    private const val ARG_CONVERSATION_ID = "conversation_id"
    private const val ARG_CONVERSATION_COLOR = "conversation_color"

    @JvmStatic
    fun start(context: Context, conversationId: Long? = null, conversationColor: Int? = null) {
      val intent = Intent(context, SearchMessagesActivity::class.java)
      intent.putExtra(ARG_CONVERSATION_ID, conversationId)
      intent.putExtra(ARG_CONVERSATION_COLOR, conversationColor)
      context.startActivity(intent)
    }
  }
}
