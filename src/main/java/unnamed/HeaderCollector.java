/*
 * Gathers host values while ignoring headers, and reports status 0 with an empty reason and
 * content type.
 */
package unnamed;

import java.util.ArrayList;

public class HeaderCollector extends StatusResponse {

    public void setHostFilter(String filter) {
        hostFilter = filter;
    }

    /**
     * setHostFilter must run first, because a null filter throws here. Hosts are kept only when
     * the filter equals "host" in any letter case, and duplicates are kept too.
     */
    public void addHost(String host) {
        if (hostFilter.equalsIgnoreCase("host"))
            hosts.add(host);
    }

    public void addHeader(String name, String value) {
    }

    public int getStatusCode() {
        return 0;
    }

    public String getReason() {
        return "";
    }

    public String getContentType() {
        return "";
    }

    /**
     * Returns the live list, so later addHost calls show up in it.
     */
    public ArrayList getHosts() {
        return hosts;
    }

    private ArrayList hosts;
    private String hostFilter;

    public HeaderCollector() {
        hosts = new ArrayList();
    }
}
