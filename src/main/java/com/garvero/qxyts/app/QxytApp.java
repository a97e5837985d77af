/*
 * Application subclass that, at process start, sets up HTTP, image caching, analytics, hot
 * patching, screen-size adaptation and the X5 web core, and owns the DPSDK handle used for video
 * calls. initApp must run before any DPSDK use: it creates the handle into m_ReValue, points the
 * SDK log at external storage, and registers status, ring and invite callbacks. The ring and
 * invite callbacks each open AutoVtActivity with the call data. Login state lives in
 * m_loginHandle, written through setLoginHandler, and getDpsdkHandle hands out the handle only
 * while that value is 1. onTerminate logs out before destroying the handle.
 */
package com.garvero.qxyts.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.dh.DpsdkCore.Device_Info_Ex_t;
import com.dh.DpsdkCore.Enc_Channel_Info_Ex_t;
import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.InviteVtCallParam_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.dh.DpsdkCore.RingInfo_t;
import com.dh.DpsdkCore.fDPSDKInviteVtCallParamCallBack;
import com.dh.DpsdkCore.fDPSDKRingInfoCallBack;
import com.dh.DpsdkCore.fDPSDKStatusCallback;
import com.garvero.qxyts.video.activity.AutoVtActivity;
import com.garvero.qxyts.video.groupTree.GroupListManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.PersistentCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.mob.MobSDK;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.interfaces.BetaPatchListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tinker.entry.ApplicationLike;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.List;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class QxytApp extends Application {
    private static final String TAG = "AppApplication";
    /**
     * Set in onCreate, so get() returns null until the process's Application has been created.
     */
    private static QxytApp _instance;
    /**
     * Built once when the class loads; DPSDK_SetLog receives it as raw bytes in the platform
     * default charset.
     */
    private static final String LOG_PATH = Environment.getExternalStorageDirectory().getPath() + "/DPSDKlog.txt";
    public static final String LAST_GPS_PATH = Environment.getExternalStorageDirectory().getPath() + "/LastGPS.xml";
    /**
     * 0 means not logged in. Logout only acts when this is non-zero, and getDpsdkHandle only
     * returns the handle when it equals 1.
     */
    private int m_loginHandle = 0;
    /**
     * Holds the result of the latest DPSDK call made in initApp; each call overwrites it.
     */
    private int m_nLastError = 0;
    /**
     * Passed to DPSDK_Create. Its nReturnValue is then read as the SDK handle for every later
     * DPSDK call in this class.
     */
    private Return_Value_Info_t m_ReValue = new Return_Value_Info_t();

    public static synchronized QxytApp get() {
        return _instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any SDK is touched, so their classes can
        // load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that get() and the UMConfigure call below see this
        // instance.
        _instance = this;

        // The SDK inits run in this order once _instance is set. MobSDK takes its key and secret
        // from the two protected hooks at the end of the class.
        MobSDK.init(this, getAppkey(), getAppSecret());
        // Runs before initOkGo, which configures OkGo.getInstance().
        OkGo.init(this);
        initOkGo();
        initImagloader(this);
        UMConfigure.init(_instance, 1, "UMENG_APP_KEY_PLACEHOLDER");

        //初始化TinkerSupport
        configTinker();

        // Layouts scale from the screen width, and dp, sp and pt units are all adapted.
        AutoSizeConfig.getInstance().setBaseOnWidth(true).getUnitsManager().setSupportDP(true)
                .setSupportSP(true)
                .setSupportSubunits(Subunits.PT);

        // Text size ignores the system font scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);

        // Starts loading the X5 web core; the callbacks only log whether X5 was used.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
            }

            /**
             * 预初始化结束
             *
             * @param isX5 是否使用X5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.e("@@", "加载内核是否成功:" + isX5);
            }
        });
    }

    /**
     * Applies global settings to the shared OkGo instance. An exception is only printed, so
     * startup continues with whatever calls in the chain had already been applied.
     */
    private void initOkGo() {
        // These two headers and the two params below are attached to every request sent through
        // OkGo.
        HttpHeaders headers = new HttpHeaders();
        headers.put("commonHeaderKey1", "commonHeaderValue1");
        headers.put("commonHeaderKey2", "commonHeaderValue2");

        HttpParams params = new HttpParams();
        params.put("commonParamsKey1", "commonParamsValue1");
        params.put("commonParamsKey2", "这里支持中文参数");

        try {
            // Each timeout is 10000 ms (10 s), and a retry count of 0 means a failed request is
            // not sent again.
            OkGo.getInstance().debug("OkGo", Level.INFO, true) //是否打开调试
                    .setConnectTimeout(10000)                          //全局的连接超时时间
                    .setReadTimeOut(10000)                               //全局的读取超时时间
                    .setWriteTimeOut(10000)                              //全局的写入超时时间
                    .setRetryCount(0)  //设置重试次数
                    .setCookieStore(new PersistentCookieStore())   //cookie持久化存储
                    .addCommonHeaders(headers)                           //全局公共头
                    .addCommonParams(params);                            //全局公共参数
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Configures the global ImageLoader once from onCreate. Disk files go to the app's own cache
     * directory under photoview/Cache, and LIFO order makes the most recently requested images
     * load first.
     */
    private void initImagloader(Context context) {
        //将缓存的图片持久化存储到SD卡
        File file = StorageUtils.getOwnCacheDirectory(context, "photoview/Cache");

        //UIL的配置
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(3) //线程池内加载的数量
                .threadPriority(3) //线程的优先级
                .memoryCache(new WeakMemoryCache()) //设置缓存策略,弱引用
                .denyCacheImageMultipleSizesInMemory() //只缓存内存中的一套图片
                .discCacheFileNameGenerator(new Md5FileNameGenerator()) //MD5转码
                .tasksProcessingOrder(QueueProcessingType.LIFO) //线程池加载的图片进行排序
                .discCache(new UnlimitedDiscCache(file)) //无限缓存
                .writeDebugLogs()
                .build();
        //初始化管理器
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * Must run before any other DPSDK method here: it creates the SDK instance and then uses that
     * handle for the log file and three callbacks. The first log line prints m_nLastError from
     * before this call, which is 0 on the first run.
     */
    public void initApp() {
        Log.d("initApp:", "" + m_nLastError);

        // Fills m_ReValue; its nReturnValue is the handle used by every line below and by
        // getDpsdkCreatHandle.
        m_nLastError = IDpsdkCore.DPSDK_Create(1, m_ReValue);
        Log.d("DpsdkCreate:", "" + m_nLastError);

        m_nLastError = IDpsdkCore.DPSDK_SetLog(m_ReValue.nReturnValue, LOG_PATH.getBytes());
        Log.d("DPSDK_SetLog:", "" + m_nLastError);

        // Status changes are only logged; nothing here updates m_loginHandle.
        IDpsdkCore.DPSDK_SetDPSDKStatusCallback(m_ReValue.nReturnValue, new fDPSDKStatusCallback() {
            public void invoke(int nLoginHandle, int nStatus) {
                Log.v("fDPSDKStatusCallback", "nStatus = " + nStatus);
            }
        });

        // On an incoming ring, opens AutoVtActivity with szUserId, callId, dlgId and tid copied
        // from RingInfo_t.
        IDpsdkCore.DPSDK_SetRingCallback(m_ReValue.nReturnValue, new fDPSDKRingInfoCallBack() {
            public void invoke(int handle, RingInfo_t ringInfo) {
                Log.e(TAG, "fDPSDKRingInfoCallBack RingInfo_t info      callId : " + ringInfo.callId);
                Intent intent = new Intent(QxytApp.this, AutoVtActivity.class);
                Bundle bundle = new Bundle();
                bundle.putByteArray("szUserId", ringInfo.szUserId);
                bundle.putInt("callId", ringInfo.callId);
                bundle.putInt("dlgId", ringInfo.dlgId);
                bundle.putInt("tid", ringInfo.tid);
                intent.putExtras(bundle);
                // Required because the activity is started from the Application context, not from
                // an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                QxytApp.this.startActivity(intent);
            }
        });

        // For an invite, finds the device whose call number equals the caller's user id, builds
        // its channel id and opens AutoVtActivity with the call parameters.
        IDpsdkCore.DPSDK_SetVtCallInviteCallback(m_ReValue.nReturnValue, new fDPSDKInviteVtCallParamCallBack() {
            public void invoke(int handle, InviteVtCallParam_t callParam) {
                //判断动态码是否在通道列表中
                String userId = new String(callParam.szUserId).trim();
                List<Device_Info_Ex_t> channelList = GroupListManager.getInstance().getDeviceExList();
                byte[] channlId = new byte[64];
                Enc_Channel_Info_Ex_t channlinfo = new Enc_Channel_Info_Ex_t();

                // There is no break: when several devices match, each later match overwrites the
                // buffer starting from index 0.
                for (int i = 0; i < channelList.size(); i++) {
                    Device_Info_Ex_t info = channelList.get(i);
                    if (null == info) {
                        continue;
                    }
                    String callNum = new String(info.szCallNum).trim();
                    if (userId.equals(callNum)) {
                        // Example: device id "d1" becomes "d1$1$0$0". The result must fit in the
                        // 64-byte buffer, or arraycopy throws.
                        String suffixedId = new String(info.szId).trim() + "$1$0$0";
                        System.arraycopy(suffixedId.getBytes(), 0, channlId, 0, suffixedId.getBytes().length);
                        Log.e(TAG, "****************channelid****************           " + new String(channlId).trim());
                    }
                }

                // Launched whether or not a device matched; without a match, the channel buffer is
                // passed on as allocated.
                Intent intent = new Intent(QxytApp.this, AutoVtActivity.class);
                Bundle bundle = new Bundle();
                bundle.putByteArray("szUserId", callParam.szUserId);
                bundle.putInt("audioType", callParam.audioType);
                bundle.putInt("audioBit", callParam.audioBit);
                bundle.putInt("sampleRate", callParam.sampleRate);
                bundle.putByteArray("rtpServIP", callParam.rtpServIP);
                bundle.putInt("rtpAPort", callParam.rtpAPort);
                bundle.putInt("rtpVPort", callParam.rtpVPort);
                bundle.putInt("nCallType", callParam.nCallType);
                bundle.putInt("tid", callParam.tid);
                bundle.putInt("callId", callParam.callId);
                bundle.putInt("dlgId", callParam.dlgId);
                bundle.putByteArray("channelid", channlId);
                bundle.putByteArray("channelname", channlId);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                QxytApp.this.startActivity(intent);
            }
        });
    }

    /**
     * Logs out first, because Logout uses the same handle that DPSDK_Destroy then releases.
     */
    @Override
    public void onTerminate() {
        Logout();
        IDpsdkCore.DPSDK_Destroy(getDpsdkCreatHandle());
        super.onTerminate();
    }

    /**
     * Does nothing when not logged in. Otherwise calls DPSDK_Logout with 30000 as its second
     * argument and clears the login state only if the result is 0, so a failed logout leaves it
     * set for another attempt.
     */
    public void Logout() {
        if (getLoginHandler() == 0) {
            return;
        } else {
            int logoutResult = IDpsdkCore.DPSDK_Logout(getDpsdkCreatHandle(), 30000);
            if (logoutResult == 0) {
                setLoginHandler(0);
            }
        }
    }

    /**
     * Example: after setLoginHandler(1) this returns the created handle; after setLoginHandler(0)
     * or setLoginHandler(2) it returns 0.
     */
    public int getDpsdkHandle() {
        if (m_loginHandle == 1) {
            return m_ReValue.nReturnValue;
        } else {
            return 0;
        }
    }

    /**
     * Returns the handle whatever the login state; Logout and onTerminate use it.
     */
    public int getDpsdkCreatHandle() {
        return m_ReValue.nReturnValue;
    }

    public void setLoginHandler(int m_LoginHandler) {
        this.m_loginHandle = m_LoginHandler;
    }

    public int getLoginHandler() {
        return m_loginHandle;
    }

    private ApplicationLike tinkerApplicationLike;

    /**
     * Enables automatic download and application of hot patches with no restart prompt, and sets a
     * listener whose callbacks all do nothing. The flags and listener are assigned before
     * Bugly.init at the end.
     */
    private void configTinker() {
        Beta.enableHotfix = true;    // 开启热更新能力
        Beta.canAutoDownloadPatch = true;  // 设置是否自动下载补丁
        Beta.canAutoPatch = true;   // 设置是否自动合成补丁
        Beta.canNotifyUserRestart = false;   // 设置是否提示用户重启
        Beta.betaPatchListener = new BetaPatchListener() {
            @Override
            public void onPatchReceived(String patchFileUrl) {
            }

            @Override
            public void onDownloadReceived(long savedLength, long totalLength) {

            }

            @Override
            public void onDownloadSuccess(String msg) {
            }

            @Override
            public void onDownloadFailure(String msg) {
            }

            @Override
            public void onApplySuccess(String msg) {
            }

            @Override
            public void onApplyFailure(String msg) {
            }

            @Override
            public void onPatchRollback() {

            }
        };
        Bugly.setIsDevelopmentDevice(this, false);
        Bugly.init(this, "BUGLY_APP_ID_PLACEHOLDER", false);
    }

    /**
     * Both hooks return null here; a subclass can override them to supply values.
     */
    protected String getAppkey() {
        return null;
    }

    protected String getAppSecret() {
        return null;
    }

}
