package so.orion.slidebar;

public final class R {
    public static final class attr {
        public static final int gbs_anchor_height=0x7f010005;
        public static final int gbs_anchor_width=0x7f010006;
        public static final int gbs_background=0x7f010004;
        public static final int gbs_paddingBottom=0x7f010003;
        public static final int gbs_paddingLeft=0x7f010000;
        public static final int gbs_paddingRight=0x7f010002;
        public static final int gbs_paddingTop=0x7f010001;
        public static final int gbs_placeholder_height=0x7f010007;
        public static final int gbs_placeholder_width=0x7f010008;
        /**              type of text
         */
        public static final int gbs_type=0x7f010009;
        /**              text size of the capitals in the bar
         */
        public static final int gbs_textSize=0x7f01000a;
        /**              text color of the capitals in the bar
         */
        public static final int gbs_textColor=0x7f01000b;
        /**              margin between the text and the anchor
         */
        public static final int gbs_text_margin=0x7f01000c;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class styleable {
        public static final int[] GBSlideBar = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c
        };
        public static final int GBSlideBar_gbs_anchor_height = 5;
        public static final int GBSlideBar_gbs_anchor_width = 6;
        public static final int GBSlideBar_gbs_background = 4;
        public static final int GBSlideBar_gbs_paddingBottom = 3;
        public static final int GBSlideBar_gbs_paddingLeft = 0;
        public static final int GBSlideBar_gbs_paddingRight = 2;
        public static final int GBSlideBar_gbs_paddingTop = 1;
        public static final int GBSlideBar_gbs_placeholder_height = 7;
        public static final int GBSlideBar_gbs_placeholder_width = 8;
        public static final int GBSlideBar_gbs_type = 9;
        public static final int GBSlideBar_gbs_textSize = 10;
        public static final int GBSlideBar_gbs_textColor = 11;
        public static final int GBSlideBar_gbs_text_margin = 12;
    }
}
