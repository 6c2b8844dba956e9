/* Stand-in for the Blu-ray player's playlist source (a device, not rebuilt): JMF finds it for bd:// locators. */
package player.media.protocol.bd;

import javax.media.Time;

/**
 * A bd:// locator names a playlist of the disc; its content is played by the bd Handler.
 */
public class DataSource extends javax.media.protocol.DataSource {
    public String getContentType() {
        return "bd";
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void start() {
    }

    public void stop() {
    }

    public Object getControl(String type) {
        return null;
    }

    public Object[] getControls() {
        return new Object[0];
    }

    public Time getDuration() {
        return DURATION_UNKNOWN;
    }
}
