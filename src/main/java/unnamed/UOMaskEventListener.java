package unnamed;

import org.bluray.media.UOMaskTableChangedEvent;
import org.bluray.media.UOMaskTableListener;
import org.bluray.media.UOMaskedEvent;

class UOMaskEventListener implements UOMaskTableListener {
  private UOMaskEventListener() {
  }

  public void receiveUOMaskTableChangedEvent(UOMaskTableChangedEvent event) {
    synchronized (PlaybackManager.stateLock) {
      PlaybackManager.handleUoMaskTableChanged(event);
    }
  }

  public void receiveUOMaskedEvent(UOMaskedEvent event) {
    synchronized (PlaybackManager.stateLock) {
      PlaybackManager.handleUoMasked(event);
    }
  }

  UOMaskEventListener(EventSource source) {
    this();
  }
}
