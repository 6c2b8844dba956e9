/*
 * Forwards each key event to every registered KeyListener in the order the listeners were added.
 * Adding, removing and dispatching all hold PlaybackManager.stateLock. Changes from other threads
 * therefore wait until a dispatch finishes, and listeners run while that lock is held.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

class KeyListenerList
    implements KeyListener
{

    private KeyListenerList()
    {
        listeners = new ArrayList();
    }

    public void addListener(KeyListener l)
    {
        synchronized(PlaybackManager.stateLock)
        {
            listeners.add(l);
        }
    }

    public void removeListener(KeyListener l)
    {
        synchronized(PlaybackManager.stateLock)
        {
            listeners.remove(l);
        }
    }

    public void keyTyped(KeyEvent evt)
    {
        synchronized(PlaybackManager.stateLock)
        {
            int size = listeners.size();
            for(int i = 0; i < size; i++)
            {
                ((KeyListener)listeners.get(i)).keyTyped(evt);
            }

        }
    }

    public void keyPressed(KeyEvent evt)
    {
        synchronized(PlaybackManager.stateLock)
        {
            int size = listeners.size();
            for(int i = 0; i < size; i++)
            {
                ((KeyListener)listeners.get(i)).keyPressed(evt);
            }

        }
    }

    public void keyReleased(KeyEvent evt)
    {
        synchronized(PlaybackManager.stateLock)
        {
            int size = listeners.size();
            for(int i = 0; i < size; i++)
            {
                ((KeyListener)listeners.get(i)).keyReleased(evt);
            }

        }
    }

    /**
     * The only non-private constructor; it delegates to the private one and keeps nothing from r.
     */
    KeyListenerList(RootCanvas r)
    {
        this();
    }

    private ArrayList listeners;

}
