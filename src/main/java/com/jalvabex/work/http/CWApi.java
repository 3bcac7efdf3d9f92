/*
 * Declares the app's HTTP calls as a Retrofit service interface, so Retrofit builds the
 * implementation and the app never writes request code itself. Each method pairs an HTTP verb and
 * a relative path with typed parameters. Retrofit fills `{name}` placeholders from `@Path`
 * arguments, serializes `@Body` objects through the converter it was built with, and sends a
 * caller-built `RequestBody` as is. Most responses arrive wrapped in `BaseBean`, with the payload
 * as its type argument. Endpoints for survey, installation, rectification, grid connection, patrol
 * and check orders are keyed by ids such as orderGuid, shGuid, srGuid, buprGuid, grGuid or guid,
 * which callers must supply.
 */
package com.jalvabex.work.http;

import com.jalvabex.work.bean.AgentContactResponse;
import com.jalvabex.work.bean.AgentInfoBean;
import com.jalvabex.work.bean.BaseBean;
import com.jalvabex.work.bean.BasicInstallBean;
import com.jalvabex.work.bean.BoxBean;
import com.jalvabex.work.bean.BupColorbondResponseBean;
import com.jalvabex.work.bean.BupOthersResponseBean;
import com.jalvabex.work.bean.BupWaterproofResponseBean;
import com.jalvabex.work.bean.ChangeOrderBean;
import com.jalvabex.work.bean.ComponentInstallBean;
import com.jalvabex.work.bean.ConstructionInfo;
import com.jalvabex.work.bean.DicInfo;
import com.jalvabex.work.bean.FaceResultBean;
import com.jalvabex.work.bean.GetPolicy;
import com.jalvabex.work.bean.GroundBean;
import com.jalvabex.work.bean.HouseAroundDianbiaoBean;
import com.jalvabex.work.bean.HouseAroundInfoBean;
import com.jalvabex.work.bean.HouseBaseInfoBean;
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
import com.jalvabex.work.ui.grid_connection.model.GFPlusOrderInfo;
import com.jalvabex.work.ui.grid_connection.model.GridAgreementResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRecordResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyAddressInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridRectifyHouseInfoResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridResponseBean;
import com.jalvabex.work.ui.grid_connection.model.GridSceneResponseBean;
import com.jalvabex.work.ui.login.bean.FindPwdResultBean;
import com.jalvabex.work.ui.login.bean.RegistBean;
import com.jalvabex.work.ui.login.bean.Userinfo;
import com.jalvabex.work.ui.my.bean.AddSubAccountBean;
import com.jalvabex.work.ui.my.bean.AgentListBean;
import com.jalvabex.work.ui.operation.bean.BindDevopsCompanyBean;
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
import com.jalvabex.work.ui.order.bean.OrderStatusBean;
import com.jalvabex.work.ui.order.bean.SurveyBuildBean;
import com.jalvabex.work.ui.order.bean.UnReadResultBean;
import com.jalvabex.work.ui.order.bean.ZDWDetailBean;
import com.jalvabex.work.ui.work.bean.ComponentLossBean;
import com.jalvabex.work.ui.work.bean.DesignPaper;
import com.jalvabex.work.ui.work.bean.DistributionResponseBean;
import com.jalvabex.work.ui.work.bean.Photo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

public interface CWApi {

    // 获取工程师风采
    @GET("implement/agent/employee/{code}")
    Observable<AgentInfoBean> getServiceInfo(@Path("code") String code);

    //登录
    @POST("login")
    Observable<BaseBean<LoginBean>> toLogin(@Body RequestBody body);

    //注册
    @POST("implement/implementInfo/register")
    Observable<BaseBean<RegistBean>> toRegister(@Body RequestBody body);

    //找回密码
    @POST("implement/implementInfo/resetPassword")
    Observable<BaseBean<FindPwdResultBean>> findPassword(@Body RequestBody body);

    //获取验证码
    @POST("public/sendSms")
    Observable<SendSMSBean> sendSmsCode(@Body RequestBody body);

    //认证信息提交
    @POST("implement/implementInfo/auth")
    Observable<BaseBean> toSubmitAuth(@Body RequestBody body);

    //更换手机号
    @POST("public/changePhone")
    Observable<BaseBean> changePhone(@Body SendSMSBean body);

    //是否有版本更新
    @POST("public/detect")
    Observable<VersionBean> getVersion();

    //试勘入口信息
    @GET("implement/surveyRecord/getSurveyRecord/{orderGuid}")
    Observable<OrderStateBean> getOrderState(@Path("orderGuid") String orderGuid);

    //绑定服务经理
    @POST("implement/agent/bindAgent/{agentId}")
    Observable<AgentInfoBean> toBindAgent(@Path("agentId") int agentId);

    //获取已绑定的服务经理列表
    @GET("implement/agent/getBindAgentList")
    Observable<AgentListBean> getAgentList();

    //登出
    @POST("public/loginOut")
    Observable<BaseBean> toLoginOut();

    //修改个人信息
    @POST("implement/implementInfo/userInfo")
    Observable<BaseBean<Userinfo>> getUserinfo(@Body RequestBody body);

    //获取字典
    @POST("public/dic")
    Observable<BaseBean<List<DicInfo>>> getDicInfoS(@Body String[] dicCodes);

    //获取省
    @POST("public/area/{code}")
    Observable<AddressBean> getArea(@Path("code") String code);

    //获取市
    @POST("public/town/{code}")
    Observable<AddressBean> getTown(@Path("code") String code);

    //获取县区
    @POST("public/village/{code}")
    Observable<AddressBean> getVillage(@Path("code") String code);

    //编辑试勘记录
    @POST("implement/surveyRecord/submitSurveyRecord")
    Observable<BaseBean<OrderStatusBean>> toSubmitTakan(@Body RequestBody body);

    //新的编辑试勘记录
    @POST("implement/surveyRecord/surveyType")
    Observable<BaseBean> changedSurveyType(@Body RequestBody body);

    //试勘工程获取订单详情
    @GET("implement/orderInfo/queryOrderInfo/{orderGuid}")
    Observable<BaseBean<Order>> getOrderDetail(@Path("orderGuid") String orderGuid);

    //主房屋信息获取
    @GET("implement/surveyHouses/getByShGuid/{shGuid}")
    Observable<MainHouseBaseInfoBean> getMainHouseBaseInfo(@Path("shGuid") String shGuid);

    //屋面基本资料信息获取
    @GET("implement/shBasic/getBySrGuid/{srGuid}")
    Observable<HouseBaseInfoBean> getHouseBaseInfo(@Path("srGuid") String srGuid);

    //设计草图图片获取
    @GET("implement/shSketch/getShSketch/{srGuid}")
    Observable<KanceDesignPicInfoBean> getKancePicInfo(@Path("srGuid") String srGuid);

    //其他图片获取
    @GET("implement/shKnowProfit/getShKnowProfit/{orderGuid}")
    Observable<KanceOtherPicInfoBean> getOtherPicInfo(@Path("orderGuid") String orderGuid);

    //其他签订图片获取
    @POST("implement/surveyOther/proofVideoInfo/{orderGuid}")
    Observable<BaseBean<SurveyOtherContentBean>> getSurveyOtherInfo(@Path("orderGuid") String orderGuid);

    //获取顶部屋面信息
    @GET("implement/shRoofBasic/list/{shGuid}")
    Observable<HouseTopListInfoBean> getHouseTopInfo(@Path("shGuid") String shGuid);

    //获取屋面立面数据列表
    @GET("implement/shGutterTerrace/list/{shGuid}")
    Observable<HouseAroundInfoBean> getHouseTopPlatforminfo(@Path("shGuid") String shGuid);

    //获取屋面周围障碍物列表
    @GET("implement/shMeter/list/{orderGuid}")
    Observable<HouseAroundInfoBean> getHouseAroundInfo(@Path("orderGuid") String orderGuid);

    //获取屋面周围遮挡物数据列表
    @GET("implement/shrCover/list/{shGuid}")
    Observable<HouseAroundInfoBean> getHouseTopZDWinfo(@Path("shGuid") String shGuid);

    //添加附属房屋
    @POST("implement/surveyHouses/addAssHouse")
    Observable<BaseBean> addFuwu(@Body RequestBody body);

    //删除附属房屋
    @POST("implement/surveyHouses/delete")
    Observable<BaseBean> deleteFuwu(@Body RequestBody body);

    //主房屋信息编辑
    @POST("implement/surveyHouses/edit")
    Observable<BaseBean> toSubmitMainHouseBaseInfo(@Body RequestBody body);

    //屋面基本资料信息编辑
    @POST("implement/shBasic/edit")
    Observable<BaseBean> toSubmitBaseInfo(@Body RequestBody body);

    //设计草图图片编辑
    @POST("implement/shSketch/edit")
    Observable<BaseBean> toSubmitTakanDesignPic(@Body RequestBody body);

    //其他图片信息编辑
    @POST("implement/shKnowProfit/editShKnowProfit")
    Observable<BaseBean> toSubmitTakanOtherPic(@Body RequestBody body);

    //其他签订信息编辑
    @POST("implement/surveyOther/commitProofVideo")
    Observable<BaseBean> toSubmitSurveyOtherContent(@Body RequestBody body);

    //屋面面编辑
    @POST("implement/shRoofBasic/editFace")
    Observable<BaseBean> toSubmitToplocal(@Body RequestBody body);
    //屋面瓦编辑
    @POST("implement/shRoofBasic/editTile")
    Observable<BaseBean> toSubmitTopTile(@Body RequestBody body);
    //屋面板编辑
    @POST("implement/shRoofBasic/editSlab")
    Observable<BaseBean> toSubmitTopSalb(@Body RequestBody body);

    //屋面面获取
    @GET("implement/shRoofBasic/face/{guid}")
    Observable<HouseTopFaceBean> getHouseTopFaceInfo(@Path("guid") String guid);

    //屋面板获取
    @GET("implement/shRoofBasic/slab/{guid}")
    Observable<HouseTopSlabBean> getHouseSlabFaceInfo(@Path("guid") String guid);

    //屋面瓦获取
    @GET("implement/shRoofBasic/tile/{guid}")
    Observable<HouseTopTileBean> getHouseTileFaceInfo(@Path("guid") String guid);

    //删除屋面遮挡物
    @POST("implement/shrCover/del/{guid}")
    Observable<BaseBean> deleteZDW(@Path("guid") String guid);

    //获取屋面遮挡物信息
    @GET("implement/shrCover/get/{guid}")
    Observable<ZDWDetailBean> getZDWInfo(@Path("guid") String guid);

    //屋面遮挡物信息编辑
    @POST("implement/shrCover/edit")
    Observable<BaseBean> toSubmitZDW(@Body RequestBody body);

    //屋面障碍物信息获取
    @GET("implement/shMeter/getShObstacle/{guid}")
    Observable<ZAWDeatilBean> getZAWInfo(@Path("guid") String guid);

    //屋面周围电表信息获取
    @GET("implement/shMeter/getShMeter/{shGuid}")
    Observable<HouseAroundDianbiaoBean> getDianbiaoInfo(@Path("shGuid") String shGuid);

    //屋面周围电表编辑
    @POST("implement/shMeter/editShMeter")
    Observable<BaseBean> toSubmitDianbiao(@Body RequestBody body);

    //屋面周围障碍物删除
    @POST("implement/shMeter/delShObstacle/{guid}")
    Observable<BaseBean> deleteZAW(@Path("guid") String guid);

    //屋面障碍物信息编辑
    @POST("implement/shMeter/editShObstacle")
    Observable<BaseBean> toSubmitZAW(@Body RequestBody body);

    //立面编辑
    @POST("implement/shGutterTerrace/edit")
    Observable<BaseBean> toSubmitPlatform(@Body RequestBody body);

    //立面删除
    @POST("implement/shGutterTerrace/del/{guid}")
    Observable<BaseBean> deletePlatform(@Path("guid") String guid);

    //根据立面的guid获取立面详情
    @GET("implement/shGutterTerrace/get/{guid}")
    Observable<HouseTopPlatformBean> getPlatformInfo(@Path("guid") String guid);

    //获取协议
    @POST("public/protocol")
    Observable<GetPolicy> getPolicy(@Body RequestBody body);

    //我的界面消息列表
    @POST("implement/imRecord/msgList")
    Observable<MessageBean> getMsgList(@Body RequestBody body);

    //我的界面消息阅读
    @POST("implement/imRecord/read/{id}")
    Observable<AddressBean> toReadMessage(@Path("id") String id);

    //工程师未读消息
    @POST("implement/imRecord/msgNum")
    Observable<BaseBean<UnReadResultBean>> getMsgUnReadNum();

    //项目编辑
    @POST("implement/orderInfo/submit")
    Observable<BaseBean> toSubmitOrder(@Body RequestBody body);

    //工程师上传图片
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBean<UploadResultBean>> toUpdateFile(@PartMap Map<String, RequestBody> requestBodyMap, @Part("type") RequestBody type, @Part("code") RequestBody code);

    //上传单个文件
    @Multipart
    @POST("public/file/upload")
    Observable<BaseBean<UploadResultBean>> toUpdateFile(@Part MultipartBody.Part filePart, @Part("type") RequestBody type, @Part("code") RequestBody code);

    //工程签字列表
    @GET("implement/buImplement/signInfo/{orderGuid}/{type}")
    Observable<SignPeopleListBean> getSignList(@Path("orderGuid") String orderGuid, @Path("type") int type);

    //签名信息提交
    @POST("implement/buImplement/signPic")
    Observable<AgentInfoBean> toSign(@Body RequestBody body);

    //安装进度
    @GET("implement/bupRecord/bupRate/{orderGuid}")
    Observable<BaseBean<WorkProgress>> getProgress(@Path("orderGuid") String orderGuid);

    //待开始订单完工所需基本信息提交
    @POST("implement/buInspection/edit")
    Observable<BaseBean> comfirmInspect(@Body RequestBody body);

    //待确定安装信息
    @GET("implement/buInspection/pic/{orderGuid}")
    Observable<BaseBean<List<Photo>>> lookPhoto(@Path("orderGuid") String orderGuid);

    //立面缺失图片提交
    @POST("implement/bupmDamaged/report")
    Observable<BaseBean> uploadBroken(@Body RequestBody body);

    //部件缺失录入历史记录
    @POST("implement/bupmDamaged/list/{orderGuid}")
    Observable<BaseBean<List<ComponentLossBean>>> getComponentLossRecordData(@Path("orderGuid") String orderGuid);

    //部件缺失上报
    @POST("implement/bupmDamaged/report")
    Observable<BaseBean> commitComponentLoss(@Body RequestBody body);

    //替换旧组件扫描序列号验证
    @POST("implement/bupmDamaged/checkOldSn")
    Observable<BaseBean> verifyDamagedSn(@Body RequestBody body);

    //替换组件扫描序列号验证
    @POST("implement/bupmDamaged/checkReSn")
    Observable<BaseBean> verifyReplacesSn(@Body RequestBody body);

    //立面缺失记录单列表获取
    @GET("implement/buInspection/distributionList/{orderGuid}")
    Observable<BaseBean<DistributionResponseBean>> distributionList(@Path("orderGuid") String orderGuid);

    //待开始订单/执行中的订单/完工订单-入户基础基料获取
    @GET("implement/bupBasic/getBupBasic/{buprGuid}")
    Observable<BaseBean<BasicInstallBean>> getBupBasic(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-入户基础基料编辑
    @POST("implement/bupBasic/edit")
    Observable<BaseBean> bupBasic(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取支架信息
    @GET("implement/bupSupport/getBupSupport/{buprGuid}")
    Observable<BaseBean<ConstructionInfo>> getBupSupport(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-支架信息提交
    @POST("implement/bupSupport/confirm")
    Observable<BaseBean> uploadSupport(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取配电箱信息
    @GET("implement/bupIp/getBupIp/{buprGuid}")
    Observable<BaseBean<BoxBean>> getBupIp(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-配电箱图片编辑
    @POST("implement/bupIp/edit")
    Observable<BaseBean> bupIp(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取线缆信息
    @GET("implement/bupCable/getBupCable/{buprGuid}")
    Observable<BaseBean<WirecableBean>> getBupCable(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-线缆相关图片编辑
    @POST("implement/bupCable/edit")
    Observable<BaseBean> bupCable(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取接地信息
    @GET("implement/bupGround/getBupGround/{buprGuid}")
    Observable<BaseBean<GroundBean>> getBupGround(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-接地图片编辑
    @POST("implement/bupGround/edit")
    Observable<BaseBean> bupGround(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取压彩钢板信息
    @GET("implement/bupColorbond/getBupColorbond/{buprGuid}")
    Observable<BaseBean<BupColorbondResponseBean>> getBupColorbond(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-压彩钢板图片编辑
    @POST("implement/bupColorbond/edit")
    Observable<BaseBean> editBupColorbond(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取防水信息
    @GET("implement/bupWaterproof/getBupOthers/{buprGuid}")
    Observable<BaseBean<BupWaterproofResponseBean>> getWaterproof(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-防水图片编辑
    @POST("implement/bupWaterproof/edit")
    Observable<BaseBean> editBupWaterproof(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取其它面材信息
    @GET("implement/bupOthers/getBupOthers/{buprGuid}")
    Observable<BaseBean<BupOthersResponseBean>> getBupOthers(@Path("buprGuid") String buprGuid);

    //待开始订单/执行中的订单/完工订单-其它面材图片编辑
    @POST("implement/bupOthers/edit")
    Observable<BaseBean> editBupOthers(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-安装/更换安装主件提交
    @POST("implement/bupModule/edit")
    Observable<BaseBean> commitBaseModule(@Body RequestBody body);

    //扫码
    @POST("implement/bupModule/addSn")
    Observable<BaseBean<List<String>>> addSn(@Body RequestBody body);

    //重新扫码
    @POST("implement/bupModule/reSn")
    Observable<BaseBean<List<String>>> updateSn(@Body RequestBody body);

    //获取已扫序列号列表
    @POST("implement/bupModule/snList")
    Observable<BaseBean<List<String>>> getSnList(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-获取已扫序列号信息
    @GET("implement/bupModule/getBupSnNum/{buprGuid}")
    Observable<BaseBean<ScanNumBean>> getBupSnNum(@Path("buprGuid") String buprGuid);

    //工作量信息提交
    @POST("implement/bupRecord/finish")
    Observable<BaseBean> workFinish(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-申请礼品
    @POST("implement/buRealy/edit")
    Observable<BaseBean<List<String>>> buRealy(@Body RequestBody body);

    //待开始订单/执行中的订单/完工订单-申请礼品记录
    @GET("implement/buRealy/buRealyPic/{orderGuid}")
    Observable<BaseBean<PicBean>> buRealyPic(@Path("orderGuid") String orderGuid);

    //执行中的订单/完工的订单-获取安装组件的信息
    @GET("implement/bupModule/getBupModule/{buprGuid}")
    Observable<BaseBean<ComponentInstallBean>> getComponentInstall(@Path("buprGuid") String buprGuid);

    //电网改造-获取改造订单图片和工程安排图片
    @GET("implement/rectifyBuild/buildList/{orderGuid}")
    Observable<ChangeOrderBean> getRectifyBuild(@Path("orderGuid") String orderGuid);

    //电网改造-安装主件提交
    @POST("implement/rectifyBuild/rectifyBupModule")
    Observable<BaseBean> commitRectifyBaseModule(@Body RequestBody body);

    //电网改造-预留位置改造情况
    @POST("implement/rectifyBuild/rectifyBuReady")
    Observable<BaseBean> rectifyBuReady(@Body RequestBody body);

    //电网改造-电网改造确认完工
    @POST("implement/rectifyBuild/confirmBuild")
    Observable<BaseBean> toConfirmBuild(@Body RequestBody body);

    //电网改造-改造支架提交
    @POST("implement/rectifyBuild/rectifyBupSupport")
    Observable<BaseBean> uploadRectificationSupport(@Body RequestBody body);

    //电网改造-三相合并改造书编辑
    @POST("implement/rectifyBuild/rectifyBupiVerify")
    Observable<BaseBean> toSubmitRectifySignPic(@Body RequestBody body);

    //电网改造-入户基础基料编辑
    @POST("implement/rectifyBuild/rectifyBupBasic")
    Observable<BaseBean> bupBasicRectififation(@Body RequestBody body);

    //电网改造-保护地接地改造情况
    @POST("implement/rectifyBuild/rectifyBupGround")
    Observable<BaseBean> bupGroundRectify(@Body RequestBody body);

    //电网改造-进户线缆改造情况
    @POST("implement/rectifyBuild/rectifyBupCable")
    Observable<BaseBean> bupCableRectify(@Body RequestBody body);

    //电网改造-压彩钢水改造情况
    @POST("implement/rectifyBuild/rectifyBupColorbond")
    Observable<BaseBean> rectifyBupColorbond(@Body RequestBody body);

    //电网改造-防水改造情况
    @POST("implement/rectifyBuild/rectifyBupWaterproof")
    Observable<BaseBean> rectifyBupWaterproof(@Body RequestBody body);

    //电网改造-面材及其它改造情况
    @POST("implement/rectifyBuild/rectifyBupOthers")
    Observable<BaseBean> rectifyBupOthers(@Body RequestBody body);

    //电网改造-改造配电箱接地及漏保改造情况
    @POST("implement/rectifyBuild/rectifyBupIp")
    Observable<BaseBean> rectifyBupIp(@Body RequestBody body);

    //电网改造-改造主件
    @GET("implement/rectifyBuild/getBupModule/{guid}")
    Observable<BaseBean<ComponentInstallBean>> getRectificationComponentInstall(@Path("guid") String guid);

    //电网改造-改造入户基础基料
    @GET("implement/rectifyBuild/getBupBasic/{guid}")
    Observable<BaseBean<BasicInstallBean>> getRectificationBupBasic(@Path("guid") String guid);

    //电网改造-改造支架
    @GET("implement/rectifyBuild/getBupSupport/{guid}")
    Observable<BaseBean<ConstructionInfo>> getRectificationBupSupport(@Path("guid") String guid);

    //电网改造-改造SN码列表
    @GET("implement/rectifyBuild/getBupModuleSn/{guid}")
    Observable<BaseBean<List<String>>> getRectificationSnList(@Path("guid") String guid);

    //电网改造-改造预留位置
    @GET("implement/rectifyBuild/getBuRealyPic/{guid}")
    Observable<BaseBean<PicBean>> getRectifyBuRealyPic(@Path("guid") String guid);

    //电网改造-改造配电箱接地及漏保情况
    @GET("implement/rectifyBuild/getBupIp/{guid}")
    Observable<BaseBean<BoxBean>> getRectifyBupIp(@Path("guid") String guid);

    //电网改造-改造进户线缆情况
    @GET("implement/rectifyBuild/getBupCable/{guid}")
    Observable<BaseBean<WirecableBean>> getRectifyBupCable(@Path("guid") String guid);

    //电网改造-改造保护地接地情况
    @GET("implement/rectifyBuild/getBupGround/{guid}")
    Observable<BaseBean<GroundBean>> getRectifyBupGround(@Path("guid") String guid);

    //电网改造-改造压彩钢瓦情况
    @GET("implement/rectifyBuild/getBupColorbond/{guid}")
    Observable<BaseBean<BupColorbondResponseBean>> getRectifyBupColorbond(@Path("guid") String guid);

    //电网改造-改造防水脊瓦情况
    @GET("implement/rectifyBuild/getBupWaterproof/{guid}")
    Observable<BaseBean<BupWaterproofResponseBean>> getRectifyBupWaterproof(@Path("guid") String guid);

    //电网改造-改造面经及其他情况
    @GET("implement/rectifyBuild/getBupOthers/{guid}")
    Observable<BaseBean<BupOthersResponseBean>> getRectifyBupOthers(@Path("guid") String guid);

    //试勘改造-获取改造试勘列表
    @GET("implement/rectifySurvey/surveyList/{orderGuid}")
    Observable<SurveyBuildBean> getSurveyRectifyBuild(@Path("orderGuid") String orderGuid);

    //试勘改造-确认改造试勘完工
    @POST("implement/rectifySurvey/confirmSurvey")
    Observable<BaseBean> toConfirmSurveyBuild(@Body RequestBody body);

    //基本资料提交-主房屋基本信息编辑
    @POST("implement/rectifySurvey/rectifyShInfo")
    Observable<BaseBean> toSubmitRectifyMainHouseBaseInfo(@Body RequestBody body);

    //基本资料提交-屋面基本编辑
    @POST("implement/rectifySurvey/rectifyShBasic")
    Observable<BaseBean> toSubmitRectifyBaseInfo(@Body RequestBody body);

    //基本资料提交-其他图片编辑
    @POST("implement/rectifySurvey/rectifyShKnowProfit")
    Observable<BaseBean> toSubmitRectifyTakanOtherPic(@Body RequestBody body);

    //基本资料提交-设计草图编辑
    @POST("implement/rectifySurvey/rectifyShSketch")
    Observable<BaseBean> toSubmitRectifyTakanDesignPic(@Body RequestBody body);

    //基本资料提交-立面编辑
    @POST("implement/rectifySurvey/rectifyShGutterTerrace")
    Observable<BaseBean> toSubmitRectifyPlatformInfo(@Body RequestBody body);

    //屋顶情况提交-屋面面编辑
    @POST("implement/rectifySurvey/rectifyShrFace")
    Observable<BaseBean> toSubmitRectifyToplocal(@Body RequestBody body);

    //屋顶情况提交-屋面瓦编辑
    @POST("implement/rectifySurvey/rectifyShrTile")
    Observable<BaseBean> toSubmitRectifyTopTile(@Body RequestBody body);

    //屋顶情况提交-屋面板编辑
    @POST("implement/rectifySurvey/rectifyShrSlab")
    Observable<BaseBean> toSubmitRectifyTopSalb(@Body RequestBody body);

    //周围环境提交-屋面障碍物信息编辑
    @POST("implement/rectifySurvey/rectifyShObstacle")
    Observable<BaseBean> toSubmitRectifyZAWInfo(@Body RequestBody body);

    //周围环境提交-屋面遮挡物信息编辑
    @POST("implement/rectifySurvey/rectifyShCover")
    Observable<BaseBean> toSubmitRectifyZDWInfo(@Body RequestBody body);

    //周围环境提交-屋面周围电表信息编辑
    @POST("implement/rectifySurvey/rectifyShMeter")
    Observable<BaseBean> toSubmitRectifyDianbiao(@Body RequestBody body);

    //电网改造-获取改造主房屋信息
    @GET("implement/rectifySurvey/getShInfo/{guid}")
    Observable<MainHouseBaseInfoBean> getRectifyMainHouseBaseInfo(@Path("guid") String guid);

    //电网改造-获取改造屋面基本资料信息
    @GET("implement/rectifySurvey/getShBasic/{guid}")
    Observable<HouseBaseInfoBean> getRectifyHouseBaseInfo(@Path("guid") String guid);

    //电网改造-获取改造屋面基本资料草图
    @GET("implement/rectifySurvey/getShSketch/{guid}")
    Observable<KanceDesignPicInfoBean> getRectifyHouseKanceDesignPicInfo(@Path("guid") String guid);

    //电网改造-获取改造屋面基本资料其他图片信息获取
    @GET("implement/rectifySurvey/getShKnowProfit/{guid}")
    Observable<KanceOtherPicInfoBean> getRectifyHouseKanceOtherPicInfo(@Path("guid") String guid);

    //电网改造-顶层立面数据获取
    @GET("implement/rectifySurvey/getGutterTerrace/{guid}")
    Observable<HouseTopPlatformBean> getRectifyPlatformInfo(@Path("guid") String guid);

    //电网改造-屋面面获取
    @GET("implement/rectifySurvey/getFace/{guid}")
    Observable<HouseTopFaceBean> getRectifyHouseTopFaceInfo(@Path("guid") String guid);

    //电网改造-屋面板获取
    @GET("implement/rectifySurvey/getSlab/{guid}")
    Observable<HouseTopSlabBean> getRectifyHouseTopSlabInfo(@Path("guid") String guid);

    //电网改造-屋面瓦获取
    @GET("implement/rectifySurvey/getTile/{guid}")
    Observable<HouseTopTileBean> getRectifyHouseTopTilenfo(@Path("guid") String guid);

    //电网改造-屋面周围障碍物信息获取
    @GET("implement/rectifySurvey/getShObstacle/{guid}")
    Observable<ZAWDeatilBean> getRectifyZAWInfo(@Path("guid") String guid);

    //电网改造-屋面周围遮挡物信息获取
    @GET("implement/rectifySurvey/getShrCover/{guid}")
    Observable<ZDWDetailBean> getRectifyZDWInfo(@Path("guid") String guid);

    //电网改造-屋面周围电表信息获取
    @GET("implement/rectifySurvey/getShMeter/{guid}")
    Observable<HouseAroundDianbiaoBean> getRectifyDianbiaoInfo(@Path("guid") String guid);

    //巡建回访
    @POST("implement/workOrder/workOrderApplyConvert")
    Observable<BaseBean> toWorkOrderApplyConvert(@Body RequestBody body);

    //巡检维修
    @POST("implement/workOrder/workOrderHandle")
    Observable<BaseBean> toWorkOrderHandle(@Body RequestBody body);

    //改造确认安装单提交
    @GET("implement/designChecklist/confirm/{orderGuid}")
    Observable<BaseBean> confirmPaper(@Path("orderGuid") String orderGuid);

    //获取已绑定的运维公司
    @GET("implement/devopsCompany/myDevopsCompany")
    Observable<BaseBean<BindDevopsCompanyBean>> getBindDevopsCompany();

    //检测提交-绑定运维公司
    @POST("implement/devopsCompany/bindDevopsCompany")
    Observable<BaseBean> bindDevopsCompany(@Body RequestBody body);

    //搜索-根据运维公司筛选条件搜索运维公司列表
    @GET("implement/devopsCompany/devopsCompanyCode/{code}")
    Observable<BaseBean<BindDevopsCompanyBean>> searchBindDevopsCompany(@Path("code") String code);


/*******************************************************************●核实订单●*********************************************************************/
    //并网协议编辑
    @POST("implement/gridProtocol/edit")
    Observable<BaseBean> editGridProtocol(@Body RequestBody body);

    //并网备注编辑
    @POST("implement/gridRemark/editRemarkInfo")
    Observable<BaseBean> editRecordInfo(@Body RequestBody body);

    //并网现场信息编辑
    @POST("implement/gridSceneInfo/edit")
    Observable<BaseBean> editGridSceneInfo(@Body RequestBody body);

    //并网其他信息编辑
    @POST("implement/gridOthers/edit")
    Observable<BaseBean> toSubmitGridOtherContent(@Body RequestBody body);
    //并网记录提交
    @POST("implement/gridRecord/submitGridRecord")
    Observable<BaseBean> submitGridRecord(@Body RequestBody body);

    //面访结果提交
    @POST("implement/gridInterview/edit")
    Observable<BaseBean> submitFaceResult(@Body RequestBody body);
    //获取并网记录
    @GET("implement/gridRecord/getGridRecord/{orderGuid}")
    Observable<BaseBean<GridResponseBean>> getGridRecord(@Path("orderGuid") String orderGuid);
    //获取面访结果
    @GET("implement/gridInterview/getGridInterview/{grGuid}")
    Observable<FaceResultBean> getFaceResultInfo(@Path("grGuid") String grGuid);

    //获取并网备注
    @GET("implement/gridRemark/getRemarkInfo/{grGuid}")
    Observable<BaseBean<GridRecordResponseBean>> getRecordInfo(@Path("grGuid") String grGuid);

    //获取并网现场信息
    @GET("implement/gridSceneInfo/getByGrGuid/{grGuid}")
    Observable<BaseBean<GridSceneResponseBean>> gridSceneInfo(@Path("grGuid") String grGuid);

    //获取并网协议
    @GET("implement/gridProtocol/getGridProtocol/{grGuid}")
    Observable<BaseBean<GridAgreementResponseBean>> getGridProtocol(@Path("grGuid") String grGuid);

    //获取并网其他信息
    @GET("implement/gridOthers/getGridOthers/{orderGuid}")
    Observable<KanceOtherPicInfoBean> getGridOtherContentInfo(@Path("orderGuid") String orderGuid);

    //获取改造面访结果
    @GET("implement/rectifyGrid/getGridInterview/{guid}")
    Observable<FaceResultBean> getRetifyFaceResultInfo(@Path("guid") String guid);


    //改造面访结果提交
    @POST("implement/rectifyGrid/rectifyGridInterview")
    Observable<BaseBean> submitRetifyFaceResult(@Body RequestBody body);

    //获取改造限时三天送达表
    @GET("implement/rectifyGrid/getGridThreeDays/{guid}")
    Observable<PowerRetifyBean> getRetifyPowerInfo(@Path("guid") String guid);

    //限时三天送达表提交
    @POST("implement/rectifyGrid/rectifyGridThreeDays")
    Observable<BaseBean> submitRetifyPowerInfo(@Body RequestBody body);

    //获取电站基本信息
    @GET("implement/powerStation/powerStationDetail/{psGuid}")
    Observable<BaseBean<PowerStationBaseInfoBean>> getOrderStationBaseInfo(@Path("psGuid") String psGuid);

    //获取电网运行的发电量的信息
    @POST("implement/powerStation/collectDetail")
    Observable<BaseBean<List<PowerStationDataInfoBean>>> getOrderStationDataInfo(@Body RequestBody body);

    //实地安排√
    @POST("implement/rectifyGrid/rectifyGridProtocol")
    Observable<BaseBean> editRectifyGridProtocol(@Body RequestBody body);

    //现场信息√
    @POST("implement/rectifyGrid/rectifyGridSceneInfo")
    Observable<BaseBean> editRectifyGridSceneInfo(@Body RequestBody body);

    //其他信息√
    @POST("implement/rectifyGrid/rectifyGridOthers")
    Observable<BaseBean> toSubmitRectifyGridOtherContentInfo(@Body RequestBody body);

    //备注√
    @POST("implement/rectifyGrid/rectifyGridRemark")
    Observable<BaseBean> editRectifyRecordInfo(@Body RequestBody body);

    //获取改造并网协议
    @GET("implement/rectifyGrid/getGridProtocol/{guid}")
    Observable<BaseBean<GridAgreementResponseBean>> getRectifyGridProtocol(@Path("guid") String guid);

    //获取改造并网其他信息
    @GET("implement/rectifyGrid/getGridOthers/{guid}")
    Observable<KanceOtherPicInfoBean> getRectifyGridOtherContentInfo(@Path("guid") String guid);

    //获取改造并网备注
    @GET("implement/rectifyGrid/getGridRemark/{guid}")
    Observable<BaseBean<GridRecordResponseBean>> getRectifyRecordInfo(@Path("guid") String guid);

    //获取改造并网现场信息
    @GET("implement/rectifyGrid/getGridSceneInfo/{guid}")
    Observable<BaseBean<GridSceneResponseBean>> getRectifyGridSceneInfo(@Path("guid") String guid);

    //电网改造-根据改造工单的guid获取电网改造
    @GET("implement/rectifyGrid/gridList/{orderGuid}")
    Observable<ChangeOrderBean> getGridRectify(@Path("orderGuid") String orderGuid);

    //电网改造确认
    @POST("implement/rectifyGrid/confirmGrid")
    Observable<BaseBean> submitGridRectify(@Body RequestBody body);

    //主房屋基本信息地址改造√
    @POST("implement/rectifyGrid/rectifyGridAddress")
    Observable<BaseBean> editGridRectifyAddressInfo(@Body RequestBody body);

    //主房屋基本信息地址改造√
    @GET("implement/rectifyGrid/getGridAddress/{guid}")
    Observable<BaseBean<GridRectifyAddressInfoResponseBean>> getGridRectifyAddressInfo(@Path("guid") String guid);

    //房屋证明改造提交
    @POST("implement/rectifyGrid/rectifyGridHousesProve")
    Observable<BaseBean> editGridRectifyHouseInfo(@Body RequestBody body);

    //获取房屋证明改造信息
    @GET("implement/rectifyGrid/getGridHousesProve/{guid}")
    Observable<BaseBean<GridRectifyHouseInfoResponseBean>> getGridRectifyHouseInfo(@Path("guid") String guid);

    //获取设计订单信息
    @POST("implement/designChecklist/designOrderInfo/{orderGuid}")
    Observable<DesignPaper> getDesignDetailInfo(@Path("orderGuid") String orderGuid);

    //获取设计图纸
    @GET("implement/designChecklist/getByOrderGuid/{orderGuid}")
    Observable<BaseBean<ViewDesignDrawingsResponseBean>> getPaperByOrderGuid(@Path("orderGuid") String orderGuid);

    //获取服务经理联系方式
    @GET("implement/designChecklist/aePhone/{orderGuid}")
    Observable<BaseBean<AgentContactResponse>> getAgentContact(@Path("orderGuid") String orderGuid);

    //获取点位信息
    @GET("implement/buildUnder/point/{orderGuid}")
    Observable<BaseBean<PointResponseBean>> getPoint(@Path("orderGuid") String orderGuid);

    //获取工单列表
    @POST("implement/orderInfo/orderImplementList")
    Observable<OrderListBean> getOrderList(@Body RequestBody body);

    //获取订单的回撤记录√
    @POST("implement/orderInfo/retrieveOrder")
    Observable<BaseBean<List<PatrolListBean>>> retrieveOrder(@Body RequestBody body);


    //翼联回访
    @POST("implement/gridAppliances/detail/{orderGuid}")
    Observable<BaseBean<GFPlusOrderInfo>> getGFPlusOrder(@Path("orderGuid") String orderGuid);


    //翼联确认
    @POST("implement/gridAppliances/affirm/{orderGuid}")
    Observable<BaseBean> affirmGFPlusOrder(@Path("orderGuid") String orderGuid);

    //工单统计√
    @POST("implement/workOrder/overdueOrder")
    Observable<BaseBean<HomeOverdueOrderBean>> getOverdueOrderList();
    //添加子账号
    @FormUrlEncoded
    @POST("agentEmployee/setChildNumber")
    Observable<BaseBean<AddSubAccountBean>> addSubAccount(@Field("password") String password, @Field("verifyCode") String verifyCode, @Field("phone") String phone, @Field("name") String name);
    //子账号列表
    @FormUrlEncoded
    @POST(" agentEmployee/childNumberList")
    Observable<BaseBean<AddSubAccountBean>> getSubAccountList(@Field("agentId") String agentId);
    //工单统计√
    @POST("implement/workOrder/overdueWorkOrderList")
    Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getTimeoutOrderList(@Body RequestBody requestBody);


    //获取工单详情
    @GET("implement/workOrder/workOrderDetail/{id}")
    Observable<BaseBean<TimeOutOrderDetailBean>> getWorkOrderDetail(@Path("id") String id);


    //获取已巡检未提交的订单列表
    @POST("implement/patrolOrder/patrolOrderList")
    Observable<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> getPatrolOrderList(@Body RequestBody body);

    //获取超时未提交的订单列表
    @POST("implement/patrolOrder/overduePatrolOrderList")
    Observable<BaseBean<PagesBean<List<PatrolListBean>>>> getOverduePatrolOrderList(@Body RequestBody body);

    //获取巡检未提交的订单详情
    @POST("implement/patrolOrder/patrolOrderDetail/{id}")
    Observable<BaseBean<OnSiteInspectionResponseBean>> getPatrolOrderDetail(@Path("id") String id);

    //开始巡检
    @POST("implement/patrolOrder/startPatrol/{id}")
    Observable<BaseBean> startPatrol(@Path("id") String id);

    //巡检单扫码录入
    @POST("implement/patrolOrder/patrolSnSubmit")
    Observable<BaseBean> toSubmitXJDeviceCode(@Body SubmitDeviceCodeBean body);

    //巡检单电表录入
    @POST("implement/patrolOrder/patrolMeterSubmit")
    Observable<BaseBean> toSubmitXJElectricMeter(@Body SubmitElectricMeterBean body);

    //巡检单材料清单录入
    @POST("implement/patrolOrder/patrolMaterialSubmit")
    Observable<BaseBean> toSubmitXJMater(@Body SubmitMaterBean body);

    //巡检单巡检内容获取
    @POST("implement/patrolOrder/patrolOrderContent")
    Observable<BaseBean<List<OnSiteInspectionDetailResponseBean>>> getPatrolOrderContent(@Body OnSiteInspectionRequestBean body);

    //巡检单巡检内容提交
    @POST("implement/patrolOrder/patrolOrderContentSubmit")
    Observable<BaseBean> patrolOrderContentSubmit(@Body OnSiteInspectionDetailRequestBean body);

    //巡检单故障处理
    @POST("implement/patrolOrder/patrolDamageRecordSubmit")
    Observable<BaseBean> patrolDamageRecordSubmit(@Body PatrolDamageInfo body);

    //巡检单故障查询
    @POST("implement/patrolOrder/patrolDamageRecordDetail/{id}")
    Observable<BaseBean<List<PatrolDamageInfo>>> getDamageList(@Path("id") String id);

    //获取Icon
    @POST("implement/patrolOrder/patrolOrderExpandDetail/{id}")
    Observable<BaseBean<PatrolOrderExpandDetailBean>> getXJpatrolOrderExpandDetail(@Path("id") String id);

    //巡检单提交
    @POST("implement/patrolOrder/patrolOrderSubmit/{id}")
    Observable<BaseBean> commitPatrolOrderDetail(@Path("id") String id);


    //获取已巡检未提交的订单列表
    @POST("implement/checkOrder/checkOrderList")
    Observable<BaseBean<PatrolPagesBean<List<PatrolListBean>>>> getCheckOrderList(@Body RequestBody body);

    //获取超时未提交的订单列表
    @POST("implement/checkOrder/overdueCheckOrderList")
    Observable<BaseBean<PagesBean<List<PatrolListBean>>>> getOverdueCheckOrderList(@Body RequestBody body);

    //获取巡检未提交的订单详情
    @POST("implement/checkOrder/checkOrderDetail/{id}")
    Observable<BaseBean<OnSiteInspectionResponseBean>> getCheckOrderDetail(@Path("id") String id);

    //开始巡检
    @POST("implement/checkOrder/startCheck/{id}")
    Observable<BaseBean> startCheck(@Path("id") String id);

    //巡检单扫码录入
    @POST("implement/checkOrder/checkSnSubmit")
    Observable<BaseBean> toSubmitCJDeviceCode(@Body SubmitDeviceCodeBean body);

    //巡检单电表录入
    @POST("implement/checkOrder/checkMeterSubmit")
    Observable<BaseBean> toSubmitCJElectricMeter(@Body SubmitElectricMeterBean body);

    //巡检单材料清单录入
    @POST("implement/checkOrder/checkMaterialSubmit")
    Observable<BaseBean> toSubmitCJMater(@Body SubmitMaterBean body);

    //巡检单巡检内容获取
    @POST("implement/checkOrder/checkOrderContent")
    Observable<BaseBean<List<OnSiteInspectionDetailResponseBean>>> getCheckOrderContent(@Body OnSiteInspectionRequestBean body);

    //巡检单巡检内容提交
    @POST("implement/checkOrder/checkOrderContentSubmit")
    Observable<BaseBean> checkOrderSubmit(@Body OnSiteInspectionDetailRequestBean body);

    //巡检单故障处理
    @POST("implement/checkOrder/checkDamageRecordSubmit")
    Observable<BaseBean> checkDamageRecordSubmit(@Body PatrolDamageInfo body);

    //巡检单故障查询
    @POST("implement/checkOrder/checkDamageRecordDetail/{id}")
    Observable<BaseBean<List<PatrolDamageInfo>>> getCheckDamageList(@Path("id") String id);

    //获取Icon
    @POST("implement/checkOrder/checkOrderExpandDetail/{id}")
    Observable<BaseBean<PatrolOrderExpandDetailBean>> getCJpatrolOrderExpandDetail(@Path("id") String id);

    //巡检单提交
    @POST("implement/checkOrder/checkOrderSubmit/{id}")
    Observable<BaseBean> commitCheckOrderDetail(@Path("id") String id);

    //获取工单列表
    @POST("implement/workOrder/workOrderList")
    Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getWorkOrderList(@Body RequestBody body);

    //获取已完成的订单列表
    @POST("implement/workOrder/completeWorkOrderList")
    Observable<BaseBean<PagesBean<List<OperationOrderListBean>>>> getEndWorkOrderList(@Body RequestBody body);

    //获取订单可选套餐列表
    @GET("implement/orderInfo/packageList/{orderGuid}")
    Observable<TaoCanListBean> getTaocanList(@Path("orderGuid") String orderGuid);

}
