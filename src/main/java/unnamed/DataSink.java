/*
 * Receives response data, namely a host filter, hosts, header pairs and a body, and reports a
 * status code, reason and content type.
 */
package unnamed;

public interface DataSink {

    public abstract void setHostFilter(String hostFilter);

    public abstract void addHost(String host);

    public abstract void addHeader(String headerName, String headerValue);

    public abstract void setBody(String content);

    public abstract int getStatusCode();

    public abstract String getReason();

    public abstract String getContentType();
}
