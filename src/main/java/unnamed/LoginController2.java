/*
 * Each arrow key looks up the next focus position in a switch keyed on the current one, and enter
 * runs that position's action. Editing the username or password opens the keyboard screen through
 * startInput. typeChar and deleteChar then change a shared buffer and mirror it into the view.
 * confirm validates the buffer into the current account, and cancel restores the text saved when
 * editing began. PREV and NEXT cycle through the stored accounts and refresh the view from the
 * selected profile; login and modify sign in with the current account's hash and then route to
 * other screens.
 */
package unnamed;

/**
 * Focus controller for the login screen's eleven positions. Arrow keys move focus through fixed
 * tables, and while a field is being edited this object receives the key events from the keyboard.
 */
public class LoginController2 extends IndexedControl implements KeyHandler {
    /**
     * Owns the screens, the current account and the stored account list; every action here goes
     * through it.
     */
    private AccountController app;
    /**
     * Edit buffer for the field being typed into; it is reused across edits and refilled at the
     * start of each.
     */
    private StringBuffer input = new StringBuffer();
    /**
     * Text the field held when editing began; cancel and a rejected value both restore it.
     */
    private String originalText;
    /**
     * Checkbox state, toggled by enter and reloaded from the selected profile in onShow.
     */
    private boolean remember;
    /**
     * Index into the app's account list; nextItem and previousItem keep it within 0 to count - 1.
     */
    private int selectedIndex;
    /**
     * Character limit for the current edit: 12 for a username, 8 for a password.
     */
    private int maxLength;

    // === Menu layout constants ===
    // REGISTER_BTN opens the modify page, CREATE_ACCT_BTN the new account form, ADD_ACCT_BTN the
    // privacy policy and REMOVE_ACCT_BTN the terms of use.
    // @formatter:off
    private static final int USERNAME_FIELD    = 0;
    /**
     * These values are the positions passed to moveTo and returned by getPosition; each direction
     * method has a case for all eleven.
     */
    private static final int PREV_BTN          = 1;
    private static final int NEXT_BTN          = 2;
    private static final int PASSWORD_FIELD    = 3;
    private static final int REMEMBER_CHECKBOX = 4;
    private static final int LOGIN_BTN         = 5;
    private static final int REGISTER_BTN      = 6;
    private static final int CANCEL_BTN        = 7;
    private static final int CREATE_ACCT_BTN   = 8;
    private static final int ADD_ACCT_BTN      = 9;
    private static final int REMOVE_ACCT_BTN   = 10;
    // @formatter:on

    public LoginController2(AccountController app, InputListener listener) {
        super(listener);
        this.app = app;
        // The checkbox starts unticked until onShow reads a profile.
        this.remember = false;
    }

    @Override
    public void pressUp() {
        // Up-key table. For example, PASSWORD_FIELD goes up to ADD_ACCT_BTN, and ADD_ACCT_BTN goes
        // back up to PASSWORD_FIELD.
        switch (getPosition()) {
            case USERNAME_FIELD:   moveTo(CREATE_ACCT_BTN);  break;
            case PREV_BTN:         moveTo(USERNAME_FIELD);   break;
            case NEXT_BTN:         moveTo(USERNAME_FIELD);      break;
            case PASSWORD_FIELD:   moveTo(ADD_ACCT_BTN);     break;
            case REMEMBER_CHECKBOX: moveTo(REMOVE_ACCT_BTN);  break;
            case LOGIN_BTN:        moveTo(REMOVE_ACCT_BTN);  break;
            case REGISTER_BTN:     moveTo(LOGIN_BTN);        break;
            case CANCEL_BTN:       moveTo(REGISTER_BTN);     break;
            case CREATE_ACCT_BTN:  moveTo(PREV_BTN);         break;
            case ADD_ACCT_BTN:     moveTo(PASSWORD_FIELD);   break;
            case REMOVE_ACCT_BTN:  moveTo(REMEMBER_CHECKBOX); break;
        }
    }

    @Override
    public void pressDown() {
        // Down-key table. PASSWORD_FIELD, REMEMBER_CHECKBOX, ADD_ACCT_BTN and REMOVE_ACCT_BTN map
        // the same way as for up, so up and down both toggle within those two pairs.
        switch (getPosition()) {
            case USERNAME_FIELD:   moveTo(PREV_BTN);         break;
            case PREV_BTN:         moveTo(CREATE_ACCT_BTN);  break;
            case NEXT_BTN:         moveTo(CREATE_ACCT_BTN);     break;
            case PASSWORD_FIELD:   moveTo(ADD_ACCT_BTN);     break;
            case REMEMBER_CHECKBOX: moveTo(REMOVE_ACCT_BTN);  break;
            case LOGIN_BTN:        moveTo(REGISTER_BTN);     break;
            case REGISTER_BTN:     moveTo(CANCEL_BTN);       break;
            case CANCEL_BTN:       moveTo(REMOVE_ACCT_BTN);  break;
            case CREATE_ACCT_BTN:  moveTo(USERNAME_FIELD);   break;
            case ADD_ACCT_BTN:     moveTo(PASSWORD_FIELD);   break;
            case REMOVE_ACCT_BTN:  moveTo(REMEMBER_CHECKBOX); break;
        }
    }

    @Override
    public void pressRight() {
        // Right-key table. CREATE_ACCT_BTN, ADD_ACCT_BTN and REMOVE_ACCT_BTN form a ring that
        // wraps from the last back to the first, and pressLeft walks the same ring backwards.
        switch (getPosition()) {
            case USERNAME_FIELD:   moveTo(PASSWORD_FIELD);   break;
            case PREV_BTN:         moveTo(NEXT_BTN);         break;
            case NEXT_BTN:         moveTo(PASSWORD_FIELD);      break;
            case PASSWORD_FIELD:   moveTo(REMEMBER_CHECKBOX); break;
            case REMEMBER_CHECKBOX: moveTo(LOGIN_BTN);        break;
            case LOGIN_BTN:        moveTo(USERNAME_FIELD);   break;
            case REGISTER_BTN:     moveTo(USERNAME_FIELD);   break;
            case CANCEL_BTN:       moveTo(USERNAME_FIELD);   break;
            case CREATE_ACCT_BTN:  moveTo(ADD_ACCT_BTN);     break;
            case ADD_ACCT_BTN:     moveTo(REMOVE_ACCT_BTN);  break;
            case REMOVE_ACCT_BTN:  moveTo(CREATE_ACCT_BTN);  break;
        }
    }

    @Override
    public void pressLeft() {
        // Left-key table. LOGIN_BTN, REGISTER_BTN and CANCEL_BTN all go left to REMEMBER_CHECKBOX,
        // while right from each of them returns to USERNAME_FIELD.
        switch (getPosition()) {
            case USERNAME_FIELD:   moveTo(LOGIN_BTN);        break;
            case PREV_BTN:         moveTo(LOGIN_BTN);        break;
            case NEXT_BTN:         moveTo(PREV_BTN);         break;
            case PASSWORD_FIELD:   moveTo(USERNAME_FIELD);   break;
            case REMEMBER_CHECKBOX: moveTo(PASSWORD_FIELD);   break;
            case LOGIN_BTN:        moveTo(REMEMBER_CHECKBOX); break;
            case REGISTER_BTN:     moveTo(REMEMBER_CHECKBOX); break;
            case CANCEL_BTN:       moveTo(REMEMBER_CHECKBOX); break;
            case CREATE_ACCT_BTN:  moveTo(REMOVE_ACCT_BTN);  break;
            case ADD_ACCT_BTN:     moveTo(CREATE_ACCT_BTN);  break;
            case REMOVE_ACCT_BTN:  moveTo(ADD_ACCT_BTN);     break;
        }
    }

    @Override
    public void onEnter() {
    	
       // The two field positions open the keyboard editor; the other positions act at once.
       switch (getPosition()) {
            case USERNAME_FIELD:   	enterUsername();           break;
            case PREV_BTN:         	previousItem();            break;
            case NEXT_BTN:         	nextItem();                break;
            // Any exception from reading the current password or opening the editor, such as when
            // there is no current account, is reported as a missing username.
            case PASSWORD_FIELD:   	try { startInput(app.getCurrentAccount().getPassword(), 8, FieldType.PASSWORD_CHARS); }
            catch (Exception uE) { 	app.showMessage("PLEASE ENTER A USERNAME", USERNAME_FIELD); } break;
            case REMEMBER_CHECKBOX: 	toggleRemember();      break;
            case LOGIN_BTN:        	login();              	   break;  
            case REGISTER_BTN:     	modifyAccount(); 			break; 
            case CANCEL_BTN:       	app.confirmCancel();   		break;
            case CREATE_ACCT_BTN: 	app.newAccount();   		break;
            case ADD_ACCT_BTN:     	app.setScreen(app.userPage2);  			break;
            case REMOVE_ACCT_BTN:  	app.setScreen(app.dashboardPage);  
            						break;
        }
    }

    private void modifyAccount() {
        if ( hasCredentials() ) {
            // This runs only with a non-empty username and password. The account is added only
            // when saveStatus is 1, and saveStatus is set back to 0 afterwards.
            app.signInAndLoadAccount(app.getCurrentAccount().getPasswordHash(), app.getCurrentAccount().isRemembered());
            if (app.saveStatus == 1) {
                app.addAccount(app.getCurrentAccount());
                // The remembered flag is set from the checkbox before saveCurrent, so the saved
                // record carries it.
                app.getCurrentAccount().setRemembered(remember);
                app.saveCurrent();
                GprReset.resetGpr1();
                showAccountPage();
                app.saveStatus = 0;
            	
            }
            else { app.showMessage("YOU MUST BE LOGGED IN TO ACCESS THIS CONTENT.", getPosition()); }
        }
        else { app.showMessage("YOU MUST BE LOGGED IN TO ACCESS THIS CONTENT.", getPosition()); }
    }

    /**
     * True only when a current account exists and both its username and password are non-empty; a
     * null account gives false instead of throwing.
     */
    protected boolean hasCredentials() {
        if ( app.getCurrentAccount() != null ) {
            if (app.getCurrentAccount().getUserName().length() == 0) { return false; }
            if (app.getCurrentAccount().getPassword().length() == 0) { return false; }
        }
        else { return false; }
        return true;
    }

    private void showAccountPage() {
        try {
            // An account under 13 goes to the change password page, any other to the modify page.
            // An exception is only logged and the screen stays as it is.
            if ( app.isUnderThirteen(app.getCurrentAccount()) ) { app.setScreen(app.helpPage); }
            else { app.setScreen(app.advancedSetupPage2); }
        } catch (Exception rsE) { Logger.logException(rsE, false); }
    }

    //==================================================================================================================
    //=== Enter Username Field  
    private void enterUsername() {
        // Starts a fresh current account and blanks both view fields, so the editor opens on the
        // new account's username and no earlier profile's text stays on screen.
        app.startNewAccount(); 
        
        getView().setUserName("");
        getView().setPassword("");
        
        // A username is limited to 12 characters from USERNAME_CHARS.
        startInput(app.getCurrentAccount().getUserName(), 12, FieldType.USERNAME_CHARS);
    }

    private void startInput(String original, int maxLen, char[] editFieldType) {
        maxLength = maxLen;
        // Focus is blurred before the keyboard screen replaces this one; confirm and cancel give
        // it back with onFocus.
        view.onBlur(getPosition());
        // Clearing and then appending leaves the buffer holding exactly the original text.
        input.delete(0, input.length());
        input.append(original);
        // The view shows the buffer from the start, so a confirm without typing keeps this text.
        updateDisplay(original);
        originalText = original;
        // The keyboard gets the allowed characters and this object as its KeyHandler before it is
        // shown, so its input reaches this controller from the first key.
        app.advancedSetupPage.setKeyChars(editFieldType);
        app.advancedSetupPage.setListener((KeyHandler) this);
        app.replaceScreen(app.advancedSetupPage);
    }

    public void typeChar(char c) {
        // Characters past maxLength are dropped: with a limit of 8, the ninth key press leaves the
        // buffer and the view unchanged.
        if (input.toString().length() < maxLength) {
            input.append(c);
            updateDisplay(input.toString());
        }
    }

    public void deleteChar() {
        // Backspace on an empty buffer does nothing.
        if (input.length() == 0) { }
        else {
            input.deleteCharAt(input.length() - 1);
            updateDisplay(input.toString());
        }
    }

    public void confirm() {
        // The keyboard is popped and focus restored before validation, so any error message is
        // raised with the login screen back in place.
        app.popScreen();
        view.onFocus(getPosition());
        submitField();
    }

    public void cancel() {
        // Typed text is discarded by restoring the value saved in startInput.
        app.popScreen();
        restoreInput();
        view.onFocus(getPosition());
    }

    private void restoreInput() {
        input.delete(0, input.length());
        input.append(originalText);
        updateDisplay(input.toString());
    }

    private void toggleRemember() {
        remember = !remember;
        getView().setRemember(remember);
    }

    private void updateDisplay(String text) {
        // Only the two field positions show the buffer; from any other position the text is not
        // displayed.
        if (getPosition() == USERNAME_FIELD) { getView().setUserName(text); }
        else {
            if (getPosition() == PASSWORD_FIELD) { getView().setPassword(text); }
        }
    }

    private void submitField() {
        // The current position chooses the validator, because it names the field that was edited.
        switch (getPosition()) {
            case USERNAME_FIELD:  checkUsername(); break;
            case PASSWORD_FIELD:  checkPassword(); break;
        }
    }
    //=== ENDOF Enter Username Field   
    //==================================================================================================================
         
    private void checkUsername()  {
        // The value is read back from the view, which updateDisplay keeps equal to the buffer. If
        // the account rejects it with InvalidDataException, the field reverts to its original text
        // and an error is shown.
        try                                   {app.getCurrentAccount().setUserName (getView().getUserName());}
        catch (InvalidDataException fE) { restoreInput(); app.showMessage("ERROR - USERNAME INCORRECT - TRY AGAIN", getPosition());
                                           Logger.logException(fE, false);}     
    }
    
    //==================================================================================================================
    private void checkPassword()  {
        // Works like checkUsername, but for the password: a rejected value is replaced by the text
        // held when editing began.
        try                                   { app.getCurrentAccount().setPassword(getView().getPassword());}
        catch (InvalidDataException fE) { restoreInput(); app.showMessage("ERROR - INCORRECT PASSWORD - TRY AGAIN", getPosition());
                                           Logger.logException(fE, false); }
    }
    
    //==================================================================================================================
    //=== Login   
	private void login() {
        try {
            // A missing current account only shows a prompt; nothing is signed in.
            if ( app.getCurrentAccount() == null ) { app.showMessage("PLEASE ENTER A USERNAME AND PASSWORD TO LOGIN", getPosition()); }
            else {
                // The flag is set before signIn because it is passed isRemembered().
                // addAccount and afterLogin run only if signIn does not throw.
                app.getCurrentAccount().setRemembered(remember);
                app.signIn(app.getCurrentAccount().getPasswordHash(), app.getCurrentAccount().isRemembered());
                app.addAccount(app.getCurrentAccount());
                afterLogin();
                GprReset.resetGpr1();
            }
        }
        catch (Exception iaE) {
        	// Any exception from signing in, adding the account or the steps after login ends up
        	// here. An empty username is reported as a username error; otherwise the password
        	// error is shown.
        	if (app.getCurrentAccount() != null) {
               	if      (app.getCurrentAccount().getUserName().length() == 0) { app.showMessage("ERROR - USERNAME INCORRECT - TRY AGAIN", getPosition()); }
               	else										  { app.showMessage("ERROR - INCORRECT PASSWORD - TRY AGAIN", getPosition());}
            }
            else 											  { app.showMessage("ERROR - USERNAME INCORRECT - TRY AGAIN", getPosition());}
            Logger.logException(iaE, false);
        }
    }

    // Navigate to next step on successful login
    public void afterLogin() {
        // Terms and privacy are loaded before the acceptance checks. Missing privacy acceptance is
        // handled before missing terms. If allAccepted is false but both other checks pass, the
        // screen is left as it is.
        app.loadTerms();
        app.loadPrivacy();
        if      (app.allAccepted())         { app.selectService(Limits2.DOWNLOAD_TITLE); }
        else if (!app.isPrivacyAccepted())  { app.setScreen(app.keyHandler); }
        else if (!app.isTermsAccepted())    { app.setScreen(app.sessionHandler); }
    }
    //=== ENDOF Login

    // === List management for account selection ===

    public void nextItem() {
        // Wraps around: with 3 accounts and selectedIndex 2, (2 + 1 + 3) % 3 = 0. With no accounts
        // nothing changes.
        if (app.getAccountCount() > 0) { setIndex((selectedIndex + 1 + app.getAccountCount()) % app.getAccountCount()); }
    }

    public void previousItem() {
        // Adding the count keeps the operand non-negative: from 0 with 3 accounts, (0 - 1 + 3) % 3
        // = 2, the last account.
        if (app.getAccountCount() > 0) { setIndex((selectedIndex - 1 + app.getAccountCount()) % app.getAccountCount()); }
    }

    protected void onShow() {
        if (app.getAccountCount() > 0) {
            // The view shows the profile's password mask, never the stored password. The checkbox
            // is ticked when the password hash is non-empty. A null profile leaves the view
            // unchanged.
            UserProfile profile = app.getAccount(selectedIndex);
            if (profile == null) { }
            else {
                getView().setUserName(profile.getUserName());
                getView().setPassword(profile.getPasswordMask());
                remember = (profile.getPasswordHash() != null && profile.getPasswordHash().length() > 0);
                getView().setRemember(remember);
            }
        }
        else {
            // With no stored accounts both fields are blanked, and the checkbox state is left as
            // it was.
            getView().setUserName("");
            getView().setPassword("");
        }
    }
    
    public int initialPosition() {
        // Resets to the first stored account and refreshes the view before focus lands on the
        // username field.
        selectedIndex = 0;
        onShow();
        return USERNAME_FIELD;
    }

    private void setIndex(int index) {
        selectedIndex = index;
        // Both the app's selected account and the profile shown in the view follow the new index.
        app.selectAccount(selectedIndex);
        onShow();
    }
    
    // === View accessor ===

    public TextFieldWidget getView() {
        // The view passed to the constructor must be a TextFieldWidget.
        return (TextFieldWidget) view;
    }
}
