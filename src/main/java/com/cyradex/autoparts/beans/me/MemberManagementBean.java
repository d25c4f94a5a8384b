/*
 * Holds one member account: role names, name, phone, status, permission flags, a role code in
 * userType, and a data scope. getUserTypeDesc turns the role code into a display label; the rest
 * of the class is plain storage. The class is Serializable, so it can be put into an Intent or
 * Bundle.
 */
package com.cyradex.autoparts.beans.me;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MemberManagementBean implements Serializable {

    private List<String> roleNameList;

    private String name;
    private String phone;
    private int status;
    private String userId;
    //是否可提现
    private boolean canWithdraw;

    private boolean isCurAccount;

    //是否可发布询价单
    private boolean canInquiry;


    //账号类型：对应角色
    //6：报价岗 7：取件岗 13：外修经理
    //16：外修经理(员工工作组)
    private String userType;
    //角色数据权限
    private int dataScope;

    public List<String> getRoleNameList() {
        return roleNameList;
    }

    public void setRoleNameList(List<String> roleNameList) {
        this.roleNameList = roleNameList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isCanInquiry() {
        return canInquiry;
    }

    public void setCanInquiry(boolean canInquiry) {
        this.canInquiry = canInquiry;
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }

    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    public boolean isCurAccount() {
        return isCurAccount;
    }

    public void setCurAccount(boolean curAccount) {
        isCurAccount = curAccount;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Returns the role label for userType by exact string match against the four codes listed in
     * the field comment. For example, "13" gives the third label. A null or empty code returns an
     * empty string, never null. Any other value, such as "5" or " 6" with a leading space, does
     * the same.
     */
    public String getUserTypeDesc() {
        if (!TextUtils.isEmpty(userType)) {
            if (userType.equals("6")) {
                return "报价岗";

            } else if (userType.equals("7")) {
                return "取件岗";

            } else if (userType.equals("13")) {
                return "外修经理";
            } else if (userType.equals("16")) {
                return "外修经理(员工工作组)";
            }
        }
        return "";

    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public int getDataScope() {
        return dataScope;
    }

    public void setDataScope(int dataScope) {
        this.dataScope = dataScope;
    }
}
