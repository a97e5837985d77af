/*
 * Logs into a DPSDK video platform and, on success, opens the video map screen. onCreate shows a
 * progress dialog and fetches credentials over HTTP with OkGo; the callback copies the first list
 * entry's ext1 and ext2 into USERNAME and PASSWORD and starts LoginTask. LoginTask saves the
 * connection info to SharedPreferences, then calls DPSDK_Login with the handle created by
 * mAPP.initApp(). On success it starts GetGPSXMLTask, sets the compress type, records login state
 * in mAPP and moves to VideoMapActivity. On any failure the retry button is shown, and pressing it
 * repeats the whole chain.
 */
package com.garvero.qxyts.video.Demo;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.garvero.qxyts.video.groupTree.VideoMapActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LoginVideosActivity extends Activity {
	static IDpsdkCore dpsdkcore = new IDpsdkCore();
	/**
	 * IP and PORT never change here; USERNAME and PASSWORD are overwritten from the HTTP response
	 * before every login, and PORT must hold digits because LoginTask parses it with
	 * Integer.parseInt.
	 */
	private String IP = "203.0.113.10";
	private String PORT = "9000";
	private String USERNAME = "YOUR_USERNAME";
	private String PASSWORD = "YOUR_PASSWORD";
	/**
	 * Created by showLoadingProgress and dismissed by both HTTP callbacks and by
	 * LoginTask.onPostExecute, which all assume it is non-null.
	 */
	protected ProgressDialog mProgressDialog;
	private QxytApp mAPP = QxytApp.get();
	private TextView tvTitle;
	private Button btnLoginFailed;
	private LinearLayout llLoginFailed;
	private LinearLayout llReturn;
	private String isfirstLogin;//是否已经登录过，从缓存中读取
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		mAPP.initApp();//SDK句柄须在登录前创建

		btnLoginFailed = findViewById(R.id.btn_relogin);
		llLoginFailed = findViewById(R.id.ll_login_faild);
		tvTitle = findViewById(R.id.txt_title);
		findViewById(R.id.btn_right).setVisibility(View.GONE);
		// The retry button stays hidden until a fetch or a login fails.
		btnLoginFailed.setVisibility(View.INVISIBLE);

		// OkGo delivers the callback on the main thread after onCreate returns, so mProgressDialog
		// is already set by the next line when the callback dismisses it.
		requestHttpGetUserPwd();//网络请求用户名和密码：
		showLoadingProgress(R.string.login);
		llReturn = findViewById(R.id.ll_return);
		llReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Retry hides the failure panel, shows the dialog again and restarts from the credential
		// fetch, not from the login alone.
		btnLoginFailed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tvTitle.setText("正在登录");
				llLoginFailed.setVisibility(View.INVISIBLE);
				showLoadingProgress(R.string.login);//显示进度
				requestHttpGetUserPwd();//网络请求用户名和密码：
			}
		});
		tvTitle.setText("正在登录");
		SharedPreferences pref = getSharedPreferences("LOGININFO", MODE_PRIVATE);
		// Reads the flag that saveLoginInfo writes; it is the empty string if nothing has been
		// saved yet.
		isfirstLogin = pref.getString("ISFIRSTLOGIN", "");
		if(isfirstLogin.equals("false")){
		}
	}

	/**
	 * A null bean, a null list or an empty list ends in the failure UI without a toast, while a
	 * network error also shows a toast.
	 */
	private void requestHttpGetUserPwd() {
		OkGo.<String>get("http://203.0.113.20:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_TOKEN&CityCode=HNZZ&dataType=111-101-108")
				.tag(this)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String s, Call call, Response response) {
						VideoUserPwdBean mVideoUserPwdBean = GsonUtil.parseJsonToBean(s,VideoUserPwdBean.class);
						List<VideoUserPwdBean.ListBean> list = mVideoUserPwdBean == null ? null : mVideoUserPwdBean.getList();
						if(list == null || list.isEmpty()) {
							mProgressDialog.dismiss();
							llLoginFailed.setVisibility(View.VISIBLE);
							btnLoginFailed.setVisibility(View.VISIBLE);
							return;
						}
						USERNAME = list.get(0).getExt1();
						PASSWORD = list.get(0).getExt2();
						// Login starts only after both fields are set; LoginTask reads them on its
						// background thread.
						new LoginTask().execute();
						Log.e("登录用户名密码","username：" + USERNAME);
					}
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						mProgressDialog.dismiss();
						ToastUtils.show(LoginVideosActivity.this, "网络错误，请检查网络！");
						llLoginFailed.setVisibility(View.VISIBLE);
						btnLoginFailed.setVisibility(View.VISIBLE);
					}
				});
	}

	private void saveLoginInfo() {
		SharedPreferences pref = getSharedPreferences("LOGININFO",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		StringBuilder builder = new StringBuilder();
		builder.append(IP);
		builder.append(",");
		builder.append(PORT);
		builder.append(",");
		builder.append(PASSWORD);
		builder.append(",");
		builder.append(USERNAME);
		editor.putString("INFO", builder.toString());
		//标记为已登录过
		editor.putString("ISFIRSTLOGIN", "false");
		editor.commit();
		Log.i("LoginVideoActivity", "saveLoginInfo" + IP + "," + PORT);
	}

	/**
	 * 显示加载进度条
	 *
	 * @param msgId
	 */
	protected void showLoadingProgress(int msgId) {
		// A new dialog is made only when none is showing, so pressing retry repeatedly cannot
		// stack dialogs.
		if (mProgressDialog == null || !mProgressDialog.isShowing()) {
			mProgressDialog = ProgressDialog
					.show(LoginVideosActivity.this, null, getString(msgId));
			mProgressDialog.setCancelable(false);
		}
	}

	public void jumpToItemListActivity() {
		Intent intent = new Intent();
		intent.setClass(LoginVideosActivity.this, VideoMapActivity.class);
		startActivity(intent);
		// Finishing removes the login screen, so pressing back on the map screen does not return
		// here.
		finish();
	}

	/**
	 * Runs GetGPSXML off the main thread; its result code is ignored.
	 */
	class GetGPSXMLTask extends AsyncTask<Void, Integer, Integer> {
		@Override
		protected Integer doInBackground(Void... params) {
			return GetGPSXML();
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Asks the SDK for the XML length with a 10 s timeout, then fetches the string and writes its
	 * raw bytes to LAST_GPS_PATH; it returns the last SDK code, where 0 means success.
	 */
	public int GetGPSXML() {
		Return_Value_Info_t returnXMLLength = new Return_Value_Info_t();
		int nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStrCount(
				mAPP.getDpsdkCreatHandle(), returnXMLLength, 10 * 1000);

		// Only a zero code with a length above 1 fetches; a zero code with length 0 is logged as
		// empty, and every other case, including length 1, is logged as a failure.
		if (nRet == 0 && returnXMLLength.nReturnValue > 1) {
			int XMLlength = returnXMLLength.nReturnValue;
			byte[] bXMLBuf = new byte[XMLlength - 1];
			nRet = IDpsdkCore.DPSDK_AskForLastGpsStatusXMLStr(
					mAPP.getDpsdkCreatHandle(), bXMLBuf, XMLlength);
			if (nRet == 0) {
				Log.d("GetGPSXML",
						String.format(
								"获取GPS XML成功，nRet = %d， LastGpsIStatus = [%s]",
								nRet, new String(bXMLBuf)));
				try {
					File file = new File(QxytApp.LAST_GPS_PATH);
					// The stream replaces any earlier file; an IOException is only printed, so the
					// method can still return 0.
					FileOutputStream fos = new FileOutputStream(file);
					fos.write(bXMLBuf);
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
			}
		} else if (nRet == 0 && returnXMLLength.nReturnValue == 0) {
			// 获取GPS XML长度为 0
			Log.d("GetGPSXML", "获取GPS XML  XMLlength = 0");
		} else {
			Log.d("GetGPSXML", String.format("获取GPS XML失败，nRet = %d", nRet));
		}
		return nRet;
	}

	public class LoginTask extends AsyncTask<Void, Integer, Integer> {

		@Override
		protected Integer doInBackground(Void... params) {
			SystemClock.sleep(2000);
			int nRet = 0;
			Login_Info_t loginfo = new Login_Info_t();
			nRet = 0;
			loginfo.szIp = IP.getBytes();
			loginfo.nPort = Integer.parseInt(PORT);
			loginfo.szUsername = USERNAME.getBytes();
			loginfo.szPassword = PASSWORD.getBytes();
			loginfo.nProtocol = 2;
			loginfo.iType = 2;
			// 记录登陆信息
			saveLoginInfo();
			// Blocks for up to 30 s; a return of 0 is what onPostExecute treats as success.
			nRet = IDpsdkCore.DPSDK_Login(mAPP.getDpsdkCreatHandle(), loginfo,
					1000 * 30);
			Log.e("fffDpsdkLogin success:", "" + nRet);
			return nRet;
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			mProgressDialog.dismiss();
			if (result == 0) {
				llLoginFailed.setVisibility(View.GONE);
				// 登录成功后，获取上次GPS状态XML 字符串
				GetGPSXMLTask task = new GetGPSXMLTask();
				task.execute();

				Log.d("DpsdkLogin success:", "" + result);
				IDpsdkCore.DPSDK_SetCompressType(mAPP.getDpsdkCreatHandle(), 0);
				// mAPP keeps 1 after a successful login and 0 after a failed one.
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
}
