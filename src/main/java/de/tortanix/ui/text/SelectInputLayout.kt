/*
 * A TextInputLayout whose EditText works as a tap-to-select field rather than a typing field. Each
 * layout pass hides the cursor, sets TYPE_NULL so no text is entered, and installs a focus
 * listener that hides the keyboard and fires a click.
 */
package de.tortanix.ui.text

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

open class SelectInputLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {
  /**
   * Runs after super, so editText is already attached, and repeats on every layout pass. Any focus
   * listener set elsewhere on the EditText is replaced here.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    editText?.isCursorVisible = false
    editText?.inputType = InputType.TYPE_NULL
    editText?.onFocusChangeListener = View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
      if (view.hasFocus()) {
        editText?.hideKeyboard()
        // Hands focus on to the EditText's own click listener, so its click handling also runs
        // when the field gains focus.
        editText?.performClick()
      }
    }
  }

  private fun EditText.hideKeyboard() {
    // windowToken is null while the view is not attached to a window, and then nothing is hidden.
    if (windowToken != null) {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        windowToken,
        InputMethodManager.HIDE_NOT_ALWAYS
      )
    }
  }
}
