package unnamed;

import java.util.ArrayList;

public class PrivacyPolicyController extends IndexedControl {
  private AccountController app;

  public PrivacyPolicyController(AccountController app, InputListener input) {
    super(input);
    this.app = app;
  }

  protected void onShow() {
    System.out.println("IN PRIVACY POLICY UPDATE BEFORE showFirstPage()");
    getPolicyView().resetToFirstPage();
    System.out.println("IN PRIVACY POLICY UPDATE AFTER showFirstPage()");
  }

  public void pressUp() {
    switch (getPosition()) {
      case 2:
        moveTo(3);
        break;
      case 3:
        moveTo(2);
        break;
    }

  }

  public void pressDown() {
    switch (getPosition()) {
      case 2:
        moveTo(3);
        break;
      case 3:
        moveTo(2);
        break;
    }

  }

  public void pressLeft() {
    switch (getPosition()) {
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
    }

  }

  public void pressRight() {
    switch (getPosition()) {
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
    }

  }

  public void onEnter() {
    switch (getPosition()) {
      case 0:
        getPolicyView().previousPage();
        break;
      case 1:
        getPolicyView().nextPage();
        break;
      case 2:
        app.setScreen(app.userPage, 9);
        break;
      case 3:
        app.setScreen(app.dashboardPage);
    }

  }

  public void setPolicies(ArrayList pages) {
    getPolicyView().setPages(pages);
  }

  public int initialPosition() {
    return 3;
  }

  protected PagedTextView2 getPolicyView() {
    return (PagedTextView2) view;
  }
}
