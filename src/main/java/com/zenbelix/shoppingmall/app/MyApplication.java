/*
 * onCreate runs before any screen and fills the static fields that the getters hand out, so those
 * getters return null if read earlier. webSocketService is set only by the service connection's
 * callbacks. It is null until the bind completes and again after the service disconnects, so
 * callers of getWebSocketService must handle null.
 */
package com.zenbelix.shoppingmall.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentFactory;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenbelix.shoppingmall.mvp.model.api.Api;
import com.zenbelix.shoppingmall.mvp.ui.main.customer.CustomerService;

import timber.log.Timber;

/**
 * The app's Application: builds the framework's AppComponent on the server's base URL (the
 * "mall.baseUrl" setting, else Api's Debug domain for a debuggable build and the Release domain
 * otherwise), sets up the downloader and the local emoji store, registers the screens' toolbar
 * callbacks, and keeps the chat socket service bound for the screens that send through it.
 */
public class MyApplication extends Application implements App {
    /**
     * WeChat's app id for the pay request.
     */
    public static final String APP_ID = "wx_app_id";

    private static MyApplication instance;
    private static DaoSession daoSession;
    private static CustomerService webSocketService;

    private AppComponent appComponent;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof CustomerService.JWebSocketClientBinder) {
                webSocketService = ((CustomerService.JWebSocketClientBinder) service).getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            webSocketService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read from the installed application flags, so both the logging and the base URL follow
        // the build's debuggable setting rather than a constant.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable) {
            Timber.plant(new Timber.DebugTree());
        }
        // System.getProperty returns the second argument when the property is unset, so a value
        // set on the process overrides both domains.
        String baseUrl = System.getProperty("mall.baseUrl", debuggable ? Api.Debug_APP_DOMAIN : Api.Release_APP_DOMAIN);
        appComponent = AppComponentFactory.create(this, baseUrl,
                (context, t) -> Toast.makeText(context, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show());
        FileDownloader.setup(this);
        daoSession = new DaoSession(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksImpl());
        Intent intent = new Intent(this, CustomerService.class);
        // Starting the service before binding keeps it running on its own, so it outlives an
        // unbind; BIND_AUTO_CREATE would also create it if it were not yet running.
        startService(intent);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static CustomerService getWebSocketService() {
        return webSocketService;
    }
}
