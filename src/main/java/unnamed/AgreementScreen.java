package unnamed;

import java.util.ArrayList;

public class AgreementScreen extends ActionBinding {
	public AgreementScreen(AccountController app, InputListener navigator) {
		super(app, navigator);
	}

	/**
	 * Up cycles 2, 5, 4 and down the reverse. 3 always stays put.
	 */
	public void pressUp() {
		switch (getSelection()) {
		case 2:
			select(5);
			break;

		case 3:
			select(3);
			break;

		case 4:
			select(2);
			break;

		case 5:
			select(4);
			break;
		}
	}

	public void pressDown() {
		switch (getSelection()) {
		case 2:
			select(4);
			break;

		case 3:
			select(3);
			break;

		case 4:
			select(5);
			break;

		case 5:
			select(2);
			break;
		}
	}

	/**
	 * Left and right toggle between 0 and 1. The other selections jump into that pair.
	 */
	public void pressLeft() {
		switch (getSelection()) {
		case 0:
			select(5);
			break;

		case 1:
			select(0);
			break;

		case 2:
			select(1);
			break;

		case 3:
			select(3);
			break;

		case 4:
			select(1);
			break;

		case 5:
			select(1);
			break;
		}
	}

	public void pressRight() {
		switch (getSelection()) {
		case 0:
			select(1);
			break;

		case 1:
			select(5);
			break;

		case 2:
			select(0);
			break;

		case 3:
			select(3);
			break;

		case 4:
			select(0);
			break;

		case 5:
			select(0);
			break;
		}
	}

	/**
	 * 0 and 1 page the text. 2 and 4 both go to Limits2.STEP_SIZE. 5 accepts.
	 */
	public void onEnter() {
		switch (getSelection()) {
		case 0:
			getScreen().previousPage();
			break;

		case 1:
			getScreen().nextPage();
			break;

		case 2:
			app.goTo(Limits2.STEP_SIZE);
			break;

		case 3:
			app.showScreen(app.detailsScreen);
			break;

		case 4:
			app.goTo(Limits2.STEP_SIZE);
			break;

		case 5:
			acceptAgreement();
			break;
		}
	}

	/**
	 * Acceptances are recorded only after createAccount succeeds. Any exception goes to the retry
	 * screen, and hideBusy is skipped.
	 */
	public void acceptAgreement() {
		try {
			app.showBusy();
			app.createAccount((UserProfile) app.getUserData());
			app.hideBusy();
			app.recordAcceptance("PrivacyPolicy", app.getPrivacyPolicy());
			app.recordAcceptance("TermsOfUse", app.getTermsOfUse());
			GprReset.resetGpr1();
			app.goTo(Limits2.STEP_SIZE);
		} catch (Exception ioe) {
			app.showError(ioe, app.retryScreen, 0);
			Logger.logException(ioe, false);
		}
	}

	public void setStatus(String status) {
		getScreen().setContent(status);
	}

	public ArrayList getItems() {
		return getScreen().getPages();
	}

	protected void onChanged() {
		// Each time the screen changes, the text returns to its first page.
		getScreen().firstPage();
	}

	public int currentPosition() {
		return 5;
	}

	protected TextPager getScreen() {
		return (TextPager) view;
	}

}
