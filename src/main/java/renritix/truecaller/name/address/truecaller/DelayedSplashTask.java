/*
 * Timer callback run after database setup; it opens the home screen only while the splash
 * activity's adShown flag is still true.
 */
package renritix.truecaller.name.address.truecaller;

import java.util.TimerTask;

class DelayedSplashTask extends TimerTask {
	final DatabaseSetupTask task;
	
	DelayedSplashTask(DatabaseSetupTask task) {this.task = task;}

	@Override
	public void run() {
		if(task.activity.adShown){
			task.activity.openHome();
		}
	}
	
}
