package unnamed;

    class ActionAdapter implements ConfirmListener
    {
        private final PinEntryScreen owner;

        ActionAdapter(PinEntryScreen owner)      { this.owner = owner; }

        /**
         * Confirm leaves for the download title, Limits2.DOWNLOAD_TITLE. Cancel pops the dialog.
         */
        public void onConfirm()                  { owner.target.selectService(Limits2.DOWNLOAD_TITLE); }
        public void onCancel()                   { owner.target.popScreen(); }
    }
