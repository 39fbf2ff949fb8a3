/*
 * An EditText with only the constructor that XML inflation needs, adding no behaviour.
 */
package com.sollevik.dxxhs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class BiuEditText extends EditText {

    public BiuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
