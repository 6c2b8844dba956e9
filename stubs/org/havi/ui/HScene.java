/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.havi.ui;

import java.awt.Container;

/** The xlet's part of the graphics plane: a plain AWT container that the host shows. */
public class HScene extends Container {
    boolean disposed;

    public void dispose() {
        disposed = true;
        removeAll();
        if (getParent() != null) {
            getParent().remove(this);
        }
    }
}
