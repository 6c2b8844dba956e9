/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.service;

import org.bluray.net.BDLocator;

public class SIManager {
    public static SIManager createInstance() {
        return new SIManager();
    }

    public Service getService(BDLocator locator) {
        return new Service(locator.getTitleNumber());
    }
}
