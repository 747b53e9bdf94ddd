package com.soltetix.color.messenger.sms.base

/**
 * A fragment that runs lazyInit() once it is first shown (resumed and not hidden), not when it is
 * created, so pages a pager builds ahead load only when reached. A new view runs it again.
 */
abstract class LazyFragment : BaseFragment() {
    private var loaded = false

    abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loaded = true
            lazyInit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed && !loaded) {
            loaded = true
            lazyInit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }
}
