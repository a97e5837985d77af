/*
 * Shows monitoring sites as map markers and as a group tree list, and opens live view, playback,
 * alarm setup or talk screens for a chosen channel. onCreate centres the map, builds the two tabs
 * and wires listeners, then initDate starts a weather data request and asks GroupListManager for
 * the tree. A one-shot timer re-requests the tree if it is empty and refreshes the list. When a
 * fetch succeeds, mIOnSuccessListener collects type 2 nodes into list1 and type 3 nodes into list,
 * and addMarkerPointss plots whichever set isLeiDa selects. Marker titles pack node data into
 * slash-separated fields, which markerClickListener parses back to pick a dialog or a popup.
 */
package com.garvero.qxyts.video.groupTree;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dh.DpsdkCore.IDpsdkCore;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.app.QxytApp;
import com.garvero.qxyts.bean.MessageBean;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.utils.CityCodeUtil;
import com.garvero.qxyts.utils.GPSUtil;
import com.garvero.qxyts.utils.GsonUtil;
import com.garvero.qxyts.utils.ToastUtils;
import com.garvero.qxyts.video.activity.AlarmbuKongActivity;
import com.garvero.qxyts.video.activity.BackPlayActivity;
import com.garvero.qxyts.video.activity.OperateSoundTalk;
import com.garvero.qxyts.video.activity.RealPlayActivity;
import com.garvero.qxyts.video.baseclass.BaseActivity;
import com.garvero.qxyts.video.groupTree.bean.ChannelInfoExt;
import com.garvero.qxyts.video.groupTree.bean.TreeNode;
import com.garvero.qxyts.video.view.PullDownListView;
import com.garvero.qxyts.view.LoadingAlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Acts as the listener for tree taps, pull-to-refresh and search-result taps. The map tab and the
 * list tab share one fetched tree, cached in root and split into list and list1.
 */
public class VideoMapActivity extends BaseActivity implements OnClickListener, GroupListAdapter.IOnItemClickListener, PullDownListView.OnRefreshListioner, GroupListAdapter.IOnCheckBoxClick, SearchChannelsAdapter.IOnSearchChannelsClick {

    private static final String TAG = "GroupListActivity";
    /**
     * The only message code the handler from createHandler handles. The timer task, the list tab
     * and getGroupList send it to rebuild the tree list on the main thread.
     */
    public static final int MSG_GROUPLIST_UPDATELIST = 1000;
    public static final int MSG_GROUP_TO_PLAYBACK = 1005;

    private RelativeLayout mSearchRlt = null;
    private Button mConfirmBtn = null;

    private RelativeLayout mGroupRlt = null;

    private TextView mNoDataTv = null;
    private View myView = null;
    private View clearView = null;

    private Button mClearBtn = null;

    private SearchChannelsAdapter mSearchChannelAdapter = null;
    private GroupListAdapter mGroupListAdapter = null;
    private GroupListManager mGroupListManager = null;
    /**
     * Refreshed by updateSelectChannels from the adapter's checked nodes.
     */
    private List<TreeNode> selectNnodes = null;
    private PullDownListView mPullDownView = null;
    private ListView mGroupsLv = null;

    /**
     * Local copy of the manager's root node. It is re-read from GroupListManager before each use,
     * so it can lag behind the manager only between those reads.
     */
    private TreeNode root = null;
    private Handler mHandler = null;

    /**
     * Read only by onSearchChannelsClick. Values 1 to 3 choose how a picked channel is returned,
     * and any other value does nothing.
     */
    private int comeFrom = 0;


    private boolean chooseOne = false;


    private RelativeLayout mRootLlt = null;
    private ChannelInfoExt mChannelInfoExt = null;
    private int screenWidth = 0;

    private List<ChannelInfoExt> channelInfoExtList = null;
    private List<ChannelInfoExt> searchList = null;

    private TextView mSeletedChannelsNumTv = null;
    private List<String> channelNameList = new ArrayList<>();
    /**
     * Labels for the action dialog. Their index order must match the which switches in the dialog
     * listeners: 0 live, 1 playback, 2 alarm setup, 3 talk screen. It is shared, so the last
     * assignment decides what a later tree tap on a channel shows.
     */
    private String[] dialogList;
    private String deviceName;
    private String deviceId;
    /**
     * Type 3 nodes gathered by digui from the root's second child. They are plotted while isLeiDa
     * is "1".
     */
    private List<TreeNode> list = new ArrayList<>();
    /**
     * Type 2 nodes gathered by digui2 from the root's first child. They are plotted while isLeiDa
     * is "0", and showPopupWindow indexes into it using the number stored in a type 2 marker
     * title.
     */
    private List<TreeNode> list1 = new ArrayList<>();
    /**
     * Reassigned for each plotted node in addMarkerPointss and then handed to that node's
     * MarkerOptions.
     */
    private BitmapDescriptor bitmapDescriptor = null;
    private MapView map;
    private AMap aMap;
    private ImageView ivLeiDa;
    private ImageView ivGuanCe;
    /**
     * String flag holding "0" or "1". ivLeiDa sets it to "0" and ivGuanCe sets it to "1". It
     * decides which list is plotted and which CityCodeUtil lookup gives coordinates.
     */
    private String isLeiDa = "0";

    /**
     * Used once in onCreate for a single delayed task; it is never rescheduled.
     */
    private Timer timer = new Timer();
    private TimerTask timerTask;
    /**
     * Filled asynchronously by getMessage. addMarkerPointss matches its station names against node
     * text, and the time label reads its first entry.
     */
    private List<MessageBean.ListBean> messageList = new ArrayList<>();
    float zoomWhenMarking; //添加标记点时的缩放比例
    float initialZoom; //获取地图原始缩放比例
    private LinearLayout llWeather;
    /**
     * Passes the weather code from the station loop in addMarkerPointss to getMyView. Because it
     * is a field, a node whose loop does not run reuses the previous node's value.
     */
    private String grade = "";
    private CommonTabLayout tl3;
    /**
     * The icon arrays and mTitles_3 are index-aligned. Position 0 is the map tab and position 1
     * the list tab, which is what onTabSelect switches on.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_photo, R.mipmap.ic_list};
    private int[] mIconSelectIds = {
            R.mipmap.ic_photo_select, R.mipmap.ic_list_select};
    private String[] mTitles_3 = {"地图", "列表"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private RelativeLayout rlList;
    private RelativeLayout rlMap;
    private TextView tvWeiXing;
    private TextView tvPingMian;
    /**
     * True while the satellite layer is shown. Each map-type button acts only when it would change
     * this state, so repeated taps do nothing.
     */
    private boolean isSalite = false;
    private TextView tvTime;
    private TextView tv_val_bottom;


    /**
     * Setup order matters. Views must exist before map.onCreate, aMap must exist before
     * setCenterPoint, and initDate must create mHandler before the timer task can post to it.
     */
    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.act_video_map);

        // The dialog cannot be cancelled. It stays until addMarkerPointss finishes, a group fetch
        // fails, or the activity is destroyed.
        showLoadingProgress(R.string.message);

        Log.e("AAAAAA", "-------- 6     " + System.currentTimeMillis());

        findViews();
        // 在activity执行onCreate时执行map.onCreate(savedInstanceState)，创建地图
        map.onCreate(arg0);
        //初始化地图
        aMap = map.getMap();
        // The map field is assigned in findViews, so that call must come before map.onCreate and
        // getMap. Rotation and tilt are turned off here, which keeps the map flat and north-up.
        UiSettings mUiSettings = aMap.getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        // Arguments are latitude first, then longitude, both as strings, with zoom level 7.
        setCenterPoint("33.966144", "113.864539", 7);
        // Read after setCenterPoint, so it records the zoom that was just applied rather than the
        // map's default.
        initialZoom = aMap.getCameraPosition().zoom;

        // Builds one TabEntity per title. Both icon arrays must be at least as long as mTitles_3,
        // or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mTitles_3.length; i++) {
            mTabEntities.add(new TabEntity(mTitles_3[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        tl3.setTabData(mTabEntities);

        setListener();
        initDate();

        // Runs on the Timer thread. It only starts a fetch through the manager and posts
        // MSG_GROUPLIST_UPDATELIST, so the list itself is rebuilt on the main thread by the
        // handler. A root with no children triggers a new fetch, and so does a null root.
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                if (root != null) {
                    if (root.getChildren().size() == 0) {
                        mGroupListManager.startGroupListGetTask();
                    }
                    sendMessage(mHandler, MSG_GROUPLIST_UPDATELIST, 0, 0);
                } else {
                    mGroupListManager.startGroupListGetTask();
                    sendMessage(mHandler, MSG_GROUPLIST_UPDATELIST, 0, 0);
                }
            }
        };
        // Fires once, 2000 ms after onCreate.
        timer.schedule(task, 2000);
        Log.i(TAG, "onCreate--");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs each lifecycle call forwarded: onCreate, onResume, onPause, onDestroy and
        // onSaveInstanceState. Each override here does that.
        map.onResume();
        Log.i(TAG, "onResume--");
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    //查找控件
    private void findViews() {
        // Every view field used later is bound here. mGroupsLv is replaced in initDate by the list
        // view inside mPullDownView.
        map = (MapView) findViewById(R.id.map);
        mRootLlt = (RelativeLayout) findViewById(R.id.group_list_rlt);
        mGroupsLv = (ListView) findViewById(R.id.group_list);
        mSeletedChannelsNumTv = (TextView) findViewById(R.id.selected_channels_num_tv);

        mConfirmBtn = (Button) findViewById(R.id.confirm_btn);
        mGroupRlt = (RelativeLayout) findViewById(R.id.group_rlt);
        mNoDataTv = (TextView) findViewById(R.id.search_no_data_tv);
        mPullDownView = (PullDownListView) findViewById(R.id.sreach_list);
        ivLeiDa = (ImageView) findViewById(R.id.iv_leida);
        ivGuanCe = (ImageView) findViewById(R.id.iv_guance);
        llWeather = (LinearLayout) findViewById(R.id.ll_weather);
        tl3 = (CommonTabLayout) findViewById(R.id.tl_3);

        rlList = (RelativeLayout) findViewById(R.id.rl_list);
        rlMap = (RelativeLayout) findViewById(R.id.rl_map);
        tvWeiXing = (TextView) findViewById(R.id.tv_weixing);
        tvPingMian = (TextView) findViewById(R.id.tv_pingmian);
        tvTime = (TextView) findViewById(R.id.tv_time);


    }

    //设置事件
    private void setListener() {
        // Logout runs on a fresh background thread, and logOut then calls finish from that thread.
        findViewById(R.id.ll_return).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        logOut();
                    }
                }.start();

            }
        });
        // Acts only when isLeiDa is "1". It switches to "0", clears every marker, hides the time
        // label and weather panel, and replots the type 2 nodes in list1.
        ivLeiDa.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(isLeiDa)) {

                } else if ("1".equals(isLeiDa)) {
                    isLeiDa = "0";
                    aMap.clear();
                    tvTime.setVisibility(View.INVISIBLE);
                    addMarkerPointss(list1);
                    llWeather.setVisibility(View.GONE);
                }
            }
        });
        // Mirror of the ivLeiDa handler; it acts only when isLeiDa is "0". It replots the type 3
        // nodes with weather icons and shows the weather panel.
        ivGuanCe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("0".equals(isLeiDa)) {
                    isLeiDa = "1";
                    aMap.clear();
                    if (messageList.size() > 0) {
                        String dataTime = messageList.get(0).getDataTime();
                        // Uses the same length test as getMessage, so the label is shown only when
                        // getMessage could have filled it with a formatted time.
                        if (dataTime.length() > 11) {
                            tvTime.setVisibility(View.VISIBLE);
                        } else {
                            tvTime.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        tvTime.setVisibility(View.INVISIBLE);
                    }
                    addMarkerPointss(list);
                    llWeather.setVisibility(View.VISIBLE);
                } else if ("1".equals(isLeiDa)) {
                }
            }
        });

        // Selecting the list tab posts a list rebuild before showing the list, so the tree
        // reflects the manager's current root. Selecting the map tab just swaps visibility.
        tl3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        rlMap.setVisibility(View.VISIBLE);
                        rlList.setVisibility(View.GONE);

                        break;
                    case 1:
                        sendMessage(mHandler, MSG_GROUPLIST_UPDATELIST, 0, 0);
                        rlMap.setVisibility(View.GONE);
                        rlList.setVisibility(View.VISIBLE);


                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Switches to the satellite layer and swaps the highlight colours between the two map-type
        // buttons. tvPingMian below does the reverse.
        tvWeiXing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星地图模式
                    isSalite = true;
                    tvWeiXing.setBackgroundResource(R.color.iv_phone_color);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.white));
                    tvPingMian.setBackgroundResource(R.color.white);
                    tvPingMian.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        tvPingMian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSalite) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式
                    isSalite = false;
                    tvWeiXing.setBackgroundResource(R.color.white);
                    tvWeiXing.setTextColor(getResources().getColor(R.color.black));
                    tvPingMian.setBackgroundResource(R.color.iv_phone_color);
                    tvPingMian.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });

        mConfirmBtn.setOnClickListener(this);
        mPullDownView.setRefreshListioner(this);

    }

    //退出登陆
    private void logOut() {
        // Gets the SDK handle from the app object, logs out with a wait value of 300, then
        // finishes. It is called from the return button's background thread and from onKeyDown on
        // the main thread.
        Log.e("logout", "退出1：" + 1);
        int handle = QxytApp.get().getDpsdkHandle();
        Log.e("logout", "退出2：" + 2);
        IDpsdkCore.DPSDK_Logout(handle, 300);
        finish();
    }

    private void showGroupList() {
        mSearchRlt.setVisibility(View.GONE);
        mSearchChannelAdapter.notifyDataSetChanged();
        mGroupRlt.setVisibility(View.VISIBLE);
    }

    private void initDate() {
        // The weather request is fired first so its response has the most time to arrive before
        // markers are drawn. The handler is created before getGroupList, which may send a message
        // immediately.
        getMessage();

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        mHandler = createHandler();

        // Replaces the list view bound in findViews with the one inside the pull-down container,
        // so the adapter attaches to the list the user actually scrolls.
        mGroupsLv = mPullDownView.mListView;
        mGroupListManager = GroupListManager.getInstance();

        mGroupListAdapter = new GroupListAdapter(this);
        mGroupsLv.setAdapter(mGroupListAdapter);
        mGroupListAdapter.setListner(this, this);

        // Reads the adapter's checked nodes right after the adapter is created, so the count label
        // starts hidden unless the adapter already holds selections.
        updateSelectChannels();

        channelInfoExtList = mGroupListManager.getChannelList();
        getGroupList();
    }

    @Override
    protected void showLoadingProgress(int messageId) {
        // A new dialog is created only when none is showing, so repeated calls do not stack
        // dialogs. It cannot be cancelled, so it stays until addMarkerPointss, a failed group
        // fetch or onDestroy dismisses it.
        if (!(mProgressDialog != null && mProgressDialog.isShowing())) {
            mProgressDialog = ProgressDialog.show(VideoMapActivity.this, null, getString(messageId));
            mProgressDialog.setCancelable(false);

        }
    }

    /**
     * Picks one of three paths from the manager's state. If a task is running, the listener is
     * attached so its result reaches this activity. If the manager has finished and a root exists,
     * it refetches only when the root has no children, rebuilds the list and returns. If there is
     * no root and no task, it starts a fetch and registers the listener. With no task, an
     * unfinished manager and a non-null root, none of these apply and nothing happens.
     */
    private void getGroupList() {
        root = mGroupListManager.getRootNode();

        if (mGroupListManager.getTask() != null) {
            mGroupListManager.setGroupListGetListener(mIOnSuccessListener);
        }

        if (mGroupListManager.isFinish() && root != null) {
            if (root.getChildren().size() == 0) {
                mGroupListManager.startGroupListGetTask();
            }
            Log.i(TAG, "getGroupList finished---" + root.getChildren().size());
            sendMessage(mHandler, MSG_GROUPLIST_UPDATELIST, 0, 0);
            return;
        }

        if (root == null && mGroupListManager.getTask() == null) {
            Log.i(TAG, "开始 执行GroupListGetTask");
            mGroupListManager.startGroupListGetTask();
            mGroupListManager.setGroupListGetListener(mIOnSuccessListener);
        }
    }

    /**
     * The fetch may report from another thread, so all work is posted to mHandler to touch views
     * and the map on the main thread. On success it needs at least two top-level children. The
     * first child supplies device nodes to list1 and the second supplies channel nodes to list,
     * and the set matching isLeiDa is replotted.
     */
    GroupListGetTask.IOnSuccessListener mIOnSuccessListener = new GroupListGetTask.IOnSuccessListener() {

        @Override
        public void onSuccess(final boolean success, final int returncode) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    // Clearing the task lets a later getGroupList start a new fetch through its
                    // no-task branch.
                    mGroupListManager.setTask(null);
                    if (success) {

                        root = mGroupListManager.getRootNode();

                        if (root != null) {
                            if (root.getChildren().size() > 1) {
                                TreeNode treeNode = root.getChildren().get(0);
                                TreeNode treeNode1 = root.getChildren().get(1);
                                // Both lists are emptied before the recursive walks because digui
                                // and digui2 only append. Without this, each fetch would duplicate
                                // every marker.
                                list1.clear();
                                list.clear();
                                digui2(treeNode);
                                digui(treeNode1);

                                if ("0".equals(isLeiDa)) {
                                    aMap.clear();
                                    addMarkerPointss(list1);
                                } else if ("1".equals(isLeiDa)) {
                                    aMap.clear();
                                    addMarkerPointss(list);
                                }
                            } else {
                                // Zero or one top-level child cannot be split into the two
                                // branches, so loading ends with an error toast.
                                mProgressDialog.dismiss();
                                ToastUtils.show(VideoMapActivity.this, "获取组织列表失败");
                            }
                        }

                    } else {
                        mProgressDialog.dismiss();
                        showToast(R.string.grouplist_getgroup_fail, returncode);
                    }
                }

            });

        }
    };




    /**
     * Depth-first walk that collects type 3 nodes in tree order and does not descend into a
     * matched node. Example: group G holding device D, with channels C1 and C2 under D, yields
     * list = [C1, C2].
     */
    private void digui(TreeNode node) {
        if (node.getType() == 3) {
            list.add(node);
        } else {
            List<TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                digui(children.get(i));
            }
        }
    }

    /**
     * Same walk as digui but collects type 2 nodes, so channels below a matched device are never
     * visited. For the example in digui it yields list1 = [D].
     */
    private void digui2(TreeNode node) {
        if (node.getType() == 2) {
            list1.add(node);
        } else {
            List<TreeNode> children = node.getChildren();
            for (int i = 0; i < children.size(); i++) {
                digui2(children.get(i));
            }
        }
    }

    /**
     * Prepends the entered text plus a comma, so the newest entry comes first. It skips the write
     * if that text followed by a comma already appears. Example: with "b,a," stored under field
     * and input "c", it writes "c,b,a,". The result is always saved under the key "history", which
     * initAutoComplete reads.
     */
    private void saveHistory(String field, AutoCompleteTextView text) {
        String history = text.getText().toString();
        SharedPreferences sp = getSharedPreferences("search_history", 0);
        String tmpHistory = sp.getString(field, "");
        if (!tmpHistory.contains(history + ",")) {
            StringBuilder historyBuilder = new StringBuilder(tmpHistory);
            historyBuilder.insert(0, history + ",");
            sp.edit().putString("history", historyBuilder.toString()).commit();
        }
    }

    /**
     * Splits the stored string on commas and offers at most the first six entries, which are the
     * most recent given saveHistory's prepend order. Example: eight stored entries leave the first
     * six. Java's split drops the trailing empty piece left by the final comma.
     */
    private void initAutoComplete(String field, AutoCompleteTextView mAutoCompleteTextView) {
        SharedPreferences sp = getSharedPreferences("search_history", 0);
        String history = sp.getString("history", "");
        String[] hisArrays = history.split(",");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.group_list_auto_complete, hisArrays);
        if (hisArrays.length > 6) {
            String[] newArrays = new String[6];
            System.arraycopy(hisArrays, 0, newArrays, 0, 6);
            adapter = new ArrayAdapter<String>(this, R.layout.group_list_auto_complete, newArrays);
        }
        mAutoCompleteTextView.setAdapter(adapter);
        // Opening the drop-down on focus shows suggestions before the user types anything.
        mAutoCompleteTextView.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AutoCompleteTextView view = (AutoCompleteTextView) v;
                if (hasFocus) {
                    view.showDropDown();
                }
            }
        });
    }

    /**
     * editor.clear() removes every key in the search_history preferences file, not only one field.
     */
    private void clearHistory(AutoCompleteTextView mAutoCompleteTextView) {
        SharedPreferences sp = getSharedPreferences("search_history", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
        mAutoCompleteTextView.setAdapter(new ArrayAdapter<String>(this, R.layout.group_list_auto_complete, (String[]) null));
    }

    private Handler createHandler() {
        // The no-argument Handler binds to the looper of the creating thread. initDate calls this
        // from onCreate, so messages are handled on the main thread.
        return new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_GROUPLIST_UPDATELIST:
                        handleUpdateList();
                        break;
                }
            }

            // Re-reads the root and re-registers the success listener. It ends the pull-down
            // refresh indicator, then rebuilds the adapter from the root with one level expanded.
            private void handleUpdateList() {
                root = mGroupListManager.getRootNode();
                mGroupListManager.setOnSuccessListener(mIOnSuccessListener);
                mPullDownView.onRefreshComplete();
                mGroupListAdapter.clearDate();
                mGroupListAdapter.addNode(root);
                mGroupListAdapter.setExpandLevel(1);
                mGroupListAdapter.notifyDataSetChanged();
            }
        };
    }

    private void getMessage() {
        // The list is cleared before the request, so entries from an earlier call never mix with
        // the new response.
        messageList.clear();
        OkGo.<String>get("http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=YOUR_API_TOKEN&CityCode=HN&dataType=111-103-114")
                .tag(this)
                .execute(new StringCallback() {
                    private LoadingAlertDialog loadingAlertDialog2;

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Entries are appended only when parsing returns a bean with a list. If
                        // the list is still empty when markers are drawn, the station loop in
                        // addMarkerPointss does not run for any node.
                        MessageBean messageBean = GsonUtil.parseJsonToBean(s, MessageBean.class);
                        if (messageBean != null) {
                            if (messageBean.getList() != null) {
                                messageList.addAll(messageBean.getList());
                                if (messageList.size() > 0) {
                                    String dateTime = messageList.get(0).getDataTime();
                                    // dataTime is read as a compact digit string of at least
                                    // twelve characters, in year, month, day, hour, minute order.
                                    // Twelve digits d0 to d11 become "d0d1d2d3-d4d5-d6d7
                                    // d8d9:d10d11".
                                    if (dateTime.length() > 11) {
                                        String year = dateTime.substring(0, 4);
                                        String month = dateTime.substring(4, 6);
                                        String day = dateTime.substring(6, 8);
                                        String hour = dateTime.substring(8, 10);
                                        String minute = dateTime.substring(10, 12);
                                        String time = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                                        tvTime.setText(time);
                                    }
                                }

                            }
                        }
                    }

                });
    }

    /**
     * Clearing the manager's root makes the next entry to this screen fetch the tree again.
     * Collapsing the adapter resets the shared expansion state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mGroupListManager.getRootNode() != null) {
            mGroupListManager.setRootNode(null);
        }
        mGroupListAdapter.setAllUnExpanded();
        VideoMapActivity.this.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            default:
                break;
        }
    }

    /**
     * The label shows the checked-node count and is hidden when there are none. A toast warns once
     * the count passes 32.
     */
    private void updateSelectChannels() {
        selectNnodes = mGroupListAdapter.getSeletedNodes();
        if (selectNnodes != null && selectNnodes.size() > 0) {
            mSeletedChannelsNumTv.setVisibility(View.VISIBLE);
            mSeletedChannelsNumTv.setText(selectNnodes.size() + "");
        } else {
            mSeletedChannelsNumTv.setVisibility(View.GONE);
        }

        if (selectNnodes.size() > 32) {
            showToast(R.string.select_channel_limit_tv);
        }

    }

    /**
     * Id of the device node last tapped in the tree. The channel dialog uses it as a fallback when
     * the channel's parent has no device info.
     */
    private String mDeviceId;

    @Override
    public void onItemClick(TreeNode node, boolean isChecked, final int position) {

        // Tapping a device stores its id and name and picks the dialog actions. Device type 601
        // gets "报警主机" as the fourth action instead of "语音对讲". A later tap on a channel reuses the
        // dialogList set here.
        if (node.getType() == 2) {

            mDeviceId = node.getDeviceInfo().getDeviceId();
            deviceName = node.getDeviceInfo().getDeviceName();
            int deviceType = node.getDeviceInfo().getdeviceType();
            //点击报警设备显示实时、回放、布控报警、报警主机
            if (deviceType == 601) {
                dialogList = new String[]{"实时", "回放", "布控报警", "报警主机"};
                Log.i("报警类型的设备名称是：", node.getDeviceInfo().getDeviceName());
            } else {
                dialogList = new String[]{"实时", "回放", "布控报警", "语音对讲"};
            }

            Log.i(TAG, "选择的设备mc是：" + deviceName + "选择的设备类型是：" + deviceType);
        }

        // A channel tap falls back to the four default actions if no device tap has set dialogList
        // yet.
        if (node.getType() == 3) {//点击了channel首先得到channel的名字，channelinfoext得到的
            if (dialogList == null) {
                dialogList = new String[]{"实时", "回放", "布控报警", "语音对讲"};
            }
            Log.i(TAG, "tongdao is clicked");

            new AlertDialog.Builder(this).setTitle("请选择").setItems(dialogList, new DialogInterface.OnClickListener() {
                String channelName;
                String channelId;
                String deviceId;
                String deviceName = VideoMapActivity.this.deviceName;
                String mDeviceId = VideoMapActivity.this.mDeviceId;

                // Field initializers run in textual order, so chnlInfoExt is already set when the
                // initializer block below copies names and ids from it. All values are captured
                // when the dialog is built, not when an action is chosen.
                ChannelInfoExt chnlInfoExt = ((TreeNode) mGroupListAdapter.getItem(position)).getChannelInfo();

                {
                    this.channelName = chnlInfoExt.getSzName();//设备通道名字
                    this.channelId = chnlInfoExt.getSzId();//设备通道id
                    this.deviceId = chnlInfoExt.getDeviceId();
                    TreeNode parentNode = ((TreeNode) mGroupListAdapter.getItem(position)).getParent();
                    // The parent's device info replaces the activity-level device name and id when
                    // present, so the dialog uses the channel's own device rather than the last
                    // tapped one.
                    if (parentNode != null && parentNode.getDeviceInfo() != null) {
                        this.deviceName = parentNode.getDeviceInfo().getDeviceName();
                        this.mDeviceId = parentNode.getDeviceInfo().getDeviceId();
                    }
                }

                Intent intent = new Intent();

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index into dialogList. Index 3 always opens OperateSoundTalk
                    // with the parent device id, including when the label reads "报警主机".
                    switch (which) {
                        case 0:
                            Log.i(TAG, "channelName channelId" + channelName + channelId);

                            if (chnlInfoExt != null) {
                                intent.putExtra("channelName", channelName);
                                intent.putExtra("channelId", channelId);
                            }
                            intent.setClass(VideoMapActivity.this, RealPlayActivity.class);
                            startActivity(intent);

                            break;
                        case 1:
                            if (chnlInfoExt != null) {
                                intent.putExtra("channelName", channelName);//回放

                                intent.putExtra("channelId", channelId);
                            }
                            intent.setClass(VideoMapActivity.this, BackPlayActivity.class);
                            startActivity(intent);
                            break;

                        case 2:
                            Log.i(TAG, "channelName deviceName" + channelName + deviceName);
                            intent.putExtra("deviceName", deviceName);
                            intent.putExtra("channelName", channelName);
                            intent.putExtra("deviceId", deviceId);
                            intent.setClass(VideoMapActivity.this, AlarmbuKongActivity.class);
                            startActivity(intent);

                            break;
                        case 3:
                            Log.i("", "mDeviceId = " + mDeviceId);
                            intent.putExtra("channelId", channelId);
                            intent.putExtra("channelName", channelName);
                            intent.putExtra("deviceId", mDeviceId);
                            intent.setClass(VideoMapActivity.this, OperateSoundTalk.class);
                            startActivity(intent);
                            break;

                    }
                }
            }).show();
        } else {
            // Any other node, device or group, toggles expansion. When ExpandOrCollapse returns
            // true, the list scrolls back to the first row.
            if (mGroupListAdapter.ExpandOrCollapse(position)) {
                mGroupsLv.setSelection(0);
            }
        }

    }

    @Override
    public void onCheckBoxClick(TreeNode node, boolean isChecked, int position) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns getGroupList. The refresh indicator is ended later in
        // handleUpdateList when MSG_GROUPLIST_UPDATELIST arrives.
        getGroupList();
        Log.i(TAG, "onRefresh..");
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the manager's root so the tree is fetched again next time. It then
        // logs out on the main thread and finishes, returning true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mGroupListManager.getRootNode() != null) {
                mGroupListManager.setRootNode(null);
                Log.i("TAG", "onKeyDown");
            }
            logOut();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSearchChannelsClick(ChannelInfoExt info, boolean isChecked) {
        // Unchecking does nothing, and only a checked channel is acted on.
        if (!isChecked) {
            return;
        }

        switch (comeFrom) {
            // Returns the channel with result code 1 and flags that it came from the group list
            // and should be played.
            case 1:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("from_grouplist", true);

                bundle.putBoolean("need_play", true);
                bundle.putSerializable("selected_channel", info);
                intent.putExtras(bundle);
                VideoMapActivity.this.setResult(1, intent);

                VideoMapActivity.this.finish();
                break;
            case 2:
                mChannelInfoExt = info;
                break;
            // Returns only the channel, with -1, the value of Activity.RESULT_OK.
            case 3:
                Intent it = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("selected_channel", info);
                it.putExtras(b);
                VideoMapActivity.this.setResult(-1, it);
                VideoMapActivity.this.finish();
                break;
        }
    }

    //适用于每个地点只有一个点标记的情况
    private void addMarkerPointss(List<TreeNode> list) {
        // Callers clear the map first, because this only adds markers. For each node, a coordinate
        // string is looked up from its text with getLatLng1 when isLeiDa is "0", otherwise with
        // getLatLng2. Offline nodes get no marker. The loading dialog is dismissed and the camera
        // and marker listeners are registered after the loop, even when the list is empty.
        zoomWhenMarking = aMap.getCameraPosition().zoom;
        for (int i = 0; i < list.size(); i++) {
            String zhandian = list.get(i).getText();

            String zhandian2 = "";
            if ("0".equals(isLeiDa)) {//监控
                zhandian2 = CityCodeUtil.getLatLng1(zhandian);
            } else {//雷达
                zhandian2 = CityCodeUtil.getLatLng2(zhandian);
                if (TextUtils.isEmpty(zhandian2)) {
                    Log.e("TAG", zhandian);
                }

            }

            // The coordinate string must be "a,b" in GCJ-02. It is converted to WGS-84 before
            // plotting. A node with an empty lookup result gets no marker.
            if (TextUtils.isEmpty(zhandian2)) {
                continue;
            }
            // The first value of the pair goes in as the first argument, and the first result
            // element becomes the LatLng latitude, so the stored pair is latitude first.
            String[] split = zhandian2.split(",");
            double[] doubles1 = GPSUtil.gcj02_To_Gps84(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
            LatLng latLng = new LatLng(doubles1[0], doubles1[1]);
            int type = list.get(i).getType();

            // The title packs six slash-separated fields: type, channel name, channel id,
            // channel's device id, parent device id and parent device name. markerClickListener
            // reads them back by position, so a name containing "/" would shift every later field.
            if (type == 3) {
                ChannelInfoExt info = list.get(i).getChannelInfo();
                String typee = type + "/" + info.getSzName() + "/" + info.getSzId() + "/" + info.getDeviceId() + "/" +
                        list.get(i).getParent().getDeviceInfo().getDeviceId() + "/" + list.get(i).getParent().getDeviceInfo().getDeviceName();
                // Three station names are rewritten to shorter forms, then each is checked as a
                // substring of the node's text. The first match sets grade and breaks. If the last
                // entry is reached without a match, grade becomes "".
                for (int j = 0; j < messageList.size(); j++) {
                    String stationName = messageList.get(j).getStationName().trim();
                    if ("黄泛区".equals(stationName)) {
                        stationName = "泛区";
                    } else if ("许昌站".equals(stationName)) {
                        stationName = "许昌";
                    } else if ("淇滨区".equals(stationName)) {
                        stationName = "鹤壁";
                    }

                    if (zhandian.contains(stationName)) {
                        String eValue = messageList.get(j).getEValue().trim();

                        // eValue must be integer text, or parseInt throws NumberFormatException.
                        // Examples: 45 gives "8", 52 gives "0", 60 gives "2", 70 gives "4", 80
                        // gives "2", 95 gives "7". No value yields "6".
                        int val = Integer.parseInt(eValue);
                        if (val < 51) {
                            grade = "8";//夜间
                        } else if (val >= 51 && val <= 53) {
                            grade = "0";//晴天
                        } else if (val > 53 && val <= 58) {
                            grade = "1";//多云
                        } else if (val > 58 && val <= 63) {
                            grade = "2";//阴天
                        } else if (val > 63 && val <= 68) {
                            grade = "3";//小雨
                        } else if (val > 68 && val <= 73) {
                            grade = "4";//中雨
                        } else if (val > 73 && val <= 77) {
                            grade = "5";//大雨
                        } else if (val > 77 && val <= 88) {
                            grade = "2";//阴天
                        } else if (val > 88 && val <= 89) {
                            grade = "7";//雪天
                        } else if (val > 89) {
                            grade = "7";//雪天
                        }
                        break;
                    }
                    // Reached on the last entry only when nothing matched, because a match breaks
                    // out of the loop before this check.
                    if (j == messageList.size() - 1) {
                        grade = "";//获取不到气象数据
                    }
                }
                if (aMap.getCameraPosition() != null) {
                    bitmapDescriptor = BitmapDescriptorFactory.fromView(getMyView("", type, grade));
                }
                if (!isOffline(list.get(i))) {
                    // The icon is built for every channel node, but only online ones are added.
                    // The anchor (0.5, 0) puts the point at the icon's horizontal centre and top
                    // edge.
                    MarkerOptions markerOption = new MarkerOptions().position(latLng).anchor(0.5f, 0.0f).icon(bitmapDescriptor).title(typee).period(30);
                    aMap.addMarker(markerOption);
                }

            } else if (type == 2) {
                //设备 2  &  摄像头 3
                String typee = type + "/" + i;
                // For type 2 nodes the title is "2/" plus the node's index in the plotted list.
                // Only list1 holds type 2 nodes, so showPopupWindow can use that index directly on
                // list1.
                if (aMap.getCameraPosition() != null) {
                    bitmapDescriptor = BitmapDescriptorFactory
                            .fromBitmap(getSmallBitmap(R.drawable.leidazhan));
                }
                if (!isOffline(list.get(i))) {
                    MarkerOptions markerOption = new MarkerOptions().position(latLng).anchor(0f, 0.0f).icon(bitmapDescriptor).title(typee).period(30);
                    aMap.addMarker(markerOption);
                }

            }
        }
        mProgressDialog.dismiss();
        // 设置地图状态监听事件
        aMap.setOnCameraChangeListener(mOnCameraChangeListener);
        //标记点击事件
        aMap.setOnMarkerClickListener(markerClickListener);
    }

    AMap.OnCameraChangeListener mOnCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }
    };

    /**
     * Dispatches on the first title field. "3" opens the action dialog with the channel data
     * packed into the title, and "2" opens a popup listing that device's child nodes. Returning
     * true consumes the click.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            String title = marker.getTitle();
            if (title != null) {
                String[] split = title.split("/");
                if ("3".equals(split[0])) { //摄像头
                    // This also resets the shared dialogList, so a later channel tap in the tree
                    // shows these four labels until a device tap changes them.
                    dialogList = new String[]{"实时", "回放", "布控报警", "语音对讲"};
                    new AlertDialog.Builder(VideoMapActivity.this).setTitle("请选择").setItems(dialogList, new DialogInterface.OnClickListener() {
                        String channelName;
                        String channelId;
                        String deviceId;
                        String mDeviceId;
                        String deviceName;
                        Intent intent = new Intent();

                        {
                            // Fields are taken by title position: 1 channel name, 2 channel id, 3
                            // channel's device id, 4 parent device id, 5 parent device name.
                            this.channelName = split[1];
                            this.channelId = split[2];
                            this.deviceId = split[3];
                            this.mDeviceId = split[4];
                            this.deviceName = split[5];
                        }

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:    //进入RealPlayActivity页面
                                    Log.i(TAG, "channelName channelId" + channelName + channelId);
                                    intent.putExtra("channelName", channelName);
                                    intent.putExtra("channelId", channelId);
                                    intent.setClass(VideoMapActivity.this, RealPlayActivity.class);

                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent.putExtra("channelName", channelName);
                                    intent.putExtra("channelId", channelId);
                                    intent.setClass(VideoMapActivity.this, BackPlayActivity.class);
                                    startActivity(intent);
                                    break;

                                case 2:
                                    Log.i(TAG, "channelName deviceName" + channelName + deviceName);
                                    intent.putExtra("deviceName", deviceName);
                                    intent.putExtra("channelName", channelName);
                                    intent.putExtra("deviceId", deviceId);
                                    intent.setClass(VideoMapActivity.this, AlarmbuKongActivity.class);
                                    startActivity(intent);

                                    break;
                                case 3:
                                    Log.i("", "mDeviceId = " + mDeviceId);
                                    intent.putExtra("channelId", channelId);
                                    intent.putExtra("channelName", channelName);
                                    intent.putExtra("deviceId", mDeviceId);
                                    intent.setClass(VideoMapActivity.this, OperateSoundTalk.class);
                                    startActivity(intent);
                                    break;

                            }
                        }
                    }).show();
                } else if ("2".equals(split[0])) { //雷达
                    // The second field is the node's index in list1, as written by
                    // addMarkerPointss for type 2 markers.
                    int type = Integer.parseInt(split[1]);
                    showPopupWindow(type);
                }

            }

            return true;
        }
    };


    /**
     * Only grade selects the icon; aname and type are not read. Codes "0" to "5", "7" and "8" each
     * map to their own image. Any other value, including "" when no station matched, falls back to
     * the default drawable.
     */
    protected View getMyView(String aname, int type, String grade) {
        View view = View
                .inflate(VideoMapActivity.this, R.layout.mymarker, null);
        ImageView imageView1 = (ImageView) view.findViewById(R.id.imageView1);
        if ("0".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather0);
        } else if ("1".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather1);
        } else if ("2".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather2);
        } else if ("3".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather3);
        } else if ("4".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather4);
        } else if ("5".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather5);
        } else if ("7".equals(grade)) {
            imageView1.setImageResource(R.drawable.weather7);
        } else if ("8".equals(grade)) {
            imageView1.setImageResource(R.mipmap.sun_light);
        } else {
            imageView1.setImageResource(R.drawable.shexiangtou);
        }
        return view;
    }

    //设置中心点和缩放比例
    private void setCenterPoint(String newlatitude, String newlongitude, float level) {
        // Both coordinate strings are parsed with Double.parseDouble, so malformed text throws
        // NumberFormatException. The centre and the zoom are applied as two separate immediate
        // camera moves.
        Log.e("中心点经纬度", newlatitude);
        Log.e("中心点经纬度", newlongitude);
        Log.e("缩放级别", "" + level);
        LatLng latLng1 = new LatLng(Double.parseDouble(newlatitude), Double.parseDouble(newlongitude));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(level));
    }

    /**
     * Two-pass decode. The first pass reads only the bounds, the second decodes pixels using the
     * sample size. calculateInSampleSize returns 1, so the image is decoded at full size.
     */
    public Bitmap getSmallBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inSampleSize = calculateInSampleSize(options);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * A sample size of 1 means no downscaling. Values above 1 would shrink each dimension by that
     * factor.
     */
    public int calculateInSampleSize(BitmapFactory.Options options) {
        return 1;
    }

    /**
     * type is an index into list1, not a node type. The popup wraps its content, and the
     * transparent background with outside touch enabled lets a tap outside dismiss it.
     */
    private void showPopupWindow(int type) {
        //加载popup的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_type, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));
        mPopWindow.setOutsideTouchable(true);
        View rootview = LayoutInflater.from(VideoMapActivity.this).inflate(R.layout.act_video_map, null);
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {//监听popWindow的关闭事件

            @Override
            public void onDismiss() {

            }
        });
        ListView lv_type_pop = (ListView) contentView.findViewById(R.id.lv_type_pop);
        // The popup is already showing at this point, so a device with null children leaves an
        // empty popup on screen.
        if (list1.get(type).getChildren() == null) {
            return;
        }
        lv_type_pop.setAdapter(new mListTypeAdapter(mPopWindow, list1.get(type).getChildren()));
    }

    /**
     * Lists a device's child nodes by text. Tapping a row opens the action dialog for that channel
     * unless isOffline reports it offline, and getItem and getItemId are not used by this code.
     */
    private class mListTypeAdapter extends BaseAdapter {

        PopupWindow popupWindow;
        List<TreeNode> list;

        public mListTypeAdapter(PopupWindow mPopWindow, List<TreeNode> children) {
            popupWindow = mPopWindow;
            list = children;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Recycled rows are reused, and only missing ones are inflated.
            if (convertView == null) {
                convertView = View.inflate(VideoMapActivity.this, R.layout.item_list_type, null);
            }

            TextView tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            LinearLayout ll = (LinearLayout) convertView.findViewById(R.id.ll);

            tv_type.setText(list.get(position).getText());

            // A new listener is attached on every bind, so it always captures the row's current
            // position.
            ll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isOffline(list.get(position))) {
                        ToastUtils.show(VideoMapActivity.this, "设备不在线");
                    } else {
                        dialogList = new String[]{"实时", "回放", "布控报警", "语音对讲"};
                        new AlertDialog.Builder(VideoMapActivity.this).setTitle("请选择").setItems(dialogList, new DialogInterface.OnClickListener() {
                            String channelName;
                            String channelId;
                            String deviceId;
                            String mDeviceId;
                            String deviceName;

                            {
                                // Values are copied when the dialog is built. The channel's parent
                                // must carry device info here, or building the dialog throws
                                // NullPointerException.
                                ChannelInfoExt info = list.get(position).getChannelInfo();
                                this.channelName = info.getSzName();//获取通道树当前节点的名字
                                this.channelId = info.getSzId();
                                this.deviceId = info.getDeviceId();
                                this.mDeviceId = list.get(position).getParent().getDeviceInfo().getDeviceId();
                                this.deviceName = list.get(position).getParent().getDeviceInfo().getDeviceName();
                            }

                            Intent intent = new Intent();

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        Log.i(TAG, "channelName channelId" + channelName + channelId);
                                        intent.putExtra("channelName", channelName);
                                        intent.putExtra("channelId", channelId);
                                        intent.setClass(VideoMapActivity.this, RealPlayActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 1:
                                        intent.putExtra("channelName", channelName);//回放
                                        intent.putExtra("channelId", channelId);
                                        intent.setClass(VideoMapActivity.this, BackPlayActivity.class);
                                        startActivity(intent);
                                        break;

                                    case 2:
                                        Log.i(TAG, "channelName deviceName" + channelName + deviceName);
                                        intent.putExtra("deviceName", deviceName);
                                        intent.putExtra("channelName", channelName);
                                        intent.putExtra("deviceId", deviceId);
                                        intent.setClass(VideoMapActivity.this, AlarmbuKongActivity.class);
                                        startActivity(intent);
                                        break;
                                    case 3:
                                        Log.i("", "mDeviceId = " + mDeviceId);
                                        intent.putExtra("channelId", channelId);
                                        intent.putExtra("channelName", channelName);
                                        intent.putExtra("deviceId", mDeviceId);
                                        intent.setClass(VideoMapActivity.this, OperateSoundTalk.class);
                                        startActivity(intent);
                                        break;

                                }
                            }
                        }).show();
                        // The popup closes as soon as the dialog appears, so dismissing the dialog
                        // returns straight to the map.
                        popupWindow.dismiss();
                    }

                }
            });
            return convertView;
        }
    }

    /**
     * A device is offline when its status is not 1. A channel is offline when its parent's device
     * info exists with a status other than 1, or when its own state is not 1. Example: a channel
     * with state 1 under a device with status 0 counts as offline. Nodes of any other type are
     * never offline.
     */
    private boolean isOffline(TreeNode treeNode) {

        if (treeNode.getType() == 2 && treeNode.getDeviceInfo().getStatus() != 1) {//设备
            return true;
        } else if (treeNode.getType() == 3 && treeNode.getParent().getDeviceInfo() != null && treeNode.getParent().getDeviceInfo().getStatus() != 1) {
            return true;
        } else if (treeNode.getType() == 3 && treeNode.getChannelInfo().getState() != 1) {
            return true;
        }
        return false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view's camera and state are saved alongside the activity's own bundle.
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

}
