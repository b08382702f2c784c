/*
 * A card-payment repository that passes each transaction request unchanged to BaseRepository's
 * sendTransaction and hands the same Encryptor to its base class.
 */
package com.payment.paymentsdk.creditcard.model.repo

import com.payment.paymentsdk.sharedclasses.base.BaseRepository
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.utils.Encryptor

internal class CardTransactionRepository(private val encryptor: Encryptor) : BaseRepository(encryptor) {

    override suspend fun sendTransaction(request: TransactionRequestBody) =
        super.sendTransaction(request)

}
