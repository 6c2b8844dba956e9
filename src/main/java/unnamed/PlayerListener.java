package unnamed;

import javax.media.Player;

/**
 * Told when MediaPlayerManager creates or closes a player.
 */
public interface PlayerListener {

	void playerStarted(Player player);

	void playerStopped(Player player);
}
