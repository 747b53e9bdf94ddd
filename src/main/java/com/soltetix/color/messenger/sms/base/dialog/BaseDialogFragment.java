package com.soltetix.color.messenger.sms.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A dialog whose content is the layout initContentView() names, set up by initView and initData.
 * Its window is set before it shows: width in px (content width when 0), dim amount, transparent
 * background, window animation; cancelable and canceled-on-touch-outside are chosen by the caller.
 * A subclass that returns a builder from getDialogBuilder gets an alert dialog with the content as
 * its view. Java, so that Kotlin callers may write both setWidth(w) and width = w.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private int animStyle;
    private int width;
    private float dimAmount = 0.5f;
    private boolean transparent;
    private boolean canceledOnTouchOutside = true;
    private boolean builtByBuilder;

    /** The tag the dialog is shown under. */
    public abstract String getClassName();

    @Nullable
    public abstract MaterialAlertDialogBuilder getDialogBuilder();

    public abstract int initContentView();

    protected void initView(View view) {
    }

    protected void initData() {
    }

    /** Called with the inflated content before initView. */
    void onContentView(View view) {
    }

    public int getAnimStyle() {
        return animStyle;
    }

    public void setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public void setIsCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setIsCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    private View content(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(initContentView(), container, false);
        onContentView(view);
        initView(view);
        initData();
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = getDialogBuilder();
        if (builder != null) {
            builtByBuilder = true;
            return builder.setView(content(LayoutInflater.from(requireContext()), null)).create();
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return builtByBuilder ? null : content(inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (transparent) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        window.setLayout(width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle);
        }
    }

    /** Shows the dialog unless the activity is finishing or the dialog already shows. */
    public void showDialog(FragmentActivity activity, FragmentManager manager) {
        if (activity == null || activity.isFinishing() || isAdded()) {
            return;
        }
        show(manager, getClassName());
    }

    public void dismissDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
