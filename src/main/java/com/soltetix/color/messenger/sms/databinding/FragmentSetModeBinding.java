/*
 * Binds the set-mode layout, whose root is a NestedScrollView, to thirty public final fields.
 * Twenty-nine are child views found by resource ID, and one, root, is the root view itself. Both
 * inflate overloads end in bind, which finds every child before calling the private constructor,
 * so a binding exists only when all are present. If any ID is missing, bind throws a
 * NullPointerException carrying the first missing ID's resource name. The mode toggles use two
 * types: three plain Switch fields and one NoClickableSwitchCompat, so code that toggles
 * muteModeSwitch works through a different class from the other three.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.fragment.mode.NoClickableSwitchCompat;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class FragmentSetModeBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it holds the same object as the public root field.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The five auto-replies fields are the first to be looked up in bind, so a layout missing one
     * of them fails before any mode group is checked.
     */
    @NonNull
    public final TypefacedTextView autoRepliesContentTv;

    @NonNull
    public final TypefacedTextView autoRepliesCreateTv;

    @NonNull
    public final TypefacedTextView autoRepliesTitleTv;

    /**
     * autoReplyList and autoReplyLl are both typed LinearLayout, so swapping them in the
     * constructor call would still compile.
     */
    @NonNull
    public final LinearLayout autoReplyList;

    @NonNull
    public final LinearLayout autoReplyLl;

    /**
     * The driving, meeting and vacation groups each have the same six fields: a ConstraintLayout,
     * content, edit-content, edit and title text views, and a Switch. bind finds each group in
     * that order.
     */
    @NonNull
    public final ConstraintLayout drivingModeCl;

    @NonNull
    public final TypefacedTextView drivingModeContentTv;

    @NonNull
    public final TypefacedTextView drivingModeEditContentTv;

    @NonNull
    public final TypefacedTextView drivingModeEditTv;

    @NonNull
    public final Switch drivingModeSwitch;

    @NonNull
    public final TypefacedTextView drivingModeTitleTv;

    /**
     * line and line1 are typed plain View, so bind accepts any view class under those IDs without
     * a cast failing.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final ConstraintLayout meetingModeCl;

    @NonNull
    public final TypefacedTextView meetingModeContentTv;

    @NonNull
    public final TypefacedTextView meetingModeEditContentTv;

    @NonNull
    public final TypefacedTextView meetingModeEditTv;

    @NonNull
    public final Switch meetingModeSwitch;

    @NonNull
    public final TypefacedTextView meetingModeTitleTv;

    /**
     * The mute group has only three fields, with no ConstraintLayout or edit views, and its toggle
     * is a NoClickableSwitchCompat rather than a Switch.
     */
    @NonNull
    public final TypefacedTextView muteModeContentTv;

    @NonNull
    public final NoClickableSwitchCompat muteModeSwitch;

    @NonNull
    public final TypefacedTextView muteModeTitleTv;

    /**
     * This is not found by ID. bind fills it by casting rootView, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageButton snooze;

    @NonNull
    public final ConstraintLayout vacationModeCl;

    @NonNull
    public final TypefacedTextView vacationModeContentTv;

    @NonNull
    public final TypefacedTextView vacationModeEditContentTv;

    @NonNull
    public final TypefacedTextView vacationModeEditTv;

    @NonNull
    public final Switch vacationModeSwitch;

    @NonNull
    public final TypefacedTextView vacationModeTitleTv;

    /**
     * Private, so instances come only from bind after every lookup succeeds. Twenty-two arguments
     * are TypefacedTextView, so the argument order must match the call at the end of bind exactly,
     * or views would silently land in the wrong fields.
     */
    private FragmentSetModeBinding(@NonNull NestedScrollView rootView,
            @NonNull TypefacedTextView autoRepliesContentTv,
            @NonNull TypefacedTextView autoRepliesCreateTv,
            @NonNull TypefacedTextView autoRepliesTitleTv, @NonNull LinearLayout autoReplyList,
            @NonNull LinearLayout autoReplyLl, @NonNull ConstraintLayout drivingModeCl,
            @NonNull TypefacedTextView drivingModeContentTv,
            @NonNull TypefacedTextView drivingModeEditContentTv,
            @NonNull TypefacedTextView drivingModeEditTv, @NonNull Switch drivingModeSwitch,
            @NonNull TypefacedTextView drivingModeTitleTv, @NonNull View line, @NonNull View line1,
            @NonNull ConstraintLayout meetingModeCl,
            @NonNull TypefacedTextView meetingModeContentTv,
            @NonNull TypefacedTextView meetingModeEditContentTv,
            @NonNull TypefacedTextView meetingModeEditTv, @NonNull Switch meetingModeSwitch,
            @NonNull TypefacedTextView meetingModeTitleTv,
            @NonNull TypefacedTextView muteModeContentTv,
            @NonNull NoClickableSwitchCompat muteModeSwitch,
            @NonNull TypefacedTextView muteModeTitleTv, @NonNull NestedScrollView root,
            @NonNull ImageButton snooze, @NonNull ConstraintLayout vacationModeCl,
            @NonNull TypefacedTextView vacationModeContentTv,
            @NonNull TypefacedTextView vacationModeEditContentTv,
            @NonNull TypefacedTextView vacationModeEditTv, @NonNull Switch vacationModeSwitch,
            @NonNull TypefacedTextView vacationModeTitleTv) {
        this.rootView = rootView;
        this.autoRepliesContentTv = autoRepliesContentTv;
        this.autoRepliesCreateTv = autoRepliesCreateTv;
        this.autoRepliesTitleTv = autoRepliesTitleTv;
        this.autoReplyList = autoReplyList;
        this.autoReplyLl = autoReplyLl;
        this.drivingModeCl = drivingModeCl;
        this.drivingModeContentTv = drivingModeContentTv;
        this.drivingModeEditContentTv = drivingModeEditContentTv;
        this.drivingModeEditTv = drivingModeEditTv;
        this.drivingModeSwitch = drivingModeSwitch;
        this.drivingModeTitleTv = drivingModeTitleTv;
        this.line = line;
        this.line1 = line1;
        this.meetingModeCl = meetingModeCl;
        this.meetingModeContentTv = meetingModeContentTv;
        this.meetingModeEditContentTv = meetingModeEditContentTv;
        this.meetingModeEditTv = meetingModeEditTv;
        this.meetingModeSwitch = meetingModeSwitch;
        this.meetingModeTitleTv = meetingModeTitleTv;
        this.muteModeContentTv = muteModeContentTv;
        this.muteModeSwitch = muteModeSwitch;
        this.muteModeTitleTv = muteModeTitleTv;
        this.root = root;
        this.snooze = snooze;
        this.vacationModeCl = vacationModeCl;
        this.vacationModeContentTv = vacationModeContentTv;
        this.vacationModeEditContentTv = vacationModeEditContentTv;
        this.vacationModeEditTv = vacationModeEditTv;
        this.vacationModeSwitch = vacationModeSwitch;
        this.vacationModeTitleTv = vacationModeTitleTv;
    }

    /**
     * The return type is narrowed to NestedScrollView, so callers can use scroll methods on the
     * root without casting.
     */
    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, leaving the caller to place the detached root.
     */
    @NonNull
    public static FragmentSetModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
     */
    @NonNull
    public static FragmentSetModeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the NestedScrollView root is returned rather than the parent.
        // This is the view bind casts and searches.
        View root = inflater.inflate(R.layout.fragment_set_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetModeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any break skips the constructor call and falls to the error path with id still set to
        // the failing lookup. For example, if line1 is missing, the twelve lookups before it
        // succeed, id is R.id.line1, and the exception names that resource. If several are
        // missing, only the first in this order is reported.
        missingId: {
            id = R.id.auto_replies_content_tv;
            TypefacedTextView autoRepliesContentTv = ViewBindings.findChildViewById(rootView, id);
            if (autoRepliesContentTv == null) {
                break missingId;
            }

            id = R.id.auto_replies_create_tv;
            TypefacedTextView autoRepliesCreateTv = ViewBindings.findChildViewById(rootView, id);
            if (autoRepliesCreateTv == null) {
                break missingId;
            }

            id = R.id.auto_replies_title_tv;
            TypefacedTextView autoRepliesTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (autoRepliesTitleTv == null) {
                break missingId;
            }

            id = R.id.auto_reply_list;
            LinearLayout autoReplyList = ViewBindings.findChildViewById(rootView, id);
            if (autoReplyList == null) {
                break missingId;
            }

            id = R.id.auto_reply_ll;
            LinearLayout autoReplyLl = ViewBindings.findChildViewById(rootView, id);
            if (autoReplyLl == null) {
                break missingId;
            }

            id = R.id.driving_mode_cl;
            ConstraintLayout drivingModeCl = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeCl == null) {
                break missingId;
            }

            id = R.id.driving_mode_content_tv;
            TypefacedTextView drivingModeContentTv = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeContentTv == null) {
                break missingId;
            }

            id = R.id.driving_mode_edit_content_tv;
            TypefacedTextView drivingModeEditContentTv = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeEditContentTv == null) {
                break missingId;
            }

            id = R.id.driving_mode_edit_tv;
            TypefacedTextView drivingModeEditTv = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeEditTv == null) {
                break missingId;
            }

            id = R.id.driving_mode_switch;
            Switch drivingModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeSwitch == null) {
                break missingId;
            }

            id = R.id.driving_mode_title_tv;
            TypefacedTextView drivingModeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (drivingModeTitleTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.meeting_mode_cl;
            ConstraintLayout meetingModeCl = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeCl == null) {
                break missingId;
            }

            id = R.id.meeting_mode_content_tv;
            TypefacedTextView meetingModeContentTv = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeContentTv == null) {
                break missingId;
            }

            id = R.id.meeting_mode_edit_content_tv;
            TypefacedTextView meetingModeEditContentTv = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeEditContentTv == null) {
                break missingId;
            }

            id = R.id.meeting_mode_edit_tv;
            TypefacedTextView meetingModeEditTv = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeEditTv == null) {
                break missingId;
            }

            id = R.id.meeting_mode_switch;
            Switch meetingModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeSwitch == null) {
                break missingId;
            }

            id = R.id.meeting_mode_title_tv;
            TypefacedTextView meetingModeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (meetingModeTitleTv == null) {
                break missingId;
            }

            id = R.id.mute_mode_content_tv;
            TypefacedTextView muteModeContentTv = ViewBindings.findChildViewById(rootView, id);
            if (muteModeContentTv == null) {
                break missingId;
            }

            id = R.id.mute_mode_switch;
            NoClickableSwitchCompat muteModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (muteModeSwitch == null) {
                break missingId;
            }

            id = R.id.mute_mode_title_tv;
            TypefacedTextView muteModeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (muteModeTitleTv == null) {
                break missingId;
            }

            // There is no lookup or null check here, because root is the view passed in and cannot
            // be missing. The child lookups search below rootView, not rootView itself. If
            // rootView is not a NestedScrollView, this cast throws ClassCastException before the
            // seven remaining lookups run.
            NestedScrollView root = (NestedScrollView) rootView;

            // snooze is looked up after the root cast, so a wrong root type fails there before a
            // missing snooze could be reported.
            id = R.id.snooze;
            ImageButton snooze = ViewBindings.findChildViewById(rootView, id);
            if (snooze == null) {
                break missingId;
            }

            id = R.id.vacation_mode_cl;
            ConstraintLayout vacationModeCl = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeCl == null) {
                break missingId;
            }

            id = R.id.vacation_mode_content_tv;
            TypefacedTextView vacationModeContentTv = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeContentTv == null) {
                break missingId;
            }

            id = R.id.vacation_mode_edit_content_tv;
            TypefacedTextView vacationModeEditContentTv = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeEditContentTv == null) {
                break missingId;
            }

            id = R.id.vacation_mode_edit_tv;
            TypefacedTextView vacationModeEditTv = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeEditTv == null) {
                break missingId;
            }

            id = R.id.vacation_mode_switch;
            Switch vacationModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeSwitch == null) {
                break missingId;
            }

            id = R.id.vacation_mode_title_tv;
            TypefacedTextView vacationModeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (vacationModeTitleTv == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so rootView and root hold one object.
            // The long argument list must stay in constructor order.
            return new FragmentSetModeBinding((NestedScrollView) rootView, autoRepliesContentTv,
                    autoRepliesCreateTv, autoRepliesTitleTv, autoReplyList, autoReplyLl,
                    drivingModeCl, drivingModeContentTv, drivingModeEditContentTv, drivingModeEditTv,
                    drivingModeSwitch, drivingModeTitleTv, line, line1, meetingModeCl,
                    meetingModeContentTv, meetingModeEditContentTv, meetingModeEditTv,
                    meetingModeSwitch, meetingModeTitleTv, muteModeContentTv, muteModeSwitch,
                    muteModeTitleTv, root, snooze, vacationModeCl, vacationModeContentTv,
                    vacationModeEditContentTv, vacationModeEditTv, vacationModeSwitch,
                    vacationModeTitleTv);
        }
        // The failing numeric ID is converted to its resource name so the message identifies the
        // view in the layout; the exception type is NullPointerException, not a layout-specific
        // error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
