package unnamed;

public class AccountProfile extends UserProfile {
    /** Whether the user opts in to the studio's e-mails */
    protected boolean studioOptIn = false;
    /** Whether the user opts in to the partners' e-mails */
    protected boolean partnerOptIn = false;


    public AccountProfile() {
        super();

        setEmailOptIn("168CA01A-B703-4A92-B9A8-3E0260E74F32");
        setSmsOptIn("168CA02A-B703-4A92-B9A8-3E0260E74F32");
    }

    /**
     * @param optIn true if user opts in to the studio's e-mails, false otherwise
     */
    public void setStudioOptIn(boolean optIn) {
        this.studioOptIn = optIn;
    }

    /**
     * @param optIn true if user opts in to the partners' e-mails, false otherwise
     */
    public void setPartnerOptIn(boolean optIn) {
        this.partnerOptIn = optIn;
    }

    /**
     * @return studio e-mail opt-in
     */
    public boolean isStudioOptIn() {
        return studioOptIn;
    }

    /**
     * @return partner e-mail opt-in
     */
    public boolean isPartnerOptIn() {
        return partnerOptIn;
    }


    /**
     * Sets user's password, its mask and its salted hash.
     * @param password user's password
     */
    public void setPassword(final String password) throws InvalidDataException {
        if (validator.isValidPassword(password)) {
            this.password = password;
            this.passwordMask = new StringBuffer();
            for (int i = 0; i < password.length(); i++)
                passwordMask.append("*");

            passwordHash = AppUtils.md5Hex(password + "PASSWORD_SALT_PLACEHOLDER");
        } else
            throw new InvalidDataException("Not a valid password.");

    }

    /**
      * Masks the password and keeps the given value as its hash.
      * @param password password hash
      */
	public void maskPassword(final String password) {
        this.password = "********";
        this.passwordHash = password;
    }
}
