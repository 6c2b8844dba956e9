package unnamed;

class ScreenActions implements ConfirmListener {
	private final AccountController app;

	ScreenActions(AccountController app) {
		this.app = app;
	}

	/**
	 * Clears user data, requests and session before resuming the controller and showing home.
	 */
	public void onConfirm() {
		app.removeAccount(app.getCurrentAccount());
		app.clearSelection();
		app.loadAccounts();
		app.advancedSetupPage2.resume();
		app.setScreen(app.userPage);
	}

	public void onCancel() {
		app.popScreen();
	}

}
