/*
 * Holds the HTTP endpoint paths the app calls. ROOT is the server base URL, and every other
 * constant is a path under it, grouped by the service segment after "api/" (ins, recycle, user,
 * auto, order and others) and by an app or web side. Each field is a static final String set from
 * a literal, so javac treats it as a compile-time constant and copies the text into every class
 * that reads it. After changing a value, every class that uses it must be rebuilt, not just this
 * one.
 */
package com.cyradex.autoparts.network;

/**
 * Declares only static constants, with no methods or instance state, so code reads them as
 * URl.NAME. Some different names hold the same path string, and editing one of them does not
 * change its twin.
 */
public class URl {
    /**
     * Base for every path below, and it ends with '/'. Most paths therefore start without a slash,
     * but some start with '/': REGISTER_CODE, every WS_ constant and the remanufacture group at
     * the end, among others. Plain concatenation of ROOT with one of those yields "//" before
     * "api", so any joining code has to accept both forms. Moving to another server means editing
     * this literal and rebuilding.
     */
    public static final String ROOT = "http://192.168.1.27:8081/";
    // 上传文件
    public static final String QINIU_TOKEN_SUPPLIER = "api/user/qiniu/getUploadToken";
    /**
     * This path and the next one use the web side of their services (user/web and ins/web), not
     * the app side that most entries below use.
     */
    public static final String getConfig = "api/user/web/orgExt/getInsConfigInfo";
    public static final String getBitsPriceConfig = "api/ins/web/BitsPriceTrunc/getBitsPriceTruncList";
    /**
     * SAVE_BATCH_IMG is also an ins/web path. The two inspection-image paths after it switch to
     * ins/app/inquiryImage, and their last segments split reading by inquiry id from saving.
     */
    public static final String SAVE_BATCH_IMG = "api/ins/web/inquiry/saveBatchImg";
    public static final String GET_INQURIY_INSPECTION_IMAGE = "api/ins/app/inquiryImage/getInspectionImageByInquiryId";
    public static final String SAVE_INQURIY_INSPECTION_IMAGE = "api/ins/app/inquiryImage/saveInquiryInspectionImage";

    //    登录
    public static final String LOGIN = "api/auth/oauth/login";
    //    更新token
    public static final String REFRESH_TOKEN = "api/auth/oauth/token";
    
    /**
     * This route sits directly under api/logo, with no user, ins or auto service segment.
     */
    public static final String HOME_LOGO = "api/logo/getShowLogo";

    
    /**
     * REGISTER and ORGANIZATION_VERIFY use api/organization with no app or web segment.
     * ORGANIZATION_VERIFY holds exactly the same string as CHECK_CONTENT_POST further down, so
     * both names reach one endpoint.
     */
    public static final String REGISTER = "api/organization/saveOrganization";
    public static final String ORGANIZATION_VERIFY = "api/organization/submitOrganizationCheck";

    /**
     * Served by the app side of the auto service, like the VIN and standardData lookups further
     * down.
     */
    public static final String GET_ORGA_BRANDS = "api/auto/app/carBrand/getAllCarBrandList";
    //获取注册短信验证码
    public static final String REGISTER_CODE = "/api/user/app/user/sendRetrieveMsgCode";
    //    搜索供应商
    public static final String SEARCH_SUPPLIER = "api/organization/getSupplierByLocation";

    //    获取已收供应商报价的询价单
    public static final String ENQUIRY_DETAIL = "api/inquiry/getInquirySheetInfo";
    //    获取空单询价单
    public static final String ENQUIRY_DETAIL_EMPTY = "api/inquiry/getNotQuotedInquirySheetInfo";
    //    首页获取最新3条询价单
    public static final String HOME_GET3ORDER = "api/inquiry/firstPageInquirySheetInfo";
    //    开启询价
    public static final String ENQUIRY_START = "api/ins/app/inquiry/publishInquiry";
    //    开启商用车询价
    public static final String ENQUIRY_START_COMMERCIAL = "api/ins/app/cinquiry/publishInquiry";
    
    //    转拍确定
    public static final String ORDER_POST_ENQUIRY = "api/ins/app/order/createOrderForInquiry";
    //    转拍灰字显示权限
    public static final String N_ALLOW_INQUIRY = "api/user/app/user/canInquiry";
    
    //    保存询价单
    public static final String ENQUIRY_SAVE = "api/ins/app/inquiry/saveInquiry";
    //    保存询价单商用车
    public static final String ENQUIRY_SAVE_COMMERCIAL = "api/ins/app/cinquiry/saveInquiry";
    
    //    暂存询价单
    public static final String TEMPORARY_INQUIRY = "api/ins/app/inquiry/temporaryInquiry";
    //  存货情况
    public static final String ENQUIRY_GET_STOCK_PRICE_BY_OE = "api/ins/app/vehicle/getOrgStockInfoByOem";
    //  相关价格
    public static final String ENQUIRY_GET_PART_INFO_BY_OE = "api/ins/app/vehicle/getPriceByVinOemAndPartPriceList";
    //  管理费
    public static final String ENQUIRY_MANAGER_PRICE = "api/ins/app/inquiry/getQuoteManagementExpenseList";
    /**
     * Lives under ins/app/management, while ENQUIRY_MANAGER_PRICE just above lives under
     * ins/app/inquiry. They are two separate endpoints, not two names for one.
     */
    public static final String MANAGEFEE = "api/ins/app/management/getByInquiryId";
    //    校验
    public static final String ENQUIRY_CHECK_UP = "api/ins/app/inquiry/checkInquiry";
    //    历史询价单
    public static final String ENQUIRY_LIST = "api/ins/app/inquiry/getInquiryPage";
    //    询价列表页面
    public static final String ENQUIRY_LIST_LIST = "api/ins/app/inquiry/getInquiryHomePage";
    //    询价详情

    public static final String ENQUIRY_LIST_DETAIL = "api/ins/app/inquiry/getInquiryInfo";

    //    询价详情
    public static final String ENQUIRY_LIST_DETAIL_RS = "api/ins/app/inquiry/getNewInquiryInfo";

    /**
     * This is the third inquiry-detail route: getInquiryInfo, getNewInquiryInfo and
     * getNewAllInquiryInfo are separate endpoints. A caller selects one by choosing the constant,
     * since nothing here passes a variant flag.
     */
    public static final String ENQUIRY_LIST_DETAIL_ALL_RS = "api/ins/app/inquiry/getNewAllInquiryInfo";

    public static final String ENQUIRY_LIST_DETAIL_RETURN_QUOTE = "api/ins/app/inquiry/returnSupplierQuote";

    //    询价详情
    public static final String ENQUIRY_DEATIL_SHARE_INFO = "api/ins/app/inquiry/shareInfo";
    /**
     * The _RS suffix pairs this path with ENQUIRY_DEATIL_SHARE_INFO, in the same way it pairs the
     * detail and remark constants. In each pair the two paths differ only in their last segment.
     */
    public static final String ENQUIRY_DEATIL_SHARE_INFO_RS = "api/ins/app/inquiry/newShareInfo";
    
    //    询价备注
    public static final String ENQUIRY_REMARK = "api/ins/app/inquiry/getRemarkList";
    public static final String ENQUIRY_REMARK_RS = "api/ins/app/inquiry/getSupplierRemarkList";

    
    /**
     * ENQUIRY_CLAIM_VERIFY (checkInsInquiry) joins these two to make three check routes whose last
     * segments differ only by prefix (afresh, pre, none). ENQUIRY_CHECK_UP uses yet another
     * segment, checkInquiry.
     */
    public static final String ENQUIRY_AFRESH__CHECK = "api/ins/app/inquiry/afreshCheckInsInquiry";
    public static final String ENQUIRY_DEATIL_PRE_CHECK = "api/ins/app/inquiry/preCheckInsInquiry";

    public static final String CHECKINAUSERAUTHS = "api/ins/app/inquiry/checkInqUserAuths";
    //    存货查询
    public static final String ENQUIRY_GET_INFO_BY_OE = "api/organzationStockInfo/selectOrganizationInfoSizeByOemListV2";
    /**
     * This is a recycle-service path that sits among ins inquiry paths. TRANSFER_ORDER,
     * ORDER_TRANSFER_ORDER and ENQUIRY_TRANSFER_ORDER are further, unrelated routes with similar
     * names.
     */
    public static final String TRANSFERORDER = "api/recycle/app/ins/recycleOrder/transferOrder";

   
    

    public static final String IS_SHOW_USUALLY_SUPPLIER = "api/ins/app/inquiry/canSeeSuppliers";
    //    相关价格
    public static final String ENQUIRY_GET_PART_BRAND_PRICE_LIST = "api/ins/app/partInfo/getBrandPriceList";

    // 转至单据
    public static final String TRANSFER_ENQUIRY_LIST = "api/ins/app/delivery/getGarageAndDefault";
    /**
     * The whole route is api/slip/slip, with no ins or recycle segment. TRANSFER_ENQUIRY_LIST just
     * above it is an ins/app/delivery path.
     */
    public static final String TRANSFER_ORDER = "api/slip/slip";
    
    //    获取支持供应商
    public static final String ENQUIRY_GET_ORGANIZATIONINFO_BY_OE = "api/organzationStockInfo/selectOrganizationInfoByOemListV2";
    //    询价单跳转路由
    public static final String GET_APP_INQUIRY_JUMP = "api/ins/app/inquiry/getAppInquiryJump";
    
    
    public static final String FIXEDLOSSINUIRY = "api/ins/app/inquiry/fixedLossInquiry";

    /**
     * DONGSHENG and RENSHOU both live under api/aggregation/quote and differ only in their last
     * segment.
     */
    public static final String DONGSHENG = "api/aggregation/quote/dongSReturnQuote";
    public static final String RENSHOU = "api/aggregation/quote/renShouReturnQuote";


    //    上传图片询价流程 开始询价
    public static final String ENQUIRY_PIC_START = "api/inquiry/publishImageInquirySheet";
    // 直接提交询价
    public static final String ENQUIRY_POST_ENQUIRY = "api/ins/app/inquiry/submitImageInquiry";
    //    获取供应商列表
    public static final String GET_SUPPLIER = "api/ins/app/orgCollection/getCommonOrgInfoByPage";
    /**
     * This uses the user service's orgCollection, while GET_SUPPLIER and GET_SUPPLIER_AUTO use the
     * ins service's orgCollection. Because the service prefixes differ, these are different
     * endpoints.
     */
    public static final String GET_SUPPLIER_LIST = "api/user/app/orgCollection/getCollectionOrgInfo";
    //    获取供应商列表 推荐 添加 自动获取
    public static final String GET_SUPPLIER_AUTO = "api/ins/app/orgCollection/getSupplierByPlatBrandName";
    //    供应商收藏删除
    public static final String DEL_SUPPLIER = "api/bridge/deleteBridge";
    //    供应商收藏添加
    public static final String ADD_SUPPLIER = "api/bridge/saveBridge";

    //    获取开票信息
    public static final String INVOICE_GET = "api/ins/app/orgInvoice/getOrgInvoice";
    //    保存开票信息
    public static final String INVOICE_SAVE = "api/ins/app/orgInvoice/saveAppOrgInvoice";


    /**
     * Its path runs ins/api/credit rather than the ins/app pattern of its neighbours, so it cannot
     * be built from a shared ins/app prefix.
     */
    public static final String GZPAY = "api/ins/api/credit/insurer/saveCreditInsurer";
    
    // 上架订单列表
    public static final String ORDER_LIST = "api/ins/app/order/findPageList";

    public static final String ORDER_CANCLE = "api/ins/app/order/canalOrder";

    /**
     * Unlike the other order paths, this goes straight through api/order instead of
     * api/ins/app/order.
     */
    public static final String ORDER_DEL = "api/order/deleteOrder";
    public static final String ORDER_TRANSFER_ORDER = "api/ins/app/order/turnOrderToGarage";
    /**
     * ORDER_TRANSFER_ORDER is an ins/app/order route, while this one is under ins/app/inquiry, so
     * the two names lead to separate endpoints.
     */
    public static final String ENQUIRY_TRANSFER_ORDER = "api/ins/app/inquiry/changeOrder";
    //上架订单详情
    public static final String ORDER_DETAIL = "api/ins/app/order/appFindById";

    /**
     * The path ends in getSettlement under ins/app/order, so go by the path rather than the
     * constant name when tracing what it calls.
     */
    public static final String CREATORDER_FROM_INQUIRE = "api/ins/app/order/getSettlement";
    //    -------------------------------人员模块-------------------------
    //    授权人
    public static final String MEMBERS_GET = "api/employee/user/getList";
    
    /**
     * This is the first of the N_MEMBERS_ paths, which are all served by api/user/app, whereas
     * MEMBERS_GET and MEMBERS_STATE_CHANGE go to api/employee.
     */
    public static final String N_MEMBERS_GET_JIAO = "api/user/app/userRole/getRepairRole";

    //    普通员工
    public static final String N_MEMBERS_GET = "api/user/app/orgUser/getOrgUserList";
    //    角色类型
    public static final String N_MEMBERS_GET_ROLE = "api/user/app/orgUser/getUserTypeList";
    //    角色类型
    public static final String N_MEMBERS_GET_ROLEANDDDATA = "api/user/app/orgUser/getRoleAndDataScopeByUserType";
    public static final String N_MEMBERS_ADD = "api/user/app/orgUser/saveOrgUser";

    /**
     * The two state-change constants target different services (employee opEmployeeAccount and
     * user/app/orgUser opOrgUserStatus), and each caller picks its route by which name it uses.
     */
    public static final String MEMBERS_STATE_CHANGE = "api/employee/user/opEmployeeAccount";
    public static final String N_MEMBERS_STATE_CHANGE = "api/user/app/orgUser/opOrgUserStatus";
    //    -------------------------------人员状态修改-------------------------

    //    -------------------------------消息模块-------------------------
    public static final String MESSAGE_CHECKOUT = "api/user/app/org/message/getUnreadMessageCount";
    public static final String MESSAGE_GET = "api/user/app/org/message/getOrgMessagePage";
    /**
     * This is the only path here that does not begin with "api/" or "/api/"; it starts with
     * app_stock.
     */
    public static final String LANGUAGE = "app_stock/index/get_anguage";
    /**
     * GET_NOTIFICATION and UPDATE_NOTIFICATION_PANEL share the api/user/sysConfig prefix, with no
     * app or web segment.
     */
    public static final String GET_NOTIFICATION = "api/user/sysConfig/getNotificationPanel";
    public static final String UPDATE_NOTIFICATION_PANEL = "api/user/sysConfig/updateNotificationPanel";
    //    -------------------------------消息模块-------------------------


    public static final String INSPECT_CONFIG = "api/user/web/organization/getInspectConfig";
    //    -------------------------------常见问题-------------------------
    public static final String COMMON_PROBLEM = "api/user/feedback/CommonQuestionDTO";
    //    -------------------------------常见问题模块-------------------------

    public static final String USER_DATA_TIPS = "/api/user/app/user/getUserDataTips";

    /**
     * These three materialDamage lookups start with '/', unlike the materialDamage publish, page
     * and detail paths further down.
     */
    public static final String GET_MODEL_BY_SERIES_CODE = "/api/ins/app/materialDamage/getModelBySeriesCode";

    public static final String GET_SERIES_BY_BRAND_CODE = "/api/ins/app/materialDamage/getSeriesByBrandCode";

    public static final String GET_BRAND_BY_NAME_INITIAL = "/api/ins/app/materialDamage/getBrandByNameInitial";

    public static final String GET_ORG_INFO = "api/user/app/organization/getOrgInfo";

    public static final String ADD_ADDRESS = "api/user/app/organization/addGarageByInsurance";
    /**
     * CITY_LIST uses the web side of the user service (user/web/common), while the two
     * organization paths above it use user/app.
     */
    public static final String CITY_LIST = "api/user/web/common/getAddress";


    //    统计未读消息
    public static final String WS_UNREAD_MSG = "/api/user/app/org/message/getUnreadMessageCount";
    /**
     * Like WS_UNREAD_MSG above, every WS_ path starts with '/'. WS_UNREAD_MSG is
     * MESSAGE_CHECKOUT's text with that slash added in front.
     */
    public static final String WS_DAMAGE_CLOSECASE = "/api/ins/app/repairOrder/closeCase";
    public static final String WS_DAMAGE_DETAIL = "/api/ins/app/damageQuote/getDamageDetail";
    public static final String WS_DAMAGE_PAGE = "/api/ins/app/repairOrder/getDamagePage";
    public static final String WS_DAMAGE_QUOTE = "/api/ins/app/damageQuote/getPage";
    public static final String WS_DAMAGE_SUBMIT = "/api/ins/app/damageQuote/DamageSubmitQuote ";
    public static final String WS_DETAIL_DAMAGE = "/api/ins/app/repairOrder/getDetailDamage";
    public static final String WS_QUOTE_REPAIR = "/api/ins/app/damageQuote/getQuoteRepairOrderQuantity";


    //    检查更新
    public static final String CHECK_UPDATE = "api/user/checkAppUpdate";


    public static final String GET_USER_MEMBER = "/api/user/web/user/getUserMember";
    
    //VIN码查询车型
    public static final String QUERY_VIN_INFO = "api/auto/app/jingshi/vinInfo";

    public static final String ADD_FEEDBACK = "api/user/feedback/add/feedback";


    public static final String MAINTENAANCECHECK = "api/ins/app/order/parts/maintenanceCheck";

    public static final String ENQUIRY_CLAIM_VERIFY = "api/ins/app/inquiry/checkInsInquiry";

    //    金石模块
    public static final String FIND_SUIT_MAKER = "api/auto/app/standardData/findSuitMakerListByOe";
    /**
     * This and FIND_SUIT_MAKER_JINGSHI are separate lookups by OE. They differ in service path and last
     * segment, not just in the suffix.
     */
    public static final String FIND_SUIT_MAKER_BY_OE = "api/auto/app/standardData/findSuitMakerByOe";
    /**
     * This is one of four auto/app/jingshi paths, along with QUERY_VIN_INFO,
     * MING_PART_TREE_PART_JINGSHI and GET_LEVEL_DATA. FIND_SUIT_MAKER above ends in ListByOe and
     * is a third suit-maker route, under standardData.
     */
    public static final String FIND_SUIT_MAKER_JINGSHI = "api/auto/app/jingshi/querySuitMakerByOe";

    /**
     * MJCHECKADD is under ins/app/apiCount, while the GET_MJ_ constants after it all use
     * auto/app/standardData.
     */
    public static final String MJCHECKADD = "api/ins/app/apiCount/add";
    public static final String GET_MJ_TOKEN = "api/auto/app/standardData/getMjToken";
    /**
     * This is the only standardData path with an extra "part" segment before its last segment.
     */
    public static final String GET_MJ_FIND_PART_BY_RECOMMEND = "api/auto/app/standardData/part/findPartByRecommend";
    public static final String GET_MJ_QUERY_PART_BY_KEY = "api/auto/app/standardData/queryPartByKey";
    public static final String GET_MJ_SEARCH_BY_KEYWORD = "api/auto/app/standardData/searchByKeyword";
    public static final String MING_PART_TREE_PART = "api/auto/app/standardData/partTreePart";
    /**
     * This is the jingshi counterpart of MING_PART_TREE_PART. Switching between them changes the
     * serving module in the path, not a parameter.
     */
    public static final String MING_PART_TREE_PART_JINGSHI = "api/auto/app/jingshi/partList";
    /**
     * This uses auto/app/groupCode. MJ_STRUCT_TREE_PART_TREE ends in standardData/partTree, which
     * differs from MING_PART_TREE_PART's partTreePart.
     */
    public static final String MJ_STRUCT_TREE_LIST = "api/auto/app/groupCode/getGroupCode";
    public static final String MJ_STRUCT_TREE_PART_TREE = "api/auto/app/standardData/partTree";
    public static final String GETCHECKEMPEMPLISTS = "api/ins/app/materialDamage/getCheckEmpEmpLists";
    /**
     * INNER_WIN_BID (directlyWinBid) and DAMAGE_WIN_BID (winBid) are separate materialDamage
     * routes.
     */
    public static final String INNER_WIN_BID = "/api/ins/app/materialDamage/directlyWinBid";

    
    //  修理端
    //  上架订单列表
    public static final String RECYCLEORDER = "api/recycle/app/ins/recycleOrder/queryRecycleOrderPage4Ins";

    //  单据配件异常
    public static final String PARTEXCEPTION = "api/recycle/app/ins/recyclePart/queryPickExceptionPage4Ins";
    //  单件订单异常
    public static final String SINGLEEXCEPTION = "api/recycle/app/ins/recycleOrder/queryExceptionOrderPage4Ins";

    public static final String CANCELORDER = "api/recycle/app/ins/recycleOrder/cancelOrder";
    public static final String EXCEPTCOUNT = "api/recycle/app/ins/recycleOrder/orderAndPartExceptCount";

    /**
     * This holds the same string as RECOVERY_GET_RECYCLE_ORDER_INFO below, so both constants reach
     * one endpoint.
     */
    public static final String RECYCLEORDERINFO = "api/recycle/app/ins/recycleOrder/getRecycleOrderInfo";

    /**
     * This is the only RECOVERY_ path under recycle/app/cooperation; the other three use
     * recycle/app/ins/recycleOrder.
     */
    public static final String RECOVERY_GET_RECYCLE_INFO = "api/recycle/app/cooperation/getRecycleInfo";
    public static final String RECOVERY_GET_RECYCLE_ORDER_INFO = "api/recycle/app/ins/recycleOrder/getRecycleOrderInfo";
    public static final String RECOVERY_PUBLISH = "api/recycle/app/ins/recycleOrder/publish";
    public static final String RECOVERY_SAVE_DRAFT = "api/recycle/app/ins/recycleOrder/saveDraft";

    /**
     * The four abnormalFeedback paths form part/single pairs: PARTHANDLING with PARTlOG, and
     * SINGLEHANDLING with SINGLElOG.
     */
    public static final String PARTHANDLING = "api/recycle/app/abnormalFeedback/partDisposeAbnormalPart";
    public static final String PARTlOG = "api/recycle/app/abnormalFeedback/getAbnormalPartLog";
    public static final String SINGLEHANDLING = "api/recycle/app/abnormalFeedback/rmaDisposeAbnormal";
    public static final String SINGLElOG = "api/recycle/app/abnormalFeedback/getAbnormalLog";

    public static final String SHOWREAD = "api/recycle/app/ins/recycleOrder/recycleButtonShowRed";


    /**
     * The three productOrder paths share the prefix /api/order/platform/productOrder/product/, and
     * each starts with '/'.
     */
    public static final String CREATE_PRODUCT_ORDER = "/api/order/platform/productOrder/product/createProductOrder";

    public static final String GET_CREATE_PRODUCT_ORDER_STATUS = "/api/order/platform/productOrder/product/getCreateProductOrderStatus";

    public static final String GET_PAY_ORDER_LIST = "/api/order/platform/productOrder/product/getAppCreateProductOrderList";

    /**
     * GET_BEANS_BY_MONTH and GET_FEE_BILL_BY_MONTH both sit under /api/auto/flowing/water/. The
     * paths themselves contain no month segment.
     */
    public static final String GET_BEANS_BY_MONTH = "/api/auto/flowing/water/getAccountBalanceCount";

    public static final String GET_FEE_BILL_BY_MONTH = "/api/auto/flowing/water/getList";

    public static final String GET_LEVEL_DATA = "api/auto/app/jingshi/cata";

    public static final String GET_PRODUCT_LIST = "/api/user/payProduct/payProductList";

    /**
     * FINDORGID is an ins/web path, while the two ratio paths after it use ins/app/ratio.
     */
    public static final String FINDORGID = "api/ins/web/org/ratio/findByOrgId";
    public static final String ISOPENRATIOFORORG = "api/ins/app/ratio/isOpenRatioForOrg";
    public static final String GETRATIO_PAGE_BYGARAGENAME = "api/ins/app/ratio/getRatioPageByGarageName";
    /**
     * Among the VIN lookups, this web route ends in getVinInfoAndSalesVinInfo.
     * N_CAR_SELECT_BY_VIN_LY adds "Ly" to that segment, and CAR_SELECT_BY_VIN is the app-side
     * getVinInfo.
     */
    public static final String NN_CAR_SELECT_BY_VIN = "api/auto/web/standardData/getVinInfoAndSalesVinInfo";
    public static final String N_CAR_SELECT_BY_VIN_LY = "api/auto/web/standardData/getLyVinInfoAndSalesVinInfo";
    public static final String GET_VIN_MOCK = "api/auto/app/standardData/getVinMock";
    public static final String CAR_VIN_MATCH_RECORDS = "api/auto/app/carInfoTemp/list";

    /**
     * Its prefix api/CarInfoTemp differs in case and position from the api/auto/app/carInfoTemp
     * paths around it, so the two prefixes name distinct routes.
     */
    public static final String CAR_MODEL_ADD = "api/CarInfoTemp/insert"; // 添加自定义车型
    /**
     * This uses the cinquiry segment, like ENQUIRY_START_COMMERCIAL and ENQUIRY_SAVE_COMMERCIAL.
     */
    public static final String CAR_MODEL_COMMERICAL_BRAND_LIST = "api/ins/app/cinquiry/getTwoTierBrandList"; // 获取商用车品牌列表

    //取消单据
    public static final String INVALIDINQUIRY = "api/ins/app/inquiry/invalidInquiry";

    /**
     * The recommend pair (find and save) sits directly under api/recommend, with no service
     * segment.
     */
    public static final String GET_RECOMMEND_SUPPLIER = "api/recommend/findRecommendRecord";

    public static final String SAVE_EDIT_RECOMMEND_SUPPLIER = "api/recommend/saveRecommendRecord";


    public static final String CAR_INFO_TEMP = "api/auto/app/carInfoTemp/update/carInfo"; //自定义车型校验码保存

    /**
     * PUBLISH_DAMAGE and PUBLISH_TEMP_DAMAGE differ only in their last segment (publish vs
     * tempPublish).
     */
    public static final String PUBLISH_DAMAGE = "api/ins/app/materialDamage/publish";

    public static final String PUBLISH_TEMP_DAMAGE = "api/ins/app/materialDamage/tempPublish";

    public static final String MATERIALDAMAGE = "api/ins/app/materialDamage/page";

    public static final String MATERIALDAMAGEDETAIL = "api/ins/app/materialDamage/getDetail";

    public static final String MATERIALDAMAGELOG = "api/ins/app/operateLog/getLog";
    public static final String MATERIALDAMAGEMATCH = "api/ins/app/materialDamage/match";
    /**
     * From here to DAMAGE_WIN_BID, the materialDamage and operateLog paths start with '/', while
     * those just above do not.
     */
    public static final String MATERIALDAMAGE_EDIT_IMAGE = "/api/ins/app/materialDamage/editDamagePic";
    public static final String MATERIALDAMAGE_GET_IMAGE = "/api/ins/app/operateLog/getImgList";
    public static final String DISPATCHCHECKEMP = "/api/ins/app/materialDamage/dispatchCheckEmp";
    public static final String DAMAGE_BACK = "/api/ins/app/materialDamage/back";
    public static final String DAMAGE_CHECKPUBLISH = "/api/ins/app/materialDamage/checkPublish";
    public static final String DAMAGE_DOINVAILD = "/api/ins/app/materialDamage/doInvaild";
    public static final String DAMAGE_WIN_BID = "/api/ins/app/materialDamage/winBid";

    public static final String DAMAGE_TYPE_LIST = "api/ins/app/damageType/damageTypeList";

    public static final String GET_USER_INFO = "api/user/app/user/getInfo"; //获取用户基本信息

    public static final String CAR_SELECT_BY_VIN = "api/auto/app/standardData/getVinInfo"; //vin
    /**
     * The cart group lives directly under api/cart, with no service or app segment.
     */
    public static final String CHANGE_COUNT = "api/cart/modifyPartCount"; //修改采购数量或采购商备注
    /**
     * ADD_CART and CART_ADD hold the same path, so both names send requests to one URL even though
     * their comments differ.
     */
    public static final String ADD_CART = "api/cart/addCart"; //加入进货车
    public static final String CART_ADD = "api/cart/addCart"; //进货车商品数量增加
    public static final String CART_GET = "api/cart/getCartMapNew"; //进货车获取
    public static final String CART_DEL = "api/cart/delCarts"; //进货车商品删除
    public static final String CART_CLEAN_OUTTIMES = "api/cart/clearInvalidCarts"; //进货车清空过期数据

    /**
     * The repairOrder paths from here through REPAIR_ORDER_DETAIL begin with '/'. The exception is
     * REPAIR_PUBLISH_ADD_PART_LIST, a recycle path without a leading slash.
     */
    public static final String PUBLISH_DAMAGE_REPAIR = "/api/ins/app/repairOrder/publish";
    public static final String PUBLISH_DAMAGE_REPAIR_LIST = "/api/ins/app/repairOrder/page";

    public static final String REPAIR_PUBLISH_ADD_PART_LIST = "api/recycle/app/ins/parts/getAllPartAndCategory";
    public static final String REPAIR_RECEIVED = "/api/ins/app/repairOrder/receive";
    public static final String REPAIR_SUPPLIER_FINSH = "/api/ins/app/repairOrder/complete";

    public static final String REPAIR_REFUSE = "/api/ins/app/repairOrder/refuse";
    /**
     * Although it is grouped with repairOrder actions, this path is in the recycle service, as are
     * REPAIR_INQUIRY_MODEL and REPAIR_MATCH_SUPPLIER.
     */
    public static final String REPAIR_ASSIGN_SUPPLIER = "/api/recycle/app/inquiry/assign";

    public static final String REPAIR_APPLY_ADJUST_PRICE = "/api/ins/app/repairOrder/applyAdjustPrice";
    public static final String REPAIR_APPLY_AUDIT_RETURN = "/api/ins/app/repairOrder/applyAuditReturn";
    public static final String REPAIR_BACK_AUDIT = "/api/ins/app/repairOrder/auditReturn";
    public static final String REPAIR_CHANGE_AUDIT = "/api/ins/app/repairOrder/audit";
    public static final String REPAIR_CHANGE_BUSI = "/api/ins/app/repairOrder/switchDamageBusi";
    public static final String REPAIR_CLOSE = "/api/ins/app/repairOrder/close";
    public static final String REPAIR_INQUIRY_MODEL = "/api/recycle/app/config/getReInquiryModel";
    public static final String REPAIR_ORDER_DETAIL = "/api/ins/app/repairOrder/detail";

    public static final String REPAIR_MATCH_SUPPLIER = "/api/recycle/app/inquiry/batchMatchRepair";
    /**
     * This is the same route as REPAIR_ORDER_DETAIL except that it has no leading '/'.
     */
    public static final String REPAIRORDER_DETAIL = "api/ins/app/repairOrder/detail";
    /**
     * This belongs to ins/app/inspectGoods, like the INSPECT_ paths further down, rather than to
     * repairOrder.
     */
    public static final String DETAIL_4SCAN = "api/ins/app/inspectGoods/detail4Scan";

    public static final String COMMENT = "api/order/appOrderEvaluate";
    public static final String COMMENT_GET = "api/order/getOrderEvaluateInfo";
    /**
     * The five smallResidualInquiry paths share api/ins/app/smallResidualInquiry/, and none of
     * them starts with '/'.
     */
    public static final String SMALL_RESIDUAL_GET_PRICE_RATE_AND_GARAGE_TYPE = "api/ins/app/smallResidualInquiry/getPriceRateAndGarageType";
    public static final String SMALL_RESIDUAL_PUBLISH = "api/ins/app/smallResidualInquiry/publish";
    public static final String SMALL_RESIDUAL_INQUIRY_PAGE = "api/ins/app/smallResidualInquiry/page";
    public static final String SMALL_RESIDUAL_SAVE_DRAFT = "api/ins/app/smallResidualInquiry/saveDraft";
    public static final String SMALL_RESIDUAL_INQUIRY_DETAIL = "api/ins/app/smallResidualInquiry/detail";

    /**
     * The tracking page and detail paths are app paths. Audit and close, next, are web paths, and
     * of those only audit begins with '/'.
     */
    public static final String SMALL_AUCTION_TRACKING_PAGE = "api/ins/app/smallAuctionTracking/page";
    public static final String SMALL_AUCTION_TRACKING_DETAIL = "api/ins/app/smallAuctionTracking/detail";
    public static final String SMALL_AUCTION_TRACKING_AUDIT = "/api/ins/web/smallAuctionTracking/auditInfo";
    public static final String SMALL_AUCTION_TRACKING_CLOSE = "api/ins/web/smallAuctionTracking/closeInfo";
    /**
     * The path ends in getConfigMap under api/user/dictionary and has no page segment.
     */
    public static final String FIND_PAGE = "api/user/dictionary/getConfigMap";

    public static final String GETUSER = "api/user/app/recycle/getUser";

    public static final String GET_LAST_RECYCLE_GARAGE_INFO = "api/recycle/app/ins/recycleOrder/getLastRecycleGarageInfo";

    public static final String INVOICE_CHECKOUT = "api/receipt/validateReceiptInfo";

    /**
     * This holds the same string as ORGANIZATION_VERIFY.
     */
    public static final String CHECK_CONTENT_POST = "api/organization/submitOrganizationCheck";


    /**
     * INSPECT_SUBMIT and INSPECT_COMMIT are the same path.
     */
    public static final String INSPECT_SUBMIT = "api/ins/app/inspectGoods/submit";
    public static final String INSPECT_COMMIT = "api/ins/app/inspectGoods/submit";
    public static final String INSPECT_DETAIL = "api/ins/app/inspectGoods/detail";
    public static final String INSPECT_HISTORY_DETAIL = "api/ins/app/inspectGoods/detailHistory";
    public static final String INSPECT_HISTORY_PAGE = "api/ins/app/inspectGoods/historyPage";
    public static final String INSPECT_PAGE = "api/ins/app/inspectGoods/inspectPage";
    public static final String INSPECT_REJECT = "api/ins/app/inspectGoods/reject";
    public static final String INSPECT_RE_INSPECT = "api/ins/app/inspectGoods/reInspect";

    /**
     * The outInspect paths are in the recycle service, while the INSPECT_ paths above use
     * ins/app/inspectGoods. OUT_INSPECT_PART_LIST goes to recycle/app/ins/inspectParts instead of
     * outInspect.
     */
    public static final String OUT_INSPECT_DETAIL = "api/recycle/app/outInspect/detail";
    public static final String OUT_INSPECT_PAGE = "api/recycle/app/outInspect/page";
    public static final String OUT_INSPECT_PART_LIST = "api/recycle/app/ins/inspectParts/getAllPartAndCategory";
    public static final String OUT_INSPECT_PUBLISH = "api/recycle/app/outInspect/publish";
    public static final String OUT_INSPECT_RE_PUBLISH = "api/recycle/app/outInspect/rePublish";
    public static final String OUT_INSPECT_SAVE = "api/recycle/app/outInspect/save";

    /**
     * This targets recycle/app/inquiry/publishInquiry, a separate route from ENQUIRY_START's
     * ins/app/inquiry/publishInquiry even though the last segment matches.
     */
    public static final String REPAIR_PUBLISH_SAVE = "api/recycle/app/inquiry/publishInquiry";
    /**
     * This goes to an OCR route in the auto service, not to the recycle service used by its
     * neighbours.
     */
    public static final String REPAIR_PUBLISH_PLAT_NUM = "api/auto/baidu/ocr/plateLicense";
    public static final String REPAIR_PUBLISH_MATCH_REPAIR = "api/recycle/app/inquiry/matchExternalRepairerList";

    //    新增找不到地址
    public static final String LC_APP_REPAIR_ADDRESS_ERROR = "api/recycle/app/address/saveFeedbackAddr";
    /**
     * The LC_APP_REPAIR_ actions from here to LC_APP_REPAIR_PART_DETAILS sit under
     * recycle/app/quote. The one exception is LC_APP_REPAIR_PICKUP_PEOPLE, which uses
     * user/app/orgUser.
     */
    public static final String LC_APP_REPAIR_CAN_NOT_REPAIR = "api/recycle/app/quote/irreparable";
    public static final String LC_APP_REPAIR_CAN_NOT_PICKUP = "api/recycle/app/quote/unablePickUp";
    public static final String LC_APP_REPAIR_REQUEST_BACK = "api/recycle/app/quote/sendBackForQuote";
    public static final String LC_APP_REPAIR_RETURN = "api/recycle/app/quote/returnPartForQuote";
    public static final String LC_APP_REPAIRDISPATCH = "api/recycle/app/quote/disPatchQuoteEmpOrPickUp";
    public static final String LC_APP_REPAIR_PICK_UP = "api/recycle/app/quote/pickUp";
    public static final String LC_APP_REPAIR_NOT_SETTLE = "api/recycle/app/quote/notSettle";
    /**
     * This ends in getPickUpJobEmpLists, like LC_APP_REPAIR_PICKUP_PEOPLE, but it is in the
     * recycle quote service instead of the user service, so the two constants are not
     * interchangeable.
     */
    public static final String LC_APP_REPAIR_PICKUPJOBEMP = "api/recycle/app/quote/getPickUpJobEmpLists";
    public static final String LC_APP_REPAIR_PICKUP_PEOPLE = "api/user/app/orgUser/getPickUpJobEmpLists";
    public static final String LC_APP_REPAIR_UOTEJOBEMP = "api/recycle/app/quote/getQuoteJobEmpLists";
    public static final String LC_APP_REPAIR_SUBMIT_QUOTE = "api/recycle/app/quote/submitQuote";
    public static final String LC_APP_REPAIR_SUBMIT_PICKUP_PEOPLE = "api/recycle/app/quote/signingPickUp";
    public static final String LC_APP_REPAIR_CONFIRM_SETTLE = "api/recycle/app/quote/settleConfirmForQuote";
    public static final String LC_APP_REPAIR_PART_LIST = "api/recycle/app/quote/getAppPartThumbnailVO";
    public static final String LC_APP_REPAIR_PART_DETAILS = "api/recycle/app/quote/getAppQuoteInfoVO";
    /**
     * Despite the LC_APP_ prefix, device registration goes to the user service, not the recycle
     * service.
     */
    public static final String LC_APP_MIPUSH_ADD_USER_DEVICE = "api/user/app/user/addUserDevice";
    /**
     * The LC_REPAIR_ constants from here on use recycle/app/inquiry, apart from the reason lookups
     * under recycle/app/reason.
     */
    public static final String LC_REPAIR_BILL_LIST = "api/recycle/app/inquiry/getInquiryExternalPage";
    /**
     * This shares the last segment getInquiryInfo with ENQUIRY_LIST_DETAIL, but it is a
     * recycle-service route, not an ins one.
     */
    public static final String LC_REPAIR_BILL_DETAIL = "api/recycle/app/inquiry/getInquiryInfo";
    /**
     * LC_REPAIR_BILL_SETTLE (allSettleConfirmForFix) and LC_REPAIR_SETTLE_CONFIRM
     * (settleConfirmForFix) are separate routes. LC_APP_REPAIR_CONFIRM_SETTLE, in the quote
     * service, is a third.
     */
    public static final String LC_REPAIR_BILL_SETTLE = "api/recycle/app/inquiry/allSettleConfirmForFix";
    public static final String LC_REPAIR_SETTLE_CONFIRM = "api/recycle/app/inquiry/settleConfirmForFix";
    public static final String LC_REPAIR_BACK_SEASON = "api/recycle/app/reason/getInsSendBackReason";
    public static final String LC_REPAIR_CLOSE_SEASON = "api/recycle/app/reason/getCloseReason";
    public static final String LC_REPAIR_OPEN_DELETE_INQUIRY = "api/recycle/app/inquiry/deleteInquiry";
    public static final String LC_REPAIR_OPEN_BID_CONFIRM = "api/recycle/app/inquiry/bidConfirm";

    public static final String LC_REPAIR_PART_LIST = "api/recycle/app/inquiry/getInquiryPartPage";
    public static final String LC_REPAIR_PART_CLOSE = "api/recycle/app/inquiry/closePartForFix";
    public static final String LC_REPAIR_REQUEST_REBUILD = "api/recycle/app/inquiry/afreshInquiry";

    public static final String LC_REPAIR_REQUEST_AGAIN = "api/recycle/app/inquiry/againRepair";
    public static final String LC_REPAIR_REQUEST_BACK = "api/recycle/app/inquiry/sendBackForFix";
    public static final String LC_REPAIR_RE_PICKUP = "api/recycle/app/inquiry/rePickUp";

    public static final String LC_REPAIR_RETURNING_CONFIRM = "api/recycle/app/inquiry/returnPartConfirm";

    public static final String BID_OPEN_INFO = "api/recycle/app/inquiry/getOpenBidInfo";
    /**
     * The change-supplier pair mixes sides: this info lookup is an app path, while
     * MANUAL_BID_FOR_CHANGE_SUPPLIER is a web path. Both start with '/', unlike BID_OPEN_INFO and
     * MANUAL_BID.
     */
    public static final String BID_OPEN_INFO_FOR_CHANGE_SUPPLIER = "/api/recycle/app/inquiry/getInquiryInfoForChangeSupplier";
    public static final String MANUAL_BID = "api/recycle/app/inquiry/manualBid";
    public static final String MANUAL_BID_FOR_CHANGE_SUPPLIER = "/api/recycle/web/inquiry/manualBidForChangeSupplier";

    // 配件标签列表
    public static final String REPAIR_PART_LABEL_LIST = "api/recycle/app/inquiry/getFixRepairPartLabel";
    /**
     * Unlike the two label lists around it, this one is under recycle/app/quote.
     */
    public static final String REPAIR_PART_LABEL_LIST_MAINN = "api/recycle/app/quote/getRecycleIndexLabel";
    public static final String REPAIR_AUDIIT_PART_LABEL_LIST = "api/recycle/app/inquiry/getRepairAuditPartLabel";

    // 配件详情
    public static final String LC_REPAIR_PART_DETAIL = "api/recycle/app/inquiry/getAppPartInfoVo";

    public static final String LC_REPAIR_AUDIT_PART_CHECK = "api/recycle/app/inquiry/auditPartExcept";
    /**
     * This is the only path between LC_REPAIR_PART_DETAIL and LC_REPAIR_REQUEST_REBUILD_AUTO_MATCH
     * that starts with '/'.
     */
    public static final String LC_REPAIR_CLOSE_ORDER = "/api/recycle/app/inquiry/closeAll";
    public static final String LC_REPAIR_BID_ERROR_BACK_SEASON = "api/recycle/app/reason/getBidErrReason";

    public static final String LC_REPAIR_REQUEST_REBUILD_AUTO_MATCH = "api/recycle/app/inquiry/getSmAIResult";

    // 询价目标供应商
    public static final String SELECTEDAMAGESUPPLIER = "api/ins/app/materialDamage/pageCollectionDamageSupplier";
    // 新建软件车型
    public static final String REALADD = "api/auto/app/orgReal/addOrgReal";

    //    维修查询价格
    public static final String REPAIR_PARY_QUERY_PRICE = "api/auto/web/standardData/queryPartByKeyList";

    /* 商用车使用的新接口 */
    public static final String CHANGE_FEE_PRICE_GET_INFO = "api/ins/app/inquiry/getFiexedQuoteInfo";
    /**
     * CHANGE_FEE_PRICE_GET_INFO, this constant and CHANGE_FEE_PRICE_SAVE all share ins/app/inquiry
     * and differ only in their last segment.
     */
    public static final String CHANGE_FEE_PRICE_GET_INFO_WITH_REMARK = "api/ins/app/inquiry/getFixedQuoteInfoWithRemark";
    public static final String CHANGE_FEE_PRICE_SAVE = "api/ins/app/inquiry/saveFixedQuote";

    public static final String CHANGE_NAME = "api/user/app/user/changeName";

    /**
     * CHANGE_PWD (changePasswordByMsg) and MODIFY_PWD (changePassword) are distinct user/app
     * routes.
     */
    public static final String CHANGE_PWD = "api/user/app/user/changePasswordByMsg";
    public static final String MODIFY_PWD = "api/user/app/user/changePassword";

    public static final String APP_MENU_PERMISSION_LIST = "api/user/app/menu/getMyMenu";

    //app轮询接口
    public static final String APP_APP_REINQUIRY_INFO = "/api/ins/app/remanufacture/getAppReInquiryInfo";
    //app失效接口
    public static final String APP_INVALID_REINQUIRY = "/api/ins/app/remanufacture/invalidAppReInquiry";
    //询价开始报价
    public static final String APP_START_REINQUIRY = "/api/ins/app/remanufacture/appStartReInquiry";
    //单据列表
    public static final String APP_GET_REINQUIRY_LIST = "/api/ins/app/remanufacture/page";
    //配件更新图片
    public static final String APP_PART_UPDATE_IMAGE = "/api/recycle/app/inquiry/partUpdateImage";
    //获取可用工厂
    public static final String APP_GET_FACTORY_TYPE = "/api/ins/app/remanufacture/getFactoryType";
    //订单关闭
    public static final String APP_RECYCLE_PART_INQUIRY_CLOSE = "/api/recycle/app/inquiry/close";
    //报价修改
    public static final String APP_RECYCLE_PART_INQUIRY_REVISE = "/api/recycle/app/inquiry/revisePrice";
    /**
     * Like every entry from APP_APP_REINQUIRY_INFO on, this begins with '/'. Despite the
     * APP_REPAIR prefix, it is a recycle/app/inquiry path.
     */
    public static final String APP_REPAIR_GETCITYLIST = "/api/recycle/app/inquiry/getCityList";

}
