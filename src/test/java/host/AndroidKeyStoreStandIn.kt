/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * in-memory map from alias to SecretKey. A caller installs the provider, then initialises an AES
 * KeyGenerator from this provider with a KeyGenParameterSpec, and the generated key goes into the
 * map under the spec's alias. A KeyStore of the same name then reads, lists and deletes entries in
 * that same map. Nothing is written out, so keys last only as long as the JVM.
 */
package host

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * A stand-in for the device's AndroidKeyStore, which Robolectric (the host) doesn't have: AES keys made by
 * the JDK and kept in memory under their alias, so that the app's encrypted preferences open.
 */
object AndroidKeyStoreStandIn {
    /**
     * Every Store and Generator instance shares this map, so a key made by one generator is seen
     * by any keystore opened later. Being a concurrent map, it can be read and written from
     * several threads without extra locking.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    fun install() {
        // The null check keeps repeated calls from adding a second provider of the same name. The
        // provider maps each service to a nested class by its class name, and the JCA builds that
        // class reflectively through its no-argument constructor.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory keys") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        /**
         * Load and store do nothing because the map is the only storage, so a keystore loaded with
         * null arguments is ready at once.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        /**
         * Only SecretKey entries can be stored; any other key type fails the cast with a
         * ClassCastException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        /**
         * No certificates are kept for these symmetric entries, so chain, certificate and
         * creation-date queries all answer null.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }

    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        /**
         * Only the parameter-spec form of init is supported, and the spec must be a
         * KeyGenParameterSpec. engineGenerateKey reads its alias and size later, so init must come
         * before generate.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey {
            // A spec key size that is not above zero falls back to 256 bits. For example, 128
            // gives 16 random bytes, and the fallback gives 32.
            val bytes = ByteArray((if (spec.keySize > 0) spec.keySize else 256) / 8).also { SecureRandom().nextBytes(it) }
            // Storing the key under the spec's alias is what lets the keystore find it afterwards.
            // A second key with the same alias replaces the first.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }
}
