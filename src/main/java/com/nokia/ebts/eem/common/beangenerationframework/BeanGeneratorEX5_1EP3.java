/*
 * Adds CMP/LDAP certificate server details to the IPSec export beans. The parent chain builds the
 * bean list first. Every bean is then filled from the first entry of the inherited ipSecMoList:
 * the BTS address, and the unprotected certificate authority and repository addresses and ports.
 * These come from the fallback settings in the two protected modes, or from the entry's own fields
 * in any other non-null mode.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import java.util.ArrayList;

/**
 * Below change is to fetch CMPP fields in IPSEC data export bean.
 */

public class BeanGeneratorEX5_1EP3 extends BeanGeneratorEX5_1PP1_2 {

	@Override
	public ArrayList<IPSecParametersBean> getIPSecParametersBean() {

		// The parent result must come first, because this method only fills fields on beans the
		// parent built; a null or empty list is returned unchanged.
		final ArrayList<IPSecParametersBean> ipSecPropertiesBeanList = super
				.getIPSecParametersBean();

		final String NA = EMResourceBundle.getMessage(ResourceBundleType.NA);

		if (ipSecPropertiesBeanList != null && ipSecPropertiesBeanList.size() > 0) {

			for (IPSecParametersBean ipSecParametersBean : ipSecPropertiesBeanList) {

				// Every bean reads the same first entry. If the list is empty or that entry is
				// null, nothing is filled and an error is logged once per bean.
				if (!(ipSecMoList.isEmpty())
						&& (null != ipSecMoList.get(0))) {
					final IPSecurityMo ipSecMO = ipSecMoList.get(0);
					ipSecParametersBean.setCMP_LDAP_BTS_IP_Address(ipSecMO.getCmpLdapBtsIpAddr());
					String cmpLdapMode = ipSecMO.getCmpAndLdapMode();
					// A null mode leaves the certificate fields as the parent set them, with only
					// the BTS address written above.
					if (cmpLdapMode != null) {
						if (CMPLDAPModeEnum.PROTECTED.toString().equals(cmpLdapMode)
								|| CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString()
										.equals(cmpLdapMode)) {

							CmpLdapFallbackSettings myFallbackSettings = ipSecMO
									.getMyFallbackSettings();
							if (myFallbackSettings != null) {
								ipSecParametersBean
										.setCA_IPAddress_Unprotected(myFallbackSettings
												.getFallbackCertAuthorityIpAddress());
								ipSecParametersBean.setCA_PORT_Unprotected(myFallbackSettings
										.getFallbackCertAuthorityPort());
								ipSecParametersBean
										.setCR_IPAddress_Unprotected(myFallbackSettings
												.getFallbackCertRepositoryIpAddress());
								ipSecParametersBean.setCR_PORT_Unprotected(myFallbackSettings
										.getFallbackCertRepositoryPort());
							} else {
								// In a protected mode with no fallback settings, all four
								// unprotected values become the localized not-available text.
								ipSecParametersBean.setCA_IPAddress_Unprotected(NA);
								ipSecParametersBean.setCA_PORT_Unprotected(NA);
								ipSecParametersBean.setCR_IPAddress_Unprotected(NA);
								ipSecParametersBean.setCR_PORT_Unprotected(NA);
							}

						} else {
							ipSecParametersBean.setCA_IPAddress_Unprotected(ipSecMO
									.getCertAuthorityIpAddress());
							ipSecParametersBean.setCA_PORT_Unprotected(ipSecMO
									.getCertAuthorityPort());
							ipSecParametersBean.setCR_IPAddress_Unprotected(ipSecMO
									.getCertRepositoryIpAddress());
							ipSecParametersBean.setCR_PORT_Unprotected(ipSecMO
									.getCertRepositoryPort());
							// Outside the protected modes, the protected CA and CR fields are
							// overwritten with not-available text, after their values have been
							// copied into the unprotected fields.
							ipSecParametersBean.setCA_IPAddress(NA);
							ipSecParametersBean.setCA_PORT(NA);
							ipSecParametersBean.setCR_IPAddress(NA);
							ipSecParametersBean.setCR_PORT(NA);
						}
					}

				} else {
					EMLogger.logError("IPSecParametersBean generation failed");
				}
			}
		}
		return ipSecPropertiesBeanList;
	}

}
