/*
 * Gives typed access to the GiphyView inside the view_giphy_search layout, whose root must be a
 * FrameLayout. inflate creates the layout and delegates to bind, which requires the giphy child to
 * exist and otherwise throws naming its ID.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

import xyz.klinker.giphy.GiphyView;

public final class ViewGiphySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GiphyView giphy;

  private ViewGiphySearchBinding(@NonNull FrameLayout rootView, @NonNull GiphyView giphy) {
    this.rootView = rootView;
    this.giphy = giphy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiphySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiphySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and attaches separately, since attaching
    // in the inflater call would return the parent instead of the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.view_giphy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiphySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.giphy;
      GiphyView giphy = ViewBindings.findChildViewById(rootView, id);
      if (giphy == null) {
        break missingId;
      }

      // The root cast runs only after giphy was found and throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new ViewGiphySearchBinding((FrameLayout) rootView, giphy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
