/*
 * Declares a final public class that has no members.
 */
package renritix.truecaller.name.address.truecaller;

public final class EmptyUtils {
}
