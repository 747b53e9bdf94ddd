package androidx.webkit.internal;

public final class u5d9_2 {
}
