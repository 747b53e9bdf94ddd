package androidx.webkit.internal;

public final class u5d3_2 {
}
