/*
 * Supplies a Retrofit instance built by RetrofitModule.getAuthRetrofitInstance from an auth base
 * URL and an OkHttpClient, both taken from providers. create builds the factory, get() resolves
 * both inputs and passes them to the static helper, and that helper enforces a non-null result.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetAuthRetrofitInstanceFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<String> authBaseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_GetAuthRetrofitInstanceFactory(RetrofitModule module,
      Provider<String> authBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.authBaseUrlProvider = authBaseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL provider is resolved before the client provider, matching the argument order of the
    // module method.
    return getAuthRetrofitInstance(module, authBaseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_GetAuthRetrofitInstanceFactory create(RetrofitModule module,
      Provider<String> authBaseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_GetAuthRetrofitInstanceFactory(module, authBaseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit getAuthRetrofitInstance(RetrofitModule instance,
      String authBaseUrl, OkHttpClient okHttpClient) {
    // A null Retrofit from the module makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.getAuthRetrofitInstance(authBaseUrl, okHttpClient));
  }
}
