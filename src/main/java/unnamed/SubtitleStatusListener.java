/*
 * Answers each subtitle status change by calling PlaybackManager.tickStatus while holding
 * PlaybackManager.stateLock; the constructor ignores its argument.
 */
package unnamed;

class SubtitleStatusListener implements org.dvb.media.SubtitleListener {

    public void subtitleStatusChanged(java.util.EventObject e) {
        synchronized(PlaybackManager.stateLock) {
            PlaybackManager.tickStatus();
        }
    }

    SubtitleStatusListener(EventSource source) {
    }
}
