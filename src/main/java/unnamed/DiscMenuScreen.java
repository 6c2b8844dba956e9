/*
 * Lays out a form with password, email, country, zip and opt-in controls at fixed screen
 * coordinates, then hands them to the SettingsScreen base through the items and drawables fields.
 * Each selectable grid gets three image regions, named as normal, selected and a third state, with
 * positions given either per state or once for all. The text labels start empty and draw with
 * CryptoTables.primaryFont, so CryptoTables.initialize() must have run first. countries is set to
 * StringTable.placeholders, and the caption images get setOpacity(50) at the end.
 */
package unnamed;

public class DiscMenuScreen extends SettingsScreen {

    public DiscMenuScreen(EventGroup eventgroup) {
        super(eventgroup);
        // The three text bars share x 293 and step down 84 pixels each: y 335, 419 and 503.
        IndexedCellGrid passwordBar = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.infoBar01NormalRegion, unnamed.RegistrationImages.infoBar01SelectedRegion, unnamed.RegistrationImages.infoBar01NormalRegion
        }, new int[] {
            293, 293, 293
        }, new int[] {
            335, 335, 335
        }, 2);
        IndexedCellGrid confirmPasswordBar = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.infoBar01NormalRegion, unnamed.RegistrationImages.infoBar01SelectedRegion, unnamed.RegistrationImages.infoBar01NormalRegion
        }, new int[] {
            293, 293, 293
        }, new int[] {
            419, 419, 419
        }, 2);
        IndexedCellGrid emailAddressBar = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.infoBar01NormalRegion, unnamed.RegistrationImages.infoBar01SelectedRegion, unnamed.RegistrationImages.infoBar01NormalRegion
        }, new int[] {
            293, 293, 293
        }, new int[] {
            503, 503, 503
        }, 2);
        IndexedCellGrid countryUpButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.arrowUpNormalRegion, unnamed.RegistrationImages.countryUpFocusRegion, unnamed.RegistrationImages.countryUpFocusRegion
        }, new int[] {
            1265, 910, 910
        }, new int[] {
            297, 294, 294
        }, 2);
        // Both arrows draw their normal image at x 1265 (y 297 up, 315 down), while both focus
        // states of both arrows land on the same point, (910, 294).
        IndexedCellGrid countryDownButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.arrowDownNormalRegion, unnamed.RegistrationImages.countryDownFocusRegion, unnamed.RegistrationImages.countryDownFocusRegion
        }, new int[] {
            1265, 910, 910
        }, new int[] {
            315, 294, 294
        }, 2);
        // Only the second state sits one pixel higher, at y 378 against 379.
        IndexedCellGrid zipCodeBar = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.infoBar02NormalRegion, unnamed.RegistrationImages.infoBar02AliasRegion, unnamed.RegistrationImages.infoBar02NormalRegion
        }, new int[] {
            910, 910, 910
        }, new int[] {
            379, 378, 379
        }, 2);
        // Check boxes use the single-position constructor form and pass 3 as last argument, where
        // the other grids pass 2.
        IndexedCellGrid studioEmailBox = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.checkboxNormalRegion, unnamed.RegistrationImages.checkboxSelectedRegion, unnamed.RegistrationImages.checkboxSelectedRegion
        }, 909, 454, 3);
        IndexedCellGrid partnersEmailBox = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.checkboxNormalRegion, unnamed.RegistrationImages.checkboxSelectedRegion, unnamed.RegistrationImages.checkboxSelectedRegion
        }, 909, 534, 3);
        // drawables repeats cancel, submit and remove as plain normal-state images at the same
        // points, each with a panel02 image at x 1483 and 11 pixels higher: y 293, 424 and 525.
        IndexedCellGrid cancelButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.cancelNormalRegion, unnamed.RegistrationImages.cancelSelectedRegion, unnamed.RegistrationImages.cancelActiveRegion
        }, 1506, 304, 2);
        IndexedCellGrid submitButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.submitNormalRegion, unnamed.RegistrationImages.submitSelectedRegion, unnamed.RegistrationImages.submitActiveRegion
        }, 1507, 435, 2);
        IndexedCellGrid removeButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.removeNormalRegion, unnamed.RegistrationImages.removeSelectedRegion, unnamed.RegistrationImages.removeActiveRegion
        }, 1505, 536, 2);
        // Text fields start empty. userNameLabel has no matching grid in items, unlike the
        // password, confirmation, email and zip texts.
        userNameLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 409, 264, 6);
        // Text fields sit 16 pixels right of their bars (309 against 293) and 11 to 15 pixels
        // below the bar tops: 350, 433, 514 against 335, 419, 503.
        passwordLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 309, 350, 6);
        confirmPasswordLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 309, 433, 6);
        emailLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 309, 514, 6);
        // Country and zip text each sit 18 right and 11 down from the image behind them:
        // plateScroll01 at (911, 295) and the zip bar at (910, 379).
        countryLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 929, 306, 6);
        zipLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 928, 390, 6);
        // Check marks sit 4 pixels right and 5 down from their boxes at (909, 454) and (909, 534).
        // Neither mark is listed in drawables.
        studioOptInMark = new CursorBox(eventgroup, unnamed.RegistrationImages.checkRegion, 913, 459, 1);
        partnerOptInMark = new CursorBox(eventgroup, unnamed.RegistrationImages.checkRegion, 913, 539, 1);
        CursorBox userIdLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.userIdRegion, 288, 256, 2);
        // Captions sit above their controls, e.g. changePass at y 301 over the password bar at
        // 335, and location at 257 over the country plate at 295.
        CursorBox changePassLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.changePassRegion, 288, 301, 1);
        CursorBox confirmPassLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.confirmPassRegion, 284, 382, 1);
        CursorBox emailAddressLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailAddressRegion, 285, 466, 1);
        CursorBox locationLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.locationRegion, 902, 257, 1);
        CursorBox zipCodeLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.zipCodeRegion, 900, 341, 1);
        CursorBox studioEmailLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailStudioRegion, 939, 453, 1);
        CursorBox partnersEmailLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailPartnersRegion, 940, 533, 1);
        // The three button captions sit 36 to 37 pixels below their buttons' y values: 341 against
        // 304, 471 against 435, 573 against 536.
        CursorBox returnDownloadLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.returnDownloadRegion, 1479, 341, 1);
        CursorBox submitTextLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.submitTextRegion, 1479, 471, 1);
        CursorBox removeTextLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.textRemoveRegion, 1478, 573, 1);
        // Only these labels are dimmed below. The header, banner and panel images in drawables
        // keep their opacity.
        CursorBox[] subPanels = new CursorBox[] {
            userIdLabel, changePassLabel, confirmPassLabel, emailAddressLabel, locationLabel, zipCodeLabel, studioEmailLabel, partnersEmailLabel, returnDownloadLabel,
            submitTextLabel, removeTextLabel
        };
        // The same eleven objects open drawables in the same order. When adding or moving a
        // control, change both lists together.
        items = (new SelectableItem[] {
            passwordBar, confirmPasswordBar, emailAddressBar, countryUpButton, countryDownButton, zipCodeBar,
            studioEmailBox, partnersEmailBox, cancelButton, submitButton, removeButton
        });
        // Forty entries: the eleven controls, six text labels, four inline header and banner
        // images, the eleven captions, then eight more inline images for the panels and plain
        // buttons.
        drawables = (new Drawable2[] {
            passwordBar, confirmPasswordBar, emailAddressBar, countryUpButton, countryDownButton, zipCodeBar, studioEmailBox,
            partnersEmailBox, cancelButton, submitButton, removeButton, userNameLabel, passwordLabel, confirmPasswordLabel, emailLabel, countryLabel, zipLabel,
            new CursorBox(eventgroup, unnamed.RegistrationImages.emptyRegion, 379, 689, 0), new CursorBox(eventgroup, unnamed.RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(eventgroup, unnamed.RegistrationImages.headerBdliveRegion, 242, 88, 1),
            new CursorBox(eventgroup, unnamed.RegistrationImages.headerUpdateRegion, 242, 151, 3), userIdLabel, changePassLabel, confirmPassLabel, emailAddressLabel, locationLabel,
            zipCodeLabel, studioEmailLabel, partnersEmailLabel, returnDownloadLabel, submitTextLabel, removeTextLabel, new CursorBox(eventgroup, unnamed.RegistrationImages.panel05Region, 400, 253, 2),
            new CursorBox(eventgroup, unnamed.RegistrationImages.plateScroll01Region, 911, 295, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.cancelNormalRegion, 1506, 304, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.panel02Region, 1483, 293, 1),
            new CursorBox(eventgroup, unnamed.RegistrationImages.submitNormalRegion, 1507, 435, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.panel02Region, 1483, 424, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.removeNormalRegion, 1505, 536, 1),
            new CursorBox(eventgroup, unnamed.RegistrationImages.panel02Region, 1483, 525, 1)
        });
        countries =  StringTable.placeholders ;
        // Opacity is set after drawables is built. It still shows there, because both arrays
        // hold the same label objects.
        CursorBox[] panels = subPanels;
        for (int i = 0; i < panels.length; i++) {
            CursorBox panel = panels[i];
            panel.setOpacity(50);
        }
    }
}
