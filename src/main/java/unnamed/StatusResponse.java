/*
 * Collects the statusCode element of a parsed response through the DataSink callbacks.
 * setHostFilter records the current element name, addHost keeps that element's text as the reason,
 * and addHeader keeps its id and type attributes.
 */
package unnamed;

public class StatusResponse implements DataSink {
	protected int statusId=100;
	protected String currentElement="";
	protected String statusCode="";
	protected String statusType="";
	
	public void setHostFilter(String text) {
		currentElement=text;
	}
	
	public void addHost(String text) {
		if (currentElement.equals("statusCode")) {
			statusCode=text;
		}
	}
	
	public void addHeader(String key, String value) {
		if (currentElement.equals("statusCode")) {
			if (key.equals("id")) {
				// A non-numeric id gives 100, the same as when no id arrives. Example: "abc" gives
				// 100 and "404" gives 404.
				statusId=AppUtils.parseIntOrDefault(value, 100);
			} else if (key.equals("type")) {
				statusType=value;
			}
		}
	}
	
	/**
	 * Body text is ignored; only statusCode data is kept.
	 */
	public void setBody(String body) {
	}
	
	public int getStatusCode() {return statusId;}
	public String getReason() {return statusCode;}
	public String getContentType() {return statusType;}
}
