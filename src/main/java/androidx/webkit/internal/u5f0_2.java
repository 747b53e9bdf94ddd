package androidx.webkit.internal;

public final class u5f0_2 {
}
