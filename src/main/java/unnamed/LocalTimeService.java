/*
 * Builds an xmlString request for the ReceiveLocalTime utility feature. It passes that request
 * with the FeatureData service URL for the given host to the inherited fetch, which fills a
 * LocalTimeField, and returns the time that field holds.
 */
package unnamed;

import java.io.IOException;

public class LocalTimeService extends DefaultScreen {
	private String serviceUrl;
	
	public LocalTimeService(String host, ConnectionListener diverter) {
		super(diverter);
		serviceUrl="http://"+host+"/BDLiveServices/service.asmx/FeatureData";
	}

	public String fetchLocalTime() throws IOException {
		LocalTimeField body=new LocalTimeField();
		StringBuffer xml=new StringBuffer();
		xml.append(
				"xmlString="+
				"<?xml version=\"1.0\" encoding=\"utf-8\"?>"+
				"<api type=\"FeatureData\" typeId=\"50\" messageType=\"Request\">"+
				"<feature type=\"Utility\" typeId=\"14\" action=\"ReceiveLocalTime\"/>"+
				"</api>"
		);
		// An IOException from fetch propagates to the caller.
		fetch(xml.toString(),serviceUrl,body);
		return body.getLocalTime();
	}
}
