package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.exception.EMRuntimeException;

import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.SecretKey;

/**
 * Stand-in for the decoder of the encrypted access policy that EMMain reads at start. The policy
 * is a hidden resource of the product: this class decodes nothing and writes no policy text. Every
 * call of {@link #decrypt(InputStream, OutputStream)} is refused.
 */
public class FileDecrypter {

	/** Key handed in by the caller; kept only so the caller's form stays as written. */
	private final SecretKey myKey;

	/**
	 * @param theKey key of the encrypted resource
	 */
	public FileDecrypter(SecretKey theKey) {
		myKey = theKey;
	}

	/**
	 * Refuses to decode the hidden resource.
	 *
	 * @param theEncrypted the encrypted resource
	 * @param theDecrypted where a decoded resource would go; nothing is written
	 * @throws EMRuntimeException always: no decoder is provided
	 */
	public void decrypt(InputStream theEncrypted, OutputStream theDecrypted) {
		throw new EMRuntimeException("No decoder is provided for the encrypted resource ("
				+ (myKey == null ? "no key" : myKey.getAlgorithm()) + " key given)");
	}
}
