/*
 * Binds the activity_theme_center layout: inflate or bind produce an object holding a
 * RecyclerView, a Toolbar and the root ConstraintLayout. bind looks up recycler and then toolbar
 * by id, and throws NullPointerException naming the first one absent.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class ActivityThemeCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * This is the same object as rootView and getRoot(); it is taken from the cast root itself,
     * not looked up by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    private ActivityThemeCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull ConstraintLayout root,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the result stays the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_theme_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast comes between the two lookups. A missing recycler is reported first, but a
            // root of the wrong class throws ClassCastException here even when toolbar is also
            // missing.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityThemeCenterBinding((ConstraintLayout) rootView, recycler, root,
                    toolbar);
        }
        // id is R.id.recycler or R.id.toolbar, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
