/*
 * Implements RemoteService and adds no members of its own.
 */
package unnamed;

public class NullListener implements RemoteService {

}
