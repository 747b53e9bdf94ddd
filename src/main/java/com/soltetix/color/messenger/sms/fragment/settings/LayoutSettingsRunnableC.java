/*
 * Calls the static LayoutSettingsFragment.postRecreateForButtonShape each time it runs; the int
 * constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

public final class LayoutSettingsRunnableC implements Runnable {
    public LayoutSettingsRunnableC() {}

    public LayoutSettingsRunnableC(int i) {}

    @Override
    public final void run() {
        LayoutSettingsFragment.postRecreateForButtonShape();
    }
}
