/*
 * On click, opens a message to the number in the contact screen's contactNoView.
 */
package renritix.truecaller.name.address.truecaller;

class ContactCallActivityMessageClickListener extends CallActivityMessageClickListener {

    ContactCallActivityMessageClickListener(Magical_Contact_CallActivity activity) {
        super(activity, activity.contactNoView);
    }
}
