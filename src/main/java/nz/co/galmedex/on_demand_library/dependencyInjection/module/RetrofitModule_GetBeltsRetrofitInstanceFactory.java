/*
 * Produces a Retrofit through RetrofitModule.getBeltsRetrofitInstance, which takes only an
 * OkHttpClient. Unlike the auth and EPG factories, no base URL provider is injected here. get()
 * pulls the client from its provider, and the static helper checks that the result is non-null.
 */
package nz.co.galmedex.on_demand_library.dependencyInjection.module;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class RetrofitModule_GetBeltsRetrofitInstanceFactory implements Provider<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_GetBeltsRetrofitInstanceFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is resolved on each call rather than being held from construction.
    return getBeltsRetrofitInstance(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_GetBeltsRetrofitInstanceFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_GetBeltsRetrofitInstanceFactory(module, okHttpClientProvider);
  }

  public static Retrofit getBeltsRetrofitInstance(RetrofitModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides turns a null return from the module into an exception.
    return Preconditions.checkNotNullFromProvides(instance.getBeltsRetrofitInstance(okHttpClient));
  }
}
