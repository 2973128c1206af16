package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum class defines the values of MHAType attribute of MHA MO.
 */
public enum MhaTypeEnum {

    /**
     * Defines value for MHA type MDTA
     */
    MHA_TYPE_MDTA("MDTA"),

    /**
     * Defines value for MHA type MDGA
     */
    MHA_TYPE_MDGA("MDGA"),

    /**
     * Defines value for MHA type MDGA_CS7299111_01
     */
    MHA_TYPE_MDGA_CS7299111_01("MDGA CS7299111.01"),

    /**
     * Defines value for MHA type MDGA_CS7299111_02
     */
    MHA_TYPE_MDGA_CS7299111_02("MDGA CS7299111.02"),

    /**
     * Defines value for MHA type MDGA_CS7299111_03
     */
    MHA_TYPE_MDGA_CS7299111_03("MDGA CS7299111.03"),

    /**
     * Defines value for MHA type MDDA
     */
    MHA_TYPE_MDDA("MDDA"),

    /**
     * Defines value for MHA type MDPA
     */
    MHA_TYPE_MDPA("MDPA"),

    /**
     * Defines value for MHA type TMAGV1
     */
    MHA_TYPE_TMAGV1("M768_TMAGV1"),

    /**
     * Defines value for MHA type TMADV1
     */
    MHA_TYPE_TMADV1("M768_TMADV1"),

    /**
     * Defines value for MHA type TMAPV1
     */
    MHA_TYPE_TMAPV1("M768_TMAPV1"),

    /**
     * Defines value for MHA type TMAREV1
     */
    MHA_TYPE_TMAREV1("M768_TMAREV1"),

    /**
     * Defines value for MHA type STMAEGV1
     */
    MHA_TYPE_STMAEGV1("M768_STMAEGV1"),

    /**
     * Defines value for MHA type STMAREV1
     */
    MHA_TYPE_STMAREV1("M768_STMAREV1"),

    /**
     * Defines value for MHA type STMAEGAMPSV1
     */
    MHA_TYPE_STMAEGAMPSV1("M768_STMAEGAMPSV1"),

    /**
     * Defines value for MHA type STMA850V1
     */
    MHA_TYPE_STMA850V1("M768_STMA850V1"),

    /**
     * Defines value for MHA type STMADV1
     */
    MHA_TYPE_STMADV1("M768_STMADV1"),

    /**
     * Defines value for MHA type DTMADV1
     */
    MHA_TYPE_DTMADV1("M768_DTMADV1"),

    /**
     * Defines value for MHA type DTMAPV1
     */
    MHA_TYPE_DTMAPV1("M768_DTMAPV1"),

    /**
     * Defines value for MHA type STMAEGV2
     */
    MHA_TYPE_STMAEGV2("M768_STMAEGV2"),

    /**
     * Defines value for MHA type DTMADV2
     */
    MHA_TYPE_DTMADV2("M768_DTMADV2"),

    /**
     * Defines value for MHA type TMADV2
     */
    MHA_TYPE_TMADV2("M768_TMADV2"),

    /**
     * Defines value for MHA type MNTB_CS72991_02
     */
    MHA_TYPE_MNTB_CS72991_02("MNTB CS72991.02"),

    /**
     * Defines value for MHA type MNTB_CS72991_04
     */
    MHA_TYPE_MNTB_CS72991_04("MNTB CS72991.04"),

    /**
     * Defines value for MHA type MNTC
     */
    MHA_TYPE_MNTC("MNTC"),

    /**
     * Defines value for MHA type MNGA
     */
    MHA_TYPE_MNGA("MNGA"),

    /**
     * Defines value for MHA type MNDA_CS72992_01
     */
    MHA_TYPE_MNDA_CS72992_01("MNDA CS72992.01"),

    /**
     * Defines value for MHA type MNDA_CS72992_03
     */
    MHA_TYPE_MNDA_CS72992_03("MNDA CS72992.03"),

    /**
     * Defines value for MHA type MNDA_CS7299213
     */
    MHA_TYPE_MNDA_CS7299213("MNDA CS7299213"),

    /**
     * Defines value for MHA type MNDB_CS72992_02
     */
    MHA_TYPE_MNDB_CS72992_02("MNDB CS72992.02"),

    /**
     * Defines value for MHA type MNDB_CS72992_04
     */
    MHA_TYPE_MNDB_CS72992_04("MNDB CS72992.04"),

    /**
     * Defines value for MHA type MNDB_CS7299212
     */
    MHA_TYPE_MNDB_CS7299212("MNDB CS7299212"),

    /**
     * Defines value for MHA type MDDL
     */
    MHA_TYPE_MDDL("MDDL"),

    /**
     * Defines value for MHA type MNPA
     */
    MHA_TYPE_MNPA("MNPA"),

    /**
     * Defines value for MHA type MNPB
     */
    MHA_TYPE_MNPB("MNPB"),

    /**
     * Defines value for MHA type MNPC
     */
    MHA_TYPE_MNPC("MNPC"),

    /**
     * Defines value for MHA type BD
     */
    MHA_TYPE_BD("BD"),

    /**
     * Defines value for MHA type EFC
     */
    MHA_TYPE_EFC("EFC"),

    /**
     * Defines value for MHA type BEF
     */
    MHA_TYPE_BEF("BEF"),

    /**
     * Defines value for MHA type MNPF_CS72993_07
     */
    MHA_TYPE_MNPF_CS72993_07("MNPF CS72993.07"),

    /**
     * Defines value for MHA type MNPF_CS72993_08
     */
    MHA_TYPE_MNPF_CS72993_08("MNPF CS72993.08"),

    /**
     * Defines value for MHA type MNPF_CS7299310
     */
    MHA_TYPE_MNPF_CS7299310("MNPF CS7299310"),

    /**
     * Defines value for MHA type MDPL
     */
    MHA_TYPE_MDPL("MDPL"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72965
     */
    MHA_TYPE_NOKIA_12DB_CS72965("NOKIA 12DB CS72965"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72965_01
     */
    MHA_TYPE_NOKIA_12DB_CS72965_01("NOKIA 12DB CS72965.01"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_01
     */
    MHA_TYPE_NOKIA_12DB_CS72967_01("NOKIA 12DB CS72967.01"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_02
     */
    MHA_TYPE_NOKIA_12DB_CS72967_02("NOKIA 12DB CS72967.02"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_03
     */
    MHA_TYPE_NOKIA_12DB_CS72967_03("NOKIA 12DB CS72967.03"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_04
     */
    MHA_TYPE_NOKIA_12DB_CS72967_04("NOKIA 12DB CS72967.04"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_05
     */
    MHA_TYPE_NOKIA_12DB_CS72967_05("NOKIA 12DB CS72967.05"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_06
     */
    MHA_TYPE_NOKIA_12DB_CS72967_06("NOKIA 12DB CS72967.06"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_07
     */
    MHA_TYPE_NOKIA_12DB_CS72967_07("NOKIA 12DB CS72967.07"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_08
     */
    MHA_TYPE_NOKIA_12DB_CS72967_08("NOKIA 12DB CS72967.08"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_09
     */
    MHA_TYPE_NOKIA_12DB_CS72967_09("NOKIA 12DB CS72967.09"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72967_10
     */
    MHA_TYPE_NOKIA_12DB_CS72967_10("NOKIA 12DB CS72967.10"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_01
     */
    MHA_TYPE_NOKIA_12DB_CS72900_01("NOKIA 12DB CS72900.01"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_02
     */
    MHA_TYPE_NOKIA_12DB_CS72900_02("NOKIA 12DB CS72900.02"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_03
     */
    MHA_TYPE_NOKIA_12DB_CS72900_03("NOKIA 12DB CS72900.03"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_04
     */
    MHA_TYPE_NOKIA_12DB_CS72900_04("NOKIA 12DB CS72900.04"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_05
     */
    MHA_TYPE_NOKIA_12DB_CS72900_05("NOKIA 12DB CS72900.05"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_06
     */
    MHA_TYPE_NOKIA_12DB_CS72900_06("NOKIA 12DB CS72900.06"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72900_07
     */
    MHA_TYPE_NOKIA_12DB_CS72900_07("NOKIA 12DB CS72900.07"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_01
     */
    MHA_TYPE_NOKIA_12DB_CS72902_01("NOKIA 12DB CS72902.01"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_02
     */
    MHA_TYPE_NOKIA_12DB_CS72902_02("NOKIA 12DB CS72902.02"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_03
     */
    MHA_TYPE_NOKIA_12DB_CS72902_03("NOKIA 12DB CS72902.03"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_04
     */
    MHA_TYPE_NOKIA_12DB_CS72902_04("NOKIA 12DB CS72902.04"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_05
     */
    MHA_TYPE_NOKIA_12DB_CS72902_05("NOKIA 12DB CS72902.05"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_06
     */
    MHA_TYPE_NOKIA_12DB_CS72902_06("NOKIA 12DB CS72902.06"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_07
     */
    MHA_TYPE_NOKIA_12DB_CS72902_07("NOKIA 12DB CS72902.07"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72902_08
     */
    MHA_TYPE_NOKIA_12DB_CS72902_08("NOKIA 12DB CS72902.08"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72949
     */
    MHA_TYPE_NOKIA_12DB_CS72949("NOKIA 12DB CS72949"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72950
     */
    MHA_TYPE_NOKIA_12DB_CS72950("NOKIA 12DB CS72950"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72958
     */
    MHA_TYPE_NOKIA_12DB_CS72958("NOKIA 12DB CS72958"),

    /**
     * Defines value for MHA type NOKIA_12DB_CS72959
     */
    MHA_TYPE_NOKIA_12DB_CS72959("NOKIA 12DB CS72959"),

    /**
     * Defines value for MHA type WMHA
     */
    MHA_TYPE_WMHA("WMHA"),

    /**
     * Defines value for MHA type WMHB
     */
    MHA_TYPE_WMHB("WMHB"),

    /**
     * Defines value for MHA type WMHC
     */
    MHA_TYPE_WMHC("WMHC"),

    /**
     * Defines value for MHA type WMHD
     */
    MHA_TYPE_WMHD("WMHD"),

    /**
     * Defines value for MHA type FLJA
     */
    MHA_TYPE_FLJA("FLJA"),

    /**
     * Defines value for MHA type DTMAFV1
     */
    MHA_TYPE_DTMAFV1("DTMAFV1"),

    /**
     * Defines value for MHA type DTMAFV3
     */
    MHA_TYPE_DTMAFV3("DTMAFV3"),

    /**
     * Defines value for MHA type DTMAFV4
     */
    MHA_TYPE_DTMAFV4("DTMAFV4"),

    /**
     * Defines value for MHA type DTMARETFV1
     */
    MHA_TYPE_DTMARETFV1("DTMARETFV1"),

    /**
     * Defines value for MHA type DTMARETFV2
     */
    MHA_TYPE_DTMARETFV2("DTMARETFV2"),

    /**
     * Defines value for MHA type DTMARETFV3
     */
    MHA_TYPE_DTMARETFV3("DTMARETFV3"),

    /**
     * Defines value for MHA type DTMARETFV4
     */
    MHA_TYPE_DTMARETFV4("DTMARETFV4"),

    /**
     * Defines value for MHA type SDTMARETFV1
     */
    MHA_TYPE_SDTMARETFV1("SDTMARETFV1"),

    /**
     * Defines value for MHA type SDTMARETFV2
     */
    MHA_TYPE_SDTMARETFV2("SDTMARETFV2"),

    /**
     * Defines value for MHA type SDTMARETFV3
     */
    MHA_TYPE_SDTMARETFV3("SDTMARETFV3"),

    /**
     * Defines value for MHA type TMAFV1
     */
    MHA_TYPE_TMAFV1("TMAFV1"),

    /**
     * Defines value for MHA type TMAFV3
     */
    MHA_TYPE_TMAFV3("TMAFV3"),

    /**
     * Defines value for MHA type TMAFV4
     */
    MHA_TYPE_TMAFV4("TMAFV4"),

    /**
     * Defines value for MHA type TMARETFV1
     */
    MHA_TYPE_TMARETFV1("TMARETFV1"),

    /**
     * Defines value for MHA type FLHA
     */
    MHA_TYPE_FLHA("FLHA"),

    /**
     * Defines value for MHA type Other
     */
    MHA_TYPE_Other("Other"),
    /**
     * Defines value for MHA type Nokia
     */
    NOKIA_MHA("Nokia");

    /**
     * Holds the string representation of the MhaTypeEnum object.
     */
    private String mhaTypeEnum = null;

    /**
     * Initializes the MhaTypeEnum object.
     * 
     * @param mhaTypeEnumStr
     */
    MhaTypeEnum(final String mhaTypeEnumStr) {
        // This text is both the key getMhaTypeEnum matches on and what toString returns, so it
        // differs from name() for every constant.
        this.mhaTypeEnum = mhaTypeEnumStr;
    }

    /**
     * Returns the MhaTypeEnum type of the MhaTypeEnum object.
     * 
     * @return mhaTypeEnum
     */
    @Override
    public String toString() {
        return this.mhaTypeEnum;
    }

    /**
     * This method identifies the MhaTypeEnum object based on string value.
     * 
     * @param mhaTypeEnumType
     * @return MhaTypeEnum
     * @throws EMException
     *             thrown if string enum value is not matching with the enum
     *             defined in MhaTypeEnum class.
     */
    public static MhaTypeEnum getMhaTypeEnum(final String mhaTypeEnumType) throws EMException {

        for (final MhaTypeEnum mhaTypeEnum : MhaTypeEnum.values()) {

            // Constants are tried in declaration order, and the first case-insensitive match wins,
            // so "mdga" finds MHA_TYPE_MDGA. A null input never matches and ends in the exception.
            // The three resource-bundle reads below run only after a match.
            if (mhaTypeEnum.toString().equalsIgnoreCase(mhaTypeEnumType)) {
                // the MDGA CS7299111 product variants are processed as MDGA
                if (mhaTypeEnum.toString().equalsIgnoreCase(
                        String.valueOf(CommissioningUtil
                                .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA_CS7299111_01)))
                        || mhaTypeEnum.toString().equalsIgnoreCase(
                                String.valueOf(CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA_CS7299111_02)))
                        || mhaTypeEnum.toString().equalsIgnoreCase(
                                String.valueOf(CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.PRODUCTTYPE_MDGA_CS7299111_03)))) {
                    // The caller gets MHA_TYPE_MDGA, whose text is "MDGA", and the variant's own
                    // text is lost. This happens only when a bundle value equals the matched
                    // constant's text. If the bundle texts differ, the variant constant itself is
                    // returned.
                    return MhaTypeEnum.MHA_TYPE_MDGA;
                }
                // Every other match is returned as found, including a variant constant whose text
                // differs from the bundle values.
                return mhaTypeEnum;
            }
        }

        // Unrecognised text is not mapped to MHA_TYPE_Other or NOKIA_MHA; it fails here.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                        + MHAMoPnameValueEnum.MHA_TYPE.toString());
    }
}
