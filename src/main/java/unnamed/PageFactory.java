package unnamed;

public interface PageFactory {
  String getName();

  TextFieldWidget createTextFieldPage(EventGroup group);

  RegistrationView createOptionsBasePage(EventGroup group);

  OptionsScreen createOptionsPage(EventGroup group);

  TextPaginator createTextPaginatorPage(EventGroup group);

  TextPager createTextPagerPage(EventGroup group);

  CursorGridBase createCursorGridPage(EventGroup group);

  SettingsScreen createSettingsPage(EventGroup group);

  TextEntryScreen createTextEntryPage(EventGroup group);

  PagedTextView2 createPolicyPage(EventGroup group);

  PageNavigator createNavigatorPage(EventGroup group);

  HistoryField createHistoryPage(EventGroup group);

  PagedTextView createPagedTextPage(EventGroup group);
}
