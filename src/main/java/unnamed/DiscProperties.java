/*
 * Loads disc.properties from the BDMV/JAR/88888 folder under the bluray.vfs.root system property
 * when constructed, and exposes downloadmanager.title as an int that defaults to 50. A failed load
 * is printed and leaves an empty Properties object, so every lookup then falls back to its
 * default.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class DiscProperties {

    private Properties properties;

    public DiscProperties() {
        loadProperties();
    }

    public int getDownloadTitle() {
        String s = properties.getProperty("downloadmanager.title");
        return parseIntOrDefault(s, 50);
    }

    /**
     * Any failure returns i: a null string fails at s.trim(), and text that is not numeric fails
     * at parseInt; " 42 " gives 42.
     */
    public static int parseIntOrDefault(String s, int i) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return i;
        }
    }

    private void loadProperties() {
        if(properties != null)
            return;
        properties = new Properties();
        readPropertiesFile();
    }

    private void readPropertiesFile() {
        try {
            FileInputStream fileinputstream = new FileInputStream(resolveDiscPath("BDMV/JAR/88888/disc.properties"));
            try {
                properties.load(fileinputstream);
            } finally {
                fileinputstream.close();
            }
        } catch (Exception exception) {
            System.out.println("properties file load");
            exception.printStackTrace();
        }
    }

    private String resolveDiscPath(String s) {
        // If bluray.vfs.root is unset, StringBuffer appends the text "null" in its place.
        return new StringBuffer().append(System.getProperty("bluray.vfs.root")).append(File.separator).append(s).toString();
    }
}
