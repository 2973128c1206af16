/*
 * Tests of MERETUIDataProvider that feed it a hand-built SCFDataModel: scfWithModules makes one 2G
 * SMOD with index "1" and one radio module per given RMOD index, each connected to SMOD 1 at chain
 * position 1 on its own link. Each test then compares what the provider returns (combo box
 * entries, the module identifier found for a RET, the error text for a table of RET IDs) with
 * values built from MEManagedObjectUtil, RadioTypesDataProvider and CommissioningUtil. No state is
 * shared between tests; each builds its own model and provider.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

/**
 * Commissioning wizard, RET screen: the module list, the RET ID check and the module found for
 * a RET follow the SCF that is loaded.
 */
public class MERETUIDataProviderTest {

    /** An SCF with one 2G SMOD and one radio module per given RMOD index, each on its own link. */
    private static SCFDataModel scfWithModules(int... rmodIndices) {
        SMODmo smod = new SMODmo();
        smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smod.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.SMOD, "1"));
        ArrayList<SMODmo> smods = new ArrayList<SMODmo>();
        smods.add(smod);

        // Only two links are listed, so callers pass at most two indices; RMOD i takes links[i],
        // so the first module sits on RP3_1 and the second on RP3_2.
        LinkIdEnum[] links = {LinkIdEnum.RP3_1, LinkIdEnum.RP3_2};
        ArrayList<RMODmo> rmods = new ArrayList<RMODmo>();
        for (int i = 0; i < rmodIndices.length; i++) {
            ConnectionItem connection = new ConnectionItem();
            connection.setSModId(1);
            connection.setLinkId(links[i]);
            connection.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            ArrayList<ConnectionItem> connections = new ArrayList<ConnectionItem>();
            connections.add(connection);
            RMODmo rmod = new RMODmo();
            // The dist name index is the given number, so scfWithModules(1, 12) yields RMOD 1 and
            // RMOD 12 rather than 1 and 2.
            rmod.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RMOD,
                    String.valueOf(rmodIndices[i])));
            // This hardware type and product code are the pair looked up in RadioTypesDataProvider
            // when the expected module name is built in the RET test.
            rmod.setHwType("RM");
            rmod.setProdCode("472573A");
            rmod.setConnectionList(connections);
            rmods.add(rmod);
        }

        SCFDataModel scf = new SCFDataModel();
        scf.setSMODList(smods);
        scf.setRMODList(rmods);
        return scf;
    }

    /** Opening the screen a second time lists each module once. */
    @Test
    public void moduleListIsTheSameWhenFilledAgain() {
        SCFDataModel scf = scfWithModules(1);
        MERETUIDataProvider provider = new MERETUIDataProvider();
        DefaultComboBoxModel combo = new DefaultComboBoxModel();

        provider.setDetectedFromFRMListStr(scf, combo);
        // The second call fills the same combo model again; with one RMOD the size after both
        // calls is still expected to be 2, so entries must not pile up.
        provider.setDetectedFromFRMListStr(scf, combo);

        assertEquals(2, combo.getSize());
    }

    /** A RET detected on RMOD 12 is shown on that module, not on RMOD 1. */
    @Test
    public void retOnModuleTwelveShowsModuleTwelve() {
        // RMOD 1 lands on RP3_1 and RMOD 12 on RP3_2, so the link of the found module shows which
        // one the RET was matched to.
        SCFDataModel scf = scfWithModules(1, 12);
        RETmo ret = new RETmo();
        ret.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(MoAttributeTagClassValueType.RET, "1"));
        // The antenna interface text starts with "RMOD1" as well, so a prefix match would also hit
        // RMOD 1; only index 12 is the right answer.
        ret.setScannedAntennaInterface("RMOD12-ANT1");
        ArrayList<RETmo> rets = new ArrayList<RETmo>();
        rets.add(ret);
        scf.setRETList(rets);

        String module = new MERETUIDataProvider().provideFRMidentifierForSelectedRetID("1", scf);

        // The expected identifier uses RP3_2 (where RMOD 12 was placed), chain position 1 and the
        // radio type name for product code 472573A and type RM.
        String radioName = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode("472573A", "RM").getName();
        assertEquals(MEManagedObjectUtil.getRMModuleIdentifier(LinkIdEnum.RP3_2,
                PositionInChainEnum.POS_IN_CHAIN_1, radioName), module);
    }

    /** A RET ID typed again in the last row is reported as not unique. */
    @Test
    public void retIdRepeatedInLastRowIsNotUnique() {
        // Rows hold "1", "2", "1": the duplicate sits in the last row, so a scan that stops one
        // row early would report no error.
        DefaultTableModel table = new DefaultTableModel(new Object[][] {{"1"}, {"2"}, {"1"}},
                new Object[] {"RET ID"});

        // showError returns the message text itself, compared with the RETID_UNIQUE_CHECK text
        // from the resource bundle.
        assertEquals(CommissioningUtil.getFromResourceBundle(ResourceBundleType.RETID_UNIQUE_CHECK),
                new MERETUIDataProvider().showError(table));
    }
}
