/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.bluray.media;

import org.bluray.net.BDLocator;

public interface PlayListChangeControl extends javax.media.Control {
    void selectPlayList(BDLocator locator);

    BDLocator getCurrentPlayList();
}
