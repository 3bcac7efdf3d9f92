/*
 * Holds app-wide constants for a survey and work-order client: server base addresses and a list to
 * choose from, option labels for survey forms, key strings for stored user and order values, role
 * identifiers, example-image URLs and server result codes. Almost every member is a static final
 * compile-time constant, so its value is copied into the classes that use it at build time. The
 * exceptions are loginpwd, loginusername and PUBLIC_KEY, which are plain mutable statics shared by
 * the whole process. The nested classes only group names and hold no behaviour.
 */
package com.jalvabex.work.utils;

public class Constant {

    /**
     * These two non-final statics start empty, and any class can overwrite them; every reader sees
     * the last value written, with no synchronization around reads or writes.
     */
    public static String loginpwd = "";
    public static String loginusername = "";
    /*网络请求默认根url*/
    public static final String DEFAULT_URL = "https://pv.partner.example/";
    /**
     * A short key string, not an address; it has no scheme or host and cannot serve as a request
     * root by itself.
     */
    public static final String ROOT_URL = "rooturl";
    /**
     * 隐私政策链接
     */
    public static final String POLICY_URL = "https://www.vendor.example/protocol/app.html";
    /**
     * Aliases POLICY_URL, so both names resolve to the identical string at compile time and change
     * together.
     */
    public static final String POLICY_NAME = POLICY_URL;

    /**
     * The labels are original meter, pole, trees, buildings, wires and other. This array and the
     * others below are final only as references, so any caller can still overwrite an element, and
     * every other reader then sees the new label.
     */
    public static final String[] ZAW_TYPE = {"原电表", "电线杆","树木","建筑物","电线","其它"};
    /**
     * Two entries, single-phase then three-phase; the labels are listed in this fixed order.
     */
    public static final String[] DIANBIAO_TYPE = {"单相","三相"};
    public static final String[] JIHUXIAN_TYPE = {"铜线","铝线"};
    /**
     * Four cardinal directions; LOCATION_TYPE2 adds the four diagonals plus a centre entry, five
     * labels in all.
     */
    public static final String[] LOCATION_TYPE = {"东部","南部","西部","北部"};
    public static final String[] LOCATION_TYPE2 = {"东北","东南","西北","西南","中间"};
    public static final String[] HOUSE_TYPE = {"框架","砖木","砖混"};
    public static final String[] ZHULIANG_TYPE = {"木梁","水泥梁","钢梁"};

    public static final String[] HOUSE_TOP_TYPE = {"平屋顶","斜屋顶"};
    /**
     * Seven roof-obstruction labels: chimney, parapet, dormer, water tank, water heater, wire and
     * other.
     */
    public static final String[] ZDW_TYPE = {"烟囱","女儿墙","老虎窗","水箱","热水器","电线","其他"};
    public static final String[] HOUSE_TOP_YANGOU_OR_PINGTAI_TYPE = {"檐沟","平台"};
    /**
     * Holds the same two labels as HOUSE_TOP_ZDW_DIANXIAN_LOCAL_TYPE, but as a separate array, so
     * changing an element in one does not affect the other.
     */
    public static final String[] HOUSE_TOP_ZAW_DIANXIAN_TYPE = {"南北","东西"};
    public static final String[] HOUSE_TOP_ZAW_DIANXIAN_LOCAL_TYPE = {"横跨屋顶","未跨屋顶"};
    public static final String[] HOUSE_TOP_ZDW_DIANXIAN_LOCAL_TYPE = {"南北","东西"};

    public static final String[] HOUSE_TOP_SOUTH_TYPE = {"西南","东南"};
    public static final String[] HOUSE_TOP_TILE_TYPE = {"陶瓷瓦","水泥瓦","砖瓦","琉璃瓦"};
    public static final String[] HOUSE_TOP_SLAB_TYPE = {"现浇板","预制板","木檩条","混凝土檩条"};
    /**
     * Ten design-detail categories, with the "other" entry placed before the packaging entry
     * instead of last.
     */
    public static final String[] DESIGN_DETAIL_TYPE = {"逆变器","采集器","组件","辅材","支架","直流线缆","交流线缆","并网柜","其它","包材"};
    public static final String[] HOUSE_ARROUND_TYPE = {"道路","邻居","空地","耕地","果园","空宅基地","池塘","其他"};
    /**
     * Unlike the final constants, this field is not inlined into callers; each read fetches the
     * field's current value, and any code can reassign it at runtime.
     */
    public static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCRxHwb0dt1TEhp89hxXiKv7Z01D83Hz6NfHaoCKMjO59natw8CyNVIQgOe+yPfNQTZczjqWUU5XfpqmAqVXBW1jTYkezaxmR562InVHX0pcQ88ALEtaGuM3kVXH9uV8Dd2OoukdS6J18hK6J+lLZzuuryC7jrfs3WUbNV8bYvTuQIDAQAB";


    /**
     * Key strings for stored user and order values. Lookups by key are case-sensitive, and
     * ORDER_SURVEY_TYPE_DRONES is the only key here with an upper-case value, so code that retypes
     * the key by hand in lower case would miss the stored entry.
     */
    public static class ACacheTag {
        public static final String USER_AVATAR_URL = "user_avatar_url";/*用户头像url*/
        public static final String USER_PHONE = "user_phone";/*用户手机号*/
        public static final String USER_CODE = "user_code";/*用户Code*/
        public static final String USER_NAME = "user_name";/*用户姓名*/
        public static final String USER_TOKEN = "user_token";/*用户Token*/
        public static final String USER_ID = "user_id";/*用户ID*/

        public static final String ORDER_GUID = "order_guid";/*工单唯一码*/

        public static final String ORDER_SURVEY_TYPE = "order_survey_type";/*工单勘察类型*/
        public static final String ORDER_SURVEY_TYPE_ARTIFICAL = "order_survey_type_artifical";/*工单是否是人工勘察*/
        public static final String ORDER_SURVEY_TYPE_DRONES = "ORDER_SURVEY_TYPE_DRONES";/*工单是否是无人机勘察*/
        public static final String ORDER_SURVEY_STATE = "order_survey_state";/*勘察状态*/
        public static final String ORDER_STATE = "order_state";/*工单状态*/
        public static final String ORDER_STATE_VIEW = "order_state_view";/*可查看状态*/
        public static final String ORDER_STATE_RECTIFICATION = "order_state_rectification";/*待整改状态*/
        public static final String ORDER_STATE_RECTIFICATION_AND_VIEW = "order_state_rectification_and_view";/*待整改且可查看状态*/
        public static final String ORDER_END = "order_end";/*关闭*/

        public static final String IS_SETTING_GUIDE_INFO = "is_setting_guide_info";/*是否设置过导航信息*/
        public static final String IS_FIRST_INSTALL = "is_first_install";/*是否第一次安装*/
        public static final String IS_FIRST_SHOW_POLICY = "is_first_show_policy";/*是否第一次展示隐私政策*/
        public static final String UPDATE_PIC = "update_pic";
        public static final String LOGIN_FLAG="loginFlag";

    }

    public static class SDKParams {
        public static final String WX_API = "YOUR_WX_APP_ID";
        public static final String BUGLY_API = "YOUR_BUGLY_APP_ID";
    }


    /**
     * Key strings plus one Integer array. LOGIN_PHONE and ORDER_ID have upper-case values, unlike
     * the other keys.
     */
    public static class BundleTag {
        public static final String LOAD_URL = "load_url";
        public static final String LOAD_URL_TITLE = "load_url_title";
        public static final String SELECT_TAOCAN_LIST = "select_taocan_list";
        public static final String LOGIN_PHONE = "LOGIN_PHONE";
        public static final String ORDER_ID = "ORDER_ID";
        public static final String ORDER_SR_GUID = "order_sr_guid";
        public static final String SH_GUID = "sh_guid";
        public static final String HOUSE_TYPE = "house_type";
        public static final String SURVEY_TYPE = "survey_type";
        /**
         * Boxed values 1 through 5, in order; like the String arrays, the array's elements can
         * still be replaced.
         */
        public static final Integer[] ORDER_TYPE = {1, 2, 3, 4, 5};

    }

    /**
     * Example-image addresses. URL_BASE is a final String literal, so each URL_BASE + "..." below
     * is a compile-time constant copied into callers; changing URL_BASE takes effect only once
     * those callers are recompiled.
     */
    public static class URL_REFERENCE {
        public static final String URL_BASE = "https://www.vendor.example/shilitu/";

        public static final String URL_BCG = URL_BASE + "bcg.png";
        //************平屋顶**********************
        public static final String URL_YGF_MAIN = URL_BASE + "ygf-fs-main.jpeg";
        public static final String URL_YGF_XY = URL_BASE + "ygf-fs-xy.jpeg";
        public static final String URL_BCG_FS_1 = URL_BASE + "bcg-fs-o1.jpeg";
        public static final String URL_BCG_FS_2 = URL_BASE + "bcg-fs-o2.jpeg";
        public static final String URL_BCG_FS_I = URL_BASE + "bcg-fs-i.jpeg";
        public static final String URL_BRACKET_FLAT_MAIN = URL_BASE + "zj_zhuti_ping.png";/*支架主体*/
        public static final String URL_BRACKET_FLAT_SIDE = URL_BASE + "zj_ce_ping.png";/*支架侧面*/
        public static final String URL_BASIC_FLAT_ROOF = URL_BASE + "jichu_ping.png";/*基础*/
        public static final String URL_BASIC_FLAT_POINT = URL_BASE + "yuandian_ping.png";/*缘点*/



        //************斜屋顶**********************
        public static final String URL_BINGWANG_T_RSG = URL_BASE + "rsg-t.jpeg";
        public static final String URL_BRACKET_PITCHED_MAIN = URL_BASE + "zj_zhuti_xie.png";/*支架主体*/

        public static final String URL_BRACKET_PITCHED_SIDE = URL_BASE + "zj_ce_xie.png";/*支架侧面*/
        public static final String URL_BASIC_PITCHED_ROOF = URL_BASE + "jichu_xie.png";/*基础*/
        public static final String URL_BASIC_PITCHED_POINT= URL_BASE + "yuandian_xie.png";/*缘点*/
        //************线缆**********************
        public static final String URL_CABLE_WALL = URL_BASE + "xl_xiaqiang.jpg";/*下墙面*/
        public static final String URL_CABLE_ROOF = URL_BASE + "xl_zouxiang.png";/*走向*/
        //************接地线**********************
        public static final String URL_GROUNDING_RESISTANCE = URL_BASE + "fljd_dianzu.png";/*接地电阻*/
        public static final String URL_GROUNDING_ROOF = URL_BASE + "fljd_wuding.png";/*屋顶接地*/
        public static final String URL_GROUNDING_INTO = URL_BASE + "fljd_rudi.png";/*入地*/
        //************组件**********************
        public static final String URL_COMPONENT= URL_BASE + "zujian.jpeg";/*组件*/
        public static final String URL_COMPONENT_AZIMUTH= URL_BASE + "zujian_azimuth.png";/*组件方位角*/
        public static final String URL_COMPONENT_DIP= URL_BASE + "zujian_dip.png";/*组件倾斜角*/

        //*********************************逆变器***********************************************************
        public static final String URL_CONTRAVARIANT_MANUFACTURER = URL_BASE + "zc-yg.jpeg";/*逆变器制造商*/
        public static final String URL_CONTRAVARIANT_MANUFACTURER_1 = URL_BASE + "zc-jl.jpeg";//*逆变器制造商1*/
        public static final String URL_CONTRAVARIANT_SERIES_VOLTAGE = URL_BASE + "zcdy.jpeg";/*逆变器电压*/
        public static final String URL_CONTRAVARIANT_NBQ = URL_BASE + "nbq.jpeg";/*逆变器*/
        public static final String URL_CONTRAVARIANT_PDX = URL_BASE + "pdx.jpeg";
        public static final String URL_CONTRAVARIANT_NBQ_PDX = URL_BASE + "nbq_pdx.png";
        public static final String URL_CONTRAVARIANT_NBQ_PDX_1 = URL_BASE + "nbq-1.png";
        public static final String URL_CONTRAVARIANT_NBQ_PDX_2 = URL_BASE + "nbq-2.png";

        public static final String URL_GRID_SCENE_INVERTER = URL_BASE + "bw_nibianqi.png";/*逆变器*/
        public static final String URL_GRID_SCENE_GROUP_PHOTO = URL_BASE + "bw_heying.png";/*合影*/
        public static final String URL_GRID_SCENE_ELECTRICITY_METER = URL_BASE + "bw_dianbiao.png";/*电表*/
        public static final String URL_FACE_RESULT = URL_BASE + "face_result.png";/*人脸识别结果*/

        public static final String URL_HOUSE_FUSHITU = URL_BASE + "house_fushitu.jpeg";/*俯视图*/
        public static final String URL_HOUSE_QUANJIANGTU_RUHU = URL_BASE + "house_quanjiangtu_ruhu.jpeg";
        public static final String URL_HOUSE_QUANJINGTU = URL_BASE + "house_quanjingtu.jpeg";

        public static final String URL_HOUSE_TOP_RB_YZB = URL_BASE + "rb_yzb.jpg";
        public static final String URL_HOUSE_TOP_RB_HNTLT = URL_BASE + "rb_hntlt.jpg";
        public static final String URL_HOUSE_TOP_RB_MLT = URL_BASE + "rb_mlt.jpeg";
        public static final String URL_HOUSE_TOP_RB_XJB = URL_BASE + "rb_xjb.jpg";
        public static final String URL_HOUSE_TOP_RB_YZB_XHQ = URL_BASE + "yzb_xhq.JPG";

        public static final String URL_HOUSE_TOP_ROOF_YG = URL_BASE + "roof_yg.jpg";
        public static final String URL_HOUSE_TOP_ROOF_PT = URL_BASE + "roof_pt.jpg";
        public static final String URL_HOUSE_TOP_SOUTH = URL_BASE + "roof_nan.jpg";/*朝南*/
        public static final String URL_HOUSE_TOP_SOUTH_EAST = URL_BASE + "roof_dongnan.jpg";
        public static final String URL_HOUSE_TOP_SOUTH_WEST = URL_BASE + "roof_xinan.jpg";
        /**
         * This address sits on a different host and is not built from URL_BASE, so moving URL_BASE
         * does not move it. URL_HOUSE_ARROUND_DIANBIAO_YANGLITU and URL_HOUSE_ARROUND_OTHER also
         * use that host. URL_HOUSE_ARROUND_DIANBIAO spells out the URL_BASE prefix literally and
         * would not follow a change to URL_BASE.
         */
        public static final String URL_HOUSE_TOP_TILE = "http://203.0.113.10/images/tilerow.png";/*瓦片排数*/


        public static final String URL_HOUSE_ZDW_TIGER = URL_BASE + "roof_tiger.jpeg";
        public static final String URL_HOUSE_ZDW_WATER = URL_BASE + "roof_water.jpeg";/*水箱*/
        public static final String URL_HOUSE_ZDW_DIANXIAN = URL_BASE + "roof_shelterAll.jpeg";
        public static final String URL_HOUSE_ZDW_HOT_WATER = URL_BASE + "roof_hot.jpeg";/*热水器*/

        public static final String URL_HOUSE_ZDW_NVERQIANG = URL_BASE + "roof_wall_high.jpeg";/*女儿墙*/
        /**
         * Points to the same file as URL_HOUSE_ZDW_HOT_WATER, so both options display one image.
         */
        public static final String URL_HOUSE_ZDW_OTHER = URL_BASE + "roof_hot.jpeg";/*其他*/
        public static final String URL_HOUSE_ZDW_YANCONG = URL_BASE + "wire.jpeg";


        public static final String URL_HOUSE_ARROUND_DIANBIAO_YANGLITU = "http://203.0.113.10/images/figure.png";/*电表样例图*/
        public static final String URL_HOUSE_ARROUND_JIANZHUWU = URL_BASE + "obs_jianzhuwu.jpg";
        public static final String URL_HOUSE_ARROUND_SHU = URL_BASE + "obs_shu.jpg";
        public static final String URL_HOUSE_ARROUND_DIANXIAN = URL_BASE + "obs_dianxian.jpg";
        public static final String URL_HOUSE_ARROUND_DIANBIAO = "https://www.vendor.example/shilitu/6.jpg";
        public static final String URL_HOUSE_ARROUND_DIANXIANGAN = URL_BASE + "obs_dianxiangan.jpg";
        public static final String URL_HOUSE_ARROUND_OTHER = "http://203.0.113.10/images/wire.jpg";/*其他*/

    }

    /**
     * Candidate server base addresses. Some end with a slash and some do not, so code that joins a
     * path onto one of them has to account for both forms.
     */
    public static class CHANGE_URL {
        public static final String URL_PV_HXFL = "https://pv.partner.example/";/*对外工单系统*/

        public static final String URL_ERP = "https://erp-test.partner.example:38080/";/*服务器测试环境*/
        public static final String URL_ERP_1 = "https://erp-test1.partner.example:38080/";/*服务器测试环境1*/

        /**
         * 预上线环境
         */
        public static final String URL_ERP_PRE_HXFL = "https://erp-pre.partner.example";

        public static final String URL_TEST = "http://192.168.11.201:8080/";/*移动测试环境*/
        public static final String URL_TEST_1 = "http://test1-gateway.vendor.example/";/*移动测试环境1*/
        public static final String URL_TEST_2 = "http://test2-gateway.vendor.example/";/*移动测试环境2*/
        public static final String URL_TEST_5 = " http://test5-gateway.vendor.example/";/*移动测试环境5*/
        public static final String URL_TEST_UAT = "https://uat.partner.example";/*uat测试环境*/
        public static final String URL_HUAXIA_UAT = "https://api.partner.example";/*uat测试环境*/



        /**
         * Nine entries in a fixed order, which gives each address its position in the array;
         * URL_HUAXIA_UAT is not among them.
         */
        public static final String[] URL_ARRAY = {URL_TEST, URL_TEST_1, URL_TEST_2,URL_TEST_5,URL_TEST_UAT,URL_PV_HXFL,URL_ERP,URL_ERP_1,URL_ERP_PRE_HXFL};/*后台地址集合*/
    }

    public static class ROLE {
        public static final String USER_ROLE="USER_ROLE";
        public static final String ROLE_WORK = "role_work";
        public static final String ROLE_SURVEY = "role_survey";/*勘察角色*/
        public static final String ROLE_OPERATION = "role_operation";

    }



    /**
     * Result-code strings. PARAMS_INPUT_ERROR_CODE and NO_SERVICE_CODE hold the same value, so an
     * equals test cannot tell them apart, and a switch cannot use both as case labels because
     * duplicate labels do not compile.
     */
    public static class HTTPCODE {
        /*成功*/
        public static final String SUCCESS_CODE="SYS000000";

        /*手机号已存在*/
        public static final String PHONE_ISHAS_CODE="HOU000003";


        /*验证码不正确*/
        public static final String YZM_ERROR_CODE="HOU000001";
        /*token超时*/
        public static final String TOKEN_ERROR_CODE="GAT000004";
        /**
         * Carries the same token-timeout label as TOKEN_ERROR_CODE, so two distinct codes describe
         * one condition.
         */
        public static final String TOKEN_ERROR_CODE_2="GAT000006";
        /*登录超时*/
        public static final String LOGIN_TIMEOUT_ERROR_CODE="AUT000002";
        /*没有权限*/
        public static final String NO_PERMISSION_ERROR_CODE="AUT000003";
        /*参数解析错误*/
        public static final String PARAMS_ANALYSIS_ERROR_CODE="SYS000003";
        /*参数输入错误*/
        public static final String PARAMS_INPUT_ERROR_CODE="SYS000004";
        /*验证码已过期*/
        public static final String YZM_OVER_CODE="HOU000002";
        /*账号输入错误*/
        public static final String ACCOUNT_ERROR_CODE="AUT000004";

        /*帐号或密码错误*/
        public static final String ACCOUNT_OR_PWD_ERROR_CODE="AUT000001";
        /*服务类型错误*/
        public static final String TYPE_ERROR_CODE="SYS000002";
        /*服务使用错误*/
        public static final String SERVICE_NO_USE="GAT000001";
        /*无服务使用错误*/
        public static final String NO_SERVICE_CODE="SYS000004";
        /*繁忙*/
        public static final String FANMANG_CODE="SYS000001";

    }

}
