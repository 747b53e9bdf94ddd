package androidx.webkit.internal;

public final class u5f1_2 {
}
