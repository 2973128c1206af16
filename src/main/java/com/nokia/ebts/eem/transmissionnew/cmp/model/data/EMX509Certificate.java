/*
 * Holds the details of one certificate as strings and lists (name parts, serial, validity dates,
 * signature data, issuer and subject components, extensions, a type and a fingerprint) and derives
 * names from them. Issuer and subject are lists of components such as "CN=..."; the common-name
 * getters pick the first entry starting with CN, and the complete-name getters join all entries.
 * toString, equals and hashCode all rest on those derived common names: toString labels the
 * subject common name by certificate type, and two instances are equal when their subject and
 * issuer common names match, whatever their other fields hold.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * This class contains details of a certificate
 */
public class EMX509Certificate {
    /**
     * The role of the certificate; toString appends a suffix for each type except BTS_CERTIFICATE,
     * and isBTSTrustChainCertificate accepts ROOT, SUB and BTS.
     */
    public enum CertificateType {
        CA_OLD_WITH_NEW,
        CA_NEW_WITH_NEW,
        BTS_CERTIFICATE,
        ROOT_CA_CERTIFICATE,
        SUB_CA_CERTIFICATE,
        CRLDP_CA_CERTIFICATE,
        ADDITIONAL_CA_CERTIFICATES,
        OLD_ROOT_CA_CERTIFICATE
    }

    private int version = 0;

    /**
     * Placeholder for name parts that are not set; toString treats a subject common name equal to
     * it as absent.
     */
    public static final String DEFAULT_NAME = "<Not Part Of Certificate>";
    /**
     * COMMON_NAME is the prefix the common-name getters match against issuer and subject entries.
     */
    public static final String COMMON_NAME = "CN";
    public static final String ORGANIZATIONAL_UNIT = "OU";
    public static final String ORGANIZATION = "O";

    /**
     * Suffixes that toString appends after the subject common name, one per certificate type.
     */
    private static final String OLD_WITH_NEW = " (Old with new)";
    private static final String NEW_WITH_NEW = " (New with new)";
    private static final String ROOT_CERTIFICATE = " (Root)";
    private static final String SUB_CERTIFICATE = " (Sub)";
    private static final String CRLDP_CERTIFICATE = " (CRLDP)";
    private static final String ADDITIONAL_CERTIFICATES = " (Additional)";
    private static final String OLD_ROOT_CERTIFICATE = " (Old root)";


    /**
     * The three name fields start as DEFAULT_NAME; every other field stays null until it is set.
     */
    private String commonName = DEFAULT_NAME;
    private String organization = DEFAULT_NAME;
    private String organizationalUnit = DEFAULT_NAME;
    private String serialNo = null;
    private String issuedOn = null;
    private String expiresOn = null;
    private String signatureAlgorithm = null;
    private String certificateSignatureValue = null;
    /**
     * Lists of name components such as "CN=Root"; null means not set, for which the getters below
     * return null or "".
     */
    private List<String> issuer = null;
    private List<String> subject = null;
    private List<Extension> extensions = null;
    private CertificateType certificateType = null;
    private String fingerPrint = null;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCertificateSignatureValue() {
        return certificateSignatureValue;
    }

    public void setCertificateSignatureValue(String certificateSignatureValue) {
        this.certificateSignatureValue = certificateSignatureValue;
    }

    public String getCommonName() {
        return commonName;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getOrganizationalUnit() {
        return organizationalUnit;
    }

    public void setOrganizationalUnit(String organizationalUnit) {
        this.organizationalUnit = organizationalUnit;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getIssuedOn() {
        return issuedOn;
    }

    public void setIssuedOn(String issuedOn) {
        this.issuedOn = issuedOn;
    }

    public String getExpiresOn() {
        return expiresOn;
    }

    public void setExpiresOn(String expiresOn) {
        this.expiresOn = expiresOn;
    }

    public String getSignatureAlgorithm() {
        return signatureAlgorithm;
    }

    public void setSignatureAlgorithm(String signatureAlgorithm) {
        this.signatureAlgorithm = signatureAlgorithm;
    }

    public List<String> getIssuer() {
        return issuer;
    }

    public void setIssuer(List<String> issuer) {
        this.issuer = issuer;
    }

    public List<String> getSubject() {
        return subject;
    }

    public void setSubject(List<String> subject) {
        this.subject = subject;
    }

    public List<Extension> getExtensions() {
        return extensions;
    }

    public void setExtensions(List<Extension> extensions) {
        this.extensions = extensions;
    }

    /**
     * Creates the list on first add, so extensions stays null until an extension is added or a
     * list is set; after setExtensions, adds go into the caller's list.
     */
    public void addExtension(Extension extension) {
        if (extensions == null) {
            extensions = new ArrayList<>();
        }
        extensions.add(extension);
    }

    public CertificateType getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(CertificateType certificateType) {
        this.certificateType = certificateType;

    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    public void setFingerPrint(String fingerPrint) {
        this.fingerPrint = fingerPrint;
    }

    /**
     * Returns null when the subject has no common name, when it equals DEFAULT_NAME, or when the
     * type is null. Example: subject ["O=X", "CN=Root"] with ROOT_CA_CERTIFICATE gives "Root
     * (Root)"; with BTS_CERTIFICATE it gives just "Root".
     */
    @Override
    public String toString() {

        String subjectCommonName = getSubjectCommonName();

        if (subjectCommonName != null && !subjectCommonName.equals(DEFAULT_NAME)) {
            if (getCertificateType() == CertificateType.CA_OLD_WITH_NEW) {
                return subjectCommonName + OLD_WITH_NEW;
            } else if (getCertificateType() == CertificateType.CA_NEW_WITH_NEW) {
                return subjectCommonName + NEW_WITH_NEW;
            } else if (getCertificateType() == CertificateType.BTS_CERTIFICATE) {
                return subjectCommonName;
            } else if (getCertificateType() == CertificateType.ROOT_CA_CERTIFICATE) {
                return subjectCommonName + ROOT_CERTIFICATE;
            } else if (getCertificateType() == CertificateType.SUB_CA_CERTIFICATE) {
                return subjectCommonName + SUB_CERTIFICATE;
            } else if (getCertificateType() == CertificateType.CRLDP_CA_CERTIFICATE) {
                return subjectCommonName + CRLDP_CERTIFICATE;
            } else if (getCertificateType() == CertificateType.ADDITIONAL_CA_CERTIFICATES) {
                return subjectCommonName + ADDITIONAL_CERTIFICATES;
            } else if (getCertificateType() == CertificateType.OLD_ROOT_CA_CERTIFICATE) {
                return subjectCommonName + OLD_ROOT_CERTIFICATE;
            }
        }
        return null;

    }

    /**
     * Scans issuer entries in order and returns the text between the first and second '=' of the
     * first entry starting with "CN"; e.g. ["O=X", "CN=Root CA"] gives "Root CA". The match is
     * case-sensitive and nothing is trimmed.
     */
    public String getIssuerCommonName() {
        if (issuer != null) {
            for (String issuerString : issuer) {
                if (issuerString != null && issuerString.startsWith(COMMON_NAME)) {
                    return issuerString.split("=")[1];
                }
            }
        }
        return null;
    }

    /**
     * Joins every issuer entry, not only the CN, e.g. ["CN=A", "O=B"] gives "CN=A, O=B"; returns
     * "" rather than null when issuer is unset.
     */
    public String getCompleteIssuerCommonName() {
        if (issuer != null) {
            return StringUtils.join(issuer, ", ");
        }
        return "";
    }

    /**
     * Same rule as getIssuerCommonName, applied to the subject list.
     */
    public String getSubjectCommonName() {
        if (subject != null) {
            for (String subjectString : subject) {
                if (subjectString != null && subjectString.startsWith(COMMON_NAME)) {
                    return subjectString.split("=")[1];
                }
            }
        }
        return null;
    }

    /**
     * Joins every subject entry with ", "; returns "" when subject is unset.
     */
    public String getCompleteSubjectCommonName() {
        if (subject != null) {
            return StringUtils.join(subject, ", ");
        }
        return "";
    }

    /**
     * Equal only when both objects have non-null subject and issuer common names and both pairs
     * match; serial, dates and type are ignored, and a null or non-certificate argument gives
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EMX509Certificate) {
            EMX509Certificate emx509Certificate = (EMX509Certificate) obj;

            if (emx509Certificate.getSubjectCommonName() != null
                    && getSubjectCommonName() != null
                    && emx509Certificate.getSubjectCommonName().equals(getSubjectCommonName())
                    && emx509Certificate.getIssuerCommonName() != null
                    && getIssuerCommonName() != null
                    && emx509Certificate.getIssuerCommonName().equals(getIssuerCommonName())) {
                return true;

            }
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Objects that equals accepts have equal common names, so they get equal hashes. A null
        // name adds 0, giving result = 31 * (31 + subjectHash) + issuerHash.
        final int prime = 31;
        // Hashes the same common names that equals() compares
        String subjectCommonName = getSubjectCommonName();
        String issuerCommonName = getIssuerCommonName();
        int result = 1;
        result = prime * result + ((subjectCommonName == null) ? 0 : subjectCommonName.hashCode());
        result = prime * result + ((issuerCommonName == null) ? 0 : issuerCommonName.hashCode());
        return result;
    }

    /**
     * True only for the ROOT, SUB and BTS types; false for every other type and for a null type.
     */
    public boolean isBTSTrustChainCertificate() {
        return (getCertificateType() == CertificateType.ROOT_CA_CERTIFICATE
                || getCertificateType() == CertificateType.SUB_CA_CERTIFICATE || getCertificateType() == CertificateType.BTS_CERTIFICATE);
    }
}
