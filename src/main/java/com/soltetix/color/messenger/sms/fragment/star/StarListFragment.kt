/*
 * Shows the user's starred messages in a vertical list, and lets each one be opened or unstarred.
 * Once the view exists, starred messages are loaded on the IO dispatcher and passed to a
 * StarListAdapter, which reports clicks and deletes back to this fragment. The fragment shows
 * either the list or an empty view. Unstarring writes to DataSource first, then removes the row
 * and updates the empty state.
 */
package com.soltetix.color.messenger.sms.fragment.star

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.adapter.StarListAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Message
import com.soltetix.color.messenger.sms.databinding.FragmentStarListBinding
import com.soltetix.color.messenger.sms.listener.StarClickedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StarListFragment : BaseFragment(), StarClickedListener {

    /**
     * Set only between onCreateView and onDestroyView, so the fragment does not keep its views
     * after they are torn down.
     */
    private var mBinding: FragmentStarListBinding? = null
    private var starAdapter: StarListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentStarListBinding.inflate(inflater, container, false)
        return mBinding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onStarClicked(message: Message) {
        // The click is dropped when the fragment is not attached to an activity.
        activity?.let { StarDetailFragment.show(it, message) }
    }

    override fun onStarDelete(position: Int) {
        val context = context ?: return
        // A position outside the current data is ignored, for example 3 in a list of 3. With no
        // adapter or no data, the size counts as 0, so every position is rejected.
        if (position < 0 || position >= starAdapter?.getData()?.size ?: 0) {
            return
        }
        val message = starAdapter?.getData()?.get(position) ?: return
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                DataSource.starMessage(context, message.id, false)
            }
            // The index is looked up again after the suspended write because the list may have
            // changed meanwhile.
            val index = starAdapter?.getData()?.indexOf(message) ?: -1
            if (index >= 0) {
                starAdapter?.removeItemAt(index)
            }
            // Removing the only remaining item switches to the empty view.
            if (starAdapter?.getData()?.isEmpty() == true) {
                mBinding!!.emptyView.visibility = View.VISIBLE
                mBinding!!.rvStarList.visibility = View.GONE
            } else {
                mBinding!!.emptyView.visibility = View.GONE
                mBinding!!.rvStarList.visibility = View.VISIBLE
            }
            Toast.makeText(
                context.applicationContext,
                R.string.cancel_star,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        mBinding!!.rvStarList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        starAdapter = StarListAdapter(context, lifecycleScope)
        starAdapter!!.setStarListener(this)
        lifecycleScope.launch {
            val starredSms = withContext(Dispatchers.IO) {
                DataSource.getStarredMessageAsList(context)
            }
            if (starredSms.isEmpty()) {
                mBinding!!.emptyView.visibility = View.VISIBLE
                mBinding!!.rvStarList.visibility = View.GONE
            } else {
                mBinding!!.emptyView.visibility = View.GONE
                mBinding!!.rvStarList.visibility = View.VISIBLE
                // The adapter is attached only when there is data, so an empty result leaves the
                // list hidden and without an adapter.
                starAdapter?.setData(starredSms.toMutableList())
                mBinding!!.rvStarList.adapter = starAdapter
            }
        }
    }
}
