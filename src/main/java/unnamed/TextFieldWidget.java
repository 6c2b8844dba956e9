package unnamed;

public class TextFieldWidget extends ButtonGroup {
   protected WrappedTextLabel userNameField;
   protected WrappedTextLabel passwordField;
   protected CursorBox rememberMark;

   /**
    * The unmasked value. The display shows only the masked form.
    */
   private String password;

   public TextFieldWidget(EventGroup group) {
      super(group);
   }

   public void setUserName(String userName) {
      userNameField.setText(userName);
   }

   public void onClose(int position) {
      // Going back clears the raw value and unchecks the box. passwordField keeps its last text.
      password = "";
      rememberMark.setVisible(false);
      super.onClose(position);
   }

   public void setPassword(String value) {
      this.password = value;
      // The displayed text is BdLiveSession.maskPassword of the raw value.
      passwordField.setText(BdLiveSession.maskPassword(password));
   }

   public String getUserName() {
      return userNameField.getText();
   }

   public String getPassword() {
      return password;
   }

   public void setRemember(boolean remember) {
      rememberMark.setVisible(remember);
   }
}
