/*
 * Lays out one screen in the constructor, storing its parts in inherited fields: eleven
 * IndexedCellGrid items with three image regions each, two empty WrappedTextLabel fields, a
 * check-mark CursorBox and many static CursorBox images. The same eleven items fill items and also
 * open drawables in the same order, so both arrays refer to the same objects. The five cursorboxes
 * entries are placed in drawables and only afterwards set to opacity 50, which still reaches them
 * because the array holds the same references.
 */
package unnamed;

/**
 * This module represents the Config screen.
 */
public class ConfigScreen extends TextFieldWidget {
    
    /**
     * Creates a new ConfigScreen.
     * 
     * @param context the EventGroup
     */
    public ConfigScreen(EventGroup context) {
        super(context);

        // These items give one position per region. The first is where the normal image sits; the
        // other two put the selected image at (293,355), one pixel up and left of the scroll plate
        // at (294,356).
        IndexedCellGrid scroll = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.plateScroll01Region, RegistrationImages.loginPassSelectedRegion, RegistrationImages.loginPassSelectedRegion}, new int[] {294,293,293}, new int[] {356,355,355}, 2);
        // The normal up arrow sits at (648,358) and the down arrow 18 px lower at (648,376); both
        // selected images share the scroll item's selected spot (293,355).
        IndexedCellGrid userUp = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowUpNormalRegion, RegistrationImages.userUpSelectedRegion, RegistrationImages.userUpSelectedRegion}, new int[] {648,293,293}, new int[] {358,355,355}, 2);
        IndexedCellGrid userDown = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowDownNormalRegion, RegistrationImages.countryDownSelectedAliasRegion, RegistrationImages.countryDownSelectedAliasRegion}, new int[] {648, 293,293}, new int[] {376, 355,355}, 2);
        // All three regions share one spot (294,440), so the image changes but the item stays put.
        IndexedCellGrid plate = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.loginPassNormalRegion, RegistrationImages.loginPassSelectedRegion, RegistrationImages.loginPassSelectedRegion}, new int[] {294,294,294}, new int[] {440,440,440}, 2);
        // The third region repeats the normal checkbox; from here on, items pass one x and y for
        // all regions instead of arrays.
        IndexedCellGrid remember = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.checkboxNormalRegion, RegistrationImages.checkboxSelectedRegion, RegistrationImages.checkboxNormalRegion}, 292, 495, 2);
        IndexedCellGrid submit = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.submitNormalRegion, RegistrationImages.submitSelectedRegion,
                RegistrationImages.submitActiveRegion}, 317, 573, 2);
        IndexedCellGrid modifyAccount = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.modifyAccountNormalRegion, RegistrationImages.modifyAccountSelectedRegion, RegistrationImages.modifyAccountActiveRegion}, 492, 573, 2);
        IndexedCellGrid cancel = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.cancelNormalRegion, RegistrationImages.cancelSelectedRegion, RegistrationImages.cancelActiveRegion}, 789, 573, 2);
        IndexedCellGrid newAcctCell = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.newAccountNormalRegion, RegistrationImages.newAccountSelectedRegion, RegistrationImages.newAccountActiveRegion}, 1395, 258, 2);
        IndexedCellGrid privacyCell = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.privacyNormalRegion, RegistrationImages.privacySelectedRegion, RegistrationImages.privacyActiveRegion}, 1386, 427, 2);
        IndexedCellGrid termsCell = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.termsNormalRegion, RegistrationImages.termsSelectedRegion, RegistrationImages.termsActiveRegion}, 1363, 500, 2);

        // Each label sits 15 px right and 11 px down from its plate: (294,356) plus (15,11) gives
        // (309,367), and (294,440) plus (15,11) gives (309,451) below.
        this.userNameField = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 309, 367, 6);
        this.passwordField = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 309, 451, 6);
        // The mark sits 4 px right and 5 px down from the remember checkbox at (292,495); its last
        // argument is 3, where the other boxes here use 0 or 1.
        this.rememberMark = new CursorBox(context, RegistrationImages.checkRegion, 296, 500, 3);

        CursorBox cursorboxes[] = new CursorBox[] { 
                new CursorBox(context, RegistrationImages.newAccountTextRegion, 1349, 295, 1),
                new CursorBox(context, RegistrationImages.rememberRegion, 323, 494, 1),
                new CursorBox(context, RegistrationImages.passwordRegion, 285, 402, 1),
                new CursorBox(context, RegistrationImages.userIdRegion, 288, 322, 1),
                new CursorBox(context,RegistrationImages.welcomeBackRegion, 289, 233, 1),
        };

        // This list and the start of drawables must change together, or the two arrays stop
        // listing the same items in the same order.
        this.items = new IndexedCellGrid[] { scroll, userUp, userDown, plate, remember, submit, modifyAccount, cancel, newAcctCell, privacyCell, termsCell };

        // Later plain boxes repeat the normal images of several items at those items' own spots,
        // each with a panel 11 px above it, e.g. submit at (317,573) over the panel at (294,562).
        this.drawables = new Drawable2[] { scroll, userUp, userDown, plate, remember, submit, modifyAccount, cancel, newAcctCell, privacyCell, termsCell, userNameField, passwordField, new CursorBox(context, RegistrationImages.keyboardRegion, 379, 689, 0), 
                new CursorBox(context, RegistrationImages.bannerBdliveRegion, 0, 74, 0),
                new CursorBox(context, RegistrationImages.headerBdliveRegion, 242, 88, 1),
                new CursorBox(context, RegistrationImages.headerLogInRegion, 243, 151, 1),
                cursorboxes[0], cursorboxes[1], cursorboxes[2],  cursorboxes[3], cursorboxes[4],                      
                new CursorBox(context, RegistrationImages.plateScroll01Region, 294, 356, 1),                               
                new CursorBox(context, RegistrationImages.submitNormalRegion, 317, 573, 1),
                new CursorBox(context, RegistrationImages.modifyAccountNormalRegion, 492, 573, 1),
                new CursorBox(context, RegistrationImages.cancelNormalRegion, 789, 573, 1),
                new CursorBox(context, RegistrationImages.panel02Region, 294, 562, 1),
                new CursorBox(context, RegistrationImages.panel01Region, 468, 562, 1),
                new CursorBox(context, RegistrationImages.panel02Region, 766, 562, 1),
                new CursorBox(context, RegistrationImages.newAccountNormalRegion, 1395, 258, 1),
                new CursorBox(context, RegistrationImages.privacyNormalRegion, 1386, 427, 1),                              
                new CursorBox(context, RegistrationImages.termsNormalRegion, 1363, 500, 1),
                new CursorBox(context, RegistrationImages.panel01Region, 1351, 247, 1),
                new CursorBox(context, RegistrationImages.panel01Region, 1351, 416, 1),
                new CursorBox(context, RegistrationImages.panel01Region, 1351, 489, 1),
        };
        
        // Only these five boxes get opacity 50; the other static boxes keep the opacity they were
        // created with.
        for (CursorBox box : cursorboxes) {
            box.setOpacity(50);
        }
    }
}
