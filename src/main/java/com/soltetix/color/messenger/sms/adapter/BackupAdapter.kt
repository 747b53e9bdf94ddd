/*
 * RecyclerView adapter that shows a list of backup files, one row per BackupFile. Each row gets a
 * formatted date, a message count and a file size. Tapping a row passes that file to the optional
 * callback given to the base adapter.
 */
package com.soltetix.color.messenger.sms.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup

import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.base.BaseBindingAdapter
import com.soltetix.color.messenger.sms.base.BaseBindingHolder
import com.soltetix.color.messenger.sms.data.pojo.backup.BackupFile
import com.soltetix.color.messenger.sms.databinding.BackupListItemBinding
import com.soltetix.color.messenger.sms.util.BackupUtils

class BackupAdapter(
    onClicked: ((BackupFile) -> Unit)? = null,
) :
    BaseBindingAdapter<BackupFile, BackupListItemBinding>(onClicked) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseBindingHolder(
        BackupListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(
        holder: BaseBindingHolder<BackupListItemBinding>,
        position: Int,
        binding: BackupListItemBinding,
        bean: BackupFile
    ) {
       // The listener is reset on every bind, so a recycled row reports its current bean, and a
       // null onClicked makes the tap do nothing.
       binding.root.setOnClickListener {
           onClicked?.invoke(bean)
       }
        binding.tvBackupTitle.text =
            BackupUtils.getDetailedTimestamp(holder.itemView.context,bean.date)
        // The count is followed by a space and the localized label, so 42 messages shows "42 "
        // followed by that label.
        binding.tvBackupMessages.text = "${bean.messages} ${holder.itemView.context.getString(R.string.backup_messages_split)}"
        // The byte count becomes a localized, human-readable size string with units.
        binding.tvBackupSize.text = Formatter.formatFileSize(holder.itemView.context, bean.size)

    }
}
