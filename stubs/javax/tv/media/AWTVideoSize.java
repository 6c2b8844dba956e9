/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.media;

import java.awt.Rectangle;

public class AWTVideoSize {
    public AWTVideoSize(Rectangle source, Rectangle destination) {
    }
}
