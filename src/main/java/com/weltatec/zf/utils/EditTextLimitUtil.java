/*
 * Restricts an EditText to whole-number input capped at a maximum, and reports the effective value
 * to a callback after every edit. setupEditTextLimit builds one TextWatcher per field and stores
 * it in a weak map keyed by the field, so a repeated setup replaces the watcher instead of
 * stacking another. removeEditTextLimit detaches that watcher. The watcher clamps values above the
 * maximum, empties text that cannot be parsed as an int, and reports 0 for empty or emptied text.
 */
package com.weltatec.zf.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

public class EditTextLimitUtil {
    /**
     * Cap used by the two-argument overload and returned by getDefaultMaxValue.
     */
    private static final int DEFAULT_MAX_VALUE = 5000;

    // 记录每个EditText上添加的限制监听，便于移除
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    /**
     * 初始化EditText的数字限制（最终值监听）
     * @param editText 需要处理的EditText
     * @param listener 最终值回调（文本变化后触发）
     */
    public static void setupEditTextLimit(EditText editText, OnFinalValueListener listener) {
        setupEditTextLimit(editText, DEFAULT_MAX_VALUE, listener);
    }

    /**
     * 初始化EditText的数字限制（最终值监听）
     * @param editText 需要处理的EditText
     * @param maxValue 自定义最大值
     * @param listener 最终值回调（文本变化后触发）
     */
    public static void setupEditTextLimit(EditText editText, int maxValue, OnFinalValueListener listener) {
        if (editText == null) return;

        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // An empty filter array removes any filters set earlier, including a maxLength length
        // filter, so only the watcher limits the value.
        editText.setFilters(new InputFilter[]{});
        TextWatcher watcher = createTextWatcher(editText, maxValue, listener);
        // put returns the watcher from an earlier setup on the same field; removing it before
        // adding the new one keeps exactly one limit watcher active.
        TextWatcher previous = WATCHERS.put(editText, watcher);
        if (previous != null) editText.removeTextChangedListener(previous);
        editText.addTextChangedListener(watcher);
    }

    private static TextWatcher createTextWatcher(EditText editText, int maxValue, OnFinalValueListener listener) {
        return new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.isEmpty()) {
                    if (listener != null) listener.onFinalValue(0);
                    return;
                }

                try {
                    int value = Integer.parseInt(str);
                    // Example with maxValue 5000: typing "50001" parses to 50001, so the text
                    // becomes "5000", the cursor moves to its end and 5000 is reported.
                    if (value > maxValue) {
                        // The watcher is detached around setText because setText fires
                        // afterTextChanged again, and the handler would otherwise re-enter itself.
                        editText.removeTextChangedListener(this);
                        editText.setText(String.valueOf(maxValue));
                        editText.setSelection(String.valueOf(maxValue).length());
                        value = maxValue;
                        editText.addTextChangedListener(this);
                    }
                    if (listener != null) listener.onFinalValue(value);

                } catch (NumberFormatException e) {
                    editText.removeTextChangedListener(this);
                    editText.setText("");
                    if (listener != null) listener.onFinalValue(0);
                    editText.addTextChangedListener(this);
                }
            }
        };
    }

    /**
     * 清除限制监听
     * @param editText 需要清除的EditText
     */
    public static void removeEditTextLimit(EditText editText) {
        // Does nothing for null or for a field that was never set up; otherwise the map entry is
        // dropped together with the listener.
        if (editText != null) {
            TextWatcher watcher = WATCHERS.remove(editText);
            if (watcher != null) {
                editText.removeTextChangedListener(watcher);
            }
        }
    }

    /**
     * 最终值监听接口
     */
    public interface OnFinalValueListener {
        /**
         * 限制后的最终值
         * @param finalValue 最终有效数值
         */
        void onFinalValue(int finalValue);
    }

    // 获取默认最大值
    public static int getDefaultMaxValue() {
        return DEFAULT_MAX_VALUE;
    }
}
