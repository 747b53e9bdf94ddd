package androidx.webkit.internal;

public final class u63e_2 {
}
