/*
 * Reads a file as UTF-8 text and passes the whole string to XmlParser, which reports into the
 * given DataSink; any parse exception is logged rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.StringWriter;

public class FileLoader
{
    //==================================================================================================================
    public static void load(File file, DataSink client)
    {
        StringWriter buffer = AppUtils.readFileUtf8(file);
        try                                       { XmlParser.parse(buffer.toString(), client); }
        catch (Exception xmpE)                    { Logger.logException(xmpE, false); }
    }
}
