package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * The committed information rates (kbit/s) a port's ingress policing and egress shaping may use,
 * as the SCF and the BTS carry them; the views show them in Mbit/s.
 */
public enum PortCIRValueEnum {
    CIR_100("100"), CIR_200("200"), CIR_300("300"), CIR_400("400"), CIR_500("500"), CIR_600("600"),
    CIR_700("700"), CIR_800("800"), CIR_900("900"), CIR_1000("1000"), CIR_1100("1100"),
    CIR_1200("1200"), CIR_1300("1300"), CIR_1400("1400"), CIR_1500("1500"), CIR_1600("1600"),
    CIR_1700("1700"), CIR_1800("1800"), CIR_1900("1900"), CIR_2000("2000"), CIR_3000("3000"),
    CIR_4000("4000"), CIR_5000("5000"), CIR_6000("6000"), CIR_7000("7000"), CIR_8000("8000"),
    CIR_9000("9000"), CIR_10000("10000"), CIR_11000("11000"), CIR_12000("12000"),
    CIR_13000("13000"), CIR_16000("16000"), CIR_17000("17000"), CIR_18000("18000"),
    CIR_22000("22000"), CIR_24000("24000"), CIR_26000("26000"), CIR_29000("29000"),
    CIR_32000("32000"), CIR_36000("36000"), CIR_41000("41000"), CIR_48000("48000"),
    CIR_58000("58000"), CIR_72000("72000"), CIR_96000("96000"), CIR_143000("143000"),
    CIR_286000("286000");

    private String myCIRValueStr;

    PortCIRValueEnum(String theCIRValueStr) {
        myCIRValueStr = theCIRValueStr;
    }

    /** @return the rate in kbit/s as SCF text */
    @Override
    public String toString() {
        return myCIRValueStr;
    }

    /**
     * The display form of a rate: kbit/s text to Mbit/s, e.g. "1500" gives 1.5.
     * @param theCIRValue the rate in kbit/s
     * @return the rate in Mbit/s
     */
    public static Float getCIRValueForDisplay(String theCIRValue) {
        return Float.valueOf(theCIRValue.trim()) / 1000;
    }
}
