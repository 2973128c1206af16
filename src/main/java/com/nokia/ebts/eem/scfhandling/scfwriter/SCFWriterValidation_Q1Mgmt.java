/*
 * Supplies the values of a Q1 management MO and of its EOC settings items to the checks run by
 * MOValidationBase. validateQ1Mgmt first checks the MO-level parameters. It then makes one
 * validateParams call per EOC settings item, tagged with the EOCSETTINGS list name and the item's
 * index. paramValue answers each call by item type: Q1 remote and timeout names read the Q1Mgmtmo,
 * EOC names read an EocSettingsItem, and everything else yields null.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;

import java.util.HashMap;

/**
 * Validates a Q1 management MO and its EOC settings: each metadata parameter of the MO class that the model holds is checked once
 * against the model's value for it, and the checked values go into the result map the writer reads.
 */
public class SCFWriterValidation_Q1Mgmt extends MOValidationBase {

    /**
     * Looks up the metadata properties of the MO class.
     */
    public SCFWriterValidation_Q1Mgmt() {
        // The Q1_MANAGEMENT_ME tag string is the only input the base gets for picking this class's
        // metadata.
        super(MoAttributeTagClassValueType.Q1_MANAGEMENT_ME.getMoAttributeTagClassValueTypeStr());
    }

    /**
     * Checks the parameters of the MO and of every item of its lists.
     * @param position the index of the MO among the MOs of its class
     */
    public void validateQ1Mgmt(SCFDataModel scfDataModel, Q1Mgmtmo myQ1MgmtMo, FileType myFileType,
            HashMap<ParameterIdentity, RAMLParameter> resultMap, Integer position) throws EMException {
        // This is the MO-level pass, with a null list name and item index and the MO itself as the
        // item. Only the Q1Mgmtmo branch of paramValue can supply values here.
        validateParams(scfDataModel, resultMap, myQ1MgmtMo.getMyDistNameAtrb(), null, null, position, myQ1MgmtMo, myFileType);
        // A null list is skipped and an empty one adds no calls, which leaves just the MO-level
        // pass.
        if (myQ1MgmtMo.getEocSettingItemList() != null) {
            for (Integer itemIndex = 0; itemIndex < myQ1MgmtMo.getEocSettingItemList().size(); itemIndex++) {
                // Each item keeps the MO's position and adds its own index. With position 2 and
                // three EOC items, the MO-level call is followed by calls for indices 0, 1 and 2,
                // all under position 2.
                validateParams(scfDataModel, resultMap, myQ1MgmtMo.getMyDistNameAtrb(), ListNamesType.EOCSETTINGS, itemIndex,
                    position, myQ1MgmtMo.getEocSettingItemList().get(itemIndex), myFileType);
            }
        }
    }

    @Override
    protected String paramValue(String paramName, Object item) {
        // The two type checks are independent. A name from one group asked of the other item type
        // finds no branch and returns null.
        if (item instanceof Q1Mgmtmo) {
            Q1Mgmtmo q1Mgmtmo = (Q1Mgmtmo) item;
            if (paramName.equals(Q1ManagementMoPnameValueType.Q1_REMOTE_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
                return str(q1Mgmtmo.getQ1RemoteAddress());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.Q1_REMOTE_GROUP_ADDRESS.getQ1ManagementMoPnameValueTypeStr())) {
                return str(q1Mgmtmo.getQ1RemoteGroupAddress());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr())) {
                return str(q1Mgmtmo.getQ1RemoteBaudRate());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.CONTROL_TIMEOUT.getQ1ManagementMoPnameValueTypeStr())) {
                return str(q1Mgmtmo.getControlTimeout());
            }
        }
        // EOC names are answered only for list items, so the same name asked of the MO itself
        // gives null.
        if (item instanceof EocSettingsItem) {
            EocSettingsItem eocSettingsItem = (EocSettingsItem) item;
            if (paramName.equals(Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getEocInterface());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.EOC_TS.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getEocTS());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.EOC_BITS.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getEocBits());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getEocBitRate());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.EOC_USE.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getEocUse());
            }
            if (paramName.equals(Q1ManagementMoPnameValueType.PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr())) {
                return str(eocSettingsItem.getProtectingInterface());
            }
        }
        // Reached for unknown names, for names asked of the wrong item type, and for items of
        // neither type.
        return null;
    }
}
