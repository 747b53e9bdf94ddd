package com.afollestad.materialcab.attached;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

/**
 * Each styling setter takes a resource id and a direct value as a nullable pair. DefaultImpls
 * fills omitted arguments before the call reaches the implementation.
 */
public interface u5d0_2 {
   void backgroundColor(@ColorRes @Nullable Integer colorRes, @ColorInt @Nullable Integer colorInt);

   void closeColor(@ColorRes @Nullable Integer colorRes, @ColorInt @Nullable Integer colorInt);

   void contentInsetStart(@DimenRes @Nullable Integer dimensionRes, @Px @Nullable Integer dimensionPx);

   /**
    * An omitted duration becomes 250 when called through DefaultImpls.
    */
   void fadeIn(long duration);

   @NotNull
   Menu getMenu();

   void ל(@MenuRes int menuRes);

   void א(@NotNull Function2<? super u5d0_2, ? super Menu, Unit> callback);

   void ך(@NotNull Function1<? super u5d0_2, Boolean> callback);

   void ט(@NotNull Function2<? super View, ? super ViewPropertyAnimator, Unit> callback);

   void ב(@NotNull Function1<? super MenuItem, Boolean> callback);

   void ג(@NotNull Function2<? super View, ? super ViewPropertyAnimator, Unit> callback);

   void נ(@DrawableRes int drawableRes);

   void ה(@StyleRes int styleRes);

   /**
    * An omitted duration becomes 200 when called through DefaultImpls.
    */
   void slideDown(long duration);

   void subtitle(@StringRes @Nullable Integer stringRes, @Nullable String string);

   void subtitleColor(@ColorRes @Nullable Integer colorRes, @ColorInt @Nullable Integer colorInt);

   void title(@StringRes @Nullable Integer stringRes, @Nullable String string);

   void titleColor(@ColorRes @Nullable Integer colorRes, @ColorInt @Nullable Integer colorInt);

   // Applies the default argument values selected by the bit mask before delegating.
   public static final class DefaultImpls {
      /**
       * Mask bit 1 clears colorRes and bit 2 clears colorInt. Mask 3 calls backgroundColor(null,
       * null), and mask 0 passes both arguments through unchanged.
       */
      public static void backgroundColor$default(u5d0_2 controller, Integer colorRes, Integer colorInt, int mask, Object superCall) {
         // A non-null superCall always throws before the mask is read, so nothing is delegated.
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: backgroundColor");
         } else {
            if ((mask & 1) != 0) {
               colorRes = null;
            }

            if ((mask & 2) != 0) {
               colorInt = null;
            }

            controller.backgroundColor(colorRes, colorInt);
         }
      }

      /**
       * Same mask rule as backgroundColor: bit 1 clears colorRes, bit 2 clears colorInt.
       */
      public static void closeColor$default(u5d0_2 controller, Integer colorRes, Integer colorInt, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: closeColor");
         } else {
            if ((mask & 1) != 0) {
               colorRes = null;
            }

            if ((mask & 2) != 0) {
               colorInt = null;
            }

            controller.closeColor(colorRes, colorInt);
         }
      }

      /**
       * Only bit 1 has a default here. dimensionPx is always passed as given, so bit 2 has no
       * effect.
       */
      public static void contentInsetStart$default(u5d0_2 controller, Integer dimensionRes, Integer dimensionPx, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: contentInsetStart");
         } else {
            if ((mask & 1) != 0) {
               dimensionRes = null;
            }

            controller.contentInsetStart(dimensionRes, dimensionPx);
         }
      }

      /**
       * Bit 1 replaces duration with 250. For example, fadeIn$default(c, 0L, 1, null) calls
       * c.fadeIn(250), and mask 0 keeps 0.
       */
      public static void fadeIn$default(u5d0_2 controller, long duration, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fadeIn");
         } else {
            if ((mask & 1) != 0) {
               duration = 250L;
            }

            controller.fadeIn(duration);
         }
      }

      /**
       * Bit 1 replaces duration with 200. With mask 0 the caller's duration is used unchanged.
       */
      public static void slideDown$default(u5d0_2 controller, long duration, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: slideDown");
         } else {
            if ((mask & 1) != 0) {
               duration = 200L;
            }

            controller.slideDown(duration);
         }
      }

      /**
       * Bit 1 clears stringRes and bit 2 clears string. Mask 1 keeps the string and drops the
       * resource id.
       */
      public static void subtitle$default(u5d0_2 controller, Integer stringRes, String string, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subtitle");
         } else {
            if ((mask & 1) != 0) {
               stringRes = null;
            }

            if ((mask & 2) != 0) {
               string = null;
            }

            controller.subtitle(stringRes, string);
         }
      }

      /**
       * Same mask rule as backgroundColor: bit 1 clears colorRes, bit 2 clears colorInt.
       */
      public static void subtitleColor$default(u5d0_2 controller, Integer colorRes, Integer colorInt, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subtitleColor");
         } else {
            if ((mask & 1) != 0) {
               colorRes = null;
            }

            if ((mask & 2) != 0) {
               colorInt = null;
            }

            controller.subtitleColor(colorRes, colorInt);
         }
      }

      /**
       * Same mask rule as subtitle: bit 1 clears stringRes, bit 2 clears string.
       */
      public static void title$default(u5d0_2 controller, Integer stringRes, String string, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: title");
         } else {
            if ((mask & 1) != 0) {
               stringRes = null;
            }

            if ((mask & 2) != 0) {
               string = null;
            }

            controller.title(stringRes, string);
         }
      }

      /**
       * Same mask rule as backgroundColor: bit 1 clears colorRes, bit 2 clears colorInt.
       */
      public static void titleColor$default(u5d0_2 controller, Integer colorRes, Integer colorInt, int mask, Object superCall) {
         if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: titleColor");
         } else {
            if ((mask & 1) != 0) {
               colorRes = null;
            }

            if ((mask & 2) != 0) {
               colorInt = null;
            }

            controller.titleColor(colorRes, colorInt);
         }
      }
   }
}
