package com.google.android.gms.internal.stats;

import annotations.PermissionResultCallback;

/**
 * Unchecked, so methods throwing this need no throws clause.
 */
public final class zzi extends RuntimeException {
    public zzi() {
    }

    public zzi(@PermissionResultCallback String message) {
        super(message);
    }
}
