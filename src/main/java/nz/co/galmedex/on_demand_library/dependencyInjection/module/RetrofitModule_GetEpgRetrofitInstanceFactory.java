/*
 * Supplies a Retrofit from RetrofitModule.getEpgRetrofitInstance, combining an EPG base URL string
 * with an OkHttpClient, each obtained from a provider. create and the constructor only store the
 * module and providers. The work happens in get(), which resolves both values and passes them
 * through the static helper that enforces a non-null result.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetEpgRetrofitInstanceFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> epgBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_GetEpgRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> epgBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.epgBaseUrlProvider = epgBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The base URL comes first and the client second, the same order the module method declares.
    return getEpgRetrofitInstance(module, epgBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_GetEpgRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> epgBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_GetEpgRetrofitInstanceFactory(module, epgBaseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit getEpgRetrofitInstance(RetrofitModule instance, String epgBaseUrl,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module causes checkNotNullFromProvides to throw.
    return Preconditions.checkNotNullFromProvides(instance.getEpgRetrofitInstance(epgBaseUrl, okHttpClient));
  }
}
