package androidx.webkit.internal;

public final class u60b_2 {
}
