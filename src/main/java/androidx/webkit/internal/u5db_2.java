package androidx.webkit.internal;

public final class u5db_2 {
}
