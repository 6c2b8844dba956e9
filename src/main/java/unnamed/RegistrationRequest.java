package unnamed;

import java.io.IOException;

public class RegistrationRequest extends UserLoginRequest {
  protected UserAccountParser requestBuilder = new UserAccountParser();

  public RegistrationRequest(String host, ConnectionListener listener) {
    super(false, host, listener);
  }

  public void sendRegistration(UserProfile user) throws IOException, InvalidDataException {
    AccountProfile account = (AccountProfile) user;
    StringBuffer request = new StringBuffer();

    appendHeader(request);
    request.append("<user type=\"Account\" typeId=\"10\" action=\"Registration\">");
    request.append("<username>");
    request.append(escapeXml(account.getUserName()));
    request.append("</username>");
    request.append("<emailAddress>");
    request.append(escapeXml(account.getEmail()));
    request.append("</emailAddress>");
    request.append("<firstName>");
    request.append(escapeXml(account.getFirstName()));
    request.append("</firstName>");
    request.append("<lastName>");
    request.append(escapeXml(account.getLastName()));
    request.append("</lastName>");
    request.append("<birthdate>");
    request.append(formatDate(account.getBirthdate()));
    request.append("</birthdate>");
    request.append("<gender>");
    request.append(escapeXml(account.getGender()));
    request.append("</gender>");
    request.append("<password>");
    request.append(escapeXml(account.getPassword()));
    request.append("</password>");
    request.append("<streetAddress1>");
    request.append(escapeXml(account.getStreetAddress()));
    request.append("</streetAddress1>");
    request.append("<streetAddress2>");
    request.append(escapeXml(account.getStreetAddress2()));
    request.append("</streetAddress2>");
    request.append("<city>");
    request.append(escapeXml(account.getCity()));
    request.append("</city>");
    request.append("<state>");
    request.append(escapeXml(account.getState()));
    request.append("</state>");
    request.append("<zip>");
    request.append(escapeXml(account.getZipCode()));
    request.append("</zip>");
    request.append("<countryCode>");
    request.append(escapeXml(account.getCountry()));
    request.append("</countryCode>");
    request.append("<currentAvatar id=\"");
    request.append(account.getCardNumber());
    request.append("\"/>");
    request.append("<optins>");
    request.append("  <optin id=\"");
    request.append(account.getEmailOptIn());
    request.append("\">");
    request.append(account.isStudioOptIn() ? "yes" : "");
    request.append("</optin>");
    request.append("  <optin id=\"");
    request.append(account.getSmsOptIn());
    request.append("\">");
    request.append(account.isPartnerOptIn() ? "yes" : "");
    request.append("</optin>");
    request.append("</optins>");
    request.append("</user>");
    request.append("</api>");
    AccountXmlHandler handler = new AccountXmlHandler();

    fetch(request.toString(), serviceUrl, handler);
    account.setSubscriptionCode(handler.getUserId());
    account.setScreenName(handler.getCurrentUser().getScreenName());
  }

  public void sendUpdateRegistration(UserProfile user) throws IOException {
    AccountProfile account = (AccountProfile) user;
    StringBuffer request = new StringBuffer();

    appendHeader(request);

    StatusResponse response = new StatusResponse();

    request.append("<user type=\"Account\" typeId=\"10\" action=\"UpdateRegistration\">");
    request.append("<user id=\"");
    request.append(account.getSubscriptionCode());
    request.append("\">");
    request.append("<username>");
    request.append(escapeXml(user.getUserName()));
    request.append("</username>");
    request.append("<emailAddress>");
    request.append(escapeXml(account.getEmail()));
    request.append("</emailAddress>");
    request.append("<firstName>");
    request.append(escapeXml(account.getFirstName()));
    request.append("</firstName>");
    request.append("<lastName>");
    request.append(escapeXml(account.getLastName()));
    request.append("</lastName>");
    request.append("<birthdate>");
    request.append(formatDate(account.getBirthdate()));
    request.append("</birthdate>");
    request.append("<gender>");
    request.append(escapeXml(account.getGender()));
    request.append("</gender>");
    request.append("<password>");
    request.append(escapeXml(account.getPassword()));
    request.append("</password>");
    request.append("<streetAddress1>");
    request.append(escapeXml(account.getStreetAddress()));
    request.append("</streetAddress1>");
    request.append("<streetAddress2>");
    request.append(escapeXml(account.getStreetAddress2()));
    request.append("</streetAddress2>");
    request.append("<city>");
    request.append(escapeXml(account.getCity()));
    request.append("</city>");
    request.append("<state>");
    request.append(escapeXml(account.getState()));
    request.append("</state>");
    request.append("<zip>");
    request.append(escapeXml(account.getZipCode()));
    request.append("</zip>");
    request.append("<countryCode>");
    request.append(escapeXml(user.getCountry()));
    request.append("</countryCode>");
    request.append("<currentAvatar id=\"");
    request.append(account.getCardNumber());
    request.append("\"/>");
    request.append("<optins>");
    request.append("  <optin id=\"");
    request.append(account.getEmailOptIn());
    request.append("\">");
    request.append(account.isStudioOptIn() ? "yes" : "");
    request.append("</optin>");
    request.append("  <optin id=\"");
    request.append(account.getSmsOptIn());
    request.append("\">");
    request.append(account.isPartnerOptIn() ? "yes" : "");
    request.append("</optin>");
    request.append("</optins>");
    request.append("</user>");
    request.append("</user>");
    request.append("</api>");
    fetch(request.toString(), serviceUrl, response);
  }

  public AccountProfile fetchAccountInfo(String userId) throws IOException {
    session.addHeader("Current-User-Id", userId);

    StringBuffer request = new StringBuffer();

    appendHeader(request);
    request.append("<user type=\"Account\" typeId=\"10\" action=\"OneAccountInfo\">");
    request.append("<user id=\"");
    request.append(userId);
    request.append("\">");
    request.append("</user>");
    request.append("</user>");
    request.append("</api>");
    System.out.println(request.toString());
    fetch(request.toString(), serviceUrl, requestBuilder);
    return requestBuilder.getAccount();
  }
}
