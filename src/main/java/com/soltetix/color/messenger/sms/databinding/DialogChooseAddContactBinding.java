/*
 * Wraps the add-contact chooser dialog layout, giving typed access to a RecyclerView and three
 * TextViews beneath a LinearLayout root. Both inflate overloads inflate without attaching,
 * optionally add the view to a parent, then hand the root to bind. bind finds the four children in
 * a fixed order and either returns a binding with every field non-null or throws a
 * NullPointerException naming the first absent id.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class DialogChooseAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found.
   */
  private DialogChooseAddContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvChoose, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvChoose = rvChoose;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view without a parent, so its root layout attributes take effect only once it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts;
    // attaching is handled separately.
    View root = inflater.inflate(R.layout.dialog_choose_add_contact, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAddContactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds that lookup's id; with tv_ok missing, rv_choose and tv_cancel pass and the message
    // names tv_ok.
    missingId: {
      id = R.id.rv_choose;
      RecyclerView rvChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogChooseAddContactBinding((LinearLayout) rootView, rvChoose, tvCancel, tvOk,
          tvTitle);
    }
    // Only reachable through a break, so id is one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
