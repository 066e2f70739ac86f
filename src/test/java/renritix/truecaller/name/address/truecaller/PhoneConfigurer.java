/*
 * The device's part for tests (not the app's): leaves com.android.internal.telephony.ITelephony to
 * the class path, so that the app's one-method declaration (stubs/) is the one in use, as on the
 * phones of its time. Registered in META-INF/services.
 */
package renritix.truecaller.name.address.truecaller;

import javax.inject.Inject;

import org.robolectric.annotation.Config;
import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.ShadowProviders;

public class PhoneConfigurer extends AndroidConfigurer {

    @Inject
    public PhoneConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void withConfig(InstrumentationConfiguration.Builder builder, Config config) {
        super.withConfig(builder, config);
        builder.doNotAcquireClass("com.android.internal.telephony.ITelephony");
    }
}
