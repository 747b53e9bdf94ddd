/*
 * Binds the activity_backup_messages layout, holding its eleven required children as final fields
 * typed to match: two images, four LinearLayouts, a progress bar, a toolbar and three text views.
 * The inflate overloads build the tree from the layout resource and pass it to bind. bind looks
 * each child up by id in a fixed order and calls the private constructor only when all are found.
 * The fields are set once and never reassigned, so a binding stays tied to the one tree it was
 * built from.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ActivityBackupMessagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed RelativeLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackupClose;

  @NonNull
  public final ImageView ivBackupIcon;

  @NonNull
  public final LinearLayout llBackupRestoreBtn;

  @NonNull
  public final LinearLayout llBackupShowContainer;

  @NonNull
  public final LinearLayout llBackupStartBtn;

  @NonNull
  public final LinearLayout llBackupUpload;

  @NonNull
  public final ProgressBar pbBackupProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackupFinish;

  @NonNull
  public final TextView tvBackupStartTitle;

  @NonNull
  public final TextView tvBackupTimestamp;

  private ActivityBackupMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackupClose, @NonNull ImageView ivBackupIcon,
      @NonNull LinearLayout llBackupRestoreBtn, @NonNull LinearLayout llBackupShowContainer,
      @NonNull LinearLayout llBackupStartBtn, @NonNull LinearLayout llBackupUpload,
      @NonNull ProgressBar pbBackupProgress, @NonNull Toolbar toolbar,
      @NonNull TextView tvBackupFinish, @NonNull TextView tvBackupStartTitle,
      @NonNull TextView tvBackupTimestamp) {
    this.rootView = rootView;
    this.ivBackupClose = ivBackupClose;
    this.ivBackupIcon = ivBackupIcon;
    this.llBackupRestoreBtn = llBackupRestoreBtn;
    this.llBackupShowContainer = llBackupShowContainer;
    this.llBackupStartBtn = llBackupStartBtn;
    this.llBackupUpload = llBackupUpload;
    this.pbBackupProgress = pbBackupProgress;
    this.toolbar = toolbar;
    this.tvBackupFinish = tvBackupFinish;
    this.tvBackupStartTitle = tvBackupStartTitle;
    this.tvBackupTimestamp = tvBackupTimestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The tree is added to parent only after
    // inflation, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backup_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if iv_backup_close and iv_backup_icon are found but ll_backup_restore_btn is
    // not, id still equals R.id.ll_backup_restore_btn at the break, so the exception names that
    // view. The remaining eight are never looked up.
    missingId: {
      id = R.id.iv_backup_close;
      ImageView ivBackupClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBackupClose == null) {
        break missingId;
      }

      id = R.id.iv_backup_icon;
      ImageView ivBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackupIcon == null) {
        break missingId;
      }

      id = R.id.ll_backup_restore_btn;
      LinearLayout llBackupRestoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackupRestoreBtn == null) {
        break missingId;
      }

      id = R.id.ll_backup_show_container;
      LinearLayout llBackupShowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBackupShowContainer == null) {
        break missingId;
      }

      id = R.id.ll_backup_start_btn;
      LinearLayout llBackupStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBackupStartBtn == null) {
        break missingId;
      }

      id = R.id.ll_backup_upload;
      LinearLayout llBackupUpload = ViewBindings.findChildViewById(rootView, id);
      if (llBackupUpload == null) {
        break missingId;
      }

      id = R.id.pb_backup_progress;
      // The lookup is generic, so the view with this id must be a ProgressBar or subclass. Any
      // other class throws ClassCastException on this assignment rather than returning null.
      ProgressBar pbBackupProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBackupProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_backup_finish;
      TextView tvBackupFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupFinish == null) {
        break missingId;
      }

      id = R.id.tv_backup_start_title;
      TextView tvBackupStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupStartTitle == null) {
        break missingId;
      }

      id = R.id.tv_backup_timestamp;
      TextView tvBackupTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTimestamp == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityBackupMessagesBinding((RelativeLayout) rootView, ivBackupClose,
          ivBackupIcon, llBackupRestoreBtn, llBackupShowContainer, llBackupStartBtn, llBackupUpload,
          pbBackupProgress, toolbar, tvBackupFinish, tvBackupStartTitle, tvBackupTimestamp);
    }
    // getResourceName turns the int id into its package:type/entry text so the message shows a
    // readable view name, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
