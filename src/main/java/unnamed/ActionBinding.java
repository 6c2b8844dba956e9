/*
 * Indexed control bound to an AccountController target; it starts out enabled.
 */
package unnamed;

public class ActionBinding extends IndexedControl {
    protected AccountController target;
    protected boolean enabled;

    public ActionBinding(AccountController target, InputListener events) {
        super(events);
        this.target = target;
        enabled = true;
    }



}
