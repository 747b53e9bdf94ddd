/*
 * Calls the static LayoutSettingsFragment.postRecreateForConversationCategories each time it runs;
 * the int constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

public final class LayoutSettingsRunnableA implements Runnable {
    public LayoutSettingsRunnableA() {}

    public LayoutSettingsRunnableA(int i) {}

    @Override
    public final void run() {
        LayoutSettingsFragment.postRecreateForConversationCategories();
    }
}
