package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * TRXTypesEnum is enum class used to store the TRX types information. values to
 * string : DEFAULT_VAL : "DEFAULT", TRX_TYPE_4UD : "trx4UD", TRX_TYPE_2UD :
 * "trx2UD", TRX_TYPE_ALL_EXCEPT_4UD : "AllExcept4UD", TRX_TYPE_ALL : "All".
 *
 */
public enum TRXTypesEnum {
    DEFAULT_VAL("DEFAULT"),
    TRX_TYPE_4UD("trx4UD"),
    TRX_TYPE_2UD("trx2UD"),
    TRX_TYPE_ALL_EXCEPT_4UD("AllExcept4UD"),
    TRX_TYPE_ALL("All"),
    TRX_TYPE_SDB("trxSDB"),
    TRX_TYPE_SDB_ALL("trxSDB_All");

    private String strTRXTypesEnum = null;

    // Enum constructor
    private TRXTypesEnum(String sTRXTypesEnum) {
        this.strTRXTypesEnum = sTRXTypesEnum;
    }

    /**
     * This method will return the enumeration in terms of String.
     */
    @Override
    public String toString() {
        return this.strTRXTypesEnum;
    }

    /**
     * This function will be used to get the TRX type value in enum form.
     *
     * @param findTRXTypesEnumStr
     * @return TRXTypesEnum
     * @throws EMException
     */
    public static TRXTypesEnum getTRXTypesEnum(String findTRXTypesEnumStr) throws EMException {
        TRXTypesEnum[] values = TRXTypesEnum.values();
        for (TRXTypesEnum enumList : values) {
            // Whole-string match ignoring case, so "all" finds TRX_TYPE_ALL. "trxSDB" does not
            // match "trxSDB_All" because there is no prefix matching.
            if (enumList.toString().equalsIgnoreCase(findTRXTypesEnumStr)) {
                return enumList;
            }
        }
        // Unknown or null input always ends here with an EMException. No default such as
        // DEFAULT_VAL is returned.
        throw new EMException("No enum const TRXTypesEnum." + findTRXTypesEnumStr);
    }
}
