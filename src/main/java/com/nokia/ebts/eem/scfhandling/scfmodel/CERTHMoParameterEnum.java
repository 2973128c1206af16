package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;

import java.util.ArrayList;

/**
 * This class enumerates parameters of CERTH MO.
 */
public enum CERTHMoParameterEnum {
	
	// CRL Management
	CRL_SOURCE("crlSource"),
	CRL_USAGE_ENABLED("crlUsageEnabled"),
	BTS_CERTIFICATE_UPDATE_TIME("btsCertificateUpdateTime"),
	CRL_UPDATE_PERIOD("crlUpdatePeriod"),
    CA_CERTIFICATE_UPDATE_TIME("caCertificateUpdateTime"),
    PEER_TRUSTCHAIN_REAUTH_TIMER("peerTrustChainReauthTimer"),

    // PKI Certificate Enrollment
	ROOT_SOURCE("rootCaCertAndCrlSource"), // Root CA certificate and CRL source (Enum)
	CA_SUBJECT_NAME("caSubjectName"),
	CMP_DIRECTORY("cmpDirectory"),

	// CRL Entry
    CRLDP_ID("crldpId"),
    CRLDP_PRIMARY("crldpPrimary"),
    CRLDP_SECONDARY("crldpSecondary");


	/**
	 * Holds the MO parameter name. toString() returns it, so lookups and lists use names such as
	 * "crlSource", not the constant names.
	 */
	private String certhMoParameterEnum = null;

	/**
	 * 
	 * @param certhMoParameterEnumStr the parameter name in the CERTH MO
	 */
	private CERTHMoParameterEnum(final String certhMoParameterEnumStr) {
		certhMoParameterEnum = certhMoParameterEnumStr;
	}

	/**
	 * Gets the parameter name in String.
	 * 
	 * @return the string representation if the parameter in CERTH MO
	 */
	@Override
	public String toString() {
		return this.certhMoParameterEnum;
	}

	/**
	 * Gets a CERTHMo Parameter Enum from the string representation of the parameter in the CERTH MO.
	 * @param certhMoPnameValueEnumType - parameter name in String
	 * @return the matching parameter enum
	 */
	public static CERTHMoParameterEnum getRMODMoPnameValueEnum(final String certhMoPnameValueEnumType) {
		// The match is exact and case-sensitive: "crlSource" finds CRL_SOURCE, while "CrlSource"
		// does not. A null argument matches nothing and then throws NullPointerException at
		// toUpperCase() below.
		for (CERTHMoParameterEnum certhMoParameterEnum : values()) {
			if (certhMoParameterEnum.toString().equals(certhMoPnameValueEnumType)) {
				return certhMoParameterEnum;
			}
		}
		throw new IllegalArgumentException("No enum const CERTHMoParameterEnum."+ certhMoPnameValueEnumType.toUpperCase());
	}

    /**
     * @return all parameter names in one list
     */
    public static ArrayList<String> getParamList() {
        // This list is built by hand in declaration order. A new constant must be added here too,
        // or it will be missing from the list.
        final ArrayList<String> certhParamList = new ArrayList<String>();
        certhParamList.add(CRL_SOURCE.toString());
        certhParamList.add(CRL_USAGE_ENABLED.toString());
        certhParamList.add(BTS_CERTIFICATE_UPDATE_TIME.toString());
        certhParamList.add(CRL_UPDATE_PERIOD.toString());
        certhParamList.add(CA_CERTIFICATE_UPDATE_TIME.toString());
        certhParamList.add(PEER_TRUSTCHAIN_REAUTH_TIMER.toString());
        certhParamList.add(ROOT_SOURCE.toString());
        certhParamList.add(CA_SUBJECT_NAME.toString());
        certhParamList.add(CMP_DIRECTORY.toString());
        certhParamList.add(CRLDP_ID.toString());
        certhParamList.add(CRLDP_PRIMARY.toString());
        certhParamList.add(CRLDP_SECONDARY.toString());
        return certhParamList;
    }

    /**
     *
     * @param listType, of list type
     * @return parameter names of this list
     */
    public static ArrayList<String> getListParamList(ListNamesType listType) {
        final ArrayList<String> certhParamList = new ArrayList<String>();
        // Only CrlDistributionPoint has list parameters. Any other list type, including null,
        // gives an empty list.
        if(listType == ListNamesType.CrlDistributionPoint) {
            certhParamList.add(CRLDP_ID.toString());
            certhParamList.add(CRLDP_PRIMARY.toString());
            certhParamList.add(CRLDP_SECONDARY.toString());
        }
        return certhParamList;
    }
}
