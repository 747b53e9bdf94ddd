/*
 * Wraps the inflated schedule-messages layout, whose root is a FrameLayout, and exposes twelve of
 * its child views as typed, non-null fields. Both inflate overloads lead into bind. bind looks up
 * every child by resource ID and only then calls the private constructor, so no binding is ever
 * built with a field unset. If the layout lacks any of those IDs, bind throws a
 * NullPointerException naming the first missing one instead of returning a partly filled binding.
 * All fields are final and set once, so a holder of the binding sees the same view objects for its
 * whole life.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

/**
 * getRoot from ViewBinding is satisfied with a narrowed FrameLayout return type, so callers need
 * no cast to use the root as a FrameLayout.
 */
public final class FragmentScheduleMessagesBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that was handed to
     * bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field below, this is assigned only by the constructor from a view that
     * bind already found, so it is non-null for the binding's whole life.
     */
    @NonNull
    public final ImageView emptyIv;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TypefacedTextView noMessagesDescription;

    @NonNull
    public final TypefacedTextView noMessagesTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TypefacedTextView sampleMessage1;

    @NonNull
    public final TypefacedTextView sampleMessage2;

    @NonNull
    public final TypefacedTextView sampleMessageRight1;

    @NonNull
    public final TypefacedTextView sampleMessageRight2;

    @NonNull
    public final TypefacedTextView sampleMessageRight21;

    /**
     * Private, so the only way to get an instance is through bind, which checks each view first.
     * The argument order here must match the call at the end of bind, because several arguments
     * share the TypefacedTextView type and a swap would still compile.
     */
    private FragmentScheduleMessagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyIv,
            @NonNull LinearLayout emptyView, @NonNull FloatingActionButton fab,
            @NonNull RecyclerView list, @NonNull TypefacedTextView noMessagesDescription,
            @NonNull TypefacedTextView noMessagesTitle, @NonNull ProgressBar progress,
            @NonNull TypefacedTextView sampleMessage1, @NonNull TypefacedTextView sampleMessage2,
            @NonNull TypefacedTextView sampleMessageRight1,
            @NonNull TypefacedTextView sampleMessageRight2,
            @NonNull TypefacedTextView sampleMessageRight21) {
        this.rootView = rootView;
        this.emptyIv = emptyIv;
        this.emptyView = emptyView;
        this.fab = fab;
        this.list = list;
        this.noMessagesDescription = noMessagesDescription;
        this.noMessagesTitle = noMessagesTitle;
        this.progress = progress;
        this.sampleMessage1 = sampleMessage1;
        this.sampleMessage2 = sampleMessage2;
        this.sampleMessageRight1 = sampleMessageRight1;
        this.sampleMessageRight2 = sampleMessageRight2;
        this.sampleMessageRight21 = sampleMessageRight21;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the caller gets a detached root and must add it to
     * a container itself.
     */
    @NonNull
    public static FragmentScheduleMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static FragmentScheduleMessagesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is the view bind needs. A non-null parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.fragment_schedule_messages, parent, false);
        if (attachToParent) {
            // The root is attached by hand after inflating, so the value passed to bind stays the
            // layout root even when the caller asked for attaching.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScheduleMessagesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any break leaves the block with id still holding the ID that failed. For example, if
        // sampleMessage1 is missing, the seven lookups before it succeed, id is
        // R.id.sampleMessage1, and the error path names that resource. The lookup order decides
        // only which ID gets reported when several are missing.
        missingId: {
            id = R.id.empty_iv;
            ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
            if (emptyIv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.no_messages_description;
            TypefacedTextView noMessagesDescription = ViewBindings.findChildViewById(rootView, id);
            if (noMessagesDescription == null) {
                break missingId;
            }

            id = R.id.no_messages_title;
            TypefacedTextView noMessagesTitle = ViewBindings.findChildViewById(rootView, id);
            if (noMessagesTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sampleMessage1;
            TypefacedTextView sampleMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessage1 == null) {
                break missingId;
            }

            id = R.id.sampleMessage2;
            TypefacedTextView sampleMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessage2 == null) {
                break missingId;
            }

            id = R.id.sampleMessageRight1;
            TypefacedTextView sampleMessageRight1 = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessageRight1 == null) {
                break missingId;
            }

            id = R.id.sampleMessageRight2;
            TypefacedTextView sampleMessageRight2 = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessageRight2 == null) {
                break missingId;
            }

            id = R.id.sampleMessageRight21;
            TypefacedTextView sampleMessageRight21 = ViewBindings.findChildViewById(rootView, id);
            if (sampleMessageRight21 == null) {
                break missingId;
            }

            // The cast assumes the root passed in is the layout's FrameLayout. Any other view type
            // throws ClassCastException here, and only after all twelve children were found.
            return new FragmentScheduleMessagesBinding((FrameLayout) rootView, emptyIv, emptyView,
                    fab, list, noMessagesDescription, noMessagesTitle, progress, sampleMessage1,
                    sampleMessage2, sampleMessageRight1, sampleMessageRight2, sampleMessageRight21);
        }
        // The numeric ID is turned into its full resource name, so the message says which view is
        // missing instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
