/*
 * Passes each player controller event to PlaybackManager.handleControllerEvent while holding
 * PlaybackManager.stateLock, so it never runs at the same time as other code holding that lock;
 * the constructor ignores its source.
 */
package unnamed;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;

class PlayerEventListener
    implements ControllerListener
{

    public void controllerUpdate(ControllerEvent controllerevent)
    {
        synchronized(PlaybackManager.stateLock) {
            PlaybackManager.handleControllerEvent(controllerevent);
            return;
        }
    }

    PlayerEventListener(EventSource source)
    {
    }
}
