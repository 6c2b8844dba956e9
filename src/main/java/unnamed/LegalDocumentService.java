/*
 * Requests a named legal document in a given language from the FeatureData endpoint on the
 * configured host and returns the parsed result.
 */
package unnamed;

import java.io.IOException;

public class LegalDocumentService extends LegalDocumentRequest
{

    public LegalDocumentService(String host, ConnectionListener parent)
    {
        super(host, parent);
        StringBuffer baseBuilder = new StringBuffer();
        // The endpoint path is fixed; only the host varies.
        baseBuilder.append("http://").append(host).append("/BDLiveServices/service.asmx/FeatureData");
        baseUrl = baseBuilder.toString();
    }

    public SessionInfo getDocument(String featureName, String language)
        throws IOException
    {
        ResponseHandler response = new ResponseHandler();
        // The Player-Id header carries the device binding id and is added to the inherited session
        // on every call.
        session.addHeader("Player-Id", DeviceIdentity.getDeviceBindingId());
        String xml = buildRequestXml(featureName, language);
        // fetch sends the form body to baseUrl and fills response, whose document is returned.
        fetch(xml, baseUrl, response);
        return response.getDocument();
    }

    private String buildRequestXml(String featureName, String language)
    {
        StringBuffer xml = new StringBuffer();
        xml.append("xmlString=").append("<api type=\"FeatureData\" typeId=\"50\" messageType=\"Request\">").append("<feature type=\"LegalDocumentProvider\" typeId=\"16\" action=\"GetDocument\">").append("<document type=\"").append(featureName).append("\" language=\"").append(language).append("\" />").append("</feature>").append("</api>");
        return xml.toString();
    }

    private String baseUrl;
}
