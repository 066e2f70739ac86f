/*
 * Holds the app's MAPS_RECEIVE permission name as a string constant.
 */
package renritix.truecaller.name.address.truecaller;

public final class MapsPermission {
    public static final String MAPS_RECEIVE_PERMISSION = "renritix.truecaller.name.address.truecaller.permission.MAPS_RECEIVE";
}
