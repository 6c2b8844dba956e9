/*
 * Builds a paged text screen like the channel list, but with five buttons: scroll up, scroll down,
 * and footer left, middle and right, with no center button. The buttons lead both items and
 * drawables, followed by a text view, header and caption images, and static backdrops. The two
 * captions end up at opacity 50, and the page list starts empty.
 */
package unnamed;

import java.util.ArrayList;

public class SecondaryListScreen extends TextPaginator {

    public SecondaryListScreen(EventGroup screencontext) {
        super(screencontext);
        IndexedCellGrid scrollUpButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.scrollUpRegion, RegistrationImages.scrollUpFocusedRegion, RegistrationImages.scrollUpFocusedRegion}, 1606, 345, 2);
        IndexedCellGrid scrollDownButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.scrollDownRegion, RegistrationImages.scrollDownFocusedRegion, RegistrationImages.scrollDownFocusedRegion}, 1606, 874, 2);
        IndexedCellGrid footerLeftButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerLeftNormalRegion, RegistrationImages.footerLeftFocusedRegion, RegistrationImages.footerLeftPressedRegion}, 317, 923, 2);
        IndexedCellGrid footerMiddleButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerMiddleNormalRegion, RegistrationImages.footerMiddleFocusedRegion, RegistrationImages.footerMiddlePressedRegion}, 1323, 923, 2);
        IndexedCellGrid footerRightButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerRightNormalRegion, RegistrationImages.footerRightFocusedRegion, RegistrationImages.footerRightPressedRegion}, 1503, 923, 2);
        // The text view uses the secondary font at 329, 350, like the channel list's label, but
        // its last argument is 100 instead of 6.
        textView = new WrappedTextLabel(screencontext, CryptoTables.secondaryFont, "", 329, 350, 100);
        // The array order is scroll up 0, scroll down 1, footer left 2, footer middle 3 and footer
        // right 4.
        items = new IndexedCellGrid[]{scrollUpButton, scrollDownButton, footerLeftButton, footerMiddleButton, footerRightButton};
        CursorBox labels[] = {new CursorBox(screencontext, RegistrationImages.secondaryTitleRegion, 289, 232, 1), new CursorBox(screencontext, RegistrationImages.footerTextRegion, 289, 965, 0)};
        // The header image sits at x 243, one pixel right of the channel list's 242. Each footer
        // button again has a static copy of its normal image at its own coordinates.
        drawables = new Drawable2[]{scrollUpButton, scrollDownButton, footerLeftButton, footerMiddleButton, footerRightButton, textView, new CursorBox(screencontext, RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(screencontext, RegistrationImages.headerBdliveRegion, 242, 88, 1), new CursorBox(screencontext, RegistrationImages.headerSecondaryRegion, 243, 151, 1), labels[0], labels[1], new CursorBox(screencontext, RegistrationImages.textPanelRegion, 294, 337, 1), new CursorBox(screencontext, RegistrationImages.footerLeftNormalRegion, 317, 923, 1), new CursorBox(screencontext, RegistrationImages.footerMiddleNormalRegion, 1323, 923, 1), new CursorBox(screencontext, RegistrationImages.footerRightNormalRegion, 1503, 923, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 294, 912, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1313, 912, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1486, 912, 1)};
        pages = new ArrayList();
        // The labels are the same objects held in buttons, so opacity 50 applies to what is
        // drawn.
        CursorBox labelArray[] = labels;
        int i = labelArray.length;
        for (int j = 0; j < i; j++) {
            CursorBox label = labelArray[j];
            label.setOpacity(50);
        }

    }
}
