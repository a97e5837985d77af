/*
 * Gathers the app's fixed strings in one place: folders on external storage, the keys that screens
 * use to pass and store values, and the web service addresses they call. The two paths are
 * computed once, when the class first loads, by joining the external storage directory with a
 * fixed folder name. Everything else is a literal. Key and Url are nested classes used only as
 * namespaces, read as Contants.Key.NAME or Contants.Url.NAME without creating an instance. Many
 * Url entries end with a parameter name and '=', so the calling code must append that value before
 * it sends the request.
 */
package com.garvero.qxyts.utils;

import android.os.Environment;

/**
 * 类的用途: 应用程序常量类
 */

public class Contants {
    /**
     * Folder name under external storage. It is private and only feeds ROOT_PATH, so renaming it
     * moves both paths and leaves any files written under the old folder behind.
     */
    private static final String root = "qxyt";
    /**
     * This calls Environment during class initialization, so it is not a compile-time constant,
     * and its value stays fixed for the life of the process. For example, if the external storage
     * path is /storage/emulated/0, this becomes /storage/emulated/0/qxyt.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/" + root;
    /**
     * Built from ROOT_PATH, so with the example above it is /storage/emulated/0/qxyt/download.
     * Nothing in this class creates the folder, so code that writes here has to make sure it
     * exists.
     */
    public static final String DOWNLOAD_PATH = ROOT_PATH + "/download"; //app下载路径

    //界面key
    public class Key {
        /**
         * Each constant here is a string literal, so Java inlines its value into every class that
         * reads it, and callers use the string value as the key, not the field name. The values in
         * Key are all different from one another, which keeps two fields from reading or
         * overwriting the same entry. A new key needs a value that is not already listed.
         */
        public static final String PASSWORD = "password"; //登录密码
        public static final String STATIONID = "stationid";
        public static final String STATIONIDS = "stationids";
        public static final String FIRST_URL = "first_url";
        public static final String CITY_TITLE = "city_title";
        public static final String CITY_NAME = "city_name";
        public static final String CITY_CODE = "city_code";
        public static final String CITY_LOCATION = "city_location";
        public static final String DISATER_LOCATION = "disater_location";
        public static final String CITY_CODES = "city_codes";
        public static final String RAIN_STATION_ID = "rain_station_id";
        public static final String STATION_NAME = "station_name";
        /**
         * Callers see only the value "city_disdrict", so code that writes this key as text, rather
         * than through the field, has to use exactly that spelling.
         */
        public static final String CITY_DISTRICT = "city_disdrict";
        public static final String RAIN_CITY_NAME = "rain_city_name";
        public static final String DISATER_DATE = "disater_date";
        public static final String DISATER_TYPE = "disater_type";
        public static final String DISATER_DESC = "disater_desc";
        public static final String DISATER_PIC = "disater_pic";
        public static final String IMAGE_KEY = "image_key";
        public static final String PDF_KEY = "pdf_key";
        public static final String HOME_IMAGE_URL = "home_image_url";
        public static final String HOME_IMAGE_WEB_URL = "home_image_web_url";
        public static final String IMAGE_TITLE_KEY = "image_title_key";
        public static final String IMAGE_DATE_KEY = "image_date_key";
        public static final String IMAGE_DATE_LIST_KEY = "image_date_list_key";
        public static final String IMAGE_URL_LIST_KEY = "image_url_list_key";

        public static final String CITY_SETTING_NAME = "city_setting_name";
        public static final String OLD_CITY_CODES = "old_city_codes";
        public static final String IS_SETTING_CITY = "is_setting_city";
        public static final String CITY_NAMES = "city_names";
        public static final String UPDATA_TIME = "updata_time";//最近一次更新时间
        //首页
        public static final String TABPOSITION = "tabposition"; //fragment位置
        public static final String DOWNLOADURL = "downloadurl";//版本升级URL
        public static final String ISNEWVERSION = "isnewversion";//是否是新版本
        public static final String VERSIONMESSAGE = "versionmessage";//版本升级信息
        /**
         * The values "newversion" and "isnewversion" differ only by a prefix, so when reading or
         * writing version data, check that the field matches the value you mean.
         */
        public static final String NEWVERSIONNAME = "newversion";//版本号
        public static final String CAMERAPATH = "camerapath";//相机拍摄照片路径
        //天气
        public static final String AQI = "aqi";
        public static final String Y = "y";
        public static final String YS = "y_s";
        public static final String PRECIPITATION = "precipitation"; //降雨量
        public static final String PM25 = "pm25";//PM25
        public static final String RELHUMIDITY = "relhumidity";//相对湿度
        public static final String VISIBILITY = "visibility";//  能见度
        public static final String STATIONPRESS = "stationpress";//  气压
        public static final String WIND_VELOCITY = "wind_velocity";//  风速
        public static final String TEMPERATURE = "temperature";//  温度
    }

    //http地址
    public class Url {
        //获取城市code
        public static final String URL_HOME_PAGER_GET_CITYCODE = "http://203.0.113.10:12121/hnqxjson/pStation/pStationGetStations.hd?option=2&stationCategory=100";
        //获取单站天气数据
        public static final String URL_HOME_PAGER_GET_INFO = "http://203.0.113.10:12121/hnqxjson/allElementValue/getAllElementValueOnStationFlag.hd?option=2&stationFlag=";
        //首页通过城市code获取24H温湿度
        public static final String URL_HOME_PAGER_BY_CITYCODE_GET_INFO_10 = "http://203.0.113.10:12121/hnqxapi/api/Get_AllElementValue10_On_StationFlag?token=API_TOKEN_PLACEHOLDER&dataType=111-103-137&StationNum=";
        //首页通过经纬度获取24H温湿度
        public static final String URL_HOME_PAGER_GET_INFO_10 = "http://203.0.113.10:12121/hnqxapi/api/Get_ALLElementvalue_On_Position_XY?token=API_TOKEN_PLACEHOLDER&dataType=111-103-138&latitude=";
        //通过城市code获取未来7天气象数据
        public static final String URL_HOME_PAGER_BY_CITYCODE_GET_INFO_SEVEN_DAY = "http://203.0.113.10:12121/hnqxapi/api/Get_Content_On_CityCode?token=API_TOKEN_PLACEHOLDER&CityCode=";
        //首页省和郑州气象服务图.气象云图
        public static final String URL_HOME_PAGER_GET_WEATHER__PROVINCE = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=2-1-1&cityCode=1";
        /**
         * Identical to URL_HOME_PAGER_GET_WEATHER__PROVINCE except for the dataType value. Like
         * that entry, it is complete as written and is sent without appending anything.
         */
        public static final String URL_HOME_PAGER_GET_WEATHER__ZZ = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=2-1-2&cityCode=1";
        //首页气象指数
        public static final String URL_HOME_PAGER_GET_WIND__TOP = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-4";
        /**
         * Unlike the token-based entries around it, this one calls the qxHisSqlInter service and
         * ends with beginTime=. The caller must append a start time in the format that service
         * accepts before the request is complete.
         */
        public static final String URL_HOME_PAGER_GET_HUMIDITY__TOP = "http://203.0.113.10:12121/hnqxjson/qxHisSqlInter/findHisDataSetOnDataType.hd?dataType=1-3-1042&cityCode=HN&beginTime=";
        public static final String URL_HOME_PAGER_GET_VISIBILITY__TOP = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-3";
        /**
         * Same form as URL_HOME_PAGER_GET_HUMIDITY__TOP with a different dataType, and it too
         * needs a begin time appended.
         */
        public static final String URL_HOME_PAGER_GET_PRESSURE__TOP = "http://203.0.113.10:12121/hnqxjson/qxHisSqlInter/findHisDataSetOnDataType.hd?dataType=1-3-1043&cityCode=HN&beginTime=";
        public static final String URL_HOME_PAGER_GET_RAINFALL_TOP = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-1";
        /**
         * The other query keys are fixed, and the string stops at cityCode=, so the caller appends
         * the city code.
         */
        public static final String URL_HOME_PAGER_GET_MAX_MIN_TEMP_DATE = "http://203.0.113.10:12121/hnqxjson/qxHisSqlInter/findHisDataSetOnDataType.hd?dataType=1-3-2001&cityCode=";
        public static final String URL_HOME_PAGER_GET_TEMP_MAX_TOP = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-200";
        public static final String URL_HOME_PAGER_GET_TEMP_MIN_TOP = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-210";
        //首页预警信息
        public static final String URL_HOME_PAGER_GET_WARNING_INFO = "http://203.0.113.11:10525/hnqxjson/pWarn/pGetWarn.hd?option=9002&cityCode=";
        //首页监测站信息
        public static final String URL_HOME_PAGER_GET_HOUR_DATA = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=6&dataType=111-103-122&StationNum=";
        /**
         * Same as URL_HOME_PAGER_GET_HOUR_DATA except for the dataType. Both ask for count=6 and
         * need the station number appended after StationNum=.
         */
        public static final String URL_HOME_PAGER_GET_MINUTE_DATA = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=6&dataType=111-103-121&StationNum=";
        //首页获取版本更新信息
        public static final String URL_HOME_PAGER_GET_VERSION_INFO = "http://www.station-portal.example/tx/versionInfo.json";
        //气象服务信息----单站逐时数据
        public static final String URL_RAIN_24_HOUR_GET = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=6&dataType=111-103-111&StationNum=";
        /**
         * Like URL_RAIN_24_HOUR_GET, the query fixes count=6 and leaves StationNum= for the caller
         * to fill in. Only the dataType separates the two.
         */
        public static final String URL_TEMP_24_HOUR_GET = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=6&dataType=111-103-112&StationNum=";
        /**
         * This entry requests a count of 24, while the neighbouring single-station entries request
         * 6, so code reading its results must not assume six records.
         */
        public static final String URL_VISIBILITY_24_HOUR_GET = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=24&dataType=111-103-114&StationNum=";
        public static final String URL_WIND_24_HOUR_GET = "http://203.0.113.10:12121/hnqxapi/api/Get_HourDataSet_On_StationID?token=API_TOKEN_PLACEHOLDER&count=6&dataType=111-103-115&StationNum=";
        /**
         * Complete as written: the dataType is fixed in the string, so nothing is appended, unlike
         * the single-station entries above it.
         */
        public static final String URL_LIVE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-116-301";
        //气象服务信息---highStandardGrainField
        public static final String URL_HIGH_STANDARD_GRAIN_FIELD = "http://203.0.113.10:12121/hnqxapi/api/P_Station_GetStations_On_cityCode?token=API_TOKEN_PLACEHOLDER&Category=101&CityCode=HN&dataType=131-101-102";
        //气象服务信息---按dataType获取数据集
        public static final String URL_MPISTURIZE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=";
        //决策服务列表url
        public static final String URL_DECISION_SERVER_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=2&dataType=";
        //决策服务----临近预报
        public static final String URL_SHORT_IMPENDING_FORECAST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=";
        //决策服务----精准服务---AQI指数的内容的预测折线图
        public static final String URL_DAQI_SIX = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&dataType=111-103-112&CityCode=";
        //决策服务----气象情报
        public static final String URL_SMOG_PICTURE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-101-6";
        /**
         * Differs from URL_SMOG_PICTURE only by dataType. The next two fields follow the same
         * pattern, and each is a complete URL that needs nothing appended.
         */
        public static final String URL_AQI_PICTURE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-116-111";
        public static final String URL_KAIFENGRAIN = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=103-117-501";
        public static final String URL_KAIFENGOTHER = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=103-117-502";
        //短临服务一短临预报
        public static final String URL_AOD_PICTURE = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataUrlOnDataType.hd?dataType=1-1-7&cityCode=1";
        //季节服务
        public static final String URL_WINTER_RAINFALL_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-191";
        /**
         * Calls Get_HisDataSet_On_DataType rather than the Get_DataSet_On_DataType used by
         * URL_WINTER_RAINFALL_LIST, and the dataType also differs.
         */
        public static final String URL_WINTER_RAINFALL_LIST_LISHI = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-192";
        /**
         * Complete URL with CityCode fixed to HN, so nothing is appended.
         */
        public static final String URL_RAINFALL_LIST_LISHI = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-131";
        /**
         * Holds exactly the same string as URL_HOME_PAGER_GET_RAINFALL_TOP. They are separate
         * fields, so changing the address means editing both.
         */
        public static final String URL_RAINFALL_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-1";
        /**
         * Same string as URL_HOME_PAGER_GET_VISIBILITY__TOP, so keep the two in step when either
         * one changes.
         */
        public static final String URL_VISIBIBLE_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-3";
        /**
         * Same string as URL_HOME_PAGER_GET_TEMP_MAX_TOP, with the same need to edit both
         * together.
         */
        public static final String URL_MAX_TEMP_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-200";
        /**
         * Same string as URL_HOME_PAGER_GET_TEMP_MIN_TOP, as with the three fields above.
         */
        public static final String URL_MIN_TEMP_LIST = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-210";

        /**
         * Uses Get_DataUrl_On_DataType with count=6, while URL_VISIBIBLE_LIST uses
         * Get_DataSet_On_DataType, so the two reach different endpoints of the same service.
         */
        public static final String URL_VISIBIBLE_PICTURE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-116-580";
        //MaxTemp地面气温服务界面
        public static final String URL_MAX_TEMP_PICTURE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-116-577";
        //MinTemp地面气温服务界面
        public static final String URL_MIN_TEMP_PICTURE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=6&dataType=101-116-578";
        //灾害上报
        public static final String URL_DISASTER_GET_REPORT = "http://203.0.113.10:12121/hnqxapi/api/Disaster_Insert_On_UserId?token=API_TOKEN_PLACEHOLDER&insertTime=";
        //灾害查询
        public static final String URL_DISASTER_GET_DATA = "http://203.0.113.10:12121/hnqxapi/api/Disaster_Select_On_Inserttime?token=API_TOKEN_PLACEHOLDER";
        //应急信息
        public static final String URL_EMERGENCY_INFO = "http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=103&stationFlag=HNZZ&dataTime=";
        //应急信息(HNSQ站点)
        public static final String URL_EMERGENCY_SQINFO = "http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=103&stationFlag=HNSQ&dataTime=";
        //获取大华视频的用户名和密码
        public static final String URL_DAHUA_VIDEO_USER_PASSWORD = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HNZZ&dataType=111-101-108";
        //获取当前消息
        public static final String URL_GET_MESSAGE = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HN&dataType=111-103-114";
        //获取河流水位信息
        public static final String URL_SHUI_LAO = "http://203.0.113.14:19970/baseInfo/bizStaInfo/api/striver/bypage?page=1&limit=300";
        //雷达监测
        public static final String URL_RADAR_MONITOR1 = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-330&cityCode=HNZZ";
        /**
         * Same as URL_RADAR_MONITOR1 except for the dataType. Like it, this entry calls the
         * hnqxjson service with no token parameter and is used as is; the next field is the third
         * of the set.
         */
        public static final String URL_RADAR_MONITOR2 = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-331&cityCode=HNZZ";
        public static final String URL_RADAR_MONITOR3 = "http://203.0.113.10:12121/hnqxjson/QxSqlInter/findDataSetOnDataType.hd?dataType=1-3-332&cityCode=HNZZ";
        /**
         * Fixes count=1 and ends with dataType=, so the caller picks the data set by appending its
         * dataType code.
         */
        public static final String URL_WIND = "http://203.0.113.10:12121/hnqxapi/api/Get_DataUrl_On_DataType?token=API_TOKEN_PLACEHOLDER&count=1&dataType=";
        //酒店气象服务所需接口
        public final static String HOTEL_WEATHER = "http://203.0.113.11:10525/hnqxjson/allElementValue/getAllElementValue10OnStationFlag.hd?option=120&stationFlag=HNZZ&dataTime=";
        //视频
        public final static String ZHIBO = "http://203.0.113.12/rest/QxjRestService/getLiveList/10001";
        /**
         * Unlike ZHIBO, which has a trailing path segment, this address ends at the method name
         * and carries no query string.
         */
        public final static String DIANBO = "http://203.0.113.12/rest/QxjRestService/getVideoList";
        //三维VR全景
        public final static String THREE_DIMENSIONAL = "https://720yun.com/t/9f5jer4vzu3?scene_id=15506312";
        //雨情统计查询: 夏季雨情查询(常规)URL
        public final static String RAIN_INQURE_SUMMER = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=";
        //雨情统计查询: 冬季雨情查询URL
        public final static String RAIN_INQURE_WINTER = "http://203.0.113.10:12121/hnqxapi/api/Get_HisDataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=";
        //雨情统计查询: 单站雨情查询URL
        public final static String RAIN_STATION = "http://www.station-portal.example/tianxiang/weaPhone/singleStaRain.html?cityCode=";
        //雨情统计查询: 雨情查询URL
        public final static String RAIN_CITY = "http://www.station-portal.example/tianxiang/weaPhone/Rain.html?cityCode=";
        //水利信息
        public final static String WATER_CONSERVANCY = "http://203.0.113.10:12121/hnqxapi/api/Get_DataSet_On_DataType?token=API_TOKEN_PLACEHOLDER&CityCode=HNZZ&dataType=121-108-118";
        //雷达地图页面
        public final static String STREAMING = "http://203.0.113.15:8000/img/qxbs/HNQX/radarOnMapphone.html";
        //三级雷电预报
        public final static String THREE_LIGHT = "http://203.0.113.13:9001/rest/THUNDERTODAY/query/province='河南省' and dateTime>to_date('2019-04-24 12:00:00','yyyy-mm-dd hh24:mi:ss')";
    }
}
