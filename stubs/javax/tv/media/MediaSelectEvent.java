/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.media;

public class MediaSelectEvent extends java.util.EventObject {
    public MediaSelectEvent(Object source) {
        super(source);
    }
}
