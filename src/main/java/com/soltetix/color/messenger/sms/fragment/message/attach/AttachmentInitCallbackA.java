/*
 * Implements PermissionResultCallback by calling the static
 * AttachmentInitializer.onAttachmentPermissionGranted with no arguments; the int constructor
 * argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.message.attach;

import callback.PermissionResultCallback;

public final class AttachmentInitCallbackA implements PermissionResultCallback {
    public AttachmentInitCallbackA() {}

    public AttachmentInitCallbackA(int i) {}

    @Override
    public final void onPermissionResult() {
        AttachmentInitializer.onAttachmentPermissionGranted();
    }
}
