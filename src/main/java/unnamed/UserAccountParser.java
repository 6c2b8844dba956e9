/*
 * Builds AccountProfile objects from a user-account response as it is read, one element at a time.
 * addHeader handles key/value pairs: an id on a user element starts a new profile, and an id or
 * uri on an avatar element creates or fills the avatar attached to that profile. addHost takes
 * each piece of element text and stores it in the current profile field chosen by currentElement.
 * Both depend on the user id arriving before the rest of that profile's data. getAccount returns
 * the last profile started.
 */
package unnamed;

import java.util.ArrayList;

public class UserAccountParser extends StatusResponse
{

    public UserAccountParser()
    {
        userId = "";
        users = new ArrayList();
        currentAvatar = null;
    }

    public void addHost(String bodyData)
    {
        // The base class sees the text first, including blank text, which this class then ignores.
        super.addHost(bodyData);
        if(bodyData == null || bodyData.trim().length() == 0)
            return;
        try
        {

            // A setter may throw InvalidDataException; the catch below logs it, and that value is
            // dropped without stopping the parse.
            if(currentElement.equals("userName"))
            {
                currentAccount.setUserName(bodyData);
            }
            else if(currentElement.equals("password"))
            {
                currentAccount.setPassword(bodyData);
            }
            else if(currentElement.equals("firstName"))
            {
                currentAccount.setFirstName(bodyData);
            }
            else if(currentElement.equals("lastName"))
            {
                currentAccount.setLastName(bodyData);
            }
            else if(currentElement.equals("emailAddress"))
            {
                currentAccount.setEmail(bodyData);
            }
            else if(currentElement.equals("isPrimary"))
            {
                // Read with parseBooleanOrDefault, so "true", "yes" or "1" enable the profile and
                // any other text disables it.
                currentAccount.setEnabled(AppUtils.parseBooleanOrDefault(bodyData, false));
            }
            else if(currentElement.equals("birthdate"))
            {
                // A birthdate that fits neither date format becomes AppUtils.getCutoffDate().
                currentAccount.setBirthdate(AppUtils.parseDateOrDefault(bodyData, AppUtils.getCutoffDate()));
            }
            else if(currentElement.equals("gender"))
            {
                currentAccount.setGender(bodyData);
            }
            else if(currentElement.equals("streetAddress"))
            {
                currentAccount.setStreetAddress(bodyData);
            }
            else if(currentElement.equals("streetAddress2"))
            {
                currentAccount.setStreetAddress2(bodyData);
            }
            else if(currentElement.equals("city"))
            {
                currentAccount.setCity(bodyData);
            }
            else if(currentElement.equals("state"))
            {
            	currentAccount.setState(bodyData);
            }
            else if(currentElement.equals("zip"))
            {
                currentAccount.setZipCode(bodyData);
            }
            else if(currentElement.equals("countryCode"))
            {
                currentAccount.setCountry(bodyData);
            }
            else if(currentElement.equals("optin1"))
            {
                // The raw text is kept as the email opt-in, and the studio opt-in flag is true
                // only for exactly "Yes"; "yes" or "Y" give false.
                currentAccount.setEmailOptIn(bodyData);
                
                // check if the opt-in was accepted or not
                if(bodyData.equals("Yes")){
                	currentAccount.setStudioOptIn(true);
                }else{
                	currentAccount.setStudioOptIn(false);
                }
                
            }
            else if(currentElement.equals("optin2"))
            {
                // Mirrors optin1: the raw text goes to the SMS opt-in, and the partner opt-in flag
                // is true only for exactly "Yes".
                currentAccount.setSmsOptIn(bodyData);
                
                // check if the opt-in was accepted or not
                if(bodyData.equals("Yes")){
                	currentAccount.setPartnerOptIn(true);
                }else{
                	currentAccount.setPartnerOptIn(false);
                }
                
            }
            else if(currentElement.equals("screenName"))
            {
                currentAccount.setScreenName(bodyData);
            }
            else if(currentElement.equals("Name") && currentAvatar != null)
            {
                // currentAvatar is never reset, so a Name element anywhere after the first avatar
                // goes to the latest avatar; before any avatar, Name is ignored.
                currentAvatar.setName(bodyData);
            }
        } catch (InvalidDataException fe)
        {
        	Logger.logException(fe, false);
        }
    }

    public void addHeader(String key, String value)
    {
        super.addHeader(key, value);
        if(currentElement.equals("user"))
        {
            if(key.equals("id"))
            {
                currentAccount = new AccountProfile();
                // Each user id starts a fresh profile, which is added to users; the id becomes its
                // subscription code.
                users.add(currentAccount);
                currentAccount.setSubscriptionCode(value);
                userId = value;
            }
        }
        else if(currentElement.equals("avatar"))
        {
            if(key.equals("id"))
            {
                currentAvatar = new DocumentProperties();
                currentAvatar.setId(value);
                // The avatar is attached to the profile started by the most recent user id.
                currentAccount.setCard(currentAvatar);
            }
            else if(key.equals("uri"))
                currentAvatar.setImageUri(value);
        }
    }

    public AccountProfile getAccount()
    {
        // Returns only the most recently started profile, or null before any user id has been
        // read.
        return currentAccount;
    }

    private String userId;
    private ArrayList users;
    private AccountProfile currentAccount;
    private DocumentProperties currentAvatar;
}
