/*
 * View for user name and password entry. It keeps the raw passwords in fields while the labels
 * show masked forms, and onClose blanks the stored passwords before base close handling.
 */
package unnamed;

public class TextEntryScreen extends ButtonGroup {
	protected WrappedTextLabel userNameLabel;
	protected WrappedTextLabel passwordLabel;
	protected WrappedTextLabel confirmPasswordLabel;
	/**
	 * Null until setPassword or setConfirmPassword is first called.
	 */
	private String password;
	private String confirmPassword;
	
	public TextEntryScreen(EventGroup g) {
		super(g);
	}

	public void onClose(int position) {
		password="";
		confirmPassword="";
		super.onClose(position);
	}
	
	public void setUserName(String text) {userNameLabel.setText(text);}
	public void setPassword(String text) {
		password=text;
		// The label shows the display form. getPassword and getConfirmPassword return the raw
		// text.
		passwordLabel.setText(BdLiveSession.maskPassword(password));
	}
	/**
	 * Mirrors setPassword for the second field, so the two raw values can be compared.
	 */
	public void setConfirmPassword(String text) {
		confirmPassword=text;
		confirmPasswordLabel.setText(BdLiveSession.maskPassword(confirmPassword));
	}
	
	public String getPassword() {return password;}
	public String getConfirmPassword() {return confirmPassword;}

}
