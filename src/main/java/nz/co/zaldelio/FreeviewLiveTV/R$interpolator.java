package nz.co.zaldelio.FreeviewLiveTV;

/**
 * <p>Wrapper class for a list of interpolator resources</p>
 *
 * @see #btn_checkbox_checked_mtrl_animation_interpolator_0
 * @see #btn_checkbox_checked_mtrl_animation_interpolator_1
 * @see #btn_checkbox_unchecked_mtrl_animation_interpolator_0
 * @see #btn_checkbox_unchecked_mtrl_animation_interpolator_1
 * @see #btn_radio_to_off_mtrl_animation_interpolator_0
 * @see #btn_radio_to_on_mtrl_animation_interpolator_0
 * @see #fast_out_slow_in
 * @see #mr_fast_out_slow_in
 * @see #mr_linear_out_slow_in
 * @see #mtrl_fast_out_linear_in
 * @see #mtrl_fast_out_slow_in
 * @see #mtrl_linear
 * @see #mtrl_linear_out_slow_in
 */
public final class R$interpolator {
	/**
	 * Interpolator ids use type byte 0x0d. Each one differs from its neighbour by exactly 1,
	 * following name order.
	 */
	public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0d0000;

	public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0d0001;

	public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0d0002;

	public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0d0003;

	public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0d0004;

	public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0d0005;

	/**
	 * Several interpolators have similar names, such as fast_out_slow_in, mr_fast_out_slow_in and
	 * mtrl_fast_out_slow_in. They are separate resources with separate ids, so they cannot be
	 * swapped for one another.
	 */
	public static final int fast_out_slow_in = 0x7f0d0006;

	public static final int mr_fast_out_slow_in = 0x7f0d0007;

	public static final int mr_linear_out_slow_in = 0x7f0d0008;

	public static final int mtrl_fast_out_linear_in = 0x7f0d0009;

	public static final int mtrl_fast_out_slow_in = 0x7f0d000a;

	public static final int mtrl_linear = 0x7f0d000b;

	/**
	 * 0x0c is 12, so this is the thirteenth and last interpolator.
	 */
	public static final int mtrl_linear_out_slow_in = 0x7f0d000c;

}
