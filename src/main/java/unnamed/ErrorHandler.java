/*
 * Receives messages with an action code, and exceptions with a manual flag.
 */
package unnamed;

public interface ErrorHandler {

	void onMessage(String message, int action);

	void onError(Exception ex, boolean manual);
}
