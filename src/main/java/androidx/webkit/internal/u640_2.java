package androidx.webkit.internal;

public final class u640_2 {
}
