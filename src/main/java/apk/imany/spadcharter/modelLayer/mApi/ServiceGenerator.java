package apk.imany.spadcharter.modelLayer.mApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {
    /**
     * One builder holding the base URL and the Gson converter is shared by all calls. Each
     * createService call attaches a new OkHttpClient to it and builds a fresh Retrofit.
     * The system property spadcharter.api.url points the app at another server.
     */
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(System.getProperty("spadcharter.api.url", "https://api.travel.example/api/v2.0/"))
            .addConverterFactory(GsonConverterFactory.create());

    public static <S> S createService(Class<S> serviceType) {
        Retrofit retrofit = builder.client(provideOkHttpClient()).build();
        return retrofit.create(serviceType);
    }

    /**
     * A connection attempt may wait up to 1 minute and each read up to 7 minutes before the call
     * fails.
     */
    private static OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(7, TimeUnit.MINUTES).build();
    }
}
