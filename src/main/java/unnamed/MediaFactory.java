/*
 * Creates JMF Players for media locators and takes them back through releasePlayer.
 */
package unnamed;

import java.io.IOException;

import javax.media.MediaLocator;
import javax.media.NoPlayerException;
import javax.media.Player;

public interface MediaFactory {

	Player createPlayer(MediaLocator mediaLocator) throws IOException, NoPlayerException;
	
	void releasePlayer(Player player);
}
