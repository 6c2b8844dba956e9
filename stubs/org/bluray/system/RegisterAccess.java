/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.bluray.system;

/** The player's registers: 4096 general purpose (GPR) and 128 player status (PSR). */
public class RegisterAccess {
    private static final RegisterAccess instance = new RegisterAccess();
    private final int[] gprs = new int[4096];
    private final int[] psrs = new int[128];

    public static RegisterAccess getInstance() {
        return instance;
    }

    public synchronized void setGPR(int index, int value) {
        gprs[index] = value;
    }

    public synchronized int getPSR(int index) {
        return psrs[index];
    }

    /** The player itself sets its status registers (stream numbers and the like). */
    public synchronized void setPSR(int index, int value) {
        psrs[index] = value;
    }
}
