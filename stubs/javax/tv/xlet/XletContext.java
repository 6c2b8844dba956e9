/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.xlet;

/** The host's view of one running xlet. */
public interface XletContext {
    Object getXletProperty(String key);

    /** The xlet tells the host that it has ended. */
    void notifyDestroyed();
}
