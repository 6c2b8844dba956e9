/*
 * Keeps the list of stored accounts, the account currently selected, and the screens and network
 * clients used to register, sign in and accept the legal documents. The constructor builds
 * everything in a fixed order: action handlers, then network clients for the host read from a
 * file, then the pages, then the two legal documents pushed into those pages, and last the stored
 * accounts, whose remembered flags are cleared. Most public methods work on currentAccount, so
 * selectAccount, startNewAccount or loadAccounts must have set it first. termsDocument and
 * privacyDocument come from the fetch made during construction. termsVersion and privacyVersion
 * are fetched per account by loadTerms and loadPrivacy, and they answer the acceptance checks.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.tv.xlet.XletContext;

public class AccountController extends BdLiveSession
{

    /**
     * Order matters here. initServices must run before loadDocuments, which calls documentRequest.
     * The pages must exist before loadDocuments sets their text. validator must exist before
     * loadAccountFile, which attaches it to the first account.
     */
    public AccountController(String appName, String namePrefix, BaseXlet xlet, XletContext context, ImageLoader imageLoader, ItemList videoList)
    {
        super(appName, namePrefix, xlet, context, imageLoader, videoList);
        // 0 means failure; only signInAndLoadAccount sets it to 1, after a successful login and
        // save.
        saveStatus = 0;
        cancelAction = new CommandAdapter(this);
        removeAction = new PlayerActionHandler(this);
        deleteAction = new ScreenActions(this);
        discProperties = new DiscProperties();
        // Copies the disc's download title into a static field, so every reader of
        // Limits2.DOWNLOAD_TITLE sees this disc's value from here on.
        Limits2.DOWNLOAD_TITLE = discProperties.getDownloadTitle();
        menuPlayback = new DelayedTrigger(Limits.menuPlayList,this);
        initServices();
        // userStore holds the stored list of registrations that loadAccounts, addAccount and
        // removeAccount read and edit; persister saves or clears one profile at a time.
        userStore = new RegistrationStore(context);
        persister = new RegistrationStore2(context);
        // resourceProvider is static and never assigned in this class, so it must be set before
        // the first controller is built, or each page creation here fails.
        userPage = new LoginController2(this, resourceProvider.createTextFieldPage(BdLiveSession.defaultContext));
        signupPage = new RegistrationScreen(this, resourceProvider.createOptionsBasePage(BdLiveSession.defaultContext));
        signupPage2 = new LoginController(this, resourceProvider.createOptionsPage(BdLiveSession.defaultContext));
        setupPage = new SetupScreen(this, resourceProvider.createTextPaginatorPage(BdLiveSession.defaultContext));
        setupPage2 = new AgreementScreen(this, resourceProvider.createTextPagerPage(BdLiveSession.defaultContext));
        // The only page built without a reference to this controller.
        advancedSetupPage = new VirtualKeyboard(resourceProvider.createCursorGridPage(BdLiveSession.defaultContext));
        advancedSetupPage2 = new RegistrationScreen2(this, resourceProvider.createSettingsPage(BdLiveSession.defaultContext));
        helpPage = new PinEntryScreen(this, resourceProvider.createTextEntryPage(BdLiveSession.defaultContext));
        userPage2 = new PrivacyPolicyController(this, resourceProvider.createPolicyPage(BdLiveSession.defaultContext));
        dashboardPage = new PagerScreen(this, resourceProvider.createNavigatorPage(BdLiveSession.defaultContext));
        keyHandler = new PrivacyMenuScreen(this, resourceProvider.createHistoryPage(BdLiveSession.defaultContext));
        sessionHandler = new MainMenu(this, resourceProvider.createPagedTextPage(BdLiveSession.defaultContext));
        // Both controller slots start as the inherited emptyListener rather than null.
        currentController = emptyListener;
        previousController = emptyListener;
        // The validator is built once from the time of construction and is attached to the
        // accounts this class hands out.
        validator = new RegistrationValidator(getCurrentTime());
        accounts = new ArrayList();
        currentAccount = null;
        loadDocuments();
        loadAccountFile();
        // Runs last, so each account just loaded is saved back with its remembered flag off and an
        // empty password hash before any sign-in can happen.
        refreshAccountList();
    }
    
    /**
     * Clears the remembered flag and password hash of every loaded account and saves each one
     * through persister. An empty list saves nothing.
     */
    private void refreshAccountList(){
    	
    	AccountProfile profile;
    	for(int i = 0; i<accounts.size(); i++){
    		
    		profile = (AccountProfile)accounts.get(i);
    		profile.setRemembered(false);
    		profile.setPasswordHash("");
    		persister.save(profile);
    	}
    	
    }

    public ScheduledTask getMenuPlayback()
    {
        return menuPlayback;
    }

    /**
     * All three clients share the host read from the first line of permPath. A failure is
     * only logged, so any field not yet assigned stays null.
     */
    private void initServices()
    {
        try
        {
            String url = (new FileLineReader(permPath)).readFirstLine();
            accountRequest = new RegistrationRequest(url, this);
            documentRequest = new LegalDocumentService(url, this);
            versionRequest = new LegalDocumentClient(url, this);
        }
        catch(Exception e)
        {
            Logger.logException(e, false);
        }
    }

    private void loadAccountFile()
    {
        // Without the file, accounts stays the empty list set in the constructor and
        // currentAccount stays null.
        if(userStore.exists())
            loadAccounts();
        else
            Logger.log("users file does not exist", 300);
    }

    public void loadAccounts()
    {
        // Replaces the whole list; when it has entries, the first becomes the current account and
        // gets the shared validator.
        accounts = userStore.loadRegistrations();
        if(accounts != null && accounts.size() > 0)
        {
            currentAccount = (AccountProfile)accounts.get(0);
            currentAccount.setValidator(validator);
        }
    }

    public void saveCurrent()
    {    	

        // Saves whatever currentAccount holds at that moment, so it must already be set.
        persister.save(currentAccount);
    }

    /**
     * The id from accountRequest.login becomes the subscription code. The account is saved only if
     * that call succeeds, and any failure is logged and rethrown.
     */
    public void signIn(String password, boolean remember)
        throws IOException
    {
        try
        {
            // currentAccount must be set; its user name and the given password go to the login
            // call.
            currentAccount.setSubscriptionCode(accountRequest.login(currentAccount.getUserName(), password));
            currentAccount.setRemembered(remember);
            saveCurrent();
        }
        catch(Exception e)
        {
            Logger.logException(e, false);
            throw e;
        }
    }

    public void registerCurrentAccount()
        throws IOException, InvalidDataException
    {
        // Sends currentAccount as it stands, so startNewAccount or selectAccount must have run and
        // its fields must be filled first.
        accountRequest.sendRegistration(currentAccount);
    }

    public UserProfile getAccount(int index)
    {
        // An index outside 0 to getAccountCount() - 1 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return (UserProfile)accounts.get(index);
    }

    public void addAccount(UserProfile account)
    {
        // Adds the entry only when no stored entry has this user name (indexOf gives -1). The
        // change goes to userStore, not to accounts, which shows it only after loadAccounts runs
        // again.
        if(userStore.indexOf(account.getUserName()) == -1)
            userStore.addEntry(account.getUserName(), account.getPasswordHash());
    }

    public AccountProfile createAccount()
    {
        AccountProfile account = new AccountProfile();
        // Each new account shares the validator and starts enabled.
        account.setValidator(validator);
        account.setEnabled(true);
        return account;
    }

    public void startNewAccount()
    {
        currentAccount = createAccount();
        // The new account starts with a fresh avatar carrying a fixed id; the same object is kept
        // in newAccountAvatar.
        newAccountAvatar = new DocumentProperties();
        newAccountAvatar.setId("79408853-2835-4053-a418-ea5b074b5a91");
        currentAccount.setCard(newAccountAvatar);
    }

    public void updateAccount(UserProfile userprofile)
        throws IOException
    {
        try
        {
            // The failure is logged and rethrown, so callers still see it.
            accountRequest.sendUpdateRegistration(userprofile);
        }
        catch(Exception e1)
        {
        	Logger.logException(e1, false);
        	throw e1;
        }
    }

    public void removeAccount(AccountProfile profile)
    {
        // Both println lines only report; the second reloads all registrations just to print their
        // count.
        System.out.println((new StringBuffer().append("Index to remove = ").append(userStore.indexOf(profile.getUserName())).toString()));
        System.out.println((new StringBuffer().append("Size of use accounts = ").append(userStore.loadRegistrations().size()).toString()));
        // Removes from userStore by the position of the user name; the in-memory accounts list is
        // left as it is.
        userStore.removeEntry(userStore.indexOf(profile.getUserName()));
    }

    public void clearSelection()
    {
        currentAccount = null;
        // Also clears what persister stored, not only the in-memory selection.
        persister.clear();
    }

    public AccountProfile getCurrentAccount()
    {
        if(currentAccount == null)
        {
            return null;
        } else
        {
            // The validator is attached again on every read, so an account put in place without
            // it, such as the one fetched in signInAndLoadAccount, gets it here.
            currentAccount.setValidator(validator);
            return currentAccount;
        }
    }

    public void selectAccount(int selected)
    {
        // An index out of range is ignored and the current account stays as it was.
        if(selected >= 0 && selected < accounts.size())
        {
            currentAccount = (AccountProfile)accounts.get(selected);
            currentAccount.setValidator(validator);
        }
    }

    public int getAccountCount()
    {
        return accounts.size();
    }

    public boolean isUnderThirteen(AccountProfile profile)
    {
        // birthdate plus 13 years, compared with getCurrentTime
        Calendar birthdate = profile.getBirthdate();
        Calendar expiration = Calendar.getInstance();
        // Calendar field numbers 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the time of day
        // stays that of getInstance. Example: for someone born on a given day in year Y, the
        // result stays true until that day of year Y + 13 is reached.
        expiration.set(birthdate.get(1), birthdate.get(2), birthdate.get(5));
        expiration.add(1, 13);
        return expiration.after(getCurrentTime());
    }

    /**
     * Unlike signIn, nothing is thrown: callers read saveStatus, which is 1 on success and 0 on
     * any failure.
     */
    public void signInAndLoadAccount(String password, boolean remember) {
    	
    	try{	 
    		try{//save both the code and the opt-in value and if no error thrown, set success status flag
    		
    			currentAccount.setSubscriptionCode(accountRequest.login(currentAccount.getUserName(), password));
    			currentAccount.setRemembered(remember);
    			saveCurrent();
    			saveStatus = 1;
    		}catch(Exception e){
    			
    			saveStatus = 0;//set status to fail
    			System.out.println("THE ERROR 1 is = " + e);
    			
    			throw e;//pass on to outer try/catch to suppress error
    		}
    		
    		// The fetched account replaces currentAccount without the shared validator. If this
    		// fetch fails, saveStatus goes back to 0 even though the save above has already
    		// happened.
    		currentAccount = accountRequest.fetchAccountInfo(currentAccount.getSubscriptionCode());
    		
    	}catch(Exception e2){
    		
    		saveStatus = 0;
    		System.out.println("THE ERROR 2 is = " + e2);
    	}
    }

    public void newAccount()
    {
        startNewAccount();
        // The blank account must exist before signupPage is shown.
        setScreen(signupPage);
    }

    public void confirmCancel()
    {
        showOptions("ARE YOU SURE YOU WANT TO CANCEL?", cancelAction);
    }

    public void confirmRemove()
    {
        // Remove and delete show the same prompt but pass different listeners, removeAction and
        // deleteAction.
        showOptions("ARE YOU SURE YOU WANT TO REMOVE THIS ACCOUNT ?", removeAction);
    }

    public void confirmDelete()
    {
        showOptions("ARE YOU SURE YOU WANT TO REMOVE THIS ACCOUNT ?", deleteAction);
    }

    private void loadDocuments()
    {
        try
        {
            // resourceProvider.getName() is passed as the language. If initServices failed,
            // documentRequest is null, the catch below logs the failure and both documents stay
            // null, which sends the version getters to loadTerms and loadPrivacy.
            privacyDocument = documentRequest.getDocument("PrivacyPolicy", resourceProvider.getName());
            termsDocument = documentRequest.getDocument("TermsOfUse", resourceProvider.getName());
            System.out.println("I AM AT 111111111111111111111111111");
            setupPage.setText(privacyDocument.getOrganizationId());
            setupPage2.setStatus(termsDocument.getOrganizationId());
            //updating other text fields on each page that contain PP or TOU
            keyHandler.onTextChanged(privacyDocument.getOrganizationId());
            sessionHandler.setText(termsDocument.getOrganizationId());
            System.out.println("I AM AT 22222222222222222222222222222222");
            // These must stay after the setText and setStatus calls above, since userPage2 and
            // dashboardPage take the items of setupPage and setupPage2 only after the fetched text
            // is set.
            userPage2.setPolicies(setupPage.getItems());
            dashboardPage.setPages(setupPage2.getItems());
            System.out.println("I AM AT 333333333333333333333333333333333");
        }
        catch(Exception e)
        {
        	Logger.logException(e, false);
        }
    }

    public void recordAcceptance(String type, int version)
        throws IOException
    {
        try
        {
            // Needs a signed-in account, since the subscription code comes from login.
            documentRequest.acceptDocument(currentAccount.getSubscriptionCode(), type, LegalDocumentClient.defaultLanguage, version);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Without the document from the start, the version comes from loadTerms.
     */
    public int getTermsVersion()
    {
        if(termsDocument == null)
        {
            loadTerms();
            return termsVersion.getCount();
        }
        return termsDocument.getCount();
    }

    public int getPrivacyVersion()
    {
        if(privacyDocument == null)
        {
            loadPrivacy();
            return privacyVersion.getCount();
        }
        return privacyDocument.getCount();
    }

    /**
     * Needs a current account. On failure termsVersion becomes an empty document: version 0, not
     * accepted.
     */
    public void loadTerms()
    {
        try
        {
            termsVersion = versionRequest.fetchDocument(currentAccount.getSubscriptionCode(), "TermsOfUse", LegalDocumentClient.defaultLanguage);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	termsVersion = new InputField();
        }
    }

    public void loadPrivacy()
    {
        try
        {
            privacyVersion = versionRequest.fetchDocument(currentAccount.getSubscriptionCode(), "PrivacyPolicy", LegalDocumentClient.defaultLanguage);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        	privacyVersion = new InputField();
        }
    }

    /**
     * termsVersion is set only by loadTerms, so loadTerms must come first.
     */
    public boolean isTermsAccepted()
    {
        return termsVersion.isEnabled();
    }

    /**
     * privacyVersion is set only by loadPrivacy, so loadPrivacy must come first.
     */
    public boolean isPrivacyAccepted()
    {
        return privacyVersion.isEnabled();
    }

    public boolean allAccepted()
    {
        // Both checks read fields filled only by loadPrivacy and loadTerms, so both of those must
        // have run.
        return isPrivacyAccepted() && isTermsAccepted();
    }

    public int saveStatus;
    private ConfirmListener cancelAction;
    private ConfirmListener removeAction;
    private ConfirmListener deleteAction;
    RegistrationStore userStore;
    RegistrationStore2 persister;
    public static PageFactory resourceProvider;
    private DelayedTrigger menuPlayback;
    public LoginController2 userPage;
    public RegistrationScreen signupPage;
    public LoginController signupPage2;
    public SetupScreen setupPage;
    public AgreementScreen setupPage2;
    public VirtualKeyboard advancedSetupPage;
    public RegistrationScreen2 advancedSetupPage2;
    public PinEntryScreen helpPage;
    public PrivacyPolicyController userPage2;
    public PagerScreen dashboardPage;
    private AccountProfile currentAccount;
    public ArrayList accounts;
    public RegistrationValidator validator;
    private RegistrationRequest accountRequest;
    private LegalDocumentService documentRequest;
    private DocumentProperties newAccountAvatar;
    /**
     * Fetched once during construction; stays null if that fetch failed.
     */
    private SessionInfo termsDocument;
    private SessionInfo privacyDocument;
    /**
     * Fetched per account by loadTerms; after a failure it is an empty InputField.
     */
    private SessionInfo termsVersion;
    private SessionInfo privacyVersion;
    private LegalDocumentClient versionRequest;
    public PrivacyMenuScreen keyHandler;
    public MainMenu sessionHandler;
    protected DiscProperties discProperties;

}
