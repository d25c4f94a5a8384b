/*
 * Parcelable user profile in which every field has a default, so UserInfoBean() gives empty
 * strings and an empty role list, with accType 2, orgType 0 and orgStatus 1.
 */
package com.cyradex.autoparts.beans.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.util.ArrayList

@Parcelize
data class UserInfoBean(
    val accType : Int = 2,
    val avatar : String = "",
    val name : String = "",
    val orgName : String = "",
    val userType : String = "",
    val orgType : Int = 0,
    val orgStatus : Int = 1,
    val phone : String = "",
    val id : String = "",
    val roleNameList :List<String> = ArrayList()
) : Parcelable
