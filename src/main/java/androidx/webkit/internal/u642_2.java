package androidx.webkit.internal;

public final class u642_2 {
}
