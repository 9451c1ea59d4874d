/*
 * Declares an interface with no members, methods or properties.
 */
package nz.co.galmedex.on_demand_library.networking.interfaces

interface RetrofitApiInterfaces
