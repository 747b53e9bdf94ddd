/*
 * Gives typed access to the views of the fragment_star_detail layout, a LinearLayout root with two
 * ImageView and three TextView children. Both inflate overloads build the view tree and end in
 * bind, and code that already holds an inflated tree can call bind directly. bind finds each child
 * by id once and keeps it in a final field, so callers read fields instead of searching the tree
 * again. If any of the five ids is missing, bind throws a NullPointerException naming it, rather
 * than failing later on first use.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class FragmentStarDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView locationIv;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView text;

  private FragmentStarDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyIv,
      @NonNull TextView date, @NonNull ImageView locationIv, @NonNull TextView number,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.copyIv = copyIv;
    this.date = date;
    this.locationIv = locationIv;
    this.number = number;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies fitting layout params; attachToRoot stays false so inflate returns
    // the new layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_star_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Children are checked in field order and id is reassigned before each check, so after a break
    // id holds the first child that was absent.
    missingId: {
      id = R.id.copyIv;
      ImageView copyIv = ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.locationIv;
      ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
      if (locationIv == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, after all five children were found.
      return new FragmentStarDetailBinding((LinearLayout) rootView, copyIv, date, locationIv,
          number, text);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
