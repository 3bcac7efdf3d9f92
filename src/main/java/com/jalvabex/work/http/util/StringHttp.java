/*
 * Turns typed arguments from the app's screens into HTTP requests on the CWApi service that CWHttp
 * supplies, and returns each CWApi Observable after composing it with
 * TransformUtils.defaultSchedulers(). Most methods take one of three shapes. Some pass an id
 * straight to a CWApi call. Some serialize a bean, a Gson JsonObject or a HashMap into an
 * application/json RequestBody. Two build a multipart upload from a File. Many methods come in
 * pairs: the rectification variant calls its own CWApi endpoint and often sends the order id under
 * srGuid or guid instead of orderGuid. Patrol and check operations share one wrapper per operation
 * and pick the endpoint from a type value, where 1 selects the patrol call. An instance holds only
 * its CWApi reference, so calls share no mutable state here.
 */
package com.jalvabex.work.http.util;

import android.text.TextUtils;

import com.jalvabex.work.app.BaseApplication;
import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BaseInfoPositionBean;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.bean.BoxBean;
import com.jalvabex.work.bean.BrokenBean;
import com.jalvabex.work.bean.BupColorbondResponseBean;
import com.jalvabex.work.bean.BupOthersResponseBean;
import com.jalvabex.work.bean.BupWaterproofResponseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.bean.DicInfo;
import com.jalvabex.work.bean.FaceResultBean;
import com.jalvabex.work.bean.GetPolicy;
import com.jalvabex.work.bean.GridOtherContentBean;
import com.jalvabex.work.bean.GroundBean;
import com.jalvabex.work.bean.HouseAroundDianbiaoBean;
import com.jalvabex.work.bean.HouseAroundInfoBean;
import com.jalvabex.work.bean.HouseBaseInfoBean;
import com.jalvabex.work.bean.HouseTopFaceSubmitBean;
import com.jalvabex.work.bean.InspectBean;
import com.jalvabex.work.bean.KanceDesignPicBean;
import com.jalvabex.work.bean.KanceDesignPicInfoBean;
import com.jalvabex.work.bean.KanceOtherPicInfoBean;
import com.jalvabex.work.bean.LoginBean;
import com.jalvabex.work.bean.MainHouseBaseInfoBean;
import com.jalvabex.work.bean.Order;
import com.jalvabex.work.bean.OrderListBean;
import com.jalvabex.work.bean.OrderStateBean;
import com.jalvabex.work.bean.PagesBean;
import com.jalvabex.work.bean.PicBean;
import com.jalvabex.work.bean.PointResponseBean;
import com.jalvabex.work.bean.PowerRetifyBean;
import com.jalvabex.work.bean.PowerStationBaseInfoBean;
import com.jalvabex.work.bean.PowerStationDataInfoBean;
import com.jalvabex.work.bean.ProtocolBean;
import com.jalvabex.work.bean.ScanNumBean;
import com.jalvabex.work.bean.SendSMSBean;
import com.jalvabex.work.bean.SignPeopleListBean;
import com.jalvabex.work.bean.SurveyOtherContentBean;
import com.jalvabex.work.bean.TaoCanListBean;
import com.jalvabex.work.bean.TimeOutOrderDetailBean;
import com.jalvabex.work.bean.UploadResultBean;
import com.jalvabex.work.bean.VersionBean;
import com.jalvabex.work.bean.ViewDesignDrawingsResponseBean;
import com.jalvabex.work.bean.WirecableBean;
import com.jalvabex.work.bean.WorkProgress;
import com.jalvabex.work.bean.ZAWDeatilBean;
import com.jalvabex.work.http.CWApi;
import com.jalvabex.work.http.CWHttp;
import com.jalvabex.work.ui.grid_connection.model.GFPlusOrderInfo;
import com.jalvabex.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRecordResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridSceneResponseBean;
import com.jalvabex.work.ui.login.bean.FindPwdBean;
import com.jalvabex.work.ui.login.bean.FindPwdResultBean;
import com.jalvabex.work.ui.login.bean.RegistBean;
import com.jalvabex.work.ui.login.bean.Userinfo;
import com.jalvabex.work.ui.my.bean.AddSubAccountBean;
import com.jalvabex.work.ui.my.bean.AgentListBean;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
import com.jalvabex.work.ui.operation.bean.CertifyBean;
import com.jalvabex.work.ui.operation.bean.HomeOverdueOrderBean;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionDetailRequestBean;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionDetailResponseBean;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionRequestBean;
import com.jalvabex.work.ui.operation.bean.OnSiteInspectionResponseBean;
import com.jalvabex.work.ui.operation.bean.OperationOrderListBean;
import com.jalvabex.work.ui.operation.bean.PatrolDamageInfo;
import com.jalvabex.work.ui.operation.bean.PatrolListBean;
import com.jalvabex.work.ui.operation.bean.PatrolOrderExpandDetailBean;
import com.jalvabex.work.ui.operation.bean.PatrolPagesBean;
import com.jalvabex.work.ui.operation.bean.PatrolSearchBean;
import com.jalvabex.work.ui.operation.bean.SubmitDeviceCodeBean;
import com.jalvabex.work.ui.operation.bean.SubmitElectricMeterBean;
import com.jalvabex.work.ui.operation.bean.SubmitMaterBean;
import com.jalvabex.work.ui.order.bean.AddressBean;
import com.jalvabex.work.ui.order.bean.HouseTopFaceBean;
import com.jalvabex.work.ui.order.bean.HouseTopListInfoBean;
import com.jalvabex.work.ui.order.bean.HouseTopPlatformBean;
import com.jalvabex.work.ui.order.bean.HouseTopSlabBean;
import com.jalvabex.work.ui.order.bean.HouseTopTileBean;
import com.jalvabex.work.ui.order.bean.MessageBean;
import com.jalvabex.work.ui.order.bean.MsgListBean;
import com.jalvabex.work.ui.order.bean.OrderStatusBean;
import com.jalvabex.work.ui.order.bean.SubmitRectifySignBean;
import com.jalvabex.work.ui.order.bean.SurveyBuildBean;
import com.jalvabex.work.ui.order.bean.UnReadResultBean;
import com.jalvabex.work.ui.order.bean.ZDWDetailBean;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.ui.work.bean.DesignPaper;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.ui.work.bean.Photo;
import com.jalvabex.work.utils.ArrayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Http 请求参数帮助工具
 */
public class StringHttp {
    /**
     * Every JSON body below uses this media type. Because it names no charset, okhttp's
     * RequestBody.create(MediaType, String) encodes the text as UTF-8 and appends a utf-8 charset
     * to the Content-Type it sends.
     */
    private static final String APPLICATION_JSON = "application/json";

    /**
     * Holds the API object that every method calls. It is final and assigned once in the
     * constructor, so an instance keeps using the API it got at creation even if CWHttp later
     * hands out a different one.
     */
    private final CWApi cwApi;

    /**
     * Private, so instances come only from getInstance. CWHttp is asked for the sell API at
     * construction time, so CWHttp must be able to answer before the first StringHttp is created.
     */
    private StringHttp() {
        cwApi = CWHttp.getInstance().getSellApi();
    }

    /**
     * Builds a new StringHttp on every call instead of caching one. Each caller gets its own
     * wrapper, holding whatever getSellApi returned at that moment.
     */
    public static StringHttp getInstance() {
        return new StringHttp();
    }

    /**
     * 登录
     *
     * @return
     */
    public Observable<BaseBean<LoginBean>> toLogin(int loginType, String account, String code) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", loginType);
        jsonObject.addProperty("username", account);
        // loginType 1 sends the secret under password and every other value sends it under code.
        // For example toLogin(1, "u", "x") sends {"type":1,"username":"u","password":"x"}, while
        // toLogin(2, "u", "x") sends "code":"x" instead.
        if (loginType == 1)
            jsonObject.addProperty("password", code);
        else
            jsonObject.addProperty("code", code);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean<LoginBean>> RegisterObservable = cwApi.toLogin(requestBody);
        // Every method in this class ends this way. Callers receive the stream already composed
        // with TransformUtils.defaultSchedulers(), never the bare CWApi Observable.
        return RegisterObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 注册
     *
     * @return
     */
    public Observable<BaseBean<RegistBean>> toRegist(String code, String phone, String password) {
        // Sends code, phone and password as one flat object. None of the three is checked for
        // emptiness here, so an empty string goes out as "" and validation is left to the caller
        // or the server.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", code);
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("password", password);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean<RegistBean>> RegisterObservable = cwApi.toRegister(requestBody);
        return RegisterObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取手机验证码
     *
     * @param type  验证码类型，1注册，2找回密码
     * @param phone 手机号
     * @return
     */
    public Observable<SendSMSBean> sendSmsCode(int type, String phone) {
        // Fills a SendSMSBean and lets Gson derive the keys from its field names. Only type and
        // phone are set here, and Gson's default leaves out any field still null.
        SendSMSBean sendSMSBean = new SendSMSBean();
        sendSMSBean.type = type;
        sendSMSBean.phone = phone;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(sendSMSBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // The response is parsed as SendSMSBean itself, not wrapped in BaseBean, so callers read
        // status from that bean.
        Observable<SendSMSBean> sendSMSObservable = cwApi.sendSmsCode(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更换手机号
     *
     * @param phone
     * @param code
     * @return
     */
    public Observable<BaseBean> changePhone(String phone, String code) {
        // currentPhone comes from the application cache under the key user_phone. Something must
        // have stored the signed-in number there beforehand, or this request carries whatever the
        // cache returns for a missing key.
        SendSMSBean sendSMSBean = new SendSMSBean();
        sendSMSBean.currentPhone= BaseApplication.getACache().getAsString("user_phone");
        sendSMSBean.phone = phone;
        sendSMSBean.code = code;
        // Unlike the neighbouring methods, this one builds no RequestBody and hands the bean
        // itself to cwApi.changePhone. Its encoding therefore depends on how that CWApi call and
        // its converter are declared, not on the Gson settings used elsewhere in this class.
        Observable<BaseBean> sendSMSObservable = cwApi.changePhone(sendSMSBean);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 找回密码
     *
     * @param password 密码
     * @param code     验证码
     * @param phone    手机号
     * @return
     */
    public Observable<BaseBean<FindPwdResultBean>> findPassword(String password, String code, String phone) {
        // FindPwdBean's field names become the JSON keys, as in sendSmsCode. All three values are
        // copied without checks.
        FindPwdBean findPwdBean = new FindPwdBean();
        findPwdBean.password = password;
        findPwdBean.code = code;
        findPwdBean.phone = phone;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(findPwdBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<FindPwdResultBean>> sendSMSObservable = cwApi.findPassword(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设置-添加子账号
     * @param phone
     * @param userName
     * @param password
     * @param groupRel
     * @return
     */
    public Observable<BaseBean<AddSubAccountBean>> addSubAccount(String phone,String userName,String password,String groupRel){
        // The four values go to CWApi as separate arguments. The CWApi declaration decides whether
        // they travel as query, form or path values; nothing is serialized here.
        Observable<BaseBean<AddSubAccountBean>> sendSMSObservable=cwApi.addSubAccount(phone, userName, password,groupRel);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 设置-子账号列表
     * @return
     */
    public  Observable<BaseBean<AddSubAccountBean>> getSubAccountList(String phone){
        // Shares the AddSubAccountBean result type with addSubAccount. The phone is the only
        // argument and is passed unchanged.
        Observable<BaseBean<AddSubAccountBean>> sendSMSObservable=cwApi.getSubAccountList(phone);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工设计图
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<ViewDesignDrawingsResponseBean>> getPaperByOrderGuid(String orderId) {
        // Pure pass-through. The order id goes unchanged to CWApi and the drawings come back
        // wrapped in BaseBean.
        Observable<BaseBean<ViewDesignDrawingsResponseBean>> sendSMSObservable = cwApi.getPaperByOrderGuid(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工设计人员联系方式
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<AgentContactResponse>> getAgentContact(String orderId) {
        // Pass-through lookup keyed by the order id, returning the contact bean inside BaseBean.
        Observable<BaseBean<AgentContactResponse>> sendSMSObservable = cwApi.getAgentContact(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认查看条
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean> confirmPaper(String orderId) {
        // Sends only the order id. The untyped BaseBean result carries the server's status and no
        // payload type.
        Observable<BaseBean> sendSMSObservable = cwApi.confirmPaper(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 信息分发列表
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<DistributionResponseBean>> distributionList(String orderId) {
        // Pass-through keyed by the order id, returning the distribution bean inside BaseBean.
        Observable<BaseBean<DistributionResponseBean>> sendSMSObservable = cwApi.distributionList(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查看组件实物照片
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<List<Photo>>> lookPhoto(String orderId) {
        // Returns a List<Photo>, the same element type comfirmInspect accepts for its pics
        // argument.
        Observable<BaseBean<List<Photo>>> sendSMSObservable = cwApi.lookPhoto(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认验收
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean> comfirmInspect(String orderId, List<Photo> pics) {
        // Packs the order id and the photo list through InspectBean's setters. An empty list is
        // serialized as an empty JSON array. A null list leaves the field out under Gson's default
        // null handling.
        InspectBean inspectBean = new InspectBean();
        inspectBean.setOrderGuid(orderId);
        inspectBean.setBuInspectionPics(pics);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(inspectBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // The JSON string is produced before this call, so later changes to the caller's pics list
        // do not alter this request.
        Observable<BaseBean> sendSMSObservable = cwApi.comfirmInspect(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 破损配件信息申报
     * @param bean
     * @return
     */
    public Observable<BaseBean> uploadBroken(BrokenBean bean){
        // Serializes the caller's BrokenBean as it stands. commitComponentLoss builds the same
        // bean type from an order id and an sn list but posts it to a different CWApi call.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> sendSMSObservable = cwApi.uploadBroken(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-支架信息
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<ConstructionInfo>> getBupSupport(String orderId) {
        // Returns a ConstructionInfo, the same type uploadSupport serializes. A screen can
        // therefore fetch one object, edit it and send it back.
        Observable<BaseBean<ConstructionInfo>> sendSMSObservable = cwApi.getBupSupport(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改支架信息
     * @param roGuid 整改订单guid
     * @return
     */
    public Observable<BaseBean<ConstructionInfo>> getRectificationBupSupport(String roGuid) {
        // Rectification counterpart of getBupSupport. The key is the rectification order guid
        // rather than the ordinary order id, and the result type is the same.
        Observable<BaseBean<ConstructionInfo>> sendSMSObservable = cwApi.getRectificationBupSupport(roGuid);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传支架信息
     *
     * @return
     */
    public Observable<BaseBean> uploadSupport(ConstructionInfo model) {
        // Gson writes the whole ConstructionInfo by field name, and any field left null is dropped
        // from the JSON. No id is added here, so the model must already carry its own identifiers.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> sendSMSObservable = cwApi.uploadSupport(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改上传支架信息
     *
     * @return
     */
    public Observable<BaseBean> uploadRectificationSupport(ConstructionInfo model) {
        // Same serialization as uploadSupport, sent to the rectification endpoint. Whatever
        // identifiers the model carries are all the server receives, because nothing is added or
        // renamed here.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> sendSMSObservable = cwApi.uploadRectificationSupport(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取支架点位id
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<PointResponseBean>> getPoint(String orderId) {
        // Pass-through keyed by the order id, returning the point data inside BaseBean.
        Observable<BaseBean<PointResponseBean>> sendSMSObservable = cwApi.getPoint(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工进度
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<WorkProgress>> getProgress(String orderId) {
        // Pass-through keyed by the order id. The progress object comes back inside BaseBean.
        Observable<BaseBean<WorkProgress>> workProgress = cwApi.getProgress(orderId);
        return workProgress.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取组件安装信息
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<ComponentInstallBean>> getComponentInstall(String orderId) {
        // Returns the ComponentInstallBean type that commitBaseModule and commitRectifyBaseModule
        // accept for submission.
        Observable<BaseBean<ComponentInstallBean>> sendSMSObservable = cwApi.getComponentInstall(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取组件安装信息
     *
     * @param roGuid 整改Guid
     * @return
     */
    public Observable<BaseBean<ComponentInstallBean>> getRectificationComponentInstall(String roGuid) {
        // Rectification counterpart of getComponentInstall. It takes the rectification guid and
        // returns the same bean type.
        Observable<BaseBean<ComponentInstallBean>> sendSMSObservable = cwApi.getRectificationComponentInstall(roGuid);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-组件安装信息基础 获取SN
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<ScanNumBean>> getBupSnNum(String orderId) {
        // Pass-through keyed by the order id, returning a ScanNumBean inside BaseBean.
        Observable<BaseBean<ScanNumBean>> sendSMSObservable = cwApi.getBupSnNum(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查看设计图
     *
     * @param orderId
     * @return
     */
    public Observable<DesignPaper> getDesignDetailInfo(String orderId) {
        // The result is DesignPaper itself rather than a BaseBean wrapper, so any status
        // information must be read from DesignPaper.
        Observable<DesignPaper> designPeopleListObservable = cwApi.getDesignDetailInfo(orderId);
        return designPeopleListObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 安装信息 - 接地线
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<GroundBean>> getBupGround(String orderId) {
        // Returns the GroundBean type that bupGround posts back.
        Observable<BaseBean<GroundBean>> baseBeanObservable = cwApi.getBupGround(orderId);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改接地线
     *
     * @param roGuid
     * @return
     */
    public Observable<BaseBean<GroundBean>> getRectifyBupGround(String roGuid) {
        // Rectification counterpart of getBupGround, keyed by the rectification guid and paired
        // with bupGroundRectify.
        Observable<BaseBean<GroundBean>> baseBeanObservable = cwApi.getRectifyBupGround(roGuid);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 电线
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<WirecableBean>> getBupCable(String orderId) {
        // Returns the WirecableBean type that bupCable posts back.
        Observable<BaseBean<WirecableBean>> baseBeanObservable = cwApi.getBupCable(orderId);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改电线
     * @param roGuid
     * @return
     */
    public Observable<BaseBean<WirecableBean>> getRectifyBupCable(String roGuid) {
        // Rectification counterpart of getBupCable, keyed by the rectification guid and paired
        // with bupCableRectify.
        Observable<BaseBean<WirecableBean>> baseBeanObservable = cwApi.getRectifyBupCable(roGuid);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 基础
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<BasicInstallBean>> getBupBasic(String orderId) {
        // Returns the BasicInstallBean type that bupBasic posts back.
        Observable<BaseBean<BasicInstallBean>> baseBeanObservable = cwApi.getBupBasic(orderId);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 基础
     * @param roGuid
     * @return
     */
    public Observable<BaseBean<BasicInstallBean>> getRectificationBupBasic(String roGuid) {
        // Rectification counterpart of getBupBasic, paired with bupBasicRectififation for
        // submission.
        Observable<BaseBean<BasicInstallBean>> baseBeanObservable = cwApi.getRectificationBupBasic(roGuid);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 施工确认-组件安装信息获取实照
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<PicBean>> buRealyPic(String orderId) {
        // Fetches the PicBean whose picture lists buRealy sends back field by field.
        Observable<BaseBean<PicBean>> sendSMSObservable = cwApi.buRealyPic(orderId);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-组件安装信息  逆变器
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean<BoxBean>> getBupIp(String orderId) {
        // Returns the BoxBean type that bupIp serializes for submission.
        Observable<BaseBean<BoxBean>> baseBeanObservable = cwApi.getBupIp(orderId);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改逆变器信息
     * @param roGuid
     * @return
     */
    public Observable<BaseBean<BoxBean>> getRectifyBupIp(String roGuid) {
        // Rectification counterpart of getBupIp, keyed by the rectification guid and paired with
        // rectifyBupIp.
        Observable<BaseBean<BoxBean>> baseBeanObservable = cwApi.getRectifyBupIp(roGuid);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-结束施工
     *
     * @param orderId
     * @return
     */
    public Observable<BaseBean> workFinish(String orderId, String guid) {
        // orderId goes under orderGuid and guid under buprGuid. Both are added without checks, so
        // an empty guid is sent as an empty string rather than left out.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("buprGuid", guid);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> baseBeanObservable = cwApi.workFinish(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-组件安装信息提交
     *
     * @return
     */
    public Observable<BaseBean> commitBaseModule(ComponentInstallBean model) {
        // The caller's ComponentInstallBean is serialized whole. The ordinary and rectification
        // endpoints get the same JSON and differ only in the CWApi call.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> sendSMSObservable = cwApi.commitBaseModule(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改组件安装信息提交
     * @param model
     * @return
     */
    public Observable<BaseBean> commitRectifyBaseModule(ComponentInstallBean model) {
        // Same body as commitBaseModule, posted to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> sendSMSObservable = cwApi.commitRectifyBaseModule(requestBody);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交接地线
     *
     * @param model
     * @return
     */
    public Observable<BaseBean> bupGround(GroundBean model) {
        // Serializes the caller's GroundBean whole, so any id field must already be set by the
        // caller.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupGround(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改提交接地线
     * @param model
     * @return
     */
    public Observable<BaseBean> bupGroundRectify(GroundBean model) {
        // Same body as bupGround, sent to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupGroundRectify(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交电线
     *
     * @param model
     * @return
     */
    public Observable<BaseBean> bupCable(WirecableBean model) {
        // Serializes the WirecableBean unchanged. Null fields are dropped by Gson's default.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupCable(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改提交电线
     * @param model
     * @return
     */
    public Observable<BaseBean> bupCableRectify(WirecableBean model) {
        // Same body as bupCable, posted to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupCableRectify(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交基础
     *
     * @param model
     * @return
     */
    public Observable<BaseBean> bupBasic(BasicInstallBean model) {
        // Serializes the BasicInstallBean unchanged for the ordinary order flow.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupBasic(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改组件安装信息基础提交
     * @param model
     * @return
     */
    public Observable<BaseBean> bupBasicRectififation(BasicInstallBean model) {
        // Same body as bupBasic, posted to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(model);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupBasicRectififation(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-组件安装信息提交实拍图
     *
     * @return
     */
    public Observable<BaseBean<List<String>>> buRealy(String orderGuid, List<String> pics, List<String> eastPics, List<String> westPics,
                                                      List<PicBean.ObsPic> obsPics, List<PicBean.ObsPic> coverPics) {
        // Copies the order guid and the five picture lists into a fresh PicBean. The lists are
        // referenced, not copied, but gson.toJson runs before this method returns, so later edits
        // by the caller do not reach this request.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        PicBean picBean = new PicBean();
        picBean.orderGuid = orderGuid;
        picBean.pics = pics;
        picBean.eastPics = eastPics;
        picBean.westPics = westPics;
        picBean.obsPics = obsPics;
        picBean.coverPics = coverPics;
        String json = gson.toJson(picBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // The response type is a list of strings inside BaseBean, while rectifyBuReady sends a
        // similar PicBean and gets an untyped BaseBean.
        Observable<BaseBean<List<String>>> baseBeanObservable = cwApi.buRealy(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 施工确认-组件安装信息提交逆变器基础信息
     * @return
     */
    public Observable<BaseBean> bupIp(BoxBean boxBean) {
        // Serializes the BoxBean unchanged for the ordinary order flow.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(boxBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.bupIp(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改提交逆变器
     * @param boxBean
     * @return
     */
    public Observable<BaseBean> rectifyBupIp(BoxBean boxBean) {
        // Same body as bupIp, sent to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(boxBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> baseBeanObservable = cwApi.rectifyBupIp(requestBody);
        return baseBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改确定承包商信息
     * 整改确认建筑信息
     * @param orderguid
     * @return
     */
    public Observable<ChangeOrderBean> getRectifyBuild(String orderguid) {
        // Returns ChangeOrderBean without a BaseBean wrapper. getGridRectify returns the same type
        // from another endpoint.
        Observable<ChangeOrderBean> sendSMSObservable = cwApi.getRectifyBuild(orderguid);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改确定承包商信息
     * 整改确认建筑信息
     * @param orderguid
     * @return
     */
    public Observable<SurveyBuildBean> getSurveyRectifyBuild(String orderguid) {
        // Survey-side variant of getRectifyBuild. The result is a bare SurveyBuildBean.
        Observable<SurveyBuildBean> sendSMSObservable = cwApi.getSurveyRectifyBuild(orderguid);
        return sendSMSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Builds a three-part multipart request. The file goes under the form field file with its own
     * name and an image/jpg type, and type and orderGuid follow as separate text parts. type + ""
     * gives the decimal text, so 2 becomes "2". The file name is sent without URL encoding, unlike
     * in updataVideoFile.
     */
    public Observable<BaseBean<UploadResultBean>> uploadFile(File file, int type, String orderGuid) {
        // okhttp reads the file's bytes when the request body is written, not here. The file must
        // still exist and be readable when the request is actually sent.
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), photo);
        RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), type + "");
        RequestBody descriptionString = RequestBody.create(MediaType.parse("multipart/form-data"), orderGuid);
        return cwApi.toUpdateFile(body, typeBody, descriptionString).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 保存认证信息
     * @param json
     * @return
     */
    public Observable<BaseBean>  toSubmitAuth(String json){
        // The caller supplies finished JSON text, so no Gson pass happens and the string goes out
        // as given, encoded as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitAuth(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取个人信息
     * @return
     */
    public  Observable<BaseBean<Userinfo>>  getUserInfo(String  app){
        // Whatever the parameter's name, its value is sent under the key phone in a one-field
        // object.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", app);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean<Userinfo>> userinfoObservable=cwApi.getUserinfo(requestBody);
        return userinfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Observable<BaseBean> toLoginOut() {
        // Builds no body and passes no id, so everything the server needs must come from how CWApi
        // and CWHttp send requests.
        Observable<BaseBean> loginOutObservable = cwApi.toLoginOut();
        return loginOutObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认出图-电网增刷新
     *
     * @param orderId 订单ID
     * @param guid    ID
     * @return
     */
    public Observable<BaseBean> toConfirmBuild(String orderId, String guid) {
        // guid is sent under buprGuidNew, unlike workFinish which uses buprGuid. The two bodies
        // are therefore not interchangeable even for the same ids.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("buprGuidNew", guid);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> loginOutObservable = cwApi.toConfirmBuild(requestBody);
        return loginOutObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 勘测业务-确认出图-电网增刷新
     *
     * @param orderId 订单ID
     * @param guid    ID
     * @return
     */
    public Observable<BaseBean> toConfirmSurveyBuild(String orderId, String guid) {
        // Survey version of toConfirmBuild. guid goes under srGuidNew and the call goes to
        // toConfirmSurveyBuild.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("srGuidNew", guid);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> loginOutObservable = cwApi.toConfirmSurveyBuild(requestBody);
        return loginOutObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 获取服务费信息
     *
     * @return
     */
    public Observable<AgentInfoBean> getServiceInfo(String appGuid) {
        // Passes appGuid through unchanged. The result is a bare AgentInfoBean, not wrapped in
        // BaseBean.
        Observable<AgentInfoBean> agentInfoBeanObservable = cwApi.getServiceInfo(appGuid);
        return agentInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 申请代理
     *
     * @param appGuid
     * @return
     */
    public Observable<AgentInfoBean> toBindAgent(int appGuid) {
        // Despite its name, the argument is an int and is passed as is. The result type matches
        // getServiceInfo.
        Observable<AgentInfoBean> agentInfoBeanObservable = cwApi.toBindAgent(appGuid);
        return agentInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取代理商列表
     *
     * @return
     */
    public Observable<AgentListBean> getAgentList() {
        // Takes no arguments and returns a bare AgentListBean.
        Observable<AgentListBean> agentListBeanObservable = cwApi.getAgentList();
        return agentListBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取签收列表
     *
     * @param orderId
     * @param roleAttr 签收标识(0延保，1扣费确认书,2则业主自行抢修,3变更单)
     * @return
     */
    public Observable<SignPeopleListBean> getSingList(String orderId, int roleAttr) {
        // roleAttr is passed unchanged. toSign sends the same kind of value under its status key.
        Observable<SignPeopleListBean> signPeopleListBeanObservable = cwApi.getSignList(orderId, roleAttr);
        return signPeopleListBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交签收图片
     *
     * @param orderId
     * @param uri
     * @param roleAttr
     * @param x
     * @param y
     * @return
     */
    public Observable<AgentInfoBean> toSign(String orderId, String uri, int roleAttr, String x, String y) {
        // Builds the signature body with the picture reference under signPic and roleAttr under
        // status.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderId);
        jsonObject.addProperty("signPic", uri);
        jsonObject.addProperty("status", roleAttr);
        // The y argument is written as xaxis and the x argument as yaxis. A caller must pass its
        // coordinates in the order this mapping expects.
        jsonObject.addProperty("xaxis", y);
        jsonObject.addProperty("yaxis", x);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        // The response is parsed as AgentInfoBean, the same bare type the agent calls use.
        Observable<AgentInfoBean> loginOutObservable = cwApi.toSign(requestBody);
        return loginOutObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 代理商获取订单列表
     *
     * @param pageno 页数
     * @return
     */
    public Observable<OrderListBean> getOrderList(int type, int pageno) {
        // Builds a paged request with the list type, the page number and a fixed page size.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("pageNum", pageno);
        // The page size is fixed at 10. Asking for page 3 of type 1 sends
        // {"type":1,"pageNum":3,"pageSize":10}, and callers cannot change the size.
        jsonObject.addProperty("pageSize", 10);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<OrderListBean> loginOutObservable = cwApi.getOrderList(requestBody);
        return loginOutObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 安卓版本更新
     *
     * @return
     */
    public Observable<VersionBean>  getVersion(){
        // Takes no arguments and returns a bare VersionBean.
        Observable<VersionBean> versionBeanObservable=cwApi.getVersion();
        return versionBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取订单的施工状态
     * @param orderId
     * @return
     */
    public Observable<OrderStateBean>  getOrderState(String orderId){
        // Pass-through keyed by the order id, returning a bare OrderStateBean.
        Observable<OrderStateBean> orderStateBeanObservable=cwApi.getOrderState(orderId);
        return  orderStateBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-屋顶位置
     * 基础信息
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseBaseInfoBean> getHouseBaseInfo(String source_order_guid){
        // Pass-through keyed by the source order guid. getRectifyHouseBaseInfo returns the same
        // bean type for a rectification order.
        Observable<HouseBaseInfoBean> getHousebaseInfoBeanObservable=cwApi.getHouseBaseInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 基础信息
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseBaseInfoBean> getRectifyHouseBaseInfo(String dealOrderGuild){
        // Rectification counterpart of getHouseBaseInfo, keyed by the rectification order guid.
        Observable<HouseBaseInfoBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseBaseInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘—屋顶位置
     * 主房基础信息数据
     * @param source_order_guid
     * @return
     */
    public  Observable<MainHouseBaseInfoBean> getMainHouseBaseInfo(String source_order_guid){
        // Returns the MainHouseBaseInfoBean that a main-house screen edits before
        // toSubmitMainHouseBaseInfo.
        Observable<MainHouseBaseInfoBean> getHousebaseInfoBeanObservable=cwApi.getMainHouseBaseInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 主房基础信息
     * @param dealOrderGuild
     * @return
     */
    public  Observable<MainHouseBaseInfoBean> getRectifyMainHouseBaseInfo(String dealOrderGuild){
        // Rectification counterpart of getMainHouseBaseInfo. toSubmitRectifyMainHouseBaseInfo
        // submits the matching data.
        Observable<MainHouseBaseInfoBean> getHousebaseInfoBeanObservable=cwApi.getRectifyMainHouseBaseInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 周边设施化
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseAroundInfoBean> getHouseAroundInfo(String source_order_guid){
        // Returns HouseAroundInfoBean, the same type getHouseTopZDWinfo and
        // getHouseTopPlatforminfo return from other endpoints.
        Observable<HouseAroundInfoBean> getHousebaseInfoBeanObservable=cwApi.getHouseAroundInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-屋顶位置
     * 周边隐患
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseAroundInfoBean> getHouseTopZDWinfo(String source_order_guid){
        // Returns a HouseAroundInfoBean. The detailed record for this topic is fetched separately
        // by getZDWInfo as a ZDWDetailBean.
        Observable<HouseAroundInfoBean> getHousebaseInfoBeanObservable=cwApi.getHouseTopZDWinfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 卸货平台
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseAroundInfoBean> getHouseTopPlatforminfo(String source_order_guid){
        // Returns a HouseAroundInfoBean. getPlatformInfo fetches a HouseTopPlatformBean from a
        // different endpoint.
        Observable<HouseAroundInfoBean> getHousebaseInfoBeanObservable=cwApi.getHouseTopPlatforminfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 周边电表
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseAroundDianbiaoBean> getDianbiaoInfo(String source_order_guid){
        // Pass-through keyed by the source order guid. toSubmitDianbiaoInfo sends the matching
        // fields.
        Observable<HouseAroundDianbiaoBean> getHousebaseInfoBeanObservable=cwApi.getDianbiaoInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-周边电表
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseAroundDianbiaoBean> getRectifyDianbiaoInfo(String dealOrderGuild){
        // Rectification counterpart of getDianbiaoInfo. toSubmitRectifyDianbiaoInfo posts the
        // matching fields.
        Observable<HouseAroundDianbiaoBean> getHousebaseInfoBeanObservable=cwApi.getRectifyDianbiaoInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 周边阻挡物
     * @param source_order_guid
     * @return
     */
    public  Observable<ZAWDeatilBean>  getZAWInfo(String source_order_guid){
        // Returns a bare ZAWDeatilBean keyed by the source order guid. toSubmitZAWInfo and
        // deleteZAW act on the same kind of record.
        Observable<ZAWDeatilBean> getHousebaseInfoBeanObservable=cwApi.getZAWInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-周边阻挡物
     * @param dealOrderGuild
     * @return
     */
    public  Observable<ZAWDeatilBean>  getRectifyZAWInfo(String dealOrderGuild){
        // Rectification counterpart of getZAWInfo, keyed by the rectification order guid.
        Observable<ZAWDeatilBean> getHousebaseInfoBeanObservable=cwApi.getRectifyZAWInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 周边电网
     * @param source_order_guid
     * @return
     */
    public  Observable<ZDWDetailBean>  getZDWInfo(String source_order_guid){
        // Returns a bare ZDWDetailBean. toSubmitZDWInfo and deleteZDW act on the same kind of
        // record.
        Observable<ZDWDetailBean> getHousebaseInfoBeanObservable=cwApi.getZDWInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-周边电网隐患
     * @param dealOrderGuild
     * @return
     */
    public  Observable<ZDWDetailBean>  getRectifyZDWInfo(String dealOrderGuild){
        // Rectification counterpart of getZDWInfo, paired with toSubmitRectifyZDWInfo.
        Observable<ZDWDetailBean> getHousebaseInfoBeanObservable=cwApi.getRectifyZDWInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 卸货平台
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseTopPlatformBean>  getPlatformInfo(String source_order_guid){
        // Returns a bare HouseTopPlatformBean. toSubmitPlatformInfo and deletePlatform act on the
        // same record type.
        Observable<HouseTopPlatformBean> getHousebaseInfoBeanObservable=cwApi.getPlatformInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-卸货平台
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseTopPlatformBean>  getRectifyPlatformInfo(String dealOrderGuild){
        // Rectification counterpart of getPlatformInfo, paired with toSubmitRectifyPlatformInfo.
        Observable<HouseTopPlatformBean> getHousebaseInfoBeanObservable=cwApi.getRectifyPlatformInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-默认方案
     * 屋顶设汁方案-基础信息
     * @param source_order_guid
     * @return
     */
    public  Observable<KanceDesignPicInfoBean> getKancePicInfo(String source_order_guid){
        // Returns the design picture info that toSubmitTakanDesignPic posts back.
        Observable<KanceDesignPicInfoBean> getHousebaseInfoBeanObservable=cwApi.getKancePicInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 屋顶设计方案-基础信息
     * @param dealOrderGuild
     * @return
     */
    public  Observable<KanceDesignPicInfoBean> getRectifyHouseKanceDesignPicInfo(String dealOrderGuild){
        // Rectification counterpart of getKancePicInfo, paired with toSubmitRectifyTakanDesignPic.
        Observable<KanceDesignPicInfoBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseKanceDesignPicInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 屋顶列表
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseTopListInfoBean>  getHouseTopInfo(String source_order_guid){
        // Pass-through keyed by the source order guid, returning a bare HouseTopListInfoBean.
        Observable<HouseTopListInfoBean> getHousebaseInfoBeanObservable=cwApi.getHouseTopInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 屋顶-屋面信息
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseTopFaceBean> getHouseTopFaceInfo(String source_order_guid){
        // Returns the roof face data that toSubmitToplocal sends back as HouseTopFaceSubmitBean.
        Observable<HouseTopFaceBean> getHousebaseInfoBeanObservable=cwApi.getHouseTopFaceInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 屋顶-屋面信息
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseTopFaceBean> getRectifyHouseTopFaceInfo(String dealOrderGuild){
        // Rectification counterpart of getHouseTopFaceInfo, paired with toSubmitRectifyToplocal.
        Observable<HouseTopFaceBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseTopFaceInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 屋顶-板材
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseTopSlabBean> getHouseTopSlabInfo(String source_order_guid){
        // The CWApi method called is getHouseSlabFaceInfo, named differently from this wrapper.
        // Anyone searching CWApi must look for that name.
        Observable<HouseTopSlabBean> getHousebaseInfoBeanObservable=cwApi.getHouseSlabFaceInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 屋顶-屋面板材信息
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseTopSlabBean> getRectifyHouseTopSlabInfo(String dealOrderGuild){
        // Rectification counterpart of getHouseTopSlabInfo. Here the CWApi name matches the
        // wrapper.
        Observable<HouseTopSlabBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseTopSlabInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-屋顶位置
     * 屋顶-瓦
     * @param source_order_guid
     * @return
     */
    public  Observable<HouseTopTileBean> getHouseTopTilenfo(String source_order_guid){
        // Calls cwApi.getHouseTileFaceInfo, whose name differs from this wrapper's.
        Observable<HouseTopTileBean> getHousebaseInfoBeanObservable=cwApi.getHouseTileFaceInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-屋顶-瓦
     * @param dealOrderGuild
     * @return
     */
    public  Observable<HouseTopTileBean> getRectifyHouseTopTilenfo(String dealOrderGuild){
        // Rectification counterpart of getHouseTopTilenfo, keyed by the rectification order guid.
        Observable<HouseTopTileBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseTopTilenfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-利润信息
     * @param orderGuild
     * @return
     */
    public Observable<PowerRetifyBean> getRetifyPowerInfo(String orderGuild){
        // Pass-through keyed by the order guid, returning a bare PowerRetifyBean.
        Observable<PowerRetifyBean> getHousebaseInfoBeanObservable=cwApi.getRetifyPowerInfo(orderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-利润信息提交
     * @param orderGuild 订单GUID
     * @param remark    备注
     * @return
     */
    public Observable<BaseBean> submitRetifyPowerInfo(String orderGuild, String remark){
        // The order guid is sent under the key guid, not orderGuid. remark is sent without checks,
        // so an empty remark goes out as "".
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("guid", orderGuild);
        jsonObject.addProperty("remark", remark);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> submitRetifyPowerObservable=cwApi.submitRetifyPowerInfo(requestBody);
        return submitRetifyPowerObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-分帐结果提交
     * @param guildId 订单GUID
     * @param income    总收益结算单
     * @param settlement 预计分账结果
     * @return
     */
    public Observable<BaseBean> submitRetifyFaceResultInfo(String guildId, String income,String settlement){
        // guildId goes under guid, unlike submitFaceResultInfo which sends the same value under
        // orderGuid. The two picture references travel under incomeDtPic and settlementDtPic.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("guid", guildId);
        jsonObject.addProperty("incomeDtPic", income);
        jsonObject.addProperty("settlementDtPic", settlement);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> submitRetifyPowerObservable=cwApi.submitRetifyFaceResult(requestBody);
        return submitRetifyPowerObservable.compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 整改-获取分帐图片
     * @param orderGuild
     * @return
     */
    public Observable<FaceResultBean> getRetifyFaceResultInfo(String orderGuild){
        // Rectification read for the split-result pictures that submitRetifyFaceResultInfo sends.
        Observable<FaceResultBean> getHousebaseInfoBeanObservable=cwApi.getRetifyFaceResultInfo(orderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-分账结果
     * 分账结果
     * @param source_order_guid
     * @return
     */
    public Observable<FaceResultBean> getFaceResultInfo(String source_order_guid){
        // Survey read of the split result, paired with submitFaceResultInfo for the write.
        Observable<FaceResultBean> getHousebaseInfoBeanObservable=cwApi.getFaceResultInfo(source_order_guid);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 查勘-分账结果
     * 总收益结算单
     * @param guildId 订单GUID
     * @param income    总收益结算单
     * @param settlement 预计分账结果
     * @return
     */
    public Observable<BaseBean> submitFaceResultInfo(String guildId, String income,String settlement){
        // Same keys as submitRetifyFaceResultInfo except the order id, which is sent as orderGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", guildId);
        jsonObject.addProperty("incomeDtPic", income);
        jsonObject.addProperty("settlementDtPic", settlement);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> submitRetifyPowerObservable=cwApi.submitFaceResult(requestBody);
        return submitRetifyPowerObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘——提交完成（查勘完成，我的订单状态为已完成，否则为进行中）
     * @param  orderGuid 订单ID
     *          srGuid 设计方案GUID
     *          example 是否合格
     * @return
     */
    public Observable<BaseBean<OrderStatusBean>> toSubmitTakan(String orderGuid,String srGuid,boolean example){
        // Sends the order guid, the design scheme guid and a pass flag in one object.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("srGuid", srGuid);
        // example is a Java boolean, so it goes out as JSON true or false rather than a number or
        // a string.
        jsonObject.addProperty("example", example);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitTakan(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-周边信息提交电表信息
     * @param orderGuid 订单ID
     *         guid    guid;
     *          param  位置
     *          line  线路
     *          length线长
     *          isNeedMeter 是否需要电表
     * @return
     */
    public Observable<BaseBean> toSubmitDianbiaoInfo(String orderGuid,String guid,int param,int line,String length,int isNeedMeter){
        // Builds the meter body keyed by orderGuid. The numeric choices go as JSON numbers and
        // length goes as a string.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        // guid is added only when non-empty. A null or "" guid leaves the key out of the body
        // entirely, and that is the only way a record without an existing id is sent.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("param", param);
        jsonObject.addProperty("line", line);
        // length is a String, so a value such as "12.5" stays a JSON string under lineLength
        // rather than becoming a number.
        jsonObject.addProperty("lineLength", length);
        jsonObject.addProperty("isNeedMeter", isNeedMeter);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitDianbiao(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-周边信息电表信息提交
     * @param orderGuid 订单GUID
     * @param guid      电表基础ID
     * @param param     位置
     * @param line      线路
     * @param length    线长
     * @param isNeedMeter   是否需要电表
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyDianbiaoInfo(String orderGuid,String guid,int param,int line,String length,int isNeedMeter){
        // Rectification variant of toSubmitDianbiaoInfo. The first argument goes under srGuid
        // instead of orderGuid, and the body otherwise matches key for key.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        // Same rule as the survey version: an empty guid leaves the key out instead of sending "".
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("param", param);
        jsonObject.addProperty("line", line);
        jsonObject.addProperty("lineLength", length);
        jsonObject.addProperty("isNeedMeter", isNeedMeter);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyDianbiao(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-屋顶信息提交周边 周边隐患信息
     * @param orderGuid 订单GUID
     *          guid  阻挡物GUID
     *          type  类型
     *          distance 距离
     *          direction 方位
     *          length    阻挡物长度
     *          width     阻挡物宽度
     *          height    阻挡物高度
     *          pics      周边阻挡物照片
     *          isRemove  是否移除
     * @return
     */
    public Observable<BaseBean> toSubmitZAWInfo(String orderGuid,String guid,int type,String distance,int direction,String length,String width,String height,String pics,int isRemove){
        // Builds the obstruction body with orderGuid, an optional guid and the measured values.
        // The sizes are strings and type, direction and isRemove are numbers.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        // guid is sent only when non-empty, so a body for a record not yet created carries no guid
        // key.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("distance", distance);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        // The photo string goes under the singular key pic even though the parameter is named
        // pics.
        jsonObject.addProperty("pic", pics);
        jsonObject.addProperty("isRemove", isRemove);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitZAW(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-周边阻挡物提交
     *  @param orderGuid 订单GUID
     *          guid  阻挡物GUID
     *          type  类型
     *          distance 距离
     *          direction 方位
     *          length    阻挡物长度
     *          width     阻挡物宽度
     *          height    阻挡物高度
     *          pics      周边阻挡物照片
     *          isRemove  是否移除
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyZAWInfo(String orderGuid,String guid,int type,String distance,int direction,String length,String width,String height,String pics,int isRemove){
        // Rectification variant of toSubmitZAWInfo. The first argument is sent under srGuid and
        // every other key is identical.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        // An empty guid is left out here too.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("distance", distance);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("pic", pics);
        jsonObject.addProperty("isRemove", isRemove);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyZAWInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-周边信息提交电网隐患信息
     * @param orderGuid 订单GUID
     *          guid  阻挡物GUID
     *          shgudi  所属站房
     *          type  类型
     *          roofDo 屋顶高-正朝向
     *          roofDt 屋顶高-侧朝向
     *          tower  塔高
     *          roofHeight 屋顶高
     *          direction 方位
     *          length    阻挡物长度
     *          width     阻挡物宽度
     *          height    阻挡物高度
     *          pics      电网隐患照片
     *          isRemove  是否移除
     * @return
     */
    public Observable<BaseBean> toSubmitZDWInfo(String orderGuid,String guid,String shGuid,int type,String roofDo,String roofDt,int tower,
                                                String roofHeight,int direction,String length,String width,String height,String pics,int isRemove){
        // Builds the grid-hazard body. Apart from the order id key, it has the same key set as the
        // rectification variant.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        // guid is the only optional key. shGuid and every measurement are always added, even when
        // empty.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("roofDo", roofDo);
        jsonObject.addProperty("roofDt", roofDt);
        // The tower argument is sent under the key towards.
        jsonObject.addProperty("towards", tower);
        jsonObject.addProperty("roofHeight", roofHeight);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        // The picture string goes under pic, as in the obstruction bodies.
        jsonObject.addProperty("pic", pics);
        jsonObject.addProperty("isRemove", isRemove);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitZDW(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-周边电网隐患提交
     * @param orderGuid 订单GUID
     *          guid  阻挡物GUID
     *          shgudi  所属站房
     *          type  类型
     *          roofDo 屋顶高-正朝向
     *          roofDt 屋顶高-侧朝向
     *          tower  塔高
     *          roofHeight 屋顶高
     *          direction 方位
     *          length    阻挡物长度
     *          width     阻挡物宽度
     *          height    阻挡物高度
     *          pics      电网隐患照片
     *          isRemove  是否移除
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyZDWInfo(String orderGuid,String guid,String shGuid,int type,String roofDo,String roofDt,int tower,
                                                String roofHeight,int direction,String length,String width,String height,String pics,int isRemove){
        // Rectification variant of toSubmitZDWInfo, keyed by srGuid instead of orderGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        // An empty guid is left out, as in the survey version.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("roofDo", roofDo);
        jsonObject.addProperty("roofDt", roofDt);
        // tower is sent under towards, as in toSubmitZDWInfo.
        jsonObject.addProperty("towards", tower);
        jsonObject.addProperty("roofHeight", roofHeight);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("pic", pics);
        jsonObject.addProperty("isRemove", isRemove);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyZDWInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-周边信息提交卸货平台信息
     * @param orderGuid 订单GUID
     *                  guid 卸货平台GUID
     *                  shgudi  所属站房
     *                  type 类型
     *                  distanceOne 至正北
     *                  distanceTwo 至最边
     *                  direction 方位
     *                  length 长度
     *                  width 宽度
     *                  pics  图
     * @return
     */
    public Observable<BaseBean> toSubmitPlatformInfo(String orderGuid,String guid,String shGuid,int type,String distanceOne,
                                                     String distanceTwo,int direction,String length,String width,String pics){
        // Builds the unloading-platform body. shGuid, both distances, length, width and pic are
        // always present, and guid is optional.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        // guid is included only when non-empty.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("distanceOne", distanceOne);
        jsonObject.addProperty("distanceTwo", distanceTwo);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("pic", pics);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitPlatform(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 周边信息-卸货平台提交
     * @param orderGuid 订单GUID
     *                  guid 卸货平台GUID
     *                  shgudi  所属站房
     *                  type 类型
     *                  distanceOne 至正北
     *                  distanceTwo 至最边
     *                  direction 方位
     *                  length 长度
     *                  width 宽度
     *                  pics  图
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyPlatformInfo(String orderGuid,String guid,String shGuid,int type,String distanceOne,
                                                     String distanceTwo,int direction,String length,String width,String pics){
        // Rectification variant of toSubmitPlatformInfo. The first argument goes under srGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        // Same optional-guid rule as the survey version.
        if(!TextUtils.isEmpty(guid)) {
            jsonObject.addProperty("guid", guid);
        }
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("distanceOne", distanceOne);
        jsonObject.addProperty("distanceTwo", distanceTwo);
        jsonObject.addProperty("direction", direction);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);
        jsonObject.addProperty("pic", pics);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyPlatformInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 协议获取
     * @param type   协议类型（1代理协议，2.分账协议，3.三方协议（无托），4.三方协议（有托））
     * @return
     */
    public Observable<GetPolicy>  getPolicy(int type){
        // Wraps the int in ProtocolBean, so the body is the JSON form of that bean with only type
        // set here, for example "type":2.
        ProtocolBean bean= new ProtocolBean();
        bean.type=type;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String s = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        // The response is a bare GetPolicy, not wrapped in BaseBean.
        Observable<GetPolicy>getPolicyObservable=cwApi.getPolicy(requestBody);
        return getPolicyObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 根据订单guid查询sn号
     * @param orderguid
     * @return
     */
    public  Observable<BaseBean<List<String>>  > getSnList(String orderguid,String buprGuid){
        // Sends orderGuid and buprGuid together. Both are always present, even when empty.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderguid);
        jsonObject.addProperty("buprGuid", buprGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<List<String >>  >getSnObeservable=cwApi.getSnList(requestBody);
        return getSnObeservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 库存入库
     * @param orderGuid
     * @param sn
     * @return
     */
    public Observable<BaseBean<List<String >>  > addSn(String orderGuid,String sn){
        // Sends one sn per call. The response is the SN list in BaseBean, the same shape getSnList
        // returns.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("sn", sn);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<List<String>>>addSnObservable=cwApi.addSn(requestBody);
        return addSnObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 扫码服务费
     * @param orderGuid
     * @return
     */
    public Observable<BaseBean> addFuwu(String orderGuid){
        // The body carries only orderGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> addFuwuObservable=cwApi.addFuwu(requestBody);
        return addFuwuObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除服务费
     * @param shGuid
     * @return
     */
    public Observable<BaseBean> deleteFuwu(String shGuid){
        // Deletion is keyed by shGuid, not by the order id that addFuwu sends.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("shGuid", shGuid);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> deleteObservable=cwApi.deleteFuwu(requestBody);
        return deleteObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除屋顶-屋顶卸货平台
     * @param gguid
     * @return
     */
    public Observable<BaseBean> deletePlatform(String gguid){
        // Deletes by id alone with no JSON body. The id is the same kind of value
        // toSubmitPlatformInfo sends as guid.
        Observable<BaseBean> deleteObservable=cwApi.deletePlatform(gguid);
        return deleteObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除周边电网隐患
     * @param gguid
     * @return
     */
    public Observable<BaseBean> deleteZDW(String gguid){
        // Deletes a grid-hazard record by id. No body is built.
        Observable<BaseBean> deleteObservable=cwApi.deleteZDW(gguid);
        return deleteObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 删除周边阻挡物
     * @param gguid
     * @return
     */
    public Observable<BaseBean> deleteZAW(String gguid){
        // Deletes an obstruction record by id, passed straight to CWApi.
        Observable<BaseBean> deleteObservable=cwApi.deleteZAW(gguid);
        return deleteObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 更换SN
     *
     * @param orderGuid 订单guid
     * @param sn    原SN
     * @param reSn  新SN
     * @return
     */
    public Observable<BaseBean<List<String>>>  updateSn(String orderGuid,String sn,String reSn){
        // Sends orderGuid, sn and reSn as three string keys. The response is the resulting SN
        // list.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("sn", sn);
        jsonObject.addProperty("reSn", reSn);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<List<String>>> updateObservable=cwApi.updateSn(requestBody);
        return updateObservable.compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 屋顶位置-房间信息提交
     * @param orderGuid 订单GUID
     * @param srGuid    风场GUID
     * @param housesYear    建筑房龄
     * @param housesPic 房龄照片
     * @param positionBean  位置详情
     * @return
     */
    public Observable<BaseBean>  toSubmitBaseInfo(String orderGuid,String srGuid,String housesYear,String housesPic,BaseInfoPositionBean positionBean){
        // positionBean must not be null, because its fields are read directly. Its eight direction
        // fields are flattened into top-level keys such as east and eastContent rather than a
        // nested object.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("srGuid", srGuid);
        jsonObject.addProperty("housesYear", housesYear);
        jsonObject.addProperty("housesPic", housesPic);
        // These east, west, south and north pairs are copied in the same order and with the same
        // keys in toSubmitRectifyBaseInfo.
        jsonObject.addProperty("east", positionBean.east);
        jsonObject.addProperty("eastContent", positionBean.eastContent);
        jsonObject.addProperty("west", positionBean.west);
        jsonObject.addProperty("westContent", positionBean.westContent);
        jsonObject.addProperty("south", positionBean.south);
        jsonObject.addProperty("southContent", positionBean.southContent);
        jsonObject.addProperty("north", positionBean.north);
        jsonObject.addProperty("northContent", positionBean.northContent);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitBaseInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-屋顶位置-房间信息提交
     * @param guid guid GUID
     *             srGuid 风场GUID
     * @param housesYear    建筑房龄
     * @param housesPic 房龄照片
     * @param positionBean  位置详情
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyBaseInfo(String guid,String srGuid,String housesYear,String housesPic,BaseInfoPositionBean positionBean){
        // Rectification variant of toSubmitBaseInfo. The first argument goes under guid instead of
        // orderGuid, and positionBean must again be non-null.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("srGuid", srGuid);
        jsonObject.addProperty("housesYear", housesYear);
        jsonObject.addProperty("housesPic", housesPic);
        jsonObject.addProperty("east", positionBean.east);
        jsonObject.addProperty("eastContent", positionBean.eastContent);
        jsonObject.addProperty("west", positionBean.west);
        jsonObject.addProperty("westContent", positionBean.westContent);
        jsonObject.addProperty("south", positionBean.south);
        jsonObject.addProperty("southContent", positionBean.southContent);
        jsonObject.addProperty("north", positionBean.north);
        jsonObject.addProperty("northContent", positionBean.northContent);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyBaseInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋顶-屋面信息提交
     * @param orderGuid     订单GUID
     * @param shGuid        卸货平台屋顶GUID
     * @param guid          卸货平台屋顶GUID
     * @param face          屋面维度 整数
     * @param faceDegree    屋面维
     * @param slope         坡度
     * @param length        斜长
     * @param width         总长
     * @param pics          屋顶轮廓实拍图 最少两张多怎几张随意
     * @param eastPics      至正东
     * @param westPics      至最边
     * @return
     */
    public Observable<BaseBean>  toSubmitToplocal(String orderGuid,String shGuid,String guid,int face,String faceDegree,String slope,
                                                  String length,String width,String[]pics,String[]eastPics,String[]westPics){
        // Serializes HouseTopFaceSubmitBean, so the three picture arrays go out exactly as given,
        // including any empty strings inside them. toSubmitRectifyToplocal filters those entries
        // out instead.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            HouseTopFaceSubmitBean submitBean= new HouseTopFaceSubmitBean();
        submitBean.orderGuid = orderGuid;
        submitBean.shGuid = shGuid;
        submitBean.guid = guid;
        submitBean.face = face;
        submitBean.faceDegree = faceDegree;
        submitBean.slope = slope;
        submitBean.length = length;
        submitBean.width = width;
        submitBean.pics = pics;
        submitBean.eastPics = eastPics;
        submitBean.westPics = westPics;
        // An array argument that is null is dropped by Gson's default. A zero-length array is
        // written as [].
        String s = gson.toJson(submitBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitToplocal(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-屋顶-屋面信息提交
     * @param orderGuid     订单GUID
     * @param shGuid        卸货平台屋顶GUID
     * @param guid          卸货平台屋顶GUID
     * @param face          屋面维度 整数
     * @param faceDegree    屋面维
     * @param slope         坡度
     * @param length        斜长
     * @param width         总长
     * @param pics          屋顶轮廓实拍图 最少两张多怎几张随意
     * @param eastPics      至正东
     * @param westPics      至最边
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyToplocal(String orderGuid,String shGuid,String guid,int face,String faceDegree,String slope,
                                                  String length,String width,String[]pics,String[]eastPics,String[]westPics){
        // Builds the rectification roof-face body by hand so that each picture array can be
        // filtered before sending.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        // srGuid carries the orderGuid argument, matching the other rectification bodies.
        jsonObject.addProperty("srGuid", orderGuid);
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("face", face);
        jsonObject.addProperty("faceDegree", faceDegree);
        jsonObject.addProperty("slope", slope);
        jsonObject.addProperty("length", length);
        jsonObject.addProperty("width", width);

        // Each picture array is copied into a JsonArray without null or empty entries. A null or
        // zero-length array leaves its key out, while an array of only empty strings still yields
        // []. For example pics {"p1", "", null, "p2"} becomes "pics":["p1","p2"].
        if(pics!=null&&pics.length>0){
            JsonArray ss=new JsonArray();
            for (int i=0;i<pics.length;i++){
                if(!TextUtils.isEmpty(pics[i])){
                    ss.add(pics[i]);
                }
            }
            jsonObject.add("pics", ss);
        }
        // eastPics is filtered with the same rule as pics.
        if(eastPics!=null&&eastPics.length>0){
            JsonArray ss=new JsonArray();
            for (int i=0;i<eastPics.length;i++){
                if(!TextUtils.isEmpty(eastPics[i])){
                    ss.add(eastPics[i]);
                }
            }
            jsonObject.add("eastPics", ss);
        }
        // westPics is filtered the same way. The key is left out when the array is null or empty.
        if(westPics!=null&&westPics.length>0){
            JsonArray ss=new JsonArray();
            for (int i=0;i<westPics.length;i++){
                if(!TextUtils.isEmpty(westPics[i])){
                    ss.add(westPics[i]);
                }
            }
            jsonObject.add("westPics", ss);
        }
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitRectifyToplocal(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋顶-板材信息提交
     * @param orderGuid      订单GUID
     * @param shGuid         屋顶GUID 无为-1
     * @param guid           板材GUID
     * @param boardType      板材类型（1彩钢板板，2水泥板）
     * @param boardThickness 板材厚度
     * @param boardPic       板材厚度图片id
     * @param boardDistance  彩钢板板距（单位mm）
     * @param boardDistancePic 彩钢板板距图片 ID
     * @return
     */
    public Observable<BaseBean> toSubmitTopSalb(String orderGuid,String shGuid,String guid,int boardType,String boardThickness,String boardPic,String boardDistance,String boardDistancePic){
        // Every field is added without checks, so a shGuid of "-1" is sent as the string "-1".
        // toSubmitMainHouseBaseInfo drops that value instead.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("guid", guid);
        // boardType is an int and goes out as a JSON number. Thickness and distance stay strings.
        jsonObject.addProperty("boardType", boardType);
        jsonObject.addProperty("boardThickness", boardThickness);
        jsonObject.addProperty("boardPic", boardPic);
        jsonObject.addProperty("boardDistance", boardDistance);
        jsonObject.addProperty("boardDistancePic", boardDistancePic);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitTopSalb(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-屋顶-板材信息提交
     * @param orderGuid      订单GUID
     * @param shGuid         屋顶GUID 无为-1
     * @param guid           板材GUID
     * @param boardType      板材类型（1彩钢板板，2水泥板）
     * @param boardThickness 板材厚度
     * @param boardPic       板材厚度图片id
     * @param boardDistance  彩钢板板距（单位mm）
     * @param boardDistancePic 彩钢板板距图片 ID
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyTopSalb(String orderGuid,String shGuid,String guid,int boardType,String boardThickness,String boardPic,String boardDistance,String boardDistancePic){
        // Rectification variant of toSubmitTopSalb. The first argument goes under srGuid and the
        // other keys match.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("boardType", boardType);
        jsonObject.addProperty("boardThickness", boardThickness);
        jsonObject.addProperty("boardPic", boardPic);
        jsonObject.addProperty("boardDistance", boardDistance);
        jsonObject.addProperty("boardDistancePic", boardDistancePic);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitRectifyTopSalb(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋顶-瓦信息提交
     * @param orderGuid    订单GUID
     * @param shGuid        卸货平台屋顶GUID
     * @param guid          卸货平台屋顶GUID
     * @param tileType      瓦类型（1彩钢板板，2水泥板，3.瓦）
     * @param tilePic       瓦类型图片id
     * @param tileDistance  间距（单位mm）
     * @return
     */
    public Observable<BaseBean> toSubmitTopTile(String orderGuid,String shGuid,String guid,int tileType,String tilePic,String tileDistance){
        // All six values are always sent. tileType is the only numeric one.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("tileType", tileType);
        jsonObject.addProperty("tilePic", tilePic);
        jsonObject.addProperty("tileDistance", tileDistance);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitTopTile(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-屋顶-瓦信息提交
     * @param orderGuid    订单GUID
     * @param shGuid        卸货平台屋顶GUID
     * @param guid          卸货平台屋顶GUID
     * @param tileType      瓦类型（1彩钢板板，2水泥板，3.瓦）
     * @param tilePic       瓦类型图片id
     * @param tileDistance  间距（单位mm）
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyTopTile(String orderGuid,String shGuid,String guid,int tileType,String tilePic,String tileDistance){
        // Rectification variant of toSubmitTopTile, keyed by srGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("srGuid", orderGuid);
        jsonObject.addProperty("shGuid", shGuid);
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("tileType", tileType);
        jsonObject.addProperty("tilePic", tilePic);
        jsonObject.addProperty("tileDistance", tileDistance);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitRectifyTopTile(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 主房-基础信息提交
     * @param orderGuid 订单GUID
     * @param shGuid    站房GUID 无为 -1
     * @param type      房间类型（1生活用房，2商用房）
     * @param distance  距离
     * @param direction 方向
     * @param roof      屋顶类型（1平屋顶，2.坡屋顶）
     * @param structure 主房结构（1.砖混结构   2.砖木   3.水泥   4.钢构）
     * @param girder    梁（1梁2砖柱，3.钢构，4.水泥，5.其他）
     * @param layer     层数层
     * @param height    建筑高度
     * @param panoramaPic 全景照片
     * @param houseXaxis    屋顶全景图纬度
     * @param houseYaxis    屋顶全景图经度
     * @return
     */
    public Observable<BaseBean>  toSubmitMainHouseBaseInfo(String orderGuid,String shGuid,int type,String distance,int direction,
                                                           int roof,int structure, int girder,int layer,String height,String panoramaPic,String[]panoramaPics,String houseXaxis,String houseYaxis){
        // Builds the main-house body. Several optional values are left out instead of being sent
        // empty.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        // shGuid is left out when it is empty or equal to "-1". With shGuid "-1" the body has no
        // shGuid key at all.
        if(!TextUtils.isEmpty(shGuid)&&!shGuid.equals("-1")){
            jsonObject.addProperty("shGuid", shGuid);
        }
        jsonObject.addProperty("type", type);
        // distance is included only when non-empty.
        if(!TextUtils.isEmpty(distance)){
            jsonObject.addProperty("distance", distance);
        }
        // A direction of 0 is treated as not chosen and omitted. Any other int, including a
        // negative one, is sent.
        if(direction!=0) {
            jsonObject.addProperty("direction", direction);
        }
        jsonObject.addProperty("roof", roof);
        jsonObject.addProperty("structure", structure);
        jsonObject.addProperty("girder", girder);
        jsonObject.addProperty("layer", layer);
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("panoramaPic", panoramaPic);
        // houseXaxis goes under xaxis and houseYaxis under yaxis, each as a string.
        jsonObject.addProperty("xaxis", houseXaxis);
        jsonObject.addProperty("yaxis", houseYaxis);
        // panoramaPics is filtered like the arrays in toSubmitRectifyToplocal and sent as
        // housePanoramaPics, separately from the single panoramaPic string.
        if(panoramaPics!=null&&panoramaPics.length>0){
            JsonArray ss=new JsonArray();
            for (int i=0;i<panoramaPics.length;i++){
                if(!TextUtils.isEmpty(panoramaPics[i])){
                    ss.add(panoramaPics[i]);
                }
            }
            jsonObject.add("housePanoramaPics", ss);
        }
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitMainHouseBaseInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-房间信息提交
     * @param guid guid  房间GUID
     * @param shGuid    站房GUID 无为 -1
     * @param srGuid    风场GUID
     * @param type      房间类型（1生活用房，2商用房）
     * @param distance  距离
     * @param direction 方位
     * @param roof      屋顶类型（1平屋顶，2.坡屋顶）
     * @param structure 主房结构（1.砖混结构   2.砖木   3.水泥   4.钢构）
     * @param girder    梁（1梁2砖柱，3.钢构，4.水泥，5.其他）
     * @param layer     层数层
     * @param height    建筑高度
     * @param panoramaPic 全景照片
     *                    panoramaPics 全景图正东西南北
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyMainHouseBaseInfo(String guid,String shGuid,String srGuid,int type,String distance,int direction,
                                                           int roof,int structure, int girder,int layer,String height,String panoramaPic,String[] panoramaPics){
        // Rectification variant of toSubmitMainHouseBaseInfo. guid and srGuid are always sent, and
        // no xaxis or yaxis keys are added.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("guid", guid);
        jsonObject.addProperty("srGuid", srGuid);
        // The same "-1" and empty rule drops shGuid here.
        if(!TextUtils.isEmpty(shGuid)&&!shGuid.equals("-1")){
            jsonObject.addProperty("shGuid", shGuid);
        }
        jsonObject.addProperty("type", type);
        if(!TextUtils.isEmpty(distance)){
            jsonObject.addProperty("distance", distance);
        }
        // A direction of 0 is omitted here too.
        if(direction!=0) {
            jsonObject.addProperty("direction", direction);
        }
        jsonObject.addProperty("roof", roof);
        jsonObject.addProperty("structure", structure);
        jsonObject.addProperty("girder", girder);
        jsonObject.addProperty("layer", layer);
        jsonObject.addProperty("height", height);
        jsonObject.addProperty("panoramaPic", panoramaPic);
        // Filtered exactly like the survey version. A null or empty array leaves housePanoramaPics
        // out.
        if(panoramaPics!=null&&panoramaPics.length>0){
            JsonArray ss=new JsonArray();
            for (int i=0;i<panoramaPics.length;i++){
                if(!TextUtils.isEmpty(panoramaPics[i])){
                    ss.add(panoramaPics[i]);
                }
            }
            jsonObject.add("housePanoramaPics", ss);
        }
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        return cwApi.toSubmitRectifyMainHouseBaseInfo(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 查勘—提交选择设计图
     * @param orderGuid 订单GUID
     * @param srGuid    风场GUID
     * @param sketchPic 设计平面图纸
     * @param overlookPic 风场俯瞰图
     * @param remark    备注图
     * @param positionBean 安装方案
     * @return
     */
    public Observable<BaseBean>  toSubmitTakanDesignPic(String orderGuid, String srGuid, String sketchPic,String overlookPic,String remark,BaseInfoPositionBean positionBean,List<String>pics){
        // Fills KanceDesignPicBean for the design-picture submission. Gson derives the keys from
        // the bean's field names.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.orderGuid=orderGuid;
        designPicBean.srGuid=srGuid;
        designPicBean.sketchPic=sketchPic;
        designPicBean.remark=remark;
        designPicBean.overlookPic=overlookPic;
        // positionBean must be non-null. Its direction fields are copied one by one into the
        // bean's fields of the same names.
        designPicBean.east= positionBean.east;
        designPicBean.eastContent = positionBean.eastContent;
        designPicBean.west= positionBean.west;
        designPicBean.westContent = positionBean.westContent;
        designPicBean.south= positionBean.south;
        designPicBean.southContent = positionBean.southContent;
        designPicBean.north= positionBean.north;
        designPicBean.northContent = positionBean.northContent;
        // Non-empty entries are copied into a new list. When pics is null or empty, the bean's
        // pics field is not assigned and keeps whatever default KanceDesignPicBean gives it.
        if(pics!=null&&pics.size()>0){
            List<String> strings=new ArrayList<>();
            for (int i=0;i<pics.size();i++){
                if(!TextUtils.isEmpty(pics.get(i))){
                    strings.add(pics.get(i));
                }
            }
            designPicBean.pics=strings;
        }
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitTakanDesignPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘 提交-知悉收益情况
     * @param orderGuid 订单GUID
     * @param knowProfit    知悉收益情况
     * @return
     */
    public Observable<BaseBean>  toSubmitTakanOtherPic(String orderGuid,String knowProfit){
        // Reuses KanceDesignPicBean with only orderGuid and knowProfit set. Every other field
        // keeps the bean's default, and null ones are dropped by Gson.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.orderGuid=orderGuid;
        designPicBean.knowProfit=knowProfit;
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitTakanOtherPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-查勘—提交选择设计图
     * @param guid 订单GUID
     * @param srGuid    风场GUID
     * @param sketchPic 设计平面图纸
     * @param overlookPic 风场俯瞰图
     * @param remark    备注图
     * @param positionBean 安装方案
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyTakanDesignPic(String guid, String srGuid, String sketchPic,String overlookPic,String remark,BaseInfoPositionBean positionBean,List<String>pics){
        // Rectification variant of toSubmitTakanDesignPic. It identifies the record by guid
        // instead of orderGuid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.guid=guid;
        designPicBean.srGuid=srGuid;
        designPicBean.sketchPic=sketchPic;
        designPicBean.remark=remark;
        designPicBean.overlookPic=overlookPic;
      designPicBean.east= positionBean.east;
      designPicBean.eastContent = positionBean.eastContent;
      designPicBean.west= positionBean.west;
      designPicBean.westContent = positionBean.westContent;
      designPicBean.south= positionBean.south;
      designPicBean.southContent = positionBean.southContent;
      designPicBean.north= positionBean.north;
      designPicBean.northContent = positionBean.northContent;
        // pics is assigned unfiltered, so empty entries reach the server here, while
        // toSubmitTakanDesignPic drops them.
        designPicBean.pics=pics;
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyTakanDesignPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改—提交-知悉收益情况
     * @param guid 订单GUID
     * @param knowProfit    知悉收益情况
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyTakanOtherPic(String guid,String knowProfit){
        // Same reuse of KanceDesignPicBean as toSubmitTakanOtherPic, identified by guid.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.guid=guid;
        designPicBean.knowProfit=knowProfit;
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.toSubmitRectifyTakanOtherPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 查勘-设计方案提交
     * @param orderGuid 订单GUID
     * @param srGuid    风场GUID
     * @param demandRemark  屋顶设计
     * @param pics          屋顶实拍图
     * @param sketchPic     设计平面图纸
     * @param overlookPic   风场俯瞰图
     * @param positionBean  安装方案
     * @return
     */
    public Observable<BaseBean>  toSubmitTakanDesign(String orderGuid, String srGuid, String demandRemark,List<String> pics,String sketchPic,String overlookPic,BaseInfoPositionBean positionBean){
        // Sets demandRemark and the unfiltered pics list where toSubmitTakanDesignPic sets remark
        // and a filtered list.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.orderGuid=orderGuid;
        designPicBean.srGuid=srGuid;
        designPicBean.demandRemark=demandRemark;
        designPicBean.pics=pics;
        designPicBean.sketchPic=sketchPic;
        designPicBean.overlookPic=overlookPic;
        designPicBean.east= positionBean.east;
        designPicBean.eastContent = positionBean.eastContent;
        designPicBean.west= positionBean.west;
        designPicBean.westContent = positionBean.westContent;
        designPicBean.south= positionBean.south;
        designPicBean.southContent = positionBean.southContent;
        designPicBean.north= positionBean.north;
        designPicBean.northContent = positionBean.northContent;
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // Posts through cwApi.toSubmitTakanDesignPic, the same CWApi call that
        // toSubmitTakanDesignPic uses.
        return cwApi.toSubmitTakanDesignPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改—查勘-设计方案提交
     * @param guid 订单GUID
     * @param srGuid    风场GUID
     * @param demandRemark  屋顶设计
     * @param pics          屋顶实拍图
     * @param sketchPic     设计平面图纸
     * @param overlookPic   风场俯瞰图
     * @param positionBean  安装方案
     * @return
     */
    public Observable<BaseBean>  toSubmitRectifyTakanDesign(String guid, String srGuid, String demandRemark,List<String> pics,String sketchPic,String overlookPic,BaseInfoPositionBean positionBean){
        // Rectification variant of toSubmitTakanDesign. The fields are assigned in a different
        // order, which does not change Gson's output.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        KanceDesignPicBean designPicBean= new KanceDesignPicBean();
        designPicBean.guid=guid;
        designPicBean.srGuid=srGuid;
        designPicBean.demandRemark=demandRemark;
        designPicBean.pics=pics;
        designPicBean.east= positionBean.east;
        designPicBean.eastContent = positionBean.eastContent;
        designPicBean.west= positionBean.west;
        designPicBean.westContent = positionBean.westContent;
        designPicBean.south= positionBean.south;
        designPicBean.southContent = positionBean.southContent;
        designPicBean.north= positionBean.north;
        designPicBean.northContent = positionBean.northContent;
        designPicBean.sketchPic=sketchPic;
        designPicBean.overlookPic=overlookPic;
        String json = gson.toJson(designPicBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        // Posts through toSubmitRectifyTakanDesignPic, the same call that
        // toSubmitRectifyTakanDesignPic uses.
        return cwApi.toSubmitRectifyTakanDesignPic(requestBody).compose(TransformUtils.defaultSchedulers());
    }


    /**
     * 开工作业—确认作业点位
     * @param orderGuid 订单ID
     * @param xaxis 纬度
     * @param yaxis 经度
     * @return
     */
    public  Observable<BaseBean>  toSubmitOrder(String orderGuid,String xaxis,String yaxis){
        // Sends the order id and both coordinates as strings under xaxis and yaxis, in the order
        // given.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("xaxis", xaxis);
        jsonObject.addProperty("yaxis", yaxis);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean>toSubmitOrderObserbable=cwApi.toSubmitOrder(requestBody);
        return toSubmitOrderObserbable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取整改订单SN
     * @param guid
     * @return
     */
    public Observable<BaseBean<List<String>>> getRectificationSnList(String guid){
        // Pass-through keyed by the rectification guid. Returns the SN list inside BaseBean.
        Observable<BaseBean<List<String>>>rectificationSNObservable =cwApi.getRectificationSnList(guid);
        return  rectificationSNObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 通过订单guid获取选择方案相关内容（隐私安保、回购条款、付款方式、其它说明）
     * @param orderGuid 订单guid
     * @return
     */
    public Observable<BaseBean<Order>> getOrderDetail(String orderGuid) {
        // Pass-through keyed by the order guid, returning the Order bean inside BaseBean.
        Observable<BaseBean<Order>> getOrderObservable=cwApi.getOrderDetail(orderGuid);
        return getOrderObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查勘-屋顶其它内容
     * @param orderGuid 订单GUID
     * @return
     */
    public Observable<KanceOtherPicInfoBean> getOtherPicInfo(String orderGuid) {
        // Returns a bare KanceOtherPicInfoBean. getGridOtherContentInfo returns the same type from
        // another endpoint.
        Observable<KanceOtherPicInfoBean>getOtherPicInfoBeanObservable=cwApi.getOtherPicInfo(orderGuid);
        return getOtherPicInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 查勘 其他内容
     * @param dealOrderGuild
     * @return
     */
    public  Observable<KanceOtherPicInfoBean> getRectifyHouseKanceOtherPicInfo(String dealOrderGuild){
        // Rectification counterpart of getOtherPicInfo, keyed by the rectification order guid.
        Observable<KanceOtherPicInfoBean> getHousebaseInfoBeanObservable=cwApi.getRectifyHouseKanceOtherPicInfo(dealOrderGuild);
        return getHousebaseInfoBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取户表号
     * @param orderGuid 订单GUID
     * @return
     */
    public Observable<BaseBean<GridResponseBean>> getGridRecord(String orderGuid) {
        // Pass-through keyed by the order guid, returning a GridResponseBean inside BaseBean.
        Observable<BaseBean<GridResponseBean>>getGridRecordObservable=cwApi.getGridRecord(orderGuid);
        return getGridRecordObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 户表号保存
     * @param orderGuid 订单GUID
     * @param grGuid    户表号guid
     * @return
     */
    public Observable<BaseBean> submitGridRecord(String orderGuid,String grGuid){
        // Sends orderGuid and grGuid. Both are always present.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("grGuid", grGuid);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean>submitGridRecordObservable=cwApi.submitGridRecord(requestBody);
        return submitGridRecordObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 签收—获取户表号信息
     * @param guid 签收GUID
     * @return
     */
    public Observable<BaseBean<GridRecordResponseBean>> getRecordInfo(String guid){
        // Pass-through keyed by the record guid.
        Observable<BaseBean<GridRecordResponseBean>>getGRecordInfoObservable=cwApi.getRecordInfo(guid);
        return getGRecordInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 签收—提交户表号信息
     * @param orderGuid 订单GUID
     * @param grGuid 签收GUID
     * @param powerNumber 电网装机容量
     * @param recordPic 户表号图片
     * @param recordInstalled 装机容量
     * @return
     */
    public Observable<BaseBean> editRecordInfo(String orderGuid,String grGuid,String powerNumber,String recordPic,float recordInstalled){
        // Sends the record fields in one object. powerNumber and recordPic are strings.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("grGuid", grGuid);
        jsonObject.addProperty("powerNumber", powerNumber);
        jsonObject.addProperty("recordPic", recordPic);
        // recordInstalled is a float and goes out as a JSON number such as 5.5, not as a string.
        jsonObject.addProperty("recordInstalled", recordInstalled);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editRecordInfoObservable=cwApi.editRecordInfo(requestBody);
        return editRecordInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Fetches the GridSceneResponseBean that editGridSceneInfo fills and posts back.
     */
    public Observable<BaseBean<GridSceneResponseBean>> gridSceneInfo(String orderGuid) {
        Observable<BaseBean<GridSceneResponseBean>>getSceneInfo= cwApi.gridSceneInfo(orderGuid);
        return getSceneInfo.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Reuses the response bean as the request body. orderGuid and guid are copied only when
     * non-empty, so an empty id stays at the bean's default instead of being sent as "". pyroPic
     * is always set from picure.
     */
    public Observable<BaseBean> editGridSceneInfo( String orderGuid,String guid,String picure) {
        GridSceneResponseBean gridSceneResponseBean=new GridSceneResponseBean();
        if(!TextUtils.isEmpty(orderGuid)){
            gridSceneResponseBean.orderGuid=orderGuid;
        }
        if(!TextUtils.isEmpty(guid)){
            gridSceneResponseBean.guid=guid;
        }
        gridSceneResponseBean.pyroPic=picure;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(gridSceneResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editGridSceneObservable=cwApi.editGridSceneInfo(requestBody);
        return editGridSceneObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Fetches the GridAgreementResponseBean whose protocols list editGridProtocol sends back.
     */
    public Observable<BaseBean<GridAgreementResponseBean>> getGridProtocol(String orderGuid) {
        Observable<BaseBean<GridAgreementResponseBean>>getProtocolInfo= cwApi.getGridProtocol(orderGuid);
        return getProtocolInfo.compose(TransformUtils.defaultSchedulers());
    }

    /**
     *   签收-并网协议提交
     * @param orderGuid 订单ID
     * @param grGuid    SnID
     * @param protocols 协议内容
     * @param electricitySignPic    供用电合同签收
     * @param withholdingProtocolPic 缴纳电费协议签收
     * @return
     */
    public Observable<BaseBean>editGridProtocol(String orderGuid, String grGuid,List<GridAgreementResponseBean.Protocol> protocols,String electricitySignPic,String withholdingProtocolPic){
        // Reuses GridAgreementResponseBean as the request body. orderGuid, grGuid and the
        // protocols list are assigned unconditionally.
        GridAgreementResponseBean gridAgreementResponseBean=new GridAgreementResponseBean();
        gridAgreementResponseBean.orderGuid=orderGuid;
        gridAgreementResponseBean.grGuid=grGuid;
        gridAgreementResponseBean.protocols=protocols;
        // Each signature picture is copied only when non-empty. An empty one keeps the bean's
        // default and, if that is null, is left out of the JSON.
        if(!TextUtils.isEmpty(electricitySignPic)){
            gridAgreementResponseBean.electricitySignPic=electricitySignPic;
        }
        if(!TextUtils.isEmpty(withholdingProtocolPic)){
            gridAgreementResponseBean.withholdingProtocolPic=withholdingProtocolPic;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(gridAgreementResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editProtocolObservable=cwApi.editGridProtocol(requestBody);
        return editProtocolObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取国网增信信息
     * @param orderGuid
     * @return
     */
    public Observable<BaseBean<GFPlusOrderInfo>>  getGFPlusOrder( String orderGuid){
        // Pass-through keyed by the order guid, returning a GFPlusOrderInfo inside BaseBean.
        Observable<BaseBean<GFPlusOrderInfo>>getRectifyReportObservable=cwApi.getGFPlusOrder(orderGuid);
        return  getRectifyReportObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 确认国网增信订单
     * @param orderGuid
     * @return
     */
    public Observable<BaseBean>  affirmGFPlusOrder(String orderGuid){
        // Confirmation by order id alone. No body is built.
        Observable<BaseBean>ffimObservable=cwApi.affirmGFPlusOrder(orderGuid);
        return ffimObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Returns a bare ChangeOrderBean, the same type getRectifyBuild returns.
     */
    public Observable<ChangeOrderBean>  getGridRectify(String dealOrderGuild){
        Observable<ChangeOrderBean>getRectifyReportObservable=cwApi.getGridRectify(dealOrderGuild);
        return getRectifyReportObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * grGuid is sent under grGuidNew, next to orderGuid.
     */
    public Observable<BaseBean>  submitGridRectify(String orderGuid,String grGuid){
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("grGuidNew", grGuid);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean>ffimObservable=cwApi.submitGridRectify(requestBody);
        return  ffimObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-地址信息信息
     * @param grGuid
     * @return
     */
    public Observable<BaseBean<GridRectifyAddressInfoResponseBean>>  getRectifyAddressInfo(String grGuid){
        // Pass-through keyed by grGuid. editGridRectifyAddressInfo posts the same bean type back.
        Observable<BaseBean<GridRectifyAddressInfoResponseBean>>getRectifyAddressObservable=cwApi.getGridRectifyAddressInfo(grGuid);
        return  getRectifyAddressObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-地址信息信息
     * @param orderGuid
     * @param grGuid（整改订单）
     * @param townro 乡镇
     * @param village 乡村
     * @param houseNumber 户表号
     * @return
     */
    public Observable<BaseBean>  editGridRectifyAddressInfo(String orderGuid,String grGuid,String townro,String village,String houseNumber){
        // Reuses GridRectifyAddressInfoResponseBean as the request body.
        GridRectifyAddressInfoResponseBean addressInfoResponseBean=new GridRectifyAddressInfoResponseBean();
        // grGuid is stored in the bean's guid field and goes out under that name. Both ids are set
        // only when non-empty.
        if(!TextUtils.isEmpty(grGuid)) {
            addressInfoResponseBean.guid = grGuid;
        }
        if(!TextUtils.isEmpty(orderGuid)) {
            addressInfoResponseBean.orderGuid = orderGuid;
        }
        // townro goes into the bean's town field. town, village and houseNumber are assigned even
        // when empty.
        addressInfoResponseBean.town=townro;
        addressInfoResponseBean.village=village;
        addressInfoResponseBean.houseNumber=houseNumber;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String jsons = gson.toJson(addressInfoResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), jsons);
        Observable<BaseBean>editAddressInfoObservable=cwApi.editGridRectifyAddressInfo(requestBody);
        return editAddressInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-住房信息
     * @param grGuid
     * @return
     */
    public Observable<BaseBean<GridRectifyHouseInfoResponseBean>>  getRectifyHouseInfo(String grGuid){
        // Pass-through keyed by grGuid, returning the house-info bean that
        // editGridRectifyHouseInfo sends back.
        Observable<BaseBean<GridRectifyHouseInfoResponseBean>>getRectifyAddressObservable=cwApi.getGridRectifyHouseInfo(grGuid);
        return  getRectifyAddressObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-住房信息
     * @param orderGuid
     * @param grGuid（整改订单）
     * @param pics
     * @return
     */
    public Observable<BaseBean>  editGridRectifyHouseInfo(String orderGuid, String grGuid, List<String> pics){
        // Reuses GridRectifyHouseInfoResponseBean as the request body. The pics list is assigned
        // unfiltered.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        GridRectifyHouseInfoResponseBean infoResponseBean=new GridRectifyHouseInfoResponseBean();
        // grGuid goes into guid, and both ids are copied only when non-empty.
        if(!TextUtils.isEmpty(grGuid)) {
            infoResponseBean.guid = grGuid;
        }
        if(!TextUtils.isEmpty(orderGuid)) {
            infoResponseBean.orderGuid = orderGuid;
        }
        infoResponseBean.pics=pics;
        String json = gson.toJson(infoResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>submitRectifyHouseObservable=cwApi.editGridRectifyHouseInfo(requestBody);
        return  submitRectifyHouseObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-户表号
     * @param orderGuid
     * @return
     */
    public Observable<BaseBean<GridRecordResponseBean>>  getRectifyRecordInfo(String orderGuid){
        // Rectification read of the record info, paired with editRectifyRecordInfo.
        Observable<BaseBean<GridRecordResponseBean>>getRectifyRecordInfoObservable=cwApi.getRectifyRecordInfo(orderGuid);
        return getRectifyRecordInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-提交户表号
     * @param orderGuid
     * @param grGuid 整改订单
     * @param recordPic 户表号图片
     * @param recordInstalled 装机容量
     * @return
     */
    public Observable<BaseBean>  editRectifyRecordInfo(String orderGuid,String grGuid,String recordPic,float recordInstalled){
        // grGuid goes under guid. There is no powerNumber, unlike editRecordInfo.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("guid", grGuid);
        jsonObject.addProperty("recordPic", recordPic);
        // recordInstalled is sent as a JSON number, as in editRecordInfo.
        jsonObject.addProperty("recordInstalled", recordInstalled);
        String json = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editRecordInfoObservable=cwApi.editRectifyRecordInfo(requestBody);
        return  editRecordInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-并网协议
     * @return
     */
    public Observable<BaseBean<GridAgreementResponseBean>>  getRectiftGridProtocol(String orderGuid){
        // Rectification read of the grid protocol, paired with editRectifyGridProtocol.
        Observable<BaseBean<GridAgreementResponseBean>>getRectiftGridProtocolObservable=cwApi.getRectifyGridProtocol(orderGuid);
        return getRectiftGridProtocolObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     *  整改-并网协议提交
     * @param guid      整改GUID
     * @param orderGuid 订单ID
     * @param protocols 协议内容
     * @param electricitySignPic    供用电合同签收
     * @param withholdingProtocolPic 缴纳电费协议签收
     * @return
     */
    public Observable<BaseBean>  editRectifyGridProtocol(String guid, String orderGuid,List<GridAgreementResponseBean.Protocol> protocols,String electricitySignPic,String withholdingProtocolPic){
        // Rectification version of editGridProtocol. guid is set here and grGuid is not.
        GridAgreementResponseBean gridAgreementResponseBean=new GridAgreementResponseBean();
        gridAgreementResponseBean.guid=guid;
        gridAgreementResponseBean.orderGuid=orderGuid;
        gridAgreementResponseBean.protocols=protocols;
        // The two signature pictures follow the same non-empty rule as in editGridProtocol.
        if(!TextUtils.isEmpty(electricitySignPic)){
            gridAgreementResponseBean.electricitySignPic=electricitySignPic;
        }
        if(!TextUtils.isEmpty(withholdingProtocolPic)){
            gridAgreementResponseBean.withholdingProtocolPic=withholdingProtocolPic;
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(gridAgreementResponseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editRectifyProtocolObservable=cwApi.editRectifyGridProtocol(requestBody);
        return  editRectifyProtocolObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     *   签收-签收-其它内容-消防
     * @param orderGuid 订单guid
     * @return
     */
    public Observable<BaseBean<GridSceneResponseBean>>  getRectifyGridSceneInfo(String orderGuid){
        // Rectification read of the scene info. editRectifyGridSceneInfo sends the same bean type
        // back.
        Observable<BaseBean<GridSceneResponseBean>>getRectiftGridSceneObservable=cwApi.getRectifyGridSceneInfo(orderGuid);
        return getRectiftGridSceneObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Unlike editGridSceneInfo, guid and orderGuid are assigned without the empty check, so empty
     * strings reach the JSON as "".
     */
    public Observable<BaseBean>  editRectifyGridSceneInfo(String guid,String orderGuid,String picInfo){
        GridSceneResponseBean responseBean=new GridSceneResponseBean();
        responseBean.guid=guid;
        responseBean.orderGuid=orderGuid;
        responseBean.pyroPic=picInfo;
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(responseBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>editRectifyGridSceneObservable=cwApi.editRectifyGridSceneInfo(requestBody);
        return editRectifyGridSceneObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 消息列表
     * @param pageNum 分页标识
     * @return
     */
    public Observable<MessageBean>  getMsgList(int pageNum){
        // MsgListBean carries the page number and a page size fixed at 10. Page 2 requests the
        // eleventh to the twentieth message, counting from 1 as the first page.
        MsgListBean listBean=new MsgListBean();
        listBean.pageNum=pageNum;
        listBean.pageSize=10;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(listBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<MessageBean> messageBeanObservable=cwApi.getMsgList(requestBody);
        return messageBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 消息
     * @param guid 消息id
     * @return
     */
    public Observable<AddressBean>  toReadMessage(String guid){
        // Marks or fetches one message by guid. The response is parsed as a bare AddressBean.
        Observable<AddressBean> messageBeanObservable=cwApi.toReadMessage(guid);
        return messageBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 消息红点数量
     * @return
     */
    public Observable<BaseBean<UnReadResultBean>>  getMsgUnReadNum(){
        // Takes no arguments and returns the unread count bean inside BaseBean.
        Observable<BaseBean<UnReadResultBean>> messageBeanObservable=cwApi.getMsgUnReadNum();
        return messageBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 添加拆卸组件sn号合理判断
     *
     * @param orderGuid
     * @param sn
     * @return
     */
    public Observable<BaseBean> verifyDamagedSn(String orderGuid, String sn) {
        // Sends orderGuid and sn. verifyReplacesSn builds the identical body for a different
        // endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("sn", sn);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> verifyDamagedSnObserbable = cwApi.verifyDamagedSn(requestBody);
        return verifyDamagedSnObserbable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 添加更换组件sn号合理判断
     *
     * @param orderGuid
     * @param sn
     * @return
     */
    public Observable<BaseBean> verifyReplacesSn(String orderGuid, String sn) {
        // Same body as verifyDamagedSn, sent to the replacement check endpoint instead.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderGuid", orderGuid);
        jsonObject.addProperty("sn", sn);
        String s = gson.toJson(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), s);
        Observable<BaseBean> verifyReplacesSnObserbable = cwApi.verifyReplacesSn(requestBody);
        return verifyReplacesSnObserbable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交项目工保组件损耗
     */
    public Observable<BaseBean> commitComponentLoss(String orderGuid, List<ComponentLossBean> snList) {
        // Reuses BrokenBean with only snList and orderGuid set. Other BrokenBean fields keep their
        // defaults.
        BrokenBean brokenBean = new BrokenBean();
        brokenBean.snList = snList;
        brokenBean.orderGuid = orderGuid;
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(brokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> commitComponentLossObservable = cwApi.commitComponentLoss(requestBody);
        return commitComponentLossObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取组件损耗记录列表
     */
    public Observable<BaseBean<List<ComponentLossBean>>> getComponentLossRecordData(String orderGuid) {
        // Returns the loss records as a List<ComponentLossBean>, the same element type
        // commitComponentLoss sends.
        Observable<BaseBean<List<ComponentLossBean>>> getComponentLossRecordObservable = cwApi.getComponentLossRecordData(orderGuid);
        return getComponentLossRecordObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 通知增，类型更改
     * @param orderGuid 订单GUID
     * @param type  类型  （1项目工保,3勘测）
     * @return
     */
    public Observable<BaseBean> changedSurveyType(String orderGuid,int type){
        // Built with a HashMap rather than a JsonObject. Gson writes it as a JSON object, and type
        // goes under surveyType.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> params = new HashMap<>();
        params.put("orderGuid",orderGuid);
        params.put("surveyType",type);
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>changedSurveyTypeObservable=cwApi.changedSurveyType(requestBody);
        return  changedSurveyTypeObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * One of three address lookups that take a string id and share the bare AddressBean result
     * type.
     */
    public Observable<AddressBean>getArea(String id){
       Observable<AddressBean>getAreaObservable=cwApi.getArea(id);
        return getAreaObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same shape as getArea, calling the town endpoint.
     */
    public Observable<AddressBean>getTown( String id){
       Observable<AddressBean> getTownObservable=cwApi.getTown(id);
        return  getTownObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same shape as getArea, calling the village endpoint.
     */
    public Observable<AddressBean>getVillage( String id){
        Observable<AddressBean>getVillageObservable=cwApi.getVillage(id);
        return getVillageObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Returns the colorbond bean that editBupColorbond serializes back.
     */
    public Observable<BaseBean<BupColorbondResponseBean>> getBupColorbond(String orderGuid) {
        Observable<BaseBean<BupColorbondResponseBean>> getColorbondObservable=cwApi.getBupColorbond(orderGuid);
        return  getColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 彩钢瓦提交
     * @param bean
     * @return
     */
    public Observable<BaseBean>editBupColorbond(BupColorbondResponseBean bean){
        // Serializes the caller's BupColorbondResponseBean whole. Its own fields must identify the
        // order.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.editBupColorbond(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());

    }

    /**
     * 整改彩钢瓦信息
     * @param guid 订单GUID
     * @return
     */
    public  Observable<BaseBean<BupColorbondResponseBean>> getRectifyBupColorbond(String guid){
        // Rectification read keyed by the rectification guid, paired with rectifyBupColorbond.
        Observable<BaseBean<BupColorbondResponseBean>> getColorbondObservable=cwApi.getRectifyBupColorbond(guid);
        return  getColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 彩钢瓦信息
     * @param bean
     * @return
     */
    public  Observable<BaseBean>rectifyBupColorbond(BupColorbondResponseBean bean){
        // Same body as editBupColorbond, sent to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.rectifyBupColorbond(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 防水天沟信息
     * @param orderGuid 订单GUID
     * @return
     */
    public  Observable<BaseBean<BupWaterproofResponseBean>> getWaterproof(String orderGuid){
        // Returns the waterproof bean that editBupWaterproof serializes back.
        Observable<BaseBean<BupWaterproofResponseBean>> getColorbondObservable=cwApi.getWaterproof(orderGuid);
        return  getColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交防水天沟信息
     * @param bean
     * @return
     */
    public Observable<BaseBean>editBupWaterproof(BupWaterproofResponseBean bean){
        // Serializes the caller's BupWaterproofResponseBean unchanged.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.editBupWaterproof(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 屋顶-防水天沟
     * @param bean
     * @return
     */
    public  Observable<BaseBean<BupWaterproofResponseBean>> getRectifyBupWaterproof(String bean ){
        // Despite its name, the argument is a String id passed straight to the rectification
        // lookup.
        Observable<BaseBean<BupWaterproofResponseBean>> waterproofObservable=cwApi.getRectifyBupWaterproof(bean);
        return  waterproofObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 整改 防水天沟信息
     * @param bean
     * @return
     */
    public  Observable<BaseBean>rectifyBupWaterproof(BupWaterproofResponseBean bean){
        // Same body as editBupWaterproof, sent to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.rectifyBupWaterproof(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 屋顶-其它内容
     * @param orderGuid 订单GUID
     * @return
     */
    public  Observable<BaseBean<BupOthersResponseBean>> getBupOthers(String orderGuid){
        // Returns the roof "others" bean that editBupOthers sends back.
        Observable<BaseBean<BupOthersResponseBean>> waterproofObservable=cwApi.getBupOthers(orderGuid);
        return  waterproofObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 提交屋顶-其它内容
     * @param bean
     * @return
     */
    public Observable<BaseBean>editBupOthers(BupOthersResponseBean bean){
        // Serializes the caller's BupOthersResponseBean unchanged.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.editBupOthers(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改 屋顶-其它内容
     * @param dealGuid 整改订单GUID
     * @return
     */
    public  Observable<BaseBean<BupOthersResponseBean>> getRectifyBupOthers(String dealGuid ){
        // Rectification read keyed by the rectification guid, paired with rectifyBupOthers.
        Observable<BaseBean<BupOthersResponseBean>> waterproofObservable=cwApi.getRectifyBupOthers(dealGuid);
        return  waterproofObservable.compose(TransformUtils.defaultSchedulers());
    }
    /**
     * 整改 屋顶-其它内容
     * @param bean
     * @return
     */
    public  Observable<BaseBean>rectifyBupOthers(BupOthersResponseBean bean){
        // Same body as editBupOthers, sent to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  editColorbondObservable=cwApi.rectifyBupOthers(requestBody);
        return editColorbondObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 绑定运维公司
     * @param certifyBean
     * @return
     */
    public Observable<BaseBean> bindDevopsCompany(CertifyBean certifyBean){
        // Serializes the caller's CertifyBean as the binding request.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(certifyBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>  bindDevopsObservable=cwApi.bindDevopsCompany(requestBody);
        return bindDevopsObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Takes no arguments and returns the current binding as a BindDevopsCompanyBean.
     */
    public Observable<BaseBean<BindDevopsCompanyBean>> getBindDevopsCompany(){
        Observable<BaseBean<BindDevopsCompanyBean>>getDevopsObservable=cwApi.getBindDevopsCompany();
        return getDevopsObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 查找运维公司
     * @param body
     * @return
     */
    public Observable<BaseBean<BindDevopsCompanyBean>> searchBindDevopsCompany(String body){
        // The search text is a plain String passed straight to CWApi, not JSON built here. The
        // result type matches getBindDevopsCompany.
        Observable<BaseBean<BindDevopsCompanyBean>>searchDevopsObservable=cwApi.searchBindDevopsCompany(body);
        return searchDevopsObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取工单列表
     *
     * @param type 类型（1待处理，2已处理，3驳回处理）
     * @param pageNum 分页标识
     * @return
     */
    public Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getWorkOrderList(int type, int pageNum) {
        // Builds the paged work-order query in a HashMap. A HashMap does not keep insertion order,
        // but JSON key order carries no meaning here.
        Map<String,Object> params=new HashMap<>();
        // type is sent only when positive. getWorkOrderList(0, 1) sends just pageNum 1 and
        // pageSize 10, with no type key.
        if(type>0)
        {
            params.put("type",type);
        }
        params.put("pageNum",pageNum);
        // The page size is fixed at 10, as in every paged request in this class.
        params.put("pageSize",10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getWorkOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取完结工单列表
     *
     * @param pageNum 分页标识
     * @return
     */
    public Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getEndWorkOrderList(int pageNum) {
        // Same paging body as getWorkOrderList without any type key.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getEndWorkOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Pass-through keyed by the work order id, returning a TimeOutOrderDetailBean inside BaseBean.
     */
    public Observable<BaseBean<TimeOutOrderDetailBean>> getWorkOrderDetail(String id){
        Observable<BaseBean<TimeOutOrderDetailBean>> getworkOrderDetail=cwApi.getWorkOrderDetail(id);
        return getworkOrderDetail.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Pass-through keyed by the work order id, returning the power station base info.
     */
    public Observable<BaseBean<PowerStationBaseInfoBean>> getOrderStationBaseInfo(String id){
        Observable<BaseBean<PowerStationBaseInfoBean>> getworkOrderDetail=cwApi.getOrderStationBaseInfo(id);
        return getworkOrderDetail.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The data parameter is sent under the key date. psGuid and type go under their own names.
     */
    public Observable<BaseBean<List<PowerStationDataInfoBean>>> getOrderStationDataInfo(String psGuid, String data, int type){
        Map<String, Object> params=new HashMap<>();
        params.put("psGuid",psGuid);
        params.put("date",data);
        params.put("type",type);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<List<PowerStationDataInfoBean>>> getworkOrderDetail=cwApi.getOrderStationDataInfo(requestBody);
        return getworkOrderDetail.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Same paging body as getEndWorkOrderList, posted to the timeout list endpoint.
     */
    public Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getTimeoutOrderList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        return cwApi.getTimeoutOrderList(requestBody).compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 工单处理（已处理，等待中，未处理）
     * @param id 工单ID
     * @param psGuid 电站ID
     * @param picList 处理图集
     * @param remarks 备注
     * @return
     */
    public Observable<BaseBean> toWorkOrderHandle(String id, String psGuid, List<String> picList, String remarks){
        // id and psGuid are always sent.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("psGuid",psGuid);
        // handlePics is added only when ArrayUtil.isEmpty reports the list as non-empty.
        // handleRemarks is added only when the text is non-empty.
        if(!ArrayUtil.isEmpty(picList)){
            params.put("handlePics",picList);
        }
        if(!TextUtils.isEmpty(remarks)){
            params.put("handleRemarks",remarks);
        }
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toWorkOrderHandle(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 申请转料
     * @param id 工单ID
     * @param businessId 设备ID
     * @param convert_remarks 备注
     * @return
     */
    public Observable<BaseBean> toWorkOrderApplyConvert(String id, String businessId, String convert_remarks){
        // businessId is sent under ciId, and only when non-empty. convertRemarks is put into the
        // map without a check.
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        if(!TextUtils.isEmpty(businessId)){
            params.put("ciId",businessId);
        }
        params.put("convertRemarks",convert_remarks);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toWorkOrderApplyConvert(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 勘测-签收-其他内容
     * @param orderGuid 订单GUID
     * @return
     */
    public  Observable<KanceOtherPicInfoBean> getGridOtherContentInfo(String orderGuid){
        // Returns the same bare KanceOtherPicInfoBean type as getOtherPicInfo, from the sign-off
        // endpoint.
        Observable<KanceOtherPicInfoBean>gridOtherContentInfoObservable=cwApi.getGridOtherContentInfo(orderGuid);
        return gridOtherContentInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-签收-其他内容
     * @param guid  整改订单GUID
     * @return
     */
    public  Observable<KanceOtherPicInfoBean> getRectifyGridOtherContentInfo(String guid){
        // Rectification counterpart of getGridOtherContentInfo, keyed by the rectification guid.
        Observable<KanceOtherPicInfoBean>gridOtherContentInfoObservable=cwApi.getRectifyGridOtherContentInfo(guid);
        return gridOtherContentInfoObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 上传视频文件
     * @param file
     * @param type
     * @param orderGuid
     * @return
     */
    public Observable<BaseBean<UploadResultBean>> updataVideoFile(File file, int type, String orderGuid) {
        // Same multipart layout and CWApi call as uploadFile, with a video/mpeg4 type and a
        // URL-encoded file name.
        try {
            RequestBody photo = RequestBody.create(MediaType.parse("video/mpeg4"),file);
            // URLEncoder turns the name into an encoded form, so "clip 1.mp4" is sent as
            // "clip+1.mp4". The server receives the encoded name.
            MultipartBody.Part body  = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.getName(), "UTF-8"), photo);
            RequestBody typeBody = RequestBody.create(MediaType.parse("multipart/form-data"), type+"");
            RequestBody descriptionString = RequestBody.create(MediaType.parse("multipart/form-data"), orderGuid);
            return cwApi.toUpdateFile(body, typeBody, descriptionString).compose(TransformUtils.defaultSchedulers());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after the catch block. The caller then gets null instead of an Observable
        // and must check for it.
        return null;
    }

    /**
     * 勘测-签收-其他内容
     * @param orderGuid 订单ID
     * @return
     */
    public Observable<BaseBean<SurveyOtherContentBean>> getSurveyOtherInfo(String orderGuid) {
        // Pass-through keyed by the order id. toSubmitSurveyOtherContent sends the same bean type
        // back.
        Observable<BaseBean<SurveyOtherContentBean>> surveyOtherContentBeanObservable=cwApi.getSurveyOtherInfo(orderGuid);
        return surveyOtherContentBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 勘测-提交签收——其它内容
     * @param surveyOtherContentBean
     * @return
     */
    public Observable<BaseBean> toSubmitSurveyOtherContent(SurveyOtherContentBean surveyOtherContentBean){
        // Serializes the caller's SurveyOtherContentBean unchanged.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(surveyOtherContentBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toSubmitSurveyOtherContent(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 签收—其他内容提交
     * @param bean
     * @return
     */
    public Observable<BaseBean> toSubmitGridOtherContent(GridOtherContentBean bean){
        // Serializes the caller's GridOtherContentBean unchanged for the sign-off flow.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toSubmitGridOtherContent(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改-签收-其他内容提交
     * @param bean
     * @return
     */
    public Observable<BaseBean> toSubmitRectifyGridOtherContentInfo(GridOtherContentBean bean){
        // Same body type as toSubmitGridOtherContent, posted to the rectification endpoint.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toSubmitRectifyGridOtherContentInfo(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改签收—当地电网，整改提交
     * @param bean
     * @return
     */
    public Observable<BaseBean> toSubmitRectifySignPic(SubmitRectifySignBean bean){
        // Serializes the caller's SubmitRectifySignBean as is.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean> handleObservable = cwApi.toSubmitRectifySignPic(requestBody);
        return handleObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 整改前 BuReady
     * @param guid
     * @return
     */
    public Observable<BaseBean<PicBean>>  getRectifyBuRealyPic(String guid){
        // Rectification read of the PicBean that rectifyBuReady posts back.
        Observable<BaseBean<PicBean>>picBeanObservable=cwApi.getRectifyBuRealyPic(guid);
        return picBeanObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Rectification version of buRealy. It sets guid instead of orderGuid and returns an untyped
     * BaseBean instead of a string list.
     */
    public Observable<BaseBean>  rectifyBuReady(String guid , List<String> pics , List<String> eastPics , List<String> westPics,
                                                List<PicBean.ObsPic> obsPics , List<PicBean.ObsPic> coverPics){
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        PicBean picBean = new PicBean();
        picBean.guid = guid;
        picBean.pics = pics;
        picBean.eastPics = eastPics;
        picBean.westPics = westPics;
        picBean.obsPics = obsPics;
        picBean.coverPics = coverPics;
        // The JSON is produced before the call, so later edits to the lists do not change this
        // request.
        String json = gson.toJson(picBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean>rectifyBuReadyObservable=cwApi.rectifyBuReady(requestBody);
        return rectifyBuReadyObservable.compose(TransformUtils.defaultSchedulers());

    }

    /**
     * 检索订单列表
     * @param keyType
     * @param key
     * @param city
     * @param district
     * @param town
     * @param village
     * @return
     */
    public Observable<BaseBean<List<PatrolListBean>>> retrieveOrder(int keyType , String key
            , String city , String district , String town , String village){
        // Builds a search filter from whichever values are present.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        Map<String, Object> params=new HashMap<>();
        // keyType is sent only when positive, and each text filter only when non-empty. With
        // keyType 0 and every string empty, the body is {}.
        if (keyType > 0){
            params.put("keyType",keyType);
        }
        if(!TextUtils.isEmpty(key)){
            params.put("key",key);
        }
        if(!TextUtils.isEmpty(city)){
            params.put("city",city);
        }
        if(!TextUtils.isEmpty(district)){
            params.put("district",district);
        }
        if(!TextUtils.isEmpty(town)){
            params.put("town",town);
        }
        if(!TextUtils.isEmpty(village)){
            params.put("village",village);
        }
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        Observable<BaseBean<List<PatrolListBean>>> retrieveOrderObservable = cwApi.retrieveOrder(requestBody);
        return retrieveOrderObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取工单扩展详情
     */
    public Observable<BaseBean<PatrolOrderExpandDetailBean>>getpatrolOrderExpandDetail(String id,int type){
        // type 1 picks the getXJ endpoint and every other value picks the getCJ endpoint, so 0 and
        // 2 behave alike.
        if(type == 1) {
            Observable<BaseBean<PatrolOrderExpandDetailBean>>getpatrolOrderExpandDetailBeanObservable=cwApi.getXJpatrolOrderExpandDetail(id);
            return getpatrolOrderExpandDetailBeanObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean<PatrolOrderExpandDetailBean>>getpatrolOrderExpandDetailBeanObservable=cwApi.getCJpatrolOrderExpandDetail(id);
            return getpatrolOrderExpandDetailBeanObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取巡检订单列表
     *
     * @param patrolSearchBean
     * @return
     */
    public Observable<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> getPatrolOrderList(PatrolSearchBean patrolSearchBean,int type) {
        // The JSON is built once before the branch, so both endpoints receive the identical body.
        // type 1 picks the patrol list and any other value the check list.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(patrolSearchBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        if(type == 1){
            Observable<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> getpatrolListObservable=cwApi.getPatrolOrderList(requestBody);
            return getpatrolListObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> getCheckListObservable=cwApi.getCheckOrderList(requestBody);
            return getCheckListObservable.compose(TransformUtils.defaultSchedulers());
        }

    }

    /**
     * 获取巡检订单详情
     *
     * @param id
     * @return
     */
    public Observable<BaseBean<OnSiteInspectionResponseBean>> getPatrolOrderDetail(String id,int type) {
        // type 1 and type 2 each have an endpoint.
        if(type == 1) {
            Observable<BaseBean<OnSiteInspectionResponseBean>> patrolDetailObservable = cwApi.getPatrolOrderDetail(id);
            return patrolDetailObservable.compose(TransformUtils.defaultSchedulers());
        }else if(type == 2){
            Observable<BaseBean<OnSiteInspectionResponseBean>> cjpatrolDetailObservable = cwApi.getCheckOrderDetail(id);
            return cjpatrolDetailObservable.compose(TransformUtils.defaultSchedulers());
        }
        // Any type other than 1 or 2 returns null, so callers must check the result before
        // subscribing.
        return null;
    }

    /**
     * 巡检工单提交
     * @param id
     * @return
     */
    public Observable<BaseBean> commitPatrolOrderDetail(String id, int type){
        // type 1 commits the patrol order and every other value commits the check order, by id
        // only.
        if(type == 1) {
            Observable<BaseBean> orderDetailObservable = cwApi.commitPatrolOrderDetail(id);
            return orderDetailObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> checkOrderDetailObservable = cwApi.commitCheckOrderDetail(id);
            return checkOrderDetailObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检--提交电表
     * @param submitElectricMeterBean
     * @return
     */
    public Observable<BaseBean> toSubmitElectricMeter(SubmitElectricMeterBean submitElectricMeterBean){
        // The branch reads the bean's own type field rather than a separate argument. The bean is
        // passed to CWApi without a Gson step here.
        if(submitElectricMeterBean.type == 1) {
            Observable<BaseBean> submitElectricMeterObservable = cwApi.toSubmitXJElectricMeter(submitElectricMeterBean);
            return submitElectricMeterObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> submitCJElectricMeterObservable = cwApi.toSubmitCJElectricMeter(submitElectricMeterBean);
            return submitCJElectricMeterObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检记录列表（拆除和更换）
     *
     * @param id
     * @param type 1 巡检，其他 抽检
     * @return
     */
    public Observable<BaseBean<List<PatrolDamageInfo>>> getDamageList(String id, int type){
        // type 1 reads the patrol damage list and any other value reads the check damage list.
        if(type == 1) {
            Observable<BaseBean<List<PatrolDamageInfo>>> getDamageListObservable = cwApi.getDamageList(id);
            return getDamageListObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean<List<PatrolDamageInfo>>> getCheckDamageListObservable = cwApi.getCheckDamageList(id);
            return getCheckDamageListObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 添加，更改消耗组件
     * @param patrolDamageInfo
     * @param type
     * @return
     */
    public Observable<BaseBean> patrolDamageRecordSubmit(PatrolDamageInfo patrolDamageInfo, int type){
        // The same PatrolDamageInfo goes to either endpoint unchanged, selected by type 1 or any
        // other value.
        if(type == 1) {
            Observable<BaseBean> patrolDamageRecordsubmitObservable = cwApi.patrolDamageRecordSubmit(patrolDamageInfo);
            return patrolDamageRecordsubmitObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> checkDamageRecordSubmitObservable = cwApi.checkDamageRecordSubmit(patrolDamageInfo);
            return checkDamageRecordSubmitObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检-继电保护装置
     * @param submitDeviceCodeBean
     * @return
     */
    public Observable<BaseBean> toSubmitDeviceCode(SubmitDeviceCodeBean submitDeviceCodeBean){
        // Routes on the bean's type field like toSubmitElectricMeter. The bean is passed
        // unconverted.
        if(submitDeviceCodeBean.type == 1) {
            Observable<BaseBean> toSubmitDeviceCodeObservable = cwApi.toSubmitXJDeviceCode(submitDeviceCodeBean);
            return toSubmitDeviceCodeObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> toSubmitCJDeviceCodeObservable = cwApi.toSubmitCJDeviceCode(submitDeviceCodeBean);
            return toSubmitCJDeviceCodeObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * type 1 on the bean picks the XJ call and any other value the CJ call, with the bean passed
     * through.
     */
    public Observable<BaseBean> toSubmitMater(SubmitMaterBean submitMaterBean){
        if(submitMaterBean.type ==1) {
            Observable<BaseBean> submitMaterBeanObservable = cwApi.toSubmitXJMater(submitMaterBean);
            return submitMaterBeanObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> submitCJMaterBeanObservable = cwApi.toSubmitCJMater(submitMaterBean);
            return submitCJMaterBeanObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检-开始工作
     * @param ptcId
     * @return
     */
    public Observable<BaseBean> startPatrol(String ptcId){
        // Starts work by ptcId alone. startCheck is the counterpart for check orders.
        Observable<BaseBean> startPatrolObservable = cwApi.startPatrol(ptcId);
        return startPatrolObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * Check-order counterpart of startPatrol, taking the same kind of id.
     */
    public Observable<BaseBean> startCheck(String ptcId){
        Observable<BaseBean> startCheckObservable = cwApi.startCheck(ptcId);
        return startCheckObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * The paging body is built once with a page size of 10. type 1 picks the overdue patrol list
     * and any other value the overdue check list.
     */
    public Observable<BaseBean<PagesBean<List<PatrolListBean>>>> getOverduePatrolOrderList(int pageNum,int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse(APPLICATION_JSON), json);
        if(type == 1) {
            Observable<BaseBean<PagesBean<List<PatrolListBean>>>> getOverduePatrolListObservable = cwApi.getOverduePatrolOrderList(requestBody);
            return getOverduePatrolListObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean<PagesBean<List<PatrolListBean>>>> getOverdueCheckListObservable = cwApi.getOverdueCheckOrderList(requestBody);
            return getOverdueCheckListObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 巡检-现场巡检内容，提交
     * @param bean
     * @param type 1 巡检订单，其他 抽检订单
     * @return
     */
    public Observable<BaseBean> patrolOrderContentSubmit(OnSiteInspectionDetailRequestBean bean,int type){
        // The request bean is passed unconverted. type 1 submits to the patrol endpoint and any
        // other value to the check endpoint.
        if(type == 1) {
            Observable<BaseBean> PatroSubmitlObservable = cwApi.patrolOrderContentSubmit(bean);
            return PatroSubmitlObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean> CheckSubmitlObservable = cwApi.checkOrderSubmit(bean);
            return CheckSubmitlObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取现场列表
     *
     * @param businessId 业务ID
     * @param ptcId 工单ID
     * @return
     */
    public Observable<BaseBean<List<OnSiteInspectionDetailResponseBean>>> getPatrolOrderContent(String businessId, String ptcId, int type) {
        // Both ids are packed into one OnSiteInspectionRequestBean. The same bean goes to
        // whichever endpoint type selects.
        OnSiteInspectionRequestBean onSiteInspectionRequestBean = new OnSiteInspectionRequestBean();
        onSiteInspectionRequestBean.businessId = businessId;
        onSiteInspectionRequestBean.ptcId = ptcId;
        if(type == 1) {
            Observable<BaseBean<List<OnSiteInspectionDetailResponseBean>>> getOverduePatrolListObservable = cwApi.getPatrolOrderContent(onSiteInspectionRequestBean);
            return getOverduePatrolListObservable.compose(TransformUtils.defaultSchedulers());
        }else{
            Observable<BaseBean<List<OnSiteInspectionDetailResponseBean>>> getCheckContentObservable = cwApi.getCheckOrderContent(onSiteInspectionRequestBean);
            return getCheckContentObservable.compose(TransformUtils.defaultSchedulers());
        }
    }

    /**
     * 获取逾期工单数量
     *
     * @return
     */
    public Observable<BaseBean<HomeOverdueOrderBean>> getOverdueOrderList() {
        // Takes no arguments and returns the overdue counts in a HomeOverdueOrderBean.
        Observable<BaseBean<HomeOverdueOrderBean>> overdueOrderListObservable = cwApi.getOverdueOrderList();
        return overdueOrderListObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 获取施工模块字典数据
     */
    public Observable<BaseBean<List<DicInfo>>> getDicInfoS(String json){
        // The single string is wrapped in a one-element array because CWApi takes a String[].
        Observable<BaseBean<List<DicInfo>>> dicInfoSObservable=cwApi.getDicInfoS(new String[]{json});
        return dicInfoSObservable.compose(TransformUtils.defaultSchedulers());
    }

    /**
     * 订单可选套餐列表
     * @param orderGuid
     * @return
     */
    public Observable<TaoCanListBean> getTaocanList(String orderGuid){
        // Pass-through keyed by the order guid, returning a bare TaoCanListBean.
        Observable<TaoCanListBean> taoCanListObservable=cwApi.getTaocanList(orderGuid);
        return taoCanListObservable.compose(TransformUtils.defaultSchedulers());
    }


}
