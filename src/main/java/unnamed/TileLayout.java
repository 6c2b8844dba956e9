package unnamed;

/**
 * Cursor grid of 15 columns by 4 rows. Indexes run row by row.
 */
public class TileLayout extends CursorGridBase
    {
        public TileLayout(EventGroup owner)
        {
            super(owner);
            // The cursor starts on the first cell, at xOffsets[0] and yOffsets[0].
            cursor = new CursorBox(owner, RegistrationImages.keysActiveRegion, 400, 699, 3);

            // layout info - this lays out 15 columns and 4 rows of boxes
            xOffsets = new int[]{400, 466, 532, 599, 665, 731, 797, 863, 929, 995, 1061, 1127, 1194, 1260, 1363};
            yOffsets = new int[]{699, 774, 850, 925};
        }

        protected ImageRegion cellAt(int index)
        {
            // Example: index 52 is row 3, column 7, the backspace key. Index 44 is row 2, column
            // 14, the enter key. Index 29 is row 1, column 14, an ordinary key.
            int row    = index / 15;
            int column = index % 15;
            // this represents the one big two cell wide spacebar
            if( row == 3 && column == 0 ) // === SPACEBAR ===
            { return RegistrationImages.spaceSelectedRegion; }
            // this represents the one big two cell wide backspace button
            if( row == 3 && column == 7 ) // === BACKSPACE ===
            { return RegistrationImages.backspaceSelectedRegion; }
            // these represent the big two row two cell wide cancel and enter buttons
            if( (row == 2 || row == 3) && column == 14 ) // === ENTER ===
            { return RegistrationImages.enterCancelSelectedRegion; }
            return RegistrationImages.keysSelectedRegion;
        }

        /**
         * The special cells match cellAt, but this returns the active images.
         */
        protected ImageRegion selectedCellAt(int index)
        {
            int row    = index / 15;
            int column = index % 15;
            // this represents the one big two cell wide spacebar
            if( row == 3 && column == 0 ) { return RegistrationImages.spaceActiveRegion; }
            // this represents the one big two cell wide backspace button
            if( row == 3 && column == 7 ) { return RegistrationImages.backspaceActiveRegion; }
            // these represent the big two row two cell wide cancel and enter buttons
            if( (row == 2 || row == 3) && column == 14 ) { return RegistrationImages.enterCancelActiveRegion; }
            return RegistrationImages.keysActiveRegion;
        }
    }
