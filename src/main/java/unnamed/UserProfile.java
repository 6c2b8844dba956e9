package unnamed;

import java.util.Calendar;

/**
 * Registration data of a user.
 */
public class UserProfile {
    /** Screen name */
    protected String screenName;
    /** Email address */
    private String email;
    /** User's first name */
    private String firstName;
    /** User's last name */
    private String lastName;
    /** Birthdate */
    private Calendar birthdate;
    /** Gender, "M" or "F" */
    private String gender;
    /** Hash of the user's password */
    protected String passwordHash;
    /** Street address */
    private String streetAddress;
    /** Second street address line */
    private String streetAddress2;
    /** City */
    private String city;
    /** US state */
    private String state;
    /** Zip code */
    private String zipCode;
    /** Country */
    private String country;
    /** true if user wishes to receive emails */
    private String emailOptIn;
    /** true if user wishes to receive text message alerts */
    private String smsOptIn;
    /** Subscription code */
    private String subscriptionCode;

    /** True if this account is active */
    private boolean enabled = true;
    /** User's password masked by '*' characters */
    protected StringBuffer passwordMask;
    /** User's password */
    protected String password;
    /** Whether opted out */
    private boolean optedOut = false;
    /** Whether the login is remembered */
    private boolean remembered = false;
    /** Whether this is a flagged account. */
    private boolean flagged = false;
    /** User data validator */
    protected InputValidator validator = new DefaultValidator();
    /** User name */
    private String userName;

    private String pendingName;

    private DocumentProperties card;
    private boolean confirmed;


    /**
     * Creates a new <code>UserProfile</code> instance.
     */
    public UserProfile() {
        birthdate = AppUtils.getCutoffDate();
    	city = "";
    	country = "USA";
        email = "";
        firstName = "";
        lastName = "";
    	gender = "";
    	streetAddress = "";
    	streetAddress2 = "";
    	passwordMask = new StringBuffer();
        enabled = true;
    	emailOptIn = "false";
        smsOptIn  = "false";
    	screenName = "";

    	state = "";
    	zipCode = "";
        subscriptionCode = "";

        password = "";
        userName = "";
        pendingName = "";

        card = new DocumentProperties();
        confirmed = false;
    }

    public void setValidator(final InputValidator validator) {
        this.validator = validator;
    }

    public void setPendingName(String name) {
        pendingName = name;
    }

	/**
	 * Gets user's screen name
	 * @return user's screen name
	 */
	public String getScreenName() {
		return screenName;
	}

    /**
     * Sets user's screen name.
     * @param screenName user's screen name
     * @throws InvalidDataException exception that indicates user tried to enter an invalid screen name
     */
	public void setScreenName(String screenName) throws InvalidDataException {
        if (validator.isValidUserName(screenName))
		    this.screenName = screenName;
        else
            throw new InvalidDataException(screenName + " is not a valid screen name.");


	}

    /**
	 * Gets user's email
     * @return email
	 */
	public String getEmail() {
		return email;
	}

    /**
     * Sets user's email.
     * @param email user's email address
     * @throws InvalidDataException exception to indicate user tried to provide an invalid email address
     */
	public void setEmail(String email) throws InvalidDataException {
        if (validator.isValidEmail(email))
		    this.email = email;
        else
            throw new InvalidDataException(email + " is not a valid email address.");
	}

	public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

	/**
	 * Gets user's birthdate
	 * @return birthdate
	 */
	public Calendar getBirthdate() {
		return birthdate;
	}

	/**
	 * Sets user's birthdate
	 * @param birthdate user's birthdate
	 */
	public void setBirthdate(Calendar birthdate) throws InvalidDataException {
        if (validator.isValidDate(birthdate))
		    this.birthdate = birthdate;
        else
            throw new InvalidDataException(AppUtils.formatDate(birthdate) + " is not a valid birthdate.");
	}

    /**
     * Gets user's gender.
     * @return user's gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * Sets user's gender.
     * @param gender user's gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

	public String getPassword() {
		
		return this.password;
	}
	
	public String getPasswordMask() {
	
		return this.passwordMask.toString();
	}

    public String getPasswordHash() {
        return passwordHash;
    }

    public void setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
    }

    /**
     * Gets user's street address.
     * @return user's street address
     */
    public String getStreetAddress() {
        return streetAddress;
    }

    /**
     * Sets user's street address.
     * @param streetAddress user's street address
     */
    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    /**
     * Gets the second line of user's street address.
     * @return second street address line
     */
    public String getStreetAddress2() {
        return streetAddress2;
    }

    /**
     * Sets the second line of user's street address.
     * @param streetAddress2 second street address line
     */
    public void setStreetAddress2(String streetAddress2) {
        this.streetAddress2 = streetAddress2;
    }

    /**
     * Gets user's city.
     * @return user's city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets user's city.
     * @param city user's city
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Gets user's US state.
     * @return user's US state
     */
    public String getState() {
      return state;
    }


    public void setState(final String state) {
        if (state.length() > 2)
		    this.state= UsStates.codeToName(state);
        else
		    this.state = state;
    }

    /**
     * Gets zip code.
     * @return zip code
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * Sets user's zip code.
     * @param zipCode user's zip code
     */
    public void setZipCode(String zipCode) throws InvalidDataException {
        if (validator.isValidZip(zipCode))
            this.zipCode = zipCode;
        else
            throw new InvalidDataException(zipCode + " not a valid zip code.");

    }

    /**
     * Gets user's country.
     * @return user's country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets user's country.
     * @param country user's country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Gets user's card number.
     * @return card number
     */
    public String getCardNumber() {
        if (card == null)
            return "";
        else
            return card.getId();
    }

    /**
     * Gets whether user wants to be opted in to receive emails.
     * @return opt-in flag
     */
    public String getEmailOptIn() {
        return emailOptIn;
    }

    /**
     * Sets whether user should receive emails.
     * @param emailOptIn opt in flag
     */
    public void setEmailOptIn(String emailOptIn) {
        this.emailOptIn = emailOptIn;
    }

    /**
     * Gets whether user wishes to receive text message alerts.
     * @return opt in flag
     */
    public String getSmsOptIn() {
        return smsOptIn;
    }

    /**
     * Sets whether user wishes to receive text message alerts.
     * @param smsOptIn opt in flag
     */
    public void setSmsOptIn(final String smsOptIn) {
        this.smsOptIn = smsOptIn;
    }

    /**
     * Gets user's subscription code.
     * @return subscription code
     */
    public String getSubscriptionCode() {
        return subscriptionCode;
    }

    /**
     * Sets user's subscription code.
     * @param subscriptionCode
     */
    public void setSubscriptionCode(final String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    /**
     * Sets whether this account is enabled.
     * @param enabled true if enabled, false otherwise
     */
    public void setEnabled(final boolean enabled) {
	    this.enabled = enabled;
    }

    /**
     * Gets string representation of this user profile
     * @return string representation
     */
    public String toString() {
        StringBuffer output = new StringBuffer();
        if (userName != null)
            output.append(userName);
        output.append(", ");
        if (screenName != null)
            output.append(screenName);
        output.append(", ");
        if (email != null)
            output.append(email);
        output.append(", ");
        if (firstName != null)
            output.append(firstName);
        output.append(", ");
        if (lastName != null)
            output.append(lastName);
        output.append(", ");
        if (birthdate != null)
            output.append(AppUtils.formatDate(birthdate));
        output.append(", ");
        if (gender != null)
            output.append(gender);
        output.append(", ");
        if (streetAddress != null)
            output.append(streetAddress);
        output.append(", ");
        if (streetAddress2 != null)
            output.append(streetAddress2);
        output.append(", ");
        if (city != null)
            output.append(city);
        output.append(", ");
        if (state != null)
            output.append(state);
        output.append(", ");
        if (zipCode != null)
            output.append(zipCode);
        output.append(", ");
        if (country != null)
            output.append(country);
        output.append(", ");
        if (card != null)
            output.append(card.getImageUri());
        output.append(", ");
        output.append(enabled);
        output.append(", ");
        if (subscriptionCode != null)
            output.append(subscriptionCode);

        return output.toString();
    }

    /**
     * Sets whether the login is remembered.
     * @param remembered true if the login is remembered, false otherwise
     */
    public void setRemembered(final boolean remembered) {
        this.remembered = remembered;
    }

    /**
     * Gets whether the login is remembered.
     * @return true if remembered, false otherwise
     */
    public boolean isRemembered() {
        return remembered;
    }

    /**
     * Gets user name.
     * @return user name
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets user name.
     * @param userName user name
     * @throws InvalidDataException exception that indicates user tried to enter an invalid user name
     */
    public void setUserName(String userName) throws InvalidDataException {
        if (validator.isValidUserName(userName))
            this.userName = userName;
        else
            throw new InvalidDataException(userName + " is not a valid user name.");
    }

    public void setCard(final DocumentProperties card) {
        this.card = card;
    }

    public void setConfirmed(final boolean confirmed) {
        this.confirmed = confirmed;
    }

}
