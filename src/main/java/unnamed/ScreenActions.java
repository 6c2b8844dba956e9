package unnamed;

class ScreenActions implements DialogListener {
	private final AppController app;

	ScreenActions(AppController app) {
		this.app = app;
	}

	/**
	 * Clears user data, requests and session before resuming the controller and showing home.
	 */
	public void onContinue() {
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
