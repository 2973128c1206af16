package com.nokia.ebts.eem.scfhandling.scfutil;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import org.junit.Test;

/**
 * SCF utilities: the MO version derived from the SCF version.
 */
public class SCFUtilFindsTest {

    /** A GF model of SCF major version 7 gives its MOs the GF version, whatever the MIV. */
    @Test
    public void majorVersionSevenOnGFGivesTheGFVersion() {
        BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
        ObjectModel.createInstance(null, LaunchingModeBTSType.GF);
        float theMiv = InstanceCreator.getMivVersion();
        InstanceCreator.setMivVersion(7.5f);
        try {
            SCFDataModel theModel = new SCFDataModel();
            theModel.getSCFVer().setScfMajorVersion(7);

            assertEquals("GF1.0", new MOAttributeUtil().updateVersion(theModel));
        } finally {
            InstanceCreator.setMivVersion(theMiv);
            ObjectModel.getReference().removeRef();
        }
    }
}
