package unnamed;

import java.util.ArrayList;

public class AccountXmlHandler extends StatusResponse {
  private String currentUserId = "";
  private ArrayList users = new ArrayList();
  private UserProfile currentUser;
  private DocumentProperties currentAvatar = null;
  private String imageType;

  public AccountXmlHandler() {
  }

  public void setHostFilter(String name) {
    super.setHostFilter(name);

    if (currentElement.equals("avatar")) {
      currentAvatar = new DocumentProperties();
      currentUser.setCard(currentAvatar);
    }

  }

  public void addHost(String text) {
    super.addHost(text);

    if (text == null || text.trim().length() == 0) {
      return;
    }

    try {
      if (currentElement.equalsIgnoreCase("userName")) {
        currentUser.setUserName(text);
      } else if (currentElement.equalsIgnoreCase("firstName")) {
        currentUser.setFirstName(text);
      } else if (currentElement.equalsIgnoreCase("lastName")) {
        currentUser.setLastName(text);
      } else if (currentElement.equalsIgnoreCase("emailAddress")) {
        currentUser.setEmail(text);
      } else if (currentElement.equals("isPrimary")) {
        boolean primary = AppUtils.parseBooleanOrDefault(text, false);
        currentUser.setEnabled(primary);
      } else if (currentElement.equalsIgnoreCase("birthdate")) {
        currentUser.setBirthdate(AppUtils.parseDateOrDefault(text, AppUtils.getCutoffDate()));
      } else if (currentElement.equalsIgnoreCase("gender")) {
        currentUser.setGender(text.toUpperCase());
      } else if (currentElement.equalsIgnoreCase("streetAddress")) {
        currentUser.setStreetAddress(text);
      } else if (currentElement.equalsIgnoreCase("streetAddress2")) {
        currentUser.setStreetAddress2(text);
      } else if (currentElement.equalsIgnoreCase("city")) {
        currentUser.setCity(text);
      } else if (currentElement.equalsIgnoreCase("state")) {
        currentUser.setState(text);
      } else if (currentElement.equalsIgnoreCase("zip")) {
        currentUser.setZipCode(text);
      } else if (currentElement.equalsIgnoreCase("userNameStatus")) {
        currentUser.setPendingName(text);
      } else if (currentElement.equalsIgnoreCase("screenName")) {
        currentUser.setScreenName(text);
      } else if (currentElement.equalsIgnoreCase("avatarId")) {
        currentAvatar = new DocumentProperties();
        currentAvatar.setId(text);
        currentUser.setCard(currentAvatar);
      } else if (currentElement.equalsIgnoreCase("avatarName")) {
        if (currentAvatar != null) {
          currentAvatar.setName(text);
        }
      } else if (currentElement.equalsIgnoreCase("avatarDescription")) {
        if (currentAvatar != null) {
          currentAvatar.setDescription(text);
        }
      } else if (currentElement.equalsIgnoreCase("userType")) {
        boolean visitor = "Visitor".equalsIgnoreCase(text);

        currentUser.setConfirmed(visitor);
      }

    } catch (InvalidDataException e) {
      Logger.logException(e, false);
    }
  }

  public void addHeader(String name, String value) {
    super.addHeader(name, value);

    if (currentElement.equals("user")) {
      if (name.equals("id")) {
        currentUser = new UserProfile();
        users.add(currentUser);
        currentUser.setSubscriptionCode(value);
        currentUserId = value;
      }
    } else if (currentElement.equals("avatar")) {
      if (name.equals("id")) {
        currentAvatar = new DocumentProperties();
        currentAvatar.setId(value);
        currentUser.setCard(currentAvatar);
      } else if (name.equals("uri")) {
        currentAvatar.setImageUri(value);
      }
    } else if (currentElement.equals("image")) {
      if (name.equals("type")) {
        imageType = value;
      } else if (name.equals("uri") && "DiscAvatarImage".equals(imageType)) {
        currentAvatar.setImageUri(value);
      }
    }

  }

  public String getUserId() {
    return currentUserId;
  }

  public UserProfile getCurrentUser() {
    return currentUser;
  }
}
