/*
 * Wraps the backup list dialog layout, giving typed access to a progress bar, a RecyclerView and
 * an empty-state text under a LinearLayout root. Inflation runs through bind, which finds the
 * three children in a fixed order and throws on the first one absent. The fields are final and set
 * once, so one binding stays tied to the view tree it was built from.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class DialogBackupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbBackupLoadFile;

  @NonNull
  public final RecyclerView rvBackupList;

  @NonNull
  public final TextView tvBackupEmpty;

  private DialogBackupListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbBackupLoadFile, @NonNull RecyclerView rvBackupList,
      @NonNull TextView tvBackupEmpty) {
    this.rootView = rootView;
    this.pbBackupLoadFile = pbBackupLoadFile;
    this.rvBackupList = rvBackupList;
    this.tvBackupEmpty = tvBackupEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as LayoutParams
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here,
    // while attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_backup_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so on a break id names the first missing view; if
    // pb_backup_load_file is present but rv_backup_list is not, the exception names rv_backup_list
    // and tv_backup_empty is never searched.
    missingId: {
      id = R.id.pb_backup_load_file;
      ProgressBar pbBackupLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (pbBackupLoadFile == null) {
        break missingId;
      }

      id = R.id.rv_backup_list;
      RecyclerView rvBackupList = ViewBindings.findChildViewById(rootView, id);
      if (rvBackupList == null) {
        break missingId;
      }

      id = R.id.tv_backup_empty;
      TextView tvBackupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all three children were found.
      return new DialogBackupListBinding((LinearLayout) rootView, pbBackupLoadFile, rvBackupList,
          tvBackupEmpty);
    }
    // The resource name makes the failure message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
