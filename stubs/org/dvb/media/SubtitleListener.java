/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.dvb.media;

public interface SubtitleListener extends java.util.EventListener {
    void subtitleStatusChanged(java.util.EventObject event);
}
