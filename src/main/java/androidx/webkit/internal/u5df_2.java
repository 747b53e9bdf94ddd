package androidx.webkit.internal;

public final class u5df_2 {
}
