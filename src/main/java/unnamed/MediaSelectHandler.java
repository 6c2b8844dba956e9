/*
 * Forwards each completed media selection to PlaybackManager.tickStatus while holding
 * PlaybackManager.stateLock, so the status poll runs under that lock.
 */
package unnamed;

import javax.tv.media.MediaSelectEvent;
import javax.tv.media.MediaSelectListener;

class MediaSelectHandler implements MediaSelectListener {
	private MediaSelectHandler(){

	}
    public void selectionComplete(MediaSelectEvent e) {
        synchronized (PlaybackManager.stateLock) {
            PlaybackManager.tickStatus();
        }
    }

	MediaSelectHandler(EventSource source) {
		this();
	}
}
