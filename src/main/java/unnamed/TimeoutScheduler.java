/*
 * Holds up to ten timed callbacks, each keyed by an absolute expiry in milliseconds, with -1
 * marking a free slot. expireEntries fires every callback whose expiry has passed.
 */
package unnamed;

public class TimeoutScheduler {
    private long[]           expiries  = new long[10];
    private TimeoutCallback[] callbacks = new TimeoutCallback[10];

    public TimeoutScheduler() {
        for (int i = 0; i < expiries.length; i++) { expiries[i] = -1; }
    }

    public void expireEntries() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < expiries.length; i++) {
            if (expiries[i] > 0 && now >= expiries[i]) {
                TimeoutCallback cb = callbacks[i];
                // The slot is cleared before fire, so it is already free while the callback runs.
                expiries[i]  = -1;
                callbacks[i] = null;
                cb.fire();
            }
        }
    }
}
