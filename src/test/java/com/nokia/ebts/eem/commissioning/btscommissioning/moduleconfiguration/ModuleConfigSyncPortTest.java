package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

import org.junit.Test;

/**
 * Commissioning wizard, module configuration screen: the sync port shown and saved follows the
 * SCF that is loaded.
 */
public class ModuleConfigSyncPortTest {

    private static SCFDataModel scfWith2GSmodPort(Byte port) {
        SMODmo smod = new SMODmo();
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smod.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.SMOD, "1"));
        smod.setPeerSmConnectionPort(port);
        ArrayList<SMODmo> smods = new ArrayList<SMODmo>();
        smods.add(smod);
        SCFDataModel scf = new SCFDataModel();
        scf.setSMODList(smods);
        return scf;
    }

    /** An SCF whose 2G SMOD has no sync port clears the port of the SCF loaded before it. */
    @Test
    public void loadingScfWithoutSyncPortClearsEarlierPort() {
        ModuleConfigDataModelGFC16 localModel = new ModuleConfigDataModelGFC16();
        ModuleConfigDataModelConverterGFC16 converter = new ModuleConfigDataModelConverterGFC16(localModel);
        converter.updateLocalDataModel(scfWith2GSmodPort(Byte.valueOf((byte) 2)));
        assertEquals("OPT2", localModel.getSyncPort());

        converter.updateLocalDataModel(scfWith2GSmodPort(null));

        assertEquals("", localModel.getSyncPort());
    }
}
