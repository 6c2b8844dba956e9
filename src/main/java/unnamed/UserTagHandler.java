/*
 * Adds two checks to the StatusResponse parsing hooks. It takes the id value seen on the user
 * element, and sets isPrimary when the isPrimary element's text is true or yes, ignoring case.
 */
package unnamed;

public class UserTagHandler extends StatusResponse {

    private boolean isPrimary = false;
    private String userId = "";

    public UserTagHandler() {
    }

    public void addHeader(String name, String value)
    {
        // The superclass handles the value first, then currentElement decides whether it is the
        // user id.
        super.addHeader(name, value);

        if (currentElement.equals("user") && name.equals("id")) {
            userId = value;
        }
    }

    public void addHost(String cData)
    {
        super.addHost(cData);

        if (currentElement.equals("isPrimary")) {
            // isPrimary only ever goes to true here; any other text leaves it as it was.
            if ("true".equalsIgnoreCase(cData) || "yes".equalsIgnoreCase(cData)) {
                this.isPrimary = true;
            }
        }
    }


    public String getUserId() {
        return userId;
    }
}
