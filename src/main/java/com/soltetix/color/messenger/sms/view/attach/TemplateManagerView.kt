package com.soltetix.color.messenger.sms.view.attach

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.activity.contact.DialogButtonHelper
import com.soltetix.color.messenger.sms.activity.prime.PremiumActivity
import com.soltetix.color.messenger.sms.adapter.template.TemplateListAdapter
import com.soltetix.color.messenger.sms.business.AppBillingManager
import com.soltetix.color.messenger.sms.config.AppSettings
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils
import com.soltetix.color.messenger.sms.data.DataSource
import com.soltetix.color.messenger.sms.data.model.Template
import com.soltetix.color.messenger.sms.interfaces.ISingleClickListener
import com.soltetix.color.messenger.sms.listener.TemplateClickListener
import com.soltetix.color.messenger.sms.util.PreferencesUtils

/**
 * There is no XML constructor, so this view can only be created in code with an accent color and a
 * click listener.
 */
@SuppressLint("ViewConstructor")
class TemplateManagerView(
    context: Context,
    colorAccent: Int,
    private val listener: ISingleClickListener<String>
) : FrameLayout(context), TemplateClickListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_template_manager, this, true)
        val create = findViewById<FloatingActionButton>(R.id.create_template)

        // A relative size of .5 gives a radius of half the shorter side, so the "circle" setting
        // turns a 56dp button into a full circle with a 28dp radius. The other value of .3 gives a
        // rounded square with a radius of about 16.8dp.
        val cornerSize = if (AppSettings.buttonShape == "circle") .5f else .3f
        val builder = ShapeAppearanceModel.builder()
        val shapeAppearanceModel = builder
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(cornerSize))
            .build()
        create.shapeAppearanceModel = shapeAppearanceModel
        create.backgroundTintList = ColorStateList.valueOf(colorAccent)

        create.setOnClickListener {
            // Creating a template is limited to premium users. Everyone else is sent to the
            // premium screen instead.
            if (AppBillingManager.isPremium) {
                createTemplate()
            } else {
                PremiumActivity.start(context)
            }
        }

        loadTemplates()
    }

    private fun createTemplate() {
        showTemplateDialog(callback = {
            val template = Template()
            template.text = it
            DataSource.insertTemplate(context, template)
            loadTemplates()
        })
    }

    fun loadTemplates() {
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<List<Template>>() {
            override fun doInBackground(): List<Template> {
                // Seed the default templates once, on first load
                if (context != null && !PreferencesUtils.getDefault()
                        .getBoolean("templates_has_init", false)
                ) {
                    // The seed flag is set only after every default has been inserted, so a seed
                    // that stops partway runs again on the next load.
                    context.resources.getStringArray(R.array.templates_list)
                        .forEach {
                            val template = Template()
                            template.text = it
                            DataSource.insertTemplate(context, template, false)
                        }

                    PreferencesUtils.getDefault()
                        .putBoolean("templates_has_init", true)
                }

                // Results are shown in ascending position order. The sorted list is copied into a
                // new ArrayList before it goes to the adapter.
                return ArrayList(DataSource.getTemplatesAsList(context = context).sortedBy { it.position })
            }

            override fun onSuccess(templates: List<Template>) {
                val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
                val placeholder =
                    findViewById<View>(R.id.placeholder)

                // A new adapter replaces the old one on every load, whether the load came from a
                // create, an edit or a delete.
                val adapter =
                    TemplateListAdapter(
                        templates,
                        this@TemplateManagerView
                    )
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                // An empty list hides the recycler and shows the placeholder.
                if (templates.isEmpty()) {
                    recyclerView.visibility = GONE
                    placeholder.visibility = VISIBLE
                } else {
                    recyclerView.visibility = VISIBLE
                    placeholder.visibility = GONE
                }
            }

        })
    }

    override fun onItemTouchDrag(position: Int) {

    }

    /**
     * Delete sits on the negative button and needs no premium, while edit sits on the positive
     * button and is limited to premium users.
     */
    override fun onLongClick(template: Template, position: Int) {
        val alert = MaterialAlertDialogBuilder(context)
            .setMessage(R.string.delete_template)
            .setNegativeButton(R.string.delete) { i, j ->
                DataSource.deleteTemplate(context, template.id, true)
                loadTemplates()
            }
            .setPositiveButton(R.string.edit) { i, j ->
                if (AppBillingManager.isPremium) {
                    showTemplateDialog(template.text!!, callback = {
                        template.text = it
                        DataSource.updateTemplate(context, template)
                        loadTemplates()
                    })
                } else {
                    PremiumActivity.start(context)
                }
            }
            .create()
        // The buttons can only be fetched and styled once the dialog is shown.
        alert.setOnShowListener {
            val positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE)
            DialogButtonHelper.styleButton(ThemeColorUtils, positiveButton, alert, DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ThemeColorUtils.btnColor)
        }
        alert.show()
    }

    override fun onClick(template: Template, position: Int) {
        // A template whose text is null throws here.
        listener.onSingleClicked(template.text!!)
    }

    /**
     * New templates start from an empty string. The callback receives whatever text was entered,
     * including an empty string.
     */
    private fun showTemplateDialog(currentText: String = "", callback: (String) -> Unit) {
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_edit_text, null, false)
        val editText = dialogView.findViewById<EditText>(R.id.edit_text)
        editText.setHint(R.string.type_template_text)
        editText.setText(currentText)

        editText.backgroundTintList = ColorStateList.valueOf(ThemeColorUtils.btnColor)
        ThemeColorUtils.setCursorDrawable(context, editText)

        MaterialDialog.Builder(context)
            .customView(dialogView, true)
            .backgroundColorRes(R.color.colorSurface)
            .positiveText(android.R.string.ok)
            .negativeText(android.R.string.cancel)
            .positiveColor(ThemeColorUtils.btnColor)
            .negativeColor(ThemeColorUtils.btnColor)
            .onPositive { _, _ ->
                callback.invoke(editText.text.toString())
            }
            .show()

    }

}
