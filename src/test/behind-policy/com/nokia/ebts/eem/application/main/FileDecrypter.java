package com.nokia.ebts.eem.application.main;

/**
 * For tests only, never for the program: put ahead of the build's classes in a test's child
 * process, it lets EMMain go on behind its hidden access policy. It decodes nothing and writes
 * nothing, so the policy that EMMain hands on is empty and grants nothing.
 */
public class FileDecrypter {

	public FileDecrypter(javax.crypto.SecretKey theKey) {
	}

	public void decrypt(java.io.InputStream theEncrypted, java.io.OutputStream theDecrypted) {
	}
}
