/*
 * Binds backup_list_item, a ConstraintLayout row whose three text views are identified by their
 * ids as the backup's messages, size and title. The inflate overloads create the tree and pass its
 * root to bind. bind looks the three views up in that order and either returns a fully populated
 * instance or throws a NullPointerException naming the first absent id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class BackupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBackupMessages;

  @NonNull
  public final TextView tvBackupSize;

  @NonNull
  public final TextView tvBackupTitle;

  /**
   * Private, so every instance comes from bind with all three text views already found.
   */
  private BackupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBackupMessages, @NonNull TextView tvBackupSize,
      @NonNull TextView tvBackupTitle) {
    this.rootView = rootView;
    this.tvBackupMessages = tvBackupMessages;
    this.tvBackupSize = tvBackupSize;
    this.tvBackupTitle = tvBackupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the layout_ attributes declared on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides LayoutParams; attaching is done explicitly
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.backup_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    // If both tv_backup_size and tv_backup_title are missing, the message names tv_backup_size,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.tv_backup_messages;
      TextView tvBackupMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupMessages == null) {
        break missingId;
      }

      id = R.id.tv_backup_size;
      TextView tvBackupSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupSize == null) {
        break missingId;
      }

      id = R.id.tv_backup_title;
      TextView tvBackupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new BackupListItemBinding((ConstraintLayout) rootView, tvBackupMessages, tvBackupSize,
          tvBackupTitle);
    }
    // getResourceName converts the missing view's numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
