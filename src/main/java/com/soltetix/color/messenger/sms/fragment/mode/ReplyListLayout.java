/*
 * Shows one reply list row, with a title and a content line inflated from layout_reply_list_item.
 * setItem fills the row and colors it by whether it is selected. Every constructor chains to the
 * three-argument one, which inflates the children and caches both text views, so setItem can use
 * them.
 */
package com.soltetix.color.messenger.sms.fragment.mode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.customize.ThemeColorUtils;

public class ReplyListLayout extends ConstraintLayout {
    TextView titleTv;
    TextView contentTv;

    public ReplyListLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReplyListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReplyListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as the root attaches the children to this layout and returns it, so
        // the two lookups below search the views just added.
        View view = inflate(context, R.layout.layout_reply_list_item, this);
        titleTv = view.findViewById(R.id.title_tv);
        contentTv = view.findViewById(R.id.content_tv);
    }

    public void setItem(String title, String desc, boolean isSelected) {
        titleTv.setText(title);
        contentTv.setText(desc);
        // Selected rows take their title and summary colors from ThemeColorUtils; other rows use
        // the fixed primaryText and secondaryText resource colors.
        if (isSelected) {
            titleTv.setTextColor(ThemeColorUtils.INSTANCE.listTitleColor());
            contentTv.setTextColor(ThemeColorUtils.INSTANCE.listSummeryColor());
        } else {
            titleTv.setTextColor(getContext().getResources().getColor(R.color.primaryText));
            contentTv.setTextColor(getContext().getResources().getColor(R.color.secondaryText));
        }
    }
}
