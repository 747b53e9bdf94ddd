/*
 * Supplies colours for the theme: a fixed palette of colour sets read from resources, a random
 * pick from it, hex and alpha conversions, a brightness test, and a tint for a list's overscroll
 * glow. The methods share no state. getColors builds a new list of all 19 sets on every call, and
 * getRandomMaterialColor goes through it, so a caller that needs the palette often should keep one
 * list.
 */
package com.soltetix.color.messenger.sms.util.color

import android.content.Context
import android.graphics.Color
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.color.messenger.sms.R
import com.soltetix.color.messenger.sms.data.ColorSet
import kotlin.random.Random

object ColorUtils {

    /** The material palette as colour sets (500, 700, 300 and an accent). */
    fun getColors(context: Context): List<ColorSet> = listOf(
        ColorSet.create(context, R.color.materialRed, R.color.materialRedDark, R.color.materialRedLight, R.color.materialIndigoAccent),
        ColorSet.create(context, R.color.materialPink, R.color.materialPinkDark, R.color.materialPinkLight, R.color.materialLimeAccent),
        ColorSet.create(context, R.color.materialPurple, R.color.materialPurpleDark, R.color.materialPurpleLight, R.color.materialTealAccent),
        ColorSet.create(context, R.color.materialDeepPurple, R.color.materialDeepPurpleDark, R.color.materialDeepPurpleLight, R.color.materialPinkAccent),
        ColorSet.create(context, R.color.materialIndigo, R.color.materialIndigoDark, R.color.materialIndigoLight, R.color.materialYellowAccent),
        ColorSet.create(context, R.color.materialBlue, R.color.materialBlueDark, R.color.materialBlueLight, R.color.materialOrangeAccent),
        ColorSet.create(context, R.color.materialLightBlue, R.color.materialLightBlueDark, R.color.materialLightBlueLight, R.color.materialPurpleAccent),
        ColorSet.create(context, R.color.materialCyan, R.color.materialCyanDark, R.color.materialCyanLight, R.color.materialAmberAccent),
        ColorSet.create(context, R.color.materialTeal, R.color.materialTealDark, R.color.materialTealLight, R.color.materialDeepOrangeAccent),
        ColorSet.create(context, R.color.materialGreen, R.color.materialGreenDark, R.color.materialGreenLight, R.color.materialLightBlueAccent),
        ColorSet.create(context, R.color.materialLightGreen, R.color.materialLightGreenDark, R.color.materialLightGreenLight, R.color.materialRedAccent),
        ColorSet.create(context, R.color.materialLime, R.color.materialLimeDark, R.color.materialLimeLight, R.color.materialDeepPurpleAccent),
        ColorSet.create(context, R.color.materialYellow, R.color.materialYellowDark, R.color.materialYellowLight, R.color.materialBlueAccent),
        ColorSet.create(context, R.color.materialAmber, R.color.materialAmberDark, R.color.materialAmberLight, R.color.materialGreenAccent),
        ColorSet.create(context, R.color.materialOrange, R.color.materialOrangeDark, R.color.materialOrangeLight, R.color.materialCyanAccent),
        ColorSet.create(context, R.color.materialDeepOrange, R.color.materialDeepOrangeDark, R.color.materialDeepOrangeLight, R.color.materialLightGreenAccent),
        ColorSet.create(context, R.color.materialBrown, R.color.materialBrownDark, R.color.materialBrownLight, R.color.materialOrangeAccent),
        ColorSet.create(context, R.color.materialGrey, R.color.materialGreyDark, R.color.materialGreyLight, R.color.materialBlueAccent),
        ColorSet.create(context, R.color.materialBlueGrey, R.color.materialBlueGreyDark, R.color.materialBlueGreyLight, R.color.materialAmberAccent)
    )

    /**
     * Builds all 19 sets, then picks one with the default random source, so each set has a 1 in 19
     * chance and the other 18 are discarded.
     */
    fun getRandomMaterialColor(context: Context): ColorSet = getColors(context).random(Random)

    /** "#AARRGGBB" in upper case. */
    fun convertToHex(color: Int) = String.format("#%08X", color)

    /**
     * Only the existing alpha is scaled, and the colour channels are kept. For example, 0.5 on
     * 0xFF336699 gives 255 * 0.5 = 127.5, truncated to 127 (0x7F), so the result is 0x7F336699.
     * The same factor on a colour whose alpha is already 0x80 gives 64, not 127.
     */
    fun colorWithAlpha(color: Int, alpha: Float): Int =
        Color.argb((Color.alpha(color) * alpha).toInt(), Color.red(color), Color.green(color), Color.blue(color))

    /** True when white text reads better on the colour than black. */
    fun isColorDark(color: Int): Boolean =
        (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5

    /** Tints the glow shown when the list is pulled past its ends. */
    fun changeRecyclerOverscrollColors(recyclerView: RecyclerView, color: Int) {
        // Replaces the list's whole factory, so only glows the list creates after this call get
        // the colour.
        recyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            // The list asks for one effect per edge direction, and each effect gets the same
            // captured colour.
            override fun createEdgeEffect(view: RecyclerView, direction: Int) =
                EdgeEffect(view.context).apply { this.color = color }
        }
    }
}
