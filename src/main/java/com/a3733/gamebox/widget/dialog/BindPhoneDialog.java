package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Plain stand-in for the phone-binding service (not rebuilt): tells the user that the action needs a
 * bound phone number.
 */
public class BindPhoneDialog extends AlertDialog {

    public BindPhoneDialog(Activity activity) {
        super(activity);
        setTitle("需要绑定手机号");
        setMessage("为了您的账号安全，请先绑定手机号后再进行此操作");
        setButton(BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
