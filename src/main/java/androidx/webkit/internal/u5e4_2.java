package androidx.webkit.internal;

public final class u5e4_2 {
}
