package androidx.webkit.internal;

public final class u5e6_2 {
}
