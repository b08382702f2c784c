/*
 * A Robolectric shadow of FirebaseMessaging. Its constructor does nothing, deleteToken only counts
 * and succeeds, and getInstance always returns one instance built lazily by reflection with
 * all-null arguments. The shadow takes effect only where the test runner registers it.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Stands in for Firebase Messaging in tests (its components come with Play services, absent here, and its token
 * calls go to Google's hosts): nothing starts, and the app's requests to delete the device's token are counted.
 * In Firebase's package, the only place its constructor's parameter types can be named.
 */
@Implements(FirebaseMessaging::class)
class NoPushService {

    /**
     * Robolectric runs __constructor__ in place of the real constructor body, so the nulls passed
     * in reach no Firebase code. The suppressions cover the name, the unused parameters and the
     * Firebase types exposed in the signature.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER", "EXPOSED_PARAMETER_TYPE")
    @Implementation
    fun __constructor__(
        app: FirebaseApp?, iid: FirebaseInstanceIdInternal?, transport: Provider<*>?, subscriber: Subscriber?,
        metadata: Metadata?, rpc: GmsRpc?, task: Executor?, init: Executor?, io: Executor?
    ) = Unit

    @Implementation
    fun deleteToken(): Task<Void> {
        // Returns a task that is already complete with a null result, so callers see success at
        // once.
        deletedTokens++
        return Tasks.forResult(null)
    }

    companion object {
        /**
         * Shared by every use of the shadow in the same class loader, and nothing here resets it.
         */
        var deletedTokens = 0

        /**
         * The nine null-valued ClassParameters match the constructor's parameter types, which is
         * how reflection picks that constructor. Built on the first getInstance call, after which
         * the same object is returned.
         */
        private val messaging: FirebaseMessaging by lazy {
            ReflectionHelpers.callConstructor(
                FirebaseMessaging::class.java,
                ClassParameter(FirebaseApp::class.java, null), ClassParameter(FirebaseInstanceIdInternal::class.java, null),
                ClassParameter(Provider::class.java, null), ClassParameter(Subscriber::class.java, null),
                ClassParameter(Metadata::class.java, null), ClassParameter(GmsRpc::class.java, null),
                ClassParameter(Executor::class.java, null), ClassParameter(Executor::class.java, null),
                ClassParameter(Executor::class.java, null)
            )
        }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = messaging
    }
}
