/*
 * Builds Retrofit clients for the app's HTTP API and hands out one lazily created proxy per API
 * interface. Each getter checks its static field. On the first call it asks getRetrofit, or
 * getRetrofitNoAuth for ChangePwdApi, for a new Retrofit instance and creates the proxy from it;
 * later calls return the stored proxy. Every Retrofit built here shares BASEURL, one Gson
 * converter factory and one RxJava 2 call adapter factory. They differ only in what is passed to
 * OkHttpClientManager.getInstance. The getters can be called in any order, since none depends on
 * another having run first.
 */
package com.cyradex.autoparts.network;

import com.google.gson.GsonBuilder;
import com.cyradex.autoparts.app.BaseApplication;
import com.cyradex.autoparts.network.api.AddEnquiryApi;
import com.cyradex.autoparts.network.api.AddSupplierApi;
import com.cyradex.autoparts.network.api.AllowInquiryApi;
import com.cyradex.autoparts.network.api.BidOpenApi;
import com.cyradex.autoparts.network.api.CartApi;
import com.cyradex.autoparts.network.api.ChangeFeePriceApi;
import com.cyradex.autoparts.network.api.ChangePwdApi;
import com.cyradex.autoparts.network.api.CheckContentApi;
import com.cyradex.autoparts.network.api.CityApi;
import com.cyradex.autoparts.network.api.CommentApi;
import com.cyradex.autoparts.network.api.CreatOrderApi;
import com.cyradex.autoparts.network.api.DamageApi;
import com.cyradex.autoparts.network.api.EditRecommendSupplierApi;
import com.cyradex.autoparts.network.api.EnquiryDetailsApi;
import com.cyradex.autoparts.network.api.EnquiryListApi;
import com.cyradex.autoparts.network.api.EnquirysApi;
import com.cyradex.autoparts.network.api.ExceptionApi;
import com.cyradex.autoparts.network.api.FactoryEPCApi;
import com.cyradex.autoparts.network.api.HomeApi;
import com.cyradex.autoparts.network.api.HomeLogoApi;
import com.cyradex.autoparts.network.api.InspectApi;
import com.cyradex.autoparts.network.api.IssueInvoiceApi;
import com.cyradex.autoparts.network.api.LCAppRepairApi;
import com.cyradex.autoparts.network.api.LoginApi;
import com.cyradex.autoparts.network.api.MJRecordCountApi;
import com.cyradex.autoparts.network.api.MemberManagementApi;
import com.cyradex.autoparts.network.api.MenuPermissionApi;
import com.cyradex.autoparts.network.api.MessageApi;
import com.cyradex.autoparts.network.api.MiPushApi;
import com.cyradex.autoparts.network.api.MingApi;
import com.cyradex.autoparts.network.api.MingH5Api;
import com.cyradex.autoparts.network.api.OrderApi;
import com.cyradex.autoparts.network.api.OutInspectApi;
import com.cyradex.autoparts.network.api.PayApi;
import com.cyradex.autoparts.network.api.PersonalCenterApi;
import com.cyradex.autoparts.network.api.QiniuTokenApi;
import com.cyradex.autoparts.network.api.QuoteDetailsApi;
import com.cyradex.autoparts.network.api.RatioApi;
import com.cyradex.autoparts.network.api.RecoveryApi;
import com.cyradex.autoparts.network.api.RepairPartListApi;
import com.cyradex.autoparts.network.api.RepairPublishApi;
import com.cyradex.autoparts.network.api.ReproduceApi;
import com.cyradex.autoparts.network.api.SaveInquiryInspectionImageApi;
import com.cyradex.autoparts.network.api.SelectCarModelApi;
import com.cyradex.autoparts.network.api.SelectEnquiryFilterApi;
import com.cyradex.autoparts.network.api.SettingApi;
import com.cyradex.autoparts.network.api.SmallResidualApi;
import com.cyradex.autoparts.network.api.StructTreeApi;
import com.cyradex.autoparts.network.api.SuitMakerApi;
import com.cyradex.autoparts.network.api.SupplierManaementApi;
import com.cyradex.autoparts.network.api.TransferOrderApi;
import com.cyradex.autoparts.network.api.WsApi;
import com.cyradex.autoparts.network.api.XMTokenApi;
import com.cyradex.autoparts.network.token.RefreshTokenInterceptor;
import com.cyradex.autoparts.network.token.TokenInterceptor;
import com.cyradex.autoparts.utils.NullStringToEmptyAdapterFactory;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All members are static, so callers reach the proxies through the class name and share the same
 * cached objects.
 */
public class NetWork {
	public static final String BASEURL = System.getProperty("autoparts.baseUrl", "https://api.parts-portal.example/"); // runs and tests point it at a stand-in
	/**
	 * Cached proxies, one per API interface; each stays null until its getter first runs and is
	 * then reused for as long as the class stays loaded.
	 */
	private static LCAppRepairApi sLCAppRepairApi;
	private static StructTreeApi sStructTreeApi;
	private static CityApi sCityApi;
	private static CheckContentApi sCheckContentApi;
	private static RepairPartListApi sRepairPartListApi;
	private static MingH5Api sMingH5Api;
	private static EditRecommendSupplierApi sEditRecommendSupplierApi;// 修改推荐供应商
	private static SelectCarModelApi sSelectCarModelApi;
	private static MingApi sMingApi;
	private static MenuPermissionApi sMenuPermissionApi;
	private static MessageApi sMessageApi;
	private static HomeLogoApi sHomeLogoApi;
	private static PayApi sPayApi;
	private static CommentApi sCommentApi;
	private static HomeApi sHomeApi;
	private static QuoteDetailsApi sQuoteDetailsApi;
	private static QiniuTokenApi sQiniuTokenApi;
	private static EnquirysApi sEnquirysApi;
	private static AddEnquiryApi sAddEnquiryApi;
	private static IssueInvoiceApi sIssueInvoiceApi;
	private static EnquiryDetailsApi sEnquiryDetailsApi;
	private static EnquiryListApi sEnquiryListApi;
	/**
	 * Holds an OrderApi proxy; getOrderDetailsApi is the only method that writes or reads it.
	 */
	private static OrderApi sOrderDetailsApi;
	private static CreatOrderApi sCreatOrderApi;
	private static SupplierManaementApi sSupplierManaementApi;
	private static PersonalCenterApi sPersonalCenterApi;
	private static MemberManagementApi sMemberManagementApi;
	private static AddSupplierApi sAddSupplierApi;
	private static CartApi sCartApi;
	private static ChangePwdApi sChangePwdApi;
	private static LoginApi sLoginApi;
	private static SelectEnquiryFilterApi sSelectEnquiryFilterApi;
	/**
	 * The s, m and unprefixed field names behave the same; only the getter that owns a field ever
	 * assigns it.
	 */
	private static RepairPublishApi repairPublishApi;
	private static RatioApi ratioApi;
	private static MiPushApi sMiPushApi;
	private static SuitMakerApi sSuitMakerApi;
	private static ChangeFeePriceApi sChangeFeePriceApi;
	private static SaveInquiryInspectionImageApi sSaveInquiryInspectionImageApi;
	private static FactoryEPCApi sFactoryEPCApi;
	private static RecoveryApi sRecoveryApi;
	private static TransferOrderApi sTransferOrderApi;
	private static XMTokenApi xMTokenApi;
	private static InspectApi mInspectApi;
	private static BidOpenApi mBidOpenApi;
	private static DamageApi mDamageApi;
	private static SettingApi mSettingApi;
	private static MJRecordCountApi mjRecordCountApi;
	private static WsApi wsApi;
	private static AllowInquiryApi mAllowInquiryApi;
	private static ExceptionApi mExceptionApi;
	private static OutInspectApi mOutInspectApi;
	private static ReproduceApi mReproduceApi;
	private static SmallResidualApi mSmallResidualApi;

	/**
	 * Shared by every Retrofit built here, so the Gson instance with
	 * NullStringToEmptyAdapterFactory registered converts request and response bodies for all
	 * interfaces, including the one built without the token interceptor. Registering another
	 * adapter on this builder changes parsing for every API at once.
	 */
	private static Converter.Factory sGsonConverterFactory = GsonConverterFactory.create(
			new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create());
	/**
	 * Lets interface methods return RxJava 2 types such as Observable or Single instead of a
	 * Retrofit Call; the request runs when the returned stream is subscribed to.
	 */
	private static CallAdapter.Factory sRxJavaCallAdapterFactory = RxJava2CallAdapterFactory.create();

	/**
	 * Builds SSL parameters from the certificates the application instance supplies, passing null
	 * for the other two arguments of HttpsUtils.getSslSocketFactory. BaseApplication.getInstance()
	 * must already return the running application when this is called, or the certificate lookup
	 * fails.
	 */
	private static HttpsUtils.SSLParams getSSLParams() {
		return HttpsUtils.getSslSocketFactory(BaseApplication.getInstance().getCertificates(), null,  null);
	}

	/**
	 * The first call builds a Retrofit and creates the proxy; later calls skip both steps and
	 * return the cached object. The remaining getters follow this same pattern.
	 */
	public static TransferOrderApi getTransferOrderApi() {
		if (sTransferOrderApi == null) {
			sTransferOrderApi = getRetrofit().create(TransferOrderApi.class);
		}
		return sTransferOrderApi;
	}

	public static InspectApi getInspectApi() {
		if (mInspectApi == null) {
			mInspectApi = getRetrofit().create(InspectApi.class);
		}
		return mInspectApi;
	}

	/**
	 * Once created, the proxy keeps the client and interceptor it was built with, so later changes
	 * to what the Retrofit builders read do not reach it.
	 */
	public static MingH5Api getMingH5Api() {
		if (sMingH5Api == null) {
			sMingH5Api = getRetrofit().create(MingH5Api.class);
		}
		return sMingH5Api;
	}

	public static MenuPermissionApi getMenuPermissionApi() {
		if (sMenuPermissionApi == null) {
			sMenuPermissionApi = getRetrofit().create(MenuPermissionApi.class);
		}
		return sMenuPermissionApi;
	}

	public static ExceptionApi getExceptionApi() {
		if (mExceptionApi == null) {
			mExceptionApi = getRetrofit().create(ExceptionApi.class);
		}
		return mExceptionApi;
	}

	public static HomeLogoApi getHomeLogoApi() {
		if (sHomeLogoApi == null) {
			sHomeLogoApi = getRetrofit().create(HomeLogoApi.class);
		}
		return sHomeLogoApi;
	}

	public static EditRecommendSupplierApi getEditRecommendSupplierApi() {
		if (sEditRecommendSupplierApi == null) {
			sEditRecommendSupplierApi = getRetrofit().create(EditRecommendSupplierApi.class);
		}
		return sEditRecommendSupplierApi;
	}

	public static CommentApi getCommentApi() {
		if (sCommentApi == null) {
			sCommentApi = getRetrofit().create(CommentApi.class);
		}
		return sCommentApi;
	}

	public static PayApi getPayApi() {
		if (sPayApi == null) {
			sPayApi = getRetrofit().create(PayApi.class);
		}
		return sPayApi;
	}

	/**
	 * 创建一个不带 Token 的 retrofit
	 */
	private static Retrofit getRetrofitNoAuth() {
		// Calls getInstance() with no interceptor argument, unlike the other two builders. Within
		// this class only getChangePwdApi builds from it. A new Retrofit is made on every call,
		// and the getter stores the proxy it creates so that this happens once.
		return new Retrofit.Builder().client(OkHttpClientManager.getInstance()).baseUrl(BASEURL)
				.addConverterFactory(sGsonConverterFactory).addCallAdapterFactory(sRxJavaCallAdapterFactory).build();
	}

	/**
	 * 创建一个带有刷新Token的重试机制的retrofit，用户获取重新刷新token
	 */
	public static Retrofit getRetrofit4RefToken() {
		// Passes a RefreshTokenInterceptor to the client manager. None of the cached getters in
		// this class use this builder, so each caller gets a fresh Retrofit and has to create and
		// keep its own proxy from it.
		return new Retrofit.Builder().client(OkHttpClientManager.getInstance(new RefreshTokenInterceptor()))
				.baseUrl(BASEURL).addConverterFactory(sGsonConverterFactory).addCallAdapterFactory(sRxJavaCallAdapterFactory)
				.build();
	}

	/**
	 * 创建一个默认的 retrofit
	 */
	public static Retrofit getRetrofit() {
		// Default builder that passes a TokenInterceptor to the client manager. Every getter here
		// except getChangePwdApi creates its proxy from it. Each call returns a new Retrofit; the
		// getters avoid repeating that work by caching the proxy they create.
		return new Retrofit.Builder().client(OkHttpClientManager.getInstance(new TokenInterceptor())).baseUrl(BASEURL)
				.addConverterFactory(sGsonConverterFactory).addCallAdapterFactory(sRxJavaCallAdapterFactory).build();
	}

	/**
	 * Goes through getRetrofit like most getters, so these requests use the client built with the
	 * TokenInterceptor.
	 */
	public static CheckContentApi getCheckContentApi() {
		if (sCheckContentApi == null) {
			sCheckContentApi = getRetrofit().create(CheckContentApi.class);
		}
		return sCheckContentApi;
	}

	public static MessageApi getMessageApi() {
		if (sMessageApi == null) {
			sMessageApi = getRetrofit().create(MessageApi.class);
		}
		return sMessageApi;
	}

	public static HomeApi getHomeApi() {
		if (sHomeApi == null) {
			sHomeApi = getRetrofit().create(HomeApi.class);
		}
		return sHomeApi;
	}

	public static SelectEnquiryFilterApi getSelectEnquiryFilterApi() {
		if (sSelectEnquiryFilterApi == null) {
			sSelectEnquiryFilterApi = getRetrofit().create(SelectEnquiryFilterApi.class);
		}
		return sSelectEnquiryFilterApi;
	}

	public static QuoteDetailsApi getQuoteDetailsApi() {
		if (sQuoteDetailsApi == null) {
			sQuoteDetailsApi = getRetrofit().create(QuoteDetailsApi.class);
		}
		return sQuoteDetailsApi;
	}

	public static IssueInvoiceApi getIssueInvoiceApi() {
		if (sIssueInvoiceApi == null) {
			sIssueInvoiceApi = getRetrofit().create(IssueInvoiceApi.class);
		}
		return sIssueInvoiceApi;
	}

	public static EnquirysApi getEnquirysApi() {
		if (sEnquirysApi == null) {
			sEnquirysApi = getRetrofit().create(EnquirysApi.class);
		}
		return sEnquirysApi;
	}

	public static AddEnquiryApi getAddEnquiryApi() {
		if (sAddEnquiryApi == null) {
			sAddEnquiryApi = getRetrofit().create(AddEnquiryApi.class);
		}
		return sAddEnquiryApi;
	}

	public static EnquiryDetailsApi getEnquiryDetailsApi() {
		if (sEnquiryDetailsApi == null) {
			sEnquiryDetailsApi = getRetrofit().create(EnquiryDetailsApi.class);
		}
		return sEnquiryDetailsApi;
	}

	public static EnquiryListApi getEnquiryListApi() {
		if (sEnquiryListApi == null) {
			sEnquiryListApi = getRetrofit().create(EnquiryListApi.class);
		}
		return sEnquiryListApi;
	}

	/**
	 * Returns the OrderApi proxy stored in sOrderDetailsApi; the method name differs from the
	 * interface name but the object is the same single cached proxy.
	 */
	public static OrderApi getOrderDetailsApi() {
		if (sOrderDetailsApi == null) {
			sOrderDetailsApi = getRetrofit().create(OrderApi.class);
		}
		return sOrderDetailsApi;
	}

	public static CreatOrderApi getCreatOrderApi() {
		if (sCreatOrderApi == null) {
			sCreatOrderApi = getRetrofit().create(CreatOrderApi.class);
		}
		return sCreatOrderApi;
	}

	public static SupplierManaementApi getSupplierManaementApi() {
		if (sSupplierManaementApi == null) {
			sSupplierManaementApi = getRetrofit().create(SupplierManaementApi.class);
		}
		return sSupplierManaementApi;
	}

	public static PersonalCenterApi getPersonalCenterApi() {
		if (sPersonalCenterApi == null) {
			sPersonalCenterApi = getRetrofit().create(PersonalCenterApi.class);
		}
		return sPersonalCenterApi;
	}

	public static MemberManagementApi getMemberManagementApi() {
		if (sMemberManagementApi == null) {
			sMemberManagementApi = getRetrofit().create(MemberManagementApi.class);
		}
		return sMemberManagementApi;
	}

	public static AddSupplierApi getAddSupplierApi() {
		if (sAddSupplierApi == null) {
			sAddSupplierApi = getRetrofit().create(AddSupplierApi.class);
		}
		return sAddSupplierApi;
	}

	public static CartApi getCartApi() {
		if (sCartApi == null) {
			sCartApi = getRetrofit().create(CartApi.class);
		}
		return sCartApi;
	}

	/**
	 * Unlike the getters around it, this one builds from getRetrofitNoAuth, so its client comes
	 * from OkHttpClientManager.getInstance() without the TokenInterceptor that getRetrofit passes
	 * in.
	 */
	public static ChangePwdApi getChangePwdApi() {
		if (sChangePwdApi == null) {
			sChangePwdApi = getRetrofitNoAuth().create(ChangePwdApi.class);
		}
		return sChangePwdApi;
	}

	/**
	 * Built from getRetrofit, not getRetrofitNoAuth, so the login client is created with the
	 * TokenInterceptor like the other authenticated APIs.
	 */
	public static LoginApi getLoginApi() {
		if (sLoginApi == null) {
			sLoginApi = getRetrofit().create(LoginApi.class);
		}
		return sLoginApi;
	}

	public static SelectCarModelApi getSelectCarModelApi() {
		if (sSelectCarModelApi == null) {
			sSelectCarModelApi = getRetrofit().create(SelectCarModelApi.class);
		}
		return sSelectCarModelApi;
	}

	/**
	 * The getter name keeps the field's s prefix, so callers reach this proxy through
	 * getsQiniuTokenApi.
	 */
	public static QiniuTokenApi getsQiniuTokenApi() {
		if (sQiniuTokenApi == null) {
			sQiniuTokenApi = getRetrofit().create(QiniuTokenApi.class);
		}
		return sQiniuTokenApi;
	}

	public static RatioApi getRatioApi() {
		if (ratioApi == null) {
			ratioApi = getRetrofit().create(RatioApi.class);
		}
		return ratioApi;
	}

	public static MJRecordCountApi getMjRecordCountApi() {
		if (mjRecordCountApi == null) {
			mjRecordCountApi = getRetrofit().create(MJRecordCountApi.class);
		}
		return mjRecordCountApi;
	}

	public static ChangeFeePriceApi getChangeFeePriceApi() {
		if (sChangeFeePriceApi == null) {
			sChangeFeePriceApi = getRetrofit().create(ChangeFeePriceApi.class);
		}
		return sChangeFeePriceApi;
	}

	/**
	 * Uses the same default builder and cache check; the proxy is created on the first call only,
	 * even if the first request through it later fails.
	 */
	public static SaveInquiryInspectionImageApi getSaveInquiryInspectionImageApi() {
		if (sSaveInquiryInspectionImageApi == null) {
			sSaveInquiryInspectionImageApi = getRetrofit().create(SaveInquiryInspectionImageApi.class);
		}
		return sSaveInquiryInspectionImageApi;
	}

	public static MingApi getMingApi() {
		if (sMingApi == null) {
			sMingApi = getRetrofit().create(MingApi.class);
		}
		return sMingApi;
	}

	public static StructTreeApi getStructTreeApi() {
		if (sStructTreeApi == null) {
			sStructTreeApi = getRetrofit().create(StructTreeApi.class);
		}
		return sStructTreeApi;
	}

	public static CityApi getCityApi() {
		if (sCityApi == null) {
			sCityApi = getRetrofit().create(CityApi.class);
		}
		return sCityApi;
	}

	public static RepairPartListApi getRepairPartListApi() {
		if (sRepairPartListApi == null) {
			sRepairPartListApi = getRetrofit().create(RepairPartListApi.class);
		}
		return sRepairPartListApi;
	}

	public static LCAppRepairApi getLCAppRepairApi() {
		if (sLCAppRepairApi == null) {
			sLCAppRepairApi = getRetrofit().create(LCAppRepairApi.class);
		}
		return sLCAppRepairApi;
	}

	public static RepairPublishApi getRepairPublishApi() {
		if (repairPublishApi == null) {
			repairPublishApi = getRetrofit().create(RepairPublishApi.class);
		}
		return repairPublishApi;
	}

	public static MiPushApi getMiPushApi() {
		if (sMiPushApi == null) {
			sMiPushApi = getRetrofit().create(MiPushApi.class);
		}
		return sMiPushApi;
	}

	public static SuitMakerApi getSuitMakerApi() {
		if (sSuitMakerApi == null) {
			sSuitMakerApi = getRetrofit().create(SuitMakerApi.class);
		}
		return sSuitMakerApi;
	}

	/**
	 * A failed create call leaves the field null, so the next call to this getter tries again from
	 * the start.
	 */
	public static FactoryEPCApi getFactoryEPCApi() {
		if (sFactoryEPCApi == null) {
			sFactoryEPCApi = getRetrofit().create(FactoryEPCApi.class);
		}
		return sFactoryEPCApi;
	}

	public static RecoveryApi getRecoveryApi() {
		if (sRecoveryApi == null) {
			sRecoveryApi = getRetrofit().create(RecoveryApi.class);
		}
		return sRecoveryApi;
	}

	public static BidOpenApi getBidOpenApi() {
		if (mBidOpenApi == null) {
			mBidOpenApi = getRetrofit().create(BidOpenApi.class);
		}
		return mBidOpenApi;
	}

	public static DamageApi getDamageApi() {
		if (mDamageApi == null) {
			mDamageApi = getRetrofit().create(DamageApi.class);
		}
		return mDamageApi;
	}

	public static SettingApi getSettingApi() {
		if (mSettingApi == null) {
			mSettingApi = getRetrofit().create(SettingApi.class);
		}
		return mSettingApi;
	}

	/**
	 * Built from the default Retrofit like the neighbouring getters; the field name uses a
	 * lower-case x prefix but is private to this getter.
	 */
	public static XMTokenApi getXMTokenApi() {
		if (xMTokenApi == null) {
			xMTokenApi = getRetrofit().create(XMTokenApi.class);
		}
		return xMTokenApi;
	}

	public static AllowInquiryApi getAllowInquiryApi() {
		if (mAllowInquiryApi == null) {
			mAllowInquiryApi = getRetrofit().create(AllowInquiryApi.class);
		}
		return mAllowInquiryApi;
	}

	public static OutInspectApi getOutInspectApi() {
		if (mOutInspectApi == null) {
			mOutInspectApi = getRetrofit().create(OutInspectApi.class);
		}
		return mOutInspectApi;
	}

	public static ReproduceApi getReproduceApi() {
		if (mReproduceApi == null) {
			mReproduceApi = getRetrofit().create(ReproduceApi.class);
		}
		return mReproduceApi;
	}

	/**
	 * Built with getRetrofit, so this proxy shares BASEURL, the Gson converter and the RxJava 2
	 * adapter with every other API here.
	 */
	public static WsApi getWsApi() {
		if (wsApi == null) {
			wsApi = getRetrofit().create(WsApi.class);
		}
		return wsApi;
	}

	/**
	 * Adding a new API interface follows the same steps: a static field, a null check in a getter,
	 * and creation from getRetrofit or getRetrofitNoAuth, depending on whether the client should
	 * get the TokenInterceptor.
	 */
	public static SmallResidualApi getSmallResidualApi() {
		if (mSmallResidualApi == null) {
			mSmallResidualApi = getRetrofit().create(SmallResidualApi.class);
		}
		return mSmallResidualApi;
	}
}
