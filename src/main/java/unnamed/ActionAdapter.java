package unnamed;

    class ActionAdapter implements ConfirmListener
    {
        private final PinEntryScreen owner;

        ActionAdapter(PinEntryScreen owner)      { this.owner = owner; }

        /**
         * Confirm reports back to the controller with Overlays.MAIN. Cancel forwards to its
         * onCancel.
         */
        public void onConfirm()                  { owner.controller.onBack(Overlays.MAIN); }
        public void onCancel()                   { owner.controller.onCancel(); }
    }
