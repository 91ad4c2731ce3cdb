/*
 * Builds a chainable dialog for entering a user id, a mobile number and a verification code. The
 * constructor inflates the view binding, so the text and hint setters can be called before or
 * after builder(). builder() creates the Dialog, sizes its panel and attaches the text watchers,
 * so it must run before show() or clickDismiss(). Each setter records a visibility flag, and
 * show() turns all of those flags into view visibility at once. The code button validates the
 * mobile number, requests a code over HTTP, and on success starts a 60-second countdown that
 * disables the button.
 */
package com.mirodex.dr.jjsjhfzs.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirodex.dr.jjsjhfzs.R;
import com.mirodex.dr.jjsjhfzs.base.BaseApplication;
import com.mirodex.dr.jjsjhfzs.bean.ValidationResponse;
import com.mirodex.dr.jjsjhfzs.constant.ApiConfig;
import com.mirodex.dr.jjsjhfzs.databinding.ViewEdittextDialogBinding;
import com.mirodex.dr.jjsjhfzs.utils.APKVersionCodeUtils;
import com.mirodex.dr.jjsjhfzs.utils.CheckUtils;
import com.mirodex.dr.jjsjhfzs.utils.OkHttpUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;

public class EditAlertDialog {
    Context context;
    /**
     * Stays null until builder() runs, so show() and clickDismiss() throw if builder() was
     * skipped.
     */
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private ConstraintLayout layout_user_id;
    private ConstraintLayout layout_user_mobile;
    private ConstraintLayout layout_vcode;
    /**
     * Filled once in the constructor from the default display and read in builder() to size the
     * panel.
     */
    private DisplayMetrics displayMetrics;
    /**
     * These flags are only recorded by the setters; nothing changes on screen until setLayout()
     * applies them in show().
     */
    private boolean showTitle = false;
    private boolean showDes = false;
    private boolean showNameOrId = false;
    private boolean showMobile = false;
    private boolean showVCode = false;
    private boolean showVCodeBtn = false;
    /**
     * The listener fields are read when each text event fires, not when the watchers are attached,
     * so they can be set before or after builder().
     */
    OnMobileInputListenter mobileInputListenter;
    public OnVCodeInputListenter vCodeInputListenter;
    private OnUserIdInputListenter userIdInputListenter;
    private OnSaveClickListenter onSaveClickListenter;
    ViewEdittextDialogBinding binding;

    /**
     * Receives this dialog instead of closing it, so the caller can read the input and then call
     * clickDismiss() itself.
     */
    public interface OnSaveClickListenter{
        void clickSave(EditAlertDialog dialog);
    }

    public EditAlertDialog setUserIdInputListenter(OnUserIdInputListenter listenter){
        this.userIdInputListenter = listenter;
        return this;
    }

    public EditAlertDialog setMobileInputListenter(OnMobileInputListenter listenter){
        this.mobileInputListenter = listenter;
        return this;
    }

    public EditAlertDialog setvCodeInputListenter(OnVCodeInputListenter listenter){
        this.vCodeInputListenter = listenter;
        return this;
    }

    /**
     * Measures the screen and inflates the binding here, so every binding-based setter is usable
     * right after construction.
     */
    public EditAlertDialog(Context context){
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        binding = ViewEdittextDialogBinding.inflate(LayoutInflater.from(context));

    }

    /**
     * Looks up the three row containers, wraps the root view in a styled Dialog and wires the
     * watchers; calling it twice would create a second Dialog and add a second set of watchers.
     */
    public EditAlertDialog builder(){
        View view = binding.getRoot();
        lLayout_bg = view.findViewById(R.id.lLayout_bg);

        layout_user_id = view.findViewById(R.id.layout_user_id);
        layout_user_mobile = view.findViewById(R.id.layout_user_mobile);
        layout_vcode = view.findViewById(R.id.layout_vcode);

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // The panel takes 85% of the screen width with wrap-content height; for example, a 1080 px
        // wide screen gives (int)(1080 * 0.85) = 918 px.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (displayMetrics.widthPixels * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        addTextInputChangeLister();

        return this;

    }

    public EditAlertDialog setTitle(String title) {
        showTitle = true;
        binding.alTitle.setText(title);
        return this;
    }

    public EditAlertDialog setDes(String msg) {
        showDes = true;
        // An empty message is replaced with placeholder text, while any other value, including
        // null, is passed straight to setText.
        if ("".equals(msg)) {
            binding.alDes.setText("内容描述");
        } else {
            binding.alDes.setText(msg);
        }
        return this;
    }

    /**
     * The row-setters for user id, mobile and code follow one pattern: set the label and the input
     * hint, and mark the row to be shown.
     */
    public EditAlertDialog setUserIdTitle(String title, String hint) {
        showNameOrId = true;
        binding.userIdKey.setText(title);
        binding.userIdValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String title, String hint) {
        showMobile = true;
        binding.userMobileKey.setText(title);
        binding.userMobileValue.setHint(hint);
        return this;
    }

    public EditAlertDialog setVCodeTitle(String title, String hint) {
        showVCode = true;
        binding.vcodeKey.setText(title);
        binding.vcodeValue.setHint(hint);
        return this;
    }

    /**
     * Also installs the click handler that requests a verification code, so the button only acts
     * after this setter is called.
     */
    public EditAlertDialog setVCodeBtnTitle(String text) {
        showVCodeBtn = true;
        binding.vcodeBtn.setText(text);
        binding.vcodeBtn.setOnClickListener(v -> {
            // Requires the context to be an Activity, because hideKeyBoard() casts it to get the
            // window token.
            hideKeyBoard();

            // The number is trimmed before validation, and the same trimmed value is sent and
            // passed on, so surrounding spaces never reach the request.
            if (CheckUtils.isPhoneNum(binding.userMobileValue.getText().toString().trim())){
                String mobile = binding.userMobileValue.getText().toString().trim();
                HashMap<String, String> sendPhoneMsg = new HashMap<>();
                sendPhoneMsg.put("mobile", mobile);
                sendPhoneMsg.put("appId", "27");
                sendPhoneMsg.put("channel", APKVersionCodeUtils.getFlavor());
                sendPhoneMsg.put("client", "android");
                OkHttpUtils.Companion.getInstance().getJson(ApiConfig.INSTANCE.getRequestValidation(), sendPhoneMsg, new OkHttpUtils.HttpCallBack() {
                    @Override
                    public void onError(String meg) {
                        Toast.makeText(context, meg, Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onSuccess(JSONObject data) {
                        Gson gson = new Gson();
                        ValidationResponse vBean = gson.fromJson(data.toString(), ValidationResponse.class);
                        // Only a parsed response whose code is 200 counts as sent; any other code
                        // shows the server's message as a toast.
                        if (vBean != null && vBean.getCode() == 200) {
                            countDownTime();

                            Toast.makeText(context, "验证码已发送,请注意查收", Toast.LENGTH_SHORT).show();
                            // Reports the number that was actually sent, in addition to the
                            // per-keystroke reports from the mobile watcher.
                            if (mobileInputListenter != null){
                                mobileInputListenter.onEdit(mobile);
                            }
                        } else {
                            Toast.makeText(context, vBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
            }else {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            }

        });

        return this;
    }

    /**
    启动倒计时
     */

    final void countDownTime(){
        // Runs for 60000 ms and ticks about every 1000 ms.
        CountDownTimer timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millis) {
                // The remaining time is shown in whole seconds by integer division; for example,
                // 59500 ms shows 59.
                binding.vcodeBtn.setText(millis/1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Re-enabling the button here is what allows another request once the countdown
                // has ended.
                binding.vcodeBtn.setEnabled(true);
                binding.vcodeBtn.setText("发送验证码");
                cancel();
            }
        };
        timer.start();
        // The button is disabled right after the timer starts, so it cannot start overlapping
        // timers or send repeat requests during the countdown.
        binding.vcodeBtn.setEnabled(false);
    }

    /**
     * Clicking the button does not close the dialog; a null listener makes the button do nothing.
     */
    public EditAlertDialog setSaveButton(String text, OnSaveClickListenter listenter) {
        binding.alSaveBtn.setText(text);
        binding.alSaveBtn.setOnClickListener(v -> {
            if (listenter != null) {
                listenter.clickSave(this);
            }
        });
        return this;
    }

    private void setLayout() {
        if (showTitle) {
            binding.alTitle.setVisibility(View.VISIBLE);
        } else {
            // The title uses INVISIBLE, so it keeps its space, while the other parts use GONE and
            // collapse when unset.
            binding.alTitle.setVisibility(View.INVISIBLE);
        }
        if (showDes) {
            binding.alDes.setVisibility(View.VISIBLE);
        } else {
            binding.alDes.setVisibility(View.GONE);
        }
        if (showNameOrId) {
            layout_user_id.setVisibility(View.VISIBLE);
        } else {
            layout_user_id.setVisibility(View.GONE);
        }

        if (showMobile) {
            layout_user_mobile.setVisibility(View.VISIBLE);
        } else {
            layout_user_mobile.setVisibility(View.GONE);
        }

        if (showVCode) {
            layout_vcode.setVisibility(View.VISIBLE);
        } else {
            layout_vcode.setVisibility(View.GONE);
        }

        if (showVCodeBtn) {
            binding.vcodeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.vcodeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility is applied on every call, so flags set between two show() calls take effect on
     * the next one.
     */
    public void show() {
        setLayout();
        dialog.show();
    }

    public void clickDismiss(){
        dialog.dismiss();
    }

    /**
     * Attaches one watcher to each input; each watcher forwards the full text after every change
     * to its listener, if one is set.
     */
    private void addTextInputChangeLister(){

        binding.userIdValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (userIdInputListenter != null){
                    userIdInputListenter.onEdit(s.toString());
                }
            }
        });

        binding.userMobileValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mobileInputListenter != null){
                    mobileInputListenter.onEdit(s.toString());
                }
            }
        });

        binding.vcodeValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (vCodeInputListenter != null){
                    vCodeInputListenter.onEdit(s.toString());
                }
            }
        });
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) BaseApplication.mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token so the keyboard closes whichever field has focus.
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The three input-listener interfaces are alike, each receiving the complete current text of
     * one field.
     */
    public interface OnUserIdInputListenter{
        void onEdit(String userId);
    }

    public interface OnMobileInputListenter{
        void onEdit(String text);
    }

    public interface OnVCodeInputListenter{
        void onEdit(String text);
    }

}
