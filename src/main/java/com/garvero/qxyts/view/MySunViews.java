/*
 * Draws a day-progress dial: a dashed upper semicircle over a baseline, a sun icon riding the arc
 * by how far the current time lies between a start and an end time, and weather, temperature and
 * time labels around it. setTimes turns the three "hour:minute" times into minute spans, maps the
 * elapsed share to an angle from 0 (left end) to 180 degrees (right end) and animates
 * mCurrentAngle there over three seconds. Each animation frame recomputes the icon's corner in
 * invalidateView and redraws. All drawing is positioned from mWidth, the display width read in
 * onMeasure, and from mRadius and the dp margins set in initView.
 */
package com.garvero.qxyts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.garvero.qxyts.R;
import com.garvero.qxyts.utils.DisplayUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The SunView
 *
 */
public class MySunViews extends View {

    private Paint linePaint;
    /**
     * Paint for the weather label and temperature range at 18dp; tempPaint draws the 42dp
     * temperature. Both get their size and colour in drawSemicircle, not at construction.
     */
    private Paint other;
    private Paint tempPaint;

    /**
     * Colour of the dashed arc, read from the styleable in initView, white by default.
     */
    private int mCircleColor;
    // The textPaint font color The default settings to white
    private int mFontColor;
    // Radius of the circle
    private int mRadius;


    private Paint mPaint;
    private Paint textPaint;

    /**
     * Whole display width in pixels, taken in onMeasure rather than from the measure spec; the
     * arc's centre line is mWidth / 2 minus margin.
     */
    private int mWidth;

    private RectF mRectF;

    private WindowManager wm;

    /**
     * Overwritten with 20dp in pixels by initView, so the plain 20 only holds until then.
     */
    private int marginTop=20;

    /**
     * 20dp in pixels; the arc, sun and temperature are shifted left of the display centre by this
     * much, and the baseline runs one margin past both ends of the arc.
     */
    private int margin;

    /**
     * Top-left corner of the sun icon, recomputed from mCurrentAngle in onMeasure and
     * invalidateView so that the icon's centre sits on the arc.
     */
    private float positionX;
    private float positionY;

    private Bitmap mSunIcon;

    private int sunWidth;
    private int sunHeight;

    private float mFontSize;

    /**
     * setTimes needs each time as a non-null "hour:minute" string because calculateTime reads the
     * part after the colon; only drawFont copes with the empty defaults.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    private String mCurrentTime = "";
    private String mTemp = "";
    private String mWeather = "";
    private String mTempRange = "";
    // Current angle
    private float mCurrentAngle;
    //Total time define the total number of minutes
    private float mTotalMinute;
    //Need to time define the total number of minutes
    private float mNeedMinute;
    // % define the time occupies
    private float mPercentage;

    /**
     * Size of the weather icon, 22dp by 18dp in pixels; every weather bitmap is scaled to it
     * whatever its own proportions.
     */
    private int weatherWidth;
    private int weatherHeight;

    /**
     * The one- and two-argument constructors chain into this one, so initView runs on every
     * construction path.
     */
    public MySunViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public MySunViews(Context context) {
        this(context, null);
    }

    public MySunViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * 画笔工具
     */
    private DashPathEffect mDashPathEffect = new DashPathEffect(new float[]{6, 12}, 0);

    /**
     * Reads the styleable colours and radius, builds the five anti-aliased paints, converts the
     * fixed margins and icon sizes from dp to pixels and scales the sun bitmap once; the weather
     * icon is decoded at draw time instead because it depends on mWeather.
     */
    private void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MySunViews);
        mCircleColor = ta.getColor(0, getContext().getResources().getColor(R.color.white));
        mFontColor = ta.getColor(2, getContext().getResources().getColor(R.color.white));
        // The styleable value is read as a dp count and converted once here; the default is also
        // a dp count.
        mRadius = ta.getInteger(1, 120);
        mRadius = DisplayUtils.dp2px(getContext(), mRadius);
        ta.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        other = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Only the arc paint is dashed: 6 px drawn, 12 px skipped, repeating.
        mPaint.setPathEffect(mDashPathEffect);

        // At the outset of the position of the sun view
        margin =DisplayUtils.dp2px(getContext(), 20);
        marginTop = DisplayUtils.dp2px(getContext(), 20);

        // The width of the sun view
        sunWidth = DisplayUtils.dp2px(getContext(), 33);
        sunHeight = DisplayUtils.dp2px(getContext(), 27);
        // The sun bitmap is scaled once to 33dp by 27dp; resizeBitmap passes on null if the decode
        // yields null.
        mSunIcon = resizeBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.sunny_day), sunWidth, sunHeight);

        //weather
        weatherWidth = DisplayUtils.dp2px(getContext(), 22);
        weatherHeight = DisplayUtils.dp2px(getContext(), 18);
    }

    /**
     * @param startTime    time
     * @param endTime      dusk 时间
     * @param time         Now time
     * @param temp     temprature
     * @param weather    weather
     * @param tempRange temp range
     */
    public void setTimes(String startTime, String endTime, String time, String temp, String weather, String tempRange) {
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mCurrentTime = time;
        this.mTemp = temp;
        this.mWeather = weather;
        this.mTempRange = tempRange;

        // Both spans are counted from the start time, so their ratio is the share of the day gone;
        // start 07:00, end 18:51 and now 13:00 give 711 and 360 minutes.
        mTotalMinute = this.calculateTime(this.mStartTime, this.mEndTime);
        mNeedMinute = this.calculateTime(this.mStartTime, this.mCurrentTime);
        // After the end time the sun rests at the right end (180) and before the start time at the
        // left end (0).
        if (mNeedMinute > mTotalMinute) {
            mCurrentAngle = 180;
        } else {
            if (mNeedMinute < 0) {
                mCurrentAngle = 0;
            } else {
                // The ratio goes through a two-decimal string: 360 / 711 = 0.5063 becomes "0.51",
                // so the angle is 0.51 * 180 = 91.8 degrees; a zero span with the current time
                // equal to the start gives 0.
                mPercentage = Float.parseFloat(this.formatTime(mTotalMinute, mNeedMinute));
                this.mCurrentAngle = mPercentage * 180;
            }
        }

        // The sweep always begins at 0, so each call moves the sun from the left end again over
        // 3000 ms.
        this.setAnimation(0, mCurrentAngle, 3000);
    }

    /**
     * Stores the text only; nothing is redrawn until the next invalidate and the sun angle stays
     * as it is.
     */
    public void setTemp(String temp) {
        mTemp = temp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getDefaultDisplay().getWidth() is the full display width, not the width this view was
        // measured to.
        mWidth = wm.getDefaultDisplay().getWidth();
        //The sun's position at the current angle
        positionX = mWidth / 2 - (float) (mRadius * Math.cos(mCurrentAngle * Math.PI / 180)) - margin - sunWidth / 2;
        positionY = (float) mRadius - (float) (mRadius * Math.sin(mCurrentAngle * Math.PI / 180)) + marginTop - sunHeight / 2;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, mWidth / 2 - mRadius,marginTop, mWidth / 2 + mRadius, mRadius + marginTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Arc and baseline are drawn first so the sun and labels paint over them; drawSemicircle
        // also sets the text sizes that drawSunPosition and drawFont measure with.
        drawSemicircle(canvas);
        canvas.save();
        drawSunPosition(canvas);
        drawFont(canvas);
        super.onDraw(canvas);
    }


    /**
     * Draw semicircle
     *
     * @param canvas
     */
    private void drawSemicircle(Canvas canvas) {
        // A square of side 2 * mRadius whose centre is margin left of the display centre and
        // mRadius below marginTop; the arc is the top half of its inscribed circle.
        mRectF = new RectF(mWidth / 2 - mRadius - margin, marginTop, mWidth / 2 + mRadius - margin, marginTop + mRadius * 2);

        // Set paint properties
        mPaint.setStyle(Paint.Style.STROKE);// Only draw frame
        mPaint.setStrokeWidth(3);
        mPaint.setDither(true);
        mPaint.setColor(mCircleColor);

        // Set paint linePaint properties
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(4);
        linePaint.setDither(true);
        linePaint.setColor(getResources().getColor(R.color.hui));

        // Set paint other properties
        other.setStyle(Paint.Style.STROKE);
        other.setDither(true);
        other.setColor(mFontColor);
        int textY = DisplayUtils.dp2px(getContext(),18);
        other.setTextSize(textY);

        // Set paint tempPaint properties
        tempPaint.setStyle(Paint.Style.STROKE);
        // Only draw frame
        tempPaint.setDither(true);
        tempPaint.setColor(mFontColor);
        int temp = DisplayUtils.dp2px(getContext(),42);
        tempPaint.setTextSize(temp);
        // The temperature ends up in orange1, the later of the two colours set.
        tempPaint.setColor(getResources().getColor(R.color.orange1));

        //draw the base line
        canvas.drawLine(mWidth / 2 - mRadius - (margin * 2), mRadius + marginTop, mWidth / 2 + mRadius, mRadius + marginTop, linePaint);

        //Draw the upper half of the dashed circle
        canvas.drawArc(mRectF, 180, 180, false, mPaint);
    }

    /**
     * The sun position
     *
     * @param canvas
     */
    private void drawSunPosition(Canvas canvas) {
        canvas.drawBitmap(mSunIcon, positionX, positionY, mPaint);
        //weather
        Bitmap weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sunny_day);
        if ("晴".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sunny_day);
        } else if ("多云".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.partly_cloudy);
        } else if ("阴".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.cloudy_day);
        } else if ("阵雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.partly_cloudy);
        } else if ("雷阵雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.thunder_shower);
        } else if ("雷阵雨伴冰雹".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.shower_hail);
        } else if ("雨夹雪".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sleet);
        } else if ("小雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.light_rain);
        } else if ("中雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.rain);
        } else if ("大雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.heavy_rain);
        } else if ("暴雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.rainstorm);
        } else if ("大暴雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.heavy_rainstorm);
        } else if ("特大暴雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.extra_heavy_rainstorm);
        } else if ("小雪".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.light_snow);
        } else if ("中雪".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.snow);
        } else if ("大雪".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.heavy_snow);
        } else if ("暴雪".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.blizzard);
        } else if ("雾".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.fog);
        } else if ("冻雨".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.frozen_rain);
        } else if ("沙尘暴".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.sandstorm);
        } else if ("扬尘".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.dust);
        } else if ("强沙尘暴".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.strong_sandstorm);
        } else if ("霾".equals(mWeather)) {
            weatherResizedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.haze);
        }
        // Its right edge sits 5 px left of the weather text, which ends 10 px left of the arc's
        // centre line, and its bottom lies 5 px below that text's baseline; these offsets are raw
        // pixels, not dp.
        weatherResizedBitmap = resizeBitmap(weatherResizedBitmap, weatherWidth, weatherHeight);
        canvas.drawBitmap(weatherResizedBitmap, mWidth / 2 - MySunViews.getTextWidth(other, mWeather) - margin - 10 - 5 - weatherWidth, mRadius + marginTop - 20 - weatherHeight + 5, mPaint);
    }

    /**
     * Draw text
     *
     * @param canvas
     */
    private void drawFont(Canvas canvas) {

        // Set paint textPaint properties
        textPaint.setStyle(Paint.Style.STROKE);
        // Only draw frame
        textPaint.setDither(true);
        textPaint.setColor(mFontColor);
        // Time labels are 11dp.
        mFontSize= DisplayUtils.dp2px(getContext(), 11);
        textPaint.setTextSize(mFontSize);

        String strMinute = "";
        String strStart;
        if (!TextUtils.isEmpty(mStartTime)) {
            // Re-pads the minutes to two digits, so "6:5" becomes "6:05"; the hour is left as
            // given and minutes of 10 or more keep the string unchanged. A numeric part after the
            // colon is required.
            String[] startTimes = mStartTime.split(":");
            int minutes = Integer.parseInt(startTimes[1]);
            if (minutes < 10) {
                strStart = startTimes[0] + ":0" + minutes;
            } else {
                strStart = mStartTime;
            }
        } else {
            strStart = "";
        }

        if (!TextUtils.isEmpty(mEndTime)) {
            String[] endTimes = mEndTime.split(":");
            int minutes = Integer.parseInt(endTimes[1]);
            if (minutes < 10) {
                strMinute = endTimes[0] + ":0" + minutes;
            } else {
                strMinute = mEndTime;
            }
        }

        // An empty time leaves only the fixed prefix label.
        String startTime = "清晨" + strStart;
        String endTime = "傍晚" + strMinute;
        // The start label begins at the baseline's left end and the end label is right-aligned to
        // its right end, both one font size plus 8 px below the baseline.
        canvas.drawText(startTime,
                mWidth / 2 - mRadius - (margin * 2),
                mRadius + mFontSize + 8 + marginTop,
                textPaint);
        canvas.drawText(endTime,
                mWidth / 2 + mRadius - MySunViews.getTextWidth(textPaint, endTime),
                mRadius + mFontSize + 8 + marginTop,
                textPaint);
        // The weather text ends 10 px left of the arc's centre line and the temperature range
        // starts 10 px right of it, both 20 px above the baseline.
        canvas.drawText(mWeather, mWidth / 2 - margin - MySunViews.getTextWidth(other, mWeather) - 10, mRadius + marginTop - 20, other);
        canvas.drawText(mTempRange, mWidth / 2 + 10 - margin, mRadius + marginTop - 20, other);
        // centered
        if ("null°".equals(mTemp)) {
            canvas.drawText("0°", mWidth / 2 - MySunViews.getTextWidth(tempPaint, mTemp) / 2 - margin, (mRadius + marginTop) / 2 + marginTop, tempPaint);
        } else {
            canvas.drawText(mTemp, mWidth / 2 - MySunViews.getTextWidth(tempPaint, mTemp) / 2 - margin, (mRadius + marginTop) / 2 + marginTop, tempPaint);
        }
    }

    /**
     * Get the length of the text
     *
     * @param paint
     * @param str   The need to get the text
     * @return The text length
     */
    public static int getTextWidth(Paint paint, String str) {
        // Sums each character's advance rounded up, so the result may exceed the true width by up
        // to one pixel per character: widths 5.2 and 6.1 give 6 + 7 = 13. Null or empty text gives
        // 0.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * Start calculate unit split
     *
     * @param startTime 开始 "07:00"
     * @param endTime   结束 "18:51"
     * @return 分钟
     */
    private float calculateTime(String startTime, String endTime) {
        // End minus start in minutes, as minutes left in the start hour plus whole hours between
        // plus end minutes: "07:00" to "18:51" is 60 + 10 * 60 + 51 = 711, the same as 1131 - 420.
        // An earlier end gives a negative value; nothing wraps past midnight.
        String[] starts = startTime.split(":");
        String[] ends = endTime.split(":");
        float startHour = Float.parseFloat(starts[0]);
        float startMinute = Float.parseFloat(starts[1]);
        float endHour = Float.parseFloat(ends[0]);
        float endMinute = Float.parseFloat(ends[1]);
        float startCycleTimes = 60 - startMinute;
        return startCycleTimes + (endHour - startHour - 1) * 60 + endMinute;
    }

    /**
     * Do zoom picture
     *
     * @param bitmap
     * @param newWidth
     * @param newHeight
     * @return
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // Each axis is scaled on its own to reach the exact target size, so proportions are not
        // kept; the filter flag smooths the result. A null bitmap returns null.
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return null;
    }

    /**
     * Get the time percentage
     *
     * @param total The total minutes
     * @param need  Times in minutes
     * @return %      The time percentage
     */
    private String formatTime(float total, float need) {
        // Returns need / total rounded to two decimals as text; Locale.US symbols keep '.' as the
        // separator so Float.parseFloat in setTimes can read it. A zero total returns "0.00"
        // instead of dividing.
        if (total == 0) {
            return "0.00";
        } else {
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            return df.format(need / total);
        }
    }

    /**
     * Create animation
     *
     * @param start    Beginning angle
     * @param end      Terminating angle
     * @param duration Animation execution time
     */
    private void setAnimation(float start, float end, int duration) {
        // The animator lives only in this local, so every call starts a separate one; each frame
        // writes its value into mCurrentAngle.
        final ValueAnimator valueAnim = ValueAnimator.ofFloat(start, end);
        valueAnim.setDuration(duration);
        valueAnim.setTarget(end);
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentAngle = ((Float) animation.getAnimatedValue());
                //invalidate operation can automatically according to the mCurrentAngle value to change the view
                invalidateView();
            }
        });
        valueAnim.start();
    }


    /**
     * Refresh view
     */
    public void invalidateView() {
        // invalidate only leads to onDraw, not onMeasure, so the sun's corner has to be recomputed
        // here or the icon would stay where the last measure put it.
        positionX = mWidth / 2 - (float) (mRadius * Math.cos(mCurrentAngle * Math.PI / 180)) - margin - sunWidth / 2;
        positionY = (float) mRadius - (float) (mRadius * Math.sin(mCurrentAngle * Math.PI / 180)) + marginTop - sunHeight / 2;

        invalidate();
    }
}
