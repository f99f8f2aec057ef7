/*
 * Switches an EditText between shown and masked password text by swapping its transformation
 * method.
 */
package com.weltatec.zf.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * 密码明文/密文切换，光标保持在末尾
 */
public class PasswordUtil {

    public static void showPassword(EditText editText) {
        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        // Puts the cursor after the last character again, since swapping the method can move it.
        editText.setSelection(editText.getText().length());
    }

    public static void hidePassword(EditText editText) {
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }
}
