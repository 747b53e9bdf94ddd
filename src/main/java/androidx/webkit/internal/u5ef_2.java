package androidx.webkit.internal;

public final class u5ef_2 {
}
