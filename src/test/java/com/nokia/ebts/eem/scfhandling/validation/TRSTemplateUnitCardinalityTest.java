package com.nokia.ebts.eem.scfhandling.validation;

import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;

import org.junit.Test;

/**
 * TRS template unit rules as the validations call them through the base class.
 */
public class TRSTemplateUnitCardinalityTest {

    /** In T1-100 mode the TS0 fixed bits, line length and line build out of a template are optional. */
    @Test
    public void lineSettingsOfATemplateAreOptionalInT1Mode() {
        UnitCardinality theRules = new TRSTemplateUnitCardinality();

        assertFalse(theRules.isinterfaceTS0FixedBitsMandatory(InterfaceModeType.MODE_T1_100));
        assertFalse(theRules.isInterfaceT1LineLengthMandatory(InterfaceModeType.MODE_T1_100, T1InterfaceType.TYPE_DSX1_INTERFACE));
        assertFalse(theRules.isInterfaceT1LineBuildOutMandatory(InterfaceModeType.MODE_T1_100, T1InterfaceType.TYPE_NETWORK_INTERFACE));
    }
}
