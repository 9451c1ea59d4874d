/*
 * Declares one constant id, 2131689472, naming the expanded_control menu resource.
 */
package tv.privatix.switchplayerlibrary;

public final class R$menu
{
    public static final int expanded_control = 2131689472;
}
