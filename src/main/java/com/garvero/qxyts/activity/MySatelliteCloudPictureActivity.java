/*
 * Shows recent satellite cloud images for the satellite chosen on a segment tab, in a list whose
 * header row opens a playback screen. onCreate binds the views, shows a loading dialog and sets
 * the tab titles. It then calls initData, which adds the header and sends the first request, and
 * initListener, which wires the tab, header, row and pull-to-refresh events. Each request builds
 * its URL from the shared data_type field. On success it refills imgDates and imgUrls in step and
 * sets a new ImgAdapter that reads them by row. Both the success and error paths end the refresh
 * and close the dialog.
 */
package com.garvero.qxyts.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.bean.WeatherAnalysisBean;
import com.garvero.qxyts.utils.DateUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:<p>卫星云图：风云4号、葵花8
 */
public class MySatelliteCloudPictureActivity extends BaseActivity {

	/**
	 * These package-private fields are written by the generated ViewBinder during ButterKnife.bind
	 * and nulled by its unbind in onDestroy.
	 */
	LinearLayout llReturn;
	CommonTabLayout tlBottomTab;
	ImageView ivReturn;
	SegmentTabLayout tlSatellite;
	ListView lvImgList;
	LinearLayout llZz;
	LinearLayout llLs;
	LinearLayout llNy;
	LinearLayout llXt;
	LinearLayout llJh;
	LinearLayout llSx;
	LinearLayout llWh;
	LinearLayout llHighAir;
	LinearLayout llList;
	SmartRefreshLayout smartrefreshlayout;

	/**
	 * These come from the list header inflated in initData, not from the binder, so they stay null
	 * until initData has run.
	 */
	private ImageView ivPlay;
	private ImageView ivPlayBg;
    private TextView tvPlayTitle;

	private int[] mIconUnselectIds = {
			R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
	private int[] mIconSelectIds = {
			R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};

	/**
	 * Parallel lists: index i of each describes the same image. Every successful response clears
	 * and refills both, and the header click passes both to ImagePlayActivity.
	 */
	ArrayList<String> imgDates = new ArrayList<>();
	ArrayList<String> imgUrls = new ArrayList<>();
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	
	private final String[] mTitles = {"风云4号", "葵花8"};
	private LoadingAlertDialog loadingAlertDialog;
	/**
	 * The dataType query value for the next request. Tab selection overwrites it before
	 * requesting, and pull-to-refresh reuses whatever value it holds.
	 */
	private String data_type = "101-101-11";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.satellite_cloud_picture_activity);
		ButterKnife.bind(this);
		
		tlBottomTab.setVisibility(View.GONE);
		
		//请求数据等待
		loadingAlertDialog = new LoadingAlertDialog(MySatelliteCloudPictureActivity.this);
		// Shown before the first request; requestHttpUrl's success and error callbacks dismiss it.
		loadingAlertDialog.show();
		
		// Starting on tab 0 matches the initial data_type and the requestHttpUrl(1) call in
		// initData.
		tlSatellite.setCurrentTab(0);
		tlSatellite.setTabData(mTitles);
		
		// initData must run before initListener, because initData assigns ivPlay, which
		// initListener dereferences.
		initData();
		
		initListener();
	}
	
	private void initListener() {
		tlSatellite.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// The dialog opens for every selection. Cases 0 and 1 rely on the request
				// callbacks to close it, while case 2 makes no request and closes it directly.
				loadingAlertDialog.show();
				switch (position) {
				case 0:
					llHighAir.setVisibility(View.GONE);
					llList.setVisibility(View.VISIBLE);
					mTabEntities.clear();
					tvPlayTitle.setText("红外");
					// data_type is set before requestHttpUrl because the URL is built from the
					// field at call time; the argument picks which filename parser runs.
					data_type = "101-101-11";
					requestHttpUrl(1);
					break;
				case 1:
					llHighAir.setVisibility(View.GONE);
					llList.setVisibility(View.VISIBLE);
					mTabEntities.clear();
					tvPlayTitle.setText("可见光");
					data_type = "101-101-6";
					requestHttpUrl(2);
					break;
				case 2:
					loadingAlertDialog.dismiss();
					llHighAir.setVisibility(View.VISIBLE);
					llList.setVisibility(View.GONE);
					break;
				}
			}

			@Override
			public void onTabReselect(int position) {
			}
		});

		// With an empty imgDates list only a toast appears. Otherwise the playback title depends
		// on the current tab, and a tab other than 0 or 1 starts nothing.
		ivPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (imgDates.size() > 0) {
					if (tlSatellite.getCurrentTab() == 0) {
						Intent intent = new Intent(MySatelliteCloudPictureActivity.this, ImagePlayActivity.class);
						intent.putStringArrayListExtra("image_date_list_key", imgDates);
						intent.putStringArrayListExtra("image_url_list_key", imgUrls);
						intent.putExtra("image_title_key", "风云2E");
						startActivity(intent);
					}else if (tlSatellite.getCurrentTab() == 1){
						Intent intent = new Intent(MySatelliteCloudPictureActivity.this, ImagePlayActivity.class);
						intent.putStringArrayListExtra("image_date_list_key", imgDates);
						intent.putStringArrayListExtra("image_url_list_key", imgUrls);
						intent.putExtra("image_title_key", "葵花8");
						startActivity(intent);
					}
				} else {
					ToastUtils.show(MySatelliteCloudPictureActivity.this, "暂无数据");
				}
			}
		});

		lvImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The ListView counts the header as position 0, so row p maps to list index p - 1.
				// For example, tapping the first image row (position 1) opens imgUrls.get(0) with
				// imgDates.get(0).
				if (position == 0) {
					return;
				} else {
					if (imgUrls.size() > 0) {
						Intent intent = new Intent(MySatelliteCloudPictureActivity.this, ImageDetailActivity.class);
						intent.putExtra("image_key", imgUrls.get(position - 1));
						intent.putExtra("image_date_key", imgDates.get(position - 1));
						startActivity(intent);
					}
				}
			}
		});

		// Re-requests data for the current tab using the current data_type; finishRefresh is
		// called from either callback.
		smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				loadingAlertDialog.show();
				if (tlSatellite.getCurrentTab() == 0) {
					requestHttpUrl(1);
				}else if (tlSatellite.getCurrentTab() == 1){
					requestHttpUrl(2);
				}
			}
		});
	}

	private void initData() {
		// The header is inflated and added before any adapter is set; on older Android versions,
		// adding a header after setAdapter is not allowed.
		View headerView = View.inflate(this, R.layout.view_list_head, null);
		ivPlay = (ImageView) headerView.findViewById(R.id.iv_play);
		ivPlayBg = (ImageView) headerView.findViewById(R.id.iv_icon_bg);
		tvPlayTitle = (TextView) headerView.findViewById(R.id.tv_play_title);
		lvImgList.addHeaderView(headerView);

		tvPlayTitle.setText("红外");
		//请求网络地址
		requestHttpUrl(1);
	}
	
	/**
	 * Caches a row's two child views in the row's tag, so recycled rows skip findViewById.
	 */
	public class ViewHolder {
		ImageView ivSatellite;
		TextView tvSatelliteDate;
	}

	//请求网络地址
	private void requestHttpUrl(int mType) {
		// The count query parameter is 6, matching the adapter's six-row cap. mType chooses the
		// parser: 1 handles underscore-separated or E-prefixed names, and 2 handles names that
		// begin with a 12-digit timestamp.
		OkGo.get("http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=YOUR_API_TOKEN&count=6"
				+ "&dataType=" + data_type)
				.tag(this)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(String result, Call call, Response response) {
						// These null checks cover a response that arrives after onDestroy has
						// unbound the views; with no list left, parsing is skipped.
						if (smartrefreshlayout != null) {
							smartrefreshlayout.finishRefresh();
						}
						if (loadingAlertDialog != null) {
							loadingAlertDialog.dismiss();
						}
						if (lvImgList == null) {
							return;
						}
						Log.e("TAG", result);
						WeatherAnalysisBean weatherAnalysisBean = GsonUtil.parseJsonToBean(result, WeatherAnalysisBean.class);
						// An unparseable or empty response leaves the lists and the current
						// adapter unchanged.
						if (weatherAnalysisBean != null) {
							List<WeatherAnalysisBean.ListBean> dataList = weatherAnalysisBean.getList();
							if (dataList != null) {
								if (mType == 1) {
									imgDates.clear();
									imgUrls.clear();
									for (int i = 0; i < dataList.size(); i++) {
										String httpUrl = dataList.get(i).getHttpUrl();
										if (!TextUtils.isEmpty(httpUrl)) {
											// The file name is the text after the last slash, so a
											// URL ending in a slash yields an empty name and is
											// skipped.
											String fileName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
											if (!TextUtils.isEmpty(fileName)) {
												//有些图片的名称不是yyyyMMddHHmm
												String[] split = fileName.split("_");
												// Names with at least six underscore parts take
												// year, month, day, hour and minute from parts 1 to
												// 5. For example, s_Y_M_D_H_m_x becomes "Y-M-D H:m",
												// which is read as UTC and converted to local time.
												if (split.length > 5) {
													String date = split[1] + "-" + split[2] + "-" + split[3] + " " + split[4] + ":" + split[5];
													String utc2Local = DateUtil.utc2Local(date, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
													imgDates.add(utc2Local);
												} else {
													// The prefix is the text before the first dot. When
													// it starts with E, the year comes from prefix
													// characters 1 to 4 and the other fields from
													// characters 5 to 12 of the full name, so at least
													// 13 characters are needed; the result is converted
													// from UTC.
													String[] split1 = fileName.split("\\.");
													String substring = split1[0];
													if (substring.startsWith("E")) {
														int length = fileName.length();
														// The guard tests the file name's length before
														// taking substrings.
														if (length > 12) {
															String dateName = substring.substring(1, 5)
																	+ "-" + fileName.substring(5, 7)
																	+ "-" + fileName.substring(7, 9)
																	+ " " + fileName.substring(9, 11)
																	+ ":" + fileName.substring(11, 13);
															String utc2Loca = DateUtil.utc2Local(dateName, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
															imgDates.add(utc2Loca);
														}
													} else {
														int length = fileName.length();
														// Names without the E prefix need at least 12
														// characters, read as yyyyMMddHHmm from position 0.
														// The date is kept as-is, with no UTC conversion.
														if (length > 11) {
															String dateName = substring.substring(0, 4)
																	+ "-" + fileName.substring(4, 6)
																	+ "-" + fileName.substring(6, 8)
																	+ " " + fileName.substring(8, 10)
																	+ ":" + fileName.substring(10, 12);
															imgDates.add(dateName);
														}
													}
												}
												// A URL is added only when a date was added for it,
												// so imgDates and imgUrls stay matched by index.
												if (imgDates.size() > imgUrls.size()) {
													// Each stored URL has one fixed host string swapped
													// for another before it is used for loading.
													imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
												}
											}
										}
									}
									// The adapter receives dataList, but its rows are drawn from
									// imgUrls and imgDates, which may hold fewer entries when
									// names were skipped.
									lvImgList.setAdapter(new ImgAdapter(dataList));
								} else if (mType == 2) {
									imgDates.clear();
									imgUrls.clear();
									for (int i = 0; i < dataList.size(); i++) {
										WeatherAnalysisBean.ListBean listBean = dataList.get(i);
										String httpUrl = listBean.getHttpUrl();

										if (!TextUtils.isEmpty(httpUrl)) {
											String substring = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.length());
											int length = substring.length();
											// In mode 2 the name needs more than 12 characters.
											// Its first 12 are read as yyyyMMddHHmm without UTC
											// conversion, and the date and URL are added together
											// so the lists stay aligned.
											if (length > 12) {
												String dateName = substring.substring(0, 4)
														+ "-" + substring.substring(4, 6)
														+ "-" + substring.substring(6, 8)
														+ " " + substring.substring(8, 10)
														+ ":" + substring.substring(10, 12);
												imgDates.add(dateName);
												imgUrls.add(httpUrl.replace("192.168.70.67", "203.0.113.20"));
											}
										}
									}
									lvImgList.setAdapter(new ImgAdapter(dataList));
								}
							}
						}
					}
					@Override
					public void onError(Call call, Response response, Exception e) {
						// On failure the lists and adapter keep their previous contents; only the
						// refresh indicator and dialog are closed and a toast is shown.
						super.onError(call, response, e);
						//当网络请求失败的时候，关闭下拉刷新和等待框
						if (smartrefreshlayout != null) {
							smartrefreshlayout.finishRefresh();
						}
						if (loadingAlertDialog != null) {
							loadingAlertDialog.dismiss();
						}
						ToastUtils.show(MySatelliteCloudPictureActivity.this, "网络错误");
					}
				});
	}

	/**
	 * Rows render from the activity's imgUrls and imgDates; dataList is used only by getItem.
	 */
	public class ImgAdapter extends BaseAdapter {
		
		private final List<WeatherAnalysisBean.ListBean> dataList;
		
		public ImgAdapter(List<WeatherAnalysisBean.ListBean> dataList) {
			this.dataList = dataList;
		}

		@Override
		public int getCount() {
			// Caps the list at six rows; each row reads imgUrls and imgDates by index, not
			// dataList, so the count follows imgUrls.
			if (imgUrls.size() > 5) {
				return 6;
			}
			return imgUrls.size();
		}

		@Override
		public Object getItem(int position) {
			// This indexes dataList, whose entries include any skipped during parsing, so position
			// p here need not describe the same image as imgUrls.get(p).
			return dataList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row view is inflated only when there is none to recycle; otherwise its cached
			// holder is reused.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(MySatelliteCloudPictureActivity.this, R.layout.item_satellite_img, null);
				holder.ivSatellite = (ImageView) convertView.findViewById(R.id.iv_weather_analysis);
				holder.tvSatelliteDate = (TextView) convertView.findViewById(R.id.tv_date);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// dontAnimate disables Glide's transition, so a recycled row switches images without a
			// fade.
			Glide.with(MySatelliteCloudPictureActivity.this).load(imgUrls.get(position)).dontAnimate().into(holder.ivSatellite);
			// A dates list shorter than the URL list leaves the date text unset for missing rows.
			if (imgDates.size() > position) {
				holder.tvSatelliteDate.setText(imgDates.get(position));
			}
			return convertView;
		}
	}

	/**
	 * Both binder listeners call this. The share view opens sharing, and the return view closes
	 * the activity.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_onekeyshare:
				// 分享
				showShare();
				break;
			case R.id.ll_return:
				finish();
				break;
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinding after super.onDestroy nulls the bound fields; the request callbacks' null
		// checks rely on this to ignore late responses.
		ButterKnife.unbind(this);
	}
}
