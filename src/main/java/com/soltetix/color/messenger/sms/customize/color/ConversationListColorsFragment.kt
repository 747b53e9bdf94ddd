/*
 * Lists the conversation-list color options in fragment_color_list using the same flow as the chat
 * screen, but with its own set of entries. The premium flag travels through arguments from
 * newInstance to onViewCreated, which builds a ColorsAdapter and routes taps to the registered
 * OnColorSelectedListener. Refresh calls made before the view exists are skipped because the
 * adapter is still null.
 */
package com.soltetix.color.messenger.sms.customize.color

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.pojo.ListColorModel
import com.soltetix.color.messenger.sms.listener.OnColorSelectedListener

class ConversationListColorsFragment : Fragment() {

    private var isPremium: Boolean = false
    private var colorsAdapter: ColorsAdapter? = null
    /**
     * Nullable: taps before a listener is registered are dropped by the safe call.
     */
    private var listener: OnColorSelectedListener? = null

    fun notifyItemChanged(position: Int) {
        colorsAdapter?.notifyItemChanged(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_color_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get premium status from arguments
        isPremium = arguments?.getBoolean("key_is_premium") ?: false

        // Positions in this list are what the listener and notifyItemChanged refer to.
        // listTimeColor reuses the message_time_color title, and only titleColor passes the extra
        // true argument.
        val colorsList = listOf(
            ListColorModel("toolbarColor", Color.BLACK, getString(R.string.toolbar_color)),
            ListColorModel("avatarForeColor", Color.parseColor("#123456"), getString(R.string.avatar_fore_color)),
            ListColorModel("titleColor", Color.parseColor("#654321"), getString(R.string.title_color), true),
            ListColorModel("subtitleColor", Color.GRAY, getString(R.string.subtitle_color)),
            ListColorModel("listTimeColor", Color.LTGRAY, getString(R.string.message_time_color)),
            ListColorModel("composeBtnColor", Color.RED, getString(R.string.compose_btn_color)),
            ListColorModel("unreadDotColor", Color.RED, getString(R.string.unread_dot_color))
        )

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // requireContext is safe to call here because onViewCreated only runs while the fragment
        // is attached.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Pass premium status to adapter
        colorsAdapter = ColorsAdapter(isPremium) { bean, position ->
            listener?.onColorSelected(bean, position)
        }
        recyclerView.adapter = colorsAdapter
        colorsAdapter?.updateData(colorsList)
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    /**
     * Flips the badge rule for every row and rebinds them all. It has no effect before
     * onViewCreated.
     */
    fun updateColorList(isPremium: Boolean) {
        colorsAdapter?.isPremium = isPremium
        colorsAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * The flag goes into arguments, which the system keeps across fragment recreation.
         */
        fun newInstance(premium: Boolean): ConversationListColorsFragment {
            val fragment = ConversationListColorsFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_is_premium", premium)
            fragment.arguments = bundle
            return fragment
        }
    }
}
