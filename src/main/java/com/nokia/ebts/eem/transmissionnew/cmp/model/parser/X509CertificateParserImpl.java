/*
 * Turns DER or PEM certificate bytes into an EMX509Certificate: parse builds a JDK
 * X509Certificate, then populateCertificate copies its version, validity dates, signature
 * algorithm, hex serial number, hex signature and extension and name details into the result. The
 * two extension builders share the criticalOIDs field, which the basic-constraints step assigns
 * and the key-usage step then reads, so they must run in that order for the same certificate.
 * Issuer and subject names are split on commas into component lists, and the issuer's CN, OU and O
 * values are picked out with parseIssuer.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.parser;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmissionnew.acm.model.parser.CertificateUtils;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.Extension;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class X509CertificateParserImpl implements X509CertificateParser {

	static final String X_509 = "X.509";
	/**
	 * These are the standard X.509 extension identifiers; they are looked up in the certificate's
	 * critical extension OIDs to decide each extension's critical flag.
	 */
	static final String basicConstraintOID = "2.5.29.19";
	static final String basicConstraintName = "Certificate Basic Constraints";
	static final String keyUsageOID = "2.5.29.15";
	static final String keyUsageName = "Certificate Key Usage";
	/**
	 * Validity dates are shown as month/day/year with 24-hour time.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
	/**
	 * Assigned by createBasicConstraints for the certificate being populated and read afterwards
	 * by createKeyUsage, so it carries state from one call to the next.
	 */
	private Set<String> criticalOIDs = null;
	private String[] keyUsageArray = null;
	private static int keyUsageCnt = 9;

	public X509CertificateParserImpl() {
		super();
		initialize();
	}

	private void initialize() {
		// Names follow the bit order of the X.509 KeyUsage extension, so keyUsageArray[i] matches
		// getKeyUsage()[i], from digitalSignature at 0 to decipherOnly at 8.
		keyUsageArray = new String[keyUsageCnt];
		keyUsageArray[0] = "DigitalSignature";
		keyUsageArray[1] = "Non_repudiation";
		keyUsageArray[2] = "Key_Encipherment";
		keyUsageArray[3] = "Data_Encipherment";
		keyUsageArray[4] = "Key_Agreement";
		keyUsageArray[5] = "Key_CertSign";
		keyUsageArray[6] = "Crl_Sign";
		keyUsageArray[7] = "Encipher_Only";
		keyUsageArray[8] = "Decipher_Only";
	}
	@Override
	public EMX509Certificate parse(ByteArrayInputStream inputStream) throws X509CertificateParseException {

		X509Certificate x509Certificate = null;

		try {
			// generateCertificate reads one certificate from the stream; any CertificateException
			// is wrapped so callers only handle X509CertificateParseException.
			CertificateFactory cf = CertificateFactory.getInstance(X_509);
			x509Certificate = (X509Certificate) cf.generateCertificate(inputStream);
		} catch (CertificateException exception) {
			EMLogger.logError(String.valueOf(exception.getStackTrace()));
			throw new X509CertificateParseException("Parsing X.509 Ceritificate failed", exception);
		}

		// Throwing exception of certificate is null, this will terminate
		// parsing of certificate and skip further populating EMX509Certificate
		// details like getCommonName().
		if (x509Certificate == null) {
			throw new X509CertificateParseException("The X509Certificate is null, terminating from parser");
		}

		EMX509Certificate pemCertificate = populateCertificate(x509Certificate);
		return pemCertificate;
	}

	private EMX509Certificate populateCertificate(X509Certificate certificate) {

		EMX509Certificate pemCertificate = new EMX509Certificate();
		// A fingerprint is only computed when the ACM feature is enabled; otherwise the field
		// keeps whatever EMX509Certificate holds by default.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) {
			pemCertificate.setFingerPrint(CertificateUtils.parseFingerprint(certificate));
		}
		pemCertificate.setVersion(certificate.getVersion());
		pemCertificate.setIssuedOn(dateFormat.format(certificate.getNotBefore()));
		pemCertificate.setExpiresOn(dateFormat.format(certificate.getNotAfter()));

		// Set Signature Algorithm
		pemCertificate.setSignatureAlgorithm(certificate.getSigAlgName());

		// Set Serial Number
		String serialNo = getHexSerialNumber(certificate.getSerialNumber().toByteArray());
		// The bytes come from BigInteger.toByteArray, which is two's complement, so a serial with
		// its top bit set gains a leading zero byte: serial 128 becomes "0080".
		pemCertificate.setSerialNo(serialNo);
		createExtensionValues(pemCertificate, certificate);
		createCertificateIssuer(pemCertificate, certificate);

		byte[] signatureValue = certificate.getSignature();
		String signatureValueStr = getHexString(signatureValue);
		pemCertificate.setCertificateSignatureValue(signatureValueStr);
		return pemCertificate;
	}

	private void createExtensionValues(EMX509Certificate pemCertificate, X509Certificate certificate) {

		// Must stay first, since it sets criticalOIDs, which createKeyUsage needs.
		createBasicConstraints(pemCertificate, certificate);

		createKeyUsage(pemCertificate, certificate);

	}

	private void createKeyUsage(EMX509Certificate pemCertificate, X509Certificate certificate) {

		boolean keyUsages[] = certificate.getKeyUsage();
		Extension keyUsageExtension = null;

		// Create Key Usage extension only if the certificate carries key usage
		// values.
		if (keyUsages != null && keyUsages.length > 0) {
			keyUsageExtension = new Extension();
			keyUsageExtension.setOid(keyUsageOID);

			keyUsageExtension.setDisplayName(keyUsageName);
			// collect enabled key usage from the boolean array and create the
			// List<String>
			List<String> valueList = new ArrayList<String>();
			// Each true bit adds its name; a certificate with only bits 0 and 2 set gets the
			// values DigitalSignature and Key_Encipherment.
			for (int i = 0; i < keyUsageCnt; i++) {
				if (keyUsages[i] == true) {
					valueList.add(keyUsageArray[i]);
				}
			}
			keyUsageExtension.setValue(valueList);
			// The extension is marked critical only when its OID is among the certificate's
			// critical extensions.
			if (criticalOIDs.contains(keyUsageOID))
				keyUsageExtension.setCritical(true);
			pemCertificate.addExtension(keyUsageExtension);
		}

	}

	private void createBasicConstraints(EMX509Certificate pemCertificate, X509Certificate certificate) {

		String certificateAuthority = null;
		String allowedCAs = "Maximum number of intermediate CAs: ";
		String unlimited = "unlimited";
		int max_int = Integer.MAX_VALUE;

		criticalOIDs = certificate.getCriticalExtensionOIDs();

		// The JDK returns -1 for a non-CA, otherwise the path length constraint, with
		// Integer.MAX_VALUE meaning no limit.
		int constraints = certificate.getBasicConstraints();
		// For a path length of 0 the second value reads "Maximum number of intermediate CAs: 0";
		// for a non-CA the prefix is kept with nothing appended.
		if (constraints > -1) {
			certificateAuthority = "Is a Certificate Authority";
			if (constraints == max_int)
				allowedCAs += unlimited;
			else
				allowedCAs += constraints;
		} else {
			certificateAuthority = "Not a Certificate Authority";
		}

		// The basic-constraints extension is added for every certificate, even one with no such
		// extension, where it reports "Not a Certificate Authority".
		Extension basicConstraintExtension = new Extension();
		basicConstraintExtension.setOid(basicConstraintOID);
		basicConstraintExtension.setDisplayName(basicConstraintName);
		List<String> valueList = new ArrayList<String>();
		valueList.add(certificateAuthority);
		valueList.add(allowedCAs);
		basicConstraintExtension.setValue(valueList);
		// Certificates without extensions report no critical OIDs at all
		if (criticalOIDs != null && criticalOIDs.contains(basicConstraintOID))
			basicConstraintExtension.setCritical(true);
		pemCertificate.addExtension(basicConstraintExtension);

	}

	private void createCertificateIssuer(EMX509Certificate pemCertificate, X509Certificate certificate) {
		// getName gives the RFC 2253 form, in which components are comma-separated, so splitting
		// on commas and trimming yields entries such as "CN=Root CA".
		String issuerStr = certificate.getIssuerX500Principal().getName();
		List<String> issuerList = new ArrayList<String>();
		String[] issuerTokens = issuerStr.split(",");
		if (issuerTokens != null && issuerTokens.length > 0) {
			for (int i = 0; i < issuerTokens.length; i++) {
				issuerList.add(issuerTokens[i].trim());
			}
		}
		pemCertificate.setIssuer(issuerList);

		// Each field is set only while it still holds the placeholder text, so a later component
		// of the same type does not replace one already taken.
		for (Iterator<String> iter = issuerList.iterator(); iter.hasNext();) {
			String name = iter.next();
			if (name.startsWith("CN") && pemCertificate.getCommonName().equals("<Not Part Of Certificate>")) {
				pemCertificate.setCommonName(parseIssuer(name));
			} else if (name.startsWith("OU")
					&& pemCertificate.getOrganizationalUnit().equals("<Not Part Of Certificate>")) {
				pemCertificate.setOrganizationalUnit(parseIssuer(name));
			} else if (name.startsWith("O=") && pemCertificate.getOrganization().equals("<Not Part Of Certificate>")) {
				pemCertificate.setOrganization(parseIssuer(name));
			}
		}

		// The subject is only stored as a list; the common name, unit and organization are taken
		// from the issuer.
		String subjectStr = certificate.getSubjectDN().getName();
		List<String> subjectList = new ArrayList<String>();
		String[] subjectTokens = subjectStr.split(",");
		if (subjectTokens != null && subjectTokens.length > 0) {
			for (int i = 0; i < subjectTokens.length; i++) {
				subjectList.add(subjectTokens[i].trim());
			}
		}
		pemCertificate.setSubject(subjectList);

	}

	/**
	 * Returns the value part of a "key=value" name component.
	 * 
	 * @param name
	 */
	public String parseIssuer(String name) {
		if (name != null) {
			// The limit -1 keeps trailing empty strings, so "CN=Root CA" gives "Root CA" and "CN="
			// gives an empty string; only the text between the first and second "=" is returned.
			String[] tokens = name.split("=", -1);
			if (tokens != null && tokens.length > 0) {
				return tokens[1];
			}
		}
		return null;
	}

	private String getHexSerialNumber(byte[] b) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			// Adding 0x100 makes every byte three hex digits and substring(1) drops the leading 1,
			// giving zero-padded pairs: byte 0x0a gives "10a" then "0a", byte -1 gives "1ff" then
			// "ff".
			sb.append(Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1));
		}
		return sb.toString();
	}

	public static String getHexString(byte[] b) {
		StringBuffer sb = new StringBuffer();
		int lineBreak = 16;
		int newLineCounter = 0;
		for (int i = 0; i < b.length; i++) {
			sb.append(Integer.toString((b[i] & 0xff) + 0x100, 16).substring(1));
			// A newline follows every sixteenth byte and a space follows each other byte, so the
			// text always ends with one of the two.
			if (++newLineCounter == lineBreak) {
				sb.append("\n");
				newLineCounter = 0;
			} else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}
}
