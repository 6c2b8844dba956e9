/*
 * Lays out a form for OptionsScreen with an email bar, female and male radio buttons, two opt-in
 * check boxes, and next and cancel buttons as selectable grids, plus an email text label, mark
 * images and fixed captions. The controls go into items, and together with the label and fixed
 * images also into drawables. The caption images get setOpacity(50) once both arrays exist, and
 * xPositions and yPositions are filled last.
 */
package unnamed;

public class SettingsScreen2 extends OptionsScreen {

    public SettingsScreen2(EventGroup eventgroup) {
        super(eventgroup);
        IndexedCellGrid emailBar = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.infoBar01PrimaryRegion, unnamed.RegistrationImages.infoBar01SecondaryRegion, unnamed.RegistrationImages.infoBar01PrimaryRegion
        }, new int[] {
            289, 289, 289
        }, new int[] {
            336, 336, 336
        }, 2);
        IndexedCellGrid femaleRadio = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.radioNormalRegion, unnamed.RegistrationImages.radioSelectedRegion, unnamed.RegistrationImages.radioSelectedRegion
        }, 291, 405, 2);
        IndexedCellGrid maleRadio = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.radioNormalRegion, unnamed.RegistrationImages.radioSelectedRegion, unnamed.RegistrationImages.radioSelectedRegion
        }, 470, 405, 2);
        // These opt-in boxes pass 2 as last argument, where DiscMenuScreen's pass 3.
        IndexedCellGrid studioEmailBox = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.checkboxNormalRegion, unnamed.RegistrationImages.checkboxSelectedRegion, unnamed.RegistrationImages.checkboxSelectedRegion
        }, 292, 469, 2);
        IndexedCellGrid partnersEmailBox = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.checkboxNormalRegion, unnamed.RegistrationImages.checkboxSelectedRegion, unnamed.RegistrationImages.checkboxSelectedRegion
        }, 292, 539, 2);
        // drawables repeats next and cancel as normal-state images at the same points, each with a
        // panel02 image at x 1483 and 11 pixels higher: y 314 and 394.
        IndexedCellGrid nextButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.nextNormalRegion, unnamed.RegistrationImages.nextSelectedRegion, unnamed.RegistrationImages.nextActiveRegion
        }, 1525, 325, 2);
        IndexedCellGrid cancelButton = new IndexedCellGrid(eventgroup, new ImageRegion[] {
            unnamed.RegistrationImages.cancelNormalRegion, unnamed.RegistrationImages.cancelSelectedRegion, unnamed.RegistrationImages.cancelActiveRegion
        }, 1507, 405, 2);
        // Starts empty and sits 13 right and 15 down from the email bar at (289, 336); primaryFont
        // must already be built.
        emailLabel = new WrappedTextLabel(eventgroup, CryptoTables.primaryFont, "", 302, 351, 6);
        // Radio marks sit 6 right and 6 down from their buttons at (291, 405) and (470, 405);
        // check marks sit 4 right and 5 down from the boxes at (292, 469) and (292, 539).
        femaleMark = new CursorBox(eventgroup, unnamed.RegistrationImages.radioRegion, 297, 411, 1);
        maleMark = new CursorBox(eventgroup, unnamed.RegistrationImages.radioRegion, 476, 411, 1);
        studioOptInMark = new CursorBox(eventgroup, unnamed.RegistrationImages.checkRegion, 296, 474, 1);
        partnerOptInMark = new CursorBox(eventgroup, unnamed.RegistrationImages.checkRegion, 296, 544, 1);
        // Unlike emailLabel, none of the marks and the footer notice appears in drawables.
        footerNotice = new CursorBox(eventgroup, unnamed.RegistrationImages.footerNoticeRegion, 448, 671, 8);
        // Passes 0 as last argument, like the banner and empty images, where the other captions
        // pass 1.
        CursorBox pleaseProvideLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.pleaseProvideRegion, 343, 213, 0);
        CursorBox emailAddressLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailAddressAxRegion, 289, 302, 1);
        CursorBox femaleLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.femaleRegion, 321, 401, 1);
        CursorBox maleLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.maleRegion, 499, 401, 1);
        CursorBox studioEmailLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailStudioOptInRegion, 323, 468, 1);
        CursorBox partnersEmailLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.emailPartRegion, 323, 538, 1);
        CursorBox cancelInfoLabel = new CursorBox(eventgroup, unnamed.RegistrationImages.cancelInfoRegion, 1478, 442, 1);
        CursorBox[] contentPanels = new CursorBox[] {
            pleaseProvideLabel, emailAddressLabel, femaleLabel, maleLabel, studioEmailLabel, partnersEmailLabel, cancelInfoLabel
        };
        // The same seven objects open drawables in this order, so change both lists together.
        items = new IndexedCellGrid[] {
            emailBar, femaleRadio, maleRadio, studioEmailBox, partnersEmailBox, nextButton, cancelButton
        };
        // Twenty-three entries: the seven controls, emailLabel, four inline header and banner
        // images, the seven captions, then four inline images for the plain buttons and their
        // panels.
        drawables = (new Drawable2[] {
            emailBar, femaleRadio, maleRadio, studioEmailBox, partnersEmailBox, nextButton, cancelButton,
            emailLabel, new CursorBox(eventgroup, unnamed.RegistrationImages.emptyRegion, 379, 689, 0), new CursorBox(eventgroup, unnamed.RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(eventgroup, unnamed.RegistrationImages.headerBdliveRegion, 242, 88, 1),
            new CursorBox(eventgroup, unnamed.RegistrationImages.headerRegisRegion, 243, 151, 1), pleaseProvideLabel, emailAddressLabel, femaleLabel, maleLabel, studioEmailLabel, partnersEmailLabel,
            cancelInfoLabel, new CursorBox(eventgroup, unnamed.RegistrationImages.nextNormalRegion, 1525, 325, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.panel02Region, 1483, 314, 1), new CursorBox(eventgroup, unnamed.RegistrationImages.cancelNormalRegion, 1507, 405, 1),
            new CursorBox(eventgroup, unnamed.RegistrationImages.panel02Region, 1483, 394, 1)
        });
        // These labels are shared with drawables, so dimming them here changes what that array
        // shows.
        CursorBox[] panels = contentPanels;
        for (int i = 0; i < panels.length; i++) {
            CursorBox panel = panels[i];
            panel.setOpacity(50);
        }
        // Four x values 90 pixels apart, 1028 to 1298, and three y values with the same step, 287
        // to 467.
        xPositions = (new int[] {
            1028, 1118, 1208, 1298
        });
        yPositions = (new int[] {
            287, 377, 467
        });
    }

}
