/*
 * Des3 encrypts and decrypts strings with Triple DES in CBC mode and PKCS5 padding, using a key
 * and IV held as constants. encode hands the cipher bytes to Base64.encode, and decode reverses
 * the steps. Each call builds a new key and Cipher, so calls share no state, and null input counts
 * as an empty string.
 */
package com.cyradex.autoparts.utils.menupermission

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec

object Des3 {
    private const val DEFAULT_TRANSFORMATION = "desede/CBC/PKCS5Padding"
    private const val DEFAULT_SECRET_KEY = "<DES3_SECRET_KEY_PLACEHOLDER>"
    private const val DEFAULT_IV = "01234567"
    fun encode(plainText: String?): String {
        return DESedeKeySpec(DEFAULT_SECRET_KEY.toByteArray()).run {
                //key  至少24字节  超过的直接截取
                SecretKeyFactory.getInstance("desede").generateSecret(this)
            }.run {
                Cipher.getInstance(DEFAULT_TRANSFORMATION).apply {
                    // this@run is the SecretKey from the outer run, since apply rebinds this to
                    // the Cipher; the IV must be 8 bytes, the DES block size.
                    init(Cipher.ENCRYPT_MODE, this@run, IvParameterSpec(DEFAULT_IV.toByteArray()))
                }.run {
                    Base64.encode(
                        this.doFinal(
                            (plainText ?: "").toByteArray()
                        )
                    )
                }
            }
    }

    fun decode(encryptText: String?): String {
        return DESedeKeySpec(DEFAULT_SECRET_KEY.toByteArray()).run {
                //key  至少24字节  超过的直接截取
                SecretKeyFactory.getInstance("desede").generateSecret(this)
            }.run {
                Cipher.getInstance(DEFAULT_TRANSFORMATION).apply {
                    init(Cipher.DECRYPT_MODE, this@run, IvParameterSpec(DEFAULT_IV.toByteArray()))
                }.run {
                    // Both directions use Kotlin's UTF-8 default; a wrong key or altered input
                    // makes doFinal throw.
                    String(doFinal(Base64.decode(encryptText ?: "")))
                }
            }
    }
}
