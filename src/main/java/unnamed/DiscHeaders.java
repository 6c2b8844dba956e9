/*
 * Builds the request headers that identify the disc, organization and player, adding Disc-Id,
 * Organization-Id, Player-Id and PMSN in that order.
 */
package unnamed;

public class DiscHeaders extends HeaderList {
    public DiscHeaders() {
        discId = AppUtils.getDiscId();
        // Organization-Id takes its value from AppUtils.getOrganizationId().
        organizationId = AppUtils.getOrganizationId();
        addHeader("Disc-Id", discId);
        addHeader("Organization-Id", organizationId);
        // With online capability, the player headers come from DeviceIdentity and three
        // Unformatted headers follow. Otherwise only Player-Id and PMSN are added, both with fixed
        // values.
        if (DeviceIdentity.isOnlineCapabilityEnabled()) {
            addHeader("Player-Id", DeviceIdentity.getDeviceBindingId());
            addHeader("PMSN", DeviceIdentity.getPmsnText());
            addHeader("Unformatted-Disc-Id", AppUtils.resolveDiscId());
            addHeader("Unformatted-Player-Id", DeviceIdentity.getDeviceBindingIdText());
            addHeader("Unformatted-Volume-Id", DeviceIdentity.getVolumeIdText());
        } else {
            addHeader("Player-Id", "00000000-0000-0000-0000-000000000000");
            addHeader("PMSN", "null");
        }
    }

    private String discId;
    private String organizationId;
}
