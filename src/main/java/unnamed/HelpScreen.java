/*
 * Lays out a registration form in the constructor, storing fifteen three-image IndexedCellGrid
 * items, eight empty WrappedTextLabel fields, a check-mark CursorBox and static CursorBox images
 * in inherited fields. Entry items run down a left column at x 293, date, country and zip controls
 * fill a block from x 908, and next and cancel sit near x 1500. The ten cursorboxes entries get
 * opacity 50 after drawables is built.
 */
package unnamed;

/**
 * This module represents the Help screen.
 */
public class HelpScreen extends RegistrationView {
    
    /**
     * Creates a new HelpScreen.
     * 
     * @param context the EventGroup
     */
    public HelpScreen(EventGroup context) {
        super(context);

        // The three field items share the same regions and x 293 and sit 84 px apart (y 335, 419,
        // 503); their third region repeats the normal image.
        IndexedCellGrid lastname = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.registrationNormalRegion, RegistrationImages.registrationAliasRegion, RegistrationImages.registrationNormalRegion}, new int[] {293,293,293}, new int[] {335,335,335}, 2);
        IndexedCellGrid email = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.registrationNormalRegion, RegistrationImages.registrationAliasRegion, RegistrationImages.registrationNormalRegion}, new int[] {293, 293,293}, new int[] {419,419,419}, 2);
        IndexedCellGrid confirm = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.registrationNormalRegion, RegistrationImages.registrationAliasRegion, RegistrationImages.registrationNormalRegion}, new int[] {293, 293,293}, new int[] {503,503,503}, 2);
        
        IndexedCellGrid remember = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.checkboxNormalRegion, RegistrationImages.checkboxSelectedRegion, RegistrationImages.checkboxNormalRegion}, 292, 559, 2);
        
        // Normal arrows sit 18 px apart at x 1059 (y 338 and 356), while both selected images
        // share (910,335), one pixel up and left of the month plate at (911,336).
        IndexedCellGrid monthUp = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowUpNormalRegion, RegistrationImages.monthUpSelectedRegion, RegistrationImages.monthUpSelectedRegion}, new int[] {1059,910,910}, new int[] {338,335,335}, 2);
        IndexedCellGrid monthDown = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowDownNormalRegion, RegistrationImages.monthDownSelectedRegion, RegistrationImages.monthDownSelectedRegion}, new int[] {1059, 910,910}, new int[] {356, 335,335}, 2);
        
        // Day and year follow the month pattern: selected spots (1111,335) and (1241,335) sit one
        // pixel up and left of their plates at (1112,336) and (1242,336).
        IndexedCellGrid dayUp = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowUpNormalRegion, RegistrationImages.dayUpSelectedRegion, RegistrationImages.dayUpSelectedRegion}, new int[] {1190,1111,1111}, new int[] {338,335,335}, 2);
        IndexedCellGrid dayDown = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowDownNormalRegion, RegistrationImages.dayDownSelectedRegion, RegistrationImages.dayDownSelectedRegion}, new int[] {1190, 1111,1111}, new int[] {356, 335,335}, 2);

        IndexedCellGrid yearUp = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowUpNormalRegion, RegistrationImages.yearUpSelectedRegion, RegistrationImages.yearUpSelectedRegion}, new int[] {1340,1241,1241}, new int[] {338,335,335}, 2);
        IndexedCellGrid yearDown = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowDownNormalRegion, RegistrationImages.yearDownSelectedRegion, RegistrationImages.yearDownSelectedRegion}, new int[] {1340, 1241,1241}, new int[] {356, 335,335}, 2);
    
        // Country arrows repeat the month layout 84 px lower: normal at y 422 and 440, selected at
        // (909,419) beside the scroll plate at (910,420).
        IndexedCellGrid countryUp = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowUpNormalRegion, RegistrationImages.countryUpSelectedRegion, RegistrationImages.countryUpSelectedRegion}, new int[] {1264,909,909}, new int[] {422,419,419}, 2);
        IndexedCellGrid countryDown = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.arrowDownNormalRegion, RegistrationImages.countryDownSelectedRegion, RegistrationImages.countryDownSelectedRegion}, new int[] {1264, 909,909}, new int[] {440, 419,419}, 2);
        
        // All three regions share one spot, and the third is the normal image.
        IndexedCellGrid zipCell = new IndexedCellGrid(context, new ImageRegion[] {RegistrationImages.zipCodeNormalRegion, RegistrationImages.zipCodeSelectedRegion, RegistrationImages.zipCodeNormalRegion}, new int[] {908,908,908}, new int[] {503,503,503}, 2);
        
        // Next and cancel each get a panel 11 px up at x 1483 in drawables, e.g. next at
        // (1525,325) over the panel at (1483,314).
        IndexedCellGrid nextCell = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.nextNormalRegion, RegistrationImages.nextSelectedRegion,
                RegistrationImages.nextActiveRegion}, 1525, 325, 2);
        IndexedCellGrid cancelcell = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.cancelNormalRegion, RegistrationImages.cancelSelectedRegion, RegistrationImages.cancelActiveRegion}, 1507, 405, 2);
        
        
        // Placed 4 px right and 5 px down from the checkbox at (292,559), as in ConfigScreen, but
        // with last argument 2.
        this.rememberMark = new CursorBox(context, RegistrationImages.checkRegion, 296, 564, 2);

        // Left labels sit 16 px right and 12 px down from their fields, e.g. (293,335) becomes
        // (309,347); y 347, 431 and 515 keep the 84 px spacing.
        this.userNameLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 309, 347, 6);
        this.passwordLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 309, 431, 6);
        this.confirmPasswordLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 309, 515, 6);
        
                // Right-block labels sit 12 px below their items: zip (908,503) gives (927,515),
                // country (909,419) gives (928,431) and month (910,335) gives (928,347).
                this.zipLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 927, 515, 6);
        this.regionLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 928, 431, 6);
        this.monthLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 928, 347, 6);
        
        // Day and year labels share the month row y 347, 22 and 19 px right of their selected
        // spots.
        this.dayLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 1133, 347, 6);
        this.yearLabel = new WrappedTextLabel(context, CryptoTables.primaryFont, "", 1260, 347, 6);        
        
        // The same fifteen items open drawables below, in this order.
        this.items = new IndexedCellGrid[] { lastname, email, confirm, remember, monthUp, monthDown, dayUp, dayDown, yearUp, yearDown, countryUp, countryDown, zipCell, nextCell, cancelcell };

        // Only createUserRegion uses last argument 0, yet it still gets opacity 50 below.
        CursorBox[] cursorboxes = {
                new CursorBox(context, RegistrationImages.pleaseProvideRegion, 288, 232, 1),
                new CursorBox(context, RegistrationImages.createUserRegion, 289, 301, 0),
                new CursorBox(context, RegistrationImages.emailRegion, 286, 382, 1),
                new CursorBox(context, RegistrationImages.confirmRegion, 286, 466, 1),
                new CursorBox(context, RegistrationImages.rememberRegion, 323, 558, 1),                
                new CursorBox(context, RegistrationImages.birthdateRegion, 902, 298, 1),
                new CursorBox(context, RegistrationImages.locationRegion, 902, 382, 1),
                new CursorBox(context, RegistrationImages.zipCodeRegion, 902, 466, 1),
                new CursorBox(context, RegistrationImages.cancelInfoRegion, 1478, 442, 1),
                new CursorBox(context, RegistrationImages.retrieveRegion, 905, 557, 1),
        };

        // Order is items, then text views, then static images and the cursorboxes entries.
        this.drawables = new Drawable2[] { lastname, email, confirm, remember, monthUp, monthDown, dayUp, dayDown, yearUp, yearDown, countryUp, countryDown, zipCell, nextCell, cancelcell,
                userNameLabel, passwordLabel, confirmPasswordLabel, zipLabel, regionLabel, monthLabel, dayLabel, yearLabel,
                new CursorBox(context, RegistrationImages.keyboardRegion, 379, 689, 0),
                new CursorBox(context, RegistrationImages.bannerBdliveRegion, 0, 74, 0),
                new CursorBox(context, RegistrationImages.headerBdliveRegion, 242, 88, 1),
                new CursorBox(context, RegistrationImages.headerRegisRegion, 243, 151, 1),
                cursorboxes[0],            
                cursorboxes[1],
                cursorboxes[2],
                cursorboxes[3],
                cursorboxes[4],
                cursorboxes[5],
                cursorboxes[6],
                cursorboxes[7],
                cursorboxes[8],
                cursorboxes[9],
                new CursorBox(context, RegistrationImages.plateMonthRegion, 911, 336, 1),               
                new CursorBox(context, RegistrationImages.plateDayRegion, 1112, 336, 1),
                new CursorBox(context, RegistrationImages.plateYearRegion, 1242, 336, 1),
                new CursorBox(context, RegistrationImages.plateScroll01Region, 910, 420, 1),                                
                new CursorBox(context, RegistrationImages.nextNormalRegion, 1525, 325, 1),
                new CursorBox(context, RegistrationImages.cancelNormalRegion, 1507, 405, 1),
                new CursorBox(context, RegistrationImages.panel02Region, 1483, 314, 1),
                new CursorBox(context, RegistrationImages.panel02Region, 1483, 394, 1),                                
        };
        
        // Only these ten boxes change; the other static boxes keep the opacity they were created
        // with.
        for (CursorBox box : cursorboxes) {
            box.setOpacity(50);
        }
    }
}
