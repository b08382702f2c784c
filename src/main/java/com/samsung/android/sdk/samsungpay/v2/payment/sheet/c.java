/*
 * Declares an empty class c with no members.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class c {
}
