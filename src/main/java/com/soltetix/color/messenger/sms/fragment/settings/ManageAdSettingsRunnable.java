/*
 * Calls the static ManageAdSettingsFragment.postRecreateEvent each time it runs; the int
 * constructor argument is ignored.
 */
package com.soltetix.color.messenger.sms.fragment.settings;

public final class ManageAdSettingsRunnable implements Runnable {
    public ManageAdSettingsRunnable() {}

    public ManageAdSettingsRunnable(int i) {}

    @Override
    public final void run() {
        ManageAdSettingsFragment.postRecreateEvent();
    }
}
