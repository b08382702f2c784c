// Stand-in for the PayTabs Android SDK's PaymentSDKSavedCardInfo (not served here): the saved card a tokenised payment names.
package com.payment.paymentsdk.save_cards.entities

class PaymentSDKSavedCardInfo(val maskedCard: String, val cardType: String)
