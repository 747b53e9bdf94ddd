package androidx.webkit.internal;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class u5d4_2 {
   /**
    * Builds a platform WebMessage carrying the given string and ports.
    */
   public static WebMessage א(String data, WebMessagePort[] ports) {
      return new WebMessage(data, ports);
   }
}
