/*
 * Calls the static LayoutSettingsFragment.postRecreateForConversationCount each time it runs; the
 * int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

public final class LayoutSettingsRunnableB implements Runnable {
    public LayoutSettingsRunnableB() {}

    public LayoutSettingsRunnableB(int i) {}

    @Override
    public final void run() {
        LayoutSettingsFragment.postRecreateForConversationCount();
    }
}
