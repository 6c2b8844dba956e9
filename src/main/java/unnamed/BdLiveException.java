/*
 * Checked exception type that adds no fields, constructors or behaviour.
 */
package unnamed;

public class BdLiveException extends Exception {
}
