package androidx.webkit.internal;

public final class u5e1_2 {
}
