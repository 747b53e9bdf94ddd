package androidx.webkit.internal;

public final class u5e3_2 {
}
