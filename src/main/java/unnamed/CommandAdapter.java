package unnamed;

/**
 * Confirm shows screen Limits2.STEP_SIZE on the owner. Cancel goes back.
 */
class CommandAdapter implements ConfirmListener {

    private final AccountController owner;

    CommandAdapter(AccountController owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        owner.selectService(Limits2.STEP_SIZE);
    }

    public void onCancel() {
        owner.popScreen();
    }
}
