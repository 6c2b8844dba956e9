/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.dvb.ui;

import java.awt.image.BufferedImage;

/** An off-screen ARGB image of the graphics plane. */
public class DVBBufferedImage extends BufferedImage {
    public DVBBufferedImage(int width, int height) {
        super(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void dispose() {
        flush();
    }
}
