package unnamed;

import java.util.ArrayList;

/**
 * The terms page of a new account: scroll buttons, then cancel, the center footer, decline and
 * accept, in AgreementScreen's positions 0 to 5.
 */
public class FormLayout extends TextPager {

    public FormLayout(EventGroup group) {
        super(group);
        IndexedCellGrid scrollUp = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.arrowUpNormalRegion, RegistrationImages.upSelectedRegion, RegistrationImages.upSelectedRegion}, 1606, 345, 2);
        IndexedCellGrid scrollDown = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.arrowDownNormalRegion, RegistrationImages.downSelectedRegion, RegistrationImages.downSelectedRegion}, 1606, 874, 2);
        IndexedCellGrid cancel = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.cancelAliasNormalRegion, RegistrationImages.cancelAliasSelectedRegion, RegistrationImages.cancelAliasActiveRegion}, 317, 923, 2);
        IndexedCellGrid center = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.footerCenterRegion, RegistrationImages.footerCenterRegion, RegistrationImages.footerCenterRegion}, 983, 898, 1);
        IndexedCellGrid decline = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.declineNormalRegion, RegistrationImages.declineSelectedRegion, RegistrationImages.declineActiveRegion}, 1323, 923, 2);
        IndexedCellGrid accept = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.acceptNormalRegion, RegistrationImages.acceptSelectedRegion, RegistrationImages.acceptActiveRegion}, 1503, 923, 2);
        pageView = new WrappedTextLabel(group, CryptoTables.secondaryFont, "", 329, 350, 6);
        items = new IndexedCellGrid[]{scrollUp, scrollDown, cancel, center, decline, accept};
        CursorBox labels[] = {new CursorBox(group, RegistrationImages.termsIntro2Region, 289, 232, 1), new CursorBox(group, RegistrationImages.cancelInfoRegion, 289, 965, 0)};
        drawables = new Drawable2[]{
                scrollUp, scrollDown, cancel, center, decline, accept, pageView, new CursorBox(group, RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(group, RegistrationImages.headerBdliveRegion, 242, 88, 1), new CursorBox(group, RegistrationImages.headerTermsRegion, 242, 151, 1), labels[0], labels[1], new CursorBox(group, RegistrationImages.policyBoxRegion, 294, 337, 1), new CursorBox(group, RegistrationImages.cancelAliasNormalRegion, 317, 923, 1), new CursorBox(group, RegistrationImages.declineNormalRegion, 1323, 923, 1), new CursorBox(group, RegistrationImages.acceptNormalRegion, 1503, 923, 1), new CursorBox(group, RegistrationImages.panel02Region, 294, 912, 1), new CursorBox(group, RegistrationImages.panel02Region, 1313, 912, 1), new CursorBox(group, RegistrationImages.panel02Region, 1486, 912, 1)
        };
        pages = new ArrayList();
        for (int i = 0; i < labels.length; i++) {
            labels[i].setOpacity(50);
        }
    }
}
