package unnamed;

public class TextFieldWidget extends ButtonGroup {
   protected WrappedTextLabel textField;
   protected WrappedTextLabel maskedField;
   protected CursorBox checkbox;

   /**
    * The unmasked value. The display shows only the masked form.
    */
   private String rawValue;

   public TextFieldWidget(EventGroup group) {
      super(group);
   }

   public void setText(String value) {
      textField.setText(value);
   }

   public void onClose(int position) {
      // Going back clears the raw value and unchecks the box. maskedField keeps its last text.
      rawValue = "";
      checkbox.setVisible(false);
      super.onClose(position);
   }

   public void setValue(String value) {
      this.rawValue = value;
      // The displayed text is BdLiveSession.maskPassword of the raw value.
      maskedField.setText(BdLiveSession.maskPassword(rawValue));
   }

   public String getText() {
      return textField.getText();
   }

   public String getValue() {
      return rawValue;
   }

   public void setChecked(boolean checked) {
      checkbox.setVisible(checked);
   }
}
