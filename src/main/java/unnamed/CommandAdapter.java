package unnamed;

/**
 * Confirm leaves for the download title, Limits2.DOWNLOAD_TITLE. Cancel goes back.
 */
class CommandAdapter implements ConfirmListener {

    private final AccountController owner;

    CommandAdapter(AccountController owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        owner.selectService(Limits2.DOWNLOAD_TITLE);
    }

    public void onCancel() {
        owner.popScreen();
    }
}
