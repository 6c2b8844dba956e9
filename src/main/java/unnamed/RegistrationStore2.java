/*
 * Keeps one registration record in a file under the persistent storage root, at root/org id/app
 * id/UserRegLogCurrent. The constructor builds the path, creates its directories and loads any
 * existing record. save and clear replace the in-memory record, and flush then writes or deletes
 * the file to match.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.tv.xlet.XletContext;

public class RegistrationStore2 {

    public RegistrationStore2(XletContext xletcontext) {
        storageFile = buildStoragePath(xletcontext);
        storageFile.getParentFile().mkdirs();
        registration = load();
    }

    public void save(UserProfile user) {
        // The remembered flag is stored as the text "1" or "0".
        registration = new FileHeader(user.getUserName(), user.isRemembered() ? "1" : "0");
        flush();
    }

    public void clear() {
        registration = null;
        flush();
    }

    public FileHeader load() {
        try {
            DataInputStream datainputstream = new DataInputStream(new FileInputStream(storageFile));
            FileHeader header;
            try {
                header = new FileHeader(datainputstream);
            } finally {
                datainputstream.close();
            }
            return header;
        } catch (Throwable throwable) {
            storageFile.delete();
        }
        return null;
    }

    private void flush() {
        if (registration == null) {
            if (storageFile.exists())
                storageFile.delete();
        } else {
            try {
                DataOutputStream dataoutputstream = new DataOutputStream(new FileOutputStream(storageFile));
                try {
                    registration.writeTo(dataoutputstream);
                } finally {
                    dataoutputstream.close();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                storageFile.delete();
            }
        }
    }

    private File buildStoragePath(XletContext xletcontext) {
        StringBuffer stringbuffer = new StringBuffer();
        // Property values are appended as they are, so a missing property becomes the text "null"
        // in the path.
        stringbuffer.append(System.getProperty("dvb.persistent.root"));
        stringbuffer.append(File.separator);
        stringbuffer.append(xletcontext.getXletProperty("dvb.org.id"));
        stringbuffer.append(File.separator);
        stringbuffer.append(xletcontext.getXletProperty("dvb.app.id"));
        stringbuffer.append(File.separator);
        stringbuffer.append("UserRegLogCurrent");
        return new File(stringbuffer.toString());
    }

    private File storageFile;
    private FileHeader registration;
}
