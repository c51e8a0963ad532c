// Stand-in for MVPArms (com.jess.arms), written for this project: only the members its code calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the AppComponent for the app's Application: one Gson, one OkHttpClient and one Retrofit on
 * baseUrl, the repository manager on top of them, the AppManager, the RxErrorHandler with the given
 * listener and the ImageLoader.
 */
public final class AppComponentFactory {
    private AppComponentFactory() {
    }

    public static AppComponent create(Application app, String baseUrl, ResponseErrorListener listener) {
        Gson gson = new Gson();
        // The client gets only fixed 10-second timeouts and no interceptors, while MVPArms' own
        // client module also adds its request-logging interceptor and any interceptors configured
        // for the app.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        AppManager appManager = new AppManager(app);
        RxErrorHandler rxErrorHandler = new RxErrorHandler(app, listener);
        ImageLoader imageLoader = new ImageLoader();
        return new AppComponent() {
            @Override
            public Application application() {
                return app;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
    }
}
