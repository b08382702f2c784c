/*
 * A FrameLayout that inflates the discounts layout into itself and shows up to two discount titles
 * plus a "see all" label that carries the total number of titles. Every constructor runs
 * initViews, so the lateinit text views are bound before setTitles or setSeeAllClickListener can
 * be called.
 */
package com.payment.paymentsdk.creditcard.view.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.payment.paymentsdk.R

class DiscountsView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initViews(context)
    }

    /**
     * With attachToRoot set to true, inflate returns the root it was given, so this ends up
     * holding this view itself.
     */
    private lateinit var view: FrameLayout

    /**
     * Discounts view elements.
     */
    private lateinit var discount1Title: AppCompatTextView
    private lateinit var discount2Title: AppCompatTextView
    private lateinit var seeAllDiscounts: AppCompatTextView

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_discounts, this, true) as FrameLayout
        val view = view

        discount1Title = view.findViewById<AppCompatTextView>(R.id.payment_sdk_discount_title_1)
        discount2Title = view.findViewById<AppCompatTextView>(R.id.payment_sdk_discount_title_2)
        seeAllDiscounts = view.findViewById<AppCompatTextView>(R.id.payment_sdk_discount_see_all)
    }

    fun setSeeAllClickListener(onClickListener: View.OnClickListener) {
        seeAllDiscounts.setOnClickListener(onClickListener)
    }

    /**
     * Needs at least one title, because titles[0] throws on an empty list. Titles past the second
     * are not shown but are still counted. For example, three titles show two rows and pass 3 to
     * the see-all string.
     */
    fun setTitles(titles: List<String>) {
        discount1Title.text = titles[0]

        // The second row is only ever made visible here. A later call with a single title leaves
        // it showing its earlier text.
        if (titles.size > 1) {
            discount2Title.visibility = View.VISIBLE
            discount2Title.text = titles[1]
        }

        seeAllDiscounts.text = context.getString(R.string.payment_sdk_discount_see_all, titles.size)
    }
}
