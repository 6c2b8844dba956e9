/*
 * Drives the e-mail, gender and opt-in form shown in an OptionsScreen. Enter on the e-mail field
 * hands input to advancedSetupPage, which calls typeChar, deleteChar, confirm or cancel here.
 * Gender and opt-ins stay in fields until next validates and copies them to the current account.
 * The e-mail goes to the account when confirm runs.
 */
package unnamed;

/**
 * Focus positions: 0 email field, 1 female, 2 male, 3 studio e-mail opt-in, 4 partner e-mail
 * opt-in, 5 next, 6 cancel. Arrow keys move between them through fixed tables.
 */
public class LoginController extends ActionBinding implements KeyHandler {
	/**
	 * emailBuffer is the working copy during editing. savedEmail is the text at the start of
	 * editing, which cancel and a rejected e-mail put back.
	 */
	private StringBuffer emailBuffer=new StringBuffer();
	private String savedEmail;
	private boolean isMale=false;
	private boolean studioOptIn=false;
	private boolean partnerOptIn=false;
	/**
	 * Set by startEditing; 30 for the e-mail field.
	 */
	private int maxLength;

	public LoginController(AccountController controller, InputListener diverter) {
		super(controller, diverter);
	}

	/**
	 * Each time the screen changes, the gender and both opt-ins are reset to false and pushed to the
	 * view, so no choice carries over between visits.
	 */
	protected void onShow() {
		isMale=false;
		studioOptIn=false;
		partnerOptIn=false;
		getView().setMale(isMale);
		getView().setStudioOptIn(studioOptIn);
		getView().setPartnerOptIn(partnerOptIn);
		String realEmail=target.getCurrentAccount().getEmail();
		String userName=target.getCurrentAccount().getUserName();
		if (realEmail.equals(userName+"@noemail.example")) {
			//account uses a username instead of an email
			getView().setEmail("");
		} else {
			//real email address
			getView().setEmail(target.getCurrentAccount().getEmail());
		}
	}

	public int initialPosition() {return 0;}
	
	/**
	 * Up and Down both swap 0 and 5. Up runs 6 to 1 to... wait, Up sends 2 to 1 and 1 to 6, while
	 * Down steps 1, 2, 6 and back to 1.
	 */
	public void pressUp() {
		switch (getPosition()) {
		case 0:
			moveTo(5);
			break;
		case 1:
			moveTo(6);
			break;
		case 2:
			moveTo(1);
			break;
		case 3:
			moveTo(6);
			break;
		case 4:
			moveTo(6);
			break;
		case 5:
			moveTo(0);
			break;
		case 6:
			moveTo(1);
			break;
		}		
	}

	public void pressDown() {
		switch (getPosition()) {
		case 0:
			moveTo(5);
			break;
		case 1:
			moveTo(2);
			break;
		case 2:
			moveTo(6);
			break;
		case 3:
			moveTo(6);
			break;
		case 4:
			moveTo(6);
			break;
		case 5:
			moveTo(0);
			break;
		case 6:
			moveTo(1);
			break;
		}		
	}

	/**
	 * Left cycles 0, 4, 3, 1 and back to 0, with 2 also going to 0. Right reverses this cycle,
	 * with 2 going to 3. Positions 5 and 6 swap with each other.
	 */
	public void pressLeft() {
		switch (getPosition()) {
		case 0:
			moveTo(4);
			break;
		case 1:
			moveTo(0);
			break;
		case 2:
			moveTo(0);
			break;
		case 3:
			moveTo(1);
			break;
		case 4:
			moveTo(3);
			break;
		case 5:
			moveTo(6);
			break;
		case 6:
			moveTo(5);
			break;
		}		
	}

	public void pressRight() {
		switch (getPosition()) {
		case 0:
			moveTo(1);
			break;
		case 1:
			moveTo(3);
			break;
		case 2:
			moveTo(3);
			break;
		case 3:
			moveTo(4);
			break;
		case 4:
			moveTo(0);
			break;
		case 5:
			moveTo(6);
			break;
		case 6:
			moveTo(5);
			break;
		}		
	}

	public void onEnter() {
		switch (getPosition()) {
		case 0:
			startEditing(
					getView().getEmail(),
						30,
							FieldType.EMAIL_CHARS);
			break;
		case 1:
			selectFemale();
			break;
		case 2:
			selectMale();
			break;
		case 3:
			toggleStudioOptIn();
			break;
		case 4:
			togglePartnerOptIn();
			break;
		case 5:
			next();
			break;
		case 6:
			target.confirmCancel();
			break;
		}		
	}

	/**
	 * A failed validation shows its own message. An exception from validation or the screen change
	 * is shown with code 5 and logged, and the form stays.
	 */
	private void next() {
		try {
			if (validateInput()) {
				target.setScreen(target.setupPage);
			}
		} catch (Exception e) {
			target.showError(e, 5);
			Logger.logException(e,false);
		}
	}

	/**
	 * Only an empty e-mail is rejected here; the address format is checked by setEmail in
	 * trySetEmail. Example: isMale false stores gender "F".
	 */
	protected boolean validateInput() {
		if (getView().getEmail().length()==0) {
			target.showMessage("PLEASE ENTER A VALID EMAIL",0);
			return false;
		}
		target.getCurrentAccount().setGender(isMale?"M":"F");
		target.getCurrentAccount().setStudioOptIn(studioOptIn);
		target.getCurrentAccount().setPartnerOptIn(partnerOptIn);
		return true;
	}
	
	/**
	 * The focus highlight is removed first. The buffer and savedEmail are loaded from the current
	 * text before the entry page is configured and swapped in.
	 */
	private void startEditing(String oldText, int maxLen, char[] validChars) {
		maxLength=maxLen;
		view.onBlur(getPosition());
		emailBuffer.delete(0,emailBuffer.length());
		emailBuffer.append(oldText);
		savedEmail=oldText;
		
		target.advancedSetupPage.setKeyChars(validChars);
		target.advancedSetupPage.setListener((KeyHandler) this);
		target.replaceScreen(target.advancedSetupPage);
	}
	
	public void typeChar(char c) {
		// Once the buffer holds maxLength characters, further input is ignored. Letters are stored
		// lower-case, so typing 'A' appends 'a'.
		if (emailBuffer.toString().length()<maxLength) {
			c=Character.toLowerCase(c);
			emailBuffer.append(c);
			showText(emailBuffer.toString());
		}
	}
	
	public void deleteChar() {
		// On an empty buffer this does nothing.
		if (emailBuffer.length()==0) return;
		emailBuffer.deleteCharAt(emailBuffer.length()-1);
		showText(emailBuffer.toString());
	}

	/**
	 * The entry page is popped first, then the text is saved. If the account rejects it, the old
	 * text is restored and a message is shown.
	 */
	public void confirm() {
		target.popScreen();				
		saveEmail();
		view.onFocus(getPosition());
	}
	
	/**
	 * Discards the edit by putting back the text from before editing started.
	 */
	public void cancel() {
		target.popScreen();
		restoreEmail();
		view.onFocus(getPosition());
	}
	
	private void restoreEmail() {
		emailBuffer.delete(0,emailBuffer.length());
		emailBuffer.append(savedEmail);
		showText(emailBuffer.toString());		
	}

	/**
	 * Only position 0 has a text field; at any other position the text is not shown.
	 */
	private void showText(String text) {
		switch (getPosition()) {
		case 0:
			getView().setEmail(text);
			break;
		}
	}
	
	private void saveEmail() {
		switch (getPosition()) {
		case 0:
			trySetEmail();
			break;
		}
	}

	/**
	 * The address is read from the view, which showText has kept in step with the buffer.
	 */
	private void trySetEmail() {
		String email=getView().getEmail();
		try {
			target.getCurrentAccount().setEmail(email);
		} catch (InvalidDataException ex) {
			restoreEmail();
			target.showMessage("INVALID EMAIL ADDRESS", getPosition());
			Logger.logException(ex,false);
		}
	}

	/**
	 * Nothing changes if female is already selected. selectMale below works the same way for male.
	 */
	private void selectFemale() {
		if (isMale==false) return;
		isMale=false;
		getView().setMale(isMale);		
	}

	private void selectMale() {
		if (isMale==true) return;
		isMale=true;
		getView().setMale(isMale);		
	}

	/**
	 * Each Enter flips the opt-in and updates its mark. The partner toggle below does the same for
	 * the partner opt-in.
	 */
	private void toggleStudioOptIn() {
		studioOptIn=!studioOptIn;
		getView().setStudioOptIn(studioOptIn);
	}

	private void togglePartnerOptIn() {
		partnerOptIn=!partnerOptIn;
		getView().setPartnerOptIn(partnerOptIn);
	}

	private OptionsScreen getView() {return (OptionsScreen)view;}
}
