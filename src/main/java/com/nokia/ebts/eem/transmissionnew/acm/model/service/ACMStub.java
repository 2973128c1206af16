/*
 * Populates the ACM model with fixed sample configuration: addresses, ports, CRL settings, three
 * CRL distribution points and fallback CA/repository settings. Certificates are loaded from PEM
 * files at fixed paths, parsed into one static ACM shared by all instances, then copied into this
 * model's ACM and assembled into a trust chain. The constructor's order matters: plain fields
 * first, then parsing, then copying from the static ACM.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.service;

import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParseException;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParser;
import com.nokia.ebts.eem.transmissionnew.cmp.model.parser.X509CertificateParserImpl;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.CmdUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class ACMStub extends ACMModel{
	/**
	 * Created lazily on the first non-null input to processCertificates and reused afterwards.
	 */
	private X509CertificateParser certificateParser = null;
	/**
	 * Static, so every ACMStub instance parses into and copies from this same object.
	 */
	private static ACM acmDatawithCerts = new ACM();

	public ACMStub()
	{
		
		
		// The cast relies on the cmp being an ACM, which this class's getCMPInstance supplies.
		ACM acmData = (ACM) getCmp();
		
		acmData.setCaSubjectName("EXAMPLE");
		acmData.setCmpLdapBtsIpAddr(new IPAddress("10.201.200.170"));
		acmData.setRootCASource("CR/LDAP Server");
		// The mode is stored as the enum constant's string form, not the enum itself.
		acmData.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString());
		acmData.setCmpAuthIP(new IPAddress("1.2.3.4"));
		acmData.setCmpAuthPort("44");
		acmData.setCmpDirectory("temp");
		acmData.setCmpState(State.ENABLED);
		acmData.setRepositoryIP(new IPAddress("5.6.7.8"));
		acmData.setRepositoryPort("55");
		acmData.setCrlUsageEnabled(CrlSourceStateEnum.ENABLED);
		acmData.setCrlUpdatePeriod(100);
		acmData.setCrlSource("Configuration Parameter");
		
		// Three distribution points with ids 1 to 3, each with a primary and a secondary LDAP URL
		// that differ only in port and path suffix.
		CRLDistributionPoint crldp1 = new CRLDistributionPoint();
		crldp1.setCrldpId(1);
		crldp1.setCrldpPrimary("ldap://crl1.pki.example:8390/my/path/primaryA");
		crldp1.setCrldpSecondary("ldap://crl1.pki.example:8390/my/path/secondryA");
		
		CRLDistributionPoint crldp2 = new CRLDistributionPoint();
		crldp2.setCrldpId(2);
		crldp2.setCrldpPrimary("ldap://crl1.pki.example:8391/my/path/primaryB");
		crldp2.setCrldpSecondary("ldap://crl1.pki.example:8391/my/path/secondryB");
		
		CRLDistributionPoint crldp3 = new CRLDistributionPoint();
		crldp3.setCrldpId(3);
		crldp3.setCrldpPrimary("ldap://crl1.pki.example:8392/my/path/primaryC");
		crldp3.setCrldpSecondary("ldap://crl1.pki.example:8392/my/path/secondryC");
		
		ArrayList<CRLDistributionPoint> crldpDistributionPointList = new ArrayList<CRLDistributionPoint>();
		crldpDistributionPointList.add(crldp1);
		crldpDistributionPointList.add(crldp2);
		crldpDistributionPointList.add(crldp3);
		
		acmData.setCrldpDistributionPointList(crldpDistributionPointList);
		
		// Writes auth IP and port through getCmp() again; if that returns the same object as
		// acmData, port "99" replaces the "44" set above.
		this.getCmp().setCmpAuthIP(new IPAddress("1.2.3.4"));
		this.getCmp().setCmpAuthPort("99");
		
		// The fallback settings object is taken from the ACM and changed in place.
		CmpLdapFallbackSettings fallBackSettings = ((ACM) this.getCmp()).getMyFallbackSettings();
		fallBackSettings.setFallbackCertAuthorityIpAddress("1.1.1.1");
		fallBackSettings.setFallbackCertAuthorityPort("11");
		
		fallBackSettings.setFallbackCertRepositoryIpAddress("2.2.2.2");
		fallBackSettings.setFallbackCertRepositoryPort("22");
		
		((ACM) this.get()).setCmpDirectory("hello");
		
		// Must run before the copy steps below, which read the certificates that this call places
		// in the static acmDatawithCerts.
		testProcessCertificates();
		
		acmData.setBtsCertificate(acmDatawithCerts.getBtsCertificate());
		acmData.setRootCACertificate(acmDatawithCerts.getRootCACertificate());
		acmData.getSubCACertificates().addAll(acmDatawithCerts.getSubCACertificates());
		acmData.getCrldpCACertificates().addAll(acmDatawithCerts.getCrldpCACertificates());
		
		// Adding to trust-chain list.
		acmData.getTrustChainCertificates().add(acmData.getBtsCertificate());
		// Trust chain order: BTS certificate first, then root CA, then every sub-CA in list order.
		acmData.getTrustChainCertificates().add(acmData.getRootCACertificate());
		acmData.getTrustChainCertificates().addAll(acmData.getSubCACertificates());
		
		acmData.setBtsCertificateUpdateTime(100);
		acmData.setCaCertificateUpdateTime(50);
		
	}
	
	
	/**
	 * Reads five PEM files and passes each to processCertificates with the package id for its
	 * kind. The two sub-CA files both go through the sub-CA case and add two list entries.
	 */
	public final void testProcessCertificates(){
		
		String btsCertPath = "D:\\NewEmWorkspace\\GSM16_BLR_INT_ACM\\transmissionnew\\src\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\BTSCERTIFICATE.pem";
		String rootCACertPath = "D:\\NewEmWorkspace\\GSM16_BLR_INT_ACM\\transmissionnew\\src\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\ROOTCACERTIFICATE.pem";
		String subCA1CertPath = "D:\\NewEmWorkspace\\GSM16_BLR_INT_ACM\\transmissionnew\\src\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\SUBCACERTIFICATE1.pem";
		String subCA2CertPath = "D:\\NewEmWorkspace\\GSM16_BLR_INT_ACM\\transmissionnew\\src\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\SUBCACERTIFICATE2.pem";
 		String crldpCertPath = "D:\\NewEmWorkspace\\GSM16_BLR_INT_ACM\\transmissionnew\\src\\com\\nokia\\ebts\\eem\\transmissionnew\\acm\\model\\command\\testdata\\CRLDP_CA_1.pem";

 		// A null byte array from getFileContent is skipped without any log by processCertificates.
 		byte[] MessageFromBTS = CmdUtil.getFileContent(btsCertPath);
		processCertificates(MessageFromBTS, PackageIdTSC.BTS_CERTIFICATE_UPLOAD, acmDatawithCerts);
		MessageFromBTS = CmdUtil.getFileContent(rootCACertPath);
		processCertificates(MessageFromBTS, PackageIdTSC.NEW_WITH_NEW_CA_CERTIFICATE_UPLOAD, acmDatawithCerts);
		MessageFromBTS = CmdUtil.getFileContent(subCA1CertPath);
		processCertificates(MessageFromBTS, PackageIdTSC.SUB_CA_CERT_UPLOAD, acmDatawithCerts);
		MessageFromBTS = CmdUtil.getFileContent(subCA2CertPath);
		processCertificates(MessageFromBTS, PackageIdTSC.SUB_CA_CERT_UPLOAD, acmDatawithCerts);
		MessageFromBTS = CmdUtil.getFileContent(crldpCertPath);
		processCertificates(MessageFromBTS, PackageIdTSC.CRLDP_CA_CERT_UPLOAD, acmDatawithCerts);
 	}

	/**
	 * Process the binary file array for certificates and set the appropriate
	 * certificates to the shared certificate data model.
	 */
	public void processCertificates(byte[] certFileArray, PackageIdTSC pkgId,
			ACM acmData) {
		
		// Final locals with constant initializers count as compile-time constants, which is what
		// lets them serve as switch case labels; the switch matches them against
		// pkgId.getPackageIdVal().
		final int btsCertPackageID = 40;
		final int rootCACertPackageID = 41;
		final int subCACertPackageID = 50;
		final int crldpCACertPackageID = 51;
		final int additionalCACertPackageID = 52;
		final int oldRootCACertPackageID = 53;

		// Null input does nothing and is not logged.
		if (certFileArray != null) {

			if (certificateParser == null) {
				certificateParser = new X509CertificateParserImpl();

			}
			try {

				// The whole array is parsed as one certificate; a null result is skipped without
				// any log.
				EMX509Certificate pemCertificate = certificateParser
						.parse(new ByteArrayInputStream(certFileArray));
				if (pemCertificate != null) {

					switch (pkgId.getPackageIdVal()) {
					case btsCertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.BTS_CERTIFICATE);
						// Every case writes into the static acmDatawithCerts, not the acmData
						// argument. The trust-chain entry is read back from acmData, which is the
						// same object when called from testProcessCertificates.
						acmDatawithCerts.setBtsCertificate(pemCertificate);
						acmDatawithCerts.getTrustChainCertificates().add(
								acmData.getBtsCertificate());
						break;
					case rootCACertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.ROOT_CA_CERTIFICATE);					
						acmDatawithCerts.setRootCACertificate(pemCertificate);
						acmDatawithCerts.getTrustChainCertificates().add(
								acmData.getRootCACertificate());
						break;
					// Old root CA, CRLDP CA and additional CA certificates are stored but not
					// added to the trust chain.
					case oldRootCACertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.OLD_ROOT_CA_CERTIFICATE);
						acmDatawithCerts.setOldRootCACertificate(pemCertificate);
						break;
					case subCACertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.SUB_CA_CERTIFICATE);
						acmDatawithCerts.getSubCACertificates().add(pemCertificate);
						acmDatawithCerts.getTrustChainCertificates().add(pemCertificate);
						break;
					case crldpCACertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.CRLDP_CA_CERTIFICATE);
						acmDatawithCerts.getCrldpCACertificates().add(pemCertificate);
						break;
					case additionalCACertPackageID:
						pemCertificate
								.setCertificateType(EMX509Certificate.CertificateType.ADDITIONAL_CA_CERTIFICATES);
						acmDatawithCerts.getAdditionalCACertificates().add(pemCertificate);
						break;
					// An unmatched package id is only logged, and the parsed certificate is
					// dropped.
					default:
						EMLogger.logError("Invalid certificate upload type.");
						break;
					}
				}

			} catch (X509CertificateParseException exception) {
				// Parse failures are logged with message and stack trace and not rethrown, so the
				// caller carries on as if the upload had been handled.
				EMLogger.logError("Certificate upload failed "
						+ exception.getMessage(), exception);
				EMLogger.logError(Arrays.toString(exception.getStackTrace()));
			}
		}
	}
	
}
