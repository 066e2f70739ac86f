/*
 * Shows the incoming call's toast three times over, so that it stays up longer, as
 * LongToastRunnable does for outgoing calls.
 */
package renritix.truecaller.name.address.truecaller;

import android.util.Log;

class ToastTimerThread extends Thread {

	final IncomingCallReceiver receiver;

	ToastTimerThread(IncomingCallReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		for (int i = 0; i < 3; i++) {
			try {
				receiver.toast.show();
			} catch (Exception e) {
				Log.e("LongToast", "", e);
				receiver.toast.cancel();
				break;
			}
		}
	}
}
