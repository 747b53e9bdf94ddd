/*
 * Shows a fragment in a container view, and creates fragments by reflection with an argument
 * Bundle that a caller-supplied block fills.
 */
package com.soltetix.color.messenger.sms.helper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {
    fun addToContainer(
        fragmentManager: FragmentManager, fragment: Fragment, containerId: Int
    ) {
        val transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, and commit applies the change
        // asynchronously.
        transaction.replace(containerId, fragment).commit()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun <T : Fragment> newInstance(
        clz: Class<T>, block: Bundle.() -> Unit = {}
    ): T {
        // This reflective call needs a public no-argument constructor, or it throws.
        val fragment: T = clz.newInstance()
        val bundle = Bundle()
        block.invoke(bundle)
        fragment.arguments = bundle
        return fragment
    }
}
