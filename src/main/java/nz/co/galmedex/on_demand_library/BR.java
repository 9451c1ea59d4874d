/*
 * Holds binding-property ids; only _all, id 0, is defined here.
 */
package nz.co.galmedex.on_demand_library;

public class BR {
  public static final int _all = 0;

}
