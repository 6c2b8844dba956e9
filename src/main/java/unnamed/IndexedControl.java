package unnamed;

/**
 * Keeps an integer position and reports changes to the view passed at construction.
 */
public class IndexedControl
    extends EmptyListener
{
    protected InputListener view;
    private   int                position;
    private   InputController       listener;
    private   boolean                active;

    public IndexedControl( InputListener view )
    {
        this.view = view;
        this.position  = 0;
        this.listener  = null;
    }

    public void setListener( InputController listener )
    {
        this.listener = listener;
    }

    /**
     * The position is stored and onShow runs before the view's onOpen, so a subclass hook already
     * sees the new value. active is set only after the view returns.
     */
    public void showAt( int position )
    {
        this.position  = position;
        this.onShow();
        this.view.onOpen( this.position );
        this.active = true;
    }

    /**
     * Shows the screen at its initial position, which triggers onShow and onOpen again.
     */
    public void show()
    {
        this.showAt( this.initialPosition() );
    }

    public void hide()
    {
        this.view.onClose( this.position );
        this.active = false;
    }

    /**
     * The view receives the old position and then the new one, before the field is updated.
     */
    public void moveTo( int value )
    {
        this.view.onMove( this.position, value );
        this.position = value;
    }

    public int getPosition()
    {
        return this.position;
    }

    public void pressEnter( long when )
    {
        this.view.onPress( this.position );
        this.onEnter();
    }

    protected int initialPosition()
    {
        return this.getPosition();
    }

    /**
     * Updates the position without calling onShow or the view.
     */
    public void setPositionQuiet( int value )
    {
        this.position = value;
    }

    public void onEnter()
    {
    }

    protected void onShow()
    {
    }
}
