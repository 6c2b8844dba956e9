/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.media;

import java.awt.Rectangle;

public class AWTVideoSize {
    private final Rectangle source;
    private final Rectangle destination;

    public AWTVideoSize(Rectangle source, Rectangle destination) {
        this.source = source;
        this.destination = destination;
    }

    public Rectangle getSource() {
        return source;
    }

    public Rectangle getDestination() {
        return destination;
    }
}
