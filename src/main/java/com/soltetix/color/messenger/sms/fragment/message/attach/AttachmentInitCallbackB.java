/*
 * Implements AttachmentDoneCallback by calling the static
 * AttachmentInitializer.onAttachmentInitDone; it keeps no state, and the int argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.message.attach;

import callback.AttachmentDoneCallback;

public final class AttachmentInitCallbackB implements AttachmentDoneCallback {
    public AttachmentInitCallbackB() {}

    public AttachmentInitCallbackB(int i) {}

    @Override
    public final void onDone() {
        AttachmentInitializer.onAttachmentInitDone();
    }
}
