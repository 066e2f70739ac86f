/*
 * The one method of the platform's internal ITelephony that call blockers of the app's time
 * declared for themselves: SDK 35's own ITelephony has no endCall. The phone behind it is the
 * device's part.
 */
package com.android.internal.telephony;

public interface ITelephony {
    boolean endCall();
}
