package androidx.webkit.internal;

public final class u5dd_2 {
}
