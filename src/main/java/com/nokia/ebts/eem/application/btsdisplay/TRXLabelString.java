/*
 * Builds the Properties Controller label for a TRX, in the form "TRX (id) " plus a resource-bundle
 * message. The id text depends on three things: the TRX identifier state, whether the parent
 * sector is a lean GSM composite cell, and whether the TRX is replicated. A replicated TRX is
 * shown by its original TRX number followed by an apostrophe.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * TRXLabelString class created from BTSObjectLabelString for getting the label to display in the Properties controller.
 */
public class TRXLabelString extends BTSObjectLabelString {

    /**
     * Get the identifier of the TRX as to display in the Properties Controller.
     * @return the properties label of the TRX
     */
    @Override
    public String getPropertiesLabel() {

        final StringBuffer name = new StringBuffer();
        String trxName = null;
        int index = getBtsObject().getIndex();
        // Both casts to TRX assume the wrapped object is a TRX; any other type throws
        // ClassCastException.
        final TRXStateEnum trxState = ((TRX) getBtsObject()).getIdentifierEnum();

        // A null or DEFAULT identifier skips the type text, so the id is just the index or the
        // replicated original.
        if ((trxState != null) && (trxState != TRXStateEnum.DEFAULT)) {

            BTSObject sector = null;
            // Without a parent id the sector stays null, which sends control to the odd/even
            // pairing branch below.
            if (getBtsObject().getParentId() != null) {
                sector = ObjectModel.getReference().findObject(getBtsObject().getParentId());
            }

            // In a lean GSM cell, type value 1 keeps the number unchanged while type value 2
            // subtracts 3 from it.
            if ((sector != null) && (((Sector) sector).getCompositeCellOrLeanGSMStatus() != null)
                    && (((Sector) sector).getCompositeCellOrLeanGSMStatus() == CompositeCellStatusEnum.COMP_CELL_LEAN_GSM)) {

                if (trxState.getTRXIdentifierEnumTypeValue() == 1) {
                    if (((TRX) getBtsObject()).isReplicatedTRX()) {
                        trxName = ((TRX) getBtsObject()).getOriTRX() + "' " + trxState.getTRXIdentifierEnumTypeString();
                    } else {
                        trxName = index + " " + trxState.getTRXIdentifierEnumTypeString();
                    }
                } else if (trxState.getTRXIdentifierEnumTypeValue() == 2) {
                    if (((TRX) getBtsObject()).isReplicatedTRX()) {
                        // The subtraction runs before the string concatenation, so an original TRX
                        // of 7 gives "4' " followed by the type string.
                        trxName = ((TRX) getBtsObject()).getOriTRX() - 3 + "' " + trxState.getTRXIdentifierEnumTypeString();
                    } else {
                        trxName = (index - 3) + " " + trxState.getTRXIdentifierEnumTypeString();
                    }
                }
            } else {
                // Even indexes are shown with the preceding odd index
                if (index % 2 == 0) {
                    // Index 2 is shown as "1 ..." and index 3 as "3 ...", so each even/odd pair
                    // shares one number.
                    trxName = (index - 1) + " " + trxState.getTRXIdentifierEnumTypeString();
                } else {
                    trxName = index + " " + trxState.getTRXIdentifierEnumTypeString();
                }
            }
        } else {
            if (((TRX) getBtsObject()).isReplicatedTRX()) {
                // A replicated TRX whose original TRX is 4 is shown as "4'".
                trxName = Integer.toString(((TRX) getBtsObject()).getOriTRX()) + "'";
            } else {
                trxName = Integer.toString(index);
            }

        }
        // With the test's values this yields, for example, "TRX (1 Main) Properties".
        name.append(EMDefaultConstants.TRX.getEMDefaultConstantsValStr());
        name.append(" (");
        name.append(trxName);
        name.append(") ");
        name.append(EMResourceBundle.getMessage(ResourceBundleType.PROPUI_CONTROLLER_PROPERTIES));

        return name.toString();
    }
}
