package unnamed;

public class LocalTimeField extends StatusResponse {
  private String localTime = "";

  public LocalTimeField() {
  }

  public void addHost(String text) {
    super.addHost(text);
    if (currentElement.equals("currentLocalTime")) {
      localTime = text;
    }

  }

  public String getLocalTime() {
    return localTime;
  }

}
