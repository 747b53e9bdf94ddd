/*
 * Base for bottom sheets that open fully expanded at a fixed height; a subclass provides the
 * binding and fills the view in initView. onCreate applies the app's sheet style, onCreateView
 * inflates the binding, onViewCreated calls initView, and onStart resizes the Material sheet
 * container once the dialog exists. show wraps the framework call so it does nothing when the
 * manager or host activity can no longer take a transaction, or a sheet is already attached.
 */
package com.soltetix.color.messenger.sms.base.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.ext.toDp

public abstract class BaseBottomSheetDialog<DB : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var mBinding: DB
    /**
     * Override to change the sheet height; the default is what toDp returns for 350.
     */
    open val dialogHeight: Int
        get() {
            return toDp(350)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = inflateBinding()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        var view: FrameLayout? = null
        val dialog = getDialog() as BottomSheetDialog?
        if (dialog != null) {
            // The Material dialog wraps the content in this frame, so resizing the frame sets the
            // sheet's height.
            view = dialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        }
        if (view != null) {
            val layoutParams = view.layoutParams
            layoutParams.height = dialogHeight
            val behavior = BottomSheetBehavior.from(view)
            // Expanded so the whole height shows at once instead of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun show(manager: FragmentManager) {
        // Committing a transaction after state is saved throws, so it returns early instead.
        if (manager.isDestroyed || manager.isStateSaved) {
            return
        }
        if (getContext() is Activity) {
            if ((getContext() as Activity).isFinishing) {
                return
            }
            if ((getContext() as Activity).isDestroyed) {
                return
            }
        }
        // TAG is shared by every subclass, so while any sheet from this base is attached under it,
        // further calls are ignored.
        if (!this.isAdded && manager.findFragmentByTag(TAG) == null) {
            super.show(manager, TAG)
        }
    }

    abstract fun inflateBinding(): DB
    abstract fun initView()

    companion object {
        private val TAG: String = "BaseBottomSheetDialog"
    }
}
