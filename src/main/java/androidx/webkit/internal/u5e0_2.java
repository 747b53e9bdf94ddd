package androidx.webkit.internal;

public final class u5e0_2 {
}
