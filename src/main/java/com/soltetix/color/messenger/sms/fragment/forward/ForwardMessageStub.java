/*
 * Defines an empty final class that holds no state and has no behavior.
 */
package com.soltetix.color.messenger.sms.fragment.forward;

public final class ForwardMessageStub {
}
