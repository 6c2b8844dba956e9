/*
 * Builds the privacy policy page: four navigable buttons, a wrapped text label for the policy
 * pages, and fixed banner, header, box and panel images. pages starts empty, so the label shows an
 * empty string until setPages supplies text.
 */
package unnamed;

import java.util.ArrayList;

public class PrivacyPolicyLayout extends PagedTextView2
{

    public PrivacyPolicyLayout(EventGroup parent)
    {
        super(parent);
        // Each button gets three image regions; the arrows reuse their selected image as the
        // third, while back and view-privacy have a separate active image.
        ImageRegion button02Regions[] = {
            RegistrationImages.arrowUpNormalRegion, RegistrationImages.upSelectedRegion, RegistrationImages.upSelectedRegion
        };
        IndexedCellGrid arrowUp = new IndexedCellGrid(parent, button02Regions, 1606, 345, 2);
        ImageRegion button02Regions1[] = {
            RegistrationImages.arrowDownNormalRegion, RegistrationImages.downSelectedRegion, RegistrationImages.downSelectedRegion
        };
        IndexedCellGrid arrowDown = new IndexedCellGrid(parent, button02Regions1, 1606, 874, 2);
        ImageRegion button03Regions1[] = {
            RegistrationImages.backNormalRegion, RegistrationImages.backSelectedRegion, RegistrationImages.backActiveRegion
        };
        // Back and view-privacy share row 923 at 1144 and 1298; their normal images are also
        // placed as plain images at the same spots in drawables.
        IndexedCellGrid back = new IndexedCellGrid(parent, button03Regions1, 1144, 923, 2);
        ImageRegion button03Regions2[] = {
            RegistrationImages.viewPrivacyNormalRegion, RegistrationImages.viewPrivacySelectedRegion, RegistrationImages.viewPrivacyActiveRegion
        };
        IndexedCellGrid viewPrivacy = new IndexedCellGrid(parent, button03Regions2, 1298, 923, 2);
        // The page text uses CryptoTables.secondaryFont and starts empty.
        pageView = new WrappedTextLabel(parent, CryptoTables.secondaryFont, "", 329, 350, 100);
        // Only the four buttons go into items; the remaining entries of drawables are drawn images.
        items = (new IndexedCellGrid[] {
            arrowUp, arrowDown, back, viewPrivacy
        });
        CursorBox overlays[] = {
            new CursorBox(parent, RegistrationImages.privacyIntro1Region, 288, 232, 1)
        };
        drawables = new Drawable2[] {
            arrowUp, arrowDown, back, viewPrivacy, pageView, new CursorBox(parent, RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(parent, RegistrationImages.headerBdliveRegion, 242, 88, 1), new CursorBox(parent, RegistrationImages.headerPrivacyRegion, 243, 151, 1), overlays[0], new CursorBox(parent, RegistrationImages.policyBoxRegion, 294, 337, 1),
            new CursorBox(parent, RegistrationImages.backNormalRegion, 1144, 923, 1), new CursorBox(parent, RegistrationImages.viewPrivacyNormalRegion, 1298, 923, 1), new CursorBox(parent, RegistrationImages.panel02Region, 1105, 912, 1), new CursorBox(parent, RegistrationImages.panel03Region, 1278, 912, 1)
        };
        pages = new ArrayList();
        // Only the intro overlay is dimmed, to opacity 50.
        for(CursorBox overlay : overlays)
        {
            overlay.setOpacity(50);
        }

    }
}
