// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (tbuonomo dotsindicator, only its
// POM is served): one round dot per page of the attached ViewPager, the current page's dot in the
// selected colour; a tap on a dot opens its page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    private ViewPager pager;
    private int dotsColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * Styled XML attributes such as dot colours and size are handed only to the superclass in this
     * stub, unlike the library, which reads them from attrs.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public int getDotsColor() {
        return dotsColor;
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        refreshColors();
    }

    public int getSelectedDotColor() {
        return selectedDotColor;
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refreshColors();
    }

    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshColors();
            }
        });
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        refreshDots();
    }

    private void refreshDots() {
        removeAllViews();
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // Each dot here is a fixed 8dp circle with 4dp side margins, while the library sizes dots
        // from attributes and widens the selected one.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            final int page = i;
            dot.setOnClickListener(v -> pager.setCurrentItem(page));
            addView(dot, params);
        }
        refreshColors();
    }

    private void refreshColors() {
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == current ? selectedDotColor : dotsColor);
        }
    }
}
