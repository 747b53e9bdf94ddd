/*
 * A switch row bound to a boolean in the default SharedPreferences. Construction inflates the
 * layout, reads styled attributes, and starts the switch from the stored value under the key;
 * every later change, from the user, isChecked or toggle, is written back by the change listener.
 */
package com.soltetix.color.messenger.sms.view.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.soltetix.color.messenger.sms.R

class SwitchPreferenceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayout(context, attrs) {

    private val icon: ImageView
    private val iconFrame: LinearLayout
    private val title: TextView
    private val summary: TextView
    private val pref: SharedPreferences
    private val switchView: Switch
    private val key: String

    var isChecked: Boolean
        get() = switchView.isChecked
        set(isChecked) {
            switchView.isChecked = isChecked
        }

    init {
        pref = PreferenceManager.getDefaultSharedPreferences(context)

        inflate(context, R.layout.preference_switch, this)

        icon = findViewById<ImageView>(android.R.id.icon)
        title = findViewById<TextView>(android.R.id.title)
        summary = findViewById<TextView>(android.R.id.summary)
        switchView = findViewById<Switch>(android.R.id.switch_widget)
        iconFrame = findViewById<LinearLayout>(R.id.icon_frame)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchPreferenceView)
        // Indices: 0 icon, 1 title, 2 key, 3 summary, 4 default; no icon gives 0 and hides the
        // icon frame.
        val iconId = array.getResourceId(0, 0)
        if (iconId != 0) {
            setIcon(iconId)
        } else {
            iconFrame.setVisibility(View.GONE)
        }
        setTitle(array.getString(1))
        setSummary(array.getString(3))
        // A missing key throws IllegalStateException.
        key = array.getString(2) ?: error("Preference does not have a key assigned.")
        // The XML default applies only when the key is unstored.
        isChecked = pref.getBoolean(key, array.getBoolean(4, false))
        // Attached after the initial assignment so loading writes nothing; apply saves
        // asynchronously.
        switchView.setOnCheckedChangeListener { _, isChecked -> pref.edit().putBoolean(key, isChecked).apply() }
        array.recycle()
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setSummary(text: String?) {
        summary.text = text
        // Null or empty text hides the summary, collapsing the row to its title.
        summary.setVisibility(if (text == null || text.length == 0) View.GONE else View.VISIBLE)
    }

    fun setTitle(text: String?) {
        title.text = text
        title.setVisibility(if (text == null || text.length == 0) View.GONE else View.VISIBLE)
    }

    fun toggle() {
        // Fires the listener, so the flipped state is persisted.
        switchView.toggle()
    }
}
