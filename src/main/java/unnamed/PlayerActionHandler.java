package unnamed;

class PlayerActionHandler implements ConfirmListener {
  private final AccountController app;

  PlayerActionHandler(AccountController app) {
    this.app = app;
  }

  public void onConfirm() {
    app.removeAccount(app.getCurrentAccount());
    app.clearSelection();
    app.loadAccounts();
    app.helpPage.hide();
    app.setScreen(app.userPage);
  }

  public void onCancel() {
    app.popScreen();
  }
}
