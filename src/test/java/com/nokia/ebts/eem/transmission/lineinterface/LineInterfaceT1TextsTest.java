package com.nokia.ebts.eem.transmission.lineinterface;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import org.junit.Test;

/**
 * Offline, a T1 line interface: the E1/T1 selection switches the mode only when the mode held
 * has the name its TDME1/TDMT1 text gives, and the line interface view offers in its T1 combos the
 * texts that its controller reads back into the model and writes to the combos.
 */
public class LineInterfaceT1TextsTest {

    @Test
    public void theE1T1SelectionAndTheT1CombosUseTheTextsTheirReadersCompare() {
        assertEquals(InterfaceModeType.MODE_E1_120.getInterfaceMode(), EMResourceBundle.getMessage(ResourceBundleType.TDME1));
        assertEquals(InterfaceModeType.MODE_T1_100.getInterfaceMode(), EMResourceBundle.getMessage(ResourceBundleType.TDMT1));
        assertEquals(TransmissionConstants.FRAMING_FORMAT_ESF, EMResourceBundle.getMessage(ResourceBundleType.FRAMING_FORMAT_ESF));
        assertEquals(TransmissionConstants.FRAMING_FORMAT_SF, EMResourceBundle.getMessage(ResourceBundleType.FRAMING_FORMAT_SF));
        assertEquals(TransmissionConstants.LINE_CODE_AMI, EMResourceBundle.getMessage(ResourceBundleType.LINE_CODE_AMI));
        assertEquals(TransmissionConstants.LINE_CODE_B8, EMResourceBundle.getMessage(ResourceBundleType.LINE_CODE_B8));
        assertEquals(TransmissionConstants.T1_INTERFACE_TYPE_NETWORK,
                EMResourceBundle.getMessage(ResourceBundleType.T1_INTERFACE_TYPE_NETWORK));
        assertEquals(TransmissionConstants.T1_INTERFACE_TYPE_DSX1,
                EMResourceBundle.getMessage(ResourceBundleType.T1_INTERFACE_TYPE_DSX1));
    }
}
