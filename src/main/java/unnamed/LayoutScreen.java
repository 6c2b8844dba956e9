/*
 * The constructor builds five three-state IndexedCellGrid buttons, a WrappedTextLabel that starts
 * with empty text, and static CursorBox images, all at fixed coordinates. Everything goes into
 * drawables, and history starts as an empty list. The two extraFocus boxes are dimmed after they
 * are built.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds the privacy page from fixed pixel coordinates. items holds moreUp, moreDown, cancel,
 * decline and accept, in that order.
 */
public class LayoutScreen extends HistoryField {
   public LayoutScreen(EventGroup group) {
      super(group);

      // The scroll arrows use the selected region for both the second and the third state, while
      // cancel, decline and accept each have separate normal, selected and active regions.
      IndexedCellGrid moreUp = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.arrowUpNormalRegion,
                                                                    RegistrationImages.upSelectedRegion, RegistrationImages.upSelectedRegion}, 1606, 345, 2);

      IndexedCellGrid moreDown = new IndexedCellGrid(group,
                                              new ImageRegion[]{RegistrationImages.arrowDownNormalRegion,
                                                                RegistrationImages.downSelectedRegion, RegistrationImages.downSelectedRegion}, 1606, 874, 2);


      // Cancel, decline and accept share y 923. Each has a normal-state CursorBox at the same
      // spot, and a panel02 background 10 pixels higher at y 912.
      IndexedCellGrid cancel = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.cancelAliasNormalRegion,
                                                                     RegistrationImages.cancelAliasSelectedRegion,
                                                                     RegistrationImages.cancelAliasActiveRegion}, 317, 923, 2);


      IndexedCellGrid decline = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.declineNormalRegion,
                                                                    RegistrationImages.declineSelectedRegion,
                                                                    RegistrationImages.declineActiveRegion}, 1323, 923, 2);


      IndexedCellGrid accept = new IndexedCellGrid(group, new ImageRegion[]{RegistrationImages.acceptNormalRegion,
                                                                    RegistrationImages.acceptSelectedRegion,
                                                                    RegistrationImages.acceptActiveRegion}, 1503, 923, 2);


      input = new WrappedTextLabel(group, CryptoTables.secondaryFont, "", 329, 350, 100);
      // create focus objects
      items = new IndexedCellGrid[]{moreUp, moreDown, cancel, decline, accept};

      // Kept in a separate array so the loop at the end can set their opacity. The same two
      // objects are also placed in drawables.
      CursorBox[] extraFocus = new CursorBox[]{
                         new CursorBox(group, RegistrationImages.privacyIntro2Region, 289, 232, 1),
                        
                       new CursorBox(group, RegistrationImages.cancelInfoRegion, 289, 965, 0)
                    };

      

      // The five buttons come first in drawables, in the same order as items, followed by the
      // input label and the static images.
      drawables = new Drawable2[]{

         moreUp, moreDown, cancel, decline, accept,
         input,
         
         new CursorBox(group, RegistrationImages.bannerBdliveRegion, 0, 74, 0),
         
         new CursorBox(group, RegistrationImages.headerBdliveRegion, 242, 88, 1),
         new CursorBox(group, RegistrationImages.headerPrivacyRegion, 243, 151, 1),

         extraFocus[0],
         extraFocus[1],
          new CursorBox(group, RegistrationImages.policyBoxRegion, 294, 337, 1),
         new CursorBox(group, RegistrationImages.cancelAliasNormalRegion, 317, 923, 1),
         new CursorBox(group, RegistrationImages.declineNormalRegion, 1323, 923, 1),
         new CursorBox(group, RegistrationImages.acceptNormalRegion, 1503, 923, 1),
         new CursorBox(group, RegistrationImages.panel02Region, 294, 912, 1),
         new CursorBox(group, RegistrationImages.panel02Region, 1313, 912, 1),
         new CursorBox(group, RegistrationImages.panel02Region, 1486, 912, 1),
      };

      history = new ArrayList();

      // set Inactive opacity for all extra focus items

      for (CursorBox sprite : extraFocus) {
         // Both boxes are set to opacity 50 after they are built, and every other drawable keeps
         // its default.
         sprite.setOpacity(50);
      }
   }
}
