package unnamed;

public class SettingsScreen extends ButtonGroup {
	protected WrappedTextLabel valueLabel;
	protected WrappedTextLabel titleLabel;
	protected WrappedTextLabel emailLabel;
	protected WrappedTextLabel passwordLabel;
	protected WrappedTextLabel statusLabel;
	protected WrappedTextLabel optionLabel;
	private String email;
	private String password;
	protected CursorBox toggleA;
	protected CursorBox toggleB;
	
	public String[] options;
	
	public SettingsScreen(EventGroup g) {
		super(g);
	}

	/**
	 * Toggles and stored credentials are cleared before base handling.
	 */
	public void onClose(int position) {
		toggleA.setVisible(false);
		toggleB.setVisible(false);
		email="";
		password="";
		super.onClose(position);
	}
	
	public void setTitle(String text) {titleLabel.setText(text);}
	public void setEmail(String text) {
		email=text;
		// The label shows the display form. The raw text stays in the field for the getters.
		emailLabel.setText(BdLiveSession.maskPassword(email));
	}
	public void setPassword(String text) {
		password=text;
		passwordLabel.setText(BdLiveSession.maskPassword(password));
	}
	public void setStatus(String text) {statusLabel.setText(text);}
	
	public String getEmail() {return email;}
	public String getPassword() {return password;}
	public String getStatus() {return statusLabel.getText();}
	public String getValue() {return valueLabel.getText();}
	public void setValue(String text) {valueLabel.setText(text);}
	public String getOption() {return optionLabel.getText();}
	/**
	 * index must be within options.
	 */
	public void selectOption(int index) {
		optionLabel.setText(options[index]);
	}
	
	/**
	 * Returns the matching index. When nothing matches, it returns 0 and leaves the label
	 * unchanged, which looks the same as a match at index 0.
	 */
	public int selectOptionByText(String text) {
		for (int i=0;i<options.length;i++) {
			if (options[i].equals(text)) {
				optionLabel.setText(options[i]);
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Toggles A and B are set independently. Nothing here keeps them exclusive.
	 */
	public void setToggleA(boolean isSelected) {
		toggleA.setVisible(isSelected);
	}

	public void setToggleB(boolean isSelected) {
		toggleB.setVisible(isSelected);
	}

}
