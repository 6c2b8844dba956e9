/*
 * Reports device and disc identifiers from the Blu-ray online API as text, but only when the
 * aacs.bluray.online.capability system property reads YES. Each getter checks that property first
 * and otherwise returns a fixed fallback: a zero UUID string for the binding ID and the text
 * "null" for the hex forms. Exceptions are logged at level 200 and mapped to the same fallbacks,
 * so a caller cannot tell a disabled capability from a failed read. The PMSN is read once and then
 * served from a static cache.
 */
package unnamed;

import com.aacsla.bluray.online.DeviceAttribute;
import com.aacsla.bluray.online.MediaAttribute;

public class DeviceIdentity {
    /**
     * A null PMSN is stored as null as well, so the next call queries MediaAttribute again.
     */
    private static byte[] cachedPmsn = null;

    /**
     * True only for exactly "YES", case-sensitive; null, any other text, or a SecurityException
     * while reading gives false. The getters call this on every use, so the property is read again
     * each time.
     */
    public static boolean isOnlineCapabilityEnabled() {
        try {
            String yes = System.getProperty("aacs.bluray.online.capability");
            Logger.log("System property aacs.bluray.online.capability = " + yes, 400);
            if ("YES".equals(yes))
                return true;
            else
                return false;
        } catch (SecurityException securityexception) {
            Logger.logException(securityexception, false);
            return false;
        }
    }

    public static String getVfsRoot() {
        return System.getProperty("bluray.vfs.root");
    }

    public static String getDeviceBindingId() {
        if (isOnlineCapabilityEnabled()) {
            try {
                // A new DeviceAttribute is created on each call; a null ID and an exception both
                // give the zero UUID string.
                byte[] deviceBindingID = (new DeviceAttribute()).getDeviceBindingID();
                if (deviceBindingID == null)
                    return "00000000-0000-0000-0000-000000000000";
                else
                    return AppUtils.bytesToUuid(deviceBindingID);
            } catch (Exception exception) {
                Logger.log(exception.getClass() + " "
                        + exception.getMessage(), 200);
                return "00000000-0000-0000-0000-000000000000";
            }
        }
        return "00000000-0000-0000-0000-000000000000";
    }

    public static String getDeviceBindingIdText() {
        if (isOnlineCapabilityEnabled()) {
            try {
                byte[] deviceBindingID = (new DeviceAttribute()).getDeviceBindingID();
                if (deviceBindingID == null)
                    return "null";
                else
                    return AppUtils.bytesToHex(deviceBindingID);
            } catch (Exception exception) {
                Logger.log(exception.getClass() + " "
                        + exception.getMessage(), 200);
                return "null";
            }
        }
        return "null";
    }

    public static String getVolumeIdText() {
        if (isOnlineCapabilityEnabled()) {
            try {
                byte[] volumeID = (new MediaAttribute()).getVolumeID();
                if (volumeID == null)
                    return "null";
                else
                    return AppUtils.bytesToHex(volumeID);
            } catch (Exception exception) {
                Logger.log(exception.getClass() + " "
                        + exception.getMessage(), 200);
                return "null";
            }
        }
        return "null";
    }

    public static String getPmsnText() {
        if (isOnlineCapabilityEnabled()) {
            try {
                // obtainPmsn checks the capability again and may return the cached bytes.
                byte[] pmsnbytes = obtainPmsn();
                if (pmsnbytes == null)
                    return "null";
                else
                    return AppUtils.bytesToHex(pmsnbytes); 
            } catch (Exception exception) {
                Logger.log(exception.getClass() + " "
                        + exception.getMessage(), 200);
                return "null";
            }
        }
        return "null";      
    }

    private static byte[] obtainPmsn() {
        byte[] pmsn = null;
        if(isOnlineCapabilityEnabled()) {
            if(cachedPmsn != null) {
                Logger.log("already obtained PMSN, returning that value.", 300);
                return cachedPmsn;
            } else {
                Logger.log("1st time obtaining PMSN", 300);
                // An exception from getPMSN leaves cachedPmsn unchanged and reaches getPmsnText,
                // which logs it and returns "null".
                pmsn = (new MediaAttribute()).getPMSN();
                cachedPmsn = pmsn; 
                return cachedPmsn;
            }
        }
        return null;
    }

}
