/*
 * View for the e-mail, gender and opt-in form. A label holds the e-mail, and marks show the gender
 * and opt-in choices by being visible or hidden. The constructor leaves the label and marks unset,
 * so they must be assigned before any method here is used.
 */
package unnamed;

public class OptionsScreen extends ButtonGroup {
	protected WrappedTextLabel emailLabel;
	protected CursorBox femaleMark;
	protected CursorBox maleMark;
	protected CursorBox studioOptInMark;
	protected CursorBox partnerOptInMark;
	protected CursorBox footerNotice;
	protected int[] xPositions;
	protected int[] yPositions;
	public OptionsScreen(EventGroup g) {
		super(g);
	}

	/**
	 * Every mark is hidden, including the footer notice, before base handling. setMale and the
	 * opt-in setters must run again to show choices on return.
	 */
	public void onClose(int position) {
		femaleMark.setVisible(false);
		maleMark.setVisible(false);
		studioOptInMark.setVisible(false);
		partnerOptInMark.setVisible(false);
		footerNotice.setVisible(false);
		super.onClose(position);
	}
	
	public void setEmail(String text) {emailLabel.setText(text);}
	public String getEmail() {return emailLabel.getText();}
	
	/**
	 * Exactly one of the female and male marks is shown.
	 */
	public void setMale(boolean male) {
		femaleMark.setVisible(male==false);
		maleMark.setVisible(male==true);
	}

	public void setStudioOptIn(boolean optIn) {
		studioOptInMark.setVisible(optIn);
	}
	
	public void setPartnerOptIn(boolean optIn) {
		partnerOptInMark.setVisible(optIn);
	}

}
