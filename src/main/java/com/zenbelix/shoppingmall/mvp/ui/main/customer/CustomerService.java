/*
 * Keeps one WebSocket chat connection alive inside a started and bound Android service and fans
 * incoming messages out to the rest of the app. onStartCommand builds the JWebSocketClient once,
 * schedules heartBeatRunnable on mHandler, puts the service in the foreground and takes a partial
 * wake lock. The client's callbacks parse each non-ping message, rebroadcast it inside this
 * package and post it on EventBus, while onClose and onError pull the next heartbeat forward to
 * 100 ms so it can reconnect. Bound callers reach sendMsg through JWebSocketClientBinder, and
 * onDestroy sets mDestroyed, closes the client and clears the handler so the heartbeat loop ends.
 */
package com.zenbelix.shoppingmall.mvp.ui.main.customer;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.jess.arms.utils.DataHelper;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.app.event.WebSocketEvent;
import com.zenbelix.shoppingmall.mvp.ui.activity.servicechat.ServiceMessageActivity;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class CustomerService extends Service {
    /**
     * Null until the first onStartCommand; closeConnect sets it back to null, and
     * heartBeatRunnable rebuilds it through initSocketClient whenever it finds null.
     */
    public JWebSocketClient client;
    public JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * The same id is used by this service and by GrayInnerService for every startForeground call.
     */
    private final static int GRAY_SERVICE_ID = 1001;
    /**
     * Created with the thread that constructs the service, so heartBeatRunnable always runs on
     * that thread even when the socket callbacks post it from library threads.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by onDestroy; closing the socket fires onClose, which still posts a heartbeat after the
     * handler was cleared, and this flag makes that late run return without rescheduling.
     */
    private volatile boolean mDestroyed = false;

    //灰色保活
    public static class GrayInnerService extends Service {

        /**
         * Enters the foreground under GRAY_SERVICE_ID, leaves it at once with its notification
         * removed, and stops itself; it is only started from the API 18 to 25 branch of the outer
         * onStartCommand.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a start with no client builds the connection and the heartbeat chain; repeated
        // startService calls skip to the foreground and wake-lock steps.
        if (client == null) {
            initSocketClient();
            // Removing before posting keeps exactly one heartbeat chain queued.
            mHandler.removeCallbacks(heartBeatRunnable);
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        }
        // Below API 18 an empty Notification is enough; 18 to 25 also start GrayInnerService; 26
        // and above need a channel, so the "chat" channel is created here and later reused by
        // sendNotification.
        if (android.os.Build.VERSION.SDK_INT < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (android.os.Build.VERSION.SDK_INT >= 18 && android.os.Build.VERSION.SDK_INT < 26) {
            Intent innerIntent = new Intent(this, GrayInnerService.class);
            startService(innerIntent);
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (android.os.Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = null;
            notificationChannel = new NotificationChannel("chat", "聊天", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification notification = null;
            // Without a NotificationManager the service never enters the foreground on API 26 and
            // above.
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
                notification = new Notification.Builder(getApplicationContext(), "chat").build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }

        // Only the first call takes a lock, because acquireWakeLock checks for an existing one.
        acquireWakeLock();
        // After the system kills and recreates the service, onStartCommand runs again with client
        // null, which rebuilds the connection.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Timber.tag("TAG").e("Service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Must come before closeConnect, since closing triggers onClose, which schedules another
        // heartbeat.
        mDestroyed = true;
        closeConnect();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        if (mHandler != null) {
            // A null token removes every pending post, the heartbeat included.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacks(heartBeatRunnable);
        }
        super.onDestroy();
    }


    /**
     * Hands bound clients the outer service instance, so they can call sendMsg and reconnectWs
     * directly.
     */
    public class JWebSocketClientBinder extends Binder {
        public CustomerService getService() {
            return CustomerService.this;
        }
    }

    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测
    private static final long CLOSE_RECON_TIME = 100;//socket关闭100毫秒后进行一次心跳检测

    /**
     * Held from the first onStartCommand until onDestroy releases it.
     */
    PowerManager.WakeLock wakeLock;//电源锁

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // The partial lock keeps the CPU running with the screen off, and acquire without a
            // timeout holds it until released.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }


    //初始化websocket连接
    public void initSocketClient() {
        // The endpoint comes from the mall.socketUrl system property, falling back to the literal
        // default.
        URI uri = URI.create(System.getProperty("mall.socketUrl", "wss://service.example/wss"));
        // Overrides the empty callbacks of JWebSocketClient; they run on the library's threads,
        // which is why rescheduling goes through mHandler.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Timber.tag("TAG").e("====CustomerService=收到的消息:===" + message);

                // The server's "ping" text is dropped before any parsing.
                if (!"ping".equals(message)) {

                    // setPackage limits the broadcast to receivers in this app.
                    Intent intent = new Intent();
                    intent.setAction("com.zenbelix.shoppingmall.customer.content");
                    intent.setPackage(getPackageName());
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        // getString throws JSONException when a key is missing, which skips both
                        // the broadcast and the EventBus post for this message.
                        String type = jsonObject.getString("type");
                        Timber.tag("TAG").e("====CustomerService=收到的消息:===" + type);
                        // ty_sid comes from to_uid for store_to_uid and uid_to_store, but from sid
                        // for sid_to_uid and uid_to_service; only store_to_uid and sid_to_uid also
                        // raise a notification.
                        if ("store_to_uid".equals(type)) {//在线商户与在线用户的链接，消息
                            intent.putExtra("ty_sid", jsonObject.getString("to_uid"));
                            intent.putExtra("chat_message", message);
                            sendBroadcast(intent);
                            checkLockAndShowNotification("您有一条新消息");
                        } else if ("sid_to_uid".equals(type)) {
                            intent.putExtra("ty_sid", jsonObject.getString("sid"));
                            intent.putExtra("chat_message", message);
                            sendBroadcast(intent);
                            checkLockAndShowNotification("您有一条新消息");
                        } else if ("uid_to_store".equals(type)) {
                            intent.putExtra("chat_message", message);
                            intent.putExtra("ty_sid", jsonObject.getString("to_uid"));
                            sendBroadcast(intent);
                        } else if ("uid_to_service".equals(type)) {
                            intent.putExtra("ty_sid", jsonObject.getString("sid"));
                            intent.putExtra("chat_message", message);
                            sendBroadcast(intent);
                        } else if ("service_end".equals(type)) {
                        } else if ("msg".equals(type)) {
                            String content = jsonObject.getString("content");
                            if ("用户已连接".equals(content)) {
                                // Resets the stored "sid" preference to "0" when the server
                                // reports this content.
                                DataHelper.setStringSF(getApplicationContext(), "sid", "0");
                            }
                        }

                        // Every message that parses, of any type, unknown types included, is also
                        // posted on EventBus.
                        EventBus.getDefault().post(new WebSocketEvent(message));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);

                Timber.tag("TAG").e("====CustomerService=websocket连接成功===");

                // onOpen runs on every connect and reconnect, so this login message with the
                // stored uid is sent again each time.
                String userName = "{" + "\"type\":\"user_login\"," + "\"uid\":\"" + "+" + DataHelper.getIntergerSF(getApplicationContext(), "uid") + "\"}";
                try {

                    JSONObject jsonObject = new JSONObject(userName);
                    // client may already be null if closeConnect ran while the handshake finished.
                    if (client != null) {
                        if (client.isOpen()) {
                            client.send(jsonObject.toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Timber.tag("TAG").e("======心跳包检测WebSocket连接状态：连接断开——reason:=======" + reason);
                // Replaces the pending 10 s heartbeat with one 100 ms away. Example: a drop at
                // time t is checked at t+100 ms, a reconnect starts, and the next check comes at
                // t+100 ms+10 s.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }

            @Override
            public void onError(Exception ex) {
                Timber.tag("TAG").e("======心跳包检测WebSocket连接状态： 连接出错：" + ex.getMessage());
                // Same rescheduling as onClose, so a failed connect is retried by the heartbeat.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }
        };

        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits until the handshake ends, so it runs on its own thread rather than
        // the caller's.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public void sendMsg(String msg) {
        if (null != client) {
            Timber.tag("TAG").e("====CustomerService=发送的消息：===" + msg);

            try {
                // Parsed only to check that it is JSON; the raw string is what gets sent, and an
                // invalid one is logged and dropped.
                JSONObject jsonObject = new JSONObject(msg);
                client.send(msg);
            } catch (JSONException e) {
                // The string was not a valid JSON element
                e.printStackTrace();
            }


        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        // Cancels the heartbeat first so it cannot rebuild the client being closed.
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block nulls the field even if close throws.
            client = null;
        }
    }


    //    -------------------------------------消息通知--------------------------------------------------------
    private void checkLockAndShowNotification(String content) {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // When the keyguard is up and the screen is off, a bright wake lock that causes wakeup is
        // taken and released at once to turn the screen on; both paths then post the same
        // notification.
        if (km.inKeyguardRestrictedInputMode()) {//锁屏
            //获取电源管理器对象
            PowerManager pm = (PowerManager) this.getApplicationContext()
                    .getSystemService(Context.POWER_SERVICE);
            if (!pm.isScreenOn()) {

                PowerManager.WakeLock wl = pm.newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP |
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                wl.acquire();  //点亮屏幕
                wl.release();  //任务结束后释放
            }
            sendNotification(content);
        } else {
            sendNotification(content);
        }
    }

    /**
     * 发送通知
     *
     * @param content
     */
    private void sendNotification(String content) {
        // With a stored token, a tap opens ServiceMessageActivity; without one, the PendingIntent
        // wraps an empty Intent.
        if (!TextUtils.isEmpty(DataHelper.getStringSF(getApplicationContext(), "token"))) {
            Intent intent = new Intent();
            intent.setClass(this,
                    ServiceMessageActivity.class);
            PendingIntent contextIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = null;
            Timber.tag("TAG").e("====CustomerService=content===" + content);
            builder = new NotificationCompat.Builder(this, "chat")
                    .setAutoCancel(true)//点击之后消失
                    .setPriority(Notification.PRIORITY_MAX)//设置优先级
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("示例商城")
                    .setContentText(content)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)//设置可见性 锁屏是否显示内容
                    .setWhen(System.currentTimeMillis())//在通知上显示的发出通知的时间，默认为当前的系统时间，即调用System.currentTimeMillis()函数。
                    .setDefaults(Notification.DEFAULT_ALL)//设置提示音和震动，闪光灯，需要vibrate和sound权限
                    .setContentIntent(contextIntent);
            // Fixed id 1 makes each new message replace the previous notification instead of
            // stacking.
            notificationManager.notify(1,
                    builder.build());
        } else {
            PendingIntent contextIntent = PendingIntent.getActivity(this, 0,
                    new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = null;
            Timber.tag("TAG").e("====CustomerService=content===" + content);
            builder = new NotificationCompat.Builder(this, "chat")
                    .setAutoCancel(true)//点击之后消失
                    .setPriority(Notification.PRIORITY_MAX)//设置优先级
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("示例商城")
                    .setContentText(content)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)//设置可见性 锁屏是否显示内容
                    .setWhen(System.currentTimeMillis())//在通知上显示的发出通知的时间，默认为当前的系统时间，即调用System.currentTimeMillis()函数。
                    .setDefaults(Notification.DEFAULT_ALL)//设置提示音和震动，闪光灯，需要vibrate和sound权限
                    .setContentIntent(contextIntent);
            notificationManager.notify(1,
                    builder.build());


        }

    }


    /**
     * 开启重连
     */
    public void reconnectWs() {
        // When called from heartBeatRunnable, the runnable reposts itself afterwards, so the 10 s
        // checks continue during the reconnect.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Timber.tag("TAG").e("====CustomerService=====开启重连");
                    // Blocks this worker thread until the new handshake ends; client is read when
                    // the thread runs, not when reconnectWs is called.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the loop for good once onDestroy has run.
            if (mDestroyed) {
                return;
            }
            if (null != client) {
                if (client.isClosed()) {
                    reconnectWs();//如果检测到WebSocket连接状态已经断开，就进行重连，连接成功后重新登录。
                    Timber.tag("TAG").e("======心跳包检测WebSocket连接状态：已关闭======");
                } else if (client.isOpen()) {
                    Timber.tag("TAG").e("======心跳包检测WebSocket连接状态：已连接======");
                } else {
                    Timber.tag("TAG").e("======心跳包检测WebSocket连接状态：已断开======");
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                Timber.tag("TAG").e("======心跳包检测WebSocket连接状态：client已为空，重新初始化连接======");
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };
}
