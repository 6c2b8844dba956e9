/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.media;

public interface MediaSelectListener extends java.util.EventListener {
    void selectionComplete(MediaSelectEvent event);
}
