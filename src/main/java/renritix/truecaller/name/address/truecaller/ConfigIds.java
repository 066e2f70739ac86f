/*
 * Holds two fixed integer identifiers as public constants.
 */
package renritix.truecaller.name.address.truecaller;

public final class ConfigIds {
    public static final int callerinfoPos = 0x7f0d0000;
    public static final int positionValues = 0x7f0d0001;

}
