package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of fractions (floating point values)</p>
 *
 * @see #lb_browse_header_unselect_alpha
 * @see #lb_browse_rows_scale
 * @see #lb_focus_zoom_factor_large
 * @see #lb_focus_zoom_factor_medium
 * @see #lb_focus_zoom_factor_small
 * @see #lb_focus_zoom_factor_xsmall
 * @see #lb_search_bar_speech_orb_max_level_zoom
 * @see #lb_search_orb_focused_zoom
 * @see #lb_view_active_level
 * @see #lb_view_dimmed_level
 */
public final class R$fraction {
	/**
	 * Every id in this class has the type byte 0x0a. The low 16 bits count up from 0 in name
	 * order, so an id is 0x7f0a0000 plus the entry's position in this list.
	 */
	public static final int lb_browse_header_unselect_alpha = 0x7f0a0000;

	/**
	 * Renaming or adding a fraction that sorts before this one moves it to a new entry index. Any
	 * code compiled against the old value then points at a different fraction.
	 */
	public static final int lb_browse_rows_scale = 0x7f0a0001;

	public static final int lb_focus_zoom_factor_large = 0x7f0a0002;

	public static final int lb_focus_zoom_factor_medium = 0x7f0a0003;

	public static final int lb_focus_zoom_factor_small = 0x7f0a0004;

	public static final int lb_focus_zoom_factor_xsmall = 0x7f0a0005;

	public static final int lb_search_bar_speech_orb_max_level_zoom = 0x7f0a0006;

	public static final int lb_search_orb_focused_zoom = 0x7f0a0007;

	public static final int lb_view_active_level = 0x7f0a0008;

	/**
	 * 0x7f0a0009 is entry 9, which makes it the tenth and last fraction.
	 */
	public static final int lb_view_dimmed_level = 0x7f0a0009;

}
