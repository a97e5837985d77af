/*
 * Hosts the main screen, where three fragments share the other_frame container and the bottom
 * navigation bar switches between them with hide and show transactions. The title-bar views are
 * handed to MainFragment as well. onCreate must inflate the layout and run ButterKnife before
 * anything touches the fields. It then builds the navigation bar, adds the fragments, starts the
 * version check and sets the initial title state. The version check fetches JSON with OkGo, stores
 * its values through SpUtil, copies a splash image on a plain thread and may show an update
 * dialog. Accepting that dialog downloads an APK with a progress dialog, compares its signatures
 * with the installed app and hands it to the system viewer.
 */
package com.garvero.qxyts.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.bumptech.glide.Glide;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.VersionInfoBean;
import com.garvero.qxyts.fragment.HomeFragment;
import com.garvero.qxyts.fragment.MainFragment;
import com.garvero.qxyts.fragment.WeatherProductsFragment;
import com.garvero.qxyts.utils.CircleTransform;
import com.garvero.qxyts.utils.Contants;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ScreenUtils;
import com.garvero.qxyts.utils.SpUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主界面
 * 首先加载的就是主页天象
 */
public class MainActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    //标题栏布局
    LinearLayout llTitle;
    //title中右侧分享按钮
    LinearLayout llOneKeyShare;
    //title中左侧地点布局的图标
    ImageView ivLeft;
    //title中间的文字
    TextView txtTitle;
    /**
     * Container that receives all three fragments in initView; they stay added for the activity's
     * life and only their visibility changes.
     */
    FrameLayout otherFrame;
    /**
     * Filled by the binder and again by findViewById in onCreate with the same id, so both
     * assignments point at the same view.
     */
    RelativeLayout flMain;
    //头像
    ImageView iv_logo;
    /**
     * Passed into MainFragment.newInstance together with the title views.
     */
    LinearLayout llContainer;
    /**
     * Read by getCurrentPage and moved by toSecond; its positions map to fragments in
     * onTabSelected.
     */
    private BottomNavigationBar mBottomNavigationBar;
    public static String CITY_NAME = "city_name";
    public static String COUNTY_NAME = "county_name";

    /**
     * All three fragments are created in initView before any tab event can arrive, so the null
     * checks in onTabSelected and toSecond find them already set in the shown flow.
     */
    private MainFragment mainFragment;
    private HomeFragment homeFragment;
    private WeatherProductsFragment weatherProductsFragment;
    private FragmentManager mFragmentManager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always fall outside the 2000 ms window.
     */
    private long exitTime = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        // initData needs the mainFragment that initView creates, so the order of the calls below
        // must stay.
        setContentView(R.layout.activity_main);//加载布局
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //黄油刀注解控件
        ButterKnife.bind(this);
        //初始化底部导航栏
        initBottomNavigationBar();
        flMain = (RelativeLayout)findViewById(R.id.fl_main);
        //初始化控件
        initView();
        //检查版本
        CheckVersionInfo();
        //初始化数据
        initData();
    }

    /**
     * 检查apk更新的方法
     */
    private void CheckVersionInfo() {
        // Without an active network no request is made and only a toast is shown, so the stored
        // version values keep whatever they held before.
        if (isNetworkConnected(this)){
            //去请求网络检查最新版的apk
            requestVersionInfo();
        }else {
            ToastUtils.show(this,"网络无连接");
        }
    }

    /**
     * 验证网络是否连接
     * @param context
     * @return
     */
    public boolean isNetworkConnected(Context context) {
        // A null context or no active network both give false; otherwise the result is
        // NetworkInfo.isAvailable, which says a connection is possible, not that a server answers.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    /**
     * 请求最新的版本信息
     */
    private void requestVersionInfo() {
        // Tagged with this activity so pending OkGo requests can be found and cancelled by that
        // tag; the response body arrives in onSuccess as a string.
        OkGo.get("http://www.updates.example/tx/versionInfo.json")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        VersionInfoBean versionInfoBean = GsonUtil.parseJsonToBean(s, VersionInfoBean.class);
                        String versionName = versionInfoBean.getVersionName();
                        int versionCode = versionInfoBean.getVersionCode();

                        //主页面图片
                        String imgHomePage = versionInfoBean.getImgHomePage();
                        String imgHomePageUrl = versionInfoBean.getImgHomePageUrl();
                        // Saved under these fixed keys each time the check succeeds, replacing
                        // earlier values.
                        SpUtil.saveString(MainActivity.this,"versionName",versionName);
                        //保存主界面图片
                        SpUtil.saveString(MainActivity.this,"home_image_url",imgHomePage);
                        //保存主界面图片连接
                        SpUtil.saveString(MainActivity.this,"home_image_web_url",imgHomePageUrl);

                        String downLoadUrl = versionInfoBean.getDownLoadUrl();
                        //下载欢迎页广告图片
                        String url = versionInfoBean.getUrl();
                        // A non-empty image url starts downLoad, which records the local target
                        // path under first_url; an empty or null url stores an empty first_url
                        // instead.
                        if (!TextUtils.isEmpty(url)) {
                            downLoad(url);
                        } else {
                            SpUtil.saveString(MainActivity.this, "first_url", "");
                        }
                            // getVersionCode returns 0 when the package lookup fails, so in that
                            // case any server code of 1 or more is treated as newer.
                            int versionCodeLoc = getVersionCode(MainActivity.this);
                            Log.e("MainActivity","当前版本"+versionCodeLoc);
                            Log.e("MainActivity","新版本"+versionCode);

                            // Only a strictly greater server code counts as an update: with local
                            // 12 and server 13 the dialog is shown, while 13 against 13, or a
                            // lower server code, takes the else branch.
                            if (versionCodeLoc < versionCode) {
                                //需要更新
                                Log.e("TAG", "3");
                                String versionInstruction = versionInfoBean.getVersionInstruction();
                                // isnewversion is stored as false together with the notes,
                                // download url and version name, so these values remain after the
                                // dialog is closed.
                                SpUtil.saveBoolean(MainActivity.this,"isnewversion",false);
                                SpUtil.saveString(MainActivity.this,"versionmessage",versionInstruction);
                                SpUtil.saveString(MainActivity.this,"downloadurl",downLoadUrl);
                                SpUtil.saveString(MainActivity.this,"newversion",versionName);

                                // The isUpdate string decides whether the dialog can be declined;
                                // see showUpdateDialog.
                                showUpdateDialog(versionInstruction, versionInfoBean.getDownLoadUrl(), versionInfoBean.getIsUpdate());

                                Log.e("UpdateCheck", "下载地址" + downLoadUrl);
                            } else {
                                // When already current, only the flag and download url are
                                // refreshed; versionmessage and newversion keep their older
                                // values.
                                Log.e("TAG", "2");
                                //已经是最新版本
                                SpUtil.saveBoolean(MainActivity.this,"isnewversion",true);
                                SpUtil.saveString(MainActivity.this,"downloadurl",downLoadUrl);
                            }
                        }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        // A failed request is only logged; nothing is retried and no message
                        // reaches the user.
                        Log.e("TAG", "4");
                    }
                });
    }

    /**
     * 获取当前版本的版本号
     * @return 版本号，获取失败时返回0
     */
    public static int getVersionCode(Context ctx) {
        // 获取packagemanager的实例
        PackageManager packageManager = ctx.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        try {
            // Flags 0 asks for the basic PackageInfo, which already carries versionCode.
            return packageManager.getPackageInfo(ctx.getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * 下载广告图片
     *
     * @param path 图片地址
     */
    private void downLoad(final String path) {
        //获取路径,sd 卡的路径
        String destination = Environment.getExternalStorageDirectory() + "/" + getPackageName();
        //创建文件夹
        File dir = new File(destination);
        if (!dir.exists()) {
            // mkdir creates only the last path level; if the folder cannot be made, the
            // FileOutputStream in DOWNLOAD throws and that exception is caught there.
            dir.mkdir();
        }

        //截取最后一个 “/“ 之后的文件名 用于创建文件
        final String fileName = destination + path.substring(path.lastIndexOf("/"), path.length());
        // The local name is the url's tail from its last slash, slash included, so a url ending in
        // /ad/splash.png becomes destination plus /splash.png; a url with no slash gives
        // lastIndexOf -1 and substring throws. The path is stored before any download, so
        // first_url names the file even while it is still being written.
        SpUtil.saveString(this, "first_url", fileName);
        File files = new File(fileName);
        // An existing file with that name is reused and never fetched again; otherwise the copy
        // runs on a new thread because Android rejects network I/O on the main thread.
        if (!files.exists()) {
            //下载为子线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the new thread, so nothing here may touch views.
                    DOWNLOAD(path, fileName);
                }
            }).start();
        }

    }

    /**
     * 下载的方法具体
     * @param path
     * @param fileName
     */
    private void DOWNLOAD(String path, String fileName) {
        try {
            //下载必须是在子线程中
            URL url = new URL(path);
            InputStream input = url.openConnection().getInputStream();
            byte[] buffer = new byte[1024];
            //进行文件流处理

            OutputStream output = new FileOutputStream(fileName);
            // read fills up to 1024 bytes and returns how many it got, or -1 at the end; only that
            // count is written, so a 2500-byte image goes out as 1024, 1024 and 452 bytes.
            int ch = 0;
            //规定的读取数据
            while ((ch = input.read(buffer)) != -1) {
                output.write(buffer, 0, ch);
            }
            output.close();
            input.close();
        } catch (Exception e) {
            // Any failure, such as a bad url, a network error or an unwritable path, is printed
            // and dropped; nothing reports it back to downLoad.
            e.printStackTrace();
        }
    }

    /**
     * 显示更新对话框
     *
     * @param instruction 更新说明
     * @param apkUrl      apk的下载地址
     * @param isUpdate    1 表示强制升级 其他表示不是强制升级
     */
    private void showUpdateDialog(final String instruction, final String apkUrl, String isUpdate) {
        //下载apk程序,吊起对话框,点击下载
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("检测到有新版本，是否更新？");
        // With cancelable false, a back press or an outside touch does not close the dialog; only
        // its buttons do.
        builder.setCancelable(false);
        builder.setMessage(instruction);
        // "1".equals also handles a null isUpdate, which falls into the optional branch; "1" shows
        // only the positive button, while any other value such as "0" adds a decline button as
        // well.
        if ("1".equals(isUpdate)) {
            //强制升级
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // In the forced branch this is the only button, so the dialog can end only by
                    // starting the download.
                    downloadApk(apkUrl);
                }
            });
            builder.setCancelable(false);
        } else {
            //不强制升级
            builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining just dismisses; the values saved in requestVersionInfo stay, and
                    // the same dialog appears again on the next successful check.
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    downloadApk(apkUrl);
                }
            });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }
        builder.create().show();
    }

    /**
     * 服务器下载apk
     *
     * @param apkUrl
     */
    private void downloadApk(String apkUrl) {
        Log.e("下载的地址：", apkUrl);
        // FileCallback writes the body into Contants.DOWNLOAD_PATH under the fixed name
        // kfmeteor.apk, so every download uses the same path.
        OkGo.get(apkUrl)
                .tag(this)
                .execute(new FileCallback(Contants.DOWNLOAD_PATH, "kfmeteor.apk") {


                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The dialog is made in onBefore, before any bytes arrive, and stored in
                        // the pd field that onSuccess and downloadProgress use afterwards.
                        pd = new ProgressDialog(MainActivity.this);
                        pd.setCanceledOnTouchOutside(false);
                        pd.setMessage("下载中...");
                        // 以水平进度条的方式显示下载进度
                        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        pd.show();
                    }

                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // file 即为文件数据，文件保存在指定目录
                        if (null != pd) {
                            pd.dismiss();
                        }
                        // The path is rebuilt from the same folder and name passed to
                        // FileCallback, so it names the file just written.
                        String apkfilePath = Contants.DOWNLOAD_PATH + File.separator + "kfmeteor.apk";
                        File apkFile = new File(apkfilePath);
                        // Installation is offered only when hasSameSignature accepts the file;
                        // otherwise the file is deleted and a toast reports the failed check.
                        if (hasSameSignature(apkFile)) {
                            openFile(apkFile, MainActivity.this);
                        } else {
                            apkFile.delete();
                            Toast.makeText(MainActivity.this, "安装包校验失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);

                        // progress is a fraction from 0 to 1 and the dialog's default maximum is
                        // 100, so 0.42 becomes 42.
                        pd.setProgress((int) (progress * 100));
                        //显示下载的进度
                        String currentSizeStr = FormetFileSize(currentSize);
                        String totalSizeStr = FormetFileSize(totalSize);
                        // Replaces the default number text with formatted sizes, for example
                        // 1572864 of 3145728 bytes shows as 1.50M/3.00M.
                        pd.setProgressNumberFormat(currentSizeStr + "/" + totalSizeStr);

                    }
                });
    }

    //判断下载的apk与当前应用包名、签名是否一致
    private boolean hasSameSignature(File apkFile) {
        PackageManager pm = getPackageManager();
        try {
            // Reads the package name and signing certificates straight from the APK file without
            // installing it; null means the file could not be parsed.
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            // The archive must parse, carry at least one signature and declare this app's own
            // package name before any signatures are compared.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            // GET_SIGNATURES yields the certificates the installed app was signed with; an empty
            // array here also rejects.
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Comparing as sets ignores order and duplicates, and Signature.equals compares the
            // encoded bytes, so both sides must hold exactly the same certificates.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            // Any exception, such as this app's own package not being found, counts as a mismatch.
            e.printStackTrace();
            return false;
        }
    }

    //打开apk文件
    public void openFile(File filePath, Context context) {
        Intent intent = new Intent();
        //执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Together with NEW_TASK, which lets the intent start from a context that is not an
        // Activity, ACTION_VIEW asks the system for an app that can open the data.
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= 24) {//针对Android7.0及以上
            // 参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, "com.garvero.qxyts.provider", filePath);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From API 24 a file Uri handed to another app throws FileUriExposedException, so the
            // FileProvider content Uri built above is used with a read grant. Its authority string
            // must match the provider declared in the manifest, and the type is asked from that
            // provider.
            intent.setDataAndType(apkUri, context.getContentResolver().getType(apkUri));
        } else {//7.0以下，进行路径的设置
            // Below API 24 a plain file Uri is allowed, and its type comes from the extension via
            // getMIMEType.
            intent.setDataAndType(Uri.fromFile(filePath), getMIMEType(filePath));
        }
        // If no app handles the intent, startActivity throws ActivityNotFoundException, which ends
        // here as a toast instead of a crash.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
        }
    }

    //获取文件类型的方法
    public String getMIMEType(File file) {
        String type = "";
        String name = file.getName();
        //获取后缀名
        String end = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        // The extension is the text after the last dot, lower-cased, so kfmeteor.apk gives apk,
        // which maps to the Android package MIME type. A name with no dot uses the whole name, and
        // an unknown extension returns null.
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        return type;
    }

    /**
     * Picks the unit by binary thresholds (1024, 1024 squared, 1024 cubed) and divides before
     * formatting with two decimals: 1536 gives 1.50K and 2147483648 gives 2.00G. With the #.00
     * pattern a value under 1 has no leading digit, so 0 bytes prints as .00B.
     */
    public String FormetFileSize(long fileS) {
        //下载的文件大小
        DecimalFormat df = new DecimalFormat("#.00");//格式化成#.00
        String fileSizeString = "";
        //对下载的数据大小进行判断拼接
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }


    private void initView() {
        // Reassigns txtTitle through findViewById with the same id the binder used.
        txtTitle = (TextView) findViewById(R.id.txt_title);//主页天象下的标题

        mFragmentManager = getSupportFragmentManager();//获取fragment管理器
        homeFragment = new HomeFragment();//天象一级页面
        weatherProductsFragment = new WeatherProductsFragment();//天象二级页面
        // MainFragment receives the title-bar views themselves, and it must exist before initData
        // calls setTitleVisible on it.
        mainFragment = MainFragment.newInstance(llTitle, txtTitle, llOneKeyShare, llContainer);

        // The three fragments go in as separate transactions into the same container, none hidden
        // yet. homeFragment is added last and so draws above the others until onTabSelected hides
        // two of them. Each commit runs asynchronously, after onCreate returns.
        mFragmentManager.beginTransaction().add(R.id.other_frame, mainFragment).commit();
        //添加当前页面

        mFragmentManager.beginTransaction().add(R.id.other_frame, weatherProductsFragment).commit();
        //添加date页面
        mFragmentManager.beginTransaction().add(R.id.other_frame, homeFragment).commit();
        //添加主界面

        //初始化头像
        Glide.with(this).load(R.mipmap.mylogo).transform(new CircleTransform(this)).into(iv_logo);

    }
    //初始化的方法
    private void initData() {
        //将标题栏布局放到最前端
        llTitle.bringToFront();
        //获取状态栏高度
        int statusBarHeight2 = getStatusBarHeight(this);
        //设置标题栏的上边距
        llTitle.setPadding(0,statusBarHeight2,0,0);
        //标题的显示
        mainFragment.setTitleVisible(0);
        //TOP三个控件在布局中没用的情况就直接隐藏
        llOneKeyShare.setVisibility(View.GONE);
        // initData leaves the left icon, the share button and the whole title bar hidden; only the
        // tab-2 branch of onTabSelected makes the icon and share button visible again.
        ivLeft.setVisibility(View.GONE);
        //标题栏布局
        llTitle.setVisibility(View.GONE);

        txtTitle.setText("天象");

    }

    /**
     * 动态获得系统状态栏的高度
     *
     * @param context 传递一个上下文
     * @return 返回状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        //获取状态栏的高度
        int resid = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no status_bar_height dimen, so the method
        // then returns 0 and initData adds no top padding.
        if (resid>0) {
            result = context.getResources().getDimensionPixelSize(resid);
        }
        return result;
    }

    //底部导航栏
    private void initBottomNavigationBar() {
        mBottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottom_navigation_bar);

        mBottomNavigationBar.setBarBackgroundColor(R.color.bottom_bar);

        mBottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);

        mBottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);

        // Items are added in the order item3, item2, item, so their positions are 0, 1 and 2;
        // onTabSelected maps 0 to homeFragment, 1 to weatherProductsFragment and 2 to
        // mainFragment.
        BottomNavigationItem bottomNavigationItem3 = new BottomNavigationItem
                (R.mipmap.bottom_my_selected, getString(R.string.item_my))
                .setInactiveIconResource(R.mipmap.bottom_my_normal)
                .setActiveColorResource(R.color.colorPrimaryDark)
                .setInActiveColorResource(R.color.white);

        BottomNavigationItem bottomNavigationItem2 = new BottomNavigationItem
                (R.mipmap.bottom_weather_products_selected, getString(R.string.item_weather_products))
                .setInactiveIconResource(R.mipmap.bottom_weather_products_normal)
                .setActiveColorResource(R.color.colorPrimaryDark)
                .setInActiveColorResource(R.color.white);

        BottomNavigationItem bottomNavigationItem = new BottomNavigationItem
                (R.mipmap.bottom_homes_selected, getString(R.string.item_home))
                .setInactiveIconResource(R.mipmap.bottom_homes_normal)
                .setActiveColorResource(R.color.colorPrimaryDark)
                .setInActiveColorResource(R.color.white);
        // Position 0 starts selected, matching homeFragment being the fragment on top after
        // initView.
        int currentIndex = 0;
        mBottomNavigationBar
                .addItem(bottomNavigationItem3)
                .addItem(bottomNavigationItem2)
                .addItem(bottomNavigationItem)
                .setFirstSelectedPosition(currentIndex)
                .initialise();

        mBottomNavigationBar.setTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(int position) {
        //天象页面的标题栏字体
        mainFragment.setTitleVisible(position);
        // setTitleVisible runs before the switch for every position, including the ones that then
        // hide mainFragment.
        switch (position) {
            case 0:
                if (homeFragment==null){
                    homeFragment = new HomeFragment();
                }
                // Each case hides the other two fragments and shows one in a single transaction,
                // so exactly one fragment is visible once it commits.
                mFragmentManager.beginTransaction()
                        .hide(weatherProductsFragment)
                        .hide(mainFragment)
                        .show(homeFragment).commit();
                // Tab 0 also calls mainFragment.update(0), even though mainFragment is hidden on
                // this tab.
                mainFragment.update(0);
                ivLeft.setVisibility(View.GONE);
                llTitle.setBackgroundColor(Color.TRANSPARENT);
                llTitle.setVisibility(View.VISIBLE);
                llOneKeyShare.setVisibility(View.GONE);
                txtTitle.setText("天象");
                break;
            case 1:
                if (weatherProductsFragment==null){
                    weatherProductsFragment= WeatherProductsFragment.newInstance("大数据");
                }
                mFragmentManager.beginTransaction()
                        .hide(homeFragment)
                        .hide(mainFragment)
                        .show(weatherProductsFragment).commit();

                llTitle.setBackgroundColor(Color.parseColor("#1b1c1c"));
                llTitle.setVisibility(View.GONE);
                llOneKeyShare.setVisibility(View.GONE);
                ivLeft.setVisibility(View.GONE);
                break;
            case 2:
                // On tab 2 the bar's visibility follows a stored scroll offset. With a
                // currentIndex of 0 it reads y, otherwise y_s, and it hides the bar once that
                // value exceeds half the screen height. On a 1920-pixel screen, 1000 hides it and
                // 900 shows it. Missing keys default to 0, which shows the bar.
                if (SpUtil.getInt(this, "currentIndex", 0) == 0) {
                    //当前条目为天象页面的情况下，按 y 判断title的隐藏和显示
                    if (SpUtil.getInt(getApplicationContext(), "y", 0)
                            > ScreenUtils.getScreenHeight(getApplicationContext()) / 2) {
                        llTitle.setVisibility(View.GONE);
                    } else {
                        llTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    //其他条目按 y_s 判断title的隐藏和显示
                    if (SpUtil.getInt(getApplicationContext(), "y_s", 0)
                            > ScreenUtils.getScreenHeight(getApplicationContext()) / 2) {
                        llTitle.setVisibility(View.GONE);
                    } else {
                        llTitle.setVisibility(View.VISIBLE);
                    }
                }

                llTitle.setBackgroundColor(Color.TRANSPARENT);
                //显示右侧分享按钮
                llOneKeyShare.setVisibility(View.VISIBLE);
                ivLeft.setVisibility(View.VISIBLE);
                if (mainFragment==null){
                    mainFragment=MainFragment.newInstance(llTitle, txtTitle, llOneKeyShare, llContainer);
                }

                mFragmentManager.beginTransaction()
                        .hide(homeFragment)
                        .hide(weatherProductsFragment)
                        .show(mainFragment).commit();
                // The title becomes the stored city_title, or empty when that key is missing.
                txtTitle.setText(SpUtil.getString(this, "city_title", ""));
                break;
        }

    }

    //跳转到大数据页面
    public void toSecond() {
        // Repeats the tab-1 switch for callers outside the navigation bar, then moves the bar's
        // selection to position 1 so the highlighted item matches the visible fragment.
        if (weatherProductsFragment==null){
            weatherProductsFragment= WeatherProductsFragment.newInstance("大数据");
        }
        mFragmentManager.beginTransaction()
                .hide(homeFragment)
                .hide(mainFragment)
                .show(weatherProductsFragment).commit();

        llTitle.setBackgroundColor(Color.parseColor("#1b1c1c"));
        llTitle.setVisibility(View.GONE);
        llOneKeyShare.setVisibility(View.GONE);
        ivLeft.setVisibility(View.GONE);
        mBottomNavigationBar.selectTab(1);

    }

    /**
     * Reports the selected navigation position, 0 to 2 as mapped in initBottomNavigationBar.
     */
    public int getCurrentPage() {
        return mBottomNavigationBar.getCurrentSelectedPosition();
    }

    /**
     * Receives every click wired by MainActivity$$ViewBinder and picks the action by view id; ids
     * not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                Intent intent = new Intent(this, SetCityActivity.class);
                // Request code 0 is what onActivityResult checks to refresh mainFragment after
                // this screen returns.
                startActivityForResult(intent, 0);

                break;
            case R.id.iv_logo:
                startActivity(new Intent(this, MyActivity.class));
                break;

            // Each remaining case opens a separate activity with no extras and expects no result.
            case R.id.ll_temp_live:
                //气温
                startActivity(new Intent(MainActivity.this, TempLiveActivity.class));

                break;
            case R.id.ll_wind_direction:
                //风向
                startActivity(new Intent(MainActivity.this, WindDirectionAndvelocityActivity.class));
                break;
            case R.id.ll_relative_humidity:
                //相对湿度
                startActivity(new Intent(MainActivity.this, RelativeHumidityActivity.class));

                break;
            case R.id.ll_pressure_live:
                //气压
                startActivity(new Intent(MainActivity.this, PressureLiveActivity.class));

                break;
            case R.id.ll_visibility:
                //能见度
                startActivity(new Intent(MainActivity.this, VisibilityActivity.class));

                break;
            case R.id.ll_wetting:
                //润湿度
                startActivity(new Intent(MainActivity.this, WettingActivity.class));

                break;
            case R.id.ll_variable_pressure:
                //变压
                startActivity(new Intent(MainActivity.this, VariablePressureActivity.class));

                break;
            case R.id.ll_heterotherm:
                //地温
                startActivity(new Intent(MainActivity.this, HeterothermActivity.class));

                break;
            case R.id.ll_radar:
                //雷达监测
                startActivity(new Intent(MainActivity.this, RadarMonitorActivity.class));

                break;
        }
    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * Pressing back twice within 2000 ms quits. The first press, or one more than 2000 ms after
     * the last toast, shows the toast and stamps exitTime. For example, presses at 10000 and 11500
     * ms exit, while at 10000 and 12500 ms the second only shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {

                finish();
                // finish closes this activity, and System.exit(0) then ends the whole process, so
                // other activities and background threads stop too.
                System.exit(0);

            }
            // Returning true consumes both back presses, so the default back handling never runs
            // for them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 from iv_left is handled: result 99 calls update(0), result 1 calls
        // update(1), result 0 calls setCurrent(0), and any other code does nothing.
        if (requestCode == 0) {
            if (resultCode == 99) {
                //设置完城市列表刷新天象
                mainFragment.update(0);
            } else if (resultCode == 1){
                //设置完乡镇刷新天象
                mainFragment.update(1);
            }else if (resultCode == 0){
                //重置列表选中项
                mainFragment.setCurrent(0);
            }
        }
    }
    /**
     * Created in downloadApk's onBefore and used by its onSuccess and downloadProgress; it stays
     * null until the first download starts.
     */
    private ProgressDialog pd;
}
