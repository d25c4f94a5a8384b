/*
 * Holds direct references to the views of the activity_damage_repair_detail layout, so callers can
 * read and change those views without doing their own id lookups. Control enters through one of
 * the two inflate overloads, which inflate the layout and hand its root to bind, or through bind
 * directly with a view tree that is already inflated. bind looks up each required child by id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. If
 * every lookup succeeds, it passes each found view by position into the private constructor. The
 * resulting object never changes: every field is final and set once, and the root LinearLayout is
 * reachable only through getRoot.
 */
package com.cyradex.autoparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyradex.autoparts.R;

/**
 * Implements ViewBinding, so code that holds this object only as a ViewBinding can still reach the
 * root through getRoot. Instances come only from bind, because the constructor is private. A
 * caller binding a view tree it did not inflate here must still pass a root whose children carry
 * every id that bind checks.
 */
public final class ActivityDamageRepairDetailBinding implements ViewBinding {
    /**
     * The inflated layout root, the same object given to bind after a cast to LinearLayout. It is
     * private and handed out only by getRoot, which returns it with its concrete type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field and the six TextView fields after it are found with ids from the cloud R class,
     * in the same order the fields are declared. Each is non-null once the object exists, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final TextView anjianCaseCode;

    @NonNull
    public final TextView anjianDamageType;

    @NonNull
    public final TextView anjianDetailRemark;

    @NonNull
    public final TextView anjianDsName;

    @NonNull
    public final TextView anjianHsName;

    @NonNull
    public final TextView anjianInquiryCode;

    @NonNull
    public final TextView anjianInsOrgName;

    /**
     * A RelativeLayout whose id comes from the imported R class rather than the cloud one. If the
     * layout puts a different view class under this id, bind fails with a ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final RelativeLayout clMeTopHeader;

    /**
     * Both ConstraintLayout fields here are filled from cloud R ids. The declared ConstraintLayout
     * type is what bind casts to, so the layout element must be that class or a subclass of it.
     */
    @NonNull
    public final ConstraintLayout cstJiean;

    @NonNull
    public final ConstraintLayout cstRepair;

    @NonNull
    public final ImageView icBack;

    /**
     * This field and the next are TextViews whose ids bind takes from the imported R class, unlike
     * the neighbouring icBack and iiiiii lookups, which use the cloud R class.
     */
    @NonNull
    public final TextView idJieanTitleRemark;

    @NonNull
    public final TextView idRepairTitleRemark;

    /**
     * A TextView found through the cloud R id of the same name. bind treats it as required like
     * every other field, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final TextView iiiiii;

    /**
     * Declared as AppCompatImageView, so bind casts the found view to that class. A view under
     * this id that is not an AppCompatImageView would pass the null check and then fail the cast.
     */
    @NonNull
    public final AppCompatImageView imgJiean;

    @NonNull
    public final AppCompatImageView imgRepair;

    @NonNull
    public final ImageView imgTvStatus;

    @NonNull
    public final ImageView ivJieanBackCopy;

    @NonNull
    public final ImageView ivRepairBackCopy;

    @NonNull
    public final ImageView ivRevice;

    /**
     * The LinearLayout fields from here up to llShousun mix both R classes. llDemagedInfo, the
     * three llJieanInfo fields, the three llRepairInfo fields and llShousun use the imported R
     * class, while llButton, llJiean, llMotor, llParent, llQueren and llRepair use the cloud one.
     */
    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llDemagedInfo;

    @NonNull
    public final LinearLayout llJiean;

    /**
     * The first of three numbered LinearLayout fields that bind resolves one after another. If the
     * layout drops several of them, only the first absent one, in the order 1, 2, 3, is reported.
     */
    @NonNull
    public final LinearLayout llJieanInfo1;

    @NonNull
    public final LinearLayout llJieanInfo2;

    @NonNull
    public final LinearLayout llJieanInfo3;

    @NonNull
    public final LinearLayout llMotor;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llQueren;

    @NonNull
    public final LinearLayout llRepair;

    @NonNull
    public final LinearLayout llRepairInfo1;

    @NonNull
    public final LinearLayout llRepairInfo2;

    @NonNull
    public final LinearLayout llRepairInfo3;

    @NonNull
    public final LinearLayout llShousun;

    /**
     * Typed as RelativeLayout although most ll-prefixed fields are LinearLayout. The declared
     * type, not the prefix, decides the cast in bind, so the layout element under this cloud R id
     * must be a RelativeLayout or a subclass of it.
     */
    @NonNull
    public final RelativeLayout llTop;

    /**
     * The four queren TextView fields are all resolved through cloud R ids, one right after
     * another in bind.
     */
    @NonNull
    public final TextView querenPerson;

    @NonNull
    public final TextView querenRemark;

    @NonNull
    public final TextView querenResult;

    @NonNull
    public final TextView querenTime;

    /**
     * rlMotorInfo and scrollView are resolved through the imported R class, while the lookups on
     * either side of them use cloud R ids.
     */
    @NonNull
    public final RelativeLayout rlMotorInfo;

    /**
     * Typed as the androidx NestedScrollView. A platform ScrollView under this id would be found
     * but would fail the cast in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Ten TextView fields with the shousun prefix start here, all looked up through cloud R ids.
     * Their declaration order, the constructor's parameter order and the lookup order in bind
     * agree, which keeps each view paired with its own field.
     */
    @NonNull
    public final TextView shousunCaseCode;

    @NonNull
    public final TextView shousunContact;

    @NonNull
    public final TextView shousunDamagedOrg;

    @NonNull
    public final TextView shousunFinshedTime;

    @NonNull
    public final TextView shousunFixAddress;

    @NonNull
    public final TextView shousunFixMoney;

    @NonNull
    public final TextView shousunName;

    @NonNull
    public final TextView shousunOrderdTime;

    @NonNull
    public final TextView shousunRemark;

    @NonNull
    public final TextView shousunType;

    /**
     * A LinearLayout under the cloud R id swipe. bind casts to LinearLayout, so whatever the
     * layout puts under that id must be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout swipe;

    /**
     * tvButton1 and tvButton2 are declared as TextView, so bind only requires the element under
     * each id to be a TextView or a subclass of it. Button extends TextView and would also pass.
     */
    @NonNull
    public final TextView tvButton1;

    @NonNull
    public final TextView tvButton2;

    @NonNull
    public final TextView tvDetailTimes;

    @NonNull
    public final TextView tvExpandTime;

    /**
     * Declared as AppCompatImageView despite the tv prefix, so this field holds an image view,
     * found through the imported R class. The same holds for tvRepairImageEdit below.
     */
    @NonNull
    public final AppCompatImageView tvJieanImageEdit;

    @NonNull
    public final TextView tvJieanNumber;

    @NonNull
    public final TextView tvJieanRemark;

    @NonNull
    public final TextView tvJieanTime;

    @NonNull
    public final TextView tvJieanUser;

    @NonNull
    public final TextView tvMotorInfo;

    @NonNull
    public final TextView tvMotorParam;

    @NonNull
    public final TextView tvMotorPicture;

    @NonNull
    public final TextView tvMotorPrice;

    /**
     * A TextView under the cloud R id tv_order_statusss. The id spelling must match the layout
     * exactly, since bind looks up only this one constant.
     */
    @NonNull
    public final TextView tvOrderStatusss;

    /**
     * tvReferencePrice is resolved through the imported R class, while the tv-prefixed TextViews
     * around it use cloud R ids.
     */
    @NonNull
    public final TextView tvReferencePrice;

    @NonNull
    public final AppCompatImageView tvRepairImageEdit;

    @NonNull
    public final TextView tvRepairNumber;

    @NonNull
    public final TextView tvRepairRemark;

    @NonNull
    public final TextView tvRepairTime;

    @NonNull
    public final TextView tvRepairUser;

    /**
     * The last field and also the last lookup in bind, so a missing tvTitle is reported only when
     * every earlier view was found.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes one argument per field, in declaration order. Many neighbouring parameters share the
     * TextView type, so two of them passed in swapped positions still compile and silently bind
     * each field to the other's view. Adding a view therefore needs a field, a parameter, an
     * assignment, a lookup and an argument in bind, all at matching positions.
     */
    private ActivityDamageRepairDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView anjianCaseCode,
                                              @NonNull TextView anjianDamageType, @NonNull TextView anjianDetailRemark,
                                              @NonNull TextView anjianDsName, @NonNull TextView anjianHsName,
                                              @NonNull TextView anjianInquiryCode, @NonNull TextView anjianInsOrgName,
                                              @NonNull RelativeLayout clMeTopHeader, @NonNull ConstraintLayout cstJiean,
                                              @NonNull ConstraintLayout cstRepair, @NonNull ImageView icBack,
                                              @NonNull TextView idJieanTitleRemark, @NonNull TextView idRepairTitleRemark,
                                              @NonNull TextView iiiiii, @NonNull AppCompatImageView imgJiean,
                                              @NonNull AppCompatImageView imgRepair, @NonNull ImageView imgTvStatus,
                                              @NonNull ImageView ivJieanBackCopy, @NonNull ImageView ivRepairBackCopy,
                                              @NonNull ImageView ivRevice, @NonNull LinearLayout llButton,
                                              @NonNull LinearLayout llDemagedInfo, @NonNull LinearLayout llJiean,
                                              @NonNull LinearLayout llJieanInfo1, @NonNull LinearLayout llJieanInfo2,
                                              @NonNull LinearLayout llJieanInfo3, @NonNull LinearLayout llMotor,
                                              @NonNull LinearLayout llParent, @NonNull LinearLayout llQueren,
                                              @NonNull LinearLayout llRepair, @NonNull LinearLayout llRepairInfo1,
                                              @NonNull LinearLayout llRepairInfo2, @NonNull LinearLayout llRepairInfo3,
                                              @NonNull LinearLayout llShousun, @NonNull RelativeLayout llTop,
                                              @NonNull TextView querenPerson, @NonNull TextView querenRemark,
                                              @NonNull TextView querenResult, @NonNull TextView querenTime,
                                              @NonNull RelativeLayout rlMotorInfo, @NonNull NestedScrollView scrollView,
                                              @NonNull TextView shousunCaseCode, @NonNull TextView shousunContact,
                                              @NonNull TextView shousunDamagedOrg, @NonNull TextView shousunFinshedTime,
                                              @NonNull TextView shousunFixAddress, @NonNull TextView shousunFixMoney,
                                              @NonNull TextView shousunName, @NonNull TextView shousunOrderdTime,
                                              @NonNull TextView shousunRemark, @NonNull TextView shousunType,
                                              @NonNull LinearLayout swipe, @NonNull TextView tvButton1,
                                              @NonNull TextView tvButton2, @NonNull TextView tvDetailTimes,
                                              @NonNull TextView tvExpandTime, @NonNull AppCompatImageView tvJieanImageEdit,
                                              @NonNull TextView tvJieanNumber, @NonNull TextView tvJieanRemark,
                                              @NonNull TextView tvJieanTime, @NonNull TextView tvJieanUser,
                                              @NonNull TextView tvMotorInfo, @NonNull TextView tvMotorParam,
                                              @NonNull TextView tvMotorPicture, @NonNull TextView tvMotorPrice,
                                              @NonNull TextView tvOrderStatusss, @NonNull TextView tvReferencePrice,
                                              @NonNull AppCompatImageView tvRepairImageEdit,
                                              @NonNull TextView tvRepairNumber, @NonNull TextView tvRepairRemark,
                                              @NonNull TextView tvRepairTime, @NonNull TextView tvRepairUser,
                                              @NonNull TextView tvTitle) {
        // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches
        // this constructor only after every lookup has returned a view.
        this.rootView = rootView;
        this.anjianCaseCode = anjianCaseCode;
        this.anjianDamageType = anjianDamageType;
        this.anjianDetailRemark = anjianDetailRemark;
        this.anjianDsName = anjianDsName;
        this.anjianHsName = anjianHsName;
        this.anjianInquiryCode = anjianInquiryCode;
        this.anjianInsOrgName = anjianInsOrgName;
        this.clMeTopHeader = clMeTopHeader;
        this.cstJiean = cstJiean;
        this.cstRepair = cstRepair;
        this.icBack = icBack;
        this.idJieanTitleRemark = idJieanTitleRemark;
        this.idRepairTitleRemark = idRepairTitleRemark;
        this.iiiiii = iiiiii;
        this.imgJiean = imgJiean;
        this.imgRepair = imgRepair;
        this.imgTvStatus = imgTvStatus;
        this.ivJieanBackCopy = ivJieanBackCopy;
        this.ivRepairBackCopy = ivRepairBackCopy;
        this.ivRevice = ivRevice;
        this.llButton = llButton;
        this.llDemagedInfo = llDemagedInfo;
        this.llJiean = llJiean;
        this.llJieanInfo1 = llJieanInfo1;
        this.llJieanInfo2 = llJieanInfo2;
        this.llJieanInfo3 = llJieanInfo3;
        this.llMotor = llMotor;
        this.llParent = llParent;
        this.llQueren = llQueren;
        this.llRepair = llRepair;
        this.llRepairInfo1 = llRepairInfo1;
        this.llRepairInfo2 = llRepairInfo2;
        this.llRepairInfo3 = llRepairInfo3;
        this.llShousun = llShousun;
        this.llTop = llTop;
        this.querenPerson = querenPerson;
        this.querenRemark = querenRemark;
        this.querenResult = querenResult;
        this.querenTime = querenTime;
        this.rlMotorInfo = rlMotorInfo;
        this.scrollView = scrollView;
        this.shousunCaseCode = shousunCaseCode;
        this.shousunContact = shousunContact;
        this.shousunDamagedOrg = shousunDamagedOrg;
        this.shousunFinshedTime = shousunFinshedTime;
        this.shousunFixAddress = shousunFixAddress;
        this.shousunFixMoney = shousunFixMoney;
        this.shousunName = shousunName;
        this.shousunOrderdTime = shousunOrderdTime;
        this.shousunRemark = shousunRemark;
        this.shousunType = shousunType;
        this.swipe = swipe;
        this.tvButton1 = tvButton1;
        this.tvButton2 = tvButton2;
        this.tvDetailTimes = tvDetailTimes;
        this.tvExpandTime = tvExpandTime;
        this.tvJieanImageEdit = tvJieanImageEdit;
        this.tvJieanNumber = tvJieanNumber;
        this.tvJieanRemark = tvJieanRemark;
        this.tvJieanTime = tvJieanTime;
        this.tvJieanUser = tvJieanUser;
        this.tvMotorInfo = tvMotorInfo;
        this.tvMotorParam = tvMotorParam;
        this.tvMotorPicture = tvMotorPicture;
        this.tvMotorPrice = tvMotorPrice;
        this.tvOrderStatusss = tvOrderStatusss;
        this.tvReferencePrice = tvReferencePrice;
        this.tvRepairImageEdit = tvRepairImageEdit;
        this.tvRepairNumber = tvRepairNumber;
        this.tvRepairRemark = tvRepairRemark;
        this.tvRepairTime = tvRepairTime;
        this.tvRepairUser = tvRepairUser;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, narrowed to LinearLayout, which overrides the View return
     * type of ViewBinding.getRoot. Callers that need the concrete layout type therefore need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A shortcut for inflating without a parent that forwards null and false. The returned root is
     * not attached anywhere. With no parent to build layout params from, LayoutInflater does not
     * turn the root element's layout attributes into LayoutParams.
     */
    @NonNull
    public static ActivityDamageRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false. With
     * attachToParent true, parent.addView is called on it directly, so a null parent raises a
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityDamageRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when attaching is wanted, makes LayoutInflater return the
        // inflated root itself rather than the parent, and bind needs that root. A non-null parent
        // still supplies the LayoutParams type for the root.
        View root = inflater.inflate(R.layout.activity_damage_repair_detail, parent, false);
        // Attaching by hand after inflation adds the root to parent with the layout params built
        // during inflate. It happens before bind, so if bind then throws, the root stays inside
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root, never the parent, so its lookups start from the
        // layout's own root.
        return bind(root);
    }

    /**
     * Builds a binding from a view tree that is already inflated. For example, if the first eight
     * lookups succeed and cst_jiean is absent, the ninth lookup returns null. The break then
     * leaves the labeled block with id still holding cst_jiean, the method throws naming that id,
     * and the remaining lookups never run.
     */
    @NonNull
    public static ActivityDamageRepairDetailBinding bind(@NonNull View rootView) {
        // Id of the view currently being looked up, reported if it is missing.
        int id;
        // A labeled block used as the single exit for every failed lookup. Each break skips past
        // the return to the exception code below, so the return is reached only when every lookup
        // in the block succeeds.
        missingId:
        {
            // Lookups run in field order and stop at the first null. When several views are
            // missing, only the first in this order is reported, and fixing it may reveal the
            // next. This id and many others come from com.cyradex.cloud.R, while some use
            // com.cyradex.autoparts.R. Each constant must name an id that exists under rootView in
            // the inflated layout, or the lookup returns null.
            id = com.cyradex.cloud.R.id.anjian_case_code;
            // findChildViewById is generic in its return type, so the declared local type drives
            // an implicit cast. A view of the wrong class under a valid id raises
            // ClassCastException here, not the missing-view exception. The search covers the
            // children of rootView, so rootView's own id cannot satisfy a lookup.
            TextView anjianCaseCode = ViewBindings.findChildViewById(rootView, id);
            if (anjianCaseCode == null) {
                break missingId;
            }

            // id is overwritten before every lookup, so at any break it holds exactly the id of
            // the lookup that just returned null, never a stale one from an earlier success.
            id = com.cyradex.cloud.R.id.anjian_damage_type;
            TextView anjianDamageType = ViewBindings.findChildViewById(rootView, id);
            if (anjianDamageType == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.anjian_detail_remark;
            TextView anjianDetailRemark = ViewBindings.findChildViewById(rootView, id);
            if (anjianDetailRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.anjian_ds_name;
            TextView anjianDsName = ViewBindings.findChildViewById(rootView, id);
            if (anjianDsName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.anjian_hs_name;
            TextView anjianHsName = ViewBindings.findChildViewById(rootView, id);
            if (anjianHsName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.anjian_inquiry_code;
            TextView anjianInquiryCode = ViewBindings.findChildViewById(rootView, id);
            if (anjianInquiryCode == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.anjian_ins_org_name;
            TextView anjianInsOrgName = ViewBindings.findChildViewById(rootView, id);
            if (anjianInsOrgName == null) {
                break missingId;
            }

            // This id is taken from com.cyradex.autoparts.R, unlike the lookups before it. Both R
            // classes are mixed through this method. Changing which class a lookup uses changes
            // the id it searches for.
            id = R.id.cl_me_top_header;
            RelativeLayout clMeTopHeader = ViewBindings.findChildViewById(rootView, id);
            if (clMeTopHeader == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.cst_jiean;
            ConstraintLayout cstJiean = ViewBindings.findChildViewById(rootView, id);
            if (cstJiean == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.cst_repair;
            ConstraintLayout cstRepair = ViewBindings.findChildViewById(rootView, id);
            if (cstRepair == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.id_jiean_title_remark;
            TextView idJieanTitleRemark = ViewBindings.findChildViewById(rootView, id);
            if (idJieanTitleRemark == null) {
                break missingId;
            }

            id = R.id.id_repair_title_remark;
            TextView idRepairTitleRemark = ViewBindings.findChildViewById(rootView, id);
            if (idRepairTitleRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iiiiii;
            TextView iiiiii = ViewBindings.findChildViewById(rootView, id);
            if (iiiiii == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.img_jiean;
            AppCompatImageView imgJiean = ViewBindings.findChildViewById(rootView, id);
            if (imgJiean == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.img_repair;
            AppCompatImageView imgRepair = ViewBindings.findChildViewById(rootView, id);
            if (imgRepair == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.img_tv_status;
            ImageView imgTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgTvStatus == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_jiean_back_copy;
            ImageView ivJieanBackCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivJieanBackCopy == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_repair_back_copy;
            ImageView ivRepairBackCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivRepairBackCopy == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.iv_revice;
            ImageView ivRevice = ViewBindings.findChildViewById(rootView, id);
            if (ivRevice == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_demaged_info;
            LinearLayout llDemagedInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDemagedInfo == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_jiean;
            LinearLayout llJiean = ViewBindings.findChildViewById(rootView, id);
            if (llJiean == null) {
                break missingId;
            }

            id = R.id.ll_jiean_info1;
            LinearLayout llJieanInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (llJieanInfo1 == null) {
                break missingId;
            }

            id = R.id.ll_jiean_info2;
            LinearLayout llJieanInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (llJieanInfo2 == null) {
                break missingId;
            }

            id = R.id.ll_jiean_info3;
            LinearLayout llJieanInfo3 = ViewBindings.findChildViewById(rootView, id);
            if (llJieanInfo3 == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_motor;
            LinearLayout llMotor = ViewBindings.findChildViewById(rootView, id);
            if (llMotor == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_parent;
            LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_queren;
            LinearLayout llQueren = ViewBindings.findChildViewById(rootView, id);
            if (llQueren == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_repair;
            LinearLayout llRepair = ViewBindings.findChildViewById(rootView, id);
            if (llRepair == null) {
                break missingId;
            }

            id = R.id.ll_repair_info1;
            LinearLayout llRepairInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (llRepairInfo1 == null) {
                break missingId;
            }

            id = R.id.ll_repair_info2;
            LinearLayout llRepairInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (llRepairInfo2 == null) {
                break missingId;
            }

            id = R.id.ll_repair_info3;
            LinearLayout llRepairInfo3 = ViewBindings.findChildViewById(rootView, id);
            if (llRepairInfo3 == null) {
                break missingId;
            }

            id = R.id.ll_shousun;
            LinearLayout llShousun = ViewBindings.findChildViewById(rootView, id);
            if (llShousun == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.ll_top;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.queren_person;
            TextView querenPerson = ViewBindings.findChildViewById(rootView, id);
            if (querenPerson == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.queren_remark;
            TextView querenRemark = ViewBindings.findChildViewById(rootView, id);
            if (querenRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.queren_result;
            TextView querenResult = ViewBindings.findChildViewById(rootView, id);
            if (querenResult == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.queren_time;
            TextView querenTime = ViewBindings.findChildViewById(rootView, id);
            if (querenTime == null) {
                break missingId;
            }

            id = R.id.rl_motor_info;
            RelativeLayout rlMotorInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlMotorInfo == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_case_code;
            TextView shousunCaseCode = ViewBindings.findChildViewById(rootView, id);
            if (shousunCaseCode == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_contact;
            TextView shousunContact = ViewBindings.findChildViewById(rootView, id);
            if (shousunContact == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_damaged_org;
            TextView shousunDamagedOrg = ViewBindings.findChildViewById(rootView, id);
            if (shousunDamagedOrg == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_finshed_time;
            TextView shousunFinshedTime = ViewBindings.findChildViewById(rootView, id);
            if (shousunFinshedTime == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_fix_address;
            TextView shousunFixAddress = ViewBindings.findChildViewById(rootView, id);
            if (shousunFixAddress == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_fix_money;
            TextView shousunFixMoney = ViewBindings.findChildViewById(rootView, id);
            if (shousunFixMoney == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_name;
            TextView shousunName = ViewBindings.findChildViewById(rootView, id);
            if (shousunName == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_orderd_time;
            TextView shousunOrderdTime = ViewBindings.findChildViewById(rootView, id);
            if (shousunOrderdTime == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_remark;
            TextView shousunRemark = ViewBindings.findChildViewById(rootView, id);
            if (shousunRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.shousun_type;
            TextView shousunType = ViewBindings.findChildViewById(rootView, id);
            if (shousunType == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.swipe;
            LinearLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_button1;
            TextView tvButton1 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton1 == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_button2;
            TextView tvButton2 = ViewBindings.findChildViewById(rootView, id);
            if (tvButton2 == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_detail_times;
            TextView tvDetailTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTimes == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_expand_time;
            TextView tvExpandTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpandTime == null) {
                break missingId;
            }

            id = R.id.tv_jiean_image_edit;
            AppCompatImageView tvJieanImageEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvJieanImageEdit == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_jiean_number;
            TextView tvJieanNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvJieanNumber == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_jiean_remark;
            TextView tvJieanRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvJieanRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_jiean_time;
            TextView tvJieanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJieanTime == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_jiean_user;
            TextView tvJieanUser = ViewBindings.findChildViewById(rootView, id);
            if (tvJieanUser == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_motor_info;
            TextView tvMotorInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorInfo == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_motor_param;
            TextView tvMotorParam = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorParam == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_motor_picture;
            TextView tvMotorPicture = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorPicture == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_motor_price;
            TextView tvMotorPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMotorPrice == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_order_statusss;
            TextView tvOrderStatusss = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatusss == null) {
                break missingId;
            }

            id = R.id.tv_reference_price;
            TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReferencePrice == null) {
                break missingId;
            }

            id = R.id.tv_repair_image_edit;
            AppCompatImageView tvRepairImageEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairImageEdit == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_repair_number;
            TextView tvRepairNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairNumber == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_repair_remark;
            TextView tvRepairRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairRemark == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_repair_time;
            TextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairTime == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_repair_user;
            TextView tvRepairUser = ViewBindings.findChildViewById(rootView, id);
            if (tvRepairUser == null) {
                break missingId;
            }

            id = com.cyradex.cloud.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, and the cast of rootView to LinearLayout
            // is the last check. A root of another ViewGroup class that still contains every id
            // fails here with ClassCastException. A root that is not a ViewGroup never gets this
            // far, because findChildViewById returns null for it and the first lookup already
            // breaks.
            return new ActivityDamageRepairDetailBinding((LinearLayout) rootView, anjianCaseCode, anjianDamageType,
                    anjianDetailRemark, anjianDsName, anjianHsName, anjianInquiryCode, anjianInsOrgName, clMeTopHeader,
                    cstJiean, cstRepair, icBack, idJieanTitleRemark, idRepairTitleRemark, iiiiii, imgJiean, imgRepair,
                    imgTvStatus, ivJieanBackCopy, ivRepairBackCopy, ivRevice, llButton, llDemagedInfo, llJiean,
                    llJieanInfo1, llJieanInfo2, llJieanInfo3, llMotor, llParent, llQueren, llRepair, llRepairInfo1,
                    llRepairInfo2, llRepairInfo3, llShousun, llTop, querenPerson, querenRemark, querenResult, querenTime,
                    rlMotorInfo, scrollView, shousunCaseCode, shousunContact, shousunDamagedOrg, shousunFinshedTime,
                    shousunFixAddress, shousunFixMoney, shousunName, shousunOrderdTime, shousunRemark, shousunType, swipe,
                    tvButton1, tvButton2, tvDetailTimes, tvExpandTime, tvJieanImageEdit, tvJieanNumber, tvJieanRemark,
                    tvJieanTime, tvJieanUser, tvMotorInfo, tvMotorParam, tvMotorPicture, tvMotorPrice, tvOrderStatusss,
                    tvReferencePrice, tvRepairImageEdit, tvRepairNumber, tvRepairRemark, tvRepairTime, tvRepairUser,
                    tvTitle);
        }
        // Runs only after a break. getResourceName turns the integer id into its full
        // package:type/entry resource name, so the message identifies the view by its layout id
        // rather than by a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so callers of bind and of both inflate overloads
        // are not forced to handle it. It propagates out of whichever inflate call started the
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
