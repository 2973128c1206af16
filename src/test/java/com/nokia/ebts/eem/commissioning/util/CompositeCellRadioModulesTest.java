package com.nokia.ebts.eem.commissioning.util;

import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Module configuration (ME): the composite cell choice is offered only for two to six radio
 * heads, as the module configuration screen asks MEManagedObjectUtil.
 */
public class CompositeCellRadioModulesTest {

    /** A single radio head is too few for a composite cell. */
    @Test
    public void oneRadioHeadIsTooFewForACompositeCell() {
        RMODmo rrh = new RMODmo();
        rrh.setHwType("RRH");
        ArrayList<RMODmo> rmods = new ArrayList<RMODmo>();
        rmods.add(rrh);
        SCFDataModel model = new SCFDataModel();
        model.setRMODList(rmods);

        assertFalse(MEManagedObjectUtil.isMinimumRRHPresentForCompositeCell(model));
    }
}
