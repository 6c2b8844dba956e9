/*
 * Edits the current account's password, email, country, zip and opt-ins across eleven focus
 * positions. 0 and 1 are the password and its confirmation, 2 is email, 3 and 4 step the country
 * back and forward, and 5 is the zip. 6 and 7 toggle the opt-ins, and 8 to 10 are cancel, submit
 * and delete. Entering a text field hands the key-entry page this object as its KeyHandler, and
 * each typed key is written through to that field. submit validates the fields, saves the account
 * and then leaves for the download title.
 */
package unnamed;

public class RegistrationScreen2 extends ActionBinding implements KeyHandler {
   /**
    * Passed to showOptions when the user asks to cancel.
    */
   private ConfirmListener cancelAction = new CommandAdapterAlt(this);
   /**
    * Text of the field being edited. Each key updates it, and the result is copied into the view.
    */
   private StringBuffer entryBuffer = new StringBuffer();

   /**
    * What the field showed before editing began, put back by cancel and by failed checks.
    */
   private String savedText;
   private boolean studioOptIn;
   private boolean partnerOptIn;
   /**
    * Character limit for the current field: 8 for passwords, 34 for email, 5 for zip.
    */
   private int maxLength;
   private String savedPassword;
   private String passwordBuffer;
   /**
    * Index into the view's countries. Only index 0 requires a zip and lets the arrow keys reach
    * position 5.
    */
   private int countryIndex = 0;
   /**
    * Static, so the value outlives this screen and is shared by all instances. startEditing sets it
    * back to 0, so only the field opened with startEditingWithMode is lowercased.
    */
   public static int lowercaseMode = 0;
   
   public RegistrationScreen2(AccountController appController, InputListener navigator) {
      super(appController, navigator);
   }

   @Override
   public int initialPosition() {
      return 0;
   }

   @Override
   protected void onShow() {
      // The password (position 0) and its confirmation (position 1) both start as the
      // eight-asterisk mask, which validateInput reads as "password not retyped".
      getView().setUserName(target.getCurrentAccount().getUserName());
      getView().setEmail(target.getCurrentAccount().getEmail());
      passwordBuffer = "";
      getView().setPassword("********");
      getView().setZip(target.getCurrentAccount().getZipCode());
      savedPassword = "";
      getView().setConfirmPassword("********");
      // Takes the index of the account's saved country, which also decides whether the zip
      // position can be reached.
      countryIndex = getView().selectCountryByName(target.getCurrentAccount().getCountry());
      // Both opt-ins start on. validateInput saves them as the studio and partner e-mail opt-ins.
      studioOptIn = true;
      partnerOptIn = true;
      getView().setStudioOptIn(studioOptIn);
      getView().setPartnerOptIn(partnerOptIn);
   }

   @Override
   public void pressUp() {
      // Rows wrap sideways: 0-1-2, then 3-4-5-6-7 with 5 skipped outside country 0, then 8-9-10.
      // Up from 9 lands on the zip (5) when countryIndex is 0 and on 1 otherwise.
      switch (getPosition()) {
         case 0:
            this.moveTo(9);
            break;
         case 1:
            this.moveTo(9);
            break;
         case 2:
            this.moveTo(10);
            break;
         case 3:
            this.moveTo(0);
            break;
         case 4:
            this.moveTo(0);
            break;
         case 5:
            this.moveTo(0);
            break;
         case 6:
            this.moveTo(1);
            break;
         case 7:
            this.moveTo(2);
            break;
         case 8:
            this.moveTo(3);
            break;
         case 9:
            this.moveTo(countryIndex == 0 ? 5 : 1);
            break;
         case 10:
            this.moveTo(6);
            break;
      }
   }

   @Override
   public void pressDown() {
      switch (getPosition()) {
         case 0:
            // Down from password goes to the zip field only when countryIndex is 0, and to submit
            // otherwise.
            this.moveTo(countryIndex == 0 ? 5 : 9);
            break;
         case 1:
            this.moveTo(6);
            break;
         case 2:
            this.moveTo(7);
            break;
         case 3:
            this.moveTo(8);
            break;
         case 4:
            this.moveTo(8);
            break;
         case 5:
            this.moveTo(9);
            break;
         case 6:
            this.moveTo(10);
            break;
         case 7:
            this.moveTo(10);
            break;
         case 8:
            this.moveTo(0);
            break;
         case 9:
            this.moveTo(1);
            break;
         case 10:
            this.moveTo(2);
            break;
      }
   }

   @Override
   public void pressLeft() {
      switch (getPosition()) {
         case 0:
            this.moveTo(2);
            break;
         case 1:
            this.moveTo(0);
            break;
         case 2:
            this.moveTo(1);
            break;
         case 3:
            this.moveTo(7);
            break;
         case 4:
            this.moveTo(3);
            break;
         case 5:
            this.moveTo(4);
            break;
         case 6:
            // With a country other than 0, left from 6 skips the zip and lands on 4.
            this.moveTo(countryIndex == 0 ? 5 : 4);
            break;
         case 7:
            this.moveTo(6);
            break;
         case 8:
            this.moveTo(10);
            break;
         case 9:
            this.moveTo(8);
            break;
         case 10:
            this.moveTo(9);
            break;
      }
   }

   @Override
   public void pressRight() {
      switch (getPosition()) {
         case 0:
            this.moveTo(1);
            break;
         case 1:
            this.moveTo(2);
            break;
         case 2:
            this.moveTo(0);
            break;
         case 3:
            this.moveTo(4);
            break;
         case 4:
            // Mirrors pressLeft: right from 4 reaches the zip only when countryIndex is 0.
            this.moveTo(countryIndex == 0 ? 5 : 6);
            break;
         case 5:
            this.moveTo(6);
            break;
         case 6:
            this.moveTo(7);
            break;
         case 7:
            this.moveTo(3);
            break;
         case 8:
            this.moveTo(9);
            break;
         case 9:
            this.moveTo(10);
            break;
         case 10:
            this.moveTo(8);
            break;
      }
   }

   @Override
   public void onEnter() {
      switch (getPosition()) {
         case 0:
            // Both password fields open with an empty buffer and an 8-character limit, so the user
            // types a whole new value.
            startEditing("", 8, FieldType.PASSWORD_CHARS);
            break;
         case 1:
            startEditing("", 8, FieldType.PASSWORD_CHARS);
            break;
         case 2:
            // Email keeps its current text and uses mode 1, so typed letters are lowercased.
            startEditingWithMode(getView().getEmail(), 34, FieldType.EMAIL_CHARS, 1);
            break;
         case 3:
            // Country buttons act at once without opening the key page. They pass the position so
            // each helper checks which button it is.
            prevCountry(getPosition());
            break;
         case 4:
            nextCountry(getPosition());
            break;
         case 5:
            startEditing(getView().getZip(), 5, FieldType.ZIP_CHARS);
            break;
         case 6:
            toggleStudioOptIn();
            break;
         case 7:
            togglePartnerOptIn();
            break;
         case 8:
            confirmCancel();
            break;
         case 9:
            submit();
            break;
         case 10:
            remove();
            break;
      }
   }

   private void confirmCancel() {
      target.showOptions("ARE YOU SURE YOU WANT TO CANCEL?", cancelAction);
   }

   private void startEditing(String text, int max, char[] chars) {
      // Resets the shared mode so that a lowercase setting left over from the email field does not
      // carry over.
      lowercaseMode = 0;
      maxLength = max;
      // The field loses focus before the key page replaces this screen; confirm and cancel give
      // focus back.
      view.onBlur(getPosition());
      // Clears the buffer, then loads the starting text, so earlier edits do not leak into this
      // field.
      entryBuffer.delete(0, entryBuffer.length());
      entryBuffer.append(text);
      // The password fields open empty; cancel puts back what they showed.
      savedText = getPosition() == 0 ? getView().getPassword() : getPosition() == 1 ? getView().getConfirmPassword() : text;
      // The key page gets its characters and listener before it is shown.
      target.advancedSetupPage.setKeyChars(chars);
      target.advancedSetupPage.setListener((KeyHandler) this);
      target.replaceScreen(target.advancedSetupPage);
   }
   
   private void startEditingWithMode(String text, int max, char[] chars, int mode) {
	   // The static lowercaseMode is written through the instance, so the new mode applies to
	   // every instance.
	   this.lowercaseMode = mode;
	   maxLength = max;
	   view.onBlur(getPosition());
	   entryBuffer.delete(0, entryBuffer.length());
	   entryBuffer.append(text);
	   // Unlike the password fields, email restores exactly the text it started from.
	   savedText = text;
	   target.advancedSetupPage.setKeyChars(chars);
	   target.advancedSetupPage.setListener((KeyHandler) this);
	   target.replaceScreen(target.advancedSetupPage);
   }

   protected boolean validateInput() {
      AccountProfile profile = target.getCurrentAccount();
      // The validator is attached before the setters below, which can throw InvalidDataException.
      profile.setValidator(target.validator);

      // checkEmail copies the field into the profile; a rejected value restores savedText and
      // fails here.
      if (!checkEmail(profile)) {
         target.showMessage("PLEASE ENTER A VALID EMAIL", 2);
         return false;
      }
      if (profile.getEmail().length() == 0) {
         target.showMessage("PLEASE ENTER A VALID EMAIL", 2);
         return false;
      }
      // A zip shorter than 5 characters fails only for country 0; for example, "1234" with
      // countryIndex 0 shows the zip message. The number given with each message matches the
      // position of its field.
      if (getView().getZip().length() < 5 && countryIndex == 0) {
         target.showMessage("PLEASE ENTER A VALID ZIP CODE", 5);
         return false;
      }

      checkEmail(target.getCurrentAccount());
      // Country, zip and opt-ins are written to the account before the password step, so they are
      // already set even if the password checks below return false.
      target.getCurrentAccount().setCountry(getView().getCountry());
      checkZip(target.getCurrentAccount());
      target.getCurrentAccount().setStudioOptIn(studioOptIn);
      target.getCurrentAccount().setPartnerOptIn(partnerOptIn);
      
      // Both fields still showing the mask means the password was not retyped, so the stored
      // password is passed to maskPassword. If only one field was retyped, the other still holds
      // the mask text: a new password with the confirmation left as "********" ends on the
      // mismatch message.
      if (getView().getPassword().equals("********") && getView().getConfirmPassword().equals("********")) {
         // masked
    	  target.getCurrentAccount().maskPassword(target.getCurrentAccount().getPassword());
      } else {
	      if (!checkPassword(profile)) {
	         target.showMessage("PLEASE ENTER A VALID PASSWORD", 0);
	         return false;
	      }
	      if (profile.getPassword().length() == 0) {
	         target.showMessage("PLEASE ENTER A VALID PASSWORD", 0);
	         return false;
	      }
	      // check if password and confirm password fields match
	      // otherwise show error message
	      String value = getView().getConfirmPassword();
	
	      // For example, "abc12345" against "abc1234" fails here and points the message at
	      // position 1.
	      if (!profile.getPassword().equals(value)) {
	         target.showMessage("PASSWORDS DO NOT MATCH", 1);
	         return false;
	      }
      }
      return true;
   }

   private void submit() {

      // validate fields and display messages
      if (validateInput()) {
         // A failed save shows its error and the screen stays.
         try {
            target.updateAccount(target.getCurrentAccount());
            // Leaves the screen only after updateAccount returns without throwing.
            target.selectService(Limits2.DOWNLOAD_TITLE);
         } catch (Exception e) {
            Logger.logException(e, false);
            target.showError(e, getPosition());
         }
      }
   }

   private void remove() {
      target.confirmDelete();
   }

   public void typeChar(char c) {
      // Characters past maxLength are dropped; a zip stops taking keys after 5.
      if (entryBuffer.toString().length() < maxLength) {
         if (this.lowercaseMode == 1) {
         	char ch = Character.toLowerCase(c);
         	entryBuffer.append(ch);
         } else {
        	
        	entryBuffer.append(c);
        	
         }
     	 // Every accepted key is written straight to the field, so the view always matches the
     	 // buffer.
     	 setFieldText(entryBuffer.toString());
      }
   }

   public void deleteChar() {
      // Delete on an empty buffer does nothing.
      if (entryBuffer.length() != 0) {
         entryBuffer.deleteCharAt(entryBuffer.length() - 1);
         setFieldText(entryBuffer.toString());
      }
   }

   public void confirm() {
      // The field already holds the typed text, so confirm only closes the key page and restores
      // focus.
      target.popScreen();
      view.onFocus(getPosition());
   }

   public void cancel() {
      target.popScreen();
      // savedText is written back after the key page closes, then focus returns to the field.
      restoreEntry();
      view.onFocus(getPosition());
   }

   private void restoreEntry() {
      entryBuffer.delete(0, entryBuffer.length());
      entryBuffer.append(savedText);
      setFieldText(entryBuffer.toString());
   }

   private boolean checkEmail(AccountProfile profile) {
      String value = getView().getEmail();

      try {
         profile.setEmail(value);
         return true;
      }
      catch (InvalidDataException e) {
         // When reached from submit the position is 9, which setFieldText ignores, so only
         // entryBuffer is reset.
         restoreEntry();
         Logger.logException(e, false);
      }
      return false;
   }

   private boolean checkPassword(AccountProfile profile) {
      // Reads the raw field text, which may still be the eight-asterisk mask.
      String value = getView().getPassword();

      try {
         profile.setPassword(value);
         return true;
      }
      catch (InvalidDataException e) {
         restoreEntry();
         Logger.logException(e, false);

      }
      return false;
   }

   private boolean checkZip(AccountProfile profile) {
      String value = getView().getZip();

      try {
         profile.setZipCode(value);
         return true;
      }
      catch (InvalidDataException e) {
         restoreEntry();
         Logger.logException(e, false);
      }
      return false;
   }

   private void setFieldText(String text) {
      // Only positions 0, 1, 2 and 5 are text fields; at any other position the text is dropped.
      switch (getPosition()) {
         case 0:
            getView().setPassword(text);
            break;
         case 1:
            getView().setConfirmPassword(text);
            break;
         case 2:
            getView().setEmail(text);
            break;
         case 5:
            getView().setZip(text);
            break;
      }
   }

   private void prevCountry(int position) {
      switch (position) {
         case 3:
            // Wraps from the first country to the last; with 3 countries, index 0 becomes 2.
            countryIndex = countryIndex > 0 ? countryIndex - 1 : getView().countries.length - 1;
            getView().selectCountry(countryIndex);
            break;
      }
   }

   private void nextCountry(int position) {
      switch (position) {
         case 4:
            // Wraps from the last country to the first; with 3 countries, index 2 becomes 0.
            countryIndex = countryIndex < getView().countries.length - 1 ? countryIndex + 1 : 0;
            getView().selectCountry(countryIndex);
            break;
      }
   }

   private void toggleStudioOptIn() {
      // The flag and the checkbox are flipped together, so the view matches what validateInput
      // will save.
      studioOptIn = !studioOptIn;
      getView().setStudioOptIn(studioOptIn);
   }

   private void togglePartnerOptIn() {
      partnerOptIn = !partnerOptIn;
      getView().setPartnerOptIn(partnerOptIn);
   }

   private SettingsScreen getView() {
      // Throws ClassCastException if view is not a SettingsScreen.
      return (SettingsScreen)view;
   }
}
