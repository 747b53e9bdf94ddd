// Stand-in for material-dialogs 0.9's MaterialDialog and its Builder (com.afollestad.material-dialogs:core 0.9 needs
// the old com.android.support libraries, which cannot live beside androidx here). Only the builder calls the app
// makes: a title, a custom view, a background colour, positive and negative buttons with their text colours, and the
// positive callback; built on androidx's AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.title != null) setTitle(builder.title);
        if (builder.customView != null) setView(builder.customView);
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
            if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
        });
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (DialogInterface.OnClickListener) null);
        setOnShowListener(d -> {
            if (builder.backgroundColor != null && getWindow() != null)
                getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
            if (builder.positiveColor != null && getButton(BUTTON_POSITIVE) != null)
                getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
            if (builder.negativeColor != null && getButton(BUTTON_NEGATIVE) != null)
                getButton(BUTTON_NEGATIVE).setTextColor(builder.negativeColor);
        });
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected View customView;
        protected Integer backgroundColor;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Integer positiveColor;
        protected Integer negativeColor;
        protected SingleButtonCallback onPositive;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            if (wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(view);
                customView = scrollView;
            } else {
                customView = view;
            }
            return this;
        }

        public Builder backgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder positiveText(int textRes) {
            positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            negativeText = context.getText(textRes);
            return this;
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
