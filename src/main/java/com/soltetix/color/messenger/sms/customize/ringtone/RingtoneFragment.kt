/*
 * Shows a selectable list of notification tones, plays a tone as a preview when it is picked, and
 * stores the pick when the hosting screen reports Save. Two uris are kept: savedUri is what is
 * stored and currentUri is what is checked on screen. Each pick posts a SaveBtnEvent that tells
 * whether the two differ, and a SaveClickEvent carrying this fragment's TAG stores currentUri and
 * turns the button off again. EventBus registration happens in onViewCreated and ends in
 * onDestroyView, where the preview player is also released.
 */
package com.soltetix.color.messenger.sms.customize.ringtone

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.data.pojo.RingtoneModel
import com.soltetix.color.messenger.sms.databinding.ItemRingtoneChooseBinding
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.util.PreferencesUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The store's ringtone tab: the system notification sound and the app's own tones, the saved one
 * checked. A tap plays the tone and checks it; Save keeps its uri under pref_ringtone.
 */
class RingtoneFragment : BaseFragment() {
    /**
     * Rebuilt on each onViewCreated; index 0 is always the system entry.
     */
    private val ringtoneList = mutableListOf<RingtoneModel>()
    private var savedUri: String? = null
    private var currentUri: String? = null
    /**
     * At most one preview plays at a time; the old player is released before a new one is made.
     */
    private var player: MediaPlayer? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ringtone, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps a recreated view from adding the tones twice.
        ringtoneList.clear()
        ringtoneList.add(RingtoneModel(getString(R.string.ringtone_system),
            Settings.System.DEFAULT_NOTIFICATION_URI.toString(), RingtoneModel.TYPE_SYSTEM))
        // Each tone's uri points at its raw resource id inside this package.
        for ((name, raw) in APP_RINGTONES) {
            ringtoneList.add(RingtoneModel(getString(name), "android.resource://${view.context.packageName}/$raw"))
        }
        // With nothing stored, the system entry counts as saved; its uri was set just above, so
        // the !! holds.
        savedUri = PreferencesUtils.getDefault().getString(getString(R.string.pref_ringtone), ringtoneList[0].uri!!)
        currentUri = savedUri
        recyclerView = view.findViewById(R.id.recycler)
        recyclerView!!.layoutManager = LinearLayoutManager(view.context)
        recyclerView!!.adapter = RingtoneAdapter()
        // The check skips a second registration when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun choose(model: RingtoneModel) {
        currentUri = model.uri
        player?.release()
        // create() gives null when the tone cannot be played; the choice stands all the same.
        player = MediaPlayer.create(requireContext(), Uri.parse(model.uri))
        player?.start()
        // Rebinds every row, so only the row whose uri equals currentUri stays checked.
        recyclerView?.adapter?.notifyDataSetChanged()
        // E.g. picking a new tone posts true; picking the saved one again posts false.
        EventBus.getDefault().post(SaveBtnEvent(currentUri != savedUri, TAG))
    }

    /**
     * Delivered on the main thread, where the Toast and the adapter can be used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        // Other tabs get the same event; only one carrying this TAG is handled.
        if (event?.fragmentTag == TAG) {
            PreferencesUtils.getDefault().putString(getString(R.string.pref_ringtone), currentUri)
            // After saving, a later pick is compared against the new value.
            savedUri = currentUri
            EventBus.getDefault().post(SaveBtnEvent(false, TAG))
            Toast.makeText(requireContext(), R.string.ringtone_set_success, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player when the view goes away, so sound does not outlive the screen.
        player?.release()
        player = null
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Inner class, so it reads the fragment's list and currentUri directly on each bind.
     */
    private inner class RingtoneAdapter : RecyclerView.Adapter<RingtoneAdapter.Holder>() {
        inner class Holder(val binding: ItemRingtoneChooseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = ringtoneList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemRingtoneChooseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val model = ringtoneList[position]
            holder.binding.name.text = model.name
            holder.binding.image.setImageResource(
                if (model.type == RingtoneModel.TYPE_SYSTEM) R.drawable.ic_ringtone_system else R.drawable.ic_ringtone_item)
            holder.binding.radio.isChecked = model.uri == currentUri
            holder.binding.vipIv.visibility = if (model.isVip) View.VISIBLE else View.GONE
            // The divider shows only under the first row, the system entry.
            holder.binding.dividerView.visibility = if (position == 0) View.VISIBLE else View.GONE
            holder.binding.animationView.visibility = View.GONE
            // The radio and the whole row lead to the same pick.
            holder.binding.radio.setOnClickListener { choose(model) }
            holder.itemView.setOnClickListener { choose(model) }
        }
    }

    companion object {
        /**
         * Used as the address in SaveBtnEvent and SaveClickEvent.
         */
        val TAG: String = RingtoneFragment::class.java.simpleName

        /**
         * Pairs of name string and raw resource, listed in display order after the system entry.
         */
        private val APP_RINGTONES = listOf(
            R.string.ringtone_air_report to R.raw.ringtone_air_report, R.string.ringtone_alert to R.raw.ringtone_alert,
            R.string.ringtone_bird to R.raw.ringtone_bird, R.string.ringtone_bullfrog to R.raw.ringtone_bullfrog,
            R.string.ringtone_car_lock to R.raw.ringtone_car_lock, R.string.ringtone_christmas to R.raw.ringtone_christmas,
            R.string.ringtone_imessage to R.raw.ringtone_imessage, R.string.ringtone_inbox to R.raw.ringtone_inbox,
            R.string.ringtone_iphone to R.raw.ringtone_iphone, R.string.ringtone_kidding to R.raw.ringtone_kidding,
            R.string.ringtone_lenovo to R.raw.ringtone_lenovo, R.string.ringtone_relentless to R.raw.ringtone_relentless,
            R.string.ringtone_simple to R.raw.ringtone_simple, R.string.ringtone_sonic to R.raw.ringtone_sonic,
            R.string.ringtone_sooth to R.raw.ringtone_sooth
        )

        fun newInstance(fromStore: Boolean): RingtoneFragment {
            val fragment = RingtoneFragment()
            // Puts the flag in the arguments bundle under key_from_store.
            fragment.arguments = Bundle().apply { putBoolean("key_from_store", fromStore) }
            return fragment
        }
    }
}
