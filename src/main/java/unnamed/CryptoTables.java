/*
 * Builds two bitmap fonts, primaryFont and secondaryFont, from fixed per-glyph tables, each font
 * cut from its own image strip in RegistrationImages. initialize() must run before either font
 * field is read, since both stay null until buildTables assigns them. Each font's arrays and
 * values are handed unchanged to the BitmapFont constructor, except that every secondaryLengths
 * entry is first lowered by one. The registration screens read primaryFont directly when they
 * create their text labels.
 */
package unnamed;

public class CryptoTables {

    /**
     * Call this once: each call repeats the in-place decrement of secondaryLengths and builds new
     * font objects.
     */
    public static void initialize() {
        buildTables();
    }

    private static void buildTables() {
        // Lowers each entry in place, e.g. the first goes from 14 to 13, which then equals
        // secondaryWidths[0]; this must happen before the secondary font is built below.
        for(int i = 0; i < secondaryLengths.length; i++)
            secondaryLengths[i]--;

        // Both fonts take the same argument order: strip region, offsets, widths, the Bits value,
        // alphabet, lengths, lookup tables and the shift value.
        primaryFont = new BitmapFont(RegistrationImages.fontStripGenericRegion, primaryOffsets, primaryWidths, primaryBits, primaryAlphabet, primaryLengths, primaryTables, primaryShift);
        secondaryFont = new BitmapFont(RegistrationImages.fontStripPpTosRegion, secondaryOffsets, secondaryWidths, secondaryBits, secondaryAlphabet, secondaryLengths, secondaryTables, secondaryShift);
    }

    /**
     * Null until initialize() runs.
     */
    public static BitmapFont primaryFont;

    /**
     * Null until initialize() runs; it is built from fontStripPpTosRegion.
     */
    public static BitmapFont secondaryFont;

    /**
     * Running sums of primaryWidths: each entry is the one before plus the width before it, e.g. 0
     * + 13 = 13 and 13 + 11 = 24, so both arrays must keep 138 entries and change together.
     */
    private static int primaryOffsets[] = {
            0, 13, 24, 36, 47, 57, 66, 78, 89, 92,
            99, 110, 119, 133, 144, 156, 166, 178, 189, 200,
            210, 221, 233, 249, 261, 273, 283, 293, 303, 313,
            323, 333, 340, 351, 360, 363, 368, 377, 380, 394,
            403, 413, 423, 433, 439, 448, 456, 465, 475, 488,
            498, 507, 515, 526, 535, 546, 557, 569, 580, 591,
            601, 612, 623, 627, 631, 641, 652, 656, 660, 663,
            670, 677, 684, 687, 690, 694, 708, 711, 716, 721,
            727, 733, 741, 752, 764, 775, 786, 798, 808, 823,
            835, 848, 856, 862, 868, 874, 884, 894, 906, 923,
            933, 948, 960, 972, 980, 984, 994, 1004, 1016, 1032,
            1048, 1058, 1068, 1072, 1082, 1092, 1108, 1117, 1127, 1137,
            1147, 1153, 1163, 1172, 1182, 1200, 1210, 1219, 1229, 1239,
            1257, 1264, 1274, 1283, 1294, 1303, 1313, 1322
    };

    /**
     * Changing one width means shifting every later primaryOffsets entry by the same amount.
     */
    private static int primaryWidths[] = {
            13, 11, 12, 11, 10, 9, 12, 11, 3, 7,
            11, 9, 14, 11, 12, 10, 12, 11, 11, 10,
            11, 12, 16, 12, 12, 10, 10, 10, 10, 10,
            10, 7, 11, 9, 3, 5, 9, 3, 14, 9,
            10, 10, 10, 6, 9, 8, 9, 10, 13, 10,
            9, 8, 11, 9, 11, 11, 12, 11, 11, 10,
            11, 11, 4, 4, 10, 11, 4, 4, 3, 7,
            7, 7, 3, 3, 4, 14, 3, 5, 5, 6,
            6, 8, 11, 12, 11, 11, 12, 10, 15, 12,
            13, 8, 6, 6, 6, 10, 10, 12, 17, 10,
            15, 12, 12, 8, 4, 10, 10, 12, 16, 16,
            10, 10, 4, 10, 10, 16, 9, 10, 10, 10,
            6, 10, 9, 10, 18, 10, 9, 10, 10, 18,
            7, 10, 9, 11, 9, 10, 9, 10
    };

    /**
     * Passed unchanged to BitmapFont; the secondary font passes 8 here.
     */
    private static int primaryBits = 15;

    /**
     * secondaryAlphabet has four more characters than this one, which matches its tables being
     * four entries longer, 142 against 138.
     */
    private static String primaryAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,?/;:'\"\u00d2\u00d3\u00d4\u00d5!@|[]{}*\\~<>#$%^&*()-+=_\u00a9\u00a8\u00aa\u00b4\u00a3\u00a1\u00e1\u00bf\u0152\u00a7\u00be\u00cf\uf18d\u00c0\u00c1\u02c6\uf18f\u201c\u02dc\uf19d\u2021\u017d\u0192\u2019\u2014\u0153\u2030\uf190\u201d\u2122\u017e\u0160\u2018\u00e8\u201d\u2022\u0161\u0178\u2020\u00d8";

    /**
     * Same values as primaryWidths, entry for entry; unlike secondaryLengths, it is not adjusted
     * in buildTables.
     */
    private static int primaryLengths[] = {
            13, 11, 12, 11, 10, 9, 12, 11, 3, 7,
            11, 9, 14, 11, 12, 10, 12, 11, 11, 10,
            11, 12, 16, 12, 12, 10, 10, 10, 10, 10,
            10, 7, 11, 9, 3, 5, 9, 3, 14, 9,
            10, 10, 10, 6, 9, 8, 9, 10, 13, 10,
            9, 8, 11, 9, 11, 11, 12, 11, 11, 10,
            11, 11, 4, 4, 10, 11, 4, 4, 3, 7,
            7, 7, 3, 3, 4, 14, 3, 5, 5, 6,
            6, 8, 11, 12, 11, 11, 12, 10, 15, 12,
            13, 8, 6, 6, 6, 10, 10, 12, 17, 10,
            15, 12, 12, 8, 4, 10, 10, 12, 16, 16,
            10, 10, 4, 10, 10, 16, 9, 10, 10, 10,
            6, 10, 9, 10, 18, 10, 9, 10, 10, 18,
            7, 10, 9, 11, 9, 10, 9, 10
    };

    /**
     * Empty, so BitmapFont gets no pair lookups for this font.
     */
    private static CharPairLookup primaryTables[] = new CharPairLookup[0];

    /**
     * Passed unchanged to BitmapFont; the secondary font passes 23.
     */
    private static int primaryShift = 22;

    /**
     * Same running-sum rule over secondaryWidths, e.g. 0 + 13 = 13 and 13 + 10 = 23.
     */
    private static int secondaryOffsets[] = {
            0, 13, 23, 35, 48, 57, 66, 79, 91, 94,
            101, 112, 121, 136, 148, 162, 172, 186, 196, 206,
            218, 230, 242, 260, 272, 284, 295, 304, 315, 324,
            335, 345, 352, 363, 373, 376, 381, 390, 393, 409,
            419, 430, 441, 452, 458, 466, 473, 483, 493, 509,
            519, 529, 538, 548, 553, 563, 573, 584, 594, 605,
            614, 624, 635, 638, 642, 649, 657, 661, 664, 666,
            671, 678, 685, 689, 693, 696, 711, 714, 719, 724,
            730, 736, 745, 753, 764, 775, 786, 796, 805, 821,
            832, 845, 854, 859, 864, 870, 882, 894, 905, 919,
            927, 940, 951, 962, 971, 978, 982, 993, 1002, 1012,
            1028, 1046, 1055, 1062, 1065, 1074, 1084, 1089, 1100, 1110,
            1119, 1129, 1138, 1143, 1154, 1164, 1173, 1183, 1190, 1201,
            1211, 1220, 1230, 1239, 1246, 1253, 1264, 1274, 1286, 1296,
            1305, 1315
    };

    private static int secondaryWidths[] = {
            13, 10, 12, 13, 9, 9, 13, 12, 3, 7,
            11, 9, 15, 12, 14, 10, 14, 10, 10, 12,
            12, 12, 18, 12, 12, 11, 9, 11, 9, 11,
            10, 7, 11, 10, 3, 5, 9, 3, 16, 10,
            11, 11, 11, 6, 8, 7, 10, 10, 16, 10,
            10, 9, 10, 5, 10, 10, 11, 10, 11, 9,
            10, 11, 3, 4, 7, 8, 4, 3, 2, 5,
            7, 7, 4, 4, 3, 15, 3, 5, 5, 6,
            6, 9, 8, 11, 11, 11, 10, 9, 16, 11,
            13, 9, 5, 5, 6, 12, 12, 11, 14, 8,
            13, 11, 11, 9, 7, 4, 11, 9, 10, 16,
            18, 9, 7, 3, 9, 10, 5, 11, 10, 9,
            10, 9, 5, 11, 10, 9, 10, 7, 11, 10,
            9, 10, 9, 7, 7, 11, 10, 12, 10, 9,
            10, 11
    };

    private static int secondaryBits = 8;

    private static String secondaryAlphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789.,?/;:'\"\u00d2\u00d3\u00d4\u00d5!@|[]{}*\\~<>#$%^&*()-+=_\u00a9\u00a8\u00aa\u00b4\u00db\u00a3\u00a1\u00e1\u00bf\u0152\u00a7\u00be\u00cf\uf18d\u00c0\u00c1\u02c6\uf18f\u201c\u02dc\uf19d\u2021\u017d\u0192\u2019\u2014\u0153\u2030\uf190\u201d\u2122\u017e\u0160\u2018\u00e8\u201d\u2022\u0161\u0178\u2020\u00d8\u2039\u2013\u203a";

    /**
     * Stored one higher than secondaryWidths (14 against 13 first); buildTables lowers each entry
     * to the width before the font is built.
     */
    private static int secondaryLengths[] = {
            14, 11, 13, 14, 10, 10, 14, 13, 4, 8,
            12, 10, 16, 13, 15, 11, 15, 11, 11, 13,
            13, 13, 19, 13, 13, 12, 10, 12, 10, 12,
            11, 8, 12, 11, 4, 6, 10, 4, 17, 11,
            12, 12, 12, 7, 9, 8, 11, 11, 17, 11,
            11, 10, 11, 6, 11, 11, 12, 11, 12, 10,
            11, 12, 4, 5, 8, 9, 5, 4, 3, 6,
            8, 8, 5, 5, 4, 16, 4, 6, 6, 7,
            7, 10, 9, 12, 12, 12, 11, 10, 17, 12,
            14, 10, 6, 6, 7, 13, 13, 12, 15, 9,
            14, 12, 12, 10, 8, 5, 12, 10, 11, 17,
            19, 10, 8, 4, 10, 11, 6, 12, 11, 10,
            11, 10, 6, 12, 11, 10, 11, 8, 12, 11,
            10, 11, 10, 8, 8, 12, 11, 13, 11, 10,
            11, 12
    };

    /**
     * Empty, like primaryTables.
     */
    private static CharPairLookup secondaryTables[] = new CharPairLookup[0];

    private static int secondaryShift = 23;

}
