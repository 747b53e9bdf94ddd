package androidx.webkit.internal;

public final class u5e7_2 {
}
