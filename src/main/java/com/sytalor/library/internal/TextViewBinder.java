/*
 * Declares a callback that binds TextViewRegisterParams onto a TextView.
 */
package com.sytalor.library.internal;

import android.widget.TextView;

public interface TextViewBinder {

  void bind(TextView tv, TextViewRegisterParams params);

}
