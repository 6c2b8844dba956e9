/*
 * Forwards Blu-ray angle change events to PlaybackManager while holding PlaybackManager.stateLock,
 * so the handling runs one at a time with other code that locks it.
 */
package unnamed;

import org.bluray.media.AngleChangeEvent;
import org.bluray.media.AngleChangeListener;

class AngleChangeHandler implements AngleChangeListener {
	private AngleChangeHandler() {}
	public void angleChange(AngleChangeEvent event) {
		synchronized(PlaybackManager.stateLock) {
			PlaybackManager.handleAngleChange(event);
		}
	}	

	/**
	 * The source is not used. This constructor only runs the private no-argument one.
	 */
	AngleChangeHandler(EventSource source) {
		this();
	}
}
