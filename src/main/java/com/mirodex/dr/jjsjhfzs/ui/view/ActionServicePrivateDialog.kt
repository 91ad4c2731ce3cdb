/*
 * Builds a consent dialog whose explanation text holds tappable links to ClauseActivity and
 * PrivateActivity, then reports the user's choice through two optional listener interfaces. build
 * must run first, because it inflates the layout and assigns every lateinit field; show,
 * setCancelText and setCancelable throw if called before it. The listeners are read only when a
 * button is tapped, so they can be set before or after build. Both buttons call their listener, if
 * any, and then dismiss the dialog.
 */
package com.mirodex.dr.jjsjhfzs.ui.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.mirodex.dr.jjsjhfzs.R
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.ClauseActivity
import com.mirodex.dr.jjsjhfzs.ui.activity.agreement.PrivateActivity
import com.mirodex.dr.jjsjhfzs.utils.MyClickText

class ActionServicePrivateDialog {
    private lateinit var dialog: Dialog
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvExplain: TextView
    /**
     * Null means the confirm tap only dismisses the dialog; the same holds for mOnCancelListener
     * and the cancel button.
     */
    var mOnClickListener: OnClickListener? = null
    var mOnCancelListener: OnCancelListener? = null

    fun build(context: Context): ActionServicePrivateDialog {
        dialog = Dialog(context, R.style.add_dialog)
        dialog.setContentView(R.layout.layout_dialog_service_private)
        tvConfirm = dialog.findViewById(R.id.tvConfirm)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvExplain = dialog.findViewById(R.id.tvExplain)

        val s1 = SpannableString("请您务必审慎阅读、充分理解")

        val s1_1 = SpannableString("《用户协议》")
        // The context is cast to Activity here and for each link below, so build throws
        // ClassCastException when given an application or service context. The span covers the
        // whole string, and exclusive bounds keep later appended text from joining the link.
        s1_1.setSpan(object : MyClickText(context as Activity) {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, ClauseActivity::class.java))
            }
        }, 0, s1_1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val s1_2 = SpannableString("和")

        val s1_3 = SpannableString("《隐私政策》")
        s1_3.setSpan(object : MyClickText(context as Activity) {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, PrivateActivity::class.java))
            }
        }, 0, s1_3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val s1_4 = SpannableString(
            "\n。本应用在使用过程中需要连接网络，为了正常使用拍摄，录像,悬浮窗等功能,会向您申请相机，存储，录音，在其他应用之上显示内容等权限。针对收集敏感个人信息、向第三方共享您的信息，以及获取设备系统权限，我们都将单独征得您的同意。此外，您还可以访问、更正、删除您的个人信息，我们为您提供了注销、投诉等多种不同方式，更好地保护您的个人信息。若您点击“拒绝”，则您代表您无法接受该协议，会为您自动退出本App。\n" +
                    "您可阅读完整版"
        )

        val s2 = SpannableString("《用户协议》")
        s2.setSpan(object : MyClickText(context as Activity) {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, ClauseActivity::class.java))
            }
        }, 0, s2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val s3 = SpannableString("和")
        val s4 = SpannableString("《隐私政策》")
        s4.setSpan(object : MyClickText(context as Activity) {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, PrivateActivity::class.java))
            }
        }, 0, s4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val s5 = SpannableString("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")

        // Without this movement method, taps on the spans would not reach their onClick overrides.
        tvExplain.movementMethod = LinkMovementMethod.getInstance()

        // The append order sets the reading order: intro, both links, body text, the same two
        // links again, then the closing sentence.
        tvExplain.append(s1)
        tvExplain.append(s1_1)
        tvExplain.append(s1_2)
        tvExplain.append(s1_3)
        tvExplain.append(s1_4)
        tvExplain.append(s2)
        tvExplain.append(s3)
        tvExplain.append(s4)
        tvExplain.append(s5)

        // The listener runs before dismiss, so it still sees the dialog as showing.
        tvConfirm.setOnClickListener {
            mOnClickListener?.onClick()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            mOnCancelListener?.onClick()
            dialog.dismiss()
        }

        return this
    }

    fun show() {
        dialog.show()
    }


    /**
     * Overrides the layout's cancel label; this needs build first, because tvCancel is assigned
     * there.
     */
    fun setCancelText(cancelText: String): ActionServicePrivateDialog {
        tvCancel.text = cancelText
        return this
    }

    /**
     * Passing false stops the back key from closing the dialog, so only the two buttons can
     * dismiss it and fire a listener.
     */
    fun setCancelable(b: Boolean): ActionServicePrivateDialog {
        dialog.setCancelable(b)
        return this
    }

    fun setOnClickListener(mOnClickListener: OnClickListener): ActionServicePrivateDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    fun setOnCancelListener(mOnCancelListener: OnCancelListener): ActionServicePrivateDialog {
        this.mOnCancelListener = mOnCancelListener
        return this
    }

    //确认事件
    interface OnClickListener {
        fun onClick()
    }

    //取消事件
    interface OnCancelListener {
        fun onClick()
    }
}
