/*
 * The device's part for tests (not the app's): the phone behind TelephonyManager's ITelephony,
 * which counts the calls it is asked to end. Installed in robolectric.properties.
 */
package renritix.truecaller.name.address.truecaller;

import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@Implements(TelephonyManager.class)
public class ShadowPhone extends ShadowTelephonyManager {
    static int endedCalls;

    @Implementation
    protected static ITelephony getITelephony() {
        return new ITelephony() {
            public boolean endCall() {
                endedCalls++;
                return true;
            }
        };
    }
}
