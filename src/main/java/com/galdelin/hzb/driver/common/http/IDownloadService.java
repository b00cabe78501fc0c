package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.bean.AppUpgradePOJO;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.bean.RestfulResponse;
import com.galdelin.hzb.driver.common.bean.StringDataPOJO;
import com.galdelin.hzb.driver.module.bill.bean.AddDissentParams;
import com.galdelin.hzb.driver.module.bill.bean.BIllDetailPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillPOJO;
import com.galdelin.hzb.driver.module.bill.bean.BillParams;
import com.galdelin.hzb.driver.module.bill.bean.OprateBillParams;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintDetailPOJO;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintListParamsBean;
import com.galdelin.hzb.driver.module.complaint.bean.ComplaintPOJO;
import com.galdelin.hzb.driver.module.config.ConfigInfo;
import com.galdelin.hzb.driver.module.cost.bean.CostPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionDetailPOJO;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionListParamsBean;
import com.galdelin.hzb.driver.module.exception.bean.ExceptionPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.CityPOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourcePOJO;
import com.galdelin.hzb.driver.module.goodssource.bean.GrabOrderParams;
import com.galdelin.hzb.driver.module.goodssource.bean.QueryGoodsSourceListParams;
import com.galdelin.hzb.driver.module.goodssource.bean.TransportAgreementPOJO;
import com.galdelin.hzb.driver.module.home.bean.CarListPOJO;
import com.galdelin.hzb.driver.module.home.bean.DriverInfoPOJO;
import com.galdelin.hzb.driver.module.home.bean.TrailerItemBean;
import com.galdelin.hzb.driver.module.home.bean.TrailerListPOJO;
import com.galdelin.hzb.driver.module.home.bean.TrailerPagePOJO;
import com.galdelin.hzb.driver.module.location.NeedStopListResult;
import com.galdelin.hzb.driver.module.location.SdkProcessPOJO;
import com.galdelin.hzb.driver.module.location.SdkRecordParams;
import com.galdelin.hzb.driver.module.location.SdkRejectPOJO;
import com.galdelin.hzb.driver.module.location.TaxConfigPOJO;
import com.galdelin.hzb.driver.module.login.bean.AgreementPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginPOJO;
import com.galdelin.hzb.driver.module.login.bean.LoginParamsBean;
import com.galdelin.hzb.driver.module.login.bean.UpdatePasswordParams;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsPOJO;
import com.galdelin.hzb.driver.module.login.bean.VerifySmsParams;
import com.galdelin.hzb.driver.module.mine.bean.BindTrailerParam;
import com.galdelin.hzb.driver.module.mine.bean.BizPoundListPicParam;
import com.galdelin.hzb.driver.module.mine.bean.PersonalDetailPOJO;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.PersonalVerifyResultPOJO;
import com.galdelin.hzb.driver.module.mine.bean.QualificationVerificationParams;
import com.galdelin.hzb.driver.module.mine.bean.SetDefaultCarParams;
import com.galdelin.hzb.driver.module.mine.bean.StartPersonalParams;
import com.galdelin.hzb.driver.module.verify.bean.CarDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.CheckVehiclePOJO;
import com.galdelin.hzb.driver.module.verify.bean.DriverStatusPOJO;
import com.galdelin.hzb.driver.module.verify.bean.DrivingLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.FaceVerifyUrlPOJO;
import com.galdelin.hzb.driver.module.verify.bean.GetFaceUrlParams;
import com.galdelin.hzb.driver.module.verify.bean.OcrIdcardPOJO;
import com.galdelin.hzb.driver.module.verify.bean.QueryFaceVerifyPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarInfoPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SaveCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.StartSignContractPOJO;
import com.galdelin.hzb.driver.module.verify.bean.SubmitCarVerifyInfoParams;
import com.galdelin.hzb.driver.module.verify.bean.TrailerDetailPOJO;
import com.galdelin.hzb.driver.module.verify.bean.VehicleLicenseInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BalancePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankCardListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.BankcardListParams;
import com.galdelin.hzb.driver.module.wallet.bean.BindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodePOJO;
import com.galdelin.hzb.driver.module.wallet.bean.PaymentMsgcodeParams;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.TransactionListParams;
import com.galdelin.hzb.driver.module.wallet.bean.UnbindBankcardParams;
import com.galdelin.hzb.driver.module.wallet.bean.WalletAccountInfoBean;
import com.galdelin.hzb.driver.module.wallet.bean.WalletInfoPOJO;
import com.galdelin.hzb.driver.module.wallet.bean.WithdrawParams;
import com.galdelin.hzb.driver.module.waybill.bean.ComplaintParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.ConchPoundInfoPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.ExceptionParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.RejectWaybillParams;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.SaveWaybillLandedPoundListParams;
import com.galdelin.hzb.driver.module.waybill.bean.UpdateTruckNoParams;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPOJO;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillParamsBean;
import com.galdelin.hzb.driver.module.waybill.bean.WaybillPoundInfoPOJO;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载接口
 */
public interface IDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    /**
     * 下载配置信息
     * @param  token Headers
     */
    @GET("dict/config")
    Call<RestfulResponse<ConfigInfo>> getConfig(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 登录
     * @param token         Headers
     * @param loginParams   登录参数
     * @return  登陆返回信息
     */
    @POST("login/driver")
    Call<LoginPOJO> login(
            @Header("HTTP_HEADER_TAG") String token,
            @Body LoginParamsBean loginParams
    );

    /**
     * 短信认证
     * @param token             Headers
     * @param verifySmsParams   短信认证参数
     * @return  短信认证返回信息
     */
    @POST("captcha/smsVerify")
    Call<VerifySmsPOJO> verifySms(
            @Header("HTTP_HEADER_TAG") String token,
            @Body VerifySmsParams verifySmsParams
    );

    /**
     * 忘记密码、修改密码
     * @param token             Headers
     * @param params            参数
     */
    @POST("login/modifyPwdByForget")
    Call<BasePOJO> updatePassword(
            @Header("HTTP_HEADER_TAG") String token,
            @Body UpdatePasswordParams params
    );

    /**
     * 退出登录
     * @param token     Headers
     */
    @GET("logout")
    Call<BasePOJO> logout(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 查询司机信息
     * @param token     Headers
     * @return  司机信息
     */
    @GET("driver/info")
    Call<DriverInfoPOJO> queryDriverInfo(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 获取司机认证信息
     */
    @GET("driver/verification/detail")
    Call<PersonalDetailPOJO> getVerifyDetail(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 获取OSS token
     *
     * @param token      Headers
     */
    @GET("oss/getAppToken")
    Call<BasePOJO> getOssToken(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 获取司机认证状态
     * @param token      Headers
     */
    @GET("driver/status")
    Call<DriverStatusPOJO> getDriverStatus(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 个人信息认证
     * @param token                         Headers
     * @param personalVerificationParams    基本认证信息
     * @return  认证返回
     */
    @POST("driver/personal/verification")
    Call<PersonalVerifyResultPOJO> personalVerification(
            @Header("HTTP_HEADER_TAG") String token,
            @Body PersonalVerificationParams personalVerificationParams
    );

    /**
     * 证件信息认证
     * @param token                         Headers
     * @param qualificationVerificationParams   证件认证信息
     */
    @POST("driver/qualification/verification")
    Call<BasePOJO> qualificationVerification(
            @Header("HTTP_HEADER_TAG") String token,
            @Body QualificationVerificationParams qualificationVerificationParams
    );

    /**
     * 提交司机认证
     * @param token                 Headers
     * @param startPersonalParams   司机id与角色
     */
    @POST("driver/startVerify")
    Call<BasePOJO> startVerify(
            @Header("HTTP_HEADER_TAG") String token,
            @Body StartPersonalParams startPersonalParams
    );

    /**
     * OCR身份证识别
     * @param token         Headers
     * @param frontImageUrl 身份证人像面地址
     * @param endImageUrl   身份证国徽面地址
     * @return 证件信息
     */
    @GET("ocr/idcard")
    Call<OcrIdcardPOJO> ocrIdcard(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("frontImageUrl") String frontImageUrl,
            @Query("endImageUrl") String endImageUrl
    );

    /**
     * OCR驾驶证识别
     * @param token         Headers
     * @param imageUrl 驾驶证地址
     * @return 证件信息
     */
    @GET("ocr/drivingLicense")
    Call<DrivingLicenseInfoPOJO> ocrDrivingLicense(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("imageUrl") String imageUrl
    );

    /**
     * OCR行驶证识别
     * @param token         Headers
     * @param imageUrl 行驶证地址
     * @return 证件信息
     */
    @GET("ocr/vehicleLicense")
    Call<VehicleLicenseInfoPOJO> ocrVehicleLicense(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("imageUrl") String imageUrl
    );

    /**
     * 获取短信验证码
     * @param token         Headers
     * @param captchaToken  人机校验返回
     * @param mobile        手机号
     * @param reset         是否为忘记密码
     */
    @GET("captcha/sms")
    Call<BasePOJO> getSms(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("captchaToken") String captchaToken,
            @Query("mobile") String mobile,
            @Query("reset") boolean reset
    );

    /**
     * 登录获取验证码
     * @param token         Headers
     * @param captchaToken  人机校验返回
     * @param mobile        手机号
     */
    @GET("captcha/driverLoginSms")
    Call<BasePOJO> getSmsCaptcha(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("mobile") String mobile,
            @Query("captchaToken") String captchaToken
    );

    /**
     * 查询人脸识别结果
     * @param token         Headers
     * @param id            seal
     */
    @GET("seal/queryFaceVerify")
    Call<QueryFaceVerifyPOJO> queryFaceVerify(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") int id
    );

    /**
     * 获取人脸识别Url
     * @param token         Headers
     * @param getFaceUrlParams  人脸识别参数
     * @return  返回人脸识别Url
     */
    @POST("seal/faceVerify/url")
    Call<FaceVerifyUrlPOJO> getFaceVerifyUrl(
            @Header("HTTP_HEADER_TAG") String token,
            @Body GetFaceUrlParams getFaceUrlParams
    );

    /**
     * 拒绝运单
     * @param token                 Headers
     * @param rejectWaybillParams   拒绝信息
     */
    @POST("bizWaybill/reject")
    Call<BasePOJO> rejectWaybill(
            @Header("HTTP_HEADER_TAG") String token,
            @Body RejectWaybillParams rejectWaybillParams
    );

    /**
     * 获取运单列表
     * @param token         Headers
     * @param waybillParams  运单参数
     */
    @POST("bizWaybill/list")
    Call<WaybillPOJO> getWaybillList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body WaybillParamsBean waybillParams
    );

    /**
     * 获取用户车辆列表
     * @param token         Headers
     */
    @GET("bizVehicle/getDriverVehicleList")
    Call<CarListPOJO> getDriverVehicleList(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 查询车辆详情
     * @param token         Headers
     * @param vehicleId     车辆id
     */
    @GET("bizVehicle/detail")
    Call<CarDetailPOJO> queryVehicleDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("vehicleId") String vehicleId
    );

    /**
     * APP版本升级检查
     * @param token         Headers
     * @param type          app类型
     * @param version       版本
     */
    @GET("dict/app/checkVersion")
    Call<AppUpgradePOJO> checkVersion(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("type") String type,
            @Query("version") String version
    );

    /**
     * 创建钱包
     * @param token         Headers
     * @param walletAccountInfo 钱包账户信息
     */
    @POST("wallet/create")
    Call<BasePOJO> createWallet(
            @Header("HTTP_HEADER_TAG") String token,
            @Body WalletAccountInfoBean walletAccountInfo
    );

    /**
     * 判断用户车辆是否合法
     * @param token         Headers
     */
    @GET("bizVehicle/checkVehicle")
    Call<CheckVehiclePOJO> checkVehicle(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("vehicleNo") String vehicleNo
    );

    /**
     * 司机抢单
     * @param token              Headers
     * @param grabOrderParams    订单信息
     */
    @POST("bizOrder/grab")
    Call<BasePOJO> grabOrder(
            @Header("HTTP_HEADER_TAG") String token,
            @Body GrabOrderParams grabOrderParams
    );

    /**
     * 获取用户钱包账户信息
     * @param token         Headers
     * @param userId        司机id
     * @param userType      司机用户类型
     */
    @GET("wallet/info")
    Call<WalletInfoPOJO> getWalletInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Query ("userId")int userId,
            @Query("userType") String userType
    );

    /**
     * 审批新挂车
     * @param token         Headers
     * @param id            挂车id
     */
    @GET("bizTrailer/startReview")
    Call<BasePOJO> submitTrailerAudit(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") Long  id
    );

    /**
     * 绑定挂车
     * @param token          Headers
     * @param bindTrailerParam 挂车信息
     */
    @POST("bizVehicle/bindTrailer")
    Call<BasePOJO> bindTrailer(
            @Header("HTTP_HEADER_TAG") String token,
            @Body BindTrailerParam bindTrailerParam
    );

    /**
     * 设置默认车辆
     * @param token              Headers
     * @param setDefaultCarParams    默认车辆信息
     */
    @POST("bizVehicle/editDefault")
    Call<BasePOJO> setDefaultVehicle(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SetDefaultCarParams setDefaultCarParams
    );

    /**
     * 解绑挂车
     * @param token     Headers
     * @param id        挂车ID
     */
    @GET("bizTrailer/unbind")
    Call<BasePOJO> unbindTrailer(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") Long id
    );

    /**
     * 运单详情
     * @param token     Headers
     * @param waybillNo 运单编号
     */
    @GET("bizWaybill/queryWaybillDetail")
    Call<BasePOJO> getWaybillDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo
    );

    /**
     * 获取运单磅单数据
     * @param token     Headers
     * @param waybillNo 运单编号
     * @param poundType 磅单类型
     */
    @GET("bizWaybill/queryWaybillPoundInfo")
    Call<WaybillPoundInfoPOJO> queryWaybillPoundInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo,
            @Query("poundType") String poundType
    );

    /**
     * 获取运单磅单信息
     * @param token     Headers
     * @param waybillNo 运单编号
     */
    @GET("bizWaybill/queryConchPound")
    Call<ConchPoundInfoPOJO> queryConchPound(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo
    );

    /**
     * 保存运单皮重
     * @param token     Headers
     * @param landedPoundListParams 运单皮重信息
     */
    @POST("bizWaybill/saveWaybillTarePoundList")
    Call<BasePOJO> saveWaybillTarePoundList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SaveWaybillLandedPoundListParams landedPoundListParams
    );

    /**
     * 保存运单卸货磅单
     * @param token     Headers
     * @param landedPoundListParams 运单磅单信息
     */
    @POST("bizWaybill/saveWaybillLandedPoundList")
    Call<SaveWaybillLandedPOJO> saveWaybillLandedPoundList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SaveWaybillLandedPoundListParams landedPoundListParams
    );

    /**
     * 车辆信息修改
     * @param token                     Headers
     * @param saveCarVerifyInfoParams   车辆信息
     */
    @POST("bizVehicle/save/byDriver")
    Call<SaveCarInfoPOJO> saveCarVerifyInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SaveCarVerifyInfoParams saveCarVerifyInfoParams
    );

    /**
     * 提交车辆认证
     * @param token                     Headers
     * @param submitCarVerifyInfoParams   车辆认证信息
     */
    @POST("verification/startVerifyBatch")
    Call<BasePOJO> submitCarVerifyInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SubmitCarVerifyInfoParams submitCarVerifyInfoParams
    );

    /**
     * 保存挂车信息
     * @param token     Headers
     * @param trailerItemBean  挂车信息
     */
    @POST("bizTrailer/save")
    Call<TrailerDetailPOJO> saveTrailerInfo(
            @Header("HTTP_HEADER_TAG") String token,
            @Body TrailerItemBean trailerItemBean
    );

    /**
     * 挂车分页列表
     * @param token     Headers
     * @param trailerRequestBody  查询参数
     */
    @POST("bizTrailer/page")
    Call<TrailerPagePOJO> getDriverTrailerPage(
            @Header("HTTP_HEADER_TAG") String token,
            @Body Object trailerRequestBody
    );

    /**
     * 挂车列表
     * @param token     Headers
     */
    @GET("bizTrailer/getTrailerList")
    Call<TrailerListPOJO> getTrailerList(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 挂车详情
     * @param token     Headers
     * @param id        挂车ID
     */
    @GET("bizTrailer/detail")
    Call<TrailerDetailPOJO> queryTrailerDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") Long id
    );



    /**
     * 上报运单异常
     * @param token     Headers
     * @param exceptionListParams  异常信息
     */
    @POST("tranException/saveWaybillException")
    Call<BasePOJO> saveWaybillException(
            @Header("HTTP_HEADER_TAG") String token,
            @Body ExceptionParamsBean exceptionListParams
    );

    /**
     * 增加投诉
     * @param token     Headers
     * @param complaintParamsBean  投诉单信息
     */
    @POST("complaint/save")
    Call<BasePOJO> saveComplaint(
            @Header("HTTP_HEADER_TAG") String token,
            @Body ComplaintParamsBean complaintParamsBean
    );

    /**
     * 运单异常确认
     * @param token     Headers
     */
    @POST("tranException/confirmWaybillException")
    Call<BasePOJO> confirmWaybillException(
            @Header("HTTP_HEADER_TAG") String token,
            @Body String[] items
    );

    /**
     * 撤回运单异常
     * @param token     Headers
     */
    @POST("tranException/recallWaybillException")
    Call<BasePOJO> recallWaybillException(
            @Header("HTTP_HEADER_TAG") String token,
            @Body String[] items
    );

    /**
     * 司机异常列表
     * @param token     Headers
     */
    @POST("tranException/driverExceptionList")
    Call<ExceptionPOJO> getDriverExceptionList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body ExceptionListParamsBean params
    );

    /**
     * 查看异常详情
     * @param token     Headers
     * @param id        ID
     */
    @GET("tranException/exceptionDetail")
    Call<ExceptionDetailPOJO> getExceptionDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") int id
    );

    /**
     * 根据运单编号查询投诉
     * @param token     Headers
     * @param waybillNo 运单编号
     */
    @GET("complaint/getByWaybillNo")
    Call<ComplaintDetailPOJO> getComplaintByWaybillNo(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("waybillNo") String waybillNo
    );

    /**
     * 根据投诉 ID 查询
     * @param token     Headers
     * @param id        投诉ID
     */
    @GET("complaint/getById")
    Call<ComplaintDetailPOJO> getComplaintDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") int id
    );

    /**
     * 投诉列表
     * @param token     Headers
     * @param complaintListParams 投诉列表参数
     */
    @POST("complaint/list")
    Call<ComplaintPOJO> getComplaintList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body ComplaintListParamsBean complaintListParams
    );

    /**
     * 启动司机签约
     * @param token     Headers
     * @param id        ID
     */
    @GET("seal/startDriverSealFlow")
    Call<StartSignContractPOJO> startSignContract(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") int id
    );

    /**
     * 获取司机签约地址
     * @param token     Headers
     * @param id        ID
     */
    @GET("seal/getContractUrl")
    Call<StartSignContractPOJO> getContractUrl(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("id") int id
    );

    /**
     * 货源单查询
     * @param token                          Headers
     * @param queryGoodsSourceListParams     查询参数
     */
    @POST("bizOrder/goodsSourceList")
    Call<RestfulResponse<GoodsSourcePOJO.DataBean>> queryGoodsSourceList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body QueryGoodsSourceListParams queryGoodsSourceListParams
    );

    /**
     * 区域查询
     * @param token                          Headers
     */
    @GET("area/all")
    Call<CityPOJO> getCityList(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 口令抢单
     * @param token                          Headers
     * @param checkCode                      验证码口令
     */
    @GET("bizOrder/receivingCodeOrder")
    Call<RestfulResponse<String>> orderCode(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("checkCode") String checkCode
    );

    /**
     * 获取运输合同
     * @param token                          Headers
     * @param orderNo                        订单编号
     */
    @GET("agreement/transport")
    Call<TransportAgreementPOJO> showTransportAgreement(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("orderNo") String orderNo,
            @Query("unitPrice") double unitPrice,
            @Query("weight") double weight
    );

    /**
     * 获取协议详情
     * @param token                          Headers
     */
    @GET("agreement/detail")
    Call<AgreementPOJO> getAgreementDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("type") int type
    );

    /**
     * 更新车牌
     *
     * @param token  Headers
     * @param params updateTruckNoParams
     */
    @POST("bizWaybill/updateWaybillTruckNo")
    Call<BasePOJO> updateWaybillTruckNo(@Header("HTTP_HEADER_TAG") String token,
                                        @Body UpdateTruckNoParams params);

    /**
     * 查询需停止GPS采集的运单
     *
     * @param token  Headers
     * @param items items
     */
    @POST("sdk/needStopList")
    Call<NeedStopListResult> needStopList(@Header("HTTP_HEADER_TAG") String token,
                                          @Body String[] items);

    /**
     * 检查GPS是否被拒绝
     *
     * @param token         Headers
     * @param waybillNo 运单id
     */
    @GET("sdk/reject/status")
    Call<SdkRejectPOJO> sdkRejectStatus(@Header("HTTP_HEADER_TAG") String token,
                                        @Query("waybillNo") String waybillNo);

    /**
     * 获取GPS进程
     *
     * @param token         Headers
     * @param waybillNo 运单id
     */
    @GET("sdk/process")
    Call<SdkProcessPOJO> querySdkProcess(@Header("HTTP_HEADER_TAG") String token,
                                         @Query("waybillNo") String waybillNo);

    /**
     * GPS采集记录
     * @param token                          Headers
     * @param sdkRecordParams                GPS采集信息
     */
    @POST("sdk/record")
    Call<BasePOJO> sdkRecord(
            @Header("HTTP_HEADER_TAG") String token,
            @Body SdkRecordParams sdkRecordParams
    );

    /**
     * 获取支付协议
     * @param token Headers
     */
    @GET("agreement/pay")
    Call<StringDataPOJO> getPayAgreement(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 绑定银行卡
     * @param token Headers
     * @param bindBankcardParams 绑定银行卡
     */
    @POST("wallet/bankcard/bind")
    Call<BasePOJO> bindBankcard(
            @Header("HTTP_HEADER_TAG") String token,
            @Body BindBankcardParams bindBankcardParams
    );

    /**
     * 绑定银行卡列表
     * @param token Headers
     * @param bankcardListParams 绑定银行卡列表
     */
    @POST("wallet/bankcard/list")
    Call<BankCardListPOJO> getBankcardList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body BankcardListParams bankcardListParams
    );

    /**
     * 余额查询
     * @param token Headers
     * @param mbrNo 会员编号
     */
    @GET("wallet/balance")
    Call<BalancePOJO> getWalletBalance(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("mbrNo") String mbrNo
    );

    /**
     * 添加账单争议
     * @param token Headers
     * @param addDissentParams 账单争议参数
     */
    @POST("bizBill/dissent/add")
    Call<BasePOJO> addDissent(
            @Header("HTTP_HEADER_TAG") String token,
            @Body AddDissentParams addDissentParams
    );

    /**
     * 司机账单操作
     * @param token Headers
     * @param oprateBillParams 账单操作信息
     */
    @POST("bizBill/operate")
    Call<BasePOJO> oprateBill(
            @Header("HTTP_HEADER_TAG") String token,
            @Body OprateBillParams oprateBillParams
    );

    /**
     * 查询司机账单详情
     * @param token Headers
     * @param billId 账单id
     */
    @GET("bizBill/detail")
    Call<BIllDetailPOJO> getBillDetail(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("billId") int billId
    );

    /**
     * 获取司机账单
     * @param token Headers
     * @param billParams 账单参数
     */
    @POST("bizBill/bill/list")
    Call<BillPOJO> getBillList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body BillParams billParams
    );

    /**
     * 解绑银行卡
     * @param token Headers
     * @param unbindBankcardParams 解绑银行卡
     */
    @POST("wallet/bankcard/unbind")
    Call<BasePOJO> unbindBankcard(
            @Header("HTTP_HEADER_TAG") String token,
            @Body UnbindBankcardParams unbindBankcardParams
    );

    /**
     * 银行列表
     * @param token Headers
     */
    @POST("wallet/bank/list")
    Call<BankListPOJO> getBankList(
            @Header("HTTP_HEADER_TAG") String token
    );

    /**
     * 发送短信验证码
     * @param token Headers
     * @param paymentMsgcodeParams 短信验证码参数
     */
    @POST("payment/msgCode")
    Call<PaymentMsgcodePOJO> getPaymentMsgcode(
            @Header("HTTP_HEADER_TAG") String token,
            @Body PaymentMsgcodeParams paymentMsgcodeParams
    );

    /**
     * 提现
     * @param token Headers
     * @param withdrawParams 提现参数
     */
    @POST("payment/withDrawCash")
    Call<BasePOJO> withDraw(
            @Header("HTTP_HEADER_TAG") String token,
            @Body WithdrawParams withdrawParams
    );

    /**
     * 交易记录
     * @param token Headers
     * @param transactionListParams 交易记录参数
     */
    @POST("payment/transaction/list")
    Call<TransactionListPOJO> getTransactionList(
            @Header("HTTP_HEADER_TAG") String token,
            @Body TransactionListParams transactionListParams
    );

    /**
     * 服务费用
     * @param token Headers
     * @param queryParams 服务费用查询参数
     */
    @GET("bizWaybillPayment/carrierPayment")
    Call<CostPOJO> getCostList(
            @Header("HTTP_HEADER_TAG") String token,
            @QueryMap Map<String, Object> queryParams
    );

    /**
     * 上传磅单图片
     * @param token Headers
     * @param bizPoundListPicParams 磅单图片
     */
    @POST("bizWaybill/uploadPoundListPic")
    Call<RestfulResponse<Void>> uploadPoundPic(
            @Header("HTTP_HEADER_TAG") String token,
            @Body List<BizPoundListPicParam> bizPoundListPicParams
    );

    /**
     * 获取税源配置
     * @param token Headers
     * @param env 环境
     * @param waybillNo 运单编号
     */
    @GET("taxSource/config")
    Call<TaxConfigPOJO> getTaxSourceConfig(
            @Header("HTTP_HEADER_TAG") String token,
            @Query("env") String env,
            @Query("waybillNo") String waybillNo
    );
}
