package androidx.webkit.internal;

public final class u5d8_2 {
}
