/*
 * Drives a paged text screen with four focus positions. Position 0 shows the previous page, 1 the
 * next page, and 2 and 3 switch to two other screens of the app. Arrow keys move focus between
 * these positions. Showing the screen always rewinds the pager to its first page, and focus starts
 * on position 3.
 */
package unnamed;

import java.util.ArrayList;

public class PagerScreen extends IndexedControl
{
    public PagerScreen(AccountController app, InputListener back)
    {
        super(back);
        this.app = app;
    }

    protected void onShow()
    {
        getPager().firstPage();
    }

    public void pressUp()
    {
        // Up and down only swap between positions 2 and 3; from 0 or 1 they do nothing.
        switch(getPosition())
        {
        case 2:
            moveTo(3);
            break;

        case 3:
            moveTo(2);
            break;
        }
    }

    public void pressDown()
    {
        switch(getPosition())
        {
        case 2:
            moveTo(3);
            break;

        case 3:
            moveTo(2);
            break;
        }
    }

    public void pressLeft()
    {
        // Left runs the cycle 0, 3, 1, 0, with 2 also going to 1; right runs 0, 1, 3, 0, with 2
        // going to 0.
        switch(getPosition())
        {
        case 0:
            moveTo(3);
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
        }
    }

    public void pressRight()
    {
        switch(getPosition())
        {
        case 0:
            moveTo(1);
            break;

        case 1:
            moveTo(3);
            break;

        case 2:
            moveTo(0);
            break;

        case 3:
            moveTo(0);
            break;
        }
    }

    public void onEnter()
    {
        switch(getPosition())
        {
        case 0:
            getPager().prevPage();
            break;

        case 1:
            getPager().nextPage();
            break;

        case 2:
            app.setScreen(app.userPage, 10);
            break;

        case 3:
            app.setScreen(app.userPage2);
            break;
        }
    }

    public void setPages(ArrayList pages)
    {
        getPager().setPages(pages);
    }

    public int initialPosition()
    {
        return RETURN_POS;
    }

    /**
     * The view must be a PageNavigator, or the cast fails.
     */
    protected PageNavigator getPager()
    {
        return (PageNavigator)view;
    }

    private static final int RETURN_POS = 3;
    protected AccountController app;

}
