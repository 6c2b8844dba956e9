package unnamed;

    class ActionAdapter implements ConfirmListener
    {
        private final PinEntryScreen owner;

        ActionAdapter(PinEntryScreen owner)      { this.owner = owner; }

        /**
         * Confirm reports back to the controller with Limits2.STEP_SIZE. Cancel pops the
         * dialog.
         */
        public void onConfirm()                  { owner.target.selectService(Limits2.STEP_SIZE); }
        public void onCancel()                   { owner.target.popScreen(); }
    }
