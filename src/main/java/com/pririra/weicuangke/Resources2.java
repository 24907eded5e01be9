/*
 * Holds integer identifiers for the app's resources, sorted into nested classes by kind:
 * animations, attributes, colors, dimensions, drawables, view ids, layouts, strings and styles,
 * plus Styleable, which holds attribute tables and their indexes. Nothing here runs; callers only
 * read the constants. Each field is a static final int with a literal initializer, so the Java
 * compiler copies its value into every class that reads it, and a changed value reaches only
 * classes that are recompiled. The lowest value of each identifier class is 65536 above the lowest
 * of the one before it, in the order Attr, Drawable2, Layout, Anim, Id, Style, Color2, Dimen, Str,
 * so no value appears in two of these classes. Styleable builds its arrays from Attr values and
 * pairs them with index constants that must follow the array order.
 */
package com.pririra.weicuangke;

/**
 * Code reads a value as Resources2.Kind.name, and the nested class must always be named, because
 * several names recur across kinds with different values. For example, phone is 2130837664 in
 * Drawable2, 2131034160 in Id and 2131296345 in Str, and my_info appears in Drawable2, Id and Str
 * with three different values. Every int field in the nine identifier classes is a compile-time
 * constant, so it can serve as a case label in a switch. The ints in Styleable are small
 * positions, not identifiers, and they repeat freely.
 */
public final class Resources2 {

    /**
     * Holds two animation identifiers, 2130968576 and 2130968577, which differ by one. This block
     * starts 65536 above Layout's lowest value (2130903040) and 65536 below Id's lowest
     * (2131034112), so a third entry stays clear of both neighbours.
     */
    public static final class Anim {
        /**
         * This is the lowest value in Anim, 2130968576.
         */
        public static final int popup_fade_in = 2130968576;
        /**
         * Its value is one above popup_fade_in, so the two entries fill 2130968576 to 2130968577
         * with no gap.
         */
        public static final int popup_fade_out = 2130968577;
    }

    /**
     * Holds six attribute identifiers filling 2130771968 through 2130771973 with no gap. These are
     * the lowest values of all the identifier classes. The fields are listed by name, but
     * setBorderColor (2130771973) sits one above setBorderWidth (2130771972), so name order and
     * value order differ for that pair. Styleable copies these values into its arrays. Changing
     * one here therefore changes the arrays and may change the order their index constants depend
     * on.
     */
    public static final class Attr {
        /**
         * At 2130771968 this is the smallest Attr value. It is element 0 of
         * Styleable.PullToRefresh, read back through PullToRefresh_adapterViewBackground = 0.
         */
        public static final int adapterViewBackground = 2130771968;
        /**
         * At 2130771969 it follows adapterViewBackground by one and is element 1 of
         * Styleable.PullToRefresh, matching PullToRefresh_headerBackground = 1.
         */
        public static final int headerBackground = 2130771969;
        /**
         * At 2130771970 it is element 2 of Styleable.PullToRefresh, the position that
         * PullToRefresh_headerTextColor = 2 names.
         */
        public static final int headerTextColor = 2130771970;
        /**
         * At 2130771971 it is the last PullToRefresh element, index 3. The next value, 2130771972,
         * belongs to setBorderWidth, so the two attribute groups sit back to back.
         */
        public static final int mode = 2130771971;
        /**
         * Listed before setBorderWidth by name, but its value 2130771973 is the larger one. For
         * that reason Styleable.CircleImageView puts it second and CircleImageView_setBorderColor
         * is 1, not 0.
         */
        public static final int setBorderColor = 2130771973;
        /**
         * At 2130771972 this value is smaller than setBorderColor's 2130771973, so it comes first
         * in Styleable.CircleImageView and its index constant is 0.
         */
        public static final int setBorderWidth = 2130771972;
    }

    /**
     * Holds 71 color identifiers that fill 2131165184 through 2131165254. Checked entry by entry,
     * each value is used once and none in that span is skipped. The fields are listed by name
     * while the values are scattered: actionbar_bg has the lowest value and read_1 the next,
     * although read_1 sits far down the list. Several names contain six hex digits, yet the field
     * value is an identifier unrelated to them. For example, color_353535 is 2131165240. The first
     * unused value above the block is 2131165255, far below Dimen's first value 2131230720.
     */
    public static final class Color2 {
        /**
         * Its value 2131165184 is the lowest in Color2, equal to the block's start.
         */
        public static final int actionbar_bg = 2131165184;
        /**
         * At 2131165196 this value is twelve above actionbar_bg.
         */
        public static final int activity_red = 2131165196;
        /**
         * Its value 2131165219 lies next to home_black_color (2131165218). Adjacent values like
         * these do not imply related colors; they are only positions in the block.
         */
        public static final int app_black_text_color = 2131165219;
        /**
         * app_gray_text_color (2131165191) and app_green_text_color (2131165238) are neighbours in
         * the list but 47 apart in value, because the list is ordered by name.
         */
        public static final int app_gray_text_color = 2131165191;
        public static final int app_green_text_color = 2131165238;
        /**
         * Its value is 2131165211. The name says nothing about the color it resolves to; only the
         * identifier is stored here.
         */
        public static final int background_color = 2131165211;
        /**
         * black (2131165203) and white (2131165204) differ by one, though they are far apart in
         * the list.
         */
        public static final int black = 2131165203;
        public static final int ck_order_tx = 2131165200;
        /**
         * color_353535 is 2131165240 and color_636363 is 2131165239. Their values run opposite to
         * name order, so sorting by name never gives sorting by value in this class.
         */
        public static final int color_353535 = 2131165240;
        public static final int color_636363 = 2131165239;
        public static final int color_6e6e6e = 2131165248;
        public static final int color_bfbfbf = 2131165242;
        public static final int color_e5e5e5 = 2131165249;
        public static final int color_e7e7e7 = 2131165247;
        /**
         * color_fc6133 is 2131165241, so the hex digits in the name cannot be read back from the
         * value.
         */
        public static final int color_fc6133 = 2131165241;
        public static final int color_feab43 = 2131165245;
        public static final int color_ffaa43 = 2131165246;
        /**
         * At 2131165217 this is one of the lower color values, although most color_ entries sit
         * between 2131165239 and 2131165249.
         */
        public static final int color_fffff0 = 2131165217;
        public static final int end_change = 2131165221;
        /**
         * The fields f39c00 (2131165215) and ff7122 (2131165214) carry only hex-like names. Their
         * values are one apart in the reverse order of their names.
         */
        public static final int f39c00 = 2131165215;
        public static final int ff7122 = 2131165214;
        public static final int gray = 2131165205;
        public static final int gray_333 = 2131165233;
        /**
         * gray_7e (2131165195) and gray_7e7e7e (2131165194) are separate entries with different
         * values. Reading one never yields the other, so code must name the exact field it needs.
         */
        public static final int gray_7e = 2131165195;
        public static final int gray_7e7e7e = 2131165194;
        public static final int gray_97 = 2131165235;
        public static final int gray_999 = 2131165234;
        public static final int gray_eded = 2131165236;
        /**
         * At 2131165193 gray_status is one below gray_7e7e7e, which places these two gray entries
         * next to each other.
         */
        public static final int gray_status = 2131165193;
        public static final int green = 2131165237;
        public static final int hoary = 2131165206;
        public static final int home_black_color = 2131165218;
        public static final int info_text = 2131165199;
        /**
         * At 2131165224 this entry is one below line (2131165225). Id also has a field named line
         * and Str has one too, each with its own value.
         */
        public static final int item_function_list_divider = 2131165224;
        public static final int juhong = 2131165216;
        public static final int line = 2131165225;
        /**
         * The login_ entries take 2131165186, 2131165187 and 2131165188 in list order, one of the
         * few runs where name order and value order agree.
         */
        public static final int login_bg = 2131165186;
        public static final int login_grey_bg = 2131165187;
        public static final int login_grey_tx = 2131165188;
        public static final int main_tag1_backgrount = 2131165243;
        public static final int main_title_color = 2131165228;
        public static final int main_view_bk = 2131165226;
        public static final int main_view_front_color = 2131165227;
        /**
         * At 2131165192 it directly follows store_info_data_bg_start (2131165190) and
         * app_gray_text_color (2131165191).
         */
        public static final int other_activity_bg = 2131165192;
        public static final int progerss_line = 2131165201;
        /**
         * At 2131165185 this entry is one above actionbar_bg, so the two lowest color values
         * belong to entries listed far apart.
         */
        public static final int read_1 = 2131165185;
        public static final int sale_analysis_btn = 2131165197;
        public static final int sale_heard_text_heard_text = 2131165251;
        public static final int sale_radio_btn = 2131165198;
        /**
         * start_change (2131165220) and end_change (2131165221) are adjacent values.
         */
        public static final int start_change = 2131165220;
        public static final int statusbar_bg = 2131165202;
        /**
         * store_info_data_bg_start is 2131165190 and store_info_data_bg_end is 2131165229, so this
         * pair is not adjacent, unlike start_change and end_change.
         */
        public static final int store_info_data_bg_end = 2131165229;
        public static final int store_info_data_bg_start = 2131165190;
        public static final int store_info_line_gray = 2131165231;
        public static final int store_info_orange_text = 2131165232;
        public static final int store_info_text_gray = 2131165230;
        public static final int tab_blue_line = 2131165189;
        /**
         * tab_check_color (2131165252), tab_home_check_color (2131165253) and
         * tab_select_text_color (2131165254) are the three highest Color2 values and run
         * consecutively. The last of them is the top of the block.
         */
        public static final int tab_check_color = 2131165252;
        public static final int tab_home_check_color = 2131165253;
        /**
         * The four tab_item_ and tab_text_ entries occupy 2131165207 through 2131165210.
         * tab_text_selected (2131165209) is lower than tab_text_default (2131165210), the reverse
         * of the item pair.
         */
        public static final int tab_item_default = 2131165207;
        public static final int tab_item_selected = 2131165208;
        public static final int tab_select_text_color = 2131165254;
        public static final int tab_text_default = 2131165210;
        public static final int tab_text_selected = 2131165209;
        /**
         * At 2131165250 this value lies between color_e5e5e5 (2131165249) and
         * sale_heard_text_heard_text (2131165251).
         */
        public static final int tb_munion_item_force = 2131165250;
        public static final int text = 2131165213;
        public static final int title_bg = 2131165223;
        public static final int title_text_color = 2131165212;
        public static final int welcome_onrange = 2131165222;
        public static final int white = 2131165204;
        /**
         * yellow_ff6230 is 2131165244. As with the color_ entries, the digits in the name do not
         * appear in the value.
         */
        public static final int yellow_ff6230 = 2131165244;
    }

    /**
     * Holds 821 dimension identifiers that fill 2131230720 through 2131231540 with no gap. Seven
     * named layout values take 2131230720 to 2131230726. The thirteen font_ entries take
     * 2131230727 to 2131230739. common_measure_0dp through common_measure_800dp take 2131230740 to
     * 2131231540. The list is in text order, so 100dp comes before 10dp, while the values follow
     * the number. The first free value after the block is 2131231541, still below Str's first
     * value 2131296256.
     */
    public static final class Dimen {
        /**
         * At 2131230720 this is the lowest Dimen value and the start of the block.
         */
        public static final int activity_horizontal_margin = 2131230720;
        /**
         * Its value, 2131230721, is one above activity_horizontal_margin.
         */
        public static final int activity_vertical_margin = 2131230721;
        /**
         * Each common_measure_Ndp equals 2131230740 + N. So 0dp is 2131230740, 10dp is 2131230750,
         * 100dp is 2131230840 and 800dp is 2131231540. An entry can be checked by this arithmetic.
         * A new size inside 0 to 800 would collide with an existing entry, since each N already
         * has one.
         */
        public static final int common_measure_0dp = 2131230740;
        /**
         * It is listed right after 0dp because names sort as text. Its value 2131230840 still
         * equals 2131230740 + 100.
         */
        public static final int common_measure_100dp = 2131230840;
        public static final int common_measure_101dp = 2131230841;
        public static final int common_measure_102dp = 2131230842;
        public static final int common_measure_103dp = 2131230843;
        public static final int common_measure_104dp = 2131230844;
        public static final int common_measure_105dp = 2131230845;
        public static final int common_measure_106dp = 2131230846;
        public static final int common_measure_107dp = 2131230847;
        public static final int common_measure_108dp = 2131230848;
        public static final int common_measure_109dp = 2131230849;
        /**
         * Text order places 10dp between 109dp and 110dp. Its value 2131230750 = 2131230740 + 10
         * sits ninety below 109dp's 2131230849.
         */
        public static final int common_measure_10dp = 2131230750;
        public static final int common_measure_110dp = 2131230850;
        public static final int common_measure_111dp = 2131230851;
        public static final int common_measure_112dp = 2131230852;
        public static final int common_measure_113dp = 2131230853;
        public static final int common_measure_114dp = 2131230854;
        public static final int common_measure_115dp = 2131230855;
        public static final int common_measure_116dp = 2131230856;
        public static final int common_measure_117dp = 2131230857;
        public static final int common_measure_118dp = 2131230858;
        public static final int common_measure_119dp = 2131230859;
        /**
         * 11dp follows 119dp in the list, yet its value 2131230751 = 2131230740 + 11 is directly
         * after 10dp's.
         */
        public static final int common_measure_11dp = 2131230751;
        public static final int common_measure_120dp = 2131230860;
        public static final int common_measure_121dp = 2131230861;
        public static final int common_measure_122dp = 2131230862;
        public static final int common_measure_123dp = 2131230863;
        public static final int common_measure_124dp = 2131230864;
        public static final int common_measure_125dp = 2131230865;
        public static final int common_measure_126dp = 2131230866;
        public static final int common_measure_127dp = 2131230867;
        public static final int common_measure_128dp = 2131230868;
        public static final int common_measure_129dp = 2131230869;
        /**
         * At 2131230752 = 2131230740 + 12 the formula holds again, although the entry sits after
         * 129dp in the list.
         */
        public static final int common_measure_12dp = 2131230752;
        public static final int common_measure_130dp = 2131230870;
        public static final int common_measure_131dp = 2131230871;
        public static final int common_measure_132dp = 2131230872;
        public static final int common_measure_133dp = 2131230873;
        public static final int common_measure_134dp = 2131230874;
        public static final int common_measure_135dp = 2131230875;
        public static final int common_measure_136dp = 2131230876;
        public static final int common_measure_137dp = 2131230877;
        public static final int common_measure_138dp = 2131230878;
        public static final int common_measure_139dp = 2131230879;
        public static final int common_measure_13dp = 2131230753;
        public static final int common_measure_140dp = 2131230880;
        public static final int common_measure_141dp = 2131230881;
        public static final int common_measure_142dp = 2131230882;
        public static final int common_measure_143dp = 2131230883;
        public static final int common_measure_144dp = 2131230884;
        public static final int common_measure_145dp = 2131230885;
        public static final int common_measure_146dp = 2131230886;
        public static final int common_measure_147dp = 2131230887;
        public static final int common_measure_148dp = 2131230888;
        public static final int common_measure_149dp = 2131230889;
        public static final int common_measure_14dp = 2131230754;
        public static final int common_measure_150dp = 2131230890;
        public static final int common_measure_151dp = 2131230891;
        public static final int common_measure_152dp = 2131230892;
        public static final int common_measure_153dp = 2131230893;
        public static final int common_measure_154dp = 2131230894;
        public static final int common_measure_155dp = 2131230895;
        public static final int common_measure_156dp = 2131230896;
        public static final int common_measure_157dp = 2131230897;
        public static final int common_measure_158dp = 2131230898;
        public static final int common_measure_159dp = 2131230899;
        public static final int common_measure_15dp = 2131230755;
        public static final int common_measure_160dp = 2131230900;
        public static final int common_measure_161dp = 2131230901;
        public static final int common_measure_162dp = 2131230902;
        public static final int common_measure_163dp = 2131230903;
        public static final int common_measure_164dp = 2131230904;
        public static final int common_measure_165dp = 2131230905;
        public static final int common_measure_166dp = 2131230906;
        public static final int common_measure_167dp = 2131230907;
        public static final int common_measure_168dp = 2131230908;
        public static final int common_measure_169dp = 2131230909;
        public static final int common_measure_16dp = 2131230756;
        public static final int common_measure_170dp = 2131230910;
        public static final int common_measure_171dp = 2131230911;
        public static final int common_measure_172dp = 2131230912;
        public static final int common_measure_173dp = 2131230913;
        public static final int common_measure_174dp = 2131230914;
        public static final int common_measure_175dp = 2131230915;
        public static final int common_measure_176dp = 2131230916;
        public static final int common_measure_177dp = 2131230917;
        public static final int common_measure_178dp = 2131230918;
        public static final int common_measure_179dp = 2131230919;
        public static final int common_measure_17dp = 2131230757;
        public static final int common_measure_180dp = 2131230920;
        public static final int common_measure_181dp = 2131230921;
        public static final int common_measure_182dp = 2131230922;
        public static final int common_measure_183dp = 2131230923;
        public static final int common_measure_184dp = 2131230924;
        public static final int common_measure_185dp = 2131230925;
        public static final int common_measure_186dp = 2131230926;
        public static final int common_measure_187dp = 2131230927;
        public static final int common_measure_188dp = 2131230928;
        public static final int common_measure_189dp = 2131230929;
        public static final int common_measure_18dp = 2131230758;
        public static final int common_measure_190dp = 2131230930;
        public static final int common_measure_191dp = 2131230931;
        public static final int common_measure_192dp = 2131230932;
        public static final int common_measure_193dp = 2131230933;
        public static final int common_measure_194dp = 2131230934;
        public static final int common_measure_195dp = 2131230935;
        public static final int common_measure_196dp = 2131230936;
        public static final int common_measure_197dp = 2131230937;
        public static final int common_measure_198dp = 2131230938;
        public static final int common_measure_199dp = 2131230939;
        public static final int common_measure_19dp = 2131230759;
        /**
         * 1dp is the smallest nonzero size, 2131230741 = 2131230740 + 1. It is listed after 19dp
         * because text order compares "1d" after "19".
         */
        public static final int common_measure_1dp = 2131230741;
        /**
         * 200dp is 2131230940 = 2131230740 + 200, so every hundred in the name adds exactly 100 to
         * the value.
         */
        public static final int common_measure_200dp = 2131230940;
        public static final int common_measure_201dp = 2131230941;
        public static final int common_measure_202dp = 2131230942;
        public static final int common_measure_203dp = 2131230943;
        public static final int common_measure_204dp = 2131230944;
        public static final int common_measure_205dp = 2131230945;
        public static final int common_measure_206dp = 2131230946;
        public static final int common_measure_207dp = 2131230947;
        public static final int common_measure_208dp = 2131230948;
        public static final int common_measure_209dp = 2131230949;
        public static final int common_measure_20dp = 2131230760;
        public static final int common_measure_210dp = 2131230950;
        public static final int common_measure_211dp = 2131230951;
        public static final int common_measure_212dp = 2131230952;
        public static final int common_measure_213dp = 2131230953;
        public static final int common_measure_214dp = 2131230954;
        public static final int common_measure_215dp = 2131230955;
        public static final int common_measure_216dp = 2131230956;
        public static final int common_measure_217dp = 2131230957;
        public static final int common_measure_218dp = 2131230958;
        public static final int common_measure_219dp = 2131230959;
        public static final int common_measure_21dp = 2131230761;
        public static final int common_measure_220dp = 2131230960;
        public static final int common_measure_221dp = 2131230961;
        public static final int common_measure_222dp = 2131230962;
        public static final int common_measure_223dp = 2131230963;
        public static final int common_measure_224dp = 2131230964;
        public static final int common_measure_225dp = 2131230965;
        public static final int common_measure_226dp = 2131230966;
        public static final int common_measure_227dp = 2131230967;
        public static final int common_measure_228dp = 2131230968;
        public static final int common_measure_229dp = 2131230969;
        public static final int common_measure_22dp = 2131230762;
        public static final int common_measure_230dp = 2131230970;
        public static final int common_measure_231dp = 2131230971;
        public static final int common_measure_232dp = 2131230972;
        public static final int common_measure_233dp = 2131230973;
        public static final int common_measure_234dp = 2131230974;
        public static final int common_measure_235dp = 2131230975;
        public static final int common_measure_236dp = 2131230976;
        public static final int common_measure_237dp = 2131230977;
        public static final int common_measure_238dp = 2131230978;
        public static final int common_measure_239dp = 2131230979;
        public static final int common_measure_23dp = 2131230763;
        public static final int common_measure_240dp = 2131230980;
        public static final int common_measure_241dp = 2131230981;
        public static final int common_measure_242dp = 2131230982;
        public static final int common_measure_243dp = 2131230983;
        public static final int common_measure_244dp = 2131230984;
        public static final int common_measure_245dp = 2131230985;
        public static final int common_measure_246dp = 2131230986;
        public static final int common_measure_247dp = 2131230987;
        public static final int common_measure_248dp = 2131230988;
        public static final int common_measure_249dp = 2131230989;
        public static final int common_measure_24dp = 2131230764;
        public static final int common_measure_250dp = 2131230990;
        public static final int common_measure_251dp = 2131230991;
        public static final int common_measure_252dp = 2131230992;
        public static final int common_measure_253dp = 2131230993;
        public static final int common_measure_254dp = 2131230994;
        public static final int common_measure_255dp = 2131230995;
        public static final int common_measure_256dp = 2131230996;
        public static final int common_measure_257dp = 2131230997;
        public static final int common_measure_258dp = 2131230998;
        public static final int common_measure_259dp = 2131230999;
        public static final int common_measure_25dp = 2131230765;
        public static final int common_measure_260dp = 2131231000;
        public static final int common_measure_261dp = 2131231001;
        public static final int common_measure_262dp = 2131231002;
        public static final int common_measure_263dp = 2131231003;
        public static final int common_measure_264dp = 2131231004;
        public static final int common_measure_265dp = 2131231005;
        public static final int common_measure_266dp = 2131231006;
        public static final int common_measure_267dp = 2131231007;
        public static final int common_measure_268dp = 2131231008;
        public static final int common_measure_269dp = 2131231009;
        public static final int common_measure_26dp = 2131230766;
        public static final int common_measure_270dp = 2131231010;
        public static final int common_measure_271dp = 2131231011;
        public static final int common_measure_272dp = 2131231012;
        public static final int common_measure_273dp = 2131231013;
        public static final int common_measure_274dp = 2131231014;
        public static final int common_measure_275dp = 2131231015;
        public static final int common_measure_276dp = 2131231016;
        public static final int common_measure_277dp = 2131231017;
        public static final int common_measure_278dp = 2131231018;
        public static final int common_measure_279dp = 2131231019;
        public static final int common_measure_27dp = 2131230767;
        public static final int common_measure_280dp = 2131231020;
        public static final int common_measure_281dp = 2131231021;
        public static final int common_measure_282dp = 2131231022;
        public static final int common_measure_283dp = 2131231023;
        public static final int common_measure_284dp = 2131231024;
        public static final int common_measure_285dp = 2131231025;
        public static final int common_measure_286dp = 2131231026;
        public static final int common_measure_287dp = 2131231027;
        public static final int common_measure_288dp = 2131231028;
        public static final int common_measure_289dp = 2131231029;
        public static final int common_measure_28dp = 2131230768;
        public static final int common_measure_290dp = 2131231030;
        public static final int common_measure_291dp = 2131231031;
        public static final int common_measure_292dp = 2131231032;
        public static final int common_measure_293dp = 2131231033;
        public static final int common_measure_294dp = 2131231034;
        public static final int common_measure_295dp = 2131231035;
        public static final int common_measure_296dp = 2131231036;
        public static final int common_measure_297dp = 2131231037;
        public static final int common_measure_298dp = 2131231038;
        public static final int common_measure_299dp = 2131231039;
        public static final int common_measure_29dp = 2131230769;
        /**
         * 2dp is 2131230742 = 2131230740 + 2. Sorting as text puts it after 299dp, which is
         * 2131231039.
         */
        public static final int common_measure_2dp = 2131230742;
        public static final int common_measure_300dp = 2131231040;
        public static final int common_measure_301dp = 2131231041;
        public static final int common_measure_302dp = 2131231042;
        public static final int common_measure_303dp = 2131231043;
        public static final int common_measure_304dp = 2131231044;
        public static final int common_measure_305dp = 2131231045;
        public static final int common_measure_306dp = 2131231046;
        public static final int common_measure_307dp = 2131231047;
        public static final int common_measure_308dp = 2131231048;
        public static final int common_measure_309dp = 2131231049;
        public static final int common_measure_30dp = 2131230770;
        public static final int common_measure_310dp = 2131231050;
        public static final int common_measure_311dp = 2131231051;
        public static final int common_measure_312dp = 2131231052;
        public static final int common_measure_313dp = 2131231053;
        public static final int common_measure_314dp = 2131231054;
        public static final int common_measure_315dp = 2131231055;
        public static final int common_measure_316dp = 2131231056;
        public static final int common_measure_317dp = 2131231057;
        public static final int common_measure_318dp = 2131231058;
        public static final int common_measure_319dp = 2131231059;
        public static final int common_measure_31dp = 2131230771;
        public static final int common_measure_320dp = 2131231060;
        public static final int common_measure_321dp = 2131231061;
        public static final int common_measure_322dp = 2131231062;
        public static final int common_measure_323dp = 2131231063;
        public static final int common_measure_324dp = 2131231064;
        public static final int common_measure_325dp = 2131231065;
        public static final int common_measure_326dp = 2131231066;
        public static final int common_measure_327dp = 2131231067;
        public static final int common_measure_328dp = 2131231068;
        public static final int common_measure_329dp = 2131231069;
        public static final int common_measure_32dp = 2131230772;
        public static final int common_measure_330dp = 2131231070;
        public static final int common_measure_331dp = 2131231071;
        public static final int common_measure_332dp = 2131231072;
        public static final int common_measure_333dp = 2131231073;
        public static final int common_measure_334dp = 2131231074;
        public static final int common_measure_335dp = 2131231075;
        public static final int common_measure_336dp = 2131231076;
        public static final int common_measure_337dp = 2131231077;
        public static final int common_measure_338dp = 2131231078;
        public static final int common_measure_339dp = 2131231079;
        public static final int common_measure_33dp = 2131230773;
        public static final int common_measure_340dp = 2131231080;
        public static final int common_measure_341dp = 2131231081;
        public static final int common_measure_342dp = 2131231082;
        public static final int common_measure_343dp = 2131231083;
        public static final int common_measure_344dp = 2131231084;
        public static final int common_measure_345dp = 2131231085;
        public static final int common_measure_346dp = 2131231086;
        public static final int common_measure_347dp = 2131231087;
        public static final int common_measure_348dp = 2131231088;
        public static final int common_measure_349dp = 2131231089;
        public static final int common_measure_34dp = 2131230774;
        public static final int common_measure_350dp = 2131231090;
        public static final int common_measure_351dp = 2131231091;
        public static final int common_measure_352dp = 2131231092;
        public static final int common_measure_353dp = 2131231093;
        public static final int common_measure_354dp = 2131231094;
        public static final int common_measure_355dp = 2131231095;
        public static final int common_measure_356dp = 2131231096;
        public static final int common_measure_357dp = 2131231097;
        public static final int common_measure_358dp = 2131231098;
        public static final int common_measure_359dp = 2131231099;
        public static final int common_measure_35dp = 2131230775;
        public static final int common_measure_360dp = 2131231100;
        public static final int common_measure_361dp = 2131231101;
        public static final int common_measure_362dp = 2131231102;
        public static final int common_measure_363dp = 2131231103;
        public static final int common_measure_364dp = 2131231104;
        public static final int common_measure_365dp = 2131231105;
        public static final int common_measure_366dp = 2131231106;
        public static final int common_measure_367dp = 2131231107;
        public static final int common_measure_368dp = 2131231108;
        public static final int common_measure_369dp = 2131231109;
        public static final int common_measure_36dp = 2131230776;
        public static final int common_measure_370dp = 2131231110;
        public static final int common_measure_371dp = 2131231111;
        public static final int common_measure_372dp = 2131231112;
        public static final int common_measure_373dp = 2131231113;
        public static final int common_measure_374dp = 2131231114;
        public static final int common_measure_375dp = 2131231115;
        public static final int common_measure_376dp = 2131231116;
        public static final int common_measure_377dp = 2131231117;
        public static final int common_measure_378dp = 2131231118;
        public static final int common_measure_379dp = 2131231119;
        public static final int common_measure_37dp = 2131230777;
        public static final int common_measure_380dp = 2131231120;
        public static final int common_measure_381dp = 2131231121;
        public static final int common_measure_382dp = 2131231122;
        public static final int common_measure_383dp = 2131231123;
        public static final int common_measure_384dp = 2131231124;
        public static final int common_measure_385dp = 2131231125;
        public static final int common_measure_386dp = 2131231126;
        public static final int common_measure_387dp = 2131231127;
        public static final int common_measure_388dp = 2131231128;
        public static final int common_measure_389dp = 2131231129;
        public static final int common_measure_38dp = 2131230778;
        public static final int common_measure_390dp = 2131231130;
        public static final int common_measure_391dp = 2131231131;
        public static final int common_measure_392dp = 2131231132;
        public static final int common_measure_393dp = 2131231133;
        public static final int common_measure_394dp = 2131231134;
        public static final int common_measure_395dp = 2131231135;
        public static final int common_measure_396dp = 2131231136;
        public static final int common_measure_397dp = 2131231137;
        public static final int common_measure_398dp = 2131231138;
        public static final int common_measure_399dp = 2131231139;
        public static final int common_measure_39dp = 2131230779;
        /**
         * 3dp is 2131230743, three above 0dp, even though about a hundred entries separate them in
         * the list.
         */
        public static final int common_measure_3dp = 2131230743;
        public static final int common_measure_400dp = 2131231140;
        public static final int common_measure_401dp = 2131231141;
        public static final int common_measure_402dp = 2131231142;
        public static final int common_measure_403dp = 2131231143;
        public static final int common_measure_404dp = 2131231144;
        public static final int common_measure_405dp = 2131231145;
        public static final int common_measure_406dp = 2131231146;
        public static final int common_measure_407dp = 2131231147;
        public static final int common_measure_408dp = 2131231148;
        public static final int common_measure_409dp = 2131231149;
        public static final int common_measure_40dp = 2131230780;
        public static final int common_measure_410dp = 2131231150;
        public static final int common_measure_411dp = 2131231151;
        public static final int common_measure_412dp = 2131231152;
        public static final int common_measure_413dp = 2131231153;
        public static final int common_measure_414dp = 2131231154;
        public static final int common_measure_415dp = 2131231155;
        public static final int common_measure_416dp = 2131231156;
        public static final int common_measure_417dp = 2131231157;
        public static final int common_measure_418dp = 2131231158;
        public static final int common_measure_419dp = 2131231159;
        public static final int common_measure_41dp = 2131230781;
        public static final int common_measure_420dp = 2131231160;
        public static final int common_measure_421dp = 2131231161;
        public static final int common_measure_422dp = 2131231162;
        public static final int common_measure_423dp = 2131231163;
        public static final int common_measure_424dp = 2131231164;
        public static final int common_measure_425dp = 2131231165;
        public static final int common_measure_426dp = 2131231166;
        public static final int common_measure_427dp = 2131231167;
        public static final int common_measure_428dp = 2131231168;
        public static final int common_measure_429dp = 2131231169;
        public static final int common_measure_42dp = 2131230782;
        public static final int common_measure_430dp = 2131231170;
        public static final int common_measure_431dp = 2131231171;
        public static final int common_measure_432dp = 2131231172;
        public static final int common_measure_433dp = 2131231173;
        public static final int common_measure_434dp = 2131231174;
        public static final int common_measure_435dp = 2131231175;
        public static final int common_measure_436dp = 2131231176;
        public static final int common_measure_437dp = 2131231177;
        public static final int common_measure_438dp = 2131231178;
        public static final int common_measure_439dp = 2131231179;
        public static final int common_measure_43dp = 2131230783;
        public static final int common_measure_440dp = 2131231180;
        public static final int common_measure_441dp = 2131231181;
        public static final int common_measure_442dp = 2131231182;
        public static final int common_measure_443dp = 2131231183;
        public static final int common_measure_444dp = 2131231184;
        public static final int common_measure_445dp = 2131231185;
        public static final int common_measure_446dp = 2131231186;
        public static final int common_measure_447dp = 2131231187;
        public static final int common_measure_448dp = 2131231188;
        public static final int common_measure_449dp = 2131231189;
        public static final int common_measure_44dp = 2131230784;
        public static final int common_measure_450dp = 2131231190;
        public static final int common_measure_451dp = 2131231191;
        public static final int common_measure_452dp = 2131231192;
        public static final int common_measure_453dp = 2131231193;
        public static final int common_measure_454dp = 2131231194;
        public static final int common_measure_455dp = 2131231195;
        public static final int common_measure_456dp = 2131231196;
        public static final int common_measure_457dp = 2131231197;
        public static final int common_measure_458dp = 2131231198;
        public static final int common_measure_459dp = 2131231199;
        public static final int common_measure_45dp = 2131230785;
        public static final int common_measure_460dp = 2131231200;
        public static final int common_measure_461dp = 2131231201;
        public static final int common_measure_462dp = 2131231202;
        public static final int common_measure_463dp = 2131231203;
        public static final int common_measure_464dp = 2131231204;
        public static final int common_measure_465dp = 2131231205;
        public static final int common_measure_466dp = 2131231206;
        public static final int common_measure_467dp = 2131231207;
        public static final int common_measure_468dp = 2131231208;
        public static final int common_measure_469dp = 2131231209;
        public static final int common_measure_46dp = 2131230786;
        public static final int common_measure_470dp = 2131231210;
        public static final int common_measure_471dp = 2131231211;
        public static final int common_measure_472dp = 2131231212;
        public static final int common_measure_473dp = 2131231213;
        public static final int common_measure_474dp = 2131231214;
        public static final int common_measure_475dp = 2131231215;
        public static final int common_measure_476dp = 2131231216;
        public static final int common_measure_477dp = 2131231217;
        public static final int common_measure_478dp = 2131231218;
        public static final int common_measure_479dp = 2131231219;
        public static final int common_measure_47dp = 2131230787;
        public static final int common_measure_480dp = 2131231220;
        public static final int common_measure_481dp = 2131231221;
        public static final int common_measure_482dp = 2131231222;
        public static final int common_measure_483dp = 2131231223;
        public static final int common_measure_484dp = 2131231224;
        public static final int common_measure_485dp = 2131231225;
        public static final int common_measure_486dp = 2131231226;
        public static final int common_measure_487dp = 2131231227;
        public static final int common_measure_488dp = 2131231228;
        public static final int common_measure_489dp = 2131231229;
        public static final int common_measure_48dp = 2131230788;
        public static final int common_measure_490dp = 2131231230;
        public static final int common_measure_491dp = 2131231231;
        public static final int common_measure_492dp = 2131231232;
        public static final int common_measure_493dp = 2131231233;
        public static final int common_measure_494dp = 2131231234;
        public static final int common_measure_495dp = 2131231235;
        public static final int common_measure_496dp = 2131231236;
        public static final int common_measure_497dp = 2131231237;
        public static final int common_measure_498dp = 2131231238;
        public static final int common_measure_499dp = 2131231239;
        public static final int common_measure_49dp = 2131230789;
        /**
         * 4dp is 2131230744 = 2131230740 + 4.
         */
        public static final int common_measure_4dp = 2131230744;
        public static final int common_measure_500dp = 2131231240;
        public static final int common_measure_501dp = 2131231241;
        public static final int common_measure_502dp = 2131231242;
        public static final int common_measure_503dp = 2131231243;
        public static final int common_measure_504dp = 2131231244;
        public static final int common_measure_505dp = 2131231245;
        public static final int common_measure_506dp = 2131231246;
        public static final int common_measure_507dp = 2131231247;
        public static final int common_measure_508dp = 2131231248;
        public static final int common_measure_509dp = 2131231249;
        public static final int common_measure_50dp = 2131230790;
        public static final int common_measure_510dp = 2131231250;
        public static final int common_measure_511dp = 2131231251;
        public static final int common_measure_512dp = 2131231252;
        public static final int common_measure_513dp = 2131231253;
        public static final int common_measure_514dp = 2131231254;
        public static final int common_measure_515dp = 2131231255;
        public static final int common_measure_516dp = 2131231256;
        public static final int common_measure_517dp = 2131231257;
        public static final int common_measure_518dp = 2131231258;
        public static final int common_measure_519dp = 2131231259;
        public static final int common_measure_51dp = 2131230791;
        public static final int common_measure_520dp = 2131231260;
        public static final int common_measure_521dp = 2131231261;
        public static final int common_measure_522dp = 2131231262;
        public static final int common_measure_523dp = 2131231263;
        public static final int common_measure_524dp = 2131231264;
        public static final int common_measure_525dp = 2131231265;
        public static final int common_measure_526dp = 2131231266;
        public static final int common_measure_527dp = 2131231267;
        public static final int common_measure_528dp = 2131231268;
        public static final int common_measure_529dp = 2131231269;
        public static final int common_measure_52dp = 2131230792;
        public static final int common_measure_530dp = 2131231270;
        public static final int common_measure_531dp = 2131231271;
        public static final int common_measure_532dp = 2131231272;
        public static final int common_measure_533dp = 2131231273;
        public static final int common_measure_534dp = 2131231274;
        public static final int common_measure_535dp = 2131231275;
        public static final int common_measure_536dp = 2131231276;
        public static final int common_measure_537dp = 2131231277;
        public static final int common_measure_538dp = 2131231278;
        public static final int common_measure_539dp = 2131231279;
        public static final int common_measure_53dp = 2131230793;
        public static final int common_measure_540dp = 2131231280;
        public static final int common_measure_541dp = 2131231281;
        public static final int common_measure_542dp = 2131231282;
        public static final int common_measure_543dp = 2131231283;
        public static final int common_measure_544dp = 2131231284;
        public static final int common_measure_545dp = 2131231285;
        public static final int common_measure_546dp = 2131231286;
        public static final int common_measure_547dp = 2131231287;
        public static final int common_measure_548dp = 2131231288;
        public static final int common_measure_549dp = 2131231289;
        public static final int common_measure_54dp = 2131230794;
        public static final int common_measure_550dp = 2131231290;
        public static final int common_measure_551dp = 2131231291;
        public static final int common_measure_552dp = 2131231292;
        public static final int common_measure_553dp = 2131231293;
        public static final int common_measure_554dp = 2131231294;
        public static final int common_measure_555dp = 2131231295;
        public static final int common_measure_556dp = 2131231296;
        public static final int common_measure_557dp = 2131231297;
        public static final int common_measure_558dp = 2131231298;
        public static final int common_measure_559dp = 2131231299;
        public static final int common_measure_55dp = 2131230795;
        public static final int common_measure_560dp = 2131231300;
        public static final int common_measure_561dp = 2131231301;
        public static final int common_measure_562dp = 2131231302;
        public static final int common_measure_563dp = 2131231303;
        public static final int common_measure_564dp = 2131231304;
        public static final int common_measure_565dp = 2131231305;
        public static final int common_measure_566dp = 2131231306;
        public static final int common_measure_567dp = 2131231307;
        public static final int common_measure_568dp = 2131231308;
        public static final int common_measure_569dp = 2131231309;
        public static final int common_measure_56dp = 2131230796;
        public static final int common_measure_570dp = 2131231310;
        public static final int common_measure_571dp = 2131231311;
        public static final int common_measure_572dp = 2131231312;
        public static final int common_measure_573dp = 2131231313;
        public static final int common_measure_574dp = 2131231314;
        public static final int common_measure_575dp = 2131231315;
        public static final int common_measure_576dp = 2131231316;
        public static final int common_measure_577dp = 2131231317;
        public static final int common_measure_578dp = 2131231318;
        public static final int common_measure_579dp = 2131231319;
        public static final int common_measure_57dp = 2131230797;
        public static final int common_measure_580dp = 2131231320;
        public static final int common_measure_581dp = 2131231321;
        public static final int common_measure_582dp = 2131231322;
        public static final int common_measure_583dp = 2131231323;
        public static final int common_measure_584dp = 2131231324;
        public static final int common_measure_585dp = 2131231325;
        public static final int common_measure_586dp = 2131231326;
        public static final int common_measure_587dp = 2131231327;
        public static final int common_measure_588dp = 2131231328;
        public static final int common_measure_589dp = 2131231329;
        public static final int common_measure_58dp = 2131230798;
        public static final int common_measure_590dp = 2131231330;
        public static final int common_measure_591dp = 2131231331;
        public static final int common_measure_592dp = 2131231332;
        public static final int common_measure_593dp = 2131231333;
        public static final int common_measure_594dp = 2131231334;
        public static final int common_measure_595dp = 2131231335;
        public static final int common_measure_596dp = 2131231336;
        public static final int common_measure_597dp = 2131231337;
        public static final int common_measure_598dp = 2131231338;
        public static final int common_measure_599dp = 2131231339;
        public static final int common_measure_59dp = 2131230799;
        /**
         * 5dp is 2131230745, consistent with the 2131230740 + N rule.
         */
        public static final int common_measure_5dp = 2131230745;
        public static final int common_measure_600dp = 2131231340;
        public static final int common_measure_601dp = 2131231341;
        public static final int common_measure_602dp = 2131231342;
        public static final int common_measure_603dp = 2131231343;
        public static final int common_measure_604dp = 2131231344;
        public static final int common_measure_605dp = 2131231345;
        public static final int common_measure_606dp = 2131231346;
        public static final int common_measure_607dp = 2131231347;
        public static final int common_measure_608dp = 2131231348;
        public static final int common_measure_609dp = 2131231349;
        public static final int common_measure_60dp = 2131230800;
        public static final int common_measure_610dp = 2131231350;
        public static final int common_measure_611dp = 2131231351;
        public static final int common_measure_612dp = 2131231352;
        public static final int common_measure_613dp = 2131231353;
        public static final int common_measure_614dp = 2131231354;
        public static final int common_measure_615dp = 2131231355;
        public static final int common_measure_616dp = 2131231356;
        public static final int common_measure_617dp = 2131231357;
        public static final int common_measure_618dp = 2131231358;
        public static final int common_measure_619dp = 2131231359;
        public static final int common_measure_61dp = 2131230801;
        public static final int common_measure_620dp = 2131231360;
        public static final int common_measure_621dp = 2131231361;
        public static final int common_measure_622dp = 2131231362;
        public static final int common_measure_623dp = 2131231363;
        public static final int common_measure_624dp = 2131231364;
        public static final int common_measure_625dp = 2131231365;
        public static final int common_measure_626dp = 2131231366;
        public static final int common_measure_627dp = 2131231367;
        public static final int common_measure_628dp = 2131231368;
        public static final int common_measure_629dp = 2131231369;
        public static final int common_measure_62dp = 2131230802;
        public static final int common_measure_630dp = 2131231370;
        public static final int common_measure_631dp = 2131231371;
        public static final int common_measure_632dp = 2131231372;
        public static final int common_measure_633dp = 2131231373;
        public static final int common_measure_634dp = 2131231374;
        public static final int common_measure_635dp = 2131231375;
        public static final int common_measure_636dp = 2131231376;
        public static final int common_measure_637dp = 2131231377;
        public static final int common_measure_638dp = 2131231378;
        public static final int common_measure_639dp = 2131231379;
        public static final int common_measure_63dp = 2131230803;
        public static final int common_measure_640dp = 2131231380;
        public static final int common_measure_641dp = 2131231381;
        public static final int common_measure_642dp = 2131231382;
        public static final int common_measure_643dp = 2131231383;
        public static final int common_measure_644dp = 2131231384;
        public static final int common_measure_645dp = 2131231385;
        public static final int common_measure_646dp = 2131231386;
        public static final int common_measure_647dp = 2131231387;
        public static final int common_measure_648dp = 2131231388;
        public static final int common_measure_649dp = 2131231389;
        public static final int common_measure_64dp = 2131230804;
        public static final int common_measure_650dp = 2131231390;
        public static final int common_measure_651dp = 2131231391;
        public static final int common_measure_652dp = 2131231392;
        public static final int common_measure_653dp = 2131231393;
        public static final int common_measure_654dp = 2131231394;
        public static final int common_measure_655dp = 2131231395;
        public static final int common_measure_656dp = 2131231396;
        public static final int common_measure_657dp = 2131231397;
        public static final int common_measure_658dp = 2131231398;
        public static final int common_measure_659dp = 2131231399;
        public static final int common_measure_65dp = 2131230805;
        public static final int common_measure_660dp = 2131231400;
        public static final int common_measure_661dp = 2131231401;
        public static final int common_measure_662dp = 2131231402;
        public static final int common_measure_663dp = 2131231403;
        public static final int common_measure_664dp = 2131231404;
        public static final int common_measure_665dp = 2131231405;
        public static final int common_measure_666dp = 2131231406;
        public static final int common_measure_667dp = 2131231407;
        public static final int common_measure_668dp = 2131231408;
        public static final int common_measure_669dp = 2131231409;
        public static final int common_measure_66dp = 2131230806;
        public static final int common_measure_670dp = 2131231410;
        public static final int common_measure_671dp = 2131231411;
        public static final int common_measure_672dp = 2131231412;
        public static final int common_measure_673dp = 2131231413;
        public static final int common_measure_674dp = 2131231414;
        public static final int common_measure_675dp = 2131231415;
        public static final int common_measure_676dp = 2131231416;
        public static final int common_measure_677dp = 2131231417;
        public static final int common_measure_678dp = 2131231418;
        public static final int common_measure_679dp = 2131231419;
        public static final int common_measure_67dp = 2131230807;
        public static final int common_measure_680dp = 2131231420;
        public static final int common_measure_681dp = 2131231421;
        public static final int common_measure_682dp = 2131231422;
        public static final int common_measure_683dp = 2131231423;
        public static final int common_measure_684dp = 2131231424;
        public static final int common_measure_685dp = 2131231425;
        public static final int common_measure_686dp = 2131231426;
        public static final int common_measure_687dp = 2131231427;
        public static final int common_measure_688dp = 2131231428;
        public static final int common_measure_689dp = 2131231429;
        public static final int common_measure_68dp = 2131230808;
        public static final int common_measure_690dp = 2131231430;
        public static final int common_measure_691dp = 2131231431;
        public static final int common_measure_692dp = 2131231432;
        public static final int common_measure_693dp = 2131231433;
        public static final int common_measure_694dp = 2131231434;
        public static final int common_measure_695dp = 2131231435;
        public static final int common_measure_696dp = 2131231436;
        public static final int common_measure_697dp = 2131231437;
        public static final int common_measure_698dp = 2131231438;
        public static final int common_measure_699dp = 2131231439;
        public static final int common_measure_69dp = 2131230809;
        /**
         * 6dp is 2131230746 = 2131230740 + 6.
         */
        public static final int common_measure_6dp = 2131230746;
        public static final int common_measure_700dp = 2131231440;
        public static final int common_measure_701dp = 2131231441;
        public static final int common_measure_702dp = 2131231442;
        public static final int common_measure_703dp = 2131231443;
        public static final int common_measure_704dp = 2131231444;
        public static final int common_measure_705dp = 2131231445;
        public static final int common_measure_706dp = 2131231446;
        public static final int common_measure_707dp = 2131231447;
        public static final int common_measure_708dp = 2131231448;
        public static final int common_measure_709dp = 2131231449;
        public static final int common_measure_70dp = 2131230810;
        public static final int common_measure_710dp = 2131231450;
        public static final int common_measure_711dp = 2131231451;
        public static final int common_measure_712dp = 2131231452;
        public static final int common_measure_713dp = 2131231453;
        public static final int common_measure_714dp = 2131231454;
        public static final int common_measure_715dp = 2131231455;
        public static final int common_measure_716dp = 2131231456;
        public static final int common_measure_717dp = 2131231457;
        public static final int common_measure_718dp = 2131231458;
        public static final int common_measure_719dp = 2131231459;
        public static final int common_measure_71dp = 2131230811;
        public static final int common_measure_720dp = 2131231460;
        public static final int common_measure_721dp = 2131231461;
        public static final int common_measure_722dp = 2131231462;
        public static final int common_measure_723dp = 2131231463;
        public static final int common_measure_724dp = 2131231464;
        public static final int common_measure_725dp = 2131231465;
        public static final int common_measure_726dp = 2131231466;
        public static final int common_measure_727dp = 2131231467;
        public static final int common_measure_728dp = 2131231468;
        public static final int common_measure_729dp = 2131231469;
        public static final int common_measure_72dp = 2131230812;
        public static final int common_measure_730dp = 2131231470;
        public static final int common_measure_731dp = 2131231471;
        public static final int common_measure_732dp = 2131231472;
        public static final int common_measure_733dp = 2131231473;
        public static final int common_measure_734dp = 2131231474;
        public static final int common_measure_735dp = 2131231475;
        public static final int common_measure_736dp = 2131231476;
        public static final int common_measure_737dp = 2131231477;
        public static final int common_measure_738dp = 2131231478;
        public static final int common_measure_739dp = 2131231479;
        public static final int common_measure_73dp = 2131230813;
        public static final int common_measure_740dp = 2131231480;
        public static final int common_measure_741dp = 2131231481;
        public static final int common_measure_742dp = 2131231482;
        public static final int common_measure_743dp = 2131231483;
        public static final int common_measure_744dp = 2131231484;
        public static final int common_measure_745dp = 2131231485;
        public static final int common_measure_746dp = 2131231486;
        public static final int common_measure_747dp = 2131231487;
        public static final int common_measure_748dp = 2131231488;
        public static final int common_measure_749dp = 2131231489;
        public static final int common_measure_74dp = 2131230814;
        public static final int common_measure_750dp = 2131231490;
        public static final int common_measure_751dp = 2131231491;
        public static final int common_measure_752dp = 2131231492;
        public static final int common_measure_753dp = 2131231493;
        public static final int common_measure_754dp = 2131231494;
        public static final int common_measure_755dp = 2131231495;
        public static final int common_measure_756dp = 2131231496;
        public static final int common_measure_757dp = 2131231497;
        public static final int common_measure_758dp = 2131231498;
        public static final int common_measure_759dp = 2131231499;
        public static final int common_measure_75dp = 2131230815;
        public static final int common_measure_760dp = 2131231500;
        public static final int common_measure_761dp = 2131231501;
        public static final int common_measure_762dp = 2131231502;
        public static final int common_measure_763dp = 2131231503;
        public static final int common_measure_764dp = 2131231504;
        public static final int common_measure_765dp = 2131231505;
        public static final int common_measure_766dp = 2131231506;
        public static final int common_measure_767dp = 2131231507;
        public static final int common_measure_768dp = 2131231508;
        public static final int common_measure_769dp = 2131231509;
        public static final int common_measure_76dp = 2131230816;
        public static final int common_measure_770dp = 2131231510;
        public static final int common_measure_771dp = 2131231511;
        public static final int common_measure_772dp = 2131231512;
        public static final int common_measure_773dp = 2131231513;
        public static final int common_measure_774dp = 2131231514;
        public static final int common_measure_775dp = 2131231515;
        public static final int common_measure_776dp = 2131231516;
        public static final int common_measure_777dp = 2131231517;
        public static final int common_measure_778dp = 2131231518;
        public static final int common_measure_779dp = 2131231519;
        public static final int common_measure_77dp = 2131230817;
        public static final int common_measure_780dp = 2131231520;
        public static final int common_measure_781dp = 2131231521;
        public static final int common_measure_782dp = 2131231522;
        public static final int common_measure_783dp = 2131231523;
        public static final int common_measure_784dp = 2131231524;
        public static final int common_measure_785dp = 2131231525;
        public static final int common_measure_786dp = 2131231526;
        public static final int common_measure_787dp = 2131231527;
        public static final int common_measure_788dp = 2131231528;
        public static final int common_measure_789dp = 2131231529;
        public static final int common_measure_78dp = 2131230818;
        public static final int common_measure_790dp = 2131231530;
        public static final int common_measure_791dp = 2131231531;
        public static final int common_measure_792dp = 2131231532;
        public static final int common_measure_793dp = 2131231533;
        public static final int common_measure_794dp = 2131231534;
        public static final int common_measure_795dp = 2131231535;
        public static final int common_measure_796dp = 2131231536;
        public static final int common_measure_797dp = 2131231537;
        public static final int common_measure_798dp = 2131231538;
        public static final int common_measure_799dp = 2131231539;
        public static final int common_measure_79dp = 2131230819;
        /**
         * 7dp is 2131230747, placed after 799dp by text order.
         */
        public static final int common_measure_7dp = 2131230747;
        /**
         * 800dp is the highest value in Dimen, 2131231540 = 2131230740 + 800. The series ends at
         * 800, so a larger size has no entry here.
         */
        public static final int common_measure_800dp = 2131231540;
        /**
         * 80dp is 2131230820 = 2131230740 + 80. It follows 800dp in the list because "80" is a
         * prefix of "800".
         */
        public static final int common_measure_80dp = 2131230820;
        public static final int common_measure_81dp = 2131230821;
        public static final int common_measure_82dp = 2131230822;
        public static final int common_measure_83dp = 2131230823;
        public static final int common_measure_84dp = 2131230824;
        public static final int common_measure_85dp = 2131230825;
        public static final int common_measure_86dp = 2131230826;
        public static final int common_measure_87dp = 2131230827;
        public static final int common_measure_88dp = 2131230828;
        public static final int common_measure_89dp = 2131230829;
        /**
         * 8dp is 2131230748 = 2131230740 + 8.
         */
        public static final int common_measure_8dp = 2131230748;
        public static final int common_measure_90dp = 2131230830;
        public static final int common_measure_91dp = 2131230831;
        public static final int common_measure_92dp = 2131230832;
        public static final int common_measure_93dp = 2131230833;
        public static final int common_measure_94dp = 2131230834;
        public static final int common_measure_95dp = 2131230835;
        public static final int common_measure_96dp = 2131230836;
        public static final int common_measure_97dp = 2131230837;
        public static final int common_measure_98dp = 2131230838;
        public static final int common_measure_99dp = 2131230839;
        /**
         * 9dp is 2131230749, one below 10dp's 2131230750, so the single-digit sizes 0dp to 9dp
         * fill 2131230740 to 2131230749.
         */
        public static final int common_measure_9dp = 2131230749;
        /**
         * The font_ entries take consecutive values from 2131230727 in list order. Unlike
         * common_measure, the number in the name gives no value. font_15px is 2131230727,
         * font_18px is 2131230728 and font_60px is 2131230739, so a font size cannot be found by
         * arithmetic on its name.
         */
        public static final int font_15px = 2131230727;
        public static final int font_18px = 2131230728;
        public static final int font_20px = 2131230729;
        public static final int font_22px = 2131230730;
        public static final int font_24px = 2131230731;
        public static final int font_25px = 2131230732;
        public static final int font_26px = 2131230733;
        public static final int font_27px = 2131230734;
        public static final int font_28px = 2131230735;
        /**
         * font_30px is 2131230736, tenth of the thirteen font entries. It is not related to
         * common_measure_30dp, which is 2131230770.
         */
        public static final int font_30px = 2131230736;
        public static final int font_34px = 2131230737;
        public static final int font_40px = 2131230738;
        /**
         * font_60px is 2131230739, the last font value. The next value, 2131230740, is
         * common_measure_0dp.
         */
        public static final int font_60px = 2131230739;
        /**
         * line_sp is 2131230723, the fourth-lowest Dimen value, between qr_image_size and
         * main_tag2_circle.
         */
        public static final int line_sp = 2131230723;
        /**
         * The three main_tag2_ entries take 2131230724, 2131230725 and 2131230726 in list order.
         */
        public static final int main_tag2_circle = 2131230724;
        public static final int main_tag2_image_marginTop = 2131230725;
        public static final int main_tag2_text_marginTop = 2131230726;
        /**
         * Listed last by name, yet qr_image_size is 2131230722, the third-lowest value in Dimen,
         * right after the two activity_ margins.
         */
        public static final int qr_image_size = 2131230722;
    }

    /**
     * Holds 330 drawable identifiers, 2130837504 through 2130837833. Each is one above the entry
     * listed before it, so list order and value order agree throughout. Every entry but the last
     * follows name order. transparent is placed at the end, with the highest value, instead of
     * between toast_bg and the entries after it. Some names match fields in other classes;
     * chceckbox_bg is 2130837527 here but 2130903052 in Layout, so the class name decides which
     * one is meant.
     */
    public static final class Drawable2 {
        /**
         * At 2130837504 this is the lowest Drawable2 value and the block's start. It shares its
         * name with Id.actionbar_back, which is 2131034117.
         */
        public static final int actionbar_back = 2130837504;
        public static final int auth_follow_cb_chd = 2130837505;
        public static final int auth_follow_cb_unc = 2130837506;
        public static final int auth_title_back = 2130837507;
        /**
         * banner0 to banner3 take 2130837508 through 2130837511, one value per suffix in order.
         */
        public static final int banner0 = 2130837508;
        public static final int banner1 = 2130837509;
        public static final int banner2 = 2130837510;
        public static final int banner3 = 2130837511;
        public static final int blue_point = 2130837512;
        /**
         * bt_apply (2130837513) and bt_apply_2x (2130837514) are separate entries, as are
         * bt_dispose and bt_dispose_2x. A caller chooses one by field; neither value is derived
         * from the other at run time.
         */
        public static final int bt_apply = 2130837513;
        public static final int bt_apply_2x = 2130837514;
        public static final int bt_cancel = 2130837515;
        public static final int bt_confirm = 2130837516;
        public static final int bt_dispose = 2130837517;
        public static final int bt_dispose_2x = 2130837518;
        public static final int bt_finish = 2130837519;
        public static final int btn_back_nor = 2130837520;
        public static final int btn_gay_bg = 2130837521;
        public static final int btn_red_bg = 2130837522;
        public static final int btn_withe_bg_botton = 2130837523;
        public static final int btn_withe_bg_top = 2130837524;
        public static final int btn_yellow_bg = 2130837525;
        public static final int btn_yellow_v = 2130837526;
        public static final int chceckbox_bg = 2130837527;
        /**
         * checkbox_n (2130837528) and checkbox_select (2130837529) follow chceckbox_bg
         * (2130837527) in value as well as in the list.
         */
        public static final int checkbox_n = 2130837528;
        public static final int checkbox_select = 2130837529;
        public static final int circle_gray = 2130837530;
        public static final int circle_red = 2130837531;
        public static final int circle_white = 2130837532;
        public static final int classic_platform_corners_bg = 2130837533;
        public static final int clice_bg_black = 2130837534;
        public static final int comfirm_selector = 2130837535;
        public static final int custom_icon = 2130837536;
        public static final int edittext_back = 2130837537;
        public static final int event_tab_left_style = 2130837538;
        public static final int event_tab_mid_style = 2130837539;
        public static final int event_tab_right_style = 2130837540;
        public static final int go_to = 2130837541;
        public static final int head_blue = 2130837542;
        public static final int heip_delect = 2130837543;
        /**
         * home_1 to home_6 fill 2130837544 through 2130837549, so home_k is 2130837543 + k for k
         * from 1 to 6.
         */
        public static final int home_1 = 2130837544;
        public static final int home_2 = 2130837545;
        public static final int home_3 = 2130837546;
        public static final int home_4 = 2130837547;
        public static final int home_5 = 2130837548;
        public static final int home_6 = 2130837549;
        public static final int home_page_checked_icon = 2130837550;
        public static final int home_page_normal_icon = 2130837551;
        /**
         * ic_calcel_2x (2130837552) and ic_cancel_2x (2130837553) are two entries with different
         * values. Each name resolves only to its own value.
         */
        public static final int ic_calcel_2x = 2130837552;
        public static final int ic_cancel_2x = 2130837553;
        public static final int ic_chuangke_paiming = 2130837554;
        public static final int ic_chuangke_paiming_3x = 2130837555;
        public static final int ic_code_image = 2130837556;
        /**
         * ic_home, ic_home_n and ic_home_press are 2130837557, 2130837558 and 2130837559. The
         * ic_mycomster, ic_mysale and ic_store triples follow the same three-step pattern in their
         * own ranges.
         */
        public static final int ic_home = 2130837557;
        public static final int ic_home_n = 2130837558;
        public static final int ic_home_press = 2130837559;
        public static final int ic_home_store = 2130837560;
        public static final int ic_info_address = 2130837561;
        public static final int ic_info_feirun = 2130837562;
        public static final int ic_info_heard = 2130837563;
        public static final int ic_info_order = 2130837564;
        public static final int ic_info_phone = 2130837565;
        public static final int ic_info_store = 2130837566;
        public static final int ic_info_user = 2130837567;
        public static final int ic_input_frame = 2130837568;
        /**
         * At 2130837569 it sits inside the ic_ run, which spans 2130837552 to 2130837602.
         */
        public static final int ic_launcher = 2130837569;
        public static final int ic_left_circle = 2130837570;
        public static final int ic_main_money = 2130837571;
        public static final int ic_month = 2130837572;
        public static final int ic_mycomster = 2130837573;
        public static final int ic_mycomster_n = 2130837574;
        public static final int ic_mycomster_press = 2130837575;
        public static final int ic_mysale = 2130837576;
        public static final int ic_mysale_n = 2130837577;
        public static final int ic_mysale_press = 2130837578;
        public static final int ic_myself = 2130837579;
        public static final int ic_mystore = 2130837580;
        public static final int ic_not_show = 2130837581;
        public static final int ic_order = 2130837582;
        public static final int ic_passwd = 2130837583;
        public static final int ic_qr = 2130837584;
        public static final int ic_right_circle = 2130837585;
        public static final int ic_sale = 2130837586;
        public static final int ic_share = 2130837587;
        public static final int ic_share_code = 2130837588;
        public static final int ic_share_friends = 2130837589;
        public static final int ic_share_pwd = 2130837590;
        public static final int ic_store = 2130837591;
        public static final int ic_store_n = 2130837592;
        public static final int ic_store_press = 2130837593;
        public static final int ic_titile_head = 2130837594;
        public static final int ic_titile_head_2x = 2130837595;
        /**
         * ic_top1, ic_top2 and ic_top3 are 2130837596, 2130837597 and 2130837598, consecutive in
         * suffix order.
         */
        public static final int ic_top1 = 2130837596;
        public static final int ic_top2 = 2130837597;
        public static final int ic_top3 = 2130837598;
        public static final int ic_user = 2130837599;
        public static final int ic_userheard = 2130837600;
        public static final int ic_vip = 2130837601;
        public static final int ic_yuan = 2130837602;
        public static final int icon_alert_delete = 2130837603;
        public static final int image_point_normal = 2130837604;
        public static final int image_point_pressed = 2130837605;
        public static final int img_cancel = 2130837606;
        public static final int latest_comster = 2130837607;
        public static final int latest_comster_circle = 2130837608;
        public static final int latest_sale = 2130837609;
        public static final int launcher_page = 2130837610;
        public static final int light_blue_point = 2130837611;
        public static final int line_erect = 2130837612;
        public static final int loading_grid = 2130837613;
        public static final int logo = 2130837614;
        /**
         * The logo_ entries from logo_bluetooth to logo_youdao fill 2130837615 through 2130837653,
         * 39 values in name order.
         */
        public static final int logo_bluetooth = 2130837615;
        public static final int logo_douban = 2130837616;
        public static final int logo_dropbox = 2130837617;
        public static final int logo_email = 2130837618;
        public static final int logo_evernote = 2130837619;
        public static final int logo_facebook = 2130837620;
        public static final int logo_facebookmessenger = 2130837621;
        public static final int logo_flickr = 2130837622;
        public static final int logo_foursquare = 2130837623;
        public static final int logo_googleplus = 2130837624;
        public static final int logo_instagram = 2130837625;
        public static final int logo_instapaper = 2130837626;
        public static final int logo_kaixin = 2130837627;
        public static final int logo_kakaostory = 2130837628;
        public static final int logo_kakaotalk = 2130837629;
        public static final int logo_laiwang = 2130837630;
        public static final int logo_laiwangmoments = 2130837631;
        public static final int logo_line = 2130837632;
        public static final int logo_linkedin = 2130837633;
        public static final int logo_mingdao = 2130837634;
        public static final int logo_pinterest = 2130837635;
        public static final int logo_pocket = 2130837636;
        public static final int logo_qq = 2130837637;
        public static final int logo_qzone = 2130837638;
        public static final int logo_renren = 2130837639;
        public static final int logo_shortmessage = 2130837640;
        public static final int logo_sinaweibo = 2130837641;
        public static final int logo_sohusuishenkan = 2130837642;
        public static final int logo_tencentweibo = 2130837643;
        public static final int logo_tumblr = 2130837644;
        public static final int logo_twitter = 2130837645;
        public static final int logo_vkontakte = 2130837646;
        public static final int logo_wechat = 2130837647;
        public static final int logo_wechatfavorite = 2130837648;
        public static final int logo_wechatmoments = 2130837649;
        public static final int logo_whatsapp = 2130837650;
        public static final int logo_yixin = 2130837651;
        public static final int logo_yixinmoments = 2130837652;
        public static final int logo_youdao = 2130837653;
        /**
         * main_logo is 2130837654, one above the last logo_ entry. It does not belong to that run
         * by prefix, but it directly follows it in value.
         */
        public static final int main_logo = 2130837654;
        public static final int my_customer = 2130837655;
        public static final int my_info = 2130837656;
        public static final int mysharechuank = 2130837657;
        /**
         * n_left, n_mid and n_right are 2130837658 to 2130837660. select_left, select_mid and
         * select_right repeat the pattern at 2130837672 to 2130837674.
         */
        public static final int n_left = 2130837658;
        public static final int n_mid = 2130837659;
        public static final int n_right = 2130837660;
        public static final int normal_bg_style = 2130837661;
        public static final int not_withdraw = 2130837662;
        public static final int other_activity_btn_bg = 2130837663;
        public static final int phone = 2130837664;
        public static final int pin = 2130837665;
        public static final int progress_info = 2130837666;
        public static final int progress_web = 2130837667;
        public static final int refresh_arrow_down = 2130837668;
        public static final int refresh_arrow_up = 2130837669;
        public static final int reg_btn_selector = 2130837670;
        public static final int return_money = 2130837671;
        public static final int select_left = 2130837672;
        public static final int select_mid = 2130837673;
        public static final int select_right = 2130837674;
        public static final int selected_bg_style = 2130837675;
        public static final int selector = 2130837676;
        public static final int selector_dialog_bg = 2130837677;
        public static final int sell_circle = 2130837678;
        public static final int server_point_selector = 2130837679;
        public static final int share_code = 2130837680;
        public static final int share_icon = 2130837681;
        public static final int shared_background = 2130837682;
        /**
         * The six shared_ icons take 2130837683 through 2130837688, each one above the entry
         * before it.
         */
        public static final int shared_friend_1 = 2130837683;
        public static final int shared_kongjian_1 = 2130837684;
        public static final int shared_msm_1 = 2130837685;
        public static final int shared_qq_1 = 2130837686;
        public static final int shared_sina_1 = 2130837687;
        public static final int shared_wechat_1 = 2130837688;
        public static final int skyblue_actionbar_back_btn = 2130837689;
        public static final int skyblue_actionbar_ok_btn = 2130837690;
        public static final int skyblue_editpage_bg = 2130837691;
        public static final int skyblue_editpage_close = 2130837692;
        public static final int skyblue_editpage_divider = 2130837693;
        public static final int skyblue_editpage_image_bg = 2130837694;
        public static final int skyblue_editpage_image_remove = 2130837695;
        /**
         * The skyblue_logo_ entries come in pairs: each _checked entry is exactly one above its
         * plain entry. baidutieba is 2130837696 and baidutieba_checked is 2130837697, and youdao
         * and youdao_checked are 2130837776 and 2130837777. The 41 pairs fill 2130837696 through
         * 2130837777, so a new pair inserted by name would shift every later value.
         */
        public static final int skyblue_logo_baidutieba = 2130837696;
        public static final int skyblue_logo_baidutieba_checked = 2130837697;
        public static final int skyblue_logo_bluetooth = 2130837698;
        public static final int skyblue_logo_bluetooth_checked = 2130837699;
        public static final int skyblue_logo_douban = 2130837700;
        public static final int skyblue_logo_douban_checked = 2130837701;
        public static final int skyblue_logo_dropbox = 2130837702;
        public static final int skyblue_logo_dropbox_checked = 2130837703;
        public static final int skyblue_logo_email = 2130837704;
        public static final int skyblue_logo_email_checked = 2130837705;
        public static final int skyblue_logo_evernote = 2130837706;
        public static final int skyblue_logo_evernote_checked = 2130837707;
        public static final int skyblue_logo_facebook = 2130837708;
        public static final int skyblue_logo_facebook_checked = 2130837709;
        public static final int skyblue_logo_facebookmessenger = 2130837710;
        public static final int skyblue_logo_facebookmessenger_checked = 2130837711;
        public static final int skyblue_logo_flickr = 2130837712;
        public static final int skyblue_logo_flickr_checked = 2130837713;
        public static final int skyblue_logo_foursquare = 2130837714;
        public static final int skyblue_logo_foursquare_checked = 2130837715;
        public static final int skyblue_logo_googleplus = 2130837716;
        public static final int skyblue_logo_googleplus_checked = 2130837717;
        public static final int skyblue_logo_instagram = 2130837718;
        public static final int skyblue_logo_instagram_checked = 2130837719;
        public static final int skyblue_logo_instapaper = 2130837720;
        public static final int skyblue_logo_instapaper_checked = 2130837721;
        public static final int skyblue_logo_kaixin = 2130837722;
        public static final int skyblue_logo_kaixin_checked = 2130837723;
        public static final int skyblue_logo_kakaostory = 2130837724;
        public static final int skyblue_logo_kakaostory_checked = 2130837725;
        public static final int skyblue_logo_kakaotalk = 2130837726;
        public static final int skyblue_logo_kakaotalk_checked = 2130837727;
        public static final int skyblue_logo_laiwangmoments = 2130837728;
        public static final int skyblue_logo_laiwangmoments_checked = 2130837729;
        public static final int skyblue_logo_line = 2130837730;
        public static final int skyblue_logo_line_checked = 2130837731;
        public static final int skyblue_logo_linkedin = 2130837732;
        public static final int skyblue_logo_linkedin_checked = 2130837733;
        public static final int skyblue_logo_mingdao = 2130837734;
        public static final int skyblue_logo_mingdao_checked = 2130837735;
        public static final int skyblue_logo_neteasemicroblog = 2130837736;
        public static final int skyblue_logo_neteasemicroblog_checked = 2130837737;
        public static final int skyblue_logo_pinterest = 2130837738;
        public static final int skyblue_logo_pinterest_checked = 2130837739;
        public static final int skyblue_logo_pocket = 2130837740;
        public static final int skyblue_logo_pocket_checked = 2130837741;
        public static final int skyblue_logo_qq = 2130837742;
        public static final int skyblue_logo_qq_checked = 2130837743;
        public static final int skyblue_logo_qzone = 2130837744;
        public static final int skyblue_logo_qzone_checked = 2130837745;
        public static final int skyblue_logo_renren = 2130837746;
        public static final int skyblue_logo_renren_checked = 2130837747;
        public static final int skyblue_logo_shortmessage = 2130837748;
        public static final int skyblue_logo_shortmessage_checked = 2130837749;
        public static final int skyblue_logo_sinaweibo = 2130837750;
        public static final int skyblue_logo_sinaweibo_checked = 2130837751;
        public static final int skyblue_logo_sohumicroblog = 2130837752;
        public static final int skyblue_logo_sohumicroblog_checked = 2130837753;
        public static final int skyblue_logo_sohusuishenkan = 2130837754;
        public static final int skyblue_logo_sohusuishenkan_checked = 2130837755;
        public static final int skyblue_logo_tencentweibo = 2130837756;
        public static final int skyblue_logo_tencentweibo_checked = 2130837757;
        public static final int skyblue_logo_tumblr = 2130837758;
        public static final int skyblue_logo_tumblr_checked = 2130837759;
        public static final int skyblue_logo_twitter = 2130837760;
        public static final int skyblue_logo_twitter_checked = 2130837761;
        public static final int skyblue_logo_vkontakte = 2130837762;
        public static final int skyblue_logo_vkontakte_checked = 2130837763;
        public static final int skyblue_logo_wechat = 2130837764;
        public static final int skyblue_logo_wechat_checked = 2130837765;
        public static final int skyblue_logo_wechatfavorite = 2130837766;
        public static final int skyblue_logo_wechatfavorite_checked = 2130837767;
        public static final int skyblue_logo_wechatmoments = 2130837768;
        public static final int skyblue_logo_wechatmoments_checked = 2130837769;
        public static final int skyblue_logo_whatsapp = 2130837770;
        public static final int skyblue_logo_whatsapp_checked = 2130837771;
        public static final int skyblue_logo_yixin = 2130837772;
        public static final int skyblue_logo_yixin_checked = 2130837773;
        public static final int skyblue_logo_yixinmoments = 2130837774;
        public static final int skyblue_logo_yixinmoments_checked = 2130837775;
        public static final int skyblue_logo_youdao = 2130837776;
        public static final int skyblue_logo_youdao_checked = 2130837777;
        /**
         * skyblue_platform_checked follows the last logo pair at 2130837778. The four
         * skyblue_platform_ entries end at 2130837782.
         */
        public static final int skyblue_platform_checked = 2130837778;
        public static final int skyblue_platform_checked_disabled = 2130837779;
        public static final int skyblue_platform_list_item = 2130837780;
        public static final int skyblue_platform_list_item_selected = 2130837781;
        public static final int skyblue_platform_list_selector = 2130837782;
        public static final int solid = 2130837783;
        /**
         * The ssdk_ entries take 2130837784 through 2130837790, seven consecutive values.
         */
        public static final int ssdk_auth_title_back = 2130837784;
        public static final int ssdk_back_arr = 2130837785;
        public static final int ssdk_logo = 2130837786;
        public static final int ssdk_oks_ptr_ptr = 2130837787;
        public static final int ssdk_oks_shake_to_share_back = 2130837788;
        public static final int ssdk_oks_yaoyiyao = 2130837789;
        public static final int ssdk_title_div = 2130837790;
        public static final int store_code = 2130837791;
        public static final int store_info_data_bg = 2130837792;
        public static final int table_sale_anlysis = 2130837793;
        public static final int tb_munion_icon = 2130837794;
        public static final int tb_munion_item_selector = 2130837795;
        public static final int test_head2 = 2130837796;
        public static final int title_back = 2130837797;
        public static final int title_shadow = 2130837798;
        public static final int to_money = 2130837799;
        public static final int toast_bg = 2130837800;
        /**
         * The 24 entries from 2130837801 to 2130837824 share one prefix and keep name order, like
         * the rest of the class.
         */
        public static final int umeng_common_gradient_green = 2130837801;
        public static final int umeng_common_gradient_orange = 2130837802;
        public static final int umeng_common_gradient_red = 2130837803;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837804;
        public static final int umeng_update_btn_check_off_holo_light = 2130837805;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837806;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837807;
        public static final int umeng_update_btn_check_on_holo_light = 2130837808;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837809;
        public static final int umeng_update_button_cancel_bg_focused = 2130837810;
        public static final int umeng_update_button_cancel_bg_normal = 2130837811;
        public static final int umeng_update_button_cancel_bg_selector = 2130837812;
        public static final int umeng_update_button_cancel_bg_tap = 2130837813;
        public static final int umeng_update_button_check_selector = 2130837814;
        public static final int umeng_update_button_close_bg_selector = 2130837815;
        public static final int umeng_update_button_ok_bg_focused = 2130837816;
        public static final int umeng_update_button_ok_bg_normal = 2130837817;
        public static final int umeng_update_button_ok_bg_selector = 2130837818;
        public static final int umeng_update_button_ok_bg_tap = 2130837819;
        public static final int umeng_update_close_bg_normal = 2130837820;
        public static final int umeng_update_close_bg_tap = 2130837821;
        public static final int umeng_update_dialog_bg = 2130837822;
        public static final int umeng_update_title_bg = 2130837823;
        public static final int umeng_update_wifi_disable = 2130837824;
        /**
         * withdraw_gray, withdraw_orange and withdraw_yellow are 2130837825 to 2130837827 in name
         * order.
         */
        public static final int withdraw_gray = 2130837825;
        public static final int withdraw_orange = 2130837826;
        public static final int withdraw_yellow = 2130837827;
        public static final int xiangyou = 2130837828;
        public static final int xiangyou_red_small = 2130837829;
        public static final int xiangzuo_bai = 2130837830;
        public static final int yellow_page_checked_icon = 2130837831;
        public static final int yellow_page_normal_icon = 2130837832;
        /**
         * transparent is placed out of name order but keeps the one-step rule. At 2130837833 it is
         * the highest Drawable2 value, and the next free value is 2130837834.
         */
        public static final int transparent = 2130837833;
    }

    /**
     * Holds view identifiers, listed by name with values in no name-based order. Names starting
     * with a capital letter sort first, so LinearLayout1 (2131034199) heads the list while
     * pullDownFromTop has 2131034112. Related ids often take adjacent values. Names recur in other
     * classes: title_bar is 2131034331 here and 2130903121 in Layout, so the enclosing class must
     * be given.
     */
    public static final class Id {
        /**
         * Its value 2131034199 falls between help_background-related ids: tabbar_item is
         * 2131034200 and help_background is 2131034201.
         */
        public static final int LinearLayout1 = 2131034199;
        public static final int account = 2131034469;
        public static final int actionbarLayout = 2131034371;
        /**
         * It shares its name with Drawable2.actionbar_back (2130837504) but has its own value,
         * 2131034117, one above right_title.
         */
        public static final int actionbar_back = 2131034117;
        public static final int actionbar_back_img = 2131034118;
        public static final int ad_image = 2131034416;
        public static final int address = 2131034318;
        public static final int alipay = 2131034299;
        public static final int alipay_account = 2131034300;
        public static final int alipay_real_name = 2131034301;
        /**
         * all is 2131034138, one above layout_title (2131034137) and one below month (2131034139).
         */
        public static final int all = 2131034138;
        public static final int alter = 2131034319;
        public static final int apply = 2131034121;
        public static final int atDescTextView = 2131034383;
        public static final int atLayout = 2131034378;
        public static final int atTextView = 2131034382;
        public static final int auth_code = 2131034356;
        public static final int backImageView = 2131034386;
        public static final int background = 2131034473;
        public static final int bank = 2131034467;
        public static final int bankBranch = 2131034468;
        public static final int bank_account = 2131034297;
        public static final int bank_account_main_ex = 2131034295;
        public static final int bank_branch_et = 2131034296;
        public static final int bank_real_name = 2131034298;
        public static final int barscrollview = 2131034322;
        public static final int beizhu = 2131034333;
        /**
         * both is 2131034114, two above pullDownFromTop (2131034112) and one above
         * pullUpFromBottom (2131034113).
         */
        public static final int both = 2131034114;
        public static final int btLayout = 2131034164;
        public static final int bt_album = 2131034168;
        public static final int bt_camera = 2131034167;
        public static final int bt_cancel = 2131034169;
        public static final int bt_quit = 2131034321;
        public static final int buy_mobile = 2131034343;
        public static final int buyer = 2131034342;
        public static final int buyer_account = 2131034171;
        public static final int buyer_address = 2131034192;
        public static final int buyer_name = 2131034173;
        public static final int buyer_note = 2131034175;
        public static final int buyer_phone = 2131034174;
        /**
         * cancel (2131034165) and confirm (2131034166) are adjacent values, and dialogText
         * (2131034163) and btLayout (2131034164) sit just below them.
         */
        public static final int cancel = 2131034165;
        public static final int cancelApply = 2131034472;
        public static final int change_icon = 2131034401;
        public static final int chart = 2131034130;
        public static final int check_agreent = 2131034223;
        public static final int checkedImageView = 2131034391;
        public static final int chuank_status = 2131034407;
        /**
         * The ck_ entries do not share a block: ck_name is 2131034152, ck_phone 2131034153, ck_no
         * 2131034155 and ck_money 2131034157. ok (2131034154) and top_icon (2131034156) fall in
         * between.
         */
        public static final int ck_money = 2131034157;
        public static final int ck_name = 2131034152;
        public static final int ck_no = 2131034155;
        public static final int ck_phone = 2131034153;
        public static final int client_tag1 = 2131034259;
        public static final int client_tag2 = 2131034260;
        public static final int closeImageView = 2131034375;
        /**
         * The customer rows interleave by row, not by field. comster_name1, comster_phone1 and
         * comster_time1 are 2131034279 to 2131034281, and the "2" set is 2131034282 to 2131034284.
         */
        public static final int comster_name1 = 2131034279;
        public static final int comster_name2 = 2131034282;
        public static final int comster_phone1 = 2131034280;
        public static final int comster_phone2 = 2131034283;
        public static final int comster_time1 = 2131034281;
        public static final int comster_time2 = 2131034284;
        /**
         * confirm is 2131034166. It matches no Str or Layout name, so only Id.confirm resolves it.
         */
        public static final int confirm = 2131034166;
        public static final int contain = 2131034158;
        public static final int coupon_fee = 2131034184;
        public static final int currentMoney = 2131034120;
        public static final int current_grade = 2131034141;
        public static final int current_sale = 2131034147;
        public static final int date = 2131034161;
        public static final int default_address = 2131034315;
        public static final int delivery_note = 2131034193;
        public static final int develiver_time = 2131034197;
        public static final int dialogText = 2131034163;
        public static final int disposeTime = 2131034454;
        public static final int distribution_earn = 2131034143;
        public static final int divider = 2131034376;
        public static final int editMoney = 2131034122;
        public static final int et_passwd = 2131034226;
        public static final int et_username = 2131034225;
        public static final int event_count = 2131034335;
        public static final int event_list = 2131034176;
        public static final int exchange_credits = 2131034194;
        public static final int fee_exchange = 2131034195;
        public static final int find_banner_item_image = 2131034187;
        public static final int finishTime = 2131034455;
        public static final int fl_inner = 2131034345;
        public static final int forget_passwd = 2131034228;
        public static final int freight = 2131034196;
        public static final int get_ver_code = 2131034190;
        public static final int gift_frag = 2131034208;
        public static final int grade_cycle = 2131034144;
        public static final int gridView = 2131034388;
        public static final int hScrollView = 2131034380;
        public static final int head_arrowImageView = 2131034351;
        public static final int head_name = 2131034232;
        public static final int head_progressBar = 2131034352;
        public static final int headlayout = 2131034205;
        public static final int help_background = 2131034201;
        public static final int help_content = 2131034203;
        public static final int help_img = 2131034202;
        public static final int hint = 2131034446;
        public static final int ic_heard = 2131034402;
        /**
         * image is 2131034136, one above two_day (2131034135) and one below layout_title
         * (2131034137).
         */
        public static final int image = 2131034136;
        public static final int imageRemoveBtn = 2131034385;
        public static final int imageView = 2131034384;
        public static final int imagepager = 2131034262;
        public static final int imagesLinearLayout = 2131034381;
        public static final int income_income_money = 2131034219;
        public static final int income_indent = 2131034217;
        public static final int income_indent_money = 2131034218;
        public static final int income_info = 2131034427;
        public static final int income_money = 2131034211;
        public static final int income_select = 2131034213;
        public static final int income_time = 2131034221;
        public static final int indent = 2131034447;
        public static final int infpoint = 2131034264;
        public static final int iv_client = 2131034258;
        public static final int iv_code = 2131034400;
        public static final int iv_grade = 2131034235;
        public static final int iv_head = 2131034231;
        public static final int iv_image_head = 2131034234;
        public static final int iv_income_returnImg = 2131034220;
        public static final int iv_sell = 2131034253;
        public static final int iv_shared_wechat_1 = 2131034360;
        /**
         * iv_tag1 to iv_tag6 interleave with layout_tag_1 to layout_tag_6 across 2131034240 to
         * 2131034251. layout_tag_k is 2131034238 + 2k and iv_tagk is one above it. For k = 3 that
         * gives 2131034244 and 2131034245.
         */
        public static final int iv_tag1 = 2131034241;
        public static final int iv_tag2 = 2131034243;
        public static final int iv_tag3 = 2131034245;
        public static final int iv_tag4 = 2131034247;
        public static final int iv_tag5 = 2131034249;
        public static final int iv_tag6 = 2131034251;
        public static final int join_v = 2131034236;
        public static final int join_view = 2131034406;
        public static final int kefu_huifu = 2131034470;
        public static final int latest_comster = 2131034278;
        public static final int latest_order = 2131034271;
        public static final int layoutCancel = 2131034471;
        public static final int layoutSale = 2131034254;
        public static final int layout_code = 2131034399;
        public static final int layout_father = 2131034450;
        public static final int layout_hint = 2131034445;
        public static final int layout_month = 2131034212;
        public static final int layout_state = 2131034459;
        /**
         * layout_tag_1 is 2131034240, even offset from iv_tag1's 2131034241. This confirms the
         * pairing described at iv_tag1.
         */
        public static final int layout_tag_1 = 2131034240;
        public static final int layout_tag_2 = 2131034242;
        public static final int layout_tag_3 = 2131034244;
        public static final int layout_tag_4 = 2131034246;
        public static final int layout_tag_5 = 2131034248;
        public static final int layout_tag_6 = 2131034250;
        public static final int layout_title = 2131034137;
        public static final int list_url_img = 2131034182;
        public static final int ll_page_first = 2131034270;
        public static final int ll_page_scend = 2131034239;
        public static final int ll_page_soft = 2131034268;
        public static final int ll_pop_title = 2131034357;
        public static final int ll_withdrawMode = 2131034293;
        public static final int load_layout = 2131034338;
        public static final int loading = 2131034420;
        public static final int login_btn = 2131034229;
        public static final int logoImageView = 2131034389;
        public static final int lv_img = 2131034334;
        public static final int lv_pull = 2131034337;
        public static final int mainRelLayout = 2131034372;
        public static final int mainpager = 2131034325;
        public static final int master_name = 2131034183;
        public static final int modif_account = 2131034316;
        public static final int mon = 2131034133;
        public static final int money = 2131034449;
        public static final int month = 2131034139;
        public static final int my_chuangke = 2131034409;
        public static final int my_info = 2131034265;
        public static final int name = 2131034355;
        public static final int nameTextView = 2131034390;
        public static final int net_bank = 2131034188;
        public static final int new_pass_wd = 2131034307;
        public static final int next_dist_earn = 2131034151;
        public static final int next_level = 2131034149;
        public static final int next_self_earn = 2131034150;
        public static final int notDisplay = 2131034209;
        public static final int notDisplayText = 2131034216;
        public static final int ok = 2131034154;
        public static final int okImageView = 2131034387;
        public static final int old_passwd = 2131034306;
        public static final int order_allow = 2131034412;
        public static final int order_no = 2131034341;
        public static final int order_no2 = 2131034275;
        /**
         * The order rows follow the same row-wise interleave as the customer rows. order_no_1,
         * order_p1 and order_time1 are 2131034272 to 2131034274, and order_no2, order_p2 and
         * order_time2 are 2131034275 to 2131034277.
         */
        public static final int order_no_1 = 2131034272;
        public static final int order_no_s = 2131034178;
        public static final int order_number = 2131034170;
        public static final int order_p1 = 2131034273;
        public static final int order_p2 = 2131034276;
        public static final int order_price = 2131034344;
        public static final int order_status = 2131034172;
        public static final int order_sum = 2131034292;
        public static final int order_time = 2131034179;
        public static final int order_time1 = 2131034274;
        public static final int order_time2 = 2131034277;
        public static final int order_title_name = 2131034340;
        public static final int order_total = 2131034177;
        public static final int pass_wd = 2131034191;
        public static final int pay_time = 2131034180;
        public static final int phone = 2131034160;
        public static final int phone_name = 2131034313;
        public static final int popWindow = 2131034125;
        public static final int postcode = 2131034314;
        public static final int progress_bar = 2131034146;
        public static final int progress_frame = 2131034418;
        public static final int progress_view = 2131034145;
        public static final int promoter_frame = 2131034417;
        /**
         * pullDownFromTop is 2131034112, the start of the Id block, with pullUpFromBottom at
         * 2131034113.
         */
        public static final int pullDownFromTop = 2131034112;
        public static final int pullUpFromBottom = 2131034113;
        /**
         * The five pull_to_refresh_ ids take 2131034346 through 2131034350. Their value order
         * (image, progress, text, sub_text, time_text) differs from name order, where sub_text is
         * listed before text.
         */
        public static final int pull_to_refresh_image = 2131034346;
        public static final int pull_to_refresh_progress = 2131034347;
        public static final int pull_to_refresh_sub_text = 2131034349;
        public static final int pull_to_refresh_text = 2131034348;
        public static final int pull_to_refresh_time_text = 2131034350;
        public static final int qr_code_content = 2131034329;
        public static final int qr_img = 2131034330;
        public static final int qr_layer = 2131034328;
        public static final int qr_title = 2131034326;
        /**
         * The radio tabs take 2131034288 (home), 2131034289 (store), 2131034290 (sale) and
         * 2131034291 (comster), one above radiogroup's 2131034287. In list order comster comes
         * first because names sort as text.
         */
        public static final int radio_tab_comster = 2131034291;
        public static final int radio_tab_home = 2131034288;
        /**
         * radio_tab_one, radio_tab_two and radio_theard are 2131034413 to 2131034415, a run
         * separate from the four named tabs.
         */
        public static final int radio_tab_one = 2131034413;
        public static final int radio_tab_sale = 2131034290;
        public static final int radio_tab_store = 2131034289;
        public static final int radio_tab_two = 2131034414;
        public static final int radio_theard = 2131034415;
        public static final int radiogroup = 2131034287;
        public static final int ranking = 2131034140;
        public static final int re_passwd = 2131034308;
        public static final int read_agrent_url = 2131034224;
        public static final int receiver_name = 2131034312;
        public static final int receiver_time = 2131034198;
        public static final int refresh_hint = 2131034353;
        public static final int refresh_root = 2131034237;
        public static final int refresh_time = 2131034354;
        public static final int register = 2131034230;
        public static final int register_date = 2131034311;
        public static final int relativeLayout1 = 2131034261;
        public static final int remain_sale = 2131034148;
        public static final int right_title = 2131034116;
        public static final int rl_client = 2131034257;
        public static final int rl_mian_addVip = 2131034233;
        public static final int rl_sales = 2131034252;
        /**
         * Each rl_shared_ id is immediately followed in value by its matching icon id.
         * rl_shared_wechat_1 is 2131034359 and iv_shared_wechat_1 is 2131034360.
         * rl_shared_friend_2 is 2131034361 and shared_friend_1 is 2131034362. The pattern
         * continues through rl_shared_qq_6 (2131034369) and shared_qq_1 (2131034370).
         */
        public static final int rl_shared_friend_2 = 2131034361;
        public static final int rl_shared_kongjian_5 = 2131034367;
        public static final int rl_shared_msm_4 = 2131034365;
        public static final int rl_shared_qq_6 = 2131034369;
        public static final int rl_shared_sina_3 = 2131034363;
        public static final int rl_shared_wechat_1 = 2131034359;
        public static final int rl_title_bar = 2131034286;
        public static final int root = 2131034162;
        public static final int sale_count = 2131034186;
        public static final int sale_tag1 = 2131034255;
        public static final int sale_tag2 = 2131034256;
        public static final int save = 2131034305;
        public static final int save_pass_wd = 2131034227;
        public static final int self_earn = 2131034142;
        public static final int sell_sum = 2131034210;
        public static final int settleStyleText = 2131034128;
        public static final int settle_style = 2131034317;
        public static final int share_code = 2131034320;
        public static final int share_title = 2131034327;
        public static final int share_to_friends = 2131034408;
        public static final int shared_friend_1 = 2131034362;
        public static final int shared_kongjian_1 = 2131034368;
        public static final int shared_msm_1 = 2131034366;
        public static final int shared_qq_1 = 2131034370;
        public static final int shared_sina_1 = 2131034364;
        public static final int silding_text = 2131034263;
        public static final int sina = 2131034398;
        public static final int soft_content = 2131034266;
        public static final int soft_icon = 2131034392;
        public static final int soft_view = 2131034267;
        public static final int specification = 2131034185;
        public static final int spinner = 2131034294;
        public static final int standard = 2131034457;
        public static final int status_msg = 2131034419;
        public static final int store_name = 2131034405;
        public static final int store_name_ed = 2131034309;
        public static final int store_name_tx = 2131034404;
        public static final int store_name_view = 2131034403;
        public static final int str_spec_name = 2131034336;
        public static final int submit = 2131034129;
        public static final int tab_select_chart = 2131034131;
        public static final int tabbar_item = 2131034200;
        public static final int tabhost = 2131034285;
        public static final int table_head = 2131034215;
        public static final int tabselector = 2131034324;
        public static final int tabwidgetframe = 2131034323;
        /**
         * tag_1 and tag_2 are 2131034206 and 2131034207, but the higher tags are scattered. tag_8
         * (2131034458) is lower than tag_7 (2131034461), so the suffix gives no order of values.
         */
        public static final int tag_1 = 2131034206;
        /**
         * Text order places tag_10 to tag_13 between tag_1 and tag_2. Their values, 2131034463 to
         * 2131034466, are consecutive and follow tag_9 (2131034462).
         */
        public static final int tag_10 = 2131034463;
        public static final int tag_11 = 2131034464;
        public static final int tag_12 = 2131034465;
        public static final int tag_13 = 2131034466;
        public static final int tag_2 = 2131034207;
        public static final int tag_3 = 2131034395;
        public static final int tag_4 = 2131034397;
        public static final int tag_5 = 2131034451;
        public static final int tag_6 = 2131034452;
        public static final int tag_7 = 2131034461;
        public static final int tag_8 = 2131034458;
        public static final int tag_9 = 2131034462;
        public static final int textCounterTextView = 2131034379;
        public static final int textEditText = 2131034377;
        public static final int text_main = 2131034393;
        public static final int time = 2131034448;
        public static final int title = 2131034115;
        public static final int titleEditText = 2131034374;
        public static final int titleLayout = 2131034373;
        public static final int title_back = 2131034421;
        public static final int title_bar = 2131034331;
        public static final int title_text = 2131034422;
        public static final int title_you = 2131034423;
        public static final int toAccountMoney = 2131034456;
        public static final int toPay = 2131034332;
        public static final int to_big_chart = 2131034424;
        public static final int to_big_chart_sale = 2131034426;
        public static final int to_chuangke_rank = 2131034425;
        public static final int today_view = 2131034269;
        public static final int top_icon = 2131034156;
        public static final int total_view = 2131034238;
        public static final int totoal_money = 2131034310;
        public static final int tv_help_text = 2131034204;
        public static final int tv_manageAmount = 2131034475;
        public static final int tv_month = 2131034214;
        public static final int tv_personTax = 2131034474;
        /**
         * tv_record_sumRecord, tv_record_withdraw and tv_record_succeed take 2131034477 to
         * 2131034479. withdraw (2131034476) is just below them.
         */
        public static final int tv_record_succeed = 2131034479;
        public static final int tv_record_sumRecord = 2131034477;
        public static final int tv_record_withdraw = 2131034478;
        public static final int tv_reload = 2131034339;
        public static final int tv_setting_copy = 2131034410;
        public static final int tv_setting_shared = 2131034411;
        public static final int tv_shared_invite = 2131034358;
        public static final int tv_withdrawMoney = 2131034123;
        public static final int two_day = 2131034135;
        /**
         * The common_ ids in this group take 2131034428 through 2131034435, and the update_ ids
         * continue from 2131034436 to 2131034443, sixteen consecutive values in all.
         */
        public static final int umeng_common_icon_view = 2131034428;
        public static final int umeng_common_notification = 2131034432;
        public static final int umeng_common_notification_controller = 2131034429;
        public static final int umeng_common_progress_bar = 2131034435;
        public static final int umeng_common_progress_text = 2131034434;
        public static final int umeng_common_rich_notification_cancel = 2131034431;
        public static final int umeng_common_rich_notification_continue = 2131034430;
        public static final int umeng_common_title = 2131034433;
        public static final int umeng_update_content = 2131034439;
        public static final int umeng_update_frame = 2131034436;
        public static final int umeng_update_id_cancel = 2131034442;
        public static final int umeng_update_id_check = 2131034440;
        public static final int umeng_update_id_close = 2131034438;
        public static final int umeng_update_id_ignore = 2131034443;
        public static final int umeng_update_id_ok = 2131034441;
        public static final int umeng_update_wifi_indicator = 2131034437;
        public static final int user_name = 2131034159;
        public static final int user_time = 2131034181;
        public static final int verification_code = 2131034189;
        public static final int viewpager = 2131034119;
        public static final int web_view = 2131034222;
        public static final int wechat = 2131034394;
        public static final int wechatFriend = 2131034396;
        public static final int week = 2131034134;
        public static final int weichat = 2131034302;
        public static final int weixin_account = 2131034303;
        public static final int weixin_name = 2131034304;
        public static final int wheel_view_wv = 2131034444;
        public static final int withdraw = 2131034476;
        public static final int withdrawMode = 2131034126;
        public static final int withdrawMoney = 2131034124;
        public static final int withdrawState = 2131034460;
        /**
         * withdrawTime (2131034453), disposeTime (2131034454) and finishTime (2131034455) are
         * consecutive. toAccountMoney (2131034456) follows them.
         */
        public static final int withdrawTime = 2131034453;
        public static final int xiaoyou = 2131034127;
        public static final int year = 2131034132;
    }

    /**
     * Holds 93 layout identifiers, 2130903040 through 2130903132. Each is one above the entry
     * listed before it, and the list is in name order. Inserting a name in the middle therefore
     * moves every later value by one, while adding a name that sorts last takes 2130903133. Names
     * shared with other classes, such as title_bar and line_erect, resolve to different values
     * here.
     */
    public static final class Layout {
        /**
         * actionbar_layout is 2130903040, the lowest Layout value and the start of the block.
         */
        public static final int actionbar_layout = 2130903040;
        public static final int activity_guide_empty_layout = 2130903041;
        public static final int activity_guide_layout = 2130903042;
        /**
         * The guide picture layouts are numbered 0, 1, 2 and 4 with values 2130903043 to
         * 2130903046. The missing 3 in the names leaves no gap in the values.
         */
        public static final int activity_guide_picture0_layout = 2130903043;
        public static final int activity_guide_picture1_layout = 2130903044;
        public static final int activity_guide_picture2_layout = 2130903045;
        public static final int activity_guide_picture4_layout = 2130903046;
        public static final int activity_main = 2130903047;
        public static final int activity_withdraw = 2130903048;
        public static final int big_chart_activity = 2130903049;
        public static final int cared_item_pager = 2130903050;
        public static final int changke_manager_activity = 2130903051;
        /**
         * It shares its name with Drawable2.chceckbox_bg (2130837527); this one is 2130903052.
         */
        public static final int chceckbox_bg = 2130903052;
        public static final int chuangke_activity = 2130903053;
        public static final int chuangke_head = 2130903054;
        public static final int chuangke_info = 2130903055;
        public static final int chuangke_item = 2130903056;
        public static final int ck_order_item = 2130903057;
        public static final int customer_item = 2130903058;
        public static final int dialog_lucency = 2130903059;
        public static final int dialog_photo_layout = 2130903060;
        public static final int e_coupon_deatil_activity = 2130903061;
        public static final int event_item = 2130903062;
        public static final int find_banner_item = 2130903063;
        public static final int forget_passwd_activity = 2130903064;
        public static final int fragment_income_list = 2130903065;
        public static final int gift_deatil_activity = 2130903066;
        public static final int headertabbar_item = 2130903067;
        public static final int help_popwindow = 2130903068;
        public static final int income_activity = 2130903069;
        public static final int income_footer = 2130903070;
        public static final int income_head = 2130903071;
        public static final int income_list_item = 2130903072;
        public static final int joinv_content_activity = 2130903073;
        public static final int line_ea = 2130903074;
        /**
         * line_erect here is 2130903075, while Drawable2.line_erect is 2130837612.
         */
        public static final int line_erect = 2130903075;
        public static final int line_hollow = 2130903076;
        public static final int login_activity = 2130903077;
        /**
         * main_activity (2130903078) and main_activity2 (2130903079) are consecutive.
         * activity_main (2130903047) is a separate entry with a different value.
         */
        public static final int main_activity = 2130903078;
        public static final int main_activity2 = 2130903079;
        public static final int main_tab_activity = 2130903080;
        public static final int main_tady_yili = 2130903081;
        public static final int main_tady_yili_sale = 2130903082;
        public static final int modif_account_activity = 2130903083;
        public static final int modif_passwd_activity = 2130903084;
        public static final int modif_store_name_activity = 2130903085;
        public static final int my_customer_activity = 2130903086;
        public static final int my_customer_deatil_activity = 2130903087;
        public static final int my_customer_deatil_heard = 2130903088;
        public static final int my_info_activity = 2130903089;
        public static final int my_sale_activity = 2130903090;
        public static final int my_store_activity = 2130903091;
        public static final int mycode_activity = 2130903092;
        public static final int not_display_hint = 2130903093;
        public static final int order_deatil_activity = 2130903094;
        public static final int order_event_item = 2130903095;
        public static final int order_fragment = 2130903096;
        public static final int order_headerbar = 2130903097;
        public static final int order_list_item = 2130903098;
        public static final int pull_refresh_listview = 2130903099;
        public static final int pull_refresh_listview_income = 2130903100;
        /**
         * pull_to_refresh_header_vertical_layout is 2130903101, between
         * pull_refresh_listview_income (2130903100) and pull_top (2130903102), as name order
         * requires.
         */
        public static final int pull_to_refresh_header_vertical_layout = 2130903101;
        public static final int pull_top = 2130903102;
        public static final int refresh_top_item = 2130903103;
        public static final int register_activity = 2130903104;
        public static final int session_table = 2130903105;
        public static final int setting_shared_layout = 2130903106;
        /**
         * The six skyblue_ layouts take 2130903107 through 2130903112 in name order.
         */
        public static final int skyblue_editpage = 2130903107;
        public static final int skyblue_editpage_at_layout = 2130903108;
        public static final int skyblue_editpage_inc_image_layout = 2130903109;
        public static final int skyblue_share_actionbar = 2130903110;
        public static final int skyblue_share_platform_list = 2130903111;
        public static final int skyblue_share_platform_list_item = 2130903112;
        public static final int soft_img = 2130903113;
        public static final int spinner_item = 2130903114;
        public static final int start_activity = 2130903115;
        public static final int store_generalize_activity = 2130903116;
        public static final int store_setting = 2130903117;
        public static final int table_select_top = 2130903118;
        public static final int tb_munion_aditem = 2130903119;
        public static final int tb_munion_adview = 2130903120;
        /**
         * It shares its name with Id.title_bar (2131034331); this layout value is 2130903121.
         */
        public static final int title_bar = 2130903121;
        public static final int total_main_yili = 2130903122;
        public static final int total_main_yili_sale = 2130903123;
        public static final int ui_dialog_loading = 2130903124;
        public static final int umeng_common_download_notification = 2130903125;
        public static final int umeng_update_dialog = 2130903126;
        public static final int wheel_view = 2130903127;
        public static final int withdraw_list_item = 2130903128;
        public static final int withdraw_list_item_info = 2130903129;
        public static final int withdraw_popwindow = 2130903130;
        public static final int withdraw_record_activity = 2130903131;
        /**
         * withdraw_record_head is 2130903132, the highest Layout value and the last in the list.
         */
        public static final int withdraw_record_head = 2130903132;
    }

    /**
     * Holds string identifiers, listed by name with values in no name-based order. Names starting
     * with a capital letter come first. The fourteen UM-prefixed entries are listed at the top,
     * yet their values, 2131296470 through 2131296483, are at the top of the range. Related
     * strings tend to share a run of values, so the list position of a name says little about its
     * value.
     */
    public static final class Str {
        /**
         * The fourteen UM entries fill 2131296470 through 2131296483 with no gap. UMBreak_Network
         * has the lowest of them and UMUpdateCheck the highest.
         */
        public static final int UMAppUpdate = 2131296478;
        public static final int UMBreak_Network = 2131296470;
        public static final int UMDialog_InstallAPK = 2131296482;
        public static final int UMGprsCondition = 2131296476;
        public static final int UMIgnore = 2131296480;
        public static final int UMNewVersion = 2131296472;
        public static final int UMNotNow = 2131296479;
        public static final int UMTargetSize = 2131296475;
        public static final int UMToast_IsUpdating = 2131296481;
        public static final int UMUpdateCheck = 2131296483;
        public static final int UMUpdateContent = 2131296473;
        public static final int UMUpdateNow = 2131296477;
        public static final int UMUpdateSize = 2131296474;
        public static final int UMUpdateTitle = 2131296471;
        public static final int account = 2131296388;
        public static final int account_info = 2131296394;
        public static final int account_type = 2131296384;
        public static final int address = 2131296370;
        public static final int again_get_verification_code = 2131296399;
        public static final int alipay_account = 2131296391;
        public static final int already_use_text = 2131296407;
        /**
         * app_name is 2131296342. It sits between use_login_button (2131296341) and save_passwd
         * (2131296343).
         */
        public static final int app_name = 2131296342;
        public static final int apprevl_moneny = 2131296403;
        public static final int baidutieba = 2131296332;
        /**
         * The twelve _client_inavailable entries fill 2131296276 through 2131296287, each used
         * once.
         */
        public static final int baidutieba_client_inavailable = 2131296286;
        public static final int bank_accunt_main = 2131296386;
        public static final int bluetooth = 2131296322;
        public static final int buy_order_no = 2131296367;
        public static final int buyer_info = 2131296413;
        public static final int camera = 2131296425;
        /**
         * cancel (2131296257) and finish (2131296258) are the second- and third-lowest Str values.
         * Id.cancel is a different identifier, 2131034165.
         */
        public static final int cancel = 2131296257;
        public static final int changke = 2131296351;
        public static final int chank_rank_fenli = 2131296426;
        public static final int chart_nodata = 2131296398;
        public static final int click_lookup = 2131296354;
        public static final int close = 2131296356;
        public static final int comfirm_order_time = 2131296375;
        public static final int completed_text = 2131296360;
        public static final int copyright = 2131296355;
        public static final int dataloading = 2131296446;
        public static final int delivery_notes = 2131296371;
        public static final int douban = 2131296303;
        public static final int dropbox = 2131296313;
        public static final int e_coupon = 2131296404;
        public static final int e_coupon_deatil = 2131296417;
        public static final int e_coupon_info = 2131296415;
        public static final int e_coupon_number = 2131296380;
        public static final int e_coupon_number_s = 2131296377;
        public static final int e_coupon_total = 2131296414;
        public static final int email = 2131296298;
        public static final int enter_username = 2131296431;
        public static final int event_info = 2131296376;
        public static final int evernote = 2131296305;
        public static final int exit = 2131296385;
        public static final int facebook = 2131296294;
        public static final int facebookmessenger = 2131296331;
        public static final int finish = 2131296258;
        public static final int flickr = 2131296311;
        public static final int forget_passwd = 2131296420;
        public static final int foursquare = 2131296308;
        public static final int freight = 2131296373;
        public static final int get_vr_code = 2131296390;
        public static final int gift = 2131296405;
        public static final int gift_already_get = 2131296410;
        public static final int gift_deatil = 2131296418;
        public static final int gift_miss = 2131296411;
        public static final int gift_un_get = 2131296409;
        public static final int google_plus_client_inavailable = 2131296277;
        public static final int googleplus = 2131296307;
        public static final int icon_heard = 2131296422;
        public static final int instagram = 2131296315;
        public static final int instagram_client_inavailable = 2131296280;
        public static final int instapager_email_or_password_incorrect = 2131296330;
        /**
         * instapager_login_html is 2131296256, the lowest Str value and the first value of the
         * block.
         */
        public static final int instapager_login_html = 2131296256;
        public static final int instapaper = 2131296325;
        public static final int instapaper_email = 2131296326;
        public static final int instapaper_login = 2131296328;
        public static final int instapaper_logining = 2131296329;
        public static final int instapaper_pwd = 2131296327;
        public static final int kaixin = 2131296297;
        public static final int kakaostory = 2131296320;
        public static final int kakaostory_client_inavailable = 2131296284;
        public static final int kakaotalk = 2131296319;
        public static final int kakaotalk_client_inavailable = 2131296283;
        public static final int laiwang = 2131296333;
        public static final int laiwang_client_inavailable = 2131296287;
        public static final int laiwangmoments = 2131296334;
        public static final int line = 2131296321;
        public static final int line_client_inavailable = 2131296282;
        public static final int linkedin = 2131296306;
        public static final int list_friends = 2131296266;
        public static final int login_btn_login = 2131296344;
        public static final int login_success = 2131296440;
        public static final int mingdao = 2131296318;
        public static final int mingdao_share_content = 2131296338;
        public static final int multi_share = 2131296262;
        public static final int my_info = 2131296352;
        public static final int my_order = 2131296395;
        public static final int my_sale = 2131296350;
        public static final int my_store = 2131296349;
        public static final int name = 2131296382;
        public static final int neteasemicroblog = 2131296302;
        public static final int network_connection_exception = 2131296429;
        public static final int network_exception = 2131296439;
        public static final int order = 2131296402;
        public static final int order_access = 2131296412;
        public static final int order_deatil = 2131296365;
        public static final int order_info = 2131296379;
        public static final int order_no = 2131296363;
        public static final int order_status = 2131296368;
        public static final int order_time = 2131296364;
        public static final int order_total = 2131296372;
        public static final int oreder_number_code = 2131296366;
        public static final int out_data_use = 2131296408;
        public static final int password_notnull = 2131296435;
        public static final int passwordlength = 2131296436;
        public static final int pay_time = 2131296378;
        public static final int pending_payment_text = 2131296357;
        public static final int pending_receipt_text = 2131296359;
        public static final int pending_use_text = 2131296406;
        public static final int phone = 2131296345;
        public static final int phone_no = 2131296383;
        public static final int phonenumber_correct = 2131296432;
        public static final int phonenumber_not_correct = 2131296438;
        public static final int phonenumber_notnull = 2131296433;
        public static final int photo = 2131296424;
        public static final int pinterest = 2131296310;
        public static final int pinterest_client_inavailable = 2131296279;
        public static final int please_enter_bank_branch = 2131296387;
        public static final int please_enter_passwd = 2131296346;
        public static final int please_network_setting = 2131296443;
        public static final int please_phonenumber = 2131296437;
        public static final int pocket = 2131296324;
        public static final int price = 2131296381;
        /**
         * pull_to_refresh, release_to_refresh and refreshing are 2131296268 to 2131296270. This is
         * a separate run from the six pull_to_refresh_ labels at 2131296447 to 2131296452.
         */
        public static final int pull_to_refresh = 2131296268;
        public static final int pull_to_refresh_footer_pull_label = 2131296451;
        public static final int pull_to_refresh_footer_refreshing_label = 2131296452;
        public static final int pull_to_refresh_footer_release_label = 2131296450;
        /**
         * The six labels take 2131296447 (pull), 2131296448 (release) and 2131296449 (refreshing),
         * then the footer release, pull and refreshing labels at 2131296450 to 2131296452. The
         * header and footer sets use different orders.
         */
        public static final int pull_to_refresh_pull_label = 2131296447;
        public static final int pull_to_refresh_refreshing_label = 2131296449;
        public static final int pull_to_refresh_release_label = 2131296448;
        public static final int qq = 2131296309;
        public static final int qq_client_inavailable = 2131296278;
        public static final int qzone = 2131296290;
        public static final int read_and_agrent_propty = 2131296427;
        public static final int real_name = 2131296392;
        public static final int receiving_order_info = 2131296369;
        /**
         * refresh_down_text (2131296444) and refresh_release_text (2131296445) sit just below
         * dataloading (2131296446) and the pull_to_refresh_ labels.
         */
        public static final int refresh_down_text = 2131296444;
        public static final int refresh_release_text = 2131296445;
        public static final int refreshing = 2131296270;
        public static final int register_check_sms_text = 2131296400;
        public static final int registered = 2131296430;
        public static final int release_to_refresh = 2131296269;
        public static final int reload = 2131296453;
        public static final int renren = 2131296296;
        public static final int save = 2131296419;
        public static final int save_passwd = 2131296343;
        public static final int scan_share_my_store = 2131296397;
        public static final int select_a_friend = 2131296272;
        public static final int select_one_plat_at_least = 2131296265;
        public static final int send_order_time = 2131296374;
        public static final int shake2share = 2131296271;
        public static final int share = 2131296261;
        public static final int share_canceled = 2131296264;
        public static final int share_completed = 2131296263;
        public static final int share_failed = 2131296267;
        public static final int share_to = 2131296260;
        public static final int share_to_baidutieba = 2131296335;
        public static final int share_to_mingdao = 2131296339;
        public static final int share_to_qq = 2131296337;
        public static final int share_to_qzone = 2131296336;
        public static final int share_to_qzone_default = 2131296340;
        public static final int sharing = 2131296259;
        public static final int shortmessage = 2131296299;
        public static final int sinaweibo = 2131296288;
        public static final int sohumicroblog = 2131296300;
        public static final int sohusuishenkan = 2131296301;
        public static final int storeUrl = 2131296441;
        public static final int store_name = 2131296423;
        public static final int submit = 2131296421;
        public static final int tb_munion_tip_download_prefix = 2131296454;
        public static final int tencentweibo = 2131296289;
        public static final int to_be_shipped_text = 2131296358;
        public static final int total_order = 2131296396;
        public static final int total_yinli = 2131296348;
        public static final int tumblr = 2131296312;
        public static final int twitter = 2131296295;
        public static final int two_day_trade = 2131296347;
        /**
         * The fifteen common_ string entries fill 2131296455 through 2131296469. common_info_exist
         * is the lowest of them and common_icon the highest.
         */
        public static final int umeng_common_action_cancel = 2131296459;
        public static final int umeng_common_action_continue = 2131296458;
        public static final int umeng_common_action_info_exist = 2131296455;
        public static final int umeng_common_action_pause = 2131296457;
        public static final int umeng_common_download_failed = 2131296465;
        public static final int umeng_common_download_finish = 2131296466;
        public static final int umeng_common_download_notification_prefix = 2131296460;
        public static final int umeng_common_icon = 2131296469;
        public static final int umeng_common_info_interrupt = 2131296456;
        public static final int umeng_common_network_break_alert = 2131296464;
        public static final int umeng_common_patch_finish = 2131296467;
        public static final int umeng_common_pause_notification_prefix = 2131296461;
        public static final int umeng_common_silent_download_finish = 2131296468;
        public static final int umeng_common_start_download_notification = 2131296462;
        public static final int umeng_common_start_patch_notification = 2131296463;
        public static final int use_login_button = 2131296341;
        public static final int used_time = 2131296416;
        public static final int user_protocol = 2131296442;
        public static final int verification_code = 2131296389;
        public static final int verification_code_exist = 2131296401;
        public static final int verification_code_notnull = 2131296434;
        public static final int version_code = 2131296428;
        public static final int vkontakte = 2131296314;
        public static final int website = 2131296274;
        public static final int wechat = 2131296291;
        public static final int wechat_client_inavailable = 2131296276;
        public static final int wechatfavorite = 2131296293;
        public static final int wechatmoments = 2131296292;
        public static final int week_sale = 2131296353;
        public static final int weibo_oauth_regiseter = 2131296273;
        public static final int weibo_upload_content = 2131296275;
        public static final int weichat_account = 2131296393;
        public static final int whatsapp = 2131296323;
        public static final int whatsapp_client_inavailable = 2131296285;
        public static final int yixin = 2131296316;
        public static final int yixin_client_inavailable = 2131296281;
        public static final int yixinmoments = 2131296317;
        public static final int youdao = 2131296304;
        /**
         * yuan_cn is 2131296362 and yuan_text_cn is 2131296361, so the entry listed second has the
         * lower value.
         */
        public static final int yuan_cn = 2131296362;
        public static final int yuan_text_cn = 2131296361;
    }

    /**
     * Holds 14 style identifiers that fill 2131099648 through 2131099661 with no gap, each used
     * once. Capitalized names come first in the list. The values follow neither name order nor
     * list order; CKTheme is the lowest and setting_shared_text the highest.
     */
    public static final class Style {
        /**
         * AnimationPreview is 2131099650, two above CKTheme, although it is listed first.
         */
        public static final int AnimationPreview = 2131099650;
        /**
         * CKTheme is 2131099648, the lowest Style value.
         */
        public static final int CKTheme = 2131099648;
        public static final int FullScreenDialog = 2131099660;
        /**
         * WinDialog is 2131099649, one above CKTheme. FullScreenDialog, listed between them, is
         * 2131099660.
         */
        public static final int WinDialog = 2131099649;
        /**
         * The three main_tag_ styles take 2131099651 through 2131099653, consecutive in list
         * order.
         */
        public static final int main_tag2_image = 2131099651;
        public static final int main_tag2_text = 2131099652;
        public static final int main_tag3_text = 2131099653;
        /**
         * myDialogTheme is 2131099659, one below FullScreenDialog (2131099660).
         */
        public static final int myDialogTheme = 2131099659;
        /**
         * setting_shared_text is 2131099661, the highest Style value. The next free value is
         * 2131099662.
         */
        public static final int setting_shared_text = 2131099661;
        /**
         * The five withdraw_ styles fill 2131099654 through 2131099658. withdraw_nav_bar is the
         * lowest and withdraw_item_info_text_content the highest, an order that differs from the
         * list.
         */
        public static final int withdraw_item_info_text = 2131099657;
        public static final int withdraw_item_info_text_content = 2131099658;
        public static final int withdraw_item_text = 2131099656;
        public static final int withdraw_nav_bar = 2131099654;
        public static final int withdraw_nav_bar_text = 2131099655;
    }

    /**
     * Pairs each attribute array with index constants: Name_attr is the position of Attr.attr
     * inside the array Name. Android's attribute lookup takes such an array, expects it sorted by
     * ascending value and returns results in the same positions, so both arrays here are in value
     * order. The index ints repeat across groups; 0 means setBorderWidth in CircleImageView but
     * adapterViewBackground in PullToRefresh. An index must only be used with its own array.
     */
    public static final class Styleable {
        /**
         * The value is 1 because setBorderColor (2130771973) is larger than setBorderWidth
         * (2130771972), so it sits second in the ascending CircleImageView array. Reordering that
         * array requires changing this constant with it.
         */
        public static final int CircleImageView_setBorderColor = 1;
        /**
         * The value is 0 because setBorderWidth's 2130771972 is the smaller of the two
         * CircleImageView attributes. It is first even though its name sorts after setBorderColor.
         */
        public static final int CircleImageView_setBorderWidth = 0;
        /**
         * The index is 0 because Attr.adapterViewBackground (2130771968) is the first and smallest
         * element of PullToRefresh.
         */
        public static final int PullToRefresh_adapterViewBackground = 0;
        /**
         * The index is 1, the position of Attr.headerBackground (2130771969) in PullToRefresh.
         */
        public static final int PullToRefresh_headerBackground = 1;
        /**
         * The index is 2; Attr.headerTextColor (2130771970) is the third element.
         */
        public static final int PullToRefresh_headerTextColor = 2;
        /**
         * The index is 3, the last valid index of the four-element PullToRefresh array, holding
         * Attr.mode (2130771971). Any index of 4 or more would fall outside it.
         */
        public static final int PullToRefresh_mode = 3;
        /**
         * Holds setBorderWidth and then setBorderColor, that is 2130771972 then 2130771973, in
         * ascending order. Element i is what CircleImageView_setBorderWidth (0) and
         * CircleImageView_setBorderColor (1) point at. Swapping the elements without swapping
         * those indexes would make each read return the other attribute.
         */
        public static final int[] CircleImageView = {Attr.setBorderWidth, Attr.setBorderColor};
        /**
         * Holds four consecutive Attr values, 2130771968 to 2130771971, in ascending order.
         * Positions 0 to 3 match the PullToRefresh_ index constants, so adding an attribute means
         * keeping the array sorted and renumbering any index that shifts.
         */
        public static final int[] PullToRefresh = {Attr.adapterViewBackground, Attr.headerBackground, Attr.headerTextColor, Attr.mode};
    }
}
