/*
 * Shows the saved message templates in a list where the user can create, edit, delete and drag to
 * reorder them. onViewCreated styles the create button and calls loadTemplates. loadTemplates
 * seeds default templates once on an IO thread, reads all templates sorted by position, and on the
 * main thread builds a fresh adapter and ItemTouchHelper around that list. The adapter, the drag
 * callbacks and orderTemplate all share that one list, so a drag changes its order and the end of
 * the drag saves that order. Creating and editing go through showTemplateDialog and open
 * PremiumActivity instead for non-premium users.
 */
package com.soltetix.color.messenger.sms.fragment.template

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.adapter.template.TemplateSettingAdapter
import com.soltetix.color.messenger.sms.base.BaseFragment
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Template
import com.soltetix.color.messenger.sms.databinding.FragmentTemplateBinding
import com.soltetix.color.messenger.sms.listener.TemplateClickListener
import com.soltetix.color.messenger.sms.util.PreferencesUtils
import com.soltetix.color.messenger.sms.widget.RecyclerTouchHelpCallBack
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.ThreadUtils

class TemplateFragment : BaseFragment(), TemplateClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that finish later must
     * check it before touching views.
     */
    private var mBinding: FragmentTemplateBinding? = null
    private var templateAdapter: TemplateSettingAdapter? = null
    /**
     * Replaced on every load; onItemTouchDrag and clearView switch its edit mode on and off.
     */
    private var callback: RecyclerTouchHelpCallBack? = null
    private var touchHelper: ItemTouchHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentTemplateBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RelativeCornerSize takes a fraction of the view's bounds, so 0.5 rounds the button into
        // a full circle or pill, while 0.3 leaves a rounded rectangle.
        val radius = if (AppSettings.buttonShape.equals("circle"))
            0.5f
        else
            .3f
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(radius))
            .build()

        mBinding!!.createTemplate.shapeAppearanceModel = shapeAppearanceModel
        mBinding!!.createTemplate.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        // If the user is not premium, PremiumActivity opens instead of the dialog; if
        // fragmentActivity is null, nothing happens.
        mBinding!!.createTemplate.setOnClickListener {
            if (AppBillingManager.isPremium())
                createTemplate()
            else
                fragmentActivity?.let {
                    PremiumActivity.start(it)
                }
        }
        mBinding!!.templateIv.imageTintList = ColorStateList.valueOf(ThemeColorUtils.toolbarColor())
        mBinding!!.titleTv.setTextColor(ThemeColorUtils.getEmptyTitleColor(requireContext()))
        loadTemplates()
    }

    private fun createTemplate() {
        showTemplateDialog {
            val template = Template()
            template.text = it
            DataSource.insertTemplate(requireContext(), template)
            // A full reload follows the insert, so the new template appears wherever its stored
            // position sorts it, and a new adapter and touch helper are built.
            loadTemplates()
        }
    }

    private fun loadTemplates() {
        // ThreadUtils runs doInBackground on its IO pool and delivers the result to onSuccess on
        // the main thread.
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<ArrayList<Template>>() {
            override fun doInBackground(): ArrayList<Template> {
                // Seed the default templates only once
                if (context != null &&
                    !PreferencesUtils.default.getBoolean("templates_has_init", false)) {
                    for (text in context!!.resources.getStringArray(R.array.templates_list)) {
                        val template = Template()
                        template.text = text
                        DataSource.insertTemplate(context!!, template, false)
                    }
                    // The flag is written only after every default is inserted, so later loads
                    // skip seeding.
                    PreferencesUtils.default.putBoolean("templates_has_init", true)
                }
                // The list is sorted by the stored position, so index order matches on-screen
                // order, which orderTemplate later writes back.
                return ArrayList(DataSource.getTemplatesAsList(requireContext())
                    .sortedBy { it.position })
            }

            override fun onSuccess(result: ArrayList<Template>) {
                // The view may have been destroyed while the background read was running.
                if (mBinding == null) return
                templateAdapter = TemplateSettingAdapter(result, this@TemplateFragment)
                mBinding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                callback = RecyclerTouchHelpCallBack(object : RecyclerTouchHelpCallBack.OnHelperCallBack {
                    override fun onMove(fromPosition: Int, targetPosition: Int) {
                        // The shared result list is passed in, so the moved order is the one
                        // clearView later saves.
                        callback?.itemMove(templateAdapter!!, result, fromPosition, targetPosition)
                    }

                    override fun remove(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
                        templateAdapter?.removeData(position)
                    }

                    // Runs when a drag or swipe gesture ends. It leaves edit mode and saves the
                    // list's current order.
                    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                        callback?.setEdit(false)
                        orderTemplate(result)
                    }
                })
                // Each load replaces the drag helper, so only the current list's helper handles drags.
                touchHelper?.attachToRecyclerView(null)
                touchHelper = ItemTouchHelper(callback!!).apply { attachToRecyclerView(mBinding!!.recyclerView) }
                mBinding!!.recyclerView.adapter = templateAdapter
                // An empty result hides the list and shows the placeholder instead.
                if (result.isEmpty()) {
                    mBinding!!.recyclerView.visibility = View.GONE
                    mBinding!!.placeholder.visibility = View.VISIBLE
                } else {
                    mBinding!!.recyclerView.visibility = View.VISIBLE
                    mBinding!!.placeholder.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Create passes no text and edit passes the template's text. The callback runs only on OK and
     * receives the field's text as typed, with no check.
     */
    private fun showTemplateDialog(currentText : String = "", callback : (text: String) -> Unit) {
        val customView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit_text, null, false)
        val editText = customView.findViewById<EditText>(R.id.edit_text).apply {
            hint = context.getString(R.string.type_template_text)
            setText(currentText)
            backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
            // Throws if the fragment has no activity when the dialog is built.
            ThemeColorUtils.setCursorDrawable(fragmentActivity!!, this)
        }
        MaterialDialog.Builder(requireContext())
            .customView(customView, true)
            .backgroundColorRes(R.color.colorSurface)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            .positiveColor(ThemeColorUtils.btnColor)
            .negativeColor(ThemeColorUtils.btnColor)
            .onPositive { _, _ ->
                callback(editText.text.toString())
            }
            .show()
    }

    override fun onClick(template: Template, position: Int) {

    }

    /**
     * Touching an item's drag handle enables edit mode on the callback until clearView turns it
     * off.
     */
    override fun onItemTouchDrag(position: Int) {
        callback?.setEdit(true)
    }

    /**
     * In this dialog the negative button deletes and the positive button edits. Delete removes the
     * row from storage first, then from the adapter at the same position.
     */
    override fun onLongClick(template: Template, position: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.delete_template)
            .setNegativeButton(R.string.delete) {_, _ ->
                DataSource.deleteTemplate(requireContext(), template.id, true)
                templateAdapter?.removeData(position)
            }
            .setPositiveButton(R.string.edit) {_, _ ->
                if (AppBillingManager.isPremium()) {
                    // Throws if the template's text is null.
                    showTemplateDialog(template.text!!) {
                        template.text = it
                        DataSource.updateTemplate(requireContext(), template)
                        // The template object held by the adapter is changed in place, so only
                        // that row needs a refresh.
                        templateAdapter?.updateData(position)
                    }
                } else
                    fragmentActivity?.let {
                        PremiumActivity.start(it)
                    }
            }
            .create().apply {
                // The dialog's buttons exist only once it is shown, so the recolouring waits for
                // the show listener.
                setOnShowListener {
                    DialogButtonHelper.getButton(
                        ThemeColorUtils, getButton(DialogInterface.BUTTON_POSITIVE), this, -2
                    ).setTextColor(ThemeColorUtils.btnColor)
                }
            }
            .show()
    }

    // Persists the current list order as each template's position
    fun orderTemplate(result: ArrayList<Template>) {
        // The copy fixes which objects are saved even if the shared list changes again. The
        // Template objects themselves are shared, so their new positions show in the live list
        // too. For example, dragging C to the top of [A, B, C] gives [C, A, B], which stores C=0,
        // A=1, B=2.
        val snapshot = ArrayList(result)
        lifecycleScope.launch(Dispatchers.IO) {
            snapshot.forEachIndexed { i, template ->
                template.position = i
                // Each template is written with its own update call on the IO dispatcher.
                DataSource.updateTemplate(requireContext(), template)
            }
        }
    }

}
