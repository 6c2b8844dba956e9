/* Stand-in for the BD-Live server (a sign-in service, not rebuilt): keeps accounts and document acceptances in memory. */
package bdlive;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Answers the xlet's UserAPI and FeatureData posts (form field xmlString) and its connection
 * check, in the XML its parsers read. Every answer carries a statusCode: id 100 for success.
 */
public class BdLiveServer implements HttpHandler {
    /** The xlet sends the MD5 of the password and this suffix in place of the password at login. */
    private static final String PASSWORD_SALT = "PASSWORD_SALT_PLACEHOLDER";
    private static final String[] DOCUMENTS = {"PrivacyPolicy", "TermsOfUse"};
    private static final int DOCUMENT_VERSION = 1;

    private final HttpServer server;
    /** Accounts by id; each is a map of the request's field names to values. */
    private final Map accounts = new HashMap();
    /** Accepted version by user id and document type. */
    private final Map acceptances = new HashMap();

    public BdLiveServer(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Holds the account with this user name, or null. */
    public synchronized Map findAccount(String userName) {
        for (Iterator it = accounts.values().iterator(); it.hasNext();) {
            Map account = (Map) it.next();
            if (userName.equalsIgnoreCase((String) account.get("userName"))) {
                return account;
            }
        }
        return null;
    }

    /** The version of the document the user accepted, or 0. */
    public synchronized int acceptedVersion(String userId, String type) {
        Integer version = (Integer) acceptances.get(userId + "/" + type);
        return version == null ? 0 : version.intValue();
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String answer;
        if (path.endsWith("/CheckConnection/ccp1.txt")) {
            answer = "OK";
        } else {
            String xml = readForm(exchange.getRequestBody());
            String userId = exchange.getRequestHeaders().getFirst("Current-User-Id");
            synchronized (this) {
                if (!wellFormed(xml)) {
                    answer = api("Unknown", "0", status(400, "MALFORMED REQUEST"));
                } else if (path.endsWith("/UserAPI")) {
                    answer = api("User", "40", userApi(xml));
                } else if (path.endsWith("/FeatureData")) {
                    answer = api("FeatureData", "50", featureData(xml, userId));
                } else {
                    answer = api("Unknown", "0", status(404, "UNKNOWN SERVICE"));
                }
            }
        }
        byte[] body = answer.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private String userApi(String xml) {
        String action = attribute(xml, "user", "action");
        if ("Login".equals(action)) {
            Map account = findAccount(text(xml, "userName"));
            String sent = text(xml, "password");
            if (account == null || !passwordMatches((String) account.get("password"), sent)) {
                return status(401, "INVALID USER NAME OR PASSWORD");
            }
            return status(100, "OK") + "<user id=\"" + account.get("id") + "\"><isPrimary>true</isPrimary></user>";
        } else if ("Registration".equals(action)) {
            String userName = text(xml, "username");
            if (userName.length() == 0) {
                return status(400, "USER NAME MISSING");
            }
            if (findAccount(userName) != null) {
                return status(409, "USER NAME ALREADY TAKEN");
            }
            Map account = new HashMap();
            account.put("id", UUID.randomUUID().toString());
            account.put("userName", userName);
            account.put("screenName", userName);
            update(account, xml);
            accounts.put(account.get("id"), account);
            return status(100, "OK") + "<user id=\"" + account.get("id") + "\"><userName>" + userName
                    + "</userName><screenName>" + userName + "</screenName></user>";
        } else if ("UpdateRegistration".equals(action) || "OneAccountInfo".equals(action)) {
            Map account = (Map) accounts.get(userIdOf(xml));
            if (account == null) {
                return status(404, "UNKNOWN USER");
            }
            if ("UpdateRegistration".equals(action)) {
                update(account, xml);
                return status(100, "OK");
            }
            return status(100, "OK") + accountXml(account);
        }
        return status(400, "UNKNOWN ACTION");
    }

    private String featureData(String xml, String userId) {
        String action = attribute(xml, "feature", "action");
        String type = attribute(xml, "document", "type");
        if ("ReceiveLocalTime".equals(action)) {
            String now = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date());
            return status(100, "OK") + "<currentLocalTime>" + now + "</currentLocalTime>";
        }
        if (indexOf(DOCUMENTS, type) == -1) {
            return status(404, "UNKNOWN DOCUMENT");
        }
        String language = attribute(xml, "document", "language");
        if (language.length() == 0) {
            language = "eng";
        }
        String document = "<document type=\"" + type + "\" language=\"" + language + "\" version=\"" + DOCUMENT_VERSION + "\"";
        if ("GetDocument".equals(action)) {
            return status(100, "OK") + document + "><content>" + documentText(type) + "</content></document>";
        } else if ("GetDocumentVersion".equals(action)) {
            if (userId == null || !accounts.containsKey(userId)) {
                return status(404, "UNKNOWN USER");
            }
            return status(100, "OK") + document + " accepted=\"" + (acceptedVersion(userId, type) == DOCUMENT_VERSION) + "\"/>";
        } else if ("AcceptDocument".equals(action)) {
            if (userId == null || !accounts.containsKey(userId)) {
                return status(404, "UNKNOWN USER");
            }
            acceptances.put(userId + "/" + type, Integer.valueOf(attribute(xml, "document", "version")));
            return status(100, "OK");
        }
        return status(400, "UNKNOWN ACTION");
    }

    /**
     * Copies the fields a registration or an update carries; absent fields are left as they are,
     * and so is the password when the xlet sends its mask (the password was not retyped).
     */
    private void update(Map account, String xml) {
        String[][] fields = {{"emailAddress", "email"}, {"password", "password"}, {"firstName", "firstName"},
                {"lastName", "lastName"}, {"birthdate", "birthdate"}, {"gender", "gender"},
                {"streetAddress1", "streetAddress"}, {"streetAddress2", "streetAddress2"}, {"city", "city"},
                {"state", "state"}, {"zip", "zip"}, {"countryCode", "countryCode"}};
        for (int i = 0; i < fields.length; i++) {
            Matcher m = element(fields[i][0]).matcher(xml);
            if (m.find() && !"null".equals(m.group(1)) && !m.group(1).matches("\\*+")) {
                account.put(fields[i][1], m.group(1));
            }
        }
        Matcher optins = Pattern.compile("<optin\\b[^>]*>(.*?)</optin>", Pattern.DOTALL).matcher(xml);
        for (int i = 1; i <= 2 && optins.find(); i++) {
            account.put("optin" + i, "yes".equalsIgnoreCase(optins.group(1).trim()) ? "Yes" : "No");
        }
    }

    private String accountXml(Map account) {
        String[] fields = {"userName", "password", "firstName", "lastName", "email", "birthdate", "gender",
                "streetAddress", "streetAddress2", "city", "state", "zip", "countryCode", "optin1", "optin2", "screenName"};
        StringBuffer xml = new StringBuffer("<user id=\"" + account.get("id") + "\">");
        for (int i = 0; i < fields.length; i++) {
            String name = fields[i].equals("email") ? "emailAddress" : fields[i];
            Object value = account.get(fields[i]);
            xml.append('<').append(name).append('>').append(value == null ? "" : value).append("</").append(name).append('>');
        }
        return xml.append("</user>").toString();
    }

    private static boolean passwordMatches(String stored, String sent) {
        if (stored == null || sent == null) {
            return false;
        }
        return md5Hex(stored + PASSWORD_SALT).equals(sent);
    }

    private static String md5Hex(String message) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(message.getBytes());
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1).toUpperCase());
            }
            return hex.toString();
        } catch (Exception e) {
            return message;
        }
    }

    /** The id of the innermost user element that names one. */
    private static String userIdOf(String xml) {
        Matcher m = Pattern.compile("<user\\s+id=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static boolean wellFormed(String xml) {
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String api(String type, String typeId, String content) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><api type=\"" + type + "\" typeId=\"" + typeId
                + "\" messageType=\"Response\">" + content + "</api>";
    }

    private static String status(int id, String text) {
        return "<statusCode id=\"" + id + "\" type=\"" + (id == 100 ? "Success" : "Error") + "\">" + text + "</statusCode>";
    }

    private static Pattern element(String name) {
        return Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL);
    }

    private static String text(String xml, String name) {
        Matcher m = element(name).matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String attribute(String xml, String element, String name) {
        Matcher m = Pattern.compile("<" + element + "\\b[^>]*?\\b" + name + "=\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** The xlet posts xmlString=... unencoded; an encoded form is decoded. */
    private static String readForm(InputStream in) throws IOException {
        String form = readAll(in);
        if (form.startsWith("xmlString=")) {
            form = form.substring("xmlString=".length());
        }
        return form.startsWith("%3C") ? URLDecoder.decode(form, "UTF-8") : form;
    }

    private static String documentText(String type) {
        try {
            return readAll(BdLiveServer.class.getResourceAsStream(type + ".txt"));
        } catch (IOException e) {
            return "";
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0;) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    /** Serves on the host:port named by the first line of the settings file given. */
    public static void main(String[] args) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(args[0]));
        String[] hostPort = reader.readLine().trim().split(":");
        reader.close();
        BdLiveServer server = new BdLiveServer(hostPort[0], hostPort.length > 1 ? Integer.parseInt(hostPort[1]) : 80);
        server.start();
        System.out.println("BD-Live server stand-in on " + hostPort[0] + ":" + server.getPort());
    }
}
