/*
 * Holds Android resource id constants grouped by kind: a layout id, attribute ids, drawable ids,
 * and a styleable attribute array with index constants into it. The fields are static but not
 * final, so they can be reassigned at runtime.
 */
package app.ids;

/**
 * @descrip 资源ID
 */

public final class ResourceIds {

    public static final class LayoutIds {
        public static int layoutIdA = 0x7f0a01d4;
    }

    public static final class AttrIds {
        public static int attrIdA = 0x7f040200;
        public static int attrIdB = 0x7f040201;
        public static int attrIdC = 0x7f040202;
        public static int attrIdD = 0x7f040203;
        public static int attrIdE = 0x7f040204;
        public static int attrIdF = 0x7f04029c;
        public static int attrIdG = 0x7f04058f;
        public static int attrIdH = 0x7f040596;
        public static int attrIdI = 0x7f0405df;
        public static int attrIdJ = 0x7f040625;
    }

    public static final class StyleableIds {
        /**
         * Twelve attribute ids, and each styleableIndex constant below gives a position in this
         * array.
         */
        public static int[] styleableAttrs = {
                0x10100c4, 0x10100eb, 0x10100f1, 0x7f040200,
                0x7f040201, 0x7f040202, 0x7f040203, 0x7f040204,
                0x7f04029c, 0x7f040596, 0x7f0405df, 0x7f040625};

        /**
         * The indexes run 0 to 11 in order. For example, styleableIndexE is 3, which selects
         * 0x7f040200, the same value as attrIdA, so reordering the array requires renumbering
         * these constants.
         */
        public static int styleableIndexB = 0;
        public static int styleableIndexC = 1;
        public static int styleableIndexD = 2;
        public static int styleableIndexE = 3;
        public static int styleableIndexF = 4;
        public static int styleableIndexG = 5;
        public static int styleableIndexH = 6;
        public static int styleableIndexI = 7;
        public static int styleableIndexJ = 8;
        public static int styleableIndexK = 9;
        public static int styleableIndexL = 10;
        public static int styleableIndexM = 11;
    }

    public static final class DrawableIds {
        public static int drawableIdA = 0x7f0700bd;
        public static int drawableIdB = 0x7f0700be;
        public static int drawableIdC = 0x7f0700bf;
        public static int drawableIdD = 0x7f0700e7;
        public static int drawableIdE = 0x7f0700e8;
        public static int drawableIdF = 0x7f0700e9;
    }
}
