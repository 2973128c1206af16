/*
 * Splits certificate material into separate PEM files in a CERTIFICATES folder. For a PKCS#12 file
 * it writes the first private key, the certificate matching that key, a root CA whose issuer and
 * subject common names are equal, and the remaining sub-CA certificates. For a PEM file it writes
 * each certificate as a numbered CRLDP_CA_ or ADDITIONAL_CA_ file. Each public parse method sets
 * an isNew flag before getCertPath runs, and getCertPath uses it to delete earlier files of that
 * kind. The flag is cleared after the first write, so later getCertPath calls in the same parse
 * delete nothing. The folder path lives in a static field that all instances share.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.parser;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class TrustChainParserUtil {

	/**
	 * Issuer and subject RDN tokens beginning with this text are read as the common name.
	 */
	public static final String COMMON_NAME = "CN";

	public static String btsCertIssuer;
	public static String rootCaSubject;

	public enum CertificateSourceEnum {
		CRLDP_CA, ADDITIONAL_CA
	}

	/**
	 * Holds certificates from the last PKCS#12 parse, while the list below holds those from the
	 * last PEM parse.
	 */
	private List<X509Certificate> myCertificateChain = null;
	private List<X509Certificate> myCertificateList = null;
	private String extension = ".pem";
	private String pemCertificate = null;

	private PrivateKey myPrivateKey;

	/**
	 * Static, so the value set by any instance's getCertPath is the folder used by every
	 * instance's writes.
	 */
	private static String certStoragePath = null;

	/**
	 * The BTS certificate and the root CA. Whatever remains is counted as sub CAs: a chain of 4
	 * gives 2.
	 */
	private static final int MIN_NUM_CERTS_TRUST_CHAIN = 2;

	/**
	 * Tells getCertPath which earlier files to delete. When more than one is set, isNewP12 wins,
	 * then isNewCRLDPCAPEM.
	 */
	private boolean isNewP12,isNewCRLDPCAPEM,isNewAddCAPEM;

	public void parseP12File(File file, String myPassword) {
		this.isNewP12 = true;
		// getPrivateKey runs as an argument before segregateCerts. It clears the folder and writes
		// the key first, then turns isNewP12 off, so segregateCerts' own getCertPath deletes
		// nothing.
		this.myCertificateChain = CertificateUtils.parseCertificates(file, myPassword);
		// Segregation of Certificates and Private Keys
		this.segregateCerts(myCertificateChain, getPrivateKey(file, myPassword));
	}

	public void parsePEMFile(File file, CertificateSourceEnum source) {
		// Parsing of Certificates
		this.myCertificateList = new ArrayList<>();

		if (source == CertificateSourceEnum.CRLDP_CA) {
			this.isNewCRLDPCAPEM = true;
		}

		if (source == CertificateSourceEnum.ADDITIONAL_CA) {
			this.isNewAddCAPEM = true;
		}

		getCertPath();
		X509Certificate cert = CertificateUtils.parseCertificate(file);

		try {
			if (cert != null && CertificateUtils.isCertificate(cert)) {

			} else {
				// The exception is caught right below, so an input that fails this check is only
				// logged and parsing goes on.
				throw new Exception("Not a valid PEM file as it contains a private key");
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		this.myCertificateList = CertificateUtils.parseCertificates(file);

		int fileNumber = 1;

		for (X509Certificate certificate : myCertificateList) {

			try {
				// encoding Certificate into pem format
				pemCertificate = encodeCertificateToPemFormat(certificate);
				EMLogger.logError("Encode Pem Format successful");

				if (source == CertificateSourceEnum.CRLDP_CA) {
					// Files are numbered from 1 in list order: three certificates give
					// CRLDP_CA_1.pem to CRLDP_CA_3.pem.
					writeToPEM(new File(certStoragePath, "CRLDP_CA_" + fileNumber + extension), pemCertificate);
					this.isNewCRLDPCAPEM = false;
				} else if (source == CertificateSourceEnum.ADDITIONAL_CA) {
					EMLogger.logError("Write to PEM start......");
					writeToPEM(new File(certStoragePath, "ADDITIONAL_CA_" + fileNumber + extension), pemCertificate);
					this.isNewAddCAPEM = false;
					EMLogger.logError("Write to PEM successful......");
				}

				fileNumber++;
			} catch (Exception ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				// Any encoding or write failure becomes an Error, and the certificates after it in
				// the list are not written.
				throw new Error("Certificate encoding to PEM format failed.");
			}
		}
		EMLogger.logError("WRITING ALL PEM SUCCESSFUL......");
	}

	private PrivateKey getPrivateKey(File file, String myPassword) {

		getCertPath();
		List<Key> keyList = CertificateUtils.parsePrivateKey(file, myPassword);
		// Only the first key is used, and with an empty list the key is null.
		this.myPrivateKey = (PrivateKey) (keyList.isEmpty() ? null : keyList.get(0));

		String enPrivateKey = CertificateUtils.encodeKeyToPemFormat(myPrivateKey).toString();

		// Private key is written in PEM format
		writeToPEM(new File(certStoragePath, "BTSPRIVATEKEY" + extension), enPrivateKey);
		this.isNewP12 = false;

		return myPrivateKey;
	}

	private void segregateCerts(List<X509Certificate> certList, PrivateKey privateKey) {

		X509Certificate btsCert = null;
		X509Certificate rootCACert = null;
		int numOfSubCAs = 0;

		getCertPath();

		// With no private key, no certificate files are written.
		if (privateKey != null) {
			// Checks the corresponding of BTS Certificate, with respect to the private Key.
			for (X509Certificate certificate : certList) {
				// The first certificate whose public key matches the private key is taken as the
				// BTS certificate.
				if (CertificateUtils.validateKeys(certificate, privateKey)) {
					btsCert = certificate;
					writeToPEM(new File(certStoragePath, "BTSCERTIFICATE" + extension),
							encodeCertificateToPemFormat(btsCert));
					break;
				}
			}
			// Checks for Root CA, by validating of Issuer of the Certificate is same as the subject.
			for (X509Certificate certificate : certList) {
				// The BTS certificate is skipped so that a self-signed BTS certificate is not
				// taken as the root CA.
				if (certificate.equals(btsCert)) {
					continue;
				} else {
					try {
						if (this.isCertRootCA(certificate)) {
							rootCACert = certificate;
							writeToPEM(new File(certStoragePath, "ROOTCACERTIFICATE" + extension),
									encodeCertificateToPemFormat(rootCACert));
							break;
						}
					} catch (Exception ex) {
						EMLogger.logError(ex.getStackTrace().toString(), ex);
						throw new Error("Certificate encoding to PEM format failed.");
					}
				}
			}
			// Sub CAs are counted only when both ends were found. Otherwise the count stays 0 and
			// the loop below writes nothing.
			if (btsCert != null && rootCACert != null) {
				numOfSubCAs = certList.size() - MIN_NUM_CERTS_TRUST_CHAIN;
			}
			// Checks for all sub CA certificate.
			for (X509Certificate certificate : certList) {
				if (numOfSubCAs > 0) {
					if ((certificate.equals(btsCert)) || (certificate.equals(rootCACert))) {
						continue;
					} else {
						try {
							writeToPEM(new File(certStoragePath, "SUBCACERTIFICATE" + numOfSubCAs + extension),
									encodeCertificateToPemFormat(certificate));
							// The count runs down, so with 2 sub CAs the first one in the list
							// becomes SUBCACERTIFICATE2 and the second SUBCACERTIFICATE1.
							numOfSubCAs--;
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							throw new Error("Certificate encoding to PEM format failed.");
						}
					}
				}
			}
		}
	}

	/**
	 * Only the common names are compared, ignoring case, not the full distinguished names. If
	 * either name is missing, the certificate is not a root.
	 */
	private boolean isCertRootCA(X509Certificate certificate) {
		String certIssuerName = null;
		String certSubjectName = null;
		certIssuerName = getCertIssuer(certificate);
		certSubjectName = getCertSubject(certificate);

		if (certIssuerName == null || certSubjectName == null) {
			return false;
		} else if (certIssuerName.equalsIgnoreCase(certSubjectName)) {
			return true;
		}
		return false;
	}

	/**
	 * The DN is split on commas and each part is trimmed. If several parts start with CN, the last
	 * one wins: "CN=Root,O=Org" gives "Root".
	 */
	private String getCertIssuer(X509Certificate certificate) {
		String issuer = null;
		String issuerStr = certificate.getIssuerX500Principal().getName();
		List<String> issuerList = new ArrayList<String>();
		String[] issuerTokens = issuerStr.split(",");
		if (issuerTokens != null && issuerTokens.length > 0) {
			for (int i = 0; i < issuerTokens.length; i++) {
				issuerList.add(issuerTokens[i].trim());
			}
		}

		for (Iterator<String> iter = issuerList.iterator(); iter.hasNext();) {
			String name = (String) iter.next();
			if (name.startsWith(COMMON_NAME)) {
				issuer = parseIssuer(name);
			}
		}
		return issuer;
	}

	private String getCertSubject(X509Certificate certificate) {
		String subject = null;
		String subjectStr = certificate.getSubjectX500Principal().getName();
		List<String> subjectList = new ArrayList<String>();
		String[] subjectTokens = subjectStr.split(",");
		if (subjectTokens != null && subjectTokens.length > 0) {
			for (int i = 0; i < subjectTokens.length; i++) {
				subjectList.add(subjectTokens[i].trim());
			}
		}
		for (Iterator<String> subiter = subjectList.iterator(); subiter.hasNext();) {
			String subname = (String) subiter.next();
			if (subname.startsWith(COMMON_NAME)) {
				subject = parseIssuer(subname);
			}
		}
		return subject;

	}

	/**
	 * Returns the text between the first and second '=': "CN=Root" gives "Root". A token with no
	 * '=' gives null.
	 */
	private String parseIssuer(String name) {
		if (name != null) {
			String[] tokens = name.split("=");
			if (tokens != null && tokens.length > 1) {
				return tokens[1];
			}
		}
		return null;
	}

	/**
	 * Base64 output uses line breaks. A newline is added before the footer only when the encoded
	 * text doesn't already end with one.
	 */
	public static String encodeCertificateToPemFormat(X509Certificate cert) {

		StringBuilder buffer = new StringBuilder();

		String b64 = "";

		try {
			b64 = Base64.encodeToString(cert.getEncoded(), true);
		} catch (CertificateEncodingException ex) {
			EMLogger.logError("Certificate encoding to pem format failed " + ex.getMessage(),ex);
		}

		buffer.append("-----BEGIN CERTIFICATE-----");

		buffer.append('\n');
		buffer.append(b64);
		if (b64.charAt(b64.length() - 1) != '\n') {
			buffer.append('\n');
		}
		buffer.append("-----END CERTIFICATE-----");

		return buffer.toString();
	}

	private void writeToPEM(File file, String certContent) {
		try {
			FileUtils.writeStringToFile(file, certContent);
			// Every written file is marked for deletion when the JVM exits normally.
			file.deleteOnExit();
		} catch (IOException e) {
			// A write failure is only logged, so callers carry on as if the file exists.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}


	private void getCertPath() {

		// The folder path is the user_emhome.dir property value with "CERTIFICATES" added
		// directly, with no separator inserted.
		File myCertFolder = new File(System.getProperty("user_emhome.dir") + "CERTIFICATES");

		if (!myCertFolder.exists()) {
			myCertFolder.mkdir();
		}
		else{
			// A new PKCS#12 clears every file except CRLDP_CA_ and ADDITIONAL_CA_ ones, so
			// PEM-loaded CA files survive a new bundle.
			if(this.isNewP12){
				File[]files = myCertFolder.listFiles();
				if (files.length > 0) {
					for (File file : files) {
						if (file.isFile()) {
							if(!file.getName().startsWith("CRLDP_CA_") && !file.getName().startsWith("ADDITIONAL_CA_"))
							{
								if (file.delete()) {
									System.out.println(file.getName() + " is deleted!");
								} else {
									System.out.println("Delete operation is failed.");
								}
							}

						}
					}
				}
			}
			else if(this.isNewCRLDPCAPEM)
			{
				File[]filesCRLDPs = myCertFolder.listFiles();

				for (File file : filesCRLDPs) {
					if (file.isFile()) {
						if(file.getName().startsWith("CRLDP_CA_"))
						{
							if (file.delete()) {
								System.out.println(file.getName() + " is deleted!");
							} else {
								System.out.println("Delete operation is failed.");
							}
						}

					}
				}
			}

			else if(this.isNewAddCAPEM)
			{
				File[]filesAddCAs = myCertFolder.listFiles();

				for (File file : filesAddCAs) {
					if (file.isFile()) {
						if(file.getName().startsWith("ADDITIONAL_CA_"))
						{
							if (file.delete()) {
								System.out.println(file.getName() + " is deleted!");
							} else {
								System.out.println("Delete operation is failed.");
							}

						}
					}
				}
			}
		}
		// Stored even when the folder was just created, so every later write in any instance
		// targets this folder.
		certStoragePath = myCertFolder.toString();
	}

	// Clear Certificate folder
	public static void clearCertificateFolder() {

		// Unlike getCertPath, this deletes every regular file in the folder whatever its prefix.
		// Subdirectories are left in place.
		File myCertFolder = new File(System.getProperty("user_emhome.dir") + "CERTIFICATES");

		if (myCertFolder.exists()) {
			File[] files = myCertFolder.listFiles();

			if (files.length > 0) {
				for (File file : files) {
					if (file.isFile()) {
						file.delete();
					}
				}
			}
		}
	}
}
