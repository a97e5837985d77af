/*
 * Logs into a video platform through the dpsdk SDK, then hands off to the group list screen.
 * onCreate has the application create the SDK handle, shows a blocking progress dialog and fetches
 * the account over HTTP; a usable reply starts LoginTask, which saves the connection info to
 * SharedPreferences and calls DPSDK_Login off the main thread. On a zero result it starts
 * GetGPSXMLTask to write the latest GPS status XML to a file, marks the application logged in and
 * opens GroupListActivity, while any failure shows the relogin button, which repeats the whole
 * fetch-then-login sequence. IP, PORT, USERNAME and PASSWORD are shared by the HTTP callback, the
 * login task and saveLoginInfo.
 */
package com.garvero.qxyts.video.Demo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dh.DpsdkCore.IDpsdkCore;
import com.dh.DpsdkCore.Login_Info_t;
import com.dh.DpsdkCore.Return_Value_Info_t;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.video.bean.VideoUserPwdBean;
import com.garvero.qxyts.video.groupTree.GroupListActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LoginVideoActivity extends Activity {
    private Button btnLoginFailed;
    private LinearLayout llLoginFailed;
    private TextView tvTitle;
    private LinearLayout llReturn;
    protected ProgressDialog mProgressDialog;
    private String isfirstLogin;
    /**
     * Static, so every instance of this activity shares one SDK wrapper; each call passes the
     * handle held by the application object.
     */
    static IDpsdkCore dpsdkcore = new IDpsdkCore();

    private String IP = "203.0.113.10";
    private String PORT = "9000";
    /**
     * USERNAME and PASSWORD are overwritten from the HTTP reply before LoginTask runs; IP and PORT
     * never change here, and PORT must parse as an int inside LoginTask.
     */
    private String USERNAME = "VIDEO_USERNAME";
    private String PASSWORD = "VIDEO_PASSWORD";
    private QxytApp mAPP = QxytApp.get();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mAPP.initApp();//SDK句柄须在登录前创建
        btnLoginFailed = (Button) findViewById(R.id.btn_relogin);
        llLoginFailed = (LinearLayout) findViewById(R.id.ll_login_faild);
        tvTitle = (TextView) findViewById(R.id.txt_title);
        findViewById(R.id.btn_right).setVisibility(View.GONE);
        btnLoginFailed.setVisibility(View.INVISIBLE);
        // The request starts before the dialog is created, but both callbacks dismiss
        // mProgressDialog, so it has to be set by the time they run.
        requestHttpGetUserPwd();
        showLoadingProgress(R.string.login);
        llReturn = (LinearLayout) findViewById(R.id.ll_return);

        llReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnLoginFailed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Retry resets the title, hides the failure area and reruns the full sequence from
                // the credential fetch, not just the SDK login.
                tvTitle.setText("正在登录");
                llLoginFailed.setVisibility(View.INVISIBLE);
                showLoadingProgress(R.string.login);
                requestHttpGetUserPwd();
            }
        });
        tvTitle.setText("正在登录");
        // Reads the flag that saveLoginInfo writes; it stays empty until a login attempt has saved
        // info.
        SharedPreferences sharedPreferences = getSharedPreferences("LOGININFO", Context.MODE_PRIVATE);
        isfirstLogin = sharedPreferences.getString("ISFIRSTLOGIN", "");
        isfirstLogin.equals("false");

      }

    /**
     * 获取服务器中保存的视频登录用户名和密码
     */
    private void requestHttpGetUserPwd(){
        String userPwd = "http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HNZZ&dataType=111-101-108";
        OkGo.get(userPwd)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Only the first list entry is used, ext1 as user name and ext2 as
                        // password; a null bean or empty list falls through to the same failure
                        // view as a failed login, with no toast.
                        VideoUserPwdBean videoUserPwdBean = GsonUtil.parseJsonToBean(s, VideoUserPwdBean.class);
                        if (videoUserPwdBean != null) {
                            List<VideoUserPwdBean.ListBean> list = videoUserPwdBean.getList();
                            if (list != null && !list.isEmpty()) {
                                USERNAME = list.get(0).getExt1();
                                PASSWORD = list.get(0).getExt2();
                                // The login task runs asynchronously, and the return skips the
                                // failure handling below.
                                new LoginVideoActivity.LoginTask().execute();
                                Log.e("登录用户名密码", "username：" + USERNAME);
                                return;
                            }
                        }
                        mProgressDialog.dismiss();
                        tvTitle.setText("登录失败");
                        llLoginFailed.setVisibility(View.VISIBLE);
                        btnLoginFailed.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Unlike the empty-reply path, this leaves the title unchanged and adds a
                        // toast.
                        super.onError(call, response, e);
                        mProgressDialog.dismiss();
                        ToastUtils.show(LoginVideoActivity.this, "网络错误，请检查网络！");
                        llLoginFailed.setVisibility(View.VISIBLE);
                        btnLoginFailed.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 保存登录信息
     */
    private void saveLoginInfo() {
        // Stored as one comma-joined string in the order IP, PORT, PASSWORD, USERNAME, so a reader
        // must split in that order; commit writes synchronously and sets ISFIRSTLOGIN to "false".
        SharedPreferences.Editor editor = getSharedPreferences("LOGININFO",
                Context.MODE_PRIVATE).edit();
        StringBuilder info = new StringBuilder();
        info.append(IP);
        info.append(",");
        info.append(PORT);
        info.append(",");
        info.append(PASSWORD);
        info.append(",");
        info.append(USERNAME);
        editor.putString("INFO", info.toString());
        editor.putString("ISFIRSTLOGIN", "false");
        editor.commit();
        Log.i("LoginVideoActivity", "saveLoginInfo" + IP + "," + PORT + "," + USERNAME);
    }

    public class LoginTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            // Delays every attempt, retries included, by two seconds on the background thread
            // before the SDK is touched.
            SystemClock.sleep(2000);
            Login_Info_t info = new Login_Info_t();
            int nRet = 0;
            info.szIp = IP.getBytes();
            info.nPort = Integer.parseInt(PORT);
            info.szUsername = USERNAME.getBytes();
            info.szPassword = PASSWORD.getBytes();
            info.nProtocol = 2;
            info.iType = 2;
            // Info is saved before DPSDK_Login, so it is stored even when the login then fails.
            saveLoginInfo();
            // Blocks this background thread for up to the 30000 timeout; the returned code goes to
            // onPostExecute, where only 0 counts as success.
            nRet = dpsdkcore.DPSDK_Login(mAPP.getDpsdkCreatHandle(), info, 30000);
            Log.e("fffDpsdkLogin success:", nRet + "");
            return nRet;
        }

        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            mProgressDialog.dismiss();
            // On success the GPS fetch starts in its own task just before this activity finishes,
            // so that task may still be running after the screen is gone; setLoginHandler records
            // 1 here and 0 on failure.
            if (result == 0) {
                llLoginFailed.setVisibility(View.GONE);
                new GetGPSXMLTask().execute();
                Log.d("DpsdkLogin success:", result + "");
                dpsdkcore.DPSDK_SetCompressType(mAPP.getDpsdkCreatHandle(), 0);
                mAPP.setLoginHandler(1);
                jumpToItemListActivity();
            } else {
                llLoginFailed.setVisibility(View.VISIBLE);
                btnLoginFailed.setVisibility(View.VISIBLE);
                tvTitle.setText("登录失败");
                Log.d("DpsdkLogin failed:", result + "失败了");
                mAPP.setLoginHandler(0);
            }
        }

    }

    /**
     * Runs GetGPSXML off the main thread; its result code is ignored.
     */
    class GetGPSXMLTask extends AsyncTask<Void, Integer, Integer> {

        GetGPSXMLTask() {
        }

        protected Integer doInBackground(Void... arg0) {
            return GetGPSXML();
        }

        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
        }
    }

    protected void showLoadingProgress(int id) {
        // A new dialog is made only when none is showing, so a retry does not stack a second one;
        // it cannot be cancelled, so only the callbacks and onPostExecute remove it.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialog.show(this, null, getString(id));
            mProgressDialog.setCancelable(false);
        }

    }

    public void jumpToItemListActivity() {
        Intent intent = new Intent();
        intent.setClass(this, GroupListActivity.class);
        startActivity(intent);
        // finish removes this activity, so going back from the group list does not return to the
        // login screen.
        finish();
    }

    public int GetGPSXML() {
        int nRet = 0;
        Return_Value_Info_t RetDvrList = new Return_Value_Info_t();
        // Two-step read: the first call reports the XML size in nReturnValue, and the second fills
        // a buffer sized from it. A size above 1 reads the text, exactly 0 only logs, and a size
        // of 1 or a non-zero nRet lands in the last branch.
        nRet = dpsdkcore.DPSDK_AskForLastGpsStatusXMLStrCount(
                mAPP.getDpsdkCreatHandle(), RetDvrList, 10000);
        if ((nRet == 0)
                && (RetDvrList.nReturnValue > 1)) {
            int Length = RetDvrList.nReturnValue - 1;
            byte[] XMLBuf = new byte[Length];
            nRet = dpsdkcore.DPSDK_AskForLastGpsStatusXMLStr(
                    mAPP.getDpsdkCreatHandle(), XMLBuf, Length + 1);
            if (nRet == 0) {
                Log.d("GetGPSXML", String.format("获取GPS XML成功，nRet = %d， LastGpsIStatus = [%s]",
                        nRet, new String(XMLBuf)));

                try {
                    // Overwrites the file at QxytApp.LAST_GPS_PATH with the raw bytes; an
                    // IOException is only printed, and the method still returns 0.
                    File localFile = new File(QxytApp.LAST_GPS_PATH);
                    FileOutputStream localFileOutputStream = new FileOutputStream(
                            localFile);
                    localFileOutputStream.write(XMLBuf);
                    localFileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
            }
        } else if ((nRet == 0)
                && (RetDvrList.nReturnValue == 0)) {
            Log.d("GetGPSXML", "获取GPS XML  XMLlength = 0");
        }else {
            Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
        }

        // Returns the code of the last SDK call made: the size query when the read is skipped,
        // otherwise the read itself.
        return nRet;
    }


}
