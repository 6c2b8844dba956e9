/* Stand-in for the Blu-ray player's BD-J platform (a device, not rebuilt): only what the xlet calls. */
package org.bluray.ti;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** The disc in the tray; its id is the 16-byte disc id of CERTIFICATE/id.bdmv (after the organization id), in hex. */
public class Disc {
    public String getId() {
        byte[] id = new byte[16];
        File file = new File(System.getProperty("bluray.vfs.root"), "CERTIFICATE" + File.separator + "id.bdmv");
        try {
            FileInputStream in = new FileInputStream(file);
            try {
                in.skip(44);
                int read = 0;
                while (read < id.length) {
                    int n = in.read(id, read, id.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < id.length; i++) {
            hex.append(Integer.toHexString((id[i] & 0xff) | 0x100).substring(1));
        }
        return hex.toString();
    }
}
