package androidx.webkit.internal;

public final class u5e2_2 {
}
