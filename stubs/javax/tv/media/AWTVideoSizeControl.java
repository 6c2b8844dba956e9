/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.media;

import java.awt.Dimension;

public interface AWTVideoSizeControl extends javax.media.Control {
    Dimension getSourceVideoSize();

    boolean setSize(AWTVideoSize size);
}
