/*
 * Binds the dialog_mode_edit_text layout: a LinearLayout root with one EditText and three
 * TypefacedTextViews held as hintTv1 to hintTv3. inflate builds the tree and passes it to bind,
 * which looks up the four children in order. The binding is constructed only if all four are
 * present. Callers then read the views from its public final fields and the root from getRoot.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class DialogModeEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * The three hint fields share one type, so each is matched only by its own ID. If hint_tv1 and
   * hint_tv2 were swapped in the layout, the fields would swap with no error.
   */
  @NonNull
  public final TypefacedTextView hintTv1;

  @NonNull
  public final TypefacedTextView hintTv2;

  @NonNull
  public final TypefacedTextView hintTv3;

  private DialogModeEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TypefacedTextView hintTv1, @NonNull TypefacedTextView hintTv2,
      @NonNull TypefacedTextView hintTv3) {
    this.rootView = rootView;
    this.editText = editText;
    this.hintTv1 = hintTv1;
    this.hintTv2 = hintTv2;
    this.hintTv3 = hintTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mode_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeEditTextBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The edit_text lookup runs first and the hints follow in number order. For example, with
    // edit_text and hint_tv1 present but hint_tv2 missing, the exception names hint_tv2 and
    // hint_tv3 is never looked up.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint_tv1;
      TypefacedTextView hintTv1 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv1 == null) {
        break missingId;
      }

      id = R.id.hint_tv2;
      TypefacedTextView hintTv2 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv2 == null) {
        break missingId;
      }

      id = R.id.hint_tv3;
      TypefacedTextView hintTv3 = ViewBindings.findChildViewById(rootView, id);
      if (hintTv3 == null) {
        break missingId;
      }

      // All four children were found. The root is cast, so its top-level view must be a
      // LinearLayout or this throws ClassCastException.
      return new DialogModeEditTextBinding((LinearLayout) rootView, editText, hintTv1, hintTv2,
          hintTv3);
    }
    // getResourceName expands the integer ID into its full resource name for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
