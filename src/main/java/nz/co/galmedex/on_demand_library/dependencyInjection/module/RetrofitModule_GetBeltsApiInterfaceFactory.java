/*
 * Provides RetrofitApiInterfaces by handing a Retrofit from the injected provider to
 * RetrofitModule.getBeltsApiInterface. get() resolves the Retrofit and calls the static helper,
 * which passes the module's result through a non-null check.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import retrofit2.Retrofit;

import nz.co.galmedex.on_demand_library.networking.interfaces.RetrofitApiInterfaces;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetBeltsApiInterfaceFactory implements Provider<RetrofitApiInterfaces> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retroFitProvider;

  public RetrofitModule_GetBeltsApiInterfaceFactory(RetrofitModule module,
      Provider<Retrofit> retroFitProvider) {
    this.module = module;
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public RetrofitApiInterfaces get() {
    // The Retrofit provider is queried on every call, and any reuse of instances is left to
    // whatever that provider is.
    return getBeltsApiInterface(module, retroFitProvider.get());
  }

  public static RetrofitModule_GetBeltsApiInterfaceFactory create(RetrofitModule module,
      Provider<Retrofit> retroFitProvider) {
    return new RetrofitModule_GetBeltsApiInterfaceFactory(module, retroFitProvider);
  }

  public static RetrofitApiInterfaces getBeltsApiInterface(RetrofitModule instance,
      Retrofit retroFit) {
    // Throws if the module returns null, so the caller always gets a usable interface object.
    return Preconditions.checkNotNullFromProvides(instance.getBeltsApiInterface(retroFit));
  }
}
