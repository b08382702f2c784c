/*
 * Installs, once per JVM, a JCA provider named AndroidKeyStore before Robolectric runs the test
 * class, so code that asks for that keystore or for an AES key generator from it gets in-memory
 * versions. KeystoreProvider maps those two services to MemoryKeyStore and AesKeyGenerator. Both
 * share the companion's keys map, so a key the generator makes under an alias is then returned by
 * the store's getKey. Load and store do nothing, so keys live only in that map for the life of the
 * JVM.
 */
package com.pelmevex.riyadhparking.testing

import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric with an in-memory "AndroidKeyStore" provider: the app keeps its preferences in
 * EncryptedSharedPreferences, whose master key lives in the device keystore that Robolectric lacks.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        // Checks by name so that a second runner in the same JVM adds no duplicate; addProvider
        // appends the provider last, so a plain AES request still gets the JDK's generator and
        // only callers that name this provider reach AesKeyGenerator.
        if (Security.getProvider(PROVIDER) == null) Security.addProvider(KeystoreProvider())
    }

    private class KeystoreProvider : Provider(PROVIDER, "1.0", "in-memory device keystore for tests") {
        init {
            // The JCA creates these classes by reflection from their names, so each must be public
            // with a no-arg constructor, as both nested classes are.
            put("KeyStore.$PROVIDER", MemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
        }
    }

    class MemoryKeyStore : KeyStoreSpi() {
        /**
         * The password is ignored; an alias the generator or setKeyEntry stored returns its key,
         * any other alias null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No certificates are ever kept, so chain and certificate queries answer null and
         * engineIsCertificateEntry answers false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Creation dates are not recorded; every call returns the current time.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        /**
         * Replaces any key already under the alias; the password and chain are dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        /**
         * Only key objects are accepted; encoded key bytes and certificate entries throw.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The keys are copied to a list first, so the enumeration is a snapshot that later adds or
         * deletes do not change.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        /**
         * KeyStore.load(null) therefore succeeds without reading anything.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /** Takes the alias and size from the app's KeyGenParameterSpec (read reflectively). */
    class AesKeyGenerator : KeyGeneratorSpi() {
        /**
         * Keeps its initial value until engineInit gets a parameter spec; a key generated before
         * that is filed under that initial alias.
         */
        private var alias = ""
        /**
         * 256 unless an init call sets another size; engineGenerateKey makes bits / 8 random
         * bytes, e.g. 256 gives 32, 128 gives 16, and 100 is truncated to 12.
         */
        private var bits = 256
        /**
         * The SecureRandom passed in is ignored, here and in the other inits; engineGenerateKey
         * draws from a new SecureRandom.
         */
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { bits = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Both methods are looked up by name on the spec's runtime class, so any spec with
            // public getKeystoreAlias and getKeySize works; a spec without them throws
            // NoSuchMethodException.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            bits = params.javaClass.getMethod("getKeySize").invoke(params) as Int
        }
        /**
         * Files the new key under the current alias before returning it, so
         * MemoryKeyStore.engineGetKey returns this same object; a second key for the alias
         * replaces the first.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(bits / 8).also { SecureRandom().nextBytes(it) }, "AES")
                .also { keys[alias] = it }
    }

    companion object {
        /**
         * Also the keystore type registered, so KeyStore.getInstance with this name finds
         * MemoryKeyStore.
         */
        private const val PROVIDER = "AndroidKeyStore"
        /**
         * Shared by every MemoryKeyStore and AesKeyGenerator in the JVM; only engineDeleteEntry
         * removes entries, so keys made in one test remain for later ones.
         */
        private val keys = mutableMapOf<String, Key>()
    }
}
