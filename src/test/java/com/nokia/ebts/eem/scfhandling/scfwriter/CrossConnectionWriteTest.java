package com.nokia.ebts.eem.scfhandling.scfwriter;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

import org.junit.Test;

/**
 * Site configuration files: cross connections as the SCF writer puts them into the file.
 */
public class CrossConnectionWriteTest {

    /** A fixed-data cross connection on time slot 0 whose granularity is not raised keeps its own. */
    @Test
    public void timeSlotZeroCrossConnectionOf64kIsWrittenWithItsGranularity() {
        CrossConn8kItem crossConnection = new CrossConn8kItem();
        crossConnection.setCcType(CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA);
        crossConnection.setFirstTPConnectionUnit_E0_TS(SignalTimeSlotType.ZERO);
        crossConnection.setCcGranularity(PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_64k));
        RAMLItem item = new RAMLItem();

        new PopulateMo().setCCGranularity(crossConnection, item);

        assertEquals(String.valueOf(PDHGranularityType.Granularity_64k.getSCFFileInt()), item.getParameter(
                CrossConnectionMoPnameValueType.CC_GRANULARITY.getCrossConnectionMoPnameValueTypeStr()).getValue());
    }
}
