/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package com.aacsla.bluray.online;

/** The player's device binding id: 16 bytes fixed for this player's run. */
public class DeviceAttribute {
    private static final byte[] bindingId = new java.security.SecureRandom().generateSeed(16);

    public byte[] getDeviceBindingID() {
        return (byte[]) bindingId.clone();
    }
}
