package unnamed;

import javax.media.MediaLocator;
import javax.media.Player;

/**
 * Creates JMF players for a locator and takes them back through releasePlayer.
 */
public interface MediaFactory {

	Player createPlayer(MediaLocator mediaLocator);
	
	void releasePlayer(Player player);
}
