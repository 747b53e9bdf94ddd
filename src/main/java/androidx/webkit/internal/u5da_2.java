package androidx.webkit.internal;

public final class u5da_2 {
}
