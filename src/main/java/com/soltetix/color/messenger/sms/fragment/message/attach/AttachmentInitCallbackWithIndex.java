/*
 * Implements AttachmentIndexCallback by passing the selected index unchanged to the static
 * AttachmentInitializer.onAttachmentIndexChosen; it keeps no state, and the int constructor
 * argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.message.attach;

import callback.AttachmentIndexCallback;

public final class AttachmentInitCallbackWithIndex implements AttachmentIndexCallback {
    public AttachmentInitCallbackWithIndex() {}

    public AttachmentInitCallbackWithIndex(int i) {}

    @Override
    public final void onIndexSelected(int index) {
        AttachmentInitializer.onAttachmentIndexChosen(index);
    }
}
