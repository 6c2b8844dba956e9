/*
 * Wraps the JMF Manager so that each Player created or released through it is reported to an
 * optional PlayerListener. createPlayer reports a player once it is made, and releasePlayer
 * reports it before closing it.
 */
package unnamed;

import java.io.IOException;

import javax.media.Manager;
import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;

public class MediaPlayerManager implements MediaFactory {
   private PlayerListener listener;

   public Player createPlayer(MediaLocator locator) throws IOException, NoPlayerException {
      Player player = Manager.createPlayer(locator);
      // Reached only if createPlayer returned; when it throws, the listener hears nothing.
      notifyCreated(player);
      return player;
   }

   public void releasePlayer(Player player) {
      // The listener is told before close, so it still sees an open player.
      notifyClosed(player);
      player.close();
   }

   protected void notifyCreated(Player player) {
      if (listener != null) {
         listener.playerStarted(player);
      }
   }

   protected void notifyClosed(Player player) {
      if (listener != null) {
         listener.playerStopped(player);
      }
   }
}
