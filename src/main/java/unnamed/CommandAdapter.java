package unnamed;

/**
 * Confirm shows screen Limits2.STEP_SIZE on the owner. Cancel goes back.
 */
class CommandAdapter implements ActionTarget {

    private final AppController owner;

    CommandAdapter(AppController owner) {
        this.owner = owner;
    }

    public void onConfirm() {
        owner.showScreen(Limits2.STEP_SIZE);
    }

    public void onCancel() {
        owner.goBack();
    }
}
