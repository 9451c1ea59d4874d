/*
 * Provides the HttpLoggingInterceptor that RetrofitModule.getHttpLoggingInterceptor returns. It
 * needs no other dependency, so get() only calls the static helper, which rejects a null
 * interceptor.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_GetHttpLoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_GetHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // Calls the module each time, so any sharing of one interceptor depends on the module or on
    // scoping outside this class.
    return getHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_GetHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_GetHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getHttpLoggingInterceptor());
  }
}
