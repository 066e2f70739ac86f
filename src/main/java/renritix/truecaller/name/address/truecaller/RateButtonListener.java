/*
 * The exit page's Rate button: opens this app's own page in the store, as the home screen's does.
 */
package renritix.truecaller.name.address.truecaller;

class RateButtonListener extends RateClickListener {

    RateButtonListener(ExitActivity activity) {
        super(activity);
    }
}
