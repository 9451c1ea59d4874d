/*
 * Holds the integer identifier for the network_security_config XML resource.
 */
package tv.privatix.switchplayerlibrary;

public final class R$xml {
    public static final int network_security_config = 2132213761;
}
