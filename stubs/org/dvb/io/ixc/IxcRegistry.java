/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.dvb.io.ixc;

import java.rmi.AlreadyBoundException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.Map;

import javax.tv.xlet.XletContext;

/** Inter-xlet communication: objects bound by name for the other xlets of the player. */
public class IxcRegistry {
    private static final Map bound = new HashMap();

    public static synchronized void bind(XletContext context, String name, Remote object) throws AlreadyBoundException {
        if (bound.containsKey(name)) {
            throw new AlreadyBoundException(name);
        }
        bound.put(name, object);
    }

    public static synchronized void unbind(XletContext context, String name) throws NotBoundException {
        if (bound.remove(name) == null) {
            throw new NotBoundException(name);
        }
    }
}
