/*
 * Subclass of SessionInfo whose setOrganizationId only delegates to the superclass.
 */
package unnamed;

public class InputField extends SessionInfo {

    public void setOrganizationId(String s) {
    	super.setOrganizationId(s);
    }
}
