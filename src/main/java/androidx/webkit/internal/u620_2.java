package androidx.webkit.internal;

public final class u620_2 {
}
