/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.service.selection;

import javax.tv.xlet.XletContext;

public class ServiceContextFactory {
    private static final ServiceContextFactory instance = new ServiceContextFactory();

    public static ServiceContextFactory getInstance() {
        return instance;
    }

    public ServiceContext getServiceContext(XletContext context) {
        return new ServiceContext(context);
    }
}
