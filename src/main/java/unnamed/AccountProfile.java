package unnamed;

public class AccountProfile extends UserProfile {
    /** Whether terms have been accepted */
    protected boolean termsAccepted = false;
    /** Whether privacy agreement has been accepted */
    protected boolean privacyAccepted = false;


    public AccountProfile() {
        super();

        setEmailOptIn("168CA01A-B703-4A92-B9A8-3E0260E74F32");
        setSmsOptIn("168CA02A-B703-4A92-B9A8-3E0260E74F32");
    }

    /**
     * @param terms true if user has accepted terms, false otherwise
     */
    public void setTermsAccepted(boolean terms) {
        this.termsAccepted = terms;
    }

    /**
     * @param privacy true if user has accepted the privacy agreement, false otherwise
     */
    public void setPrivacyAccepted(boolean privacy) {
        this.privacyAccepted = privacy;
    }

    /**
     * @return terms accepted
     */
    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    /**
     * @return privacy agreement accepted
     */
    public boolean isPrivacyAccepted() {
        return privacyAccepted;
    }


    /**
     * Sets user's password, its mask and its salted hash.
     * @param password user's password
     */
    public void setPassword(final String password) throws InvalidDataException {
        if (validator.isValidName(password)) {
            this.password = password;
            this.passwordMask = new StringBuffer();
            for (int i = 0; i < password.length(); i++)
                passwordMask.append("*");

            middleName = AppUtils.md5Hex(password + "PASSWORD_SALT_PLACEHOLDER");
        } else
            throw new InvalidDataException("Not a valid password.");

    }

    /**
      * Masks the password and keeps the given value as its hash.
      * @param password password hash
      */
	public void maskPassword(final String password) {
        this.password = "********";
        this.middleName = password;
    }
}
