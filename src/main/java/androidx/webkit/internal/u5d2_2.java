package androidx.webkit.internal;

public final class u5d2_2 {
}
