package unnamed;

/**
 * Told when a request or a connection check has waited past its timeout.
 */
public interface ConnectionListener {

	void onTimeout();
}
