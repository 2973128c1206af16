/*
 * Tests the EX5_2 module-configuration converter in both directions, with PowerMock stubbing the
 * static methods of MEManagedObjectUtil and InstanceCreator. setUp gives every test a fresh UI
 * model, an empty SCF model and a converter bound to that UI model. Each test then calls
 * updateDedicatedSCF to build an SCF holding one real 2G SMOD and its radio modules, and to stub
 * the lookups the converter makes. The updateDataModel tests check which SMOD sync flags the
 * converter writes for a given sync source and sync-hub setting. The updateLocalDataModel tests
 * check the values read back into the UI model and the RMOD hardware types and powers.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner together with PrepareForTest is what lets mockStatic replace the static methods
 * of these two classes inside each test.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({MEManagedObjectUtil.class, InstanceCreator.class})
public class ModuleConfigDataModelConverterEX5_2Test {
  
    // The converter under test, bound in setUp to the model field, so the tests can read the model
    // to see what updateLocalDataModel wrote.
    ModuleConfigDataModelConverterEX5_2 sut = null;
    ModuleConfigDataModelEX5_2 model = null;
    SCFDataModel scfModel = null;

    
    // Distinguished names given to SMOD and RMOD objects through setMyDistNameAtrb.
    static final String SMOD_1 = "BCF-296/MRBTS-1/SMOD-1";
    static final String SMOD_2 = "BCF-296/MRBTS-1/SMOD-2";
    static final String SMOD_3 = "BCF-296/MRBTS-1/SMOD-3";
    static final String RMOD_1 = "BCF-296/MRBTS-1/RMOD-1";
    static final String RMOD_2 = "BCF-296/MRBTS-1/RMOD-2";
    static final String RMOD_3 = "BCF-296/MRBTS-1/RMOD-3";
    
	// The static configuration calls come before the mockStatic calls. Once a class is mocked, its
	// static void methods become stubs that do nothing, so the real setters must run first.
	@Before
	public void setUp() throws InterruptedException, InvocationTargetException
	{
	    InstanceCreator.setMivVersion(7.1f);
	    InstanceCreator.setPlatform("FC");
        BTSName.setMyBTS("FC");
	    EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.FC));
		model  = new ModuleConfigDataModelEX5_2();
		scfModel = new SCFDataModel();
		sut = new ModuleConfigDataModelConverterEX5_2(model);
		// From here on, any MEManagedObjectUtil method a test does not stub returns the Mockito
		// default, for example false for a boolean such as the sync-hub permission checks.
		PowerMockito.mockStatic(MEManagedObjectUtil.class);	
		
		PowerMockito.mockStatic(InstanceCreator.class);
		// Only POWER_REDUCTION_THRESHOLD reports as supported; any other isFeatureSupported query
		// on the mocked class returns false.
		Mockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)).thenReturn(true);
		
		
	}

	// Drops the per-test references; setUp builds new instances before the next test.
	@After
	public void tearDown()
			throws InterruptedException, InvocationTargetException {
		model = null;
		scfModel = null;
		sut = null;
	    }
    // Sync source PPS_TOD_ENODEB without enabling sync hub on the model: the converter must leave
    // the SMOD's sync-propagation and holdover flags null.
    @Test
    public void testUpdateDataModel_1() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    scfModel.getBTSNE().setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
    sut.updateDataModel(scfModel);
    for(SMODmo smo: scfModel.getSMODList())
    {
        Assert.assertNull(smo.getSyncPropagationEnabled());
        Assert.assertNull(smo.getHoldover1ppsOutEnabled());
    }

    }

    
    // Same source, but sync hub is enabled and slave configuration is stubbed as allowed. Both
    // flags must now be written as false; assertFalse unboxes the Boolean, so a null left in place
    // would fail the test with an exception.
    @Test
    public void testUpdateDataModel_2() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    scfModel.getBTSNE().setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
    model.setSyncHubEnabled(true);
    Mockito.when(MEManagedObjectUtil.isSyncHubSlaveConfigurationAllowed(scfModel)).thenReturn(true);
    sut.updateDataModel(scfModel);
    for(SMODmo smo: scfModel.getSMODList())
    {
        Assert.assertFalse(smo.getSyncPropagationEnabled());
        Assert.assertFalse(smo.getHoldover1ppsOutEnabled());
    }

    }
    // BSC_DEFINED source with sync hub enabled and master configuration allowed: only the holdover
    // flag is checked, and it must be written as false.
    @Test
    public void testUpdateDataModel_3() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    scfModel.getBTSNE().setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
    model.setSyncHubEnabled(true);
    Mockito.when(MEManagedObjectUtil.isSyncHubMasterConfigurationAllowed(scfModel)).thenReturn(true);
    sut.updateDataModel(scfModel);
    for(SMODmo smo: scfModel.getSMODList())
    {
        Assert.assertFalse(smo.getHoldover1ppsOutEnabled());
    }

    }
    
    // BSC_DEFINED with sync hub left off on the model: the holdover flag must stay null.
    @Test
    public void testUpdateDataModel_4() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    scfModel.getBTSNE().setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
    sut.updateDataModel(scfModel);
    for(SMODmo smo: scfModel.getSMODList())
    {
        Assert.assertNull(smo.getHoldover1ppsOutEnabled());
    }

    }
    // No sync source is set and sync hub is not enabled. The SMOD's sync-hub flag must be written
    // as a non-null false, while propagation and holdover stay null.
    @Test
    public void testUpdateDataModel_5() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    sut.updateDataModel(scfModel);
    for(SMODmo smo: scfModel.getSMODList())
    {
        Assert.assertFalse(smo.getSyncHubEnabled());
        Assert.assertNull(smo.getSyncPropagationEnabled());
        Assert.assertNull(smo.getHoldover1ppsOutEnabled());
    }

    }

	// Fills scf with one real SMOD (SMOD_1) of the given technology and sync master, and one RMOD
	// chained at position 1 on RP3_1 of SMOD id 1. The remaining MO lists are set to empty. It
	// also installs a mocked SystemModule in the UI model and stubs the static lookups the
	// converter uses. The stub at the end is keyed on the scfModel field rather than on scf, so
	// callers must pass scfModel for it to match.
	private void updateDedicatedSCF(SCFDataModel scf,
	        TechnologyEnum tech, SyncMasterEnum syncMaster ) {
        BTSNEmo btsne = new BTSNEmo();
        TRENEmo trene = new TRENEmo();
        ArrayList<SMODmo> smodMOList = new ArrayList<SMODmo>();
        

        // This mock is only returned by the stubbed getSMODmoFromSMODid lookup. It is never added
        // to the SMOD list, so loops over getSMODList see only the real SMOD.
        SMODmo mSMODmo = (SMODmo) Mockito.mock(SMODmo.class);
        SMODmo smod3G = getSMODmo(syncMaster, tech,
                new ArrayList<LinkItem>(),SMOD_1);// SMOD has no peerSMConn
        // The SMOD goes in the first parameter slot. With the other two slots null, the list ends
        // up holding just this one SMOD.
        updateSMODList(smodMOList, smod3G, null, null);
        
        ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();
        ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
        ConnectionItem contenctionItem = new ConnectionItem();
        contenctionItem.setLinkId(LinkIdEnum.RP3_1);
        contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        // 01 is an octal literal equal to 1, boxed to Integer; it matches the SMOD id 1 used in
        // the getSMODmoFromSMODid stub.
        contenctionItem.setSModId((Integer) 01);
        connectionListRMOD_1.add(contenctionItem);
        // If building the RMOD throws, the error is logged and the RMOD list stays empty instead
        // of failing setup.
        try {
          RMODmo rmodMO__1 = new RMODmo();
          rmodMO__1.setConnectionList(connectionListRMOD_1);
          rmodMO__1.setMyDistNameAtrb(RMOD_1);
          myRMODList_3G.add(rmodMO__1);
      } catch (Exception e) {

          EMLogger.logError(e.getStackTrace().toString(), e);
      }

        
        ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
        ArrayList<RAMLManagedObject> unknowMOList = new ArrayList<RAMLManagedObject>();
        // These setters are repeated inside populateSCF, which also sets the MHA, RET and LCELL
        // lists, so every list on the SCF ends up non-null.
        scf.setTRENE(trene);
        scf.setBTSNE(btsne);
        scf.setRMODList(myRMODList_3G);
        scf.setSMODList(smodMOList);
        scf.setANTLList(myANTLList);
        scf.setKnownMOList(unknowMOList);
        ArrayList<MHAmo> myMHAList = new ArrayList<MHAmo>();
        ArrayList<RETmo> myRETList = new ArrayList<RETmo>();
        ArrayList<LCELLmo> myLCELLList = new ArrayList<LCELLmo>();
        populateSCF(scf, btsne, trene, smodMOList, myRMODList_3G,
                myANTLList, myMHAList, myRETList, myLCELLList,unknowMOList);
        
        // mock the model pointed SystemModule 
        SystemModule mSystemModule = (SystemModule) Mockito.mock(SystemModule.class);
        // The converter sees this mock's sync master and technology rather than the real SMOD's;
        // the two match because both are built from the same arguments.
        Mockito.when(mSystemModule.getSyncMaster()).thenReturn(syncMaster);
        Mockito.when(mSystemModule.getTechnology()).thenReturn(tech);
        // put the mock into the SystemModule map
        HashMap<TechnologyEnum, SystemModule> systemModuleMap =  
                new HashMap<TechnologyEnum, SystemModule>();
        // Keyed by the single technology under test; a lookup for any other technology gets null
        // from the map.
        systemModuleMap.put(tech, mSystemModule);
        model.setSystemModuleMap(systemModuleMap);
        
        // mock the MEManagedObjectUtil method getGERANLinkIdEnumValues
         Mockito.when(MEManagedObjectUtil.getGERANLinkIdEnumValues()).thenReturn(
                    new ArrayList<LinkIdEnum>());
         
         // mock the model pointed SMOD MO
        
         Mockito.when(mSMODmo.getTechnology()).thenReturn(tech);
         // GERAN link ids are stubbed to an empty list, and the SMOD mock reports the test
         // technology. A lookup of SMOD id 1 on scfModel returns the mock; any other id or model
         // gets the Mockito default of null.
         Mockito.when(MEManagedObjectUtil.getSMODmoFromSMODid(scfModel, 1)).
                thenReturn((SMODmo) mSMODmo);
        

    }

    // Adds the non-null arguments in 2G, 3G, LTE order and skips nulls; if all three are null the
    // list is left unchanged.
    private void updateSMODList(ArrayList<SMODmo> smodMOList, SMODmo smodLTE,
            SMODmo smod3G, SMODmo smod2G) {
        if (smod2G != null) {
            smodMOList.add(smod2G);
        }
        if (smod3G != null) {
            smodMOList.add(smod3G);
        }
        if (smodLTE != null) {

            smodMOList.add(smodLTE);
        }
    }

    // Sets all nine lists on the given SCF, overwriting any lists it held before.
    private void populateSCF(SCFDataModel scf1, BTSNEmo btsne, TRENEmo myTRENE,
            ArrayList<SMODmo> smodMOList, ArrayList<RMODmo> myRMODList,
            ArrayList<ANTLmo> myANTLList, ArrayList<MHAmo> myMHAList,
            ArrayList<RETmo> myRETList, ArrayList<LCELLmo> myLCELLList,
			ArrayList<RAMLManagedObject> unKnMOList) 
    {
        scf1.setBTSNE(btsne);
        scf1.setTRENE(myTRENE);
        scf1.setRMODList(myRMODList);
        scf1.setSMODList(smodMOList);
        scf1.setANTLList(myANTLList);
        scf1.setMHAList(myMHAList);
        scf1.setRETList(myRETList);
        scf1.setLCELLList(myLCELLList);
		scf1.setKnownMOList(unKnMOList);
    }
    
    // Instantiate SMOD with given parameter
     private SMODmo getSMODmo(SyncMasterEnum syncMaster,
     TechnologyEnum technology, ArrayList<LinkItem> linkList, String disname) {
    
     // Only the name, sync master, link list and technology are set here; the sync-hub,
     // propagation and holdover flags are left for the converter or the test to assign.
     SMODmo ret = new SMODmo();
     ret.setMyDistNameAtrb(disname);
     ret.setSyncMaster(syncMaster);
     ret.setLinkItemList(linkList);
     ret.setTechnology(technology);
     return ret;
     }

	// SCF to UI direction: with all three sync flags true on the SMOD, the UI model must report
	// all three as true. The asserts sit inside the loop, so they run once per SMOD, which here
	// means once.
	@Test
	public void testUpdateLocalDataModel_1() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    for(SMODmo smo: scfModel.getSMODList())
    {
        smo.setSyncHubEnabled(true);
        smo.setHoldover1ppsOutEnabled(true);
        smo.setSyncPropagationEnabled(true);
    }
	    sut.updateLocalDataModel(scfModel);
        for(SMODmo smo: scfModel.getSMODList())
        {
            Assert.assertTrue(model.getSyncHubEnabled());
            Assert.assertTrue(model.getSyncPropagationEnabled());
            Assert.assertTrue(model.getHoldover1ppsOutEnabled());
        }

}

	// Swaps in three RMODs on SMOD 1, one each on RP3_1, RP3_2 and RP3_3 at position 1, with empty
	// product codes and MCPA powers of 60, 80 and 60. The test checks that reading them into the
	// UI model leaves the hardware types and powers as expected.
	@Test
	public void testUpdateLocalDataModel_1ForPowerValueOfRM() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    	// Removes the single RMOD built by updateDedicatedSCF before the three test RMODs replace
    	// the list.
    	if (!scfModel.getRMODList().isEmpty())
    	scfModel.getRMODList().clear();
    	
    	 ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();
         ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
         ConnectionItem contenctionItem = new ConnectionItem();
         contenctionItem.setLinkId(LinkIdEnum.RP3_1);
         contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
         contenctionItem.setSModId((Integer) 01);
         connectionListRMOD_1.add(contenctionItem);
        
           RMODmo rmodMO__1 = new RMODmo();
           rmodMO__1.setConnectionList(connectionListRMOD_1);
           rmodMO__1.setMyDistNameAtrb(RMOD_1);
           rmodMO__1.setProdCode("");
           rmodMO__1.setMcpaPower(60);
           rmodMO__1.setHwType("RM");
           myRMODList_3G.add(rmodMO__1);  
           
           ArrayList<ConnectionItem> connectionListRMOD_2 = new ArrayList<ConnectionItem>();
           ConnectionItem contenctionItem2 = new ConnectionItem();
           contenctionItem2.setLinkId(LinkIdEnum.RP3_2);
           contenctionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
           contenctionItem2.setSModId((Integer) 01);
           connectionListRMOD_2.add(contenctionItem2);
          
             RMODmo rmodMO__2 = new RMODmo();
             rmodMO__2.setConnectionList(connectionListRMOD_2);
             rmodMO__2.setMyDistNameAtrb(RMOD_2);
             rmodMO__2.setProdCode("");
             rmodMO__2.setMcpaPower(80);
             rmodMO__1.setHwType("RM");
             myRMODList_3G.add(rmodMO__2);
             
             ArrayList<ConnectionItem> connectionListRMOD_3 = new ArrayList<ConnectionItem>();
             ConnectionItem contenctionItem3 = new ConnectionItem();
             contenctionItem3.setLinkId(LinkIdEnum.RP3_3);
             contenctionItem3.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
             contenctionItem3.setSModId((Integer) 01);
             connectionListRMOD_3.add(contenctionItem3);
            
               RMODmo rmodMO__3 = new RMODmo();
               rmodMO__3.setConnectionList(connectionListRMOD_3);
               rmodMO__3.setMyDistNameAtrb(RMOD_3);
               rmodMO__3.setProdCode("");
               rmodMO__3.setMcpaPower(60);
               rmodMO__3.setHwType("RRH");
               myRMODList_3G.add(rmodMO__3);
               
               
     // The list replaces the SCF's RMOD list, so index 0, 1 and 2 below refer to RMOD_1, RMOD_2
     // and RMOD_3 as long as the converter keeps the order.
     scfModel.setRMODList(myRMODList_3G);
     sut.updateLocalDataModel(scfModel);
        	ArrayList<RMODmo> rmodLst = scfModel.getRMODList(); 
            // Expected: index 0 RM at 60, index 1 RM at 80, index 2 RRH at 60, matching the values
            // assigned above.
            Assert.assertEquals("RM", rmodLst.get(0).getHwType());//RM
            Assert.assertEquals(60,rmodLst.get(0).getMcpaPower().intValue());
            Assert.assertEquals("RM", rmodLst.get(1).getHwType());//RM
            Assert.assertEquals(80,rmodLst.get(1).getMcpaPower().intValue());
            Assert.assertEquals("RRH", rmodLst.get(2).getHwType());//RRH
            Assert.assertEquals(60,rmodLst.get(2).getMcpaPower().intValue());


    }

	// Same check as the previous test, but the three RMODs carry product codes and are chained on
	// RP3_1 at positions 1, 2 and 3. The radio-types parser is also configured before the
	// conversion runs.
	@Test
	public void testUpdateLocalDataModel_1ForPowerValueOfRMWithProdCode() throws Exception {
 
    updateDedicatedSCF(scfModel, TechnologyEnum.TECHNOLOGY_2G, SyncMasterEnum.TRUE);
    	if (!scfModel.getRMODList().isEmpty())
    	scfModel.getRMODList().clear();
    	
    	 ArrayList<RMODmo> myRMODList_3G = new ArrayList<RMODmo>();
         ArrayList<ConnectionItem> connectionListRMOD_1 = new ArrayList<ConnectionItem>();
         ConnectionItem contenctionItem = new ConnectionItem();
         contenctionItem.setLinkId(LinkIdEnum.RP3_1);
         contenctionItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
         contenctionItem.setSModId((Integer) 01);
         connectionListRMOD_1.add(contenctionItem);
        
           RMODmo rmodMO__1 = new RMODmo();
           rmodMO__1.setConnectionList(connectionListRMOD_1);
           rmodMO__1.setMyDistNameAtrb(RMOD_1);
           rmodMO__1.setProdCode("472083A");
           rmodMO__1.setMcpaPower(60);
           rmodMO__1.setHwType("RM");
           myRMODList_3G.add(rmodMO__1);  
           
           ArrayList<ConnectionItem> connectionListRMOD_2 = new ArrayList<ConnectionItem>();
           ConnectionItem contenctionItem2 = new ConnectionItem();
           contenctionItem2.setLinkId(LinkIdEnum.RP3_1);
           contenctionItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
           contenctionItem2.setSModId((Integer) 01);
           connectionListRMOD_2.add(contenctionItem2);
          
             RMODmo rmodMO__2 = new RMODmo();
             rmodMO__2.setConnectionList(connectionListRMOD_2);
             rmodMO__2.setMyDistNameAtrb(RMOD_2);
             rmodMO__2.setProdCode("472573A");
             rmodMO__2.setMcpaPower(80);
             rmodMO__1.setHwType("RM");
             myRMODList_3G.add(rmodMO__2);
             
             ArrayList<ConnectionItem> connectionListRMOD_3 = new ArrayList<ConnectionItem>();
             ConnectionItem contenctionItem3 = new ConnectionItem();
             contenctionItem3.setLinkId(LinkIdEnum.RP3_1);
             contenctionItem3.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_3);
             contenctionItem3.setSModId((Integer) 01);
             connectionListRMOD_3.add(contenctionItem3);
            
               RMODmo rmodMO__3 = new RMODmo();
               rmodMO__3.setConnectionList(connectionListRMOD_3);
               rmodMO__3.setMyDistNameAtrb(RMOD_3);
               rmodMO__3.setProdCode("472649A");
               rmodMO__3.setMcpaPower(60);
               rmodMO__3.setHwType("RRH");
               myRMODList_3G.add(rmodMO__3);
               
               
     scfModel.setRMODList(myRMODList_3G);
     // RadioTypesParser is not prepared for static mocking, so these are real calls. The platform
     // and MIV are set first so that getRadioModuleBasedOnMivAndPlatform runs with those values.
     RadioTypesParser.setPlatform("GF");
     RadioTypesParser.setAppMiv(7.0f);
     RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
     // Expected results are the same as in the empty-product-code test: the powers 60, 80 and 60
     // stay in list order.
     sut.updateLocalDataModel(scfModel);
            ArrayList<RMODmo> rmodLst = scfModel.getRMODList(); 
            Assert.assertEquals("RM", rmodLst.get(0).getHwType());
            Assert.assertEquals(60,rmodLst.get(0).getMcpaPower().intValue());
            Assert.assertEquals("RM", rmodLst.get(1).getHwType());
            Assert.assertEquals(80,rmodLst.get(1).getMcpaPower().intValue());
            Assert.assertEquals("RRH", rmodLst.get(2).getHwType());//RRH
            Assert.assertEquals(60,rmodLst.get(2).getMcpaPower().intValue());


    }
}
