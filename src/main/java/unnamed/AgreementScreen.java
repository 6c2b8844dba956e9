/*
 * Drives a paged agreement screen with six cursor positions. The arrow keys move between positions
 * through fixed switch tables. Enter pages the text, leaves the screen, or accepts; accepting
 * registers the current account before it records both policy acceptances. The view is a
 * TextPager: onShow returns it to its first page, and the cursor starts on 5.
 */
package unnamed;

import java.util.ArrayList;

public class AgreementScreen extends ActionBinding {
	public AgreementScreen(AccountController app, InputListener navigator) {
		super(app, navigator);
	}

	/**
	 * Position 3 maps to itself in every direction, so the arrows never leave it. Up and down have
	 * no case for 0 or 1, so those positions stay put.
	 */
	public void pressUp() {
		switch (getPosition()) {
		case 2:
			moveTo(5);
			break;

		case 3:
			moveTo(3);
			break;

		case 4:
			moveTo(2);
			break;

		case 5:
			moveTo(4);
			break;
		}
	}

	public void pressDown() {
		switch (getPosition()) {
		case 2:
			moveTo(4);
			break;

		case 3:
			moveTo(3);
			break;

		case 4:
			moveTo(5);
			break;

		case 5:
			moveTo(2);
			break;
		}
	}

	/**
	 * Left and right move 0, 1 and 5 around a ring in opposite directions. From 2 or 4, left goes
	 * to 1 and right goes to 0.
	 */
	public void pressLeft() {
		switch (getPosition()) {
		case 0:
			moveTo(5);
			break;

		case 1:
			moveTo(0);
			break;

		case 2:
			moveTo(1);
			break;

		case 3:
			moveTo(3);
			break;

		case 4:
			moveTo(1);
			break;

		case 5:
			moveTo(1);
			break;
		}
	}

	public void pressRight() {
		switch (getPosition()) {
		case 0:
			moveTo(1);
			break;

		case 1:
			moveTo(5);
			break;

		case 2:
			moveTo(0);
			break;

		case 3:
			moveTo(3);
			break;

		case 4:
			moveTo(0);
			break;

		case 5:
			moveTo(0);
			break;
		}
	}

	/**
	 * 0 and 1 page the text. 2 and 4 both go to Limits2.DOWNLOAD_TITLE. 5 accepts.
	 */
	public void onEnter() {
		switch (getPosition()) {
		case 0:
			getScreen().previousPage();
			break;

		case 1:
			getScreen().nextPage();
			break;

		case 2:
			target.selectService(Limits2.DOWNLOAD_TITLE);
			break;

		case 3:
			target.setScreen(target.setupPage);
			break;

		case 4:
			target.selectService(Limits2.DOWNLOAD_TITLE);
			break;

		case 5:
			acceptAgreement();
			break;
		}
	}

	/**
	 * Acceptances are recorded only after registerCurrentAccount succeeds. Any exception goes back
	 * to the new account form, and the second updateLock is skipped.
	 */
	public void acceptAgreement() {
		try {
			target.updateLock(false);
			target.registerCurrentAccount();
			target.updateLock(true);
			target.recordAcceptance("PrivacyPolicy", target.getPrivacyVersion());
			target.recordAcceptance("TermsOfUse", target.getTermsVersion());
			GprReset.resetGpr1();
			target.selectService(Limits2.DOWNLOAD_TITLE);
		} catch (Exception ioe) {
			// The error menu is shown first, with the signup page and position 0, and the
			// exception is logged afterwards.
			target.showErrorMenu(ioe, target.signupPage, 0);
			Logger.logException(ioe, false);
		}
	}

	public void setStatus(String status) {
		getScreen().setContent(status);
	}

	public ArrayList getItems() {
		return getScreen().getPages();
	}

	protected void onShow() {
		getScreen().firstPage();
	}

	/**
	 * Focus starts on position 5, which accepts when Enter is pressed.
	 */
	public int initialPosition() {
		return 5;
	}

	/**
	 * The cast assumes the bound view is a TextPager. Any other view throws ClassCastException on
	 * the first call to setStatus, getItems or onShow.
	 */
	protected TextPager getScreen() {
		return (TextPager) view;
	}

}
