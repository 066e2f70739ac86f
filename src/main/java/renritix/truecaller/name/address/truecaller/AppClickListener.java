/*
 * A tap on a promoted app of the exit page: opens that app's store page, as on the home screen.
 */
package renritix.truecaller.name.address.truecaller;

import java.util.ArrayList;

class AppClickListener extends VideoLinkClickListener {

    AppClickListener(ExitActivity activity, ArrayList items) {
        super(activity, items);
    }
}
