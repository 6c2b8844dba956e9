/*
 * Builds an xmlString= request body that asks the feature service for a document of a given type
 * and language. It sends the body with fetch to a fixed service path on the given host and returns
 * what the response handler collected.
 */
package unnamed;

import java.io.IOException;

public class LegalDocumentClient extends HttpClientBase {

    public LegalDocumentClient(String host, ConnectionListener context) {
        super(context);
		url = "http://" + host + URI;
	}

	public InputField fetchDocument(String userName, String documentType, String locale)
			throws IOException {
		ResponseHandler request = new ResponseHandler();

		// Sets the disc, organization and user identifiers on the inherited session headers before
		// the body is sent.
		session.addHeader("Disc-Id", AppUtils.getDiscId());
		session.addHeader("Organization-Id", AppUtils.getOrganizationId());
		session.addHeader("Current-User-Id", userName);

		StringBuffer data = new StringBuffer();
		data.append("xmlString=");
		data.append("<api type=\"FeatureData\" typeId=\"50\" messageType=\"Request\">");
		data.append("<feature type=\"LegalDocumentProvider\" typeId=\"16\" action=\"GetDocumentVersion\">");
		data.append("<document type=\"");
		data.append(documentType);
		data.append("\" language=\"");
		data.append(locale);
		data.append("\" />");
		data.append("</feature>");
		data.append("</api>");
		System.out.println(data.toString());
		// The handler is passed to fetch, and its document is read only after fetch returns.
		fetch(data.toString(), url, request);
		return request.getDocument();
	}

	private String url;

    private static final String URI = "/BDLiveServices/service.asmx/FeatureData";
	public static String defaultLanguage = "eng";
}
