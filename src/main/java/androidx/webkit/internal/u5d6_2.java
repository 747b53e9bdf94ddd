package androidx.webkit.internal;

public final class u5d6_2 {
}
