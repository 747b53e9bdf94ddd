package androidx.webkit.internal;

public final class u63f_2 {
}
