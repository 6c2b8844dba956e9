package unnamed;

/**
 * Collects the status code and document metadata of a parsed response.
 */
public class ResponseHandler extends StatusResponse {

    /** Metadata for document received. */
    private InputField document;

    /**
     * Create a response handler with empty document metadata.
     */
    public ResponseHandler() {
        super();
        document = new InputField();
    }

    /**
     * Handle body text of the current element.
     * @param s body content for element key
     */
    public void addHost(String s) {
        super.addHost(s);

        if (currentElement.equals("statusCode"))
            super.statusCode = s;
        else if (currentElement.equals("content"))
            document.setOrganizationId(HtmlEntityDecoder.decodeEntities(s, false));
    }

    /**
     * Handle an attribute of the current element.
     * @param key attribute name
     * @param value attribute value
     */
    public void addHeader(String key, String value) {
        super.addHeader(key, value);

        if (currentElement.equals("document") && key.equals("version"))
            document.setCount(Integer.parseInt(value));
        else if (currentElement.equals("document") && key.equals("type"))
            document.setDiscId(value);
        else if (currentElement.equals("document") && key.equals("language"))
            document.setPlayerId(value);
        else if (currentElement.equals("document") && key.equals("accepted"))
            document.setEnabled(AppUtils.parseBooleanOrDefault(value, false));
    }

    /**
     * Return metadata assembled by this response handler.
     * @return metadata describing the parsed document
     */
    public InputField getDocument() {
        return document;
    }
}
