/*
 * View for account settings: labels for e-mail, user name, masked passwords, zip code and country,
 * plus opt-in marks. The raw passwords are kept in fields while the labels show the output of
 * BdLiveSession.maskPassword. countries lists the names that can be chosen by index or by name.
 */
package unnamed;

public class SettingsScreen extends ButtonGroup {
	protected WrappedTextLabel emailLabel;
	protected WrappedTextLabel userNameLabel;
	protected WrappedTextLabel passwordLabel;
	protected WrappedTextLabel confirmPasswordLabel;
	protected WrappedTextLabel zipLabel;
	protected WrappedTextLabel countryLabel;
	/**
	 * These hold the raw text until onClose blanks them. They are null before the first set call.
	 */
	private String password;
	private String confirmPassword;
	protected CursorBox studioOptInMark;
	protected CursorBox partnerOptInMark;
	
	public String[] countries;
	
	public SettingsScreen(EventGroup g) {
		super(g);
	}

	/**
	 * Opt-in marks and stored passwords are cleared before base handling.
	 */
	public void onClose(int position) {
		studioOptInMark.setVisible(false);
		partnerOptInMark.setVisible(false);
		password="";
		confirmPassword="";
		super.onClose(position);
	}
	
	public void setUserName(String text) {userNameLabel.setText(text);}
	public void setPassword(String text) {
		password=text;
		passwordLabel.setText(BdLiveSession.maskPassword(password));
	}
	public void setConfirmPassword(String text) {
		confirmPassword=text;
		confirmPasswordLabel.setText(BdLiveSession.maskPassword(confirmPassword));
	}
	public void setZip(String text) {zipLabel.setText(text);}
	
	/**
	 * Returns the raw text, not the masked label. getConfirmPassword does the same.
	 */
	public String getPassword() {return password;}
	public String getConfirmPassword() {return confirmPassword;}
	public String getZip() {return zipLabel.getText();}
	public String getEmail() {return emailLabel.getText();}
	public void setEmail(String text) {emailLabel.setText(text);}
	public String getCountry() {return countryLabel.getText();}
	/**
	 * index must be within countries.
	 */
	public void selectCountry(int index) {
		countryLabel.setText(countries[index]);
	}
	
	/**
	 * If no name matches, this returns 0 and leaves the label unchanged. A caller can't tell a
	 * miss from a match at index 0. Example: with countries ["A","B"], "C" returns 0 and shows
	 * nothing new.
	 */
	public int selectCountryByName(String text) {
		for (int i=0;i<countries.length;i++) {
			if (countries[i].equals(text)) {
				countryLabel.setText(countries[i]);
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * The two opt-ins are set independently. Nothing here keeps them exclusive.
	 */
	public void setStudioOptIn(boolean optIn) {
		studioOptInMark.setVisible(optIn);
	}

	public void setPartnerOptIn(boolean optIn) {
		partnerOptInMark.setVisible(optIn);
	}

}
