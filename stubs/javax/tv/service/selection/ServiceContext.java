/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package javax.tv.service.selection;

import javax.tv.service.Service;
import javax.tv.xlet.XletContext;

/** Selecting a title ends the xlet that asked, as a player does when it leaves the title. */
public class ServiceContext {
    /** The last title selected on this player; -1 until one is. */
    public static volatile int selectedTitle = -1;
    private final XletContext owner;

    ServiceContext(XletContext owner) {
        this.owner = owner;
    }

    public void select(Service service) {
        selectedTitle = service.getTitleNumber();
        System.out.println("Title selected: " + selectedTitle);
        if (owner != null) {
            owner.notifyDestroyed();
        }
    }
}
