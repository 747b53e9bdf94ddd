package androidx.webkit.internal;

public final class u5e8_2 {
}
