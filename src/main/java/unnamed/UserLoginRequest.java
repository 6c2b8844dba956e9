/*
 * Builds and sends a login request to the UserAPI endpoint of a BDLive service. The constructor
 * fixes the URL from the scheme flag and the server address. login assembles a body of xmlString=
 * followed by an XML api document wrapping a user Login element, passes it with the URL and a new
 * UserTagHandler to the inherited fetch, and returns that handler's user ID.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;

public class UserLoginRequest extends DefaultScreen {

    private UserTagHandler response = null;

    public UserLoginRequest(boolean https_flag, String serverAddress, ConnectionListener connectionListener) {
        super(connectionListener);
        if (https_flag)
            serviceUrl = "https://" + serverAddress + "/BDLiveServices/service.asmx/UserAPI";
        else
            serviceUrl = "http://" + serverAddress + "/BDLiveServices/service.asmx/UserAPI";

    }

    public  String login(String userName, String password) throws IOException {
        // A new handler on each call, so the field holds only the latest response.
        response = new UserTagHandler();
        StringBuffer stringbuffer = new StringBuffer();
        // appendHeader opens the api element, and login closes it with </api>; an override must
        // keep that pairing.
        appendHeader(stringbuffer);
        stringbuffer.append("<user type=\"Account\" typeId=\"10\" action=\"Login\">");
        stringbuffer.append("<userName>");
        stringbuffer.append(escapeXml(userName));
        stringbuffer.append("</userName>");
        stringbuffer.append("<password>");
        stringbuffer.append(escapeXml(password));
        stringbuffer.append("</password>");
        stringbuffer.append("</user>");
        stringbuffer.append("</api>");
        fetch(stringbuffer.toString(), serviceUrl, response);
        return response.getUserId();
    }

    protected void appendHeader(StringBuffer stringbuffer) {
        stringbuffer.append("xmlString=");
        stringbuffer.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        stringbuffer.append("<api type=\"User\" typeId=\"40\" messageType=\"Request\">");
    }

    /**
     * Prints month/day/year with no zero padding; Calendar field 2 is MONTH and counts from 0,
     * hence the increment, so month 0 with day 5 prints 1/5/ and then the year from field 1.
     */
    protected String formatDate(Calendar calendar) {
        int i = calendar.get(2);
        i++;
        int j = calendar.get(5);
        int k = calendar.get(1);
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(i);
        stringbuffer.append("/");
        stringbuffer.append(j);
        stringbuffer.append("/");
        stringbuffer.append(k);
        return stringbuffer.toString();
    }

    // Escapes XML special characters so user input cannot change the request document.
    protected static String escapeXml(String s) {
        // Null stays null, and login's StringBuffer then appends the text "null".
        if (s == null)
            return null;
        StringBuffer escaped = new StringBuffer();
        // Each character is replaced at most once, so input "&lt;" becomes "&amp;lt;".
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '&':
                escaped.append("&amp;");
                break;
            case '<':
                escaped.append("&lt;");
                break;
            case '>':
                escaped.append("&gt;");
                break;
            case '"':
                escaped.append("&quot;");
                break;
            case '\'':
                escaped.append("&apos;");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    protected String serviceUrl;
}
