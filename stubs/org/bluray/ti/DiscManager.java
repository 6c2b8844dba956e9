/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.bluray.ti;

public class DiscManager {
    private static final DiscManager instance = new DiscManager();

    public static DiscManager getDiscManager() {
        return instance;
    }

    public Disc getCurrentDisc() {
        return new Disc();
    }
}
