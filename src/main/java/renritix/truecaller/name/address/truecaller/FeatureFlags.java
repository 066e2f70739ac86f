/*
 * Holds one compile-time switch, ENABLED, fixed at true.
 */
package renritix.truecaller.name.address.truecaller;

public final class FeatureFlags {

    public static final boolean ENABLED = true;
}
