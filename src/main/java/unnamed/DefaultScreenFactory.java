package unnamed;

public class DefaultScreenFactory implements PageFactory {
  public DefaultScreenFactory() {
    RegistrationImages.instance = new RegistrationImages();
  }

  public String getName() {
    return "";
  }

  public TextFieldWidget createTextFieldPage(EventGroup group) {
    return new ConfigScreen(group);
  }

  public RegistrationView createOptionsBasePage(EventGroup group) {
    return new HelpScreen(group);
  }

  public OptionsScreen createOptionsPage(EventGroup group) {
    return new SettingsScreen2(group);
  }

  public TextPaginator createTextPaginatorPage(EventGroup group) {
    return new SecondaryListScreen(group);
  }

  public TextPager createTextPagerPage(EventGroup group) {
    return new FormLayout(group);
  }

  public CursorGridBase createCursorGridPage(EventGroup group) {
    return new TileLayout(group);
  }

  public SettingsScreen createSettingsPage(EventGroup group) {
    return new DiscMenuScreen(group);
  }

  public TextEntryScreen createTextEntryPage(EventGroup group) {
    return new MainMenuScreen2(group);
  }

  public PagedTextView2 createPolicyPage(EventGroup group) {
    return new PrivacyPolicyLayout(group);
  }

  public PageNavigator createNavigatorPage(EventGroup group) {
    return new MainMenuScreen(group);
  }

  public HistoryField createHistoryPage(EventGroup group) {
    return new LayoutScreen(group);
  }

  public PagedTextView createPagedTextPage(EventGroup group) {
    return new ChannelListScreen(group);
  }
}
