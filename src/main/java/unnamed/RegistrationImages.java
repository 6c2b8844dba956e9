/*
 * Loads three PNG images from a directory under the disc's virtual file system root, wraps named
 * rectangles of them as ImageRegion objects in public static fields, and then makes some of those
 * fields share the objects of others. The constructor fixes the order: loadImages must fill the
 * image fields before defineRegions reads them, and linkRegions can only copy references once
 * defineRegions has created them. A caller then uses finishLoading, which passes the two composite
 * sheets to ImageLoader2.awaitImage before calling CryptoTables.initialize, and release, which
 * hands the same two sheets to ImageLoader2.releaseImage. Every image and region field is static,
 * so all screens read the same shared objects and each new construction overwrites what an earlier
 * instance set.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

/**
 * Instances hold no state of their own; the constructor and the instance methods only read and
 * write the static fields declared below, so creating a second instance reloads the images and
 * rebuilds every region in place.
 */
public class RegistrationImages
{
    public static RegistrationImages instance;

    /**
     * Loaded apart from the two sheets and wrapped in a single region, errorPanelRegion; neither
     * finishLoading nor release passes this image to ImageLoader2.
     */
    private static Image errorPanelImage;

    /**
     * Built from the main sheet with all four integers zero, unlike every other region;
     * linkRegions also points footerNoticeRegion at this same object.
     */
    public static ImageRegion emptyRegion;
    public static ImageRegion errorPanelRegion;

    /**
     * The two composite sheets that every region except errorPanelRegion is built from;
     * defineRegions creates all main-sheet regions first and then all second-sheet regions.
     */
    private static Image mainSheetImage, secondSheetImage;

    /**
     * Fields from here down to countryTextfieldAliasRegion get no value at their declaration and
     * are written only by defineRegions or linkRegions, so they stay null until the constructor
     * has run once. After linkRegions several differently named fields refer to one object, so a
     * reference comparison between two regions can match fields with different names.
     */
    public static ImageRegion policyBoxRegion;
    public static ImageRegion keyboardRegion;
    public static ImageRegion bannerBdliveRegion;
    public static ImageRegion termsIntro1Region;
    public static ImageRegion spaceActiveRegion;
    public static ImageRegion spaceSelectedRegion;
    public static ImageRegion newAccountTextRegion;
    public static ImageRegion emailPartnersRegion;
    public static ImageRegion headerUpdateRegion;
    public static ImageRegion createPasswordRegion;
    public static ImageRegion emailStudioRegion;
    public static ImageRegion changePassRegion;
    public static ImageRegion backspaceActiveRegion;
    public static ImageRegion backspaceSelectedRegion;
    public static ImageRegion headerTermsRegion;
    public static ImageRegion infoBar01NormalRegion;
    public static ImageRegion infoBar01SelectedRegion;
    public static ImageRegion registrationFocusRegion;
    public static ImageRegion registrationNormalRegion;
    public static ImageRegion headerBdliveRegion;
    public static ImageRegion infoBar01ImageRegion;
    public static ImageRegion pleaseProvideRegion;
    public static ImageRegion countryDownFocusRegion;
    public static ImageRegion countryUpFocusRegion;
    public static ImageRegion headerPrivacyRegion;
    public static ImageRegion textRemoveRegion;
    public static ImageRegion enterCancelActiveRegion;
    public static ImageRegion enterCancelSelectedRegion;
    public static ImageRegion cancelInfoRegion;
    public static ImageRegion zipCodeRegion;
    public static ImageRegion monthDownSelectedRegion;
    public static ImageRegion viewPrivacyActiveRegion;
    public static ImageRegion panel02Region;
    public static ImageRegion birthdateRegion;
    public static ImageRegion forgotActiveRegion;
    public static ImageRegion yearDownFocusRegion;
    public static ImageRegion yearUpFocusRegion;
    public static ImageRegion keysActiveRegion;
    public static ImageRegion keysSelectedRegion;
    public static ImageRegion emailAddressTextfieldRegion;
    public static ImageRegion dayDownSelectedRegion;
    public static ImageRegion plateDayRegion;
    public static ImageRegion femaleRegion;
    public static ImageRegion userIdRegion;
    public static ImageRegion maleRegion;
    public static ImageRegion backActiveRegion;
    public static ImageRegion backNormalRegion;
    public static ImageRegion nextActiveRegion;
    public static ImageRegion nextNormalRegion;
    public static ImageRegion nextSelectedRegion;
    public static ImageRegion zipCodeTextfieldRegion;
    public static ImageRegion yesActiveRegion;
    public static ImageRegion yesNormalRegion;
    public static ImageRegion yesSelectedRegion;
    public static ImageRegion radioNormalRegion;
    public static ImageRegion radioNormalOnRegion;
    public static ImageRegion radioSelectedRegion;
    public static ImageRegion checkboxNormalRegion;
    public static ImageRegion scrollRegion;
    public static ImageRegion dayTextfieldRegion;
    public static ImageRegion radioRegion;
    public static ImageRegion checkRegion;
    public static ImageRegion arrowDownNormalRegion;
    public static ImageRegion arrowDownSelectedRegion;
    public static ImageRegion arrowUpNormalRegion;
    public static ImageRegion arrowUpSelectedRegion;
    public static ImageRegion downSelectedRegion;
    public static ImageRegion upSelectedRegion;
    public static ImageRegion termsIntro2Region;
    public static ImageRegion privacyIntro2Region;
    public static ImageRegion privacyIntro1Region;
    public static ImageRegion retrieveRegion;
    public static ImageRegion welcomeBackRegion;
    public static ImageRegion fontStripPpTosRegion;
    public static ImageRegion fontStripGenericRegion;
    public static ImageRegion emailPartRegion;
    public static ImageRegion emailParaRegion;
    public static ImageRegion createUserRegion;
    public static ImageRegion loginPassFocusRegion;
    public static ImageRegion userDownFocusRegion;
    public static ImageRegion userUpFocusRegion;
    public static ImageRegion loginPassNormalRegion;
    public static ImageRegion loginPassSelectedRegion;
    public static ImageRegion userUpSelectedRegion;
    public static ImageRegion panel03Region;
    public static ImageRegion headerRegisRegion;
    public static ImageRegion plateScroll01Region;
    public static ImageRegion loginPassRegion;
    public static ImageRegion locationRegion;
    public static ImageRegion panel05FocusRegion;
    public static ImageRegion panel05NormalRegion;
    public static ImageRegion panel05Region;
    public static ImageRegion returnDownloadRegion;
    public static ImageRegion panel04Region;
    public static ImageRegion confirmPassRegion;
    public static ImageRegion zipCodeFocusRegion;
    public static ImageRegion zipCodeNormalRegion;
    public static ImageRegion zipCodeSelectedRegion;
    public static ImageRegion infoBar02FocusRegion;
    public static ImageRegion infoBar02NormalRegion;
    public static ImageRegion confirmRegion;
    public static ImageRegion monthDownFocusRegion;
    public static ImageRegion monthUpFocusRegion;
    public static ImageRegion confirmTextfieldRegion;
    public static ImageRegion viewPrivacyNormalRegion;
    public static ImageRegion viewPrivacySelectedRegion;
    public static ImageRegion headerLogInRegion;
    public static ImageRegion emailAddressRegion;
    public static ImageRegion plateMonthRegion;
    public static ImageRegion submitTextRegion;
    public static ImageRegion passwordTextfieldRegion;
    public static ImageRegion viewTermsActiveRegion;
    public static ImageRegion viewTermsNormalRegion;
    public static ImageRegion viewTermsSelectedRegion;
    public static ImageRegion emailAddressAxRegion;
    public static ImageRegion forgotNormalRegion;
    public static ImageRegion forgotSelectedRegion;
    public static ImageRegion termsActiveRegion;
    public static ImageRegion termsNormalRegion;
    public static ImageRegion termsSelectedRegion;
    public static ImageRegion yearDownSelectedRegion;
    public static ImageRegion yearUpSelectedRegion;
    public static ImageRegion modifyAccountActiveRegion;
    public static ImageRegion modifyAccountNormalRegion;
    public static ImageRegion modifyAccountSelectedRegion;
    public static ImageRegion plateYearRegion;
    public static ImageRegion passwordRegion;
    public static ImageRegion userIdTextfieldRegion;
    public static ImageRegion dayDownFocusRegion;
    public static ImageRegion dayUpFocusRegion;
    public static ImageRegion privacyActiveRegion;
    public static ImageRegion privacyNormalRegion;
    public static ImageRegion privacySelectedRegion;
    public static ImageRegion dayUpSelectedRegion;
    public static ImageRegion newAccountActiveRegion;
    public static ImageRegion newAccountNormalRegion;
    public static ImageRegion newAccountSelectedRegion;
    public static ImageRegion tryAgainActiveRegion;
    public static ImageRegion tryAgainNormalRegion;
    public static ImageRegion tryAgainSelectedRegion;
    public static ImageRegion declineActiveRegion;
    public static ImageRegion declineNormalRegion;
    public static ImageRegion declineSelectedRegion;
    public static ImageRegion acceptActiveRegion;
    public static ImageRegion acceptNormalRegion;
    public static ImageRegion acceptSelectedRegion;
    public static ImageRegion removeActiveRegion;
    public static ImageRegion removeNormalRegion;
    public static ImageRegion removeSelectedRegion;
    public static ImageRegion backSelectedRegion;
    public static ImageRegion radioSelectedOnRegion;
    public static ImageRegion yearTextfieldRegion;
    public static ImageRegion noActiveRegion;
    public static ImageRegion noNormalRegion;
    public static ImageRegion noSelectedRegion;
    public static ImageRegion countryTextfieldRegion;
    public static ImageRegion monthTextfieldRegion;
    /**
     * Keeps the main-sheet button_infoBar01_s object, because linkRegions copies
     * infoBar01SelectedRegion here before pointing that field at the registration focus region.
     */
    public static ImageRegion infoBar01SecondaryRegion;
    /**
     * Keeps the main-sheet button_infoBar01_n object, captured before infoBar01NormalRegion is
     * pointed at registrationNormalRegion.
     */
    public static ImageRegion infoBar01PrimaryRegion;
    /**
     * This field and registrationSecondaryRegion both end up on the same object as
     * registrationFocusRegion.
     */
    public static ImageRegion registrationAliasRegion;
    public static ImageRegion registrationSecondaryRegion;
    /**
     * Holds the second-sheet button_countryDown_s object; linkRegions uses it as the step that
     * moves countryDownFocusRegion onto that same object.
     */
    public static ImageRegion countryDownSelectedAliasRegion;
    public static ImageRegion countryDownSelectedRegion;
    public static ImageRegion countryUpSelectedRegion;
    /**
     * Shares the object of panel05FocusRegion once linkRegions has run.
     */
    public static ImageRegion panel05ButtonAliasRegion;
    public static ImageRegion rememberRegion;
    /**
     * Shares the object of infoBar02FocusRegion once linkRegions has run.
     */
    public static ImageRegion infoBar02AliasRegion;
    public static ImageRegion infoBar02ImageRegion;
    public static ImageRegion monthUpSelectedRegion;
    /**
     * Both confirm text field alias fields end up on the object of confirmTextfieldRegion.
     */
    public static ImageRegion confirmTextfieldAliasRegion;
    public static ImageRegion confirmTextfieldSecondaryRegion;
    public static ImageRegion userTextfieldRegion;
    /**
     * Shares the object of userTextfieldRegion once linkRegions has run.
     */
    public static ImageRegion userTextfieldAliasRegion;
    /**
     * The three cancel alias fields finish as copies of cancelActiveRegion, cancelNormalRegion and
     * cancelSelectedRegion, where the active and selected fields both hold the button_cancel_s
     * object after linkRegions.
     */
    public static ImageRegion cancelAliasActiveRegion;
    public static ImageRegion cancelAliasNormalRegion;
    public static ImageRegion cancelAliasSelectedRegion;
    public static ImageRegion cancelActiveRegion;
    public static ImageRegion cancelNormalRegion;
    public static ImageRegion cancelSelectedRegion;
    public static ImageRegion submitActiveRegion;
    public static ImageRegion submitNormalRegion;
    public static ImageRegion submitSelectedRegion;
    public static ImageRegion checkboxSelectedRegion;
    /**
     * Shares the object of countryTextfieldRegion once linkRegions has run.
     */
    public static ImageRegion countryTextfieldAliasRegion;
    // Regions the screens name that the sheets hold under another name; linkRegions sets them.
    public static ImageRegion scrollUpRegion;
    public static ImageRegion scrollUpFocusedRegion;
    public static ImageRegion scrollDownRegion;
    public static ImageRegion scrollDownFocusedRegion;
    public static ImageRegion footerLeftNormalRegion;
    public static ImageRegion footerLeftFocusedRegion;
    public static ImageRegion footerLeftPressedRegion;
    public static ImageRegion footerMiddleNormalRegion;
    public static ImageRegion footerMiddleFocusedRegion;
    public static ImageRegion footerMiddlePressedRegion;
    public static ImageRegion footerRightNormalRegion;
    public static ImageRegion footerRightFocusedRegion;
    public static ImageRegion footerRightPressedRegion;
    public static ImageRegion footerTextRegion;
    public static ImageRegion textPanelRegion;
    public static ImageRegion secondaryTitleRegion;
    public static ImageRegion headerSecondaryRegion;
    public static ImageRegion listTitleRegion;
    public static ImageRegion headerListRegion;
    public static ImageRegion footerCenterRegion;
    public static ImageRegion termsIntroRegion;
    public static ImageRegion inputFieldRegion;
    public static ImageRegion inputFieldFocusedRegion;
    public static ImageRegion cancelFocusedRegion;
    public static ImageRegion cancelPressedRegion;
    public static ImageRegion submitFocusedRegion;
    public static ImageRegion submitPressedRegion;
    public static ImageRegion removeFocusedRegion;
    public static ImageRegion removePressedRegion;
    public static ImageRegion emailRegion;
    public static ImageRegion emailStudioOptInRegion;
    public static ImageRegion footerNoticeRegion;
    public static ImageRegion panel01Region;

    /**
     * Built once, at class initialization, from the bluray.vfs.root system property followed by
     * three fixed directory names joined with the platform separator. If the property is unset,
     * getProperty returns null and string concatenation puts the text null at the start of the
     * path.
     */
    private static final File jarDirectory =
        new File( System.getProperty( "bluray.vfs.root" ) + File.separator +
                  "BDMV"           + File.separator +
                  "JAR"            + File.separator +
                  "88891"
                );

    /**
     * The three steps depend on this order: defineRegions reads the image fields that loadImages
     * assigns, and linkRegions reads the region fields that defineRegions assigns. On a first
     * construction, any other order would pass null images to ImageRegion or copy null references
     * into the alias fields.
     */
    public RegistrationImages()
    {
        this.loadImages();
        this.defineRegions();
        this.linkRegions();
    }

    /**
     * Meant to run after construction; it passes the main sheet and then the second sheet to
     * ImageLoader2.awaitImage, and CryptoTables.initialize is called only after both of those
     * calls have returned. The error panel image is not passed to awaitImage here.
     */
    public void finishLoading()
    {
        ImageLoader2.awaitImage( mainSheetImage );
        ImageLoader2.awaitImage( secondSheetImage );

        CryptoTables.initialize();
    }

    /**
     * Passes the two sheets to ImageLoader2.releaseImage. The static image and region fields keep
     * their references afterwards, so anything that reads them still gets the same objects;
     * constructing a new instance is what assigns fresh images.
     */
    public void release()
    {
        ImageLoader2.releaseImage( mainSheetImage );
        ImageLoader2.releaseImage( secondSheetImage );
    }

    /**
     * setBaseDir is called before the three loads, so the loader already has jarDirectory when it
     * receives the bare file names; each load result goes straight into a static field, replacing
     * any image an earlier instance stored.
     */
    private void loadImages()
    {
        ImageLoader2.setBaseDir( jarDirectory );
        mainSheetImage   = ImageLoader2.tryLoadImage( "UserRegComposites1.png" );
        secondSheetImage = ImageLoader2.tryLoadImage( "UserRegComposites2.png" );
        errorPanelImage  = ImageLoader2.tryLoadImage( "error_panel_image.png"  );
	}

    /**
     * Each call passes an image, a name string and four integers to the ImageRegion constructor
     * and stores the result in a static field. A few fields are assigned twice, and the later
     * assignment is the object that linkRegions and the screens see, so an edit to one of them
     * only takes effect in the later assignment.
     */
    private void defineRegions()
    {
        // Built from its own image, not from a sheet, so its integers have no relation to the
        // sheet regions below.
        errorPanelRegion = new ImageRegion( errorPanelImage, "error_panel_image", 0, 0, 1176, 592 );

        emptyRegion = new ImageRegion( mainSheetImage, "empty", 0, 0, 0, 0 );
        // The next rows chain on their second integer: each equals the second plus the fourth
        // integer of the row before, so 0 + 558 = 558 for the keyboard, 558 + 320 = 878 for the
        // banner and 878 + 125 = 1003 for termsIntro1. Changing one of those fourth values means
        // moving the next row's second value by the same amount.
        policyBoxRegion = new ImageRegion( mainSheetImage, "image_policyBox", 0, 0, 1335, 558 );
        keyboardRegion = new ImageRegion( mainSheetImage, "image_keyboard", 0, 558, 1203, 320 );
        bannerBdliveRegion = new ImageRegion( mainSheetImage, "image_bannerBDLIVE", 0, 878, 1920, 125 );
        termsIntro1Region = new ImageRegion( mainSheetImage, "image_termsIntro1", 0, 1003, 1232, 65 );
        // The first integer, 1232, equals termsIntro1Region's third integer, and the second, 1003,
        // is shared with that row.
        spaceActiveRegion = new ImageRegion( mainSheetImage, "button_space_a", 1232, 1003, 464, 73 );
        spaceSelectedRegion = new ImageRegion( mainSheetImage, "button_space_s", 1203, 558, 464, 73 );
        newAccountTextRegion = new ImageRegion( mainSheetImage, "image_textNewAccount", 1203, 631, 271, 96 );
        emailPartnersRegion = new ImageRegion( mainSheetImage, "image_emailPartners", 1203, 727, 391, 64 );
        headerUpdateRegion = new ImageRegion( mainSheetImage, "image_headerUpdate", 1203, 791, 616, 38 );
        createPasswordRegion = new ImageRegion( mainSheetImage, "image_createPasswrd", 1203, 829, 570, 41 );
        emailStudioRegion = new ImageRegion( mainSheetImage, "image_emailParamount", 1474, 631, 389, 59 );
        changePassRegion = new ImageRegion( mainSheetImage, "image_changePass", 1335, 0, 539, 36 );
        backspaceActiveRegion = new ImageRegion( mainSheetImage, "button_backspace_a", 1594, 690, 264, 73 );
        backspaceSelectedRegion = new ImageRegion( mainSheetImage, "button_backspace_s", 1335, 36, 264, 73 );
        headerTermsRegion = new ImageRegion( mainSheetImage, "image_headerTerms", 1335, 109, 484, 38 );
        // The infoBar01 and registration rows chain the same way on their second integer, 147,
        // 186, 225 and 264, each 39 apart because each fourth integer is 39. linkRegions later
        // points infoBar01NormalRegion and infoBar01SelectedRegion at the registration pair, so
        // the infoBar01 objects made here survive only in infoBar01PrimaryRegion and
        // infoBar01SecondaryRegion.
        infoBar01NormalRegion = new ImageRegion( mainSheetImage, "button_infoBar01_n", 1335, 147, 436, 39 );
        infoBar01SelectedRegion = new ImageRegion( mainSheetImage, "button_infoBar01_s", 1335, 186, 436, 39 );
        registrationFocusRegion = new ImageRegion( mainSheetImage, "button_registration_f", 1335, 225, 435, 39 );
        registrationNormalRegion = new ImageRegion( mainSheetImage, "button_registration_n", 1335, 264, 435, 39 );
        headerBdliveRegion = new ImageRegion( mainSheetImage, "image_headerBDLIVE", 1335, 303, 331, 51 );
        infoBar01ImageRegion = new ImageRegion( mainSheetImage, "image_infoBar01", 1335, 354, 434, 37 );
        pleaseProvideRegion = new ImageRegion( mainSheetImage, "image_pleaseProvide", 1335, 391, 467, 34 );
        // linkRegions replaces this focus region and countryUpFocusRegion below with the
        // second-sheet button_countryDown_s and button_countryUp_s objects, so after construction
        // no field holds either object created here.
        countryDownFocusRegion = new ImageRegion( mainSheetImage, "button_countryDown_f", 1335, 425, 381, 41 );
        countryUpFocusRegion = new ImageRegion( mainSheetImage, "button_countryUp_f", 1335, 466, 381, 41 );
        headerPrivacyRegion = new ImageRegion( mainSheetImage, "image_headerPrivacy", 1335, 507, 411, 38 );
        textRemoveRegion = new ImageRegion( mainSheetImage, "image_textRemove", 1667, 545, 239, 65 );
        enterCancelActiveRegion = new ImageRegion( mainSheetImage, "button_enterCancel_a", 1716, 425, 201, 73 );
        enterCancelSelectedRegion = new ImageRegion( mainSheetImage, "button_enterCancel_s", 1696, 1003, 201, 73 );
        cancelInfoRegion = new ImageRegion( mainSheetImage, "image_cancelInfo", 1599, 36, 214, 65 );
        // zipCodeRegion is assigned again from the second sheet further down in this method, and
        // that later object is the one kept.
        zipCodeRegion = new ImageRegion( mainSheetImage, "image_zipCode", 1666, 303, 254, 41 );
        monthDownSelectedRegion = new ImageRegion( mainSheetImage, "button_monthDown_s", 1746, 498, 173, 39 );
        viewPrivacyActiveRegion = new ImageRegion( mainSheetImage, "button_viewPrivacy_a", 1594, 763, 311, 21 );
        panel02Region = new ImageRegion( mainSheetImage, "image_panel02", 1769, 344, 143, 42 );
        birthdateRegion = new ImageRegion( mainSheetImage, "image_birthdate", 1770, 225, 148, 36 );
        forgotActiveRegion = new ImageRegion( mainSheetImage, "button_forgot_a", 1667, 610, 245, 21 );
        yearDownFocusRegion = new ImageRegion( mainSheetImage, "button_yearDown_f", 1770, 261, 125, 41 );
        yearUpFocusRegion = new ImageRegion( mainSheetImage, "button_yearUp_f", 1773, 829, 125, 41 );
        keysActiveRegion = new ImageRegion( mainSheetImage, "button_keys_a", 1813, 36, 67, 73 );
        keysSelectedRegion = new ImageRegion( mainSheetImage, "button_keys_s", 1771, 147, 67, 73 );
        // Replaced further down by a second-sheet textfield_emailAddress region, so this object is
        // not held by any field once defineRegions returns.
        emailAddressTextfieldRegion = new ImageRegion( mainSheetImage, "textfield_emailAddress", 0, 1068, 401, 12 );
        dayDownSelectedRegion = new ImageRegion( mainSheetImage, "button_dayDown_s", 1802, 386, 103, 39 );
        plateDayRegion = new ImageRegion( mainSheetImage, "image_plateDay", 1819, 109, 101, 37 );
        femaleRegion = new ImageRegion( mainSheetImage, "image_female", 1474, 690, 93, 36 );
        // Replaced further down by a second-sheet image_userId region with different integers.
        userIdRegion = new ImageRegion( mainSheetImage, "image_userId", 1819, 784, 94, 30 );
        maleRegion = new ImageRegion( mainSheetImage, "image_male", 1838, 146, 69, 36 );
        backActiveRegion = new ImageRegion( mainSheetImage, "button_back_a", 1838, 182, 65, 21 );
        backNormalRegion = new ImageRegion( mainSheetImage, "button_back_n", 1838, 203, 65, 21 );
        nextActiveRegion = new ImageRegion( mainSheetImage, "button_next_a", 1858, 690, 59, 21 );
        nextNormalRegion = new ImageRegion( mainSheetImage, "button_next_n", 1858, 711, 59, 21 );
        nextSelectedRegion = new ImageRegion( mainSheetImage, "button_next_s", 1858, 732, 59, 21 );
        // Replaced further down by a second-sheet textfield_zipCode region.
        zipCodeTextfieldRegion = new ImageRegion( mainSheetImage, "textfield_zipCode", 1863, 631, 57, 17 );
        yesActiveRegion = new ImageRegion( mainSheetImage, "button_yes_a", 1874, 0, 45, 21 );
        yesNormalRegion = new ImageRegion( mainSheetImage, "button_yes_n", 1863, 648, 45, 21 );
        yesSelectedRegion = new ImageRegion( mainSheetImage, "button_yes_s", 1863, 669, 45, 21 );
        radioNormalRegion = new ImageRegion( mainSheetImage, "button_radio_n", 1880, 21, 29, 29 );
        radioNormalOnRegion = new ImageRegion( mainSheetImage, "button_radio_n_on", 1880, 50, 29, 29 );
        radioSelectedRegion = new ImageRegion( mainSheetImage, "button_radio_s", 1880, 79, 29, 29 );
        checkboxNormalRegion = new ImageRegion( mainSheetImage, "button_checkbox_n", 1567, 690, 26, 26 );
        scrollRegion = new ImageRegion( mainSheetImage, "image_scroll", 1898, 814, 15, 45 );
        dayTextfieldRegion = new ImageRegion( mainSheetImage, "textfield_day", 1895, 261, 23, 17 );
        radioRegion = new ImageRegion( mainSheetImage, "image_radio", 1898, 859, 17, 17 );
        checkRegion = new ImageRegion( mainSheetImage, "image_check", 1895, 278, 18, 16 );
        arrowDownNormalRegion = new ImageRegion( mainSheetImage, "button_arrowDown_n", 1903, 182, 16, 14 );
        arrowDownSelectedRegion = new ImageRegion( mainSheetImage, "button_arrowDown_s", 1903, 196, 16, 14 );
        arrowUpNormalRegion = new ImageRegion( mainSheetImage, "button_arrowUp_n", 1903, 210, 16, 14 );
        arrowUpSelectedRegion = new ImageRegion( mainSheetImage, "button_arrowUp_s", 1819, 814, 16, 14 );
        downSelectedRegion = new ImageRegion( mainSheetImage, "button_down_s", 1835, 814, 16, 14 );
        upSelectedRegion = new ImageRegion( mainSheetImage, "button_up_s", 1851, 814, 16, 14 );

        // Regions from here to the end of the method are built from the second sheet. The first
        // rows chain on their second integer as on the main sheet: 0, 95, 190, then 285, 382, 405
        // and 427, each being the previous second integer plus the previous fourth.
        termsIntro2Region = new ImageRegion( secondSheetImage, "image_termsIntro2", 0, 0, 1310, 95 );
        privacyIntro2Region = new ImageRegion( secondSheetImage, "image_privacyIntro2", 0, 95, 1260, 95 );
        privacyIntro1Region = new ImageRegion( secondSheetImage, "image_privacyIntro1", 0, 190, 1171, 95 );
        retrieveRegion = new ImageRegion( secondSheetImage, "image_retrieve", 0, 285, 916, 97 );
        welcomeBackRegion = new ImageRegion( secondSheetImage, "image_welcomeBack", 916, 285, 895, 64 );
        fontStripPpTosRegion = new ImageRegion( secondSheetImage, "fontStrip_PP_TOS", 0, 382, 1326, 23 );
        fontStripGenericRegion = new ImageRegion( secondSheetImage, "fontStrip_Generic", 0, 405, 1332, 22 );
        emailPartRegion = new ImageRegion( secondSheetImage, "image_emailPart", 0, 427, 779, 34 );
        emailParaRegion = new ImageRegion( secondSheetImage, "image_emailPara", 1171, 190, 662, 34 );
        createUserRegion = new ImageRegion( secondSheetImage, "image_createUser", 1326, 349, 444, 35 );
        loginPassFocusRegion = new ImageRegion( secondSheetImage, "button_loginPass_f", 1171, 224, 381, 39 );
        userDownFocusRegion = new ImageRegion( secondSheetImage, "button_userDown_f", 1260, 95, 381, 39 );
        userUpFocusRegion = new ImageRegion( secondSheetImage, "button_userUp_f", 1260, 134, 381, 39 );
        // These two second-sheet objects end up behind both the focus and the selected country
        // arrow fields once linkRegions has run.
        countryDownSelectedRegion = new ImageRegion( secondSheetImage, "button_countryDown_s", 1310, 0, 379, 39 );
        countryUpSelectedRegion = new ImageRegion( secondSheetImage, "button_countryUp_s", 1310, 39, 379, 39 );
        loginPassNormalRegion = new ImageRegion( secondSheetImage, "button_loginPass_n", 1332, 384, 379, 39 );
        loginPassSelectedRegion = new ImageRegion( secondSheetImage, "button_loginPass_s", 1332, 423, 379, 39 );
        userUpSelectedRegion = new ImageRegion( secondSheetImage, "button_userUp_s", 779, 427, 379, 39 );
        panel03Region = new ImageRegion( secondSheetImage, "image_panel03", 1552, 224, 351, 42 );
        headerRegisRegion = new ImageRegion( secondSheetImage, "image_headerRegis", 1158, 462, 368, 38 );
        plateScroll01Region = new ImageRegion( secondSheetImage, "image_plateScroll01", 1526, 462, 377, 37 );
        loginPassRegion = new ImageRegion( secondSheetImage, "image_loginPass", 1526, 499, 377, 37 );
        // locationRegion is assigned again shortly below with different integers from the same
        // sheet, so only that second object is kept.
        locationRegion = new ImageRegion( secondSheetImage, "image_location", 0, 461, 322, 41 );
        panel05FocusRegion = new ImageRegion( secondSheetImage, "button_panel05_f", 322, 461, 330, 39 );
        panel05NormalRegion = new ImageRegion( secondSheetImage, "button_panel05_n", 652, 466, 330, 39 );
        locationRegion = new ImageRegion( secondSheetImage, "image_location", 322, 500, 308, 41 );
        panel05Region = new ImageRegion( secondSheetImage, "image_panel05", 982, 500, 328, 37 );
        returnDownloadRegion = new ImageRegion( secondSheetImage, "image_returnDownld", 1711, 384, 192, 60 );
        panel04Region = new ImageRegion( secondSheetImage, "image_panel04", 1641, 78, 267, 42 );
        // This second-sheet zipCodeRegion replaces the main-sheet one made earlier, and its third
        // integer is 242 against 254 there.
        zipCodeRegion = new ImageRegion( secondSheetImage, "image_zipCode", 1641, 120, 242, 41 );
        confirmPassRegion = new ImageRegion( secondSheetImage, "image_confirmPass", 0, 502, 275, 36 );
        zipCodeFocusRegion = new ImageRegion( secondSheetImage, "button_zipCode_f", 0, 538, 234, 41 );
        rememberRegion = new ImageRegion( secondSheetImage, "image_remember", 630, 505, 277, 34 );
        zipCodeNormalRegion = new ImageRegion( secondSheetImage, "button_zipCode_n", 1310, 536, 234, 39 );
        zipCodeSelectedRegion = new ImageRegion( secondSheetImage, "button_zipCode_s", 1544, 536, 234, 39 );
        infoBar02FocusRegion = new ImageRegion( secondSheetImage, "button_infoBar02_f", 907, 537, 234, 38 );
        infoBar02NormalRegion = new ImageRegion( secondSheetImage, "button_infoBar02_n", 630, 539, 234, 38 );
        infoBar02ImageRegion = new ImageRegion( secondSheetImage, "image_infoBar02", 234, 541, 232, 37 );
        confirmRegion = new ImageRegion( secondSheetImage, "image_confirm", 864, 575, 233, 36 );
        monthDownFocusRegion = new ImageRegion( secondSheetImage, "button_monthDown_f", 1689, 0, 175, 41 );
        monthUpFocusRegion = new ImageRegion( secondSheetImage, "button_monthUp_f", 466, 577, 175, 41 );
        // Through linkRegions this object is also held by confirmTextfieldAliasRegion and
        // confirmTextfieldSecondaryRegion.
        confirmTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_confirm", 1260, 173, 401, 17 );
        monthUpSelectedRegion = new ImageRegion( secondSheetImage, "button_monthUp_s", 641, 577, 173, 39 );
        viewPrivacyNormalRegion = new ImageRegion( secondSheetImage, "button_viewPrivacy_n", 1171, 263, 311, 21 );
        viewPrivacySelectedRegion = new ImageRegion( secondSheetImage, "button_viewPrivacy_s", 916, 349, 311, 21 );
        headerLogInRegion = new ImageRegion( secondSheetImage, "image_headerLogIn", 234, 578, 171, 38 );
        emailAddressRegion = new ImageRegion( secondSheetImage, "image_emailAddress", 1310, 500, 177, 36 );
        plateMonthRegion = new ImageRegion( secondSheetImage, "image_plateMonth", 1689, 41, 171, 37 );
        submitTextRegion = new ImageRegion( secondSheetImage, "image_textSubmit", 0, 579, 174, 36 );
        passwordTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_password", 1482, 266, 347, 17 );
        viewTermsActiveRegion = new ImageRegion( secondSheetImage, "button_viewTerms_a", 0, 616, 272, 21 );
        viewTermsNormalRegion = new ImageRegion( secondSheetImage, "button_viewTerms_n", 1097, 575, 272, 21 );
        viewTermsSelectedRegion = new ImageRegion( secondSheetImage, "button_viewTerms_s", 1369, 575, 272, 21 );
        emailAddressAxRegion = new ImageRegion( secondSheetImage, "image_emailAddressAx", 272, 616, 185, 30 );
        forgotNormalRegion = new ImageRegion( secondSheetImage, "button_forgot_n", 1661, 161, 245, 21 );
        forgotSelectedRegion = new ImageRegion( secondSheetImage, "button_forgot_s", 0, 637, 245, 21 );
        termsActiveRegion = new ImageRegion( secondSheetImage, "button_terms_a", 1641, 575, 241, 21 );
        termsNormalRegion = new ImageRegion( secondSheetImage, "button_terms_n", 1097, 596, 241, 21 );
        termsSelectedRegion = new ImageRegion( secondSheetImage, "button_terms_s", 814, 611, 241, 21 );
        yearDownSelectedRegion = new ImageRegion( secondSheetImage, "button_yearDown_s", 1778, 536, 123, 39 );
        yearUpSelectedRegion = new ImageRegion( secondSheetImage, "button_yearUp_s", 641, 616, 123, 39 );
        modifyAccountActiveRegion = new ImageRegion( secondSheetImage, "button_modifyAccount_a", 245, 646, 221, 21 );
        modifyAccountNormalRegion = new ImageRegion( secondSheetImage, "button_modifyAccount_n", 0, 658, 221, 21 );
        modifyAccountSelectedRegion = new ImageRegion( secondSheetImage, "button_modifyAccount_s", 1338, 596, 221, 21 );
        plateYearRegion = new ImageRegion( secondSheetImage, "image_plateYear", 1141, 537, 121, 37 );
        passwordRegion = new ImageRegion( secondSheetImage, "image_password", 466, 541, 124, 36 );
        // Replaces the main-sheet textfield_emailAddress region; the third integer here is 262
        // against 401 in the earlier assignment.
        emailAddressTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_emailAddress", 1310, 78, 262, 17 );
        userIdTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_userID", 1559, 596, 277, 16 );
        dayDownFocusRegion = new ImageRegion( secondSheetImage, "button_dayDown_f", 1811, 283, 105, 41 );
        dayUpFocusRegion = new ImageRegion( secondSheetImage, "button_dayUp_f", 1811, 324, 105, 41 );
        privacyActiveRegion = new ImageRegion( secondSheetImage, "button_privacy_a", 1559, 612, 199, 21 );
        privacyNormalRegion = new ImageRegion( secondSheetImage, "button_privacy_n", 1055, 617, 199, 21 );
        privacySelectedRegion = new ImageRegion( secondSheetImage, "button_privacy_s", 764, 632, 199, 21 );
        dayUpSelectedRegion = new ImageRegion( secondSheetImage, "button_dayUp_s", 1758, 612, 103, 39 );
        // Through linkRegions this object is also held by userTextfieldAliasRegion.
        userTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_user", 1254, 617, 211, 19 );
        newAccountActiveRegion = new ImageRegion( secondSheetImage, "button_newAccount_a", 457, 618, 181, 21 );
        newAccountNormalRegion = new ImageRegion( secondSheetImage, "button_newAccount_n", 1465, 633, 181, 21 );
        newAccountSelectedRegion = new ImageRegion( secondSheetImage, "button_newAccount_s", 1254, 636, 181, 21 );
        // Replaces the main-sheet image_userId region made earlier.
        userIdRegion = new ImageRegion( secondSheetImage, "image_userId", 982, 466, 105, 31 );
        tryAgainActiveRegion = new ImageRegion( secondSheetImage, "button_tryAgain_a", 1158, 427, 128, 21 );
        tryAgainNormalRegion = new ImageRegion( secondSheetImage, "button_tryAgain_n", 466, 639, 128, 21 );
        tryAgainSelectedRegion = new ImageRegion( secondSheetImage, "button_tryAgain_s", 1646, 651, 128, 21 );
        declineActiveRegion = new ImageRegion( secondSheetImage, "button_decline_a", 1774, 651, 122, 21 );
        declineNormalRegion = new ImageRegion( secondSheetImage, "button_decline_n", 1435, 654, 122, 21 );
        declineSelectedRegion = new ImageRegion( secondSheetImage, "button_decline_s", 963, 638, 122, 21 );
        acceptActiveRegion = new ImageRegion( secondSheetImage, "button_accept_a", 1085, 638, 110, 21 );
        acceptNormalRegion = new ImageRegion( secondSheetImage, "button_accept_n", 764, 653, 110, 21 );
        acceptSelectedRegion = new ImageRegion( secondSheetImage, "button_accept_s", 594, 655, 110, 21 );
        removeActiveRegion = new ImageRegion( secondSheetImage, "button_remove_a", 466, 660, 101, 21 );
        removeNormalRegion = new ImageRegion( secondSheetImage, "button_remove_n", 221, 667, 101, 21 );
        removeSelectedRegion = new ImageRegion( secondSheetImage, "button_remove_s", 322, 667, 101, 21 );
        // After linkRegions, cancelActiveRegion holds the button_cancel_s object created two
        // assignments down, so no field keeps the object made here; cancelNormalRegion keeps its
        // own object.
        cancelActiveRegion = new ImageRegion( secondSheetImage, "button_cancel_a", 1227, 349, 96, 21 );
        cancelNormalRegion = new ImageRegion( secondSheetImage, "button_cancel_n", 0, 679, 96, 21 );
        cancelSelectedRegion = new ImageRegion( secondSheetImage, "button_cancel_s", 96, 679, 96, 21 );
        // linkRegions copies the selected and active submit objects unchanged into
        // submitFocusedRegion and submitPressedRegion.
        submitActiveRegion = new ImageRegion( secondSheetImage, "button_submit_a", 1195, 657, 96, 21 );
        submitNormalRegion = new ImageRegion( secondSheetImage, "button_submit_n", 1291, 657, 96, 21 );
        submitSelectedRegion = new ImageRegion( secondSheetImage, "button_submit_s", 874, 659, 96, 21 );
        backSelectedRegion = new ImageRegion( secondSheetImage, "button_back_s", 907, 505, 65, 21 );
        // Replaces the main-sheet textfield_zipCode region made earlier.
        zipCodeTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_zipCode", 1195, 638, 58, 17 );
        radioSelectedOnRegion = new ImageRegion( secondSheetImage, "button_radio_s_on", 1487, 500, 29, 29 );
        yearTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_year", 1572, 78, 44, 17 );
        noActiveRegion = new ImageRegion( secondSheetImage, "button_no_a", 1770, 349, 33, 21 );
        noNormalRegion = new ImageRegion( secondSheetImage, "button_no_n", 590, 541, 33, 21 );
        noSelectedRegion = new ImageRegion( secondSheetImage, "button_no_s", 1883, 120, 33, 21 );
        // Each region takes the image passed in its own call, so states of one button can come
        // from different sheets: checkboxNormalRegion is built from the main sheet and this
        // selected state from the second.
        checkboxSelectedRegion = new ImageRegion( secondSheetImage, "button_checkbox_s", 864, 539, 26, 26 );
        countryTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_country", 1883, 141, 35, 17 );
        monthTextfieldRegion = new ImageRegion( secondSheetImage, "textfield_month", 594, 639, 31, 16 );
    }

    // Points related button states at shared regions.
    private void linkRegions()
    {
        // The infoBar01 objects are saved into the Primary and Secondary fields first, because the
        // assignments after the registration aliases overwrite infoBar01NormalRegion and
        // infoBar01SelectedRegion. Traced: infoBar01SelectedRegion ends as button_registration_f
        // by way of registrationAliasRegion and registrationSecondaryRegion. This method must run
        // once per defineRegions; run again, the Primary and Secondary fields would receive the
        // registration objects.
        infoBar01SecondaryRegion = infoBar01SelectedRegion;
        infoBar01PrimaryRegion = infoBar01NormalRegion;
        registrationAliasRegion = registrationFocusRegion;
        registrationSecondaryRegion = registrationAliasRegion;
        // From here on infoBar01NormalRegion is the button_registration_n object, which is why
        // inputFieldRegion, set near the end, gets that object and not button_infoBar01_n.
        infoBar01NormalRegion = registrationNormalRegion;
        infoBar01SelectedRegion = registrationSecondaryRegion;
        headerBdliveRegion = headerBdliveRegion;
        headerBdliveRegion = headerBdliveRegion;
        headerBdliveRegion = headerBdliveRegion;
        headerBdliveRegion = headerBdliveRegion;
        infoBar01ImageRegion = infoBar01ImageRegion;
        pleaseProvideRegion = pleaseProvideRegion;
        // Traced in order: the alias takes the second-sheet button_countryDown_s object,
        // countryDownFocusRegion takes it from the alias, and countryDownSelectedRegion is then
        // given back the same object, so both fields finish on button_countryDown_s.
        countryDownSelectedAliasRegion = countryDownSelectedRegion;
        countryDownFocusRegion = countryDownSelectedAliasRegion;
        countryDownSelectedRegion = countryDownFocusRegion;
        // countryUpFocusRegion first takes the button_countryUp_s object, so the following
        // assignment hands countryUpSelectedRegion the object it already held and both fields
        // finish on it.
        countryUpFocusRegion = countryUpSelectedRegion;
        countryUpSelectedRegion = countryUpFocusRegion;
        headerRegisRegion = headerRegisRegion;
        plateScroll01Region = plateScroll01Region;
        plateScroll01Region = plateScroll01Region;
        cancelInfoRegion = cancelInfoRegion;
        cancelInfoRegion = cancelInfoRegion;
        panel05ButtonAliasRegion = panel05FocusRegion;
        rememberRegion = rememberRegion;
        infoBar02AliasRegion = infoBar02FocusRegion;
        infoBar02ImageRegion = infoBar02ImageRegion;
        confirmTextfieldAliasRegion = confirmTextfieldRegion;
        confirmTextfieldSecondaryRegion = confirmTextfieldAliasRegion;
        panel02Region = panel02Region;
        panel02Region = panel02Region;
        panel02Region = panel02Region;
        panel02Region = panel02Region;
        userTextfieldRegion = userTextfieldRegion;
        userTextfieldAliasRegion = userTextfieldRegion;
        cancelActiveRegion = cancelActiveRegion;
        cancelNormalRegion = cancelNormalRegion;
        cancelSelectedRegion = cancelSelectedRegion;
        // Traced with a for the button_cancel_a object and s for button_cancel_s: this makes
        // cancelActiveRegion s, the next assignment to cancelSelectedRegion copies s back into it,
        // and each later swap through these fields and the cancel alias fields moves only s and
        // the unchanged normal object. Both active and selected finish as s, and the cancel and
        // footer state fields set below inherit that.
        cancelActiveRegion = cancelSelectedRegion;
        cancelNormalRegion = cancelNormalRegion;
        cancelSelectedRegion = cancelActiveRegion;
        cancelActiveRegion = cancelSelectedRegion;
        cancelNormalRegion = cancelNormalRegion;
        cancelSelectedRegion = cancelActiveRegion;
        // The alias fields capture the three cancel objects as they stand after the swaps above,
        // and the next three assignments copy them straight back, so no cancel field changes after
        // this point.
        cancelAliasActiveRegion = cancelActiveRegion;
        cancelAliasNormalRegion = cancelNormalRegion;
        cancelAliasSelectedRegion = cancelSelectedRegion;
        cancelActiveRegion = cancelAliasActiveRegion;
        cancelNormalRegion = cancelAliasNormalRegion;
        cancelSelectedRegion = cancelAliasSelectedRegion;
        submitActiveRegion = submitActiveRegion;
        submitNormalRegion = submitNormalRegion;
        submitSelectedRegion = submitSelectedRegion;
        nextActiveRegion = nextActiveRegion;
        nextNormalRegion = nextNormalRegion;
        nextSelectedRegion = nextSelectedRegion;
        checkboxNormalRegion = checkboxNormalRegion;
        checkboxSelectedRegion = checkboxSelectedRegion;
        checkboxNormalRegion = checkboxNormalRegion;
        checkboxSelectedRegion = checkboxSelectedRegion;
        checkboxNormalRegion = checkboxNormalRegion;
        checkboxSelectedRegion = checkboxSelectedRegion;
        // Shares the second-sheet textfield_country object under a second name.
        countryTextfieldAliasRegion = countryTextfieldRegion;
        checkRegion = checkRegion;
        checkRegion = checkRegion;
        checkRegion = checkRegion;
        arrowDownNormalRegion = arrowDownNormalRegion;
        arrowDownSelectedRegion = arrowDownSelectedRegion;
        arrowUpNormalRegion = arrowUpNormalRegion;
        arrowUpSelectedRegion = arrowUpSelectedRegion;
        arrowDownNormalRegion = arrowDownNormalRegion;
        arrowDownSelectedRegion = arrowDownSelectedRegion;
        arrowUpNormalRegion = arrowUpNormalRegion;
        arrowUpSelectedRegion = arrowUpSelectedRegion;
        // Screens that name these regions get the sheet regions drawn in the same places.
        scrollUpRegion = arrowUpNormalRegion;
        // The focused scroll fields take the separate up and down selected objects, while the
        // unfocused ones take the arrow normal objects, all built from the main sheet.
        scrollUpFocusedRegion = upSelectedRegion;
        scrollDownRegion = arrowDownNormalRegion;
        scrollDownFocusedRegion = downSelectedRegion;
        // The left footer takes the cancel alias objects, so its focused and pressed fields both
        // hold button_cancel_s, while the middle and right footers below take three distinct
        // decline and accept objects each.
        footerLeftNormalRegion = cancelAliasNormalRegion;
        footerLeftFocusedRegion = cancelAliasSelectedRegion;
        footerLeftPressedRegion = cancelAliasActiveRegion;
        footerMiddleNormalRegion = declineNormalRegion;
        footerMiddleFocusedRegion = declineSelectedRegion;
        footerMiddlePressedRegion = declineActiveRegion;
        footerRightNormalRegion = acceptNormalRegion;
        footerRightFocusedRegion = acceptSelectedRegion;
        footerRightPressedRegion = acceptActiveRegion;
        // The remaining assignments give screen-facing names to regions created above without
        // making new objects, and no source field is changed again in this method, so each name
        // keeps the object it receives here.
        footerTextRegion = cancelInfoRegion;
        textPanelRegion = policyBoxRegion;
        secondaryTitleRegion = privacyIntro2Region;
        headerSecondaryRegion = headerPrivacyRegion;
        listTitleRegion = termsIntro2Region;
        headerListRegion = headerTermsRegion;
        footerCenterRegion = panel04Region;
        termsIntroRegion = termsIntro1Region;
        // Reads infoBar01NormalRegion and infoBar01SelectedRegion after they were pointed at the
        // registration objects, so these two fields get button_registration_n and
        // button_registration_f.
        inputFieldRegion = infoBar01NormalRegion;
        inputFieldFocusedRegion = infoBar01SelectedRegion;
        // Both of these fields hold the button_cancel_s object, as traced through the cancel swaps
        // above.
        cancelFocusedRegion = cancelSelectedRegion;
        cancelPressedRegion = cancelActiveRegion;
        // The submit and remove state fields take the selected and active objects exactly as
        // defineRegions built them, with no swapping involved.
        submitFocusedRegion = submitSelectedRegion;
        submitPressedRegion = submitActiveRegion;
        removeFocusedRegion = removeSelectedRegion;
        removePressedRegion = removeActiveRegion;
        // emailRegion shares the main-sheet image_createPasswrd object, and emailStudioOptInRegion
        // shares the second-sheet image_emailPara object.
        emailRegion = createPasswordRegion;
        emailStudioOptInRegion = emailParaRegion;
        // Gets the same all-zero object as emptyRegion.
        footerNoticeRegion = emptyRegion;
        // panel01Region has no region of its own and shares the second-sheet image_panel03 object.
        panel01Region = panel03Region;
    }
}
