package androidx.webkit.internal;

public final class u641_2 {
}
