package unnamed;

/**
 * Called by TimeoutScheduler once its expiry has passed.
 */
public interface TimeoutCallback {

	void fire();
}
