/*
 * Defines a fixed table of TRX configurations used for display. Each constant holds an identifier
 * value, a type value (1 on every MAIN or BEAM_1 entry, 2 on every AUXILIARY or BEAM_2 entry),
 * localized strings, a tx path string and number, a prefix, an optional error icon state and three
 * 0/1 flags. The localized strings are fetched from EMResourceBundle once, when the enum class is
 * initialized. The static lookups scan values() in declaration order and return DEFAULT when
 * nothing matches, so callers never get null back from them.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/*
* This enum is used to display on the screen which TRXs are shown.
*/
public enum TRXStateEnum {
    /**
     * Arguments run in this order: identifier value, type value, type string, visible identifier
     * string, coverage string, tx path string, tx path value, prefix, icon state, then the DP, IDD
     * and 4UD flags. DEFAULT comes first in values(), so any lookup that matches DEFAULT's own
     * fields returns DEFAULT before any other entry.
     */
    DEFAULT(0,0, "", "",EMResourceBundle.getMessage(ResourceBundleType.DTRX_DISABLE), TestsConstants.NA, 255, "", null,0,0,0),
    /**
     * Entries come in pairs that share an identifier value: the type 1 entry is declared before
     * the type 2 entry, and only the type 2 entry has an icon state.
     */
    ABIS_IDD_2UD_MAIN(3, 1, EMResourceBundle.getMessage(ResourceBundleType.MAIN), EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.IDD_WITH_2UD), TestsConstants.MAIN, 2, "IDD", null,0,1,0),
    ABIS_IDD_2UD_AUXILIARY(3, 2,EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY), EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.IDD_WITH_2UD), TestsConstants.AUXILIARY, 3, "IDD", IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE,0,1,0),

    ABIS_IDD_4UD_MAIN(4, 1,EMResourceBundle.getMessage(ResourceBundleType.MAIN),EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER) ,EMResourceBundle.getMessage(ResourceBundleType.IDD_WITH_4UD), TestsConstants.MAIN, 2, "IDD", null,0,1,1),
    ABIS_IDD_4UD_AUXILIARY(4, 2,EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY), EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.IDD_WITH_4UD), TestsConstants.AUXILIARY, 3, "IDD", IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE,0,1,1),

    ABIS_DPTRX_2UD_MAIN(1, 1,EMResourceBundle.getMessage(ResourceBundleType.MAIN),EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER) ,EMResourceBundle.getMessage(ResourceBundleType.DP_WITH_2UD), TestsConstants.NA, 1, "DP", null,1,0,0),
    ABIS_DPTRX_2UD_AUXILIARY(1, 2,EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY), EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.DP_WITH_2UD), TestsConstants.NA, 1, "DP", IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE,1,0,0),

    ABIS_DPTRX_4UD_MAIN(2, 1,EMResourceBundle.getMessage(ResourceBundleType.MAIN), EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.DP_WITH_4UD), TestsConstants.NA, 1, "DP", null,1,0,1),
    ABIS_DPTRX_4UD_AUXILIARY(2, 2,EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY), EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.DP_WITH_4UD), TestsConstants.NA, 1, "DP", IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE,1,0,1),
    
    /**
     * Both entries of this pair use tx path value 255, as DEFAULT does, so
     * getTRXStateEnumByTxPathValue(5, 255) returns the MAIN entry because it is declared first.
     */
    ABIS_4UD_WITHOUT_IDD_MAIN(5, 1,EMResourceBundle.getMessage(ResourceBundleType.MAIN), EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.UD_4_WITHOUT_IDD), TestsConstants.NA, 255, "DP", null,1,0,1),
    ABIS_4UD_WITHOUT_IDD_AUXILIARY(5, 2,EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY), EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER),EMResourceBundle.getMessage(ResourceBundleType.UD_4_WITHOUT_IDD), TestsConstants.NA, 255, "", IconStateType.TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE,1,0,1),
    
    ABIS_SDB_MAIN(6,1,EMResourceBundle.getMessage(ResourceBundleType.BEAM_1),EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER),EMResourceBundle.getMessage(ResourceBundleType.SDB),TestsConstants.BEAM_1, 2, "", null,1,1,0),
    ABIS_SDB_AUXILIARY(6,2,EMResourceBundle.getMessage(ResourceBundleType.BEAM_2),EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER),EMResourceBundle.getMessage(ResourceBundleType.SDB), TestsConstants.BEAM_2, 3, "", IconStateType.TEST_BEAM_2_TRX_ERROR_ICON_STATE,1,1,0),;
    
    /**
     * These initial values are always replaced by the constructor, which assigns every field.
     */
    private String trxIdentifierStr = null;
    private String trxIdentifierTypeStr =null;
    private int trxIdentifierValue = 0;
    private int trxIdentiferTypeValue = 0;
    private String trxCoverageFeaureStr = null;
    private String txPathStr;
    int txPathValue;
    
    private String prefixStr = "";
    private IconStateType  iconStateType;
    private int dpTRXState = 0;
    private int iddState = 0;
    private int ud4State = 0;
    
    
    /**
     * The third parameter is stored as the type string and the fourth as the identifier string,
     * the reverse of the field declaration order.
     */
    TRXStateEnum(final int trxIdentifierValue, final int trxIdentifierTypeValue, final String trxIdentiferTypeStr, final String trxIdentierStr, final String trxCoverageFeaureStr,final String txPathString,final int txPathValue, final String prefixStr, final IconStateType iconState,final int dpTRXState,final int iddState,final int ud4State) {
        this.trxIdentifierValue = trxIdentifierValue;
        this.trxIdentifierStr = trxIdentierStr;
        this.trxIdentifierTypeStr = trxIdentiferTypeStr;
        this.trxIdentiferTypeValue = trxIdentifierTypeValue;
        this.trxCoverageFeaureStr = trxCoverageFeaureStr;
        this.txPathStr = txPathString;
        this.txPathValue = txPathValue;
        this.prefixStr = prefixStr;
        this.iconStateType = iconState;
        this.dpTRXState = dpTRXState;
        this.iddState = iddState;
        this.ud4State = ud4State;
    }

    /**
     * Get the TRX identifier string associated with the TRX Enum element
     * @return 
     */
    public String getTRXIdentifierEnumString() {
        return trxIdentifierStr;
    }
    
    /**
     * Get the TRX identifier value associated with the TRX Enum element
     * @return 
     */
     public int getTRXIdentifierEnumValue() {
        return trxIdentifierValue;
    }
    
    /**
     * Get the TRX identifier type string associated with the TRX Enum element
     * @return 
     */
    public String getTRXIdentifierEnumTypeString() {
        return trxIdentifierTypeStr;
    }
    
    /**
     * Get the TRX identifier type value associated with the TRX Enum element
     * @return 
     */
    public int getTRXIdentifierEnumTypeValue() {
        return trxIdentiferTypeValue;
    }

    /**
     * Get the TRX coverage feature string associated with the TRX Enum element
     * @return 
     */
    public String getTRXCoverageFeatureStr() {
        return trxCoverageFeaureStr;
    }
    
    public int getTxPathValue() {
        return txPathValue;
    }

    public String getTxPathString() {
        return txPathStr;
    }
    
    public String getPrefixString() {
        return prefixStr;
    }

    public IconStateType getIconStateType() {
        return iconStateType;
    }
    
    /**
     * Get the Dual pole TRX State for TRXStateEnum 
     * @return
     */
    public int getDPTRXState() {
        return dpTRXState;
    }
    
    /**
     * Get the IDD TRX State for TRXStateEnum 
     * @return
     */
    public int getIDDState() {
        return iddState;
    }
    
    /**
     * Get the 4UD TRX State for TRXStateEnum 
     * @return
     */
    public int get4UDState() {
        return ud4State;
    }
    
    /**
     * Get the TRX enum for the given TRX identifier and TRX identifier type
     * @param trxIdentifierValue
     * @param trxIdentifierType
     * @return 
     */
    public static TRXStateEnum getTRXStateEnum(final int trxIdentifierValue, final int trxIdentifierType) {
        // Both numbers must match. For example, (4, 2) returns ABIS_IDD_4UD_AUXILIARY, while (7,
        // 1) matches nothing and returns DEFAULT.
        TRXStateEnum trxEnum = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            if (value.getTRXIdentifierEnumValue() == trxIdentifierValue && value.getTRXIdentifierEnumTypeValue() == trxIdentifierType) {
                trxEnum = value;
                break;
            }
        }
        return trxEnum;
    }
    
    /**
     * Only the identifier value is compared, and the loop stops at the first hit, so a paired
     * value always gives the type 1 entry. For example, 6 returns ABIS_SDB_MAIN.
     */
    public static TRXStateEnum getTRXStateEnum(final int trxIdentifierValue) {
        TRXStateEnum trxIdentifier = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            if (value.getTRXIdentifierEnumValue() == trxIdentifierValue) {
                trxIdentifier = value;
                break;
            }
        }
        return trxIdentifier;
    }
    
    /**
     * Get the TRX enum for the given TRX coverage string
     * @param trxCoverageFeature
     * @return 
     */
    public static TRXStateEnum getTRXStateEnumByCoverageStr(final String trxCoverageFeature) {
        // This loop has no break, so the last matching entry wins. Each coverage string is shared
        // by a pair, so the type 2 entry is returned: the IDD_WITH_2UD string gives
        // ABIS_IDD_2UD_AUXILIARY.
        TRXStateEnum trxEnum = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            // The comparison ignores case, and a null argument never matches, which leaves DEFAULT
            // as the result.
            if (value.getTRXCoverageFeatureStr().equalsIgnoreCase(trxCoverageFeature)) {
                trxEnum = value;
            }
        }
        return trxEnum;
    } 
    
    public static TRXStateEnum getTRXStateEnum(final int trxIdentifierValue, final String txPathStr) {
        TRXStateEnum trxEnum = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            // The tx path string is compared without regard to case. When both entries of a pair
            // hold the same string, as identifiers 1, 2 and 5 do with NA, the type 1 entry is
            // returned.
            if (value.getTRXIdentifierEnumValue() == trxIdentifierValue && value.getTxPathString().equalsIgnoreCase(txPathStr)) {
                trxEnum = value;
                break;
            }
        }
        return trxEnum;
    }
    
    public static TRXStateEnum getTRXStateEnumByTxPathValue(final int trxIdentifierValue, final int txPathValue) {
        TRXStateEnum trxEnum = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            // For example, (3, 2) returns ABIS_IDD_2UD_MAIN and (3, 3) returns
            // ABIS_IDD_2UD_AUXILIARY. For identifier 1, both entries use path value 1, so the MAIN
            // entry is returned.
            if (value.getTRXIdentifierEnumValue() == trxIdentifierValue && value.getTxPathValue() == txPathValue) {
                trxEnum = value;
                break;
            }
        }
        return trxEnum;
    }
    public static TRXStateEnum getTRXStateEnumByTRXPathStr(final String txPathStr) {
        TRXStateEnum trxEnum = TRXStateEnum.DEFAULT;
        for (TRXStateEnum value : TRXStateEnum.values()) {
            // The identifier value is ignored here, so the first entry in declaration order with
            // that path string wins. Asking for the NA string returns DEFAULT itself, because
            // DEFAULT is checked first and holds NA.
            if (value.getTxPathString().equalsIgnoreCase(txPathStr)) {
                trxEnum = value;
                break;
            }
        }
        return trxEnum;
    }
}
