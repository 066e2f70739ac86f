/*
 * Shows the incoming call's toast three times over, so that it stays up longer, with the loop
 * that LongToastRunnable uses for outgoing calls.
 */
package renritix.truecaller.name.address.truecaller;

class ToastTimerThread extends Thread {

	final IncomingCallReceiver receiver;

	ToastTimerThread(IncomingCallReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		LongToastRunnable.show(receiver.toast);
	}
}
