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
		app.resetUserData(app.getUserData());
		app.cancelRequests();
		app.clearSession();
		app.controller.resume();
		app.showScreen(app.homeScreen);
	}

	public void onCancel() {
		app.closePopup();
	}

}
