/*
 * Supplies the ECxA part of parameter validation through three steps. The constructor gives the
 * shared base the ECxA class tag. validate passes the MO's distinguished name and the MO itself to
 * the inherited validateParams. paramValue turns a parameter name into the text read from the
 * matching ECxA field. Enum-typed fields are turned into an empty string here when null, while the
 * other fields go through the inherited str helper.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.ECxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ECxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import java.util.HashMap;

/**
 * Validates an ECxA MO: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_ECxA extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_ECxA() {
        // The ECXA tag string is what ties this validator to the ECxA class in the base, so it
        // must match the constant used for ECxA elsewhere.
        super(MoAttributeTagClassValueType.ECXA.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO.
     * @param position the index of the MO among the MOs of its class
     */
    public void validate(SCFDataModel scfDataModel, ECxAmo myECxA, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        // The same MO supplies the distinguished name and is also passed whole as an object
        // argument, while the two null slots are left for the base to handle.
        validateParams(scfDataModel, resultMap, myECxA.getMyDistNameAtrb(), null, null, position, myECxA, myFileType);
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        // A null item or any item of another type fails this instanceof test and drops through to
        // the null return.
        if (item instanceof ECxAmo) {
            ECxAmo ecxaMo = (ECxAmo) item;
            // paramName must not be null, because equals is called on it, and the first matching
            // name returns at once.
            if (paramName.equals(ECxAMoPnameValueType.SERIAL_NO.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMySerialNo());
            }
            if (paramName.equals(ECxAMoPnameValueType.PORT_IDENTIFIER.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyPortIdentifier());
            }
            if (paramName.equals(ECxAMoPnameValueType.PRODUCT_TYPE.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyProductType());
            }
            if (paramName.equals(ECxAMoPnameValueType.ANTENNA_PORT_A.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyAntennaPortA());
            }
            if (paramName.equals(ECxAMoPnameValueType.ANTENNA_PORT_B.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyAntennaPortB());
            }
            if (paramName.equals(ECxAMoPnameValueType.DIVERSITY_USED.getECxAMoPnameValueTypeStr())) {
                // Enum-typed fields are null-checked inline, so an unset diversity setting yields
                // an empty string rather than the text of an enum name.
                return ecxaMo.getMyDiversityUsed() == null ? "" : ecxaMo.getMyDiversityUsed().getECxADiversityUsedTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.VSWR_MIN_LIMIT.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyVswrMinLimit());
            }
            if (paramName.equals(ECxAMoPnameValueType.VSWR_MAX_LIMIT.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyVswrMaxLimit());
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_1.getECxAMoPnameValueTypeStr())) {
                // Each of the six receive ports has its own getter and is reported by its port
                // type string, with a null port giving an empty string.
                return ecxaMo.getMyRx1() == null ? "" : ecxaMo.getMyRx1().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_2.getECxAMoPnameValueTypeStr())) {
                return ecxaMo.getMyRx2() == null ? "" : ecxaMo.getMyRx2().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_3.getECxAMoPnameValueTypeStr())) {
                return ecxaMo.getMyRx3() == null ? "" : ecxaMo.getMyRx3().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_4.getECxAMoPnameValueTypeStr())) {
                return ecxaMo.getMyRx4() == null ? "" : ecxaMo.getMyRx4().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_5.getECxAMoPnameValueTypeStr())) {
                return ecxaMo.getMyRx5() == null ? "" : ecxaMo.getMyRx5().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RX_6.getECxAMoPnameValueTypeStr())) {
                return ecxaMo.getMyRx6() == null ? "" : ecxaMo.getMyRx6().getEXxAPortTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.NETWORK_TYPE.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getMyNetworkType());
            }
            if (paramName.equals(ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr())) {
                // Like the other enum fields, an unset external-antenna type gives an empty
                // string.
                return ecxaMo.getExtAntennaUsedForDivRxType() == null ? "" : ecxaMo.getExtAntennaUsedForDivRxType().getExtAntennaUsedForDivRxTypeStr();
            }
            if (paramName.equals(ECxAMoPnameValueType.RxExtOUT.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getRxExtOUT());
            }
            if (paramName.equals(ECxAMoPnameValueType.CABLE_LOSS_DB.getECxAMoPnameValueTypeStr())) {
                return str(ecxaMo.getCableLossValue());
            }
        }
        // Null tells the caller this class has no value for the name, either because the item is
        // not an ECxAmo or because none of the sixteen names matched.
        return null;
    }
}
