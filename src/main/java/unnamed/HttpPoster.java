/*
 * Sends a POST request with the given headers and a UTF-8 body, then lets the caller read the
 * response text and close the connection. post must come first, because it sets the connection
 * field that readResponse and close use. It also records the server's Date header before it
 * returns the status code.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpPoster {

    public HttpPoster() {
        serverTimeStamp = "";
    }


    public int post(String address, HeaderList headers, String body)
            throws IOException {
        URL url = new URL(address);
        URLConnection urlconnection = url.openConnection();
        System.out.println((new StringBuffer()).append("url = ").append(url).toString());
        connection = (HttpURLConnection) urlconnection;
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        Logger.log("Request Header: ", 300);
        // Each header is logged and set as a request property in list order, before the body is
        // written. Request properties can no longer change once the output stream has opened the
        // connection.
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.nameAt(i);
            String value = headers.valueAt(i);
            Logger.log((new StringBuffer()).append(name).append(" = ").append(value).toString(), 300);
            connection.setRequestProperty(name, value);
        }

        // A failure while writing the body is logged, not thrown, so post still reads the response
        // headers and code.
        try {
            writeRequest(body);
        } catch (Exception exception) {
            Logger.logException(exception, false);
        }
        // Take the server's time from the Date header among the first response headers.
        for (int i = 0; i < 10; i++) {
            String key = connection.getHeaderFieldKey(i);
            String field = connection.getHeaderField(i);
            if (key != null && key.equalsIgnoreCase("Date")) {
                serverTimeStamp = field;
                Logger.log((new StringBuffer()).append("serverResponseTimeStamp = ").append(serverTimeStamp).toString(), 300);
            }
            // Both values being null means the index is past the last header, so the scan stops
            // early; at most ten entries are checked.
            if (key == null && field == null) {
                break;
            }
        }

        return connection.getResponseCode();
    }

    public String readResponse()
            throws IOException {
        // A "\n" is appended after every line, the last included, so "a\r\nb" reads back as
        // "a\nb\n". Both readers are closed even if a read fails.
        InputStreamReader inputstreamreader = new InputStreamReader(connection.getInputStream(), "UTF-8");
        BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
        StringBuffer stringbuffer = new StringBuffer();
        try {
            for (String line = null; (line = bufferedreader.readLine()) != null; stringbuffer.append("\n")) {
                stringbuffer.append(line);
            }

        } finally {
            inputstreamreader.close();
            bufferedreader.close();
        }
        return stringbuffer.toString();
    }

    private void writeRequest(String body)
            throws IOException {
        Logger.log((new StringBuffer()).append("Request XML: ").append(body).toString(), 300);
        // The stream is kept in a field so that close can close it again.
        outputStream = connection.getOutputStream();
        OutputStreamWriter outputstreamwriter = new OutputStreamWriter(outputStream, "UTF-8");
        outputstreamwriter.write(body);
        outputstreamwriter.flush();
        outputstreamwriter.close();
        outputStream.close();
    }

    /**
     * Any exception is logged and printed rather than thrown, including the one raised when post
     * was never called.
     */
    public void close() {
        try {
            Logger.log("Closing output stream.", 300);
            if (outputStream != null)
                outputStream.close();
            connection.disconnect();
        } catch (Exception exception) {
            Logger.logException(exception, false);
            exception.printStackTrace();
        }
    }

    private HttpURLConnection connection;
    private String serverTimeStamp;
    private OutputStream outputStream;
}
