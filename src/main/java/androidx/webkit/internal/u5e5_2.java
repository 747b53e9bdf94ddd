package androidx.webkit.internal;

public final class u5e5_2 {
}
