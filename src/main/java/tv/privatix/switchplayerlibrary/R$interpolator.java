/*
 * Two constant ids, 2131558407 and 2131558408, naming interpolator resources.
 */
package tv.privatix.switchplayerlibrary;

public final class R$interpolator
{
    public static final int mr_fast_out_slow_in = 2131558407;
    public static final int mr_linear_out_slow_in = 2131558408;
}
