package androidx.webkit.internal;

public final class u5e9_2 {
}
