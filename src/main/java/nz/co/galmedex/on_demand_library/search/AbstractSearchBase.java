/*
 * Declares an empty abstract class with no fields or methods.
 */
package nz.co.galmedex.on_demand_library.search;

public abstract class AbstractSearchBase {
}
