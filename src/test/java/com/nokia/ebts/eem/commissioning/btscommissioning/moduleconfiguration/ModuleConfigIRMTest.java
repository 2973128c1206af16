package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.HashMap;

import org.junit.Test;

/**
 * Commissioning wizard, module configuration screen: an IRM added to a link goes into that link's
 * RF chain.
 */
public class ModuleConfigIRMTest {

    /** An IRM added on a link with no RF chain yet is held by the chain created for it. */
    @Test
    public void irmOnALinkWithoutChainIsKeptInTheNewChain() {
        SystemModule geranSM = new SystemModule();
        geranSM.setDistNameIndex("2");
        HashMap<TechnologyEnum, SystemModule> systemModules = new HashMap<TechnologyEnum, SystemModule>();
        systemModules.put(TechnologyEnum.TECHNOLOGY_2G, geranSM);
        ModuleConfigDataModel model = new ModuleConfigDataModel();
        model.setSystemModuleMap(systemModules);

        RFUnit irm = model.addIRM(LinkIdEnum.RP3_4, PositionInChainEnum.POS_IN_CHAIN_1,
                EMResourceBundle.getMessage(ResourceBundleType.FQxx));

        assertEquals(1, model.getRFChain(LinkIdEnum.RP3_4).getFRMList().length);
        assertSame(irm, model.getRFChain(LinkIdEnum.RP3_4).getFRMList()[0]);
    }
}
