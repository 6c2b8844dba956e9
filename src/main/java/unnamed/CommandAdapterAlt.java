package unnamed;

/**
 * Like CommandAdapter, but reaches the controller through the RegistrationScreen2's target
 * field.
 */
class CommandAdapterAlt implements ConfirmListener {

    private final RegistrationScreen2 owner;

    CommandAdapterAlt(RegistrationScreen2 registrationscreen2) {
        owner = registrationscreen2;
    }

    public void onConfirm() {
        owner.target.selectService(Limits2.DOWNLOAD_TITLE);
    }

    public void onCancel() {
        owner.target.popScreen();
    }
}
