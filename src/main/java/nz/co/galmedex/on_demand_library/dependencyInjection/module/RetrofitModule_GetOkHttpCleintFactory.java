/*
 * Produces an OkHttpClient through RetrofitModule.getOkHttpCleint from a logging interceptor and a
 * tag string, both taken from providers. Unlike the authorized client factory, no token values are
 * passed in. get() resolves both inputs on each call and forwards them to the static helper, which
 * passes the module's result through a non-null check.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetOkHttpCleintFactory implements Provider<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<String> tagProvider;

  public RetrofitModule_GetOkHttpCleintFactory(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<String> tagProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tagProvider = tagProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the tag, in the same order as the module method's
    // parameters.
    return getOkHttpCleint(module, httpLoggingInterceptorProvider.get(), tagProvider.get());
  }

  public static RetrofitModule_GetOkHttpCleintFactory create(RetrofitModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<String> tagProvider) {
    return new RetrofitModule_GetOkHttpCleintFactory(module, httpLoggingInterceptorProvider, tagProvider);
  }

  public static OkHttpClient getOkHttpCleint(RetrofitModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor, String tag) {
    // checkNotNullFromProvides throws if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(instance.getOkHttpCleint(httpLoggingInterceptor, tag));
  }
}
