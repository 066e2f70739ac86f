package renritix.truecaller.name.address.truecaller;

import android.util.Log;

class LongToastRunnable implements Runnable {
	
	final OutgoingCallReceiver receiver;

	LongToastRunnable(OutgoingCallReceiver receiver){
		this.receiver = receiver;
	}
	
	@Override
	public void run() {
		for(int i=0; i<3; i++) {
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
