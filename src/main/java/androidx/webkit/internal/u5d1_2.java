package androidx.webkit.internal;

public final class u5d1_2 {
}
