package com.cyradex.autoparts.app;

import com.cyradex.autoparts.network.NetWork;

/**
 * Shared keys and the addresses of the H5 pages, which are served from the backend host.
 */
public class Const {
    /**
     * SharedPreferences key of the user type.
     */
    public static final String USER_TYPE = "dsb_user_type";

    private static final String H5_ROOT = NetWork.BASEURL + "h5/";

    /**
     * Electronic letter page; the user token is appended to it.
     */
    public static final String electronicUrl = H5_ROOT + "electronicLetter?token=";

    public static String getElectronicUrl() {
        return electronicUrl;
    }

    //用户协议
    public static String getAgreementUrl() {
        return H5_ROOT + "agreement";
    }

    //隐私协议
    public static String getPrivacyagreementUrl() {
        return H5_ROOT + "privacyAgreement";
    }

    //权限说明
    public static String getPermissionUrl() {
        return H5_ROOT + "permission";
    }

    //会员权益说明
    public static String getVipMemberDetail() {
        return H5_ROOT + "vipMemberDetail";
    }

    //袋鼠豆账单说明
    public static String getPayBeanBill() {
        return H5_ROOT + "payBeanBill";
    }
}
