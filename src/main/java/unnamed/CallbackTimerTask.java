/*
 * A timer task that, when run, passes its owning TimeoutTimer to TimeoutTimer.fireTimeout.
 */
package unnamed;

import java.util.TimerTask;

class CallbackTimerTask extends TimerTask {
	private final TimeoutTimer parent;
	
	CallbackTimerTask(TimeoutTimer parent) {
		this.parent=parent;
	}

	public void run() {
		TimeoutTimer.fireTimeout(parent);
	}
}
