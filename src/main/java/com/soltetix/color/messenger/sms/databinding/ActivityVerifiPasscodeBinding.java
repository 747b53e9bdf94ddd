/*
 * Gives typed access to five child views of the activity_verifi_passcode layout and to its
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds
 * background_iv, pattern_lock, pin_lock, text_lock_tv and toolbar in that order, and builds the
 * binding only if all five exist; otherwise it throws NullPointerException naming the first absent
 * id. Both lock views and the toolbar use the app's own classes, so the layout must declare
 * exactly those classes under those ids.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.CommonToolbar;
import com.soltetix.color.messenger.sms.view.lock.LockPatternLayout;
import com.soltetix.color.messenger.sms.view.lock.LockPinWindow;

public final class ActivityVerifiPasscodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backgroundIv;

    /**
     * bind requires both patternLock and pinLock to be present, so a layout holding only one of
     * them cannot be bound.
     */
    @NonNull
    public final LockPatternLayout patternLock;

    @NonNull
    public final LockPinWindow pinLock;

    @NonNull
    public final AppCompatTextView textLockTv;

    /**
     * Typed as the app's CommonToolbar, not the appcompat Toolbar used in the theme center
     * binding; a plain Toolbar under R.id.toolbar here makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final CommonToolbar toolbar;

    private ActivityVerifiPasscodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backgroundIv, @NonNull LockPatternLayout patternLock,
            @NonNull LockPinWindow pinLock, @NonNull AppCompatTextView textLockTv,
            @NonNull CommonToolbar toolbar) {
        this.rootView = rootView;
        this.backgroundIv = backgroundIv;
        this.patternLock = patternLock;
        this.pinLock = pinLock;
        this.textLockTv = textLockTv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifiPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifiPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the result stays the layout root; attaching it by hand
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_verifi_passcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifiPasscodeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.background_iv;
            AppCompatImageView backgroundIv = ViewBindings.findChildViewById(rootView, id);
            if (backgroundIv == null) {
                break missingId;
            }

            id = R.id.pattern_lock;
            LockPatternLayout patternLock = ViewBindings.findChildViewById(rootView, id);
            if (patternLock == null) {
                break missingId;
            }

            id = R.id.pin_lock;
            LockPinWindow pinLock = ViewBindings.findChildViewById(rootView, id);
            if (pinLock == null) {
                break missingId;
            }

            id = R.id.text_lock_tv;
            AppCompatTextView textLockTv = ViewBindings.findChildViewById(rootView, id);
            if (textLockTv == null) {
                break missingId;
            }

            // The toolbar id is shared with the theme center layout, but it is resolved only under
            // this rootView, so the two layouts do not interfere.
            id = R.id.toolbar;
            CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast only here, after all five lookups succeed, so a root of the wrong
            // class throws ClassCastException only when no view is missing.
            return new ActivityVerifiPasscodeBinding((ConstraintLayout) rootView, backgroundIv,
                    patternLock, pinLock, textLockTv, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
