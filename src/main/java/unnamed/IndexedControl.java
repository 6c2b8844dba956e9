package unnamed;

/**
 * Keeps an integer position and reports changes to the transport passed at construction.
 */
public class IndexedControl
    extends EmptyListener
{
    protected InputListener transport;
    private   int                position;
    private   InputController       listener;
    private   boolean                active;

    public IndexedControl( InputListener transport )
    {
        this.transport = transport;
        this.position  = 0;
        this.listener  = null;
    }

    public void setListener( InputController listener )
    {
        this.listener = listener;
    }

    /**
     * The position is stored and onChanged runs before onSelect, so a subclass hook already sees
     * the new value. active is set only after the transport returns.
     */
    public void applyPosition( int position )
    {
        this.position  = position;
        this.onChanged();
        this.transport.onSelect( this.position );
        this.active = true;
    }

    /**
     * Re-applies the unchanged position, which triggers onChanged and onSelect again.
     */
    public void pause()
    {
        this.applyPosition( this.currentPosition() );
    }

    public void resume()
    {
        this.transport.onBack( this.position );
        this.active = false;
    }

    /**
     * The transport receives the old position and then the new one, before the field is updated.
     */
    public void moveTo( int value )
    {
        this.transport.onPosition( this.position, value );
        this.position = value;
    }

    public int getPosition()
    {
        return this.position;
    }

    public void setDelay( long value )
    {
        this.transport.onKey( this.position );
        this.onEnter();
    }

    protected int currentPosition()
    {
        return this.getPosition();
    }

    /**
     * Updates the position without calling onChanged or the transport.
     */
    public void setPositionQuiet( int value )
    {
        this.position = value;
    }

    public void onEnter()
    {
    }

    protected void onChanged()
    {
    }
}
