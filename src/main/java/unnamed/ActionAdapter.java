package unnamed;

    class ActionAdapter implements ConfirmListener
    {
        private final PinEntryScreen owner;

        ActionAdapter(PinEntryScreen owner)      { this.owner = owner; }

        /**
         * Confirm reports back to the controller with Limits2.STEP_SIZE. Cancel forwards to its
         * onCancel.
         */
        public void onConfirm()                  { owner.target.selectService(Limits2.STEP_SIZE); }
        public void onCancel()                   { owner.target.popScreen(); }
    }
