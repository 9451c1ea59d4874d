/*
 * Builds an OkHttpClient through RetrofitModule.getAuthorizedOkHttpClient, feeding it a logging
 * interceptor and three strings: an auth token, an id token and a tag, each from its own provider.
 * get() resolves all four dependencies on every call and forwards them in the constructor's order.
 * The static helper does the actual module call and rejects a null client.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetAuthorizedOkHttpClientFactory implements Provider<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * The three String providers are told apart only by parameter position, so swapping them at
   * construction passes the wrong values without any type error.
   */
  private final Provider<String> authTokenProvider;

  private final Provider<String> idTokenProvider;

  private final Provider<String> tagProvider;

  public RetrofitModule_GetAuthorizedOkHttpClientFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<String> authTokenProvider, Provider<String> idTokenProvider,
      Provider<String> tagProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authTokenProvider = authTokenProvider;
    this.idTokenProvider = idTokenProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each provider's get() runs once per call, so changed token values reach the module on the
    // next request for a client.
    return getAuthorizedOkHttpClient(module, httpLoggingInterceptorProvider.get(), authTokenProvider.get(), idTokenProvider.get(), tagProvider.get());
  }

  public static RetrofitModule_GetAuthorizedOkHttpClientFactory create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<String> authTokenProvider, Provider<String> idTokenProvider,
      Provider<String> tagProvider) {
    return new RetrofitModule_GetAuthorizedOkHttpClientFactory(module, httpLoggingInterceptorProvider, authTokenProvider, idTokenProvider, tagProvider);
  }

  public static OkHttpClient getAuthorizedOkHttpClient(RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, String authToken, String idToken, String tag) {
    // checkNotNullFromProvides throws when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.getAuthorizedOkHttpClient(httpLoggingInterceptor, authToken, idToken, tag));
  }
}
