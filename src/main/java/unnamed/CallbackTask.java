package unnamed;

import java.util.TimerTask;

class CallbackTask
    extends TimerTask
{

    private final HttpClientBase owner;

    CallbackTask( HttpClientBase owner )
    {
        this.owner = owner;
    }

    /**
     * Runs on the Timer's thread and hands the owner to HttpClientBase.handleTimeout.
     */
    public void run()
    {
        HttpClientBase.handleTimeout(owner);
    }
}
