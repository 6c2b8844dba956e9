package unnamed;

public class TextEntryScreen extends ButtonGroup {
	protected WrappedTextLabel titleLabel;
	protected WrappedTextLabel emailLabel;
	protected WrappedTextLabel passwordLabel;
	private String email;
	private String password;
	
	public TextEntryScreen(EventGroup g) {
		super(g);
	}

	/**
	 * Stored credentials are cleared before base handling, so getters return "" after leaving the
	 * screen.
	 */
	public void onClose(int position) {
		email="";
		password="";
		super.onClose(position);
	}
	
	public void setTitle(String text) {titleLabel.setText(text);}
	public void setEmail(String text) {
		email=text;
		// The label shows the display form. getEmail and getPassword return the raw text.
		emailLabel.setText(BdLiveSession.maskPassword(email));
	}
	public void setPassword(String text) {
		password=text;
		passwordLabel.setText(BdLiveSession.maskPassword(password));
	}
	
	public String getEmail() {return email;}
	public String getPassword() {return password;}

}
