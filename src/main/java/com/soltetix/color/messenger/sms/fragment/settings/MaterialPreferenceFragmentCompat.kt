/*
 * Base for androidx settings screens: it makes the preference list transparent once the view
 * exists and adds a String lookup that returns a non-null Preference.
 */
package com.soltetix.color.messenger.sms.fragment.settings

import android.os.Bundle
import android.view.View

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.soltetix.color.messenger.sms.R

abstract class MaterialPreferenceFragmentCompat : PreferenceFragmentCompat() {

    /**
     * The !! throws NullPointerException when no preference has the key, so callers never receive
     * null.
     */
    fun findPreference(key: String) : Preference {
        // Calls the library's CharSequence lookup, not this overload
        return findPreference<Preference>(key as CharSequence)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the RecyclerView that PreferenceFragmentCompat builds, available only after
        // super.onViewCreated.
        var listView = listView
        listView.setBackgroundColor(resources.getColor(R.color.transparent))
    }

}
