/*
 * Builds a text entry screen from fixed images: two input fields, cancel, submit and remove
 * buttons, three text labels, six captions and backdrop panels. The five focusable elements go
 * into items in that order and also lead drawables, followed by the three labels and the static
 * images. The captions are dimmed to opacity 50 at the end.
 */
package unnamed;

public class MainMenuScreen2 extends TextEntryScreen {

    public MainMenuScreen2(EventGroup screencontext) {
        super(screencontext);
        // Both input fields use the plain field image for the normal and pressed states, and the
        // focused image only when focused. They are stacked 84 pixels apart, at y 335 and y 419.
        IndexedCellGrid firstField = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.inputFieldRegion, RegistrationImages.inputFieldFocusedRegion, RegistrationImages.inputFieldRegion}, 293, 335, 2);
        IndexedCellGrid secondField = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.inputFieldRegion, RegistrationImages.inputFieldFocusedRegion, RegistrationImages.inputFieldRegion}, 293, 419, 2);
        IndexedCellGrid cancelButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.cancelNormalRegion, RegistrationImages.cancelFocusedRegion, RegistrationImages.cancelPressedRegion}, 1506, 304, 2);

        IndexedCellGrid submitButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.submitNormalRegion, RegistrationImages.submitFocusedRegion, RegistrationImages.submitPressedRegion}, 1507, 435, 2);

        IndexedCellGrid removeButton = new IndexedCellGrid(screencontext, new ImageRegion[]{RegistrationImages.removeNormalRegion, RegistrationImages.removeFocusedRegion, RegistrationImages.removePressedRegion}, 1505, 536, 2);

        // All three labels use the primary font and start empty. The user name label at 409, 264
        // sits beside the user id caption at 288, 256. The two password labels at x 309 sit 16
        // pixels right of and 12 pixels below the two fields.
        userNameLabel = new WrappedTextLabel(screencontext, CryptoTables.primaryFont, "", 409, 264, 6);
        passwordLabel = new WrappedTextLabel(screencontext, CryptoTables.primaryFont, "", 309, 347, 6);
        confirmPasswordLabel = new WrappedTextLabel(screencontext, CryptoTables.primaryFont, "", 309, 430, 6);
        items = (new SelectableItem[]{firstField, secondField, cancelButton, submitButton, removeButton});
        CursorBox labels[] = {new CursorBox(screencontext, RegistrationImages.userIdRegion, 288, 256, 2), new CursorBox(screencontext, RegistrationImages.changePassRegion, 288, 301, 1), new CursorBox(screencontext, RegistrationImages.confirmPassRegion, 284, 382, 1), new CursorBox(screencontext, RegistrationImages.returnDownloadRegion, 1479, 341, 1), new CursorBox(screencontext, RegistrationImages.submitTextRegion, 1479, 471, 1), new CursorBox(screencontext, RegistrationImages.textRemoveRegion, 1478, 573, 1)};

        // Each button also has a static CursorBox with its normal image at the same coordinates,
        // plus a panel image at x 1483, 11 pixels above it (304 and 293, 435 and 424, 536 and
        // 525).
        drawables = (new Drawable2[]{firstField, secondField, cancelButton, submitButton, removeButton, userNameLabel, passwordLabel, confirmPasswordLabel, new CursorBox(screencontext, RegistrationImages.keyboardRegion, 379, 689, 0), new CursorBox(screencontext, RegistrationImages.bannerBdliveRegion, 0, 74, 0), new CursorBox(screencontext, RegistrationImages.headerBdliveRegion, 242, 88, 1), new CursorBox(screencontext, RegistrationImages.headerUpdateRegion, 242, 151, 3), labels[0], labels[1], labels[2], labels[3], labels[4], labels[5], new CursorBox(screencontext, RegistrationImages.panel05Region, 400, 253, 2), new CursorBox(screencontext, RegistrationImages.cancelNormalRegion, 1506, 304, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1483, 293, 1), new CursorBox(screencontext, RegistrationImages.submitNormalRegion, 1507, 435, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1483, 424, 1), new CursorBox(screencontext, RegistrationImages.removeNormalRegion, 1505, 536, 1), new CursorBox(screencontext, RegistrationImages.panel02Region, 1483, 525, 1)});


        CursorBox labelArray[] = labels;
        int i = labelArray.length;
        // Dims all six captions to opacity 50; they are the same objects placed in drawables.
        for (int j = 0; j < i; j++) {
            CursorBox label = labelArray[j];
            label.setOpacity(50);
        }

    }
}
