package unnamed;

import java.util.ArrayList;

public class SetupScreen extends ActionBinding {

    public SetupScreen(AccountController appController, InputListener navigator) {
        super(appController, navigator);
    }

    // Focus moves between the paging buttons (0, 1) and the action buttons (2 to 4).
    public void pressUp() {
        // Up cycles the action buttons backwards, 2 to 4 to 3 to 2; the paging buttons keep focus.
        switch (getFocusIndex()) {
        default:
            break;

        case 2:
            setFocusIndex(4);
            break;

        case 4:
            setFocusIndex(3);
            break;

        case 3:
            setFocusIndex(2);
            break;
        }
    }

    public void pressDown() {
        // Down cycles the action buttons forwards, 2 to 3 to 4 and back to 2.
        switch (getFocusIndex()) {
        default:
            break;

        case 2:
            setFocusIndex(3);
            break;

        case 3:
            setFocusIndex(4);
            break;

        case 4:
            setFocusIndex(2);
            break;
        }
    }

    public void pressLeft() {
        // Any action button moves to paging button 1, 1 moves to 0, and 0 wraps round to action
        // button 4.
        switch (getFocusIndex()) {
        default:
            break;

        case 0:
            setFocusIndex(4);
            break;

        case 1:
            setFocusIndex(0);
            break;

        case 2:
            setFocusIndex(1);
            break;

        case 3:
            setFocusIndex(1);
            break;

        case 4:
            setFocusIndex(1);
            break;
        }
    }

    public void pressRight() {
        // The mirror of pressLeft: 0 goes to 1, 1 goes to action button 4, and every action button
        // returns to 0.
        switch (getFocusIndex()) {
        default:
            break;

        case 0:
            setFocusIndex(1);
            break;

        case 1:
            setFocusIndex(4);
            break;

        case 2:
            setFocusIndex(0);
            break;

        case 3:
            setFocusIndex(0);
            break;

        case 4:
            setFocusIndex(0);
            break;
        }
    }

    public void onEnter() {
        // Buttons 2 and 3 open the same screen and 4 returns to the start screen. Any other index
        // does nothing.
        switch (getFocusIndex()) {
        default:
            break;

        case 0:
            getController().prevPage();
            break;

        case 1:
            getController().nextPage();
            break;

        case 3:
            controller.showScreen(Limits2.STEP_SIZE);
            break;

        case 4:
            controller.switchTo(controller.startScreen);
            break;

        case 2:
            controller.showScreen(Limits2.STEP_SIZE);
            break;
        }
    }

    public int currentPosition() {
        return 4;
    }

    protected void onChanged() {
        // Any change starts again at the first page.
        getController().firstPage();
    }

    public void setText(String content) {
        System.out.println("IN SET TEXT BEFORE");
        getController().paginate(content);
        System.out.println("IN SET TEXT AFTER");
    }

    public ArrayList getItems() {
        return getController().getPages();
    }

    protected TextPaginator getController() {
        // The view must be a TextPaginator, or this cast throws ClassCastException.
        return (TextPaginator) view;
    }
}
