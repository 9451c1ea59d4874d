/*
 * Holds integer identifiers for the app's bundled font resources, one constant per font, for
 * lookup through the platform's resource APIs.
 */
package nz.co.zaldelio.FreeviewLiveTV;

public final class R$font {
    /**
     * Each value packs package 0x7f, type 0x09 and an entry index, so montserrat_black at
     * 0x7f090001 is entry 1.
     */
    public static final int montserrat = 0x7f090000;
    public static final int montserrat_black = 0x7f090001;
    public static final int montserrat_bold = 0x7f090002;
    public static final int montserrat_light = 0x7f090003;
    public static final int montserrat_medium = 0x7f090004;
    public static final int montserrat_regular = 0x7f090005;
    public static final int open_sans_bold = 0x7f090006;
    public static final int open_sans_regular = 0x7f090007;
}
