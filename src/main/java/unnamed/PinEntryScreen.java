/*
 * Edits the current account's password and its confirmation on a five-position screen. Positions 0
 * and 1 open the shared on-screen keyboard page, 2 asks to cancel, 3 validates and saves, and 4
 * asks to remove the account. Typed characters come back through the KeyHandler methods into one
 * shared buffer and are echoed into whichever field is selected. Both fields start as eight
 * asterisks, which validate treats as keeping the stored password.
 */
package unnamed;

public class PinEntryScreen extends ActionBinding implements KeyHandler {
	private ConfirmListener cancelAction;
	private StringBuffer buffer;
	private String savedValue;
	private int maxLength;
	private String password;
	private String confirmation;

	public PinEntryScreen(AccountController app, InputListener navigator) {
		super(app, navigator);
		cancelAction = new ActionAdapter(this);
		buffer = new StringBuffer();
	}


	public int initialPosition() {
		return 0;
	}

	/**
	 * Each show refills both fields with the mask, so validate keeps the existing password unless
	 * a field was edited.
	 */
	protected void onShow() {
		getView().setUserName(target.getCurrentAccount().getUserName());
		confirmation = "";
		getView().setPassword("********");
		password = "";
		getView().setConfirmPassword("********");
	}

	/**
	 * Up and down share one table: 0 and 3 lead to each other, 1 and 4 lead to each other, and 2
	 * goes to 0.
	 */
	public void pressUp() {
		switch (getPosition()) {
		case 0:
			moveTo(3);
			break;

		case 1:
			moveTo(4);
			break;

		case 2:
			moveTo(0);
			break;

		case 3:
			moveTo(0);
			break;

		case 4:
			moveTo(1);
			break;
		}
	}

	public void pressDown() {
		switch (getPosition()) {
		case 0:
			moveTo(3);
			break;

		case 1:
			moveTo(4);
			break;

		case 2:
			moveTo(0);
			break;

		case 3:
			moveTo(0);
			break;

		case 4:
			moveTo(1);
			break;
		}
	}

	/**
	 * Left and right both swap 0 and 1. Among 2, 3 and 4, left moves 3 to 2, 4 to 3 and 2 to 4,
	 * and right cycles the opposite way.
	 */
	public void pressLeft() {
		switch (getPosition()) {
		case 0:
			moveTo(1);
			break;

		case 1:
			moveTo(0);
			break;

		case 2:
			moveTo(4);
			break;

		case 3:
			moveTo(2);
			break;

		case 4:
			moveTo(3);
			break;
		}
	}

	public void pressRight() {
		switch (getPosition()) {
		case 0:
			moveTo(1);
			break;

		case 1:
			moveTo(0);
			break;

		case 2:
			moveTo(3);
			break;

		case 3:
			moveTo(4);
			break;

		case 4:
			moveTo(2);
			break;
		}
	}

	public void onEnter() {
		switch (getPosition()) {
		case 0:
			// Both fields open the keyboard with an empty buffer and an 8-character limit.
			startEditing("", 8, FieldType.PASSWORD_CHARS);
			break;

		case 1:
			startEditing("", 8, FieldType.PASSWORD_CHARS);
			break;

		case 2:
			confirmCancel();
			break;

		case 3:
			submit();
			break;

		case 4:
			remove();
			break;
		}
	}

	private void confirmCancel() {
		target.showOptions("ARE YOU SURE YOU WANT TO CANCEL?", cancelAction);
	}

	// opens the on-screen keyboard for the selected field
	private void startEditing(String message, int length, char fieldType[]) {
		maxLength = length;
		view.onBlur(getPosition());
		buffer.delete(0, buffer.length());
		buffer.append(message);
		// The field's current text is saved before the keyboard opens so that cancel can put it
		// back. The keyboard page then sends its keys to this screen.
		savedValue = getPosition() == 0 ? getView().getPassword() : getView().getConfirmPassword();
		target.advancedSetupPage.setKeyChars(fieldType);
		target.advancedSetupPage.setListener((KeyHandler) this);
		target.replaceScreen(target.advancedSetupPage);
	}

	protected boolean validate() {
		AccountProfile userData = target.getCurrentAccount();
		userData.setValidator(target.validator);
		// Two untouched masks mean no change: maskPassword receives the stored password and the
		// check passes.
		if (getView().getPassword().equals("********") && getView().getConfirmPassword().equals("********")) {
			target.getCurrentAccount().maskPassword(target.getCurrentAccount().getPassword());
			return true;
		}
		// setPassword may throw InvalidDataException, which fails this check.
		if (!validatePassword(userData)) {
			target.showMessage("PLEASE ENTER A VALID PASSWORD", 0);
			return false;
		}
		// An empty password that setPassword accepted is still refused here.
		if (userData.getPassword().length() == 0) {
			target.showMessage("PLEASE ENTER A VALID PASSWORD", 0);
			return false;
		}
		// The confirmation field is compared with the value setPassword stored. A mismatch uses
		// message action 1 instead of 0.
		String entered = getView().getConfirmPassword();
		if (!userData.getPassword().equals(entered)) {
			target.showMessage("PASSWORDS DO NOT MATCH", 1);
			return false;
		}
		return true;
	}

	private void submit() {
		// A failed account update shows its error and the screen stays.
		if (validate()) {
			try {
				target.updateAccount(target.getCurrentAccount());
				target.selectService(Limits2.DOWNLOAD_TITLE);
			} catch (Exception e) {
				Logger.logException(e, false);
				target.showError(e, getPosition());
			}
		}
	}

	private void remove() {
		target.confirmRemove();
	}

	/**
	 * Characters past maxLength are dropped silently. With the limit of 8, a ninth character is
	 * ignored.
	 */
	public void typeChar(char typed) {
		if (buffer.toString().length() < maxLength) {
			buffer.append(typed);
			updateDisplay(buffer.toString());
		}
	}

	/**
	 * Deleting from an empty buffer does nothing.
	 */
	public void deleteChar() {
		if (buffer.length() != 0) {
			buffer.deleteCharAt(buffer.length() - 1);
			updateDisplay(buffer.toString());
		}
	}

	/**
	 * confirm keeps what was typed, because each key already wrote the field. cancel puts the
	 * saved text back first.
	 */
	public void confirm() {
		target.popScreen();
		view.onFocus(getPosition());
	}

	public void cancel() {
		target.popScreen();
		restoreInput();
		view.onFocus(getPosition());
	}

	/**
	 * The field written depends on the current position. When validatePassword calls this, the
	 * position is 3, so only the buffer is reset and neither field changes.
	 */
	private void restoreInput() {
		buffer.delete(0, buffer.length());
		buffer.append(savedValue);
		updateDisplay(buffer.toString());
	}

	private boolean validatePassword(AccountProfile userData) {
		// Field 0 holds the new password.
		String entered = getView().getPassword();
		try {
			userData.setPassword(entered);
			return true;
		} catch (InvalidDataException ex) {
			restoreInput();
			Logger.logException(ex, false);
			return false;
		}
	}

	private void updateDisplay(String value) {
		// Selection 0 writes the password and 1 its confirmation. Other selections have no text.
		switch (getPosition()) {
		case 0: 
			getView().setPassword(value);
			break;

		case 1:
			getView().setConfirmPassword(value);
			break;

		default:
			break;
		}
	}

	/**
	 * The cast assumes the bound view is a TextEntryScreen.
	 */
	private TextEntryScreen getView() {
		return (TextEntryScreen) view;
	}

}
