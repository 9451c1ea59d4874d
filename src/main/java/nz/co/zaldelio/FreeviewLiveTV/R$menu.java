package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of menu resources</p>
 *
 * @see #expanded_control
 */
public final class R$menu {
	/**
	 * This is the only menu id: type byte 0x0f, entry 0.
	 */
	public static final int expanded_control = 0x7f0f0000;

}
