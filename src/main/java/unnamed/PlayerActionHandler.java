package unnamed;

class PlayerActionHandler implements PlayerAction {
  private final AccountController app;

  PlayerActionHandler(AccountController app) {
    this.app = app;
  }

  public void performDefaultAction() {
    app.removeAccount(app.getCurrentAccount());
    app.clearSelection();
    app.loadAccounts();
    app.helpPage.resume();
    app.showPage(app.userPage);
  }

  public void performAlternateAction() {
    app.goBack();
  }
}
