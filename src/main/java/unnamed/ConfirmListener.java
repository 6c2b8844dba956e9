package unnamed;

/**
 * The yes/no answer of a confirmation dialog: onConfirm for yes, onCancel for no.
 */
public interface ConfirmListener {

	void onConfirm();

	void onCancel();
}
