package androidx.webkit.internal;

public final class u5d5_2 {
   /**
    * Has an empty body, so calling it has no effect.
    */
   public static void א() {
   }
}
