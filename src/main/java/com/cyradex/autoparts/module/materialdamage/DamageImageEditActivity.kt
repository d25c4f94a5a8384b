/*
 * Edits the photo list of one material-damage record. It reads a damage id and optional
 * preselected images from the launching intent and seeds DamageImageViewModel with them. It then
 * mirrors the view model's LiveData into the image count label and into whether the image strip
 * and the add button are shown. Adding and editing photos are handed to AddDamagePhotoActivity and
 * EditDamagePhotoActivity. Saving builds a JSON body from the current list and sends it through
 * NetWork; on success it posts OrderActionRequestBean(5) on EventBus and closes.
 */
package com.cyradex.autoparts.module.materialdamage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cyradex.autoparts.R
import com.cyradex.autoparts.app.BaseActivityWithBack
import com.cyradex.autoparts.beans.me.ImageUploadBean
import com.cyradex.autoparts.extensions.async
import com.cyradex.autoparts.extensions.publishClick
import com.cyradex.autoparts.extensions.singleClick
import com.cyradex.autoparts.network.NetWork
import com.cyradex.autoparts.requestbean.OrderActionRequestBean
import com.cyradex.autoparts.utils.CommonUtil
import com.cyradex.autoparts.utils.ToastMan
import com.cyradex.autoparts.utils.other.RequestBodyFactory

import org.greenrobot.eventbus.EventBus

class DamageImageEditActivity : BaseActivityWithBack() {

    /**
     * Stays null until onCreate assigns it; later code dereferences it with !!, so it must not be
     * touched before onCreate runs.
     */
    var damageImageViewModel: DamageImageViewModel? = null

    private var partId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_damage_image_edit)

        initView()
        // launch always puts this extra, with an empty default; if it were absent, toString on the
        // null would give the literal text "null".
        partId = intent.getStringExtra(EXTRA_ID).toString()
        val selectPic: ArrayList<ImageUploadBean>? = intent.getParcelableArrayListExtra(EXTRA_SELECT_PIC)
        damageImageViewModel = ViewModelProviders.of(this).get(DamageImageViewModel::class.java)
        // Reset first so that images held in the list returned by data do not carry over into this
        // screen before the intent's images are added.
        damageImageViewModel!!.clear()
        if (selectPic != null && CommonUtil.isNotEmpty(selectPic)) {
            damageImageViewModel?.addImages(selectPic)
        }
        // Runs on every change to the list, so the strip, the add button and the count always
        // follow the view model rather than local state.
        damageImageViewModel!!.data.observe(this, Observer {
            if (CommonUtil.isNotEmpty(it)) {
                findViewById<FrameLayout>(R.id.ll_image_total).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.ll_image_total).visibility = View.GONE
            }
            // Hide the add button once the image limit is reached
            if (CommonUtil.length(it) >= 50) {
                findViewById<RelativeLayout>(R.id.ll_add_image).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.ll_add_image).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.tv_part_img_count).text = "${CommonUtil.length(it)}张图片"
        })

        findViewById<TextView>(R.id.btn_save).publishClick {
            doSubmit()
        }

        findViewById<RelativeLayout>(R.id.ll_add_image).singleClick {
            AddDamagePhotoActivity.launch(this, 888)
        }

        findViewById<FrameLayout>(R.id.ll_image_total).singleClick {
            // The editor is opened only when there is at least one image to edit.
            if (CommonUtil.isNotEmpty(damageImageViewModel!!.data.value)) {
                EditDamagePhotoActivity.launch(this, 999)
            }
        }
    }

    /**
     * Builds {"damageId": partId, "damageImageList": [...]} with one {id, fileName, imgUrl} entry
     * per image. Both fileName and imgUrl take filePathUpload; for example, two images give two
     * entries. A null list sends an empty array.
     */
    private fun doSubmit() {
        showNewLoading()
        val jsonObject = JsonObject()
        jsonObject.addProperty("damageId", partId)
        val array = JsonArray()
        val value = damageImageViewModel?.data?.value
        value?.let {
            for (imageUploadBean in value) {
                val imageJson = JsonObject()
                imageJson.addProperty("id", imageUploadBean.id)
                imageJson.addProperty("fileName", imageUploadBean.filePathUpload)
                imageJson.addProperty("imgUrl", imageUploadBean.filePathUpload)
                array.add(imageJson)
            }
        }

        jsonObject.add("damageImageList", array)

        // Both callbacks dismiss the loading view. A response that is not isSuccess shows the
        // server message and keeps the screen open so the user can retry.
        NetWork.getExceptionApi()
            .editMaterialDamageImage(RequestBodyFactory.create(jsonObject))
            .async(this)
            .subscribe({ bean ->
                dismissNewLoading()
                when {
                    bean.isSuccess -> {
                        ToastMan.show("操作成功")
                        // Posted before finish so subscribers learn of the change even as this
                        // screen closes.
                        EventBus.getDefault().post(OrderActionRequestBean(5))
                        finish()
                    }
                    else -> {
                        ToastMan.show(bean.message)
                    }
                }
            }, {
                dismissNewLoading()
                ToastMan.show("操作失败~")
            })

    }

    companion object {

        private const val EXTRA_ID = "extra_id"

        private const val EXTRA_SELECT_PIC = "extra_select_pic"

        @JvmOverloads
        fun launch(context: Context, id: String = "", showPicList: ArrayList<ImageUploadBean> = arrayListOf()) {
            val intent = Intent(context, DamageImageEditActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            intent.putParcelableArrayListExtra(EXTRA_SELECT_PIC, showPicList)
            context.startActivity(intent)
        }

    }

}
