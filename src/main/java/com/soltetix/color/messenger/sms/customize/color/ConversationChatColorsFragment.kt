/*
 * Shows the chat-screen color options as a vertical list in fragment_color_list, one fixed
 * ListColorModel per row with a key, a default color and a localized title. newInstance stores the
 * premium flag in arguments, and onViewCreated reads it, builds the adapter and forwards row taps
 * to the listener. notifyItemChanged and updateColorList act only once the view exists, because
 * the adapter stays null until then.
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

class ConversationChatColorsFragment : Fragment() {

    private var isPremium: Boolean = false
    private var colorsAdapter: ColorsAdapter? = null
    /**
     * Read at tap time rather than captured, so a listener set after onViewCreated still gets
     * clicks.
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

        // The order here fixes the positions passed to the listener and later used with
        // notifyItemChanged. Only the editBgColor entry passes a fourth argument, true.
        val colorsList = listOf(
            ListColorModel("toolbarColor", Color.BLACK, getString(R.string.toolbar_color)),
            ListColorModel("buttonBgColor", Color.parseColor("#112233"), getString(R.string.button_bg_color)),
            ListColorModel("buttonForeColor", Color.parseColor("#445566"), getString(R.string.button_fore_color)),
            ListColorModel("editBgColor", Color.parseColor("#778899"), getString(R.string.edit_bg_color), true),
            ListColorModel("editForeColor", Color.GREEN, getString(R.string.edit_fore_color)),
            ListColorModel("messageTimeColor", Color.parseColor("#999999"), getString(R.string.message_time_color)),
            ListColorModel("sendBgColor", Color.parseColor("#999999"), getString(R.string.send_bg_color)),
            ListColorModel("linkTextColor", Color.parseColor("#199BFF"), getString(R.string.link_text_color))
        )

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Pass premium status to adapter
        colorsAdapter = ColorsAdapter(isPremium) { bean, position ->
            listener?.onColorSelected(bean, position)
        }
        // The adapter is attached before its data is supplied. The premium flag from arguments is
        // read only once, in onViewCreated. Later changes go through updateColorList.
        recyclerView.adapter = colorsAdapter
        colorsAdapter?.updateData(colorsList)
    }

    fun setOnColorSelectedListener(listener: OnColorSelectedListener) {
        this.listener = listener
    }

    /**
     * A premium change can toggle the badge on any row, so every row is rebound. Before the view
     * is created this does nothing.
     */
    fun updateColorList(isPremium: Boolean) {
        colorsAdapter?.isPremium = isPremium
        colorsAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Storing the flag in arguments rather than a field lets it survive when the system
         * recreates the fragment.
         */
        fun newInstance(premium: Boolean): ConversationChatColorsFragment {
            val fragment = ConversationChatColorsFragment()
            val bundle = Bundle()
            bundle.putBoolean("key_is_premium", premium)
            fragment.arguments = bundle
            return fragment
        }
    }
}
