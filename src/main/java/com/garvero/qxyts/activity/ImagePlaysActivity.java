/*
 * Plays a looping slideshow of station images whose dates and URLs arrive as Intent extras.
 * onCreate reads the type extra to choose which lists to read. initData copies one station's lists
 * into dateLists and urlLists, builds an ImageView and an indicator dot per entry, and attaches an
 * adapter that maps every page onto an image with a modulo. PlayThread posts a next-page step to
 * the UI thread about every 1.5 s while it is not sleeping. Control maps the shared volatile
 * playState (0 play, 1 pause, 2 stop) onto PlayThread's flags. Bottom tabs re-run initData for
 * another station, and onDestroy sets playState to 2.
 */
package com.garvero.qxyts.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.garvero.qxyts.R;
import com.garvero.qxyts.entity.TabEntity;
import com.garvero.qxyts.view.ViewPagerForScrollerSpeed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class ImagePlaysActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * These package-private fields are assigned by the generated binder when ButterKnife.bind runs
     * in onCreate.
     */
    LinearLayout llReturn;
    TextView txtTitle;
    LinearLayout llOnekeyshare;
    ViewPagerForScrollerSpeed viewpager;
    TextView tvDesc;
    LinearLayout llPointContainer;
    RelativeLayout rlImg;
    Button btnPlayStop;
    private String title;
    private String type;
    private ArrayList<ImageView> imageViewList;
    private Thread thread;
    /**
     * viewPager, tv_desc and ll_point_container are looked up again in initViews with the same ids
     * as viewpager, tvDesc and llPointContainer, so each pair refers to one view.
     */
    private ViewPager viewPager;
    private TextView tv_desc;
    private LinearLayout ll_point_container;
    /**
     * Index of the currently highlighted dot, always in 0..imageViewList.size()-1, so
     * onPageSelected can switch it off.
     */
    private int previousSelectedPosition = 0;
    volatile boolean isRunning = false;
    /**
     * Written on the UI thread by play and stop and read by the Control thread; volatile makes
     * each write visible there.
     */
    volatile int playState = 0;
    /**
     * Parallel lists: the entry at index i of dateLists is the caption for the image at index i of
     * urlLists.
     */
    private ArrayList<String> dateLists = new ArrayList<>();
    private ArrayList<String> urlLists = new ArrayList<>();

    ProgressBar progressBar;


    /**
     * Index i of the three arrays describes tab i, so their lengths must match mTitles_bottom or
     * initBottomTabBar reads out of range.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall};
    private int[] mIconSelectIds = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall,
            R.mipmap.ic_rain_fall};
    private String[] mTitles_bottom = {"郑州站", "卢氏站", "南阳站"
    };

    /**
     * Two-tab variant used when type is "1".
     */
    private int[] mIconUnselectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private int[] mIconSelectIdss = {
            R.mipmap.ic_rain_fall, R.mipmap.ic_rain_fall};
    private String[] mTitles_bottoms = {"邢台站", "泾河站"
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    CommonTabLayout tlBottomTab;


    /**
     * Per-station lists, replaced in onCreate by the matching Intent extras; initData passes them
     * to addAll, so the extras for the chosen type must be present.
     */
    ArrayList<String> hnzzimgDates = new ArrayList<>();
    ArrayList<String> hnzzimgUrls = new ArrayList<>();
    ArrayList<String> hnlsimgDates = new ArrayList<>();
    ArrayList<String> hnlsimgUrls = new ArrayList<>();
    ArrayList<String> hnnyimgDates = new ArrayList<>();
    ArrayList<String> hnnyimgUrls = new ArrayList<>();
    ArrayList<String> hbxtimgDates = new ArrayList<>();
    ArrayList<String> hbxtimgUrls = new ArrayList<>();
    ArrayList<String> hbjhimgDates = new ArrayList<>();
    ArrayList<String> hbjhimgUrls = new ArrayList<>();
    ArrayList<String> sximgDates = new ArrayList<>();
    ArrayList<String> sxjhimgUrls = new ArrayList<>();
    ArrayList<String> hbimgDates = new ArrayList<>();
    ArrayList<String> hbimgUrls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_play);
        // Binding must come before initViews, which calls setSpeed on the bound viewpager field.
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("image_title_key");
        txtTitle.setText(title);
        initViews();

        // type picks the station numbers for initData: "0" covers 0 to 2, "1" covers 3 to 4, "2"
        // uses 5, and any other value uses 6.
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            hnzzimgDates = getIntent().getStringArrayListExtra("hnzzimgDates");
            hnzzimgUrls = getIntent().getStringArrayListExtra("hnzzimgUrls");
            hnlsimgDates = getIntent().getStringArrayListExtra("hnlsimgDates");
            hnlsimgUrls = getIntent().getStringArrayListExtra("hnlsimgUrls");
            hnnyimgDates = getIntent().getStringArrayListExtra("hnnyimgDates");
            hnnyimgUrls = getIntent().getStringArrayListExtra("hnnyimgUrls");
            initData(0);
        } else if ("1".equals(type)) {
            hbxtimgDates = getIntent().getStringArrayListExtra("hbxtimgDates");
            hbxtimgUrls = getIntent().getStringArrayListExtra("hbxtimgUrls");
            hbjhimgDates = getIntent().getStringArrayListExtra("hbjhimgDates");
            hbjhimgUrls = getIntent().getStringArrayListExtra("hbjhimgUrls");
            initData(3);
        } else if ("2".equals(type)) {
            sximgDates = getIntent().getStringArrayListExtra("image_date_list_key");
            sxjhimgUrls = getIntent().getStringArrayListExtra("image_url_list_key");
            initData(5);
        } else {
            hbimgDates = getIntent().getStringArrayListExtra("image_date_list_key");
            hbimgUrls = getIntent().getStringArrayListExtra("image_url_list_key");
            initData(6);
        }
        // initData has already set the tab bar's visibility; this only fills its tabs for type "0"
        // or "1".
        initBottomTabBar();
        initListener();
        PlayThread playThread = new PlayThread();
        Thread controlThread = new Control(playThread);
        // PlayThread starts asleep. playState is 0 at this point, so Control switches it to
        // playing almost as soon as it runs.
        playThread.setSleep(true);
        // As a daemon thread, Control does not keep the process alive; its loop exits once
        // playState becomes 2.
        controlThread.setDaemon(true);
        playThread.start();//开始播放图片线程
        controlThread.start();//开始控制图片的线程
    }


    private void initListener() {
        // Maps the tab index to a station number. For type "0", tabs 0, 1 and 2 give 0, 1 and 2.
        // For type "1", tabs 0 and 1 give 3 and 4. For example, tab 1 with type "1" loads the hbjh
        // lists.
        tlBottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        if ("0".equals(type)) {
                            initData(0);
                        } else {
                            initData(3);
                        }
                        break;
                    case 1:
                        if ("0".equals(type)) {
                            initData(1);
                        } else {
                            initData(4);
                        }
                        break;
                    case 2:
                        initData(2);
                        break;
                }
            }

            // Reselecting the current tab does not reload its images.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initBottomTabBar() {
        // Clearing first keeps repeated calls from appending duplicate tabs.
        mTabEntities.clear();
        if ("0".equals(type)) {
            for (int i = 0; i < mTitles_bottom.length; i++) {
                mTabEntities.add(new TabEntity(mTitles_bottom[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
            tlBottomTab.setTabData(mTabEntities);
        } else if ("1".equals(type)) {
            for (int i = 0; i < mTitles_bottoms.length; i++) {
                mTabEntities.add(new TabEntity(mTitles_bottoms[i], mIconSelectIdss[i], mIconUnselectIdss[i]));
            }
            tlBottomTab.setTabData(mTabEntities);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Neither thread reads isRunning; playState 2 makes both threads end.
        isRunning = false;
        playState = 2;
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setOnPageChangeListener(this);
        ll_point_container = (LinearLayout) findViewById(R.id.ll_point_container);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
//设置滚动速度
        viewpager.setSpeed(0);
    }

    /**
     * 根据站点选择url，初始化数据
     */
    private void initData(int num) {
        // Clearing before refilling makes a tab switch replace the shown images instead of adding
        // to them. num only matters for types "0" and "1", and a num outside that type's range
        // leaves both lists empty.
        dateLists.clear();
        urlLists.clear();
        if ("0".equals(type)) {
            tlBottomTab.setVisibility(View.VISIBLE);
            if (num == 0) {
                dateLists.addAll(hnzzimgDates);
                urlLists.addAll(hnzzimgUrls);
            } else if (num == 1) {
                dateLists.addAll(hnlsimgDates);
                urlLists.addAll(hnlsimgUrls);
            } else if (num == 2) {
                dateLists.addAll(hnnyimgDates);
                urlLists.addAll(hnnyimgUrls);
            }
        } else if ("1".equals(type)) {
            tlBottomTab.setVisibility(View.VISIBLE);
            if (num == 3) {
                dateLists.addAll(hbxtimgDates);
                urlLists.addAll(hbxtimgUrls);
            } else if (num == 4) {
                dateLists.addAll(hbjhimgDates);
                urlLists.addAll(hbjhimgUrls);
            }
        } else if ("2".equals(type)) {
            tlBottomTab.setVisibility(View.GONE);
            dateLists.addAll(sximgDates);
            urlLists.addAll(sxjhimgUrls);
        } else {
            tlBottomTab.setVisibility(View.GONE);
            dateLists.addAll(hbimgDates);
            urlLists.addAll(hbimgUrls);
        }


        // Both lists are reversed together so each pair stays aligned. For example, dates [a, b,
        // c] become [c, b, a] and the URLs follow in the same order.
        Collections.reverse(dateLists);
        Collections.reverse(urlLists);

        //设置progressBar的最大值
        progressBar.setMax(urlLists.size());

        //给imageViewList填充数据
        imageViewList = new ArrayList<>();
        ll_point_container.removeAllViews();// 移除所有的指示灯图片；当重新修改数据的时候，把之前的清理掉
        for (int i = 0; i < dateLists.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide loads each URL asynchronously, so the view may be blank until its image
            // arrives.
            Glide.with(this).load(urlLists.get(i)).dontAnimate().into(iv);
            imageViewList.add(iv);


            //动态设置指示灯
            View point = new View(this);
            point.setBackgroundResource(R.drawable.selector_bg_point);// 使用选择器完成指示灯按钮的效果
            // LayoutParams sizes are in pixels, so each dot is 10 by 10 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(10, 10);// 指定指示灯的宽高尺寸

            // Only dots after the first get a left margin, which places the dots 10 px apart.
            if (i != 0) {
                params.leftMargin = 10;
            }


            point.setEnabled(false); // 默认设置所有的指示灯都是未选中状态
            // 然后在ll_point_container容器中要按需求创建N(N = imageViewList.size())个指示灯
            ll_point_container.addView(point, params);

            // The adapter is attached only after the last image has been added. With an empty list
            // it is never attached, and the previous adapter is removed below.
            if (i == dateLists.size() - 1) {

                initAdapter();

            }

        }
        if (dateLists.isEmpty()) {
            viewPager.setAdapter(null);
        }
    }

    /**
     * Requires at least one image, because it reads dot 0 and dateLists.get(0); initData only
     * calls it after adding the last entry.
     */
    private void initAdapter() {
        // 默认让第0个指示灯显示高亮（可见高亮）
        ll_point_container.getChildAt(0).setEnabled(true);
        // 默认情况下pager描述信息也请设置为第0个描述信息
        tv_desc.setText(dateLists.get(0));
        // Reset because the dot row was rebuilt, so the old index may not exist in it.
        previousSelectedPosition = 0;
        // 给ViewPager添加Adapter
        viewPager.setAdapter(new MyAdapter());

        int item = Integer.MAX_VALUE / 2 % imageViewList.size();

        // 设置viewPager的默认item为一个很大的位置，让用户看不到边界
        viewPager.setCurrentItem(5000000);
    }

    /**
     * Reached through the binder's listeners on the share and return containers.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_onekeyshare:
                showShare();
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }


    //当前点击并滑动后显示的那张图片触发的事件，滑动到第几页回调的方法
    @Override
    public void onPageSelected(int position) {
        System.out.println("onPageSelected: " + position);
        // Converts the virtual page number to an image index. For example, page 5000001 with 3
        // images gives 0, so the caption is dateLists[0] and the progress is 1.
        position = position % imageViewList.size();//防止数组越界
        tv_desc.setText(dateLists.get(position));
        progressBar.setProgress(position + 1);
        // 改变高亮的指示灯 （原来高亮的设置为低亮度，然后把指定position设置为高亮）
        ll_point_container.getChildAt(previousSelectedPosition).setEnabled(false);
        ll_point_container.getChildAt(position).setEnabled(true);
        previousSelectedPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    //页面滑动状态变化时的事件回调
    @Override
    public void onPageScrollStateChanged(int state) {
    }


    //由于线程中直接操作UI空间会报错，所以把操作UI组件的代码封装到一个Runnable中，
// 然后通过runOnUiThread将其发送到UI线程中执行。
    class PlayThread extends Thread {
        /**
         * Both flags are written from the Control thread, so they are volatile.
         */
        private volatile boolean isStop = false;
        private volatile boolean isSleep = true;

        @Override
        public void run() {
            // isStop is set from another thread, so it is volatile and this loop sees the change.
            while (!isStop) {//不管切不切换，反正就是继续展示图片
                try {
                    //切换图片的时间间隔
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // While paused, the loop just sleeps again and shows no images.
                if (isSleep) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else {
                    System.out.println("Thread: " + currentThread().getName() + " 运行中.");
                    try {
                        // The page change must run on the UI thread, so it is posted there; this
                        // thread only supplies the timing.
                        runOnUiThread(new Runnable() {//runOnUiThread：当前要执行的方法，一定是UI线程
                            @Override
                            public void run() {
                                System.out.println("设置当前位置: " + viewPager.getCurrentItem());
                                //让切换一直往下走
                                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                Log.e("张三", "当前页数：" + viewPager.getCurrentItem());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after Control has set isStop.
            System.out.println("Thread: " + currentThread().getName() + " 结束.");
        }

        public void setSleep(boolean sleep) {
            isSleep = sleep;
        }

        public void setStop(boolean stop) {
            isStop = stop;
        }
    }

    //根据播放状态控制播放线程的控制线程
    class Control extends Thread {
        private PlayThread playThread;

        public Control(PlayThread playThread) {
            this.playThread = playThread;
        }

        @Override
        public void run() {
            // This is a busy loop with no sleep; it rewrites the play thread's flags continuously
            // until playState becomes 2.
            while (true) {
                if (playState == 0) {
                    playThread.setSleep(false);//启动
                } else if (playState == 1) {
                    playThread.setSleep(true);//睡眠，线程睡眠但切换时间还在运行
                } else if (playState == 2) {
                    // The stop flag is set once before the loop exits, so this thread ends after
                    // that single write.
                    playThread.setStop(true);//线程等待死亡。
                    break;

                }
            }
        }
    }

    /**
     * ViewPager的适配器类
     */
    class MyAdapter extends PagerAdapter {


        /**
         * Reuses the prebuilt ImageView for the image index unless that view is already on screen.
         * With 2 images, pages 5000000 and 5000002 both map to index 0, so the second page gets a
         * fresh view that loads the same URL.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            System.out.println("instantiateItem初始化: " + position);
            position = position % imageViewList.size();
            ImageView iv = imageViewList.get(position);
            if (iv.getParent() != null) {
                iv = new ImageView(ImagePlaysActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(ImagePlaysActivity.this).load(urlLists.get(position)).dontAnimate().into(iv);
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object arg2) {
            System.out.println("destroyItem销毁: " + position);
            container.removeView((View) arg2);
        }

        @Override
        public int getCount() {
            // Makes the pager's page count effectively endless; every position is reduced with the
            // modulo before it is used.
            return Integer.MAX_VALUE;//写这个代表网络上的图片会一直无限循环
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;  //固定写法
        }

    }

    /**
     * 获取网络上的图片
     */
    private Bitmap getImageFromNet(String url) {
        //使用HttpURLConnection获取网络上的图片
        HttpURLConnection conn = null;
        try {
            //建立http连接
            URL mURL = new URL(url);
            conn = (HttpURLConnection) mURL.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.connect();
            int responseCode = conn.getResponseCode();
            //响应成功
            if (responseCode == HttpURLConnection.HTTP_OK) {
                //获取输入流
                InputStream inputStream = conn.getInputStream();
                // The stream is fully decoded before the finally block disconnects, so the bitmap
                // returned is already complete.
                Bitmap mBitmap = BitmapFactory.decodeStream(inputStream);
                return mBitmap;
            } else {
                Log.d("zs--", "访问失败===" + "responseCode：" + responseCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //为防止内存泄漏，记得关闭连接
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Once installed, this touch listener returns true for every event, so the pager itself no
     * longer receives touches.
     */
    public void before(View view) {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下(一个按下与弹起算一次操作)
                    Toast.makeText(ImagePlaysActivity.this, "点击了", Toast.LENGTH_SHORT).show();
                }
                return true;//消费触摸事件
            }
        });

        Log.e("张三", "上一张");
        // Stepping back one page is safe near the start page, because the modulo maps any page
        // number to a valid image.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    public void play(View view) {
        // Toggles between playing (0) and paused (1), and the button text names the next action.
        // Once playState is 2, this does nothing.
        if (playState == 0) {
            Log.e("张三", "暂停");
            btnPlayStop.setText("播放");
            //通知执行设置暂停指令
            playState = 1;
        } else if (playState == 1) {
            Log.e("张三", "播放");
            btnPlayStop.setText("暂停");
            playState = 0;
        }
    }

    public void stop(View view) {
        Log.e("张三", "暂停");
        // Sets the same pause state that play uses; only onDestroy moves playState to 2.
        playState = 1;
    }

    public void next(View view) {
        Log.e("张三", "下一张");
        // The same one-page step the play thread takes, run directly on the UI thread.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

}
