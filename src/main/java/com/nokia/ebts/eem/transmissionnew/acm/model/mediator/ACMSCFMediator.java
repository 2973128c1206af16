/*
 * Maps ACM certificate-handling settings between the SCF data model and the ACM object edited in
 * the user interface. read starts from the superclass result and then fills in CA and repository
 * addresses from the IP security MO, plus timers, CRL settings and certificate data from the CERTH
 * MO. write runs the superclass write and then does the reverse mapping. Both directions create a
 * CERTH MO on the TRS CM data when none exists, so reading also changes the model. Any failure in
 * the ACM part of write is logged and rethrown as SCFMediationException.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.mediator;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACMCertificateData;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.mediator.CMPLDAPSCFMediatorEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;

/**
 * <p>
 * This class is used for obtaining and manipulating the data between the SCDataModel and user interface for ACM
 * </p>
 * 
 */
public class ACMSCFMediator extends CMPLDAPSCFMediatorEX5_1EP3 {
	
	@Override
	protected CMP getCMPInstance() {
		// Returns an ACM so that CMP objects made through this factory carry the ACM-only fields
		// that read and write copy.
		return new ACM();
	}
	
	@Override
	public com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP read(SCFDataModel scfData) throws SCFMediationException {
		// The cast throws ClassCastException if the superclass returns a CMP that is not an ACM.
		ACM acmData = (ACM) super.read(scfData);
		// Skipped when there is no TRS CM data. When TRS CM data is present, read expects it to
		// carry an IP security MO.
		if (scfData.getMyTRScmData() != null) {
			updateCACRValues(acmData.getCmpAndLdapMode(), scfData, acmData);
		}

		// Now update the ACM specific attributes
		TRScmData trscmData = (TRScmData) scfData.getMyTRScmData();
		if (trscmData != null) {
			CERTHmo certhMo = trscmData.getCerthMo();
			if (certhMo == null) {
				// A missing CERTH MO is created with the CREATE operation and instance "1" and
				// stored back on the TRS CM data. A later write finds this same MO instead of
				// making a second one.
				certhMo = TransmissionUtilities.getNewCERTHMo(MoAttributeTagOperationValueType.CREATE, "1");
				trscmData.setCerthMo(certhMo);
			}
			if (certhMo != null) {
				if (new Integer(certhMo.getBtsCertificateUpdateTime()) != null) {
					acmData.setBtsCertificateUpdateTime(certhMo.getBtsCertificateUpdateTime());
				} else {
					// Sets default value
					acmData.setBtsCertificateUpdateTime(30);
				}
				if (new Integer(certhMo.getCaCertificateUpdateTime()) != null) {
					acmData.setCaCertificateUpdateTime(certhMo.getCaCertificateUpdateTime());
				} else {
					// Sets default value
					acmData.setCaCertificateUpdateTime(90);
				}
				if (new Integer(certhMo.getPeerTrustChainReauthTimer()) != null) {
					acmData.setPeerTrustChainReauthTimer(certhMo.getPeerTrustChainReauthTimer());
				} else {
					// Sets default value
					acmData.setPeerTrustChainReauthTimer(86400);
				}

				// A null or empty list leaves the ACM's current CRL distribution point list
				// unchanged.
				if (certhMo.getCrlDistributionList() != null && certhMo.getCrlDistributionList().size() > 0) {
					acmData.setCrldpDistributionPointList(certhMo.getCrlDistributionList());
				}
				if (certhMo.getRootCaCertAndCrlSource() != null) {
					// The enum is kept as its string form on the ACM, and write turns it back with
					// getEnumFromString.
					acmData.setRootCASource(certhMo.getRootCaCertAndCrlSource().toString());
				} else {
					// a. Root CA source is CA CMP Server
					acmData.setRootCASource(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString());
				}
				if (certhMo.getCmpDirectory() != null) {
					acmData.setCmpDirectory(certhMo.getCmpDirectory());
				} else {
					// c. The cmp directory to be read
					acmData.setCmpDirectory("pkix");
				}
				if (certhMo.getCaSubjectName() != null) {
					acmData.setCaSubjectName(certhMo.getCaSubjectName());
				}
				// Without an explicit CRL usage value, it follows the CMP state
				if (certhMo.getCrlUsageEnabled() != null) {
					acmData.setCrlUsageEnabled(certhMo.getCrlUsageEnabled());
				} else if (trscmData.getMyCmpData().getCmpState() != null) {
					acmData.setCrlUsageEnabled(CrlSourceStateEnum.getState(trscmData.getMyCmpData().getCmpState()
							.getBoolSate()));
				}
				// Copied without a null check, so whatever the MO holds, null included, replaces
				// the ACM value.
				acmData.setCrlUpdatePeriod(certhMo.getCrlUpdatePeriod());
				if (certhMo.getCrlSource() != null) {
					acmData.setCrlSource(certhMo.getCrlSource().toString());
				} else {
					// With no CRL source on the MO, the ACM shows CERTIFICATE_EXTENSION. write
					// converts the string back with CRLSourceEnum.getCrlSource.
					acmData.setCrlSource(CRLSourceEnum.CERTIFICATE_EXTENSION.toString());
				}
			}

			// Certificate data is taken over only when TRS CM data exists. write stores it on both
			// the model and the TRS CM data, so this finds it after a write.
			if (scfData.getAcmCertificateData() != null) {
				acmData.setAcmCertificateData(scfData.getAcmCertificateData());
			}
		}
		return acmData;
	}
	
	/**
	 * Preconditions: the model's TRS CM data is non-null and holds an IP security MO, and cmpData
	 * already has a fallback settings object, or this throws NullPointerException. Fallback
	 * addresses and ports are copied only in PROTECTED_WITH_AUTOMATIC_FALLBACK mode, compared
	 * ignoring case. The primary CA and repository values are copied in every mode.
	 */
	public void updateCACRValues(String cmpAndLdapMode, SCFDataModel dataModel, ACM cmpData) {
		TRScmData trscmData = (TRScmData) dataModel.getMyTRScmData();
		IPSecurityMo ipSecurityMo = trscmData.getMyIPSecurityMo();
		// The fallback settings are read only when the mode is 'PROTECTED with automatic fallback'
		if (CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(cmpAndLdapMode)) {
			CmpLdapFallbackSettings myFallbackSettings = ipSecurityMo.getMyFallbackSettings();
			if (myFallbackSettings != null) {
				cmpData.getMyFallbackSettings().setFallbackCertAuthorityIpAddress(
						myFallbackSettings.getFallbackCertAuthorityIpAddress());
				cmpData.getMyFallbackSettings()
						.setFallbackCertAuthorityPort(myFallbackSettings.getFallbackCertAuthorityPort());

				cmpData.getMyFallbackSettings().setFallbackCertRepositoryIpAddress(
						myFallbackSettings.getFallbackCertRepositoryIpAddress());
				cmpData.getMyFallbackSettings().setFallbackCertRepositoryPort(
						myFallbackSettings.getFallbackCertRepositoryPort());
			}
		}
		// The MO keeps addresses as strings and the ACM keeps IPAddress values. write converts
		// back with toString.
		cmpData.setCmpAuthIP(IPAddress.valueOf(ipSecurityMo.getCertAuthorityIpAddress()));
		cmpData.setCmpAuthPort(ipSecurityMo.getCertAuthorityPort());
		cmpData.setRepositoryIP(IPAddress.valueOf(ipSecurityMo.getCertRepositoryIpAddress()));
		cmpData.setRepositoryPort(ipSecurityMo.getCertRepositoryPort());
	}

	@Override
	public void write(SCFDataModel scfData, CMP data) throws SCFMediationException {
		// The superclass write runs before the null checks, so it sees null arguments too. The ACM
		// part below then overwrites the CERTH and IP security values it owns.
		super.write(scfData, data);
		if (data != null && scfData != null) {
			try {
				TRScmData trsCMData = (TRScmData) scfData.getMyTRScmData();
				if (trsCMData != null) {
					CERTHmo certHmo = (CERTHmo) trsCMData.getCerthMo();
					if (certHmo == null) {
						certHmo = TransmissionUtilities.getNewCERTHMo(MoAttributeTagOperationValueType.CREATE, "1");
						trsCMData.setCerthMo(certHmo);
					}
					// This cast runs before the instanceof check below, so non-ACM data throws
					// ClassCastException here. The catch turns that into SCFMediationException.
					ACMCertificateData certData = (ACMCertificateData) ((ACM) data).getAcmCertificateData();
					if (certData != null) {
						// The CMP state is read from the model's own IP security MO and converted
						// with State.getState. If it is null, the certificate data keeps its
						// current state.
						if (scfData.getMyIPSecurityMo().getCmpState() != null) {
							certData.setCmpState(State.getState(scfData.getMyIPSecurityMo().getCmpState()));
						}
						// The same certificate data object is set on both the TRS CM data and the
						// model, so read and later writes share one instance.
						scfData.getMyTRScmData().setMyAcmCertData(certData);
						scfData.setAcmCertificateData(certData);
					}

					if (data instanceof ACM) {
						ACM acmData = (ACM) data;
						// getCerthMo() here returns the MO checked or created above, so these
						// setters never need their own null check.
						trsCMData.getCerthMo().setBtsCertificateUpdateTime(acmData.getBtsCertificateUpdateTime());
						trsCMData.getCerthMo().setCaCertificateUpdateTime(acmData.getCaCertificateUpdateTime());
						trsCMData.getCerthMo()
								.setPeerTrustChainReauthTimer(acmData.getPeerTrustChainReauthTimer());
						trsCMData.getCerthMo().setCaSubjectName(acmData.getCaSubjectName());
						trsCMData.getCerthMo().setCmpDirectory(acmData.getCmpDirectory());
						trsCMData.getCerthMo().setCrlDistributionList(acmData.getCrldpDistributionPointList());
						trsCMData.getCerthMo().setCrlSource(CRLSourceEnum.getCrlSource(acmData.getCrlSource()));
						trsCMData.getCerthMo().setCrlUpdatePeriod(acmData.getCrlUpdatePeriod());
						trsCMData.getCerthMo().setCrlUsageEnabled(acmData.getCrlUsageEnabled());
						trsCMData.getCerthMo().setRootCaCertAndCrlSource(
								RootCACertAndCRLSourceEnum.getEnumFromString(acmData.getRootCASource()));

						String cmpAndLdapMode = acmData.getCmpAndLdapMode();
						// A null or empty mode skips writing fallback settings and the primary CA
						// and repository addresses. The CERTH values above are written in any
						// case.
						if (cmpAndLdapMode != null && !cmpAndLdapMode.isEmpty()) {
							// 1. Write ip address and port from CACR tab to IPSecurityMO
							IPSecurityMo myIPSecurityMo = trsCMData.getMyIPSecurityMo();
							if (CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString().equalsIgnoreCase(
									cmpAndLdapMode)) {
								CmpLdapFallbackSettings myFallbackSettings = myIPSecurityMo.getMyFallbackSettings();
								// A fallback settings object is created and attached when the MO
								// has none, so the copy below always has a target.
								if (myFallbackSettings == null) {
									myFallbackSettings = new CmpLdapFallbackSettings();
									myIPSecurityMo.setMyFallbackSettings(myFallbackSettings);
								}
								myFallbackSettings.setFallbackCertAuthorityIpAddress(((ACM) data)
										.getMyFallbackSettings().getFallbackCertAuthorityIpAddress());
								myFallbackSettings.setFallbackCertAuthorityPort(((ACM) data).getMyFallbackSettings()
										.getFallbackCertAuthorityPort());
								myFallbackSettings.setFallbackCertRepositoryIpAddress(((ACM) data)
										.getMyFallbackSettings().getFallbackCertRepositoryIpAddress());
								myFallbackSettings.setFallbackCertRepositoryPort(((ACM) data).getMyFallbackSettings()
										.getFallbackCertRepositoryPort());
								// If default values of fallback parameters and mode is PROTECTED, we dont write
								// fallback parameters out
								if (myFallbackSettings.isDefault()
										&& CMPLDAPModeEnum.PROTECTED.toString().equalsIgnoreCase(cmpAndLdapMode)) {
									myIPSecurityMo.setMyFallbackSettings(null);
								}
							}
							// The IPAddress values are written back as strings. A null address
							// throws here and ends up as SCFMediationException.
							myIPSecurityMo.setCertAuthorityIpAddress(data.getCmpAuthIP().toString());
							myIPSecurityMo.setCertAuthorityPort(data.getCmpAuthPort());
							myIPSecurityMo.setCertRepositoryIpAddress(data.getRepositoryIP().toString());
							myIPSecurityMo.setCertRepositoryPort(data.getRepositoryPort());
						}
					}
				}
				// The TRS CM data is set back on the model even when it is null.
				scfData.setMyTRScmData(trsCMData);
			} catch (Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// The caller sees only this generic message, and the cause is kept only in the log
				// entry above.
				throw new SCFMediationException("Failed to write ACM data");
			}
		}
	}
}
