/*
 * Supplies a Retrofit through RetrofitModule.getTimeRetrofitInstance, whose only input is an
 * OkHttpClient from the injected provider. get() resolves the client and delegates to the static
 * helper, which rejects a null result.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetTimeRetrofitInstanceFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_GetTimeRetrofitInstanceFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from its provider on every call, not cached in this factory.
    return getTimeRetrofitInstance(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_GetTimeRetrofitInstanceFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_GetTimeRetrofitInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getTimeRetrofitInstance(RetrofitModule instance,
      OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.getTimeRetrofitInstance(okHttpClient));
  }
}
