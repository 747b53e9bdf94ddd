/*
 * Binds the search layout, whose root is itself a RecyclerView, so the binding has no child fields
 * and bind does no lookups. inflate builds the view and hands it to bind, which only checks for
 * null and casts.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.soltetix.color.messenger.sms.R;

public final class FragmentSearchBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private FragmentSearchBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the RecyclerView itself comes back, not the parent. Attaching
        // is then done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException named "rootView" for a null argument
        // despite the annotation. A non-null view that is not a RecyclerView instead fails at the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentSearchBinding((RecyclerView) rootView);
    }
}
