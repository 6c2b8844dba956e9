/*
 * Maps remote keys to focus moves and actions on a paged text view, which getController casts to
 * TextPaginator. Enter pages the text, leaves for the download title or opens setupPage2. Focus
 * starts on button 4, and each time the screen is shown the text goes back to its first page.
 */
package unnamed;

import java.util.ArrayList;

public class SetupScreen extends ActionBinding {

    public SetupScreen(AccountController appController, InputListener navigator) {
        super(appController, navigator);
    }

    // Focus moves between the paging buttons (0, 1) and the action buttons (2 to 4).
    public void pressUp() {
        // Up cycles 2 to 4 to 3 and back to 2, and down goes the other way, 2 to 3 to 4. On 0 or
        // 1, neither key moves the focus.
        switch (getPosition()) {
        default:
            break;

        case 2:
            moveTo(4);
            break;

        case 4:
            moveTo(3);
            break;

        case 3:
            moveTo(2);
            break;
        }
    }

    public void pressDown() {
        switch (getPosition()) {
        default:
            break;

        case 2:
            moveTo(3);
            break;

        case 3:
            moveTo(4);
            break;

        case 4:
            moveTo(2);
            break;
        }
    }

    public void pressLeft() {
        // Left moves any action button to 1, moves 1 to 0 and wraps 0 to 4. Right mirrors this: 2,
        // 3 and 4 go to 0, 0 goes to 1, and 1 goes to 4.
        switch (getPosition()) {
        default:
            break;

        case 0:
            moveTo(4);
            break;

        case 1:
            moveTo(0);
            break;

        case 2:
            moveTo(1);
            break;

        case 3:
            moveTo(1);
            break;

        case 4:
            moveTo(1);
            break;
        }
    }

    public void pressRight() {
        switch (getPosition()) {
        default:
            break;

        case 0:
            moveTo(1);
            break;

        case 1:
            moveTo(4);
            break;

        case 2:
            moveTo(0);
            break;

        case 3:
            moveTo(0);
            break;

        case 4:
            moveTo(0);
            break;
        }
    }

    public void onEnter() {
        // Buttons 2 and 3 leave for the same title and 4 goes on to the terms page. Any other index
        // does nothing.
        switch (getPosition()) {
        default:
            break;

        // Buttons 0 and 1 step the text back or forward one page.
        case 0:
            getController().prevPage();
            break;

        case 1:
            getController().nextPage();
            break;

        case 3:
            target.selectService(Limits2.DOWNLOAD_TITLE);
            break;

        case 4:
            target.setScreen(target.setupPage2);
            break;

        case 2:
            target.selectService(Limits2.DOWNLOAD_TITLE);
            break;
        }
    }

    public int initialPosition() {
        return 4;
    }

    protected void onShow() {
        getController().firstPage();
    }

    /**
     * Splits content into pages on the controller, and getItems returns that page list.
     */
    public void setText(String content) {
        System.out.println("IN SET TEXT BEFORE");
        getController().paginate(content);
        System.out.println("IN SET TEXT AFTER");
    }

    public ArrayList getItems() {
        return getController().getPages();
    }

    protected TextPaginator getController() {
        return (TextPaginator) view;
    }
}
