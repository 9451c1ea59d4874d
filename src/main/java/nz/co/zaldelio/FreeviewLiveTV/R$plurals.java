package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of plurals resources</p>
 *
 * @see #mtrl_badge_content_description
 */
public final class R$plurals {
	/**
	 * This is the only plurals id: type byte 0x11, entry 0. It names a whole set of quantity
	 * strings, and the count passed at lookup picks which one is used.
	 */
	public static final int mtrl_badge_content_description = 0x7f110000;

}
