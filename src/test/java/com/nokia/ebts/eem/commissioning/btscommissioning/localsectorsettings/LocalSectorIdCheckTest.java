package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import static org.junit.Assert.assertFalse;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;

import org.junit.Test;

/**
 * Commissioning wizard, local sector screen: the table marks a local sector ID that another
 * row also holds.
 */
public class LocalSectorIdCheckTest {

    private static void addSector(LocalSectorDataModel dataModel, String id) {
        LSECTmo lsectMO = new LSECTmo();
        lsectMO.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.LSECT, id));
        LocalSector sector = new LocalSector();
        sector.setLocalSectorMO(lsectMO);
        dataModel.getlocalSectorList().add(sector);
    }

    /** Sectors 1, 2, 1: the first row is a duplicate of the last row. */
    @Test
    public void duplicateOfLastRowIsNotUnique() {
        LocalSectorDataModel dataModel = new LocalSectorDataModel(new SCFDataModel());
        addSector(dataModel, "1");
        addSector(dataModel, "2");
        addSector(dataModel, "1");
        LocalSectorTableModel tableModel = new LocalSectorTableModel(dataModel, null);

        assertFalse(new LocalSectorTableRenderer(dataModel).isNotExist(tableModel, 0));
    }
}
