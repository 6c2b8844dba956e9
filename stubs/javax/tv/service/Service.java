/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.service;

/** A title of the disc that a service context can select. */
public class Service {
    private final int titleNumber;

    public Service(int titleNumber) {
        this.titleNumber = titleNumber;
    }

    public int getTitleNumber() {
        return titleNumber;
    }
}
