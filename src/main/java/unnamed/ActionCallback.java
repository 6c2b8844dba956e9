/*
 * A pair of callbacks, told when a connection is lost and when it is established.
 */
package unnamed;

public abstract interface ActionCallback
{
    public abstract void onConnectionLost();
    
    public abstract void onConnected();
}
