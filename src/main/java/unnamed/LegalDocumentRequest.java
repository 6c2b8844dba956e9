package unnamed;

import java.io.IOException;

public class LegalDocumentRequest extends DefaultScreen {
  private String url;
  public static String lastResponse = "";

  public LegalDocumentRequest(String host, ConnectionListener listener) {
    super(listener);
    url = new StringBuffer().append("http://").append(host).append("/BDLiveServices/service.asmx/FeatureData").toString();
    Logger.log(new StringBuffer().append("LegalDocumentRequest connecting to ").append(url).toString(), 400);
  }

  public void acceptDocument(String userId, String documentType, String language, int version) throws IOException {
    StatusResponse response = new StatusResponse();
    session.addHeader("Current-User-Id", userId);

    StringBuffer request = new StringBuffer();

    request.append("xmlString=");
    request.append("<api type=\"FeatureData\" typeId=\"50\" messageType=\"Request\">");
    request.append("<feature type=\"LegalDocumentProvider\" typeId=\"16\" action=\"AcceptDocument\">");
    request.append("<document type=\"");
    request.append(documentType);
    request.append("\" language=\"");
    request.append(language);
    request.append("\" version=\"");
    request.append(String.valueOf(version));
    request.append("\"></document>");
    request.append("</feature>");
    request.append("</api>");
    fetch(request.toString(), url, response);
  }
}
