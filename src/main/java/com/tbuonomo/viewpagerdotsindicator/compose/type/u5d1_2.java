/*
 * Declares an abstract Compose base class with one abstract composable method for subclasses to
 * implement. The method receives a float offset held in State, a Modifier, a dot count, an active
 * width value, an optional callback that takes an Integer, the Composer and an int.
 */
package com.tbuonomo.viewpagerdotsindicator.compose.type;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

@StabilityInferred(parameters = 1)
public abstract class u5d1_2 {
   public static final int א = 0;

   public u5d1_2() {}

   @Composable
   public abstract void א(@NotNull State<Float> offset,
                          @NotNull Modifier modifier,
                          int numberOfDots,
                          float dotActiveWidth,
                          @Nullable Function1<? super Integer, Unit> onDotClick,
                          @Nullable Composer $composer, int $changed);

   /**
    * The int argument is ignored.
    */
   public u5d1_2(int i) {}
}
