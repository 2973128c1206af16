/*
 * Certificate categories, each with a numeric value and a display label; a linear lookup maps a
 * number to its constant.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

public enum CertificateTypeEnum {
    BTS_TRUST_CHAIN_ROOT_CA(0, "BTS Trust Chain Root CA"), OLD_ROOT_CA(1,
            "Old Root CA"), CRLDP_SUB_CA(2, "CRLDP Sub-CA"), ADDITIONAL_TRUST_ANCHORS(
            3, "Additional Trust Anchor");

    private int certType;
    private String certTypeString;

    CertificateTypeEnum(Integer certType, String certTypeString) {
        this.certType = certType;
        this.certTypeString = certTypeString;
    }

    /**
     * Example: 2 returns CRLDP_SUB_CA; a value outside 0 to 3 returns null.
     */
    public static CertificateTypeEnum getCertificateType(int certTypeVal) {
        CertificateTypeEnum[] values = CertificateTypeEnum.values();
        for (CertificateTypeEnum certTypeString : values) {
            if (certTypeString.getValue() == certTypeVal) {
                return certTypeString;
            }
        }
        return null;

    }

    public int getValue() {
        return certType;
    }

    @Override
    public String toString() {
        return certTypeString;
    }

}
