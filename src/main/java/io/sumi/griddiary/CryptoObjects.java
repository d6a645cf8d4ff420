/*
 * Static helpers around BiometricPrompt.CryptoObject: the from methods wrap a Cipher, Signature or
 * Mac so it can be used with a biometric prompt, and the get methods read the wrapped primitive
 * back. A CryptoObject carries the one primitive it was built with, so pair each getter with the
 * matching factory.
 */
package io.sumi.griddiary;

import android.hardware.biometrics.BiometricPrompt;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class CryptoObjects {
   public static Mac getMac(BiometricPrompt.CryptoObject biometricPrompt) {
      return biometricPrompt.getMac();
   }

   public static Signature getSignature(BiometricPrompt.CryptoObject biometricPrompt) {
      return biometricPrompt.getSignature();
   }

   public static BiometricPrompt.CryptoObject fromCipher(Cipher cipher) {
      return new BiometricPrompt.CryptoObject(cipher);
   }

   public static BiometricPrompt.CryptoObject fromSignature(Signature signature) {
      return new BiometricPrompt.CryptoObject(signature);
   }

   public static BiometricPrompt.CryptoObject fromMac(Mac mac) {
      return new BiometricPrompt.CryptoObject(mac);
   }

   public static Cipher getCipher(BiometricPrompt.CryptoObject biometricPrompt) {
      return biometricPrompt.getCipher();
   }
}
