/*
 * Defines an unchecked exception, so callers need no throws clause.
 */
package com.google.android.gms.internal.stats;

import org.jetbrains.annotations.Nullable;

public final class zzi extends RuntimeException {
    public zzi() {
    }

    /**
     * The message may be null and is passed straight to RuntimeException.
     */
    public zzi(@Nullable String message) {
        super(message);
    }
}
