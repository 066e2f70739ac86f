/*
 * Calls show on the receiver's toast up to three times in a row. The first exception is logged,
 * the toast is cancelled and the loop ends.
 */
package renritix.truecaller.name.address.truecaller;

import android.util.Log;
import android.widget.Toast;

class LongToastRunnable implements Runnable {
	
	final OutgoingCallReceiver receiver;

	LongToastRunnable(OutgoingCallReceiver receiver){
		this.receiver = receiver;
	}
	
	@Override
	public void run() {
		show(receiver.toast);
	}

	static void show(Toast toast) {
		for(int i=0; i<3; i++) {
			try {
				toast.show();
			} catch (Exception e) {
				Log.e("LongToast", "", e);
				toast.cancel();
				break;
			}
		}
	}
}
