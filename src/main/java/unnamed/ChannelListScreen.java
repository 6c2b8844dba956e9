/*
 * Builds a paged text screen from fixed images: six focusable buttons, one wrapped text label, and
 * static backdrops and captions. The buttons go into items in the order scroll up, scroll down,
 * footer left, center, middle and right, and the same six lead drawables, followed by the label
 * and the static images. The two captions are dimmed after creation, and the page list starts
 * empty.
 */
package unnamed;

import java.util.ArrayList;

public class ChannelListScreen extends PagedTextView {

    public ChannelListScreen(EventGroup screencontext) {
        super(screencontext);
        // Each button gets three images, normal, focused and pressed, in that order. Both scroll
        // buttons reuse the focused image for the pressed state, and the center footer button
        // shows one image in all three states.
        IndexedCellGrid scrollUpButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.scrollUpRegion, RegistrationImages.scrollUpFocusedRegion, RegistrationImages.scrollUpFocusedRegion}, 1606, 345, 2);
        IndexedCellGrid scrollDownButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.scrollDownRegion, RegistrationImages.scrollDownFocusedRegion, RegistrationImages.scrollDownFocusedRegion}, 1606, 874, 2);
        IndexedCellGrid footerCenterButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerCenterRegion, RegistrationImages.footerCenterRegion, RegistrationImages.footerCenterRegion}, 983, 898, 1);
        IndexedCellGrid footerLeftButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerLeftNormalRegion, RegistrationImages.footerLeftFocusedRegion, RegistrationImages.footerLeftPressedRegion}, 317, 923, 2);
        IndexedCellGrid footerMiddleButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerMiddleNormalRegion, RegistrationImages.footerMiddleFocusedRegion, RegistrationImages.footerMiddlePressedRegion}, 1323, 923, 2);
        IndexedCellGrid footerRightButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.footerRightNormalRegion, RegistrationImages.footerRightFocusedRegion, RegistrationImages.footerRightPressedRegion}, 1503, 923, 2);
        textLabel = new WrappedTextLabel(screencontext, CryptoTables.secondaryFont, "", 329, 350, 6);
        items = new IndexedCellGrid[]{
                scrollUpButton, scrollDownButton, footerLeftButton, footerCenterButton, footerMiddleButton, footerRightButton
        };
        CursorBox labels[] = {new CursorBox(screencontext, RegistrationImages.listTitleRegion, 289, 232, 1), new CursorBox(screencontext, RegistrationImages.footerTextRegion, 289, 965, 0)};

        // Each of the left, middle and right footer buttons also has a static CursorBox with its
        // normal image at the same coordinates, for example 317, 923 for the left one. A panel
        // image sits at y 912 just beside each of them.
        drawables = new Drawable2[]{
                scrollUpButton, scrollDownButton, footerLeftButton, footerCenterButton, footerMiddleButton, footerRightButton, textLabel, new CursorBox(screencontext, RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(screencontext, RegistrationImages.headerBdliveRegion, 242, 88, 1), new CursorBox(screencontext, RegistrationImages.headerListRegion, 242, 151, 1), labels[0], labels[1], new CursorBox(screencontext, RegistrationImages.textPanelRegion, 294, 337, 1), new CursorBox(screencontext, RegistrationImages.footerLeftNormalRegion, 317, 923, 1), new CursorBox(screencontext, RegistrationImages.footerMiddleNormalRegion, 1323, 923, 1), new CursorBox(screencontext, RegistrationImages.footerRightNormalRegion, 1503, 923, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 294, 912, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1313, 912, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1486, 912, 1)
        };


        pages = new ArrayList();
        CursorBox labelArray[] = labels;
        int i = labelArray.length;
        // Dims the two captions, the title and the footer text, to opacity 50; they are the same
        // objects listed in drawables.
        for (int j = 0; j < i; j++) {
            CursorBox label = labelArray[j];
            label.setOpacity(50);
        }

    }
}
