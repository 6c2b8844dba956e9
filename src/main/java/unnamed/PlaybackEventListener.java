/*
 * Both callbacks hold PlaybackManager.stateLock, so mark and play-item handling never overlap each
 * other or other code synchronized on that lock.
 */
package unnamed;

import org.bluray.media.PlaybackListener;
import org.bluray.media.PlaybackMarkEvent;
import org.bluray.media.PlaybackPlayItemEvent;

/**
 * Forwards playback events to PlaybackManager while holding its state lock.
 */
class PlaybackEventListener implements PlaybackListener {
    private PlaybackEventListener() {
    }

    public void markReached(PlaybackMarkEvent e) {
        synchronized (PlaybackManager.stateLock) {
            PlaybackManager.handleMark(e);
        }
    }

    public void playItemReached(PlaybackPlayItemEvent e) {
        synchronized (PlaybackManager.stateLock) {
            PlaybackManager.handlePlayItem(e);
        }
    }

    /**
     * The source argument is not stored; this constructor only delegates to the private one.
     */
    PlaybackEventListener(EventSource source) {
        this();
    }
}
