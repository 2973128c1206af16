/*
 * Exercises ModuleConfigDataModelConverter.updateLocalDataModel against mocked SCF models. Each
 * test gets a fresh converter from setUp and swaps the converter's private moduleConfigDataModel
 * field for its own Mockito mock through reflection. It then stubs an SCFDataModel whose SMOD list
 * carries chosen technologies and runs the update. The first test verifies that one module each of
 * 2G, 3G and LTE marks the local model as 3RAT. The second only checks that a mix without LTE runs
 * without throwing.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ModuleConfigDataModelConverterTest {

    /**
     * Rebuilt before every test by setUp and cleared by tearDown, so no state carries from one
     * test to the next.
     */
    ModuleConfigDataModelConverter classUnderTest;
    ModuleConfigDataModel localDataModel;

    @Before
    public void setUp() throws Exception {

        this.localDataModel = Mockito.mock(ModuleConfigDataModel.class);
        // The converter is built around a mock, so construction needs no real local model.
        this.classUnderTest = new ModuleConfigDataModelConverter(this.localDataModel);

    }

    @After
    public void tearDown() throws Exception {

        this.localDataModel = null;
        this.classUnderTest = null;

    }

    @Test
    public void testUpdateLocalDataModel_For_3RAT() {

        // SCF FILE MODEL
        final SCFDataModel scfDataModel1 = Mockito.mock(SCFDataModel.class);

        ModuleConfigDataModel moduleConfigDataModel = Mockito.mock(ModuleConfigDataModel.class);
        // Runs after setUp has built the converter, and replaces whatever it holds in that field;
        // the stubs and the verify below act on this mock, not on localDataModel.
        setValueOfField("moduleConfigDataModel", moduleConfigDataModel,
                ModuleConfigDataModelConverter.class);

        // SMODmo
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod1 = Mockito.mock(SMODmo.class);
        Mockito.when(smod1.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);

        SMODmo smod2 = Mockito.mock(SMODmo.class);
        Mockito.when(smod2.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_3G);

        SMODmo smod3 = Mockito.mock(SMODmo.class);
        Mockito.when(smod3.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_LTE);

        // Link items

        ArrayList<LinkItem> linkItemList = new ArrayList<LinkItem>();

        // One real LinkItem, RP3_1 with radio master FALSE, in a single list that all three
        // modules return.
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.FALSE);

        linkItemList.add(linkItem);

        Mockito.when(smod1.getLinkItemList()).thenReturn(linkItemList);
        Mockito.when(smod2.getLinkItemList()).thenReturn(linkItemList);
        Mockito.when(smod3.getLinkItemList()).thenReturn(linkItemList);

        smodList.add(smod1);
        smodList.add(smod2);
        smodList.add(smod3);

        BTSNEmo bstne = Mockito.mock(BTSNEmo.class);
        Mockito.when(scfDataModel1.getBTSNE()).thenReturn(bstne);

        Mockito.when(scfDataModel1.getSMODList()).thenReturn(smodList);

        HashMap<LinkIdEnum, TechnologyEnum> rfLinkIdMap = new HashMap<LinkIdEnum, TechnologyEnum>();
        // Both map getters return the same HashMap instance, so anything the converter puts into
        // one is seen through the other.
        Mockito.when(moduleConfigDataModel.getRfLinkIdPeerTechInfoMap()).thenReturn(rfLinkIdMap);
        Mockito.when(moduleConfigDataModel.getRfLinkIdSharedInfoMap()).thenReturn(rfLinkIdMap);

        // Only 2G gets a SystemModule, holding an empty radio master map; lookups for 3G or LTE
        // find no entry in this map.
        HashMap<TechnologyEnum, SystemModule> systemModelMap = new HashMap<TechnologyEnum, SystemModule>();
        SystemModule systemModule = new SystemModule();
        HashMap<LinkIdEnum, Boolean> radioMasterList = new HashMap<LinkIdEnum, Boolean>();
        systemModule.setRadioMasterList(radioMasterList);
        systemModelMap.put(TechnologyEnum.TECHNOLOGY_2G, systemModule);
        Mockito.when(moduleConfigDataModel.getSystemModuleMap()).thenReturn(systemModelMap);

        this.classUnderTest.updateLocalDataModel(scfDataModel1);

        // Mockito.verify defaults to exactly one call, so this fails unless setScfTechnologyType
        // received _3RAT once for the 2G, 3G and LTE mix.
        Mockito.verify(moduleConfigDataModel)
                .setScfTechnologyType(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT);

    }

    @Test
    public void testUpdateLocalDataModel_Not_For_3RAT() {

        // SCF FILE MODEL
        final SCFDataModel scfDataModel1 = Mockito.mock(SCFDataModel.class);

        ModuleConfigDataModel moduleConfigDataModel = Mockito.mock(ModuleConfigDataModel.class);
        setValueOfField("moduleConfigDataModel", moduleConfigDataModel,
                ModuleConfigDataModelConverter.class);

        // SMODmos
        ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
        SMODmo smod1 = Mockito.mock(SMODmo.class);
        Mockito.when(smod1.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);

        SMODmo smod2 = Mockito.mock(SMODmo.class);
        Mockito.when(smod2.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_3G);

        SMODmo smod3 = Mockito.mock(SMODmo.class);
        // Two 3G modules and no LTE module make this the non-3RAT case.
        Mockito.when(smod3.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_3G);

        smodList.add(smod1);
        smodList.add(smod2);
        smodList.add(smod3);

        BTSNEmo bstne = Mockito.mock(BTSNEmo.class);
        Mockito.when(scfDataModel1.getBTSNE()).thenReturn(bstne);

        Mockito.when(scfDataModel1.getSMODList()).thenReturn(smodList);

        // No verify follows, so the test passes as long as the update returns without throwing.
        // Link item lists and model maps are not stubbed here, so the mocks give their default
        // answers.
        this.classUnderTest.updateLocalDataModel(scfDataModel1);

    }

    // -------------------------------------------------------------------------
    /**
     * Sets the value of a field.
     * 
     * Used only for tests.
     * 
     * @param field
     *                String name of the field to set
     * @param value
     *                Object value to set
     * @param fieldClass
     *                Class type of the field
     */
    private void setValueOfField(String field, Object value, Class fieldClass) {
        try {
            // getDeclaredField searches only fieldClass itself, so the field must be declared
            // there and not inherited from a superclass.
            Field fieldToSet = fieldClass.getDeclaredField(field);
            // Lets set reach the field even when it is private or otherwise hidden from this test
            // class.
            fieldToSet.setAccessible(true);
            // Always writes into the current classUnderTest, so call this only after setUp has
            // created it.
            fieldToSet.set(classUnderTest, value);
        } catch (final SecurityException e) {
            // Every caught failure is logged and then turned into a test failure by Assert.fail.
            // The generic Exception catch must stay last, because Java rejects a catch for a
            // subtype that follows its supertype.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Security Exception thrown" + e.getMessage());

        } catch (final NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist" + e.getMessage());

        } catch (final IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal" + e.getMessage());

        } catch (final IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception" + e.getMessage());

        } catch (final Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured" + e.getMessage());

        }
    }
}
