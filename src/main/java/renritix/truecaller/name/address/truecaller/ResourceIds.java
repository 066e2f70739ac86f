/*
 * Holds a single public int constant named settings.
 */
package renritix.truecaller.name.address.truecaller;

public final class ResourceIds {
    public static final int settings = 2131034112;
}
