/*
 * Holds session values that are set one at a time: disc, player and organization ids, a count and
 * an enabled flag. Only the organization id, the count and the flag have getters here, and the
 * fields start as null, 0 and false.
 */
package unnamed;

public class SessionInfo {

    public SessionInfo() {
    }

    public void setDiscId(String value) {
        discId = value;
    }

    public void setOrganizationId(String value) {
        organizationId = value;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setPlayerId(String value) {
        playerId = value;
    }

    public void setCount(int value) {
        count = value;
    }

    public int getCount() {
        return count;
    }

    public void setEnabled(boolean flag) {
        enabled = flag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private String discId;
    private String playerId;
    private String organizationId;
    private int count;
    private boolean enabled;
}
