package unnamed;

import java.util.ArrayList;

/**
 * This module represents the MainMenu screen.
 */
public class MainMenuScreen extends PageNavigator {
    /**
     * Creates a new MainMenuScreen.
     * 
     * @param context the EventGroup
     */
    public MainMenuScreen(EventGroup context) {
        super(context);

        // Each grid gets three regions in normal, selected, active order. Both arrows reuse the
        // selected region as the third.
        IndexedCellGrid navBar = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.arrowUpNormalRegion, RegistrationImages.upSelectedRegion,
                RegistrationImages.upSelectedRegion}, 1606, 345, 2);
        IndexedCellGrid navBar2 = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.arrowDownNormalRegion,
                RegistrationImages.downSelectedRegion, RegistrationImages.downSelectedRegion}, 1606, 874, 2);
        IndexedCellGrid buttonBar = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.backNormalRegion, RegistrationImages.backSelectedRegion,
                RegistrationImages.backActiveRegion}, 1144, 923, 2);
        IndexedCellGrid buttonBar2 = new IndexedCellGrid(context, new ImageRegion[] { RegistrationImages.viewTermsNormalRegion,
                RegistrationImages.viewTermsSelectedRegion, RegistrationImages.viewTermsActiveRegion}, 1318, 923, 2);
        this.textView = new WrappedTextLabel(context, CryptoTables.secondaryFont, "", 329, 350, 6);

        // These four items are the same objects that open the drawables array below, in the same
        // order.
        items = new IndexedCellGrid[] { navBar, navBar2, buttonBar, buttonBar2 };

        // Kept in its own array so the loop at the end dims only this box. It is also placed in
        // drawables, so the drawn box changes.
        CursorBox cursorboxes[] = new CursorBox[] { new CursorBox(context, RegistrationImages.termsIntroRegion, 288, 232, 1) };

        // The back and view-terms normal images are added again as plain boxes at the items' own
        // spots (1144,923 and 1318,923). Each has a panel 39 px left and 11 px up, e.g. 1105,912.
        drawables = new Drawable2[] { navBar, navBar2, buttonBar, buttonBar2, textView, new CursorBox(context, RegistrationImages.bannerBdliveRegion, 0, 74, 0),
                new CursorBox(context, RegistrationImages.headerBdliveRegion, 242, 88, 1),
                new CursorBox(context, RegistrationImages.headerTermsRegion, 242, 151, 1),
                cursorboxes[0],
                new CursorBox(context, RegistrationImages.policyBoxRegion, 294, 337, 1),
                new CursorBox(context, RegistrationImages.backNormalRegion, 1144, 923, 1),
                new CursorBox(context, RegistrationImages.viewTermsNormalRegion, 1318, 923, 1),
                new CursorBox(context, RegistrationImages.panel02Region, 1105, 912, 1),
                new CursorBox(context, RegistrationImages.panel03Region, 1278, 912, 1),               
        };

        // Starts with no pages.
        pages = new ArrayList<String>();

        for (CursorBox box : cursorboxes) {
            box.setOpacity(50);
        }
    }
}
