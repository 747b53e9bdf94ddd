package com.afollestad.materialcab.attached;

import org.jetbrains.annotations.Nullable;

/**
 * Null-tolerant queries. A controller that is not a u5d4_2 gets a fixed answer instead of a call.
 */
public final class u5d1_2 {
   // False when the controller is null or not a u5d4_2.
   public static final boolean א(@Nullable u5d0_2 controller) {
      u5d4_2 attached;
      if (controller instanceof u5d4_2) {
         attached = (u5d4_2) controller;
      } else {
         attached = null;
      }

      return attached != null ? attached.װ() : false;
   }

   /**
    * Inverse of ג. It is true only for a u5d4_2 whose ר() returns false.
    */
   public static final boolean ב(@Nullable u5d0_2 controller) {
      return !ג(controller);
   }

   // True when the controller is null or not a u5d4_2.
   public static final boolean ג(@Nullable u5d0_2 controller) {
      u5d4_2 attached;
      if (controller instanceof u5d4_2) {
         attached = (u5d4_2) controller;
      } else {
         attached = null;
      }

      return attached != null ? attached.ר() : true;
   }
}
