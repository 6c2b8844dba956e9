/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package com.aacsla.bluray.online;

/** The disc's volume id and pre-recorded media serial number, as the drive reads them. */
public class MediaAttribute {
    private static final byte[] volumeId = new java.security.SecureRandom().generateSeed(16);
    private static final byte[] pmsn = new java.security.SecureRandom().generateSeed(16);

    public byte[] getVolumeID() {
        return (byte[]) volumeId.clone();
    }

    public byte[] getPMSN() {
        return (byte[]) pmsn.clone();
    }
}
