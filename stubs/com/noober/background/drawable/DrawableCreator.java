// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background), which the registry does not serve:
// the builder makes the GradientDrawable it describes (solid colour, corner radius).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    private DrawableCreator() {}

    public static class Builder {
        private Float cornersRadius;
        private Integer solidColor;

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornersRadius != null) {
                drawable.setCornerRadius(cornersRadius);
            }
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            return drawable;
        }
    }
}
