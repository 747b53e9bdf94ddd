/*
 * Lets the user preview and pick a message font and font size, then save them. onViewCreated
 * records the starting size and font key, fills the two-column font grid and the four-step seek
 * bar, and registers on EventBus. Grid taps, seek bar moves and imported font files change only
 * the current values and the preview. updateBtn compares those values with the starting ones and
 * posts SaveBtnEvent to enable or disable saving. A SaveClickEvent carrying this TAG, or the exit
 * dialog's apply button, writes the changes to AppSettings and FontDataManager and posts
 * RecreateEvent.
 */
package com.soltetix.color.messenger.sms.customize.font

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.base.utils.DensityUtil
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.BaseCustomizeFragment
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.pojo.FontEntity
import com.soltetix.color.messenger.sms.databinding.FragmentFontCenterBinding
import com.soltetix.color.messenger.sms.dialog.RewardUnlockDialog
import com.soltetix.color.messenger.sms.event.RecreateEvent
import com.soltetix.color.messenger.sms.event.SaveBtnEvent
import com.soltetix.color.messenger.sms.event.SaveClickEvent
import com.soltetix.color.messenger.sms.ext.toDp
import com.soltetix.color.messenger.sms.listener.BackPressedListener
import com.soltetix.color.messenger.sms.listener.OnFontClickListener
import com.soltetix.color.messenger.sms.util.ViewUtils
import com.soltetix.color.messenger.sms.view.repo.BubbleSeekBar
import com.soltetix.color.messenger.sms.widget.SpaceItemDecoration

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FontFragment : BaseCustomizeFragment(), BackPressedListener {
    private var mBinding: FragmentFontCenterBinding? = null
    /**
     * Created in onViewCreated; updateExpandStateUI dereferences it with !!, so it must not run
     * before then.
     */
    private var constraintSet: ConstraintSet? = null
    /**
     * The start values are a snapshot taken in onViewCreated, and the current values follow the
     * user's choices; any difference between the two counts as unsaved.
     */
    private var startFontSize: String? = null
    private var startFontKey: String? = null
    private var currentFontSize: String? = null
    private var currentFontKey: String? = null
    /**
     * Set only after an imported file has been copied and turned into a Typeface; it stays null if
     * no import has succeeded.
     */
    private var currentFontPath: String? = null
    /**
     * Index of the seek bar step (0 to 3), compared with the next step to choose the grid's expand
     * direction.
     */
    private var currentProgress = 0
    /**
     * Set by the exit dialog's negative button so that the following onBackPressed call lets the
     * back press through.
     */
    private var shouldLeaveFragment = false
    private var isPremium = false
    /**
     * Read from "key_from_transparent", which newInstance never puts in the arguments, so it stays
     * false for fragments built by newInstance.
     */
    private var fromTransparent = false
    private val fontList = mutableListOf<FontEntity>()
    private var fontListAdapter: FontListAdapter? = null

    companion object {
        val TAG: String = FontFragment::class.java.simpleName
        /**
         * The flag is stored under "key_from_store", and onViewCreated reads it to resize the
         * preview and pad the grid.
         */
        fun newInstance(fromStore: Boolean): FontFragment {
            return FontFragment().apply {
                arguments = Bundle()
                    .apply { putBoolean("key_from_store", fromStore) }
            }
        }
    }

    /**
     * Builds a new 200 ms linear ChangeBounds for each call, used to animate the grid's constraint
     * changes.
     */
    private fun getTransition(): Transition {
        return ChangeBounds().apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
    }


    /**
     * Registered as a field initializer so that registration happens while the fragment is
     * created; any result other than RESULT_OK is passed on as null, which pickLocalTtf ignores.
     */
    private val pickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val contentUri = result.data?.data
                pickLocalTtf(contentUri)
            } else {
                pickLocalTtf(null)
            }
        }

    /**
     * Does nothing for a null Uri. Otherwise it copies the stream into a temp file in the cache on
     * the IO dispatcher, loads a Typeface from it, and then switches to the main thread to update
     * the preview, the key, the save button and the grid. An exception from reading the file or
     * loading the font shows a toast instead.
     */
    private fun pickLocalTtf(contentUri: Uri?) {
        if (contentUri != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // Copy the picked font into the cache so it can be loaded from a file path
                    var typeface: Typeface? = null
                    mContext!!.contentResolver.openInputStream(contentUri)
                        ?.use { input ->
                            val file =
                                File.createTempFile("font", null, mContext!!.cacheDir)
                            file.outputStream().use {
                                input.copyTo(it)
                            }
                            typeface = Typeface.createFromFile(file)
                            // Assigned only after createFromFile returns, so a file that cannot be
                            // loaded leaves the previous path in place.
                            currentFontPath = file.absolutePath
                        }
                    // Views and the adapter are touched only on the main dispatcher; if
                    // openInputStream returns null, the typeface is still null here but the key
                    // still becomes LOCAL_FONT_KEY.
                    withContext(Dispatchers.Main) {
                        mBinding?.customizePreview?.updateTypeface(typeface)
                        currentFontKey = FontDataManager.LOCAL_FONT_KEY
                        updateBtn()
                        fontListAdapter!!.setCurrentFont(FontDataManager.LOCAL_FONT_KEY)
                        fontListAdapter!!.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context?.applicationContext
                                ?: null, R.string.tip_try_later, Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Accepts any MIME type, so a file that is not a font can be picked; it then fails in
     * createFromFile and shows the toast. Only one file can be selected.
     */
    private val importFontsIntent: Intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = "*/*"
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
    }

    /**
     * Styles the dialog with the saved FontDataManager.currentFont, not with the preview font.
     * Apply saves through onSaveClickEvent(null). "No" sets shouldLeaveFragment and then repeats
     * the back press, which onBackPressed now lets through.
     */
    private fun showDialogExit() {
        val typeface = FontDataManager.getTypefaceByKey(
            mContext!!, FontDataManager.currentFont!!
        )
        val builder = AlertDialog.Builder(mContext!!, R.style.DialogTheme)
        builder.setMessage(getString(R.string.message_exit_bubble_style))
            .setPositiveButton(
                getString(R.string.theme_apply)
            ) { dialog: DialogInterface, _: Int ->
                // update change
                onSaveClickEvent(null)
                dialog.dismiss()
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { dialog: DialogInterface, _: Int ->
                shouldLeaveFragment = true
                dialog.dismiss()
                fragmentActivity!!.onBackPressed()
            }
        val alertDialog = builder.show()
        ViewUtils.setFontAlertDialog(alertDialog, typeface)
    }


    /**
     * Once the reward is granted, clears isVip on that fontList entry and redraws its cell, so the
     * next tap applies the font. This runs only while the activity is neither finishing nor
     * destroyed.
     */
    private fun showUnlockDialog(position: Int) {
        val dialogUnlock: RewardUnlockDialog = RewardUnlockDialog.getInstance(false)
        dialogUnlock.setOnRewardAdListener(object : RewardUnlockDialog.OnRewardAdListener {
            override fun onReward() {
                if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                    fontList[position].isVip = false
                    if (fontListAdapter != null) {
                        fontListAdapter!!.notifyItemChanged(position)
                    }
                    dialogUnlock.dismissDialog()
                }
            }
        })
        dialogUnlock.show(childFragmentManager, "RewardUnlockDialog")
    }

    /**
     * The event carries TAG so that its receivers can tell which fragment asked for the button
     * state.
     */
    private fun toggleToolbarBtn(enable: Boolean) {
        EventBus.getDefault()
            .post(SaveBtnEvent(enable, TAG))
    }

    /**
     * Returns true while the size or the font differs from the values captured in onViewCreated,
     * or a font file has been imported since.
     * The same flag enables the toolbar save button.
     */
    fun updateBtn(): Boolean {
        // The third condition reports a change even when the start key was already LOCAL_FONT_KEY;
        // for example, importing a second file keeps the same key but sets a new path that still
        // has to be saved.
        val isContentChange = !TextUtils.equals(startFontSize, currentFontSize) ||
                !TextUtils.equals(startFontKey, currentFontKey) ||
                currentFontKey == FontDataManager.LOCAL_FONT_KEY && currentFontPath != null
        toggleToolbarBtn(isContentChange)
        return isContentChange
    }

    /**
     * Clones the root's current constraints on each call. When expanding, the top link is removed
     * and the grid's bottom is pinned 8 dp above the parent's bottom. When collapsing, the bottom
     * link is removed and the grid's top is pinned to the parent's bottom, which moves the grid
     * below the visible area.
     */
    private fun updateExpandStateUI(expand: Boolean) {
        mBinding?.let { binding ->
            constraintSet!!.clone(binding.root)
            if (expand) {
                constraintSet!!.clear(
                    binding.recyclerView.id, ConstraintSet.TOP
                )
                constraintSet!!.connect(
                    binding.recyclerView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    (8 * resources.displayMetrics.density).toInt()
                )
            } else {
                constraintSet!!.clear(
                    binding.recyclerView.id, ConstraintSet.BOTTOM
                )
                constraintSet!!.connect(
                    binding.recyclerView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }
            // beginDelayedTransition has to run before applyTo so that the constraint change is
            // animated rather than applied at once.
            TransitionManager.beginDelayedTransition(binding.root, getTransition())
            constraintSet!!.applyTo(binding.root)
        }
    }

    private fun updateFontSize(fontSize: String) {
        // FontDataManager maps the stored size string, one entry of font_size_values, to the
        // preview's text size.
        val textSize = FontDataManager.getFontSize(fontSize)
        mBinding?.customizePreview?.updateTextSize(textSize)
    }

    private fun updateFontStyle(key: String) {
        val typeface = FontDataManager.getTypefaceByKey(requireContext(), key)
        mBinding?.customizePreview?.updateTypeface(typeface)
    }

    /**
     * Consumes the back press only while there are unsaved changes and the user has not chosen to
     * leave through the exit dialog.
     */
    override fun onBackPressed(): Boolean {
        if (updateBtn() && !shouldLeaveFragment) {
            showDialogExit()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentFontCenterBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be released; async callbacks use mBinding?. so that
        // they skip the preview once the view is gone.
        mBinding = null
        // Pairs with the registration at the end of onViewCreated, so the fragment stops receiving
        // save events while it has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSaveClickEvent(event: SaveClickEvent?) {
        // A null event comes from the exit dialog and skips the tag check; events carrying other
        // fragments' tags are ignored.
        if (event == null || event.fragmentTag == TAG) {
            // The size is written only when it changed, and the font uses the same condition as
            // updateBtn. localPath is written only for an imported font. The start values are not
            // reset here, and RecreateEvent then asks for the UI to be rebuilt.
            if (!TextUtils.equals(startFontSize, currentFontSize)) {
                AppSettings.setValue(
                    mContext!!, getString(R.string.pref_font_size), currentFontSize!!, true
                )
            }
            if (!TextUtils.equals(startFontKey, currentFontKey) ||
                currentFontKey == FontDataManager.LOCAL_FONT_KEY && currentFontPath != null) {
                FontDataManager.currentFont = currentFontKey
                if (currentFontKey == FontDataManager.LOCAL_FONT_KEY) {
                    FontDataManager.localPath = currentFontPath
                }
            }
            toggleToolbarBtn(false)
            EventBus.getDefault().post(RecreateEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Boolean? is null when there are no arguments, hence the == true checks.
        val store = arguments?.getBoolean("key_from_store")
        fromTransparent = arguments?.getBoolean("key_from_transparent") ?: false
        if (store == true || fromTransparent) {
            mBinding!!.customizePreview.updateLayoutParams()
            if (store == true) {
                // 76 dp of bottom padding with clipToPadding off lets the last rows scroll above
                // that space.
                mBinding!!.recyclerView.setPadding(
                    0, 0, 0, DensityUtil.dp2px(requireActivity(), 76f)
                )
                mBinding!!.recyclerView.setClipToPadding(false)
            }
        }
        val binding = mBinding!!
        binding.customizePreview.setViewVisibility(true)
        isPremium = AppBillingManager.isPremium
    
        constraintSet = ConstraintSet()
        setWallpaper(binding.wallpaperIv)
    
        binding.customizePreview.updateDescription(
            R.string.font_size_like, R.string.font_size_app
        )
    
        // Both start values are asserted non-null here, and updateFontSize and updateFontStyle
        // would fail otherwise.
        startFontSize = AppSettings.fontSize
        currentFontSize = startFontSize
        startFontKey = FontDataManager.currentFont
        currentFontKey = startFontKey
        updateFontSize(startFontSize!!)
        updateFontStyle(startFontKey!!)
    
        fontList.clear()
        fontList.addAll(FontDataManager.fontList)
        // Must match the seek bar's starting step so that the first expand-or-collapse comparison
        // is correct.
        currentProgress = FontDataManager.getFontIndex(mContext!!)
        binding.recyclerView.setLayoutManager(GridLayoutManager(getContext(), 2))
        
        // Gets the saved font key so that its cell starts highlighted; setCurrentFont moves the
        // highlight later.
        fontListAdapter =
            FontListAdapter(isPremium, FontDataManager.currentFont!!, fontList)
        fontListAdapter!!.setOnFontClickListener(object : OnFontClickListener {
            // position indexes fontList. Premium users, or any cell not marked isVip, apply the
            // font at once; a VIP cell for a free user opens the unlock dialog instead.
            override fun clickFont(currentFont: String?, position: Int) {
                if (isPremium) {
                    currentFontKey = currentFont
                    updateFontStyle(currentFont!!)
                    updateBtn()
                    fontListAdapter!!.setCurrentFont(currentFont)
                    fontListAdapter!!.notifyDataSetChanged()
                } else if (fontList[position].isVip) {
                    showUnlockDialog(position)
                } else {
                    currentFontKey = currentFont
                    updateFontStyle(currentFont!!)
                    updateBtn()
                    fontListAdapter!!.setCurrentFont(currentFont)
                    fontListAdapter!!.notifyDataSetChanged()
                }
            }
    
            // Importing is limited to premium users, and others are sent to PremiumActivity.
            // launch can throw when no app handles the intent, which shows the toast.
            override fun selectFont() {
                if (isPremium) {
                    try {
                        pickerLauncher.launch(importFontsIntent)
                    } catch (e: Exception) {
                        Toast.makeText(fragmentActivity!!, R.string.tip_try_later, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    PremiumActivity.start(fragmentActivity!!)
                }
            }
        })
    
        binding.recyclerView.adapter = fontListAdapter
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(16.toDp(), true)
        )
    
        // The range 0 to 3 split into 3 sections gives four snapped steps, 0, 1, 2 and 3, which
        // serve as indexes into font_size_values.
        binding.bubbleSeekBar.configBuilder.min(0f).max(3f)
            .progress(currentProgress).sectionCount(3).touchToSeek().showSectionMark()
            .secondTrackColor(ThemeColorUtils.btnColor).bubbleTextSize(14)
            .thumbColor(ThemeColorUtils.btnColor)
            .trackColor(resources.getColor(R.color.secondaryText))
            .bubbleColor(ThemeColorUtils.btnColor)
            .seekBySection().autoAdjustSectionMark().build()
    
        val stringArray = resources.getStringArray(R.array.font_size_values)
        binding.bubbleSeekBar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
    
            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }
    
            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Runs once the thumb settles. For example, moving from step 1 to step 2 expands
                // the grid, while moving from 2 back to 0 collapses it; the array needs at least
                // four entries for step 3.
                currentFontSize = stringArray[progress]
                if (currentFontSize != null) {
                    updateFontSize(currentFontSize!!)
                    updateBtn()
                    updateExpandStateUI(progress > currentProgress)
                    currentProgress = progress
                }
            }
        })
        // The guard prevents registering twice if the view is created again before onDestroyView
        // has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
}
