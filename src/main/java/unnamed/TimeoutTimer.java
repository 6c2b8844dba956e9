/*
 * Runs a one-shot timeout that notifies its ConnectionListener owner once the given number of
 * milliseconds has passed after start.
 */
package unnamed;

import java.util.Timer;

public class TimeoutTimer
{

    public TimeoutTimer(ConnectionListener parent, long timeout)
    {
        owner = parent;
        timeoutMillis = timeout;
    }

    public void start()
    {
        // A cancelled java.util.Timer cannot schedule again, so each start cancels any earlier
        // timer and makes a new one; only the latest start can fire.
        if(timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(new CallbackTimerTask(this), timeoutMillis);
    }

    public void stop()
    {
        timer.cancel();
    }

    private void onTimeout()
    {
        System.out.println("TIMEOUT EXPIRED!");
        markExpired();
        owner.onTimeout();
    }

    private synchronized void markExpired()
    {
        expired = true;
    }

    /**
     * Static entry point that runs the given timer's private onTimeout from outside the instance.
     */
    static void fireTimeout(TimeoutTimer timer)
    {
        timer.onTimeout();
    }

    private ConnectionListener owner;
    private long timeoutMillis;
    private boolean expired;
    private Timer timer;

}
