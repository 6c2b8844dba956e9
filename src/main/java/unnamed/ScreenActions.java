package unnamed;

class ScreenActions implements ConfirmListener {
	private final AccountController app;

	ScreenActions(AccountController app) {
		this.app = app;
	}

	/**
	 * Removes the account, clears the selection and reloads the stored accounts before hiding the
	 * modify page and showing the login page.
	 */
	public void onConfirm() {
		app.removeAccount(app.getCurrentAccount());
		app.clearSelection();
		app.loadAccounts();
		app.advancedSetupPage2.hide();
		app.setScreen(app.userPage);
	}

	public void onCancel() {
		app.popScreen();
	}

}
