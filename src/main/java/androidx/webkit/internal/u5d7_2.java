package androidx.webkit.internal;

public final class u5d7_2 {
}
