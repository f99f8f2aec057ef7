// Stand-in for RongCloud IM kit: the text field of the input panel.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class RongEditText extends EditText {
    public RongEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
