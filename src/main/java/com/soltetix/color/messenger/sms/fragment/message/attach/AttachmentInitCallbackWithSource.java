/*
 * Implements AttachmentSourceCallback by passing the chosen emoji variant unchanged to the static
 * AttachmentInitializer.onAttachmentVariantChosen; it keeps no state, and the int constructor
 * argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.message.attach;

import com.vanniktech.emoji.Emoji;

import callback.AttachmentSourceCallback;

public final class AttachmentInitCallbackWithSource implements AttachmentSourceCallback {
    public AttachmentInitCallbackWithSource() {}

    public AttachmentInitCallbackWithSource(int i) {}

    @Override
    public final void onVariantSelected(Emoji variant) {
        AttachmentInitializer.onAttachmentVariantChosen(variant);
    }
}
