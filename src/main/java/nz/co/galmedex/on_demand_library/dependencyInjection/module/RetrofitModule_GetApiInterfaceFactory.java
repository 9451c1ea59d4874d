/*
 * Provides APIInterface instances to a dependency graph by calling RetrofitModule.getApiInterface
 * with a Retrofit taken from the injected provider. get() resolves a Retrofit on each call, and
 * the static helper rejects a null result.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import retrofit2.Retrofit;

import nz.co.galmedex.on_demand_library.networking.interfaces.APIInterface;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetApiInterfaceFactory implements Provider<APIInterface> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retroFitProvider;

  public RetrofitModule_GetApiInterfaceFactory(RetrofitModule module,
      Provider<Retrofit> retroFitProvider) {
    this.module = module;
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public APIInterface get() {
    return getApiInterface(module, retroFitProvider.get());
  }

  public static RetrofitModule_GetApiInterfaceFactory create(RetrofitModule module,
      Provider<Retrofit> retroFitProvider) {
    return new RetrofitModule_GetApiInterfaceFactory(module, retroFitProvider);
  }

  public static APIInterface getApiInterface(RetrofitModule instance, Retrofit retroFit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interface.
    return Preconditions.checkNotNullFromProvides(instance.getApiInterface(retroFit));
  }
}
