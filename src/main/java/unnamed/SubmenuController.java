package unnamed;

/**
 * Controller with a single position. The arrow keys do nothing, and Enter at position 0 commits.
 */
public class SubmenuController extends IndexedControl {
    private BdLiveSession owner;
    private int value;
    private IndexedControl target;

    public SubmenuController(BdLiveSession owner, InputListener transport) {
        super(transport);
        this.owner = owner;
    }

    public void pressUp()    { }
    public void pressDown()  { }
    public void pressLeft()  { }
    public void pressRight() { }

    public void onEnter() { switch (getPosition()) { case 0: commit(); break; } }

    private void commit() {
        // With a target set, the screen is cleared and this control hidden before the target
        // opens with the value. Without one, the previous screen is restored at that value.
        if (target != null) { owner.popScreen();
                               hide();
                               owner.setScreen(target, value); }
        else                 { owner.restoreScreen(value); }
    }

    public void setLabel(String text)                  { getPanel().setText(text); }
    public void setValue(int val)                      { value = val; }
    public void setTarget(IndexedControl controller)   { target = controller; }
    protected DialogScreen getPanel()       	       { return (DialogScreen) view; }
}
