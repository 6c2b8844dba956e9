/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.davic.media;

public interface SubtitlingLanguageControl extends javax.media.Control {
    boolean isSubtitlingOn();
}
