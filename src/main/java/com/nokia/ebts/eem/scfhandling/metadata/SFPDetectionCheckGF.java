/*
 * Variant of the SFP check that keeps the inherited online-state gate and parameter lookup but
 * decides by port id and hardware variant alone. It takes the port id from the parameters and
 * appends _Outdoor or _Indoor according to HwVariant.isOutdoor. It maps that key to a PortIDType
 * through getTscGF and fails when TransmissionUtilities reports that port in error state.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.List;

public class SFPDetectionCheckGF extends SFPDetectionCheck {

    @Override
    protected void validateSFPErrorState(final List<RAMLParameter> ramlParameters, final ValRes valRes) {
        if (ramlParameters != null) {
            String portID = "";
            // Names are compared with PORT_ID.toString() rather than the getter the base class
            // uses; the last match wins.
            for (RAMLParameter ramlParam : ramlParameters) {
                if (ramlParam.getName().equals(EthernetPortPnameValueType.PORT_ID
                        .toString())) {
                    portID = ramlParam.getValue();
                }
            }

            // Example: port id "3" on outdoor hardware gives "3_Outdoor"; with no port id
            // parameter the key is just "_Outdoor" or "_Indoor".
            String portIDMapped = portID + "_" + (HwVariant.isOutdoor() ? "Outdoor" : "Indoor");

            try {
                PortIDType portIDType = PortIDType.getTscGF(portIDMapped);
                if (TransmissionUtilities.isSFPPortInErrorState(portIDType)) {
                    valRes.setValidationResult(ResultType.VALRES_FAILURE);
                }
            } catch (EMException ex) {
                EMLogger.logError("Exception: Unable to get PortIDType by its id, " 
                        + portIDMapped + " " + ex.getMessage(), ex);
            }
        }
    }
}
