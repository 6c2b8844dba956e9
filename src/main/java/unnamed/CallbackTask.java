package unnamed;

import java.util.TimerTask;

class CallbackTask
    extends TimerTask
{

    private final TimedRequest owner;

    CallbackTask( TimedRequest owner )
    {
        this.owner = owner;
    }

    /**
     * Runs on the Timer's thread and hands the owner to TimedRequest.handleTimeout.
     */
    public void run()
    {
        TimedRequest.handleTimeout(owner);
    }
}
