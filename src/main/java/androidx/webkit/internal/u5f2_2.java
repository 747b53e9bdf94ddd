package androidx.webkit.internal;

public final class u5f2_2 {
}
