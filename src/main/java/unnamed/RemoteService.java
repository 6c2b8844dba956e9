/*
 * Marker interface for RMI remote objects; it declares no methods.
 */
package unnamed;

import java.rmi.Remote;

public interface RemoteService extends Remote {
}
