// Stand-in for com.budiyev.android.codescanner.CodeScannerView (budiyev code-scanner, not served): the view the scanner's camera preview is shown in.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
