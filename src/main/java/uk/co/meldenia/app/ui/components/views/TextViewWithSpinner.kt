package uk.co.meldenia.app.ui.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The onboarding screen's create-account label (fragment_login_inital, loginSpinner). */
class TextViewWithSpinner(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
