/*
 * Tests HWConfigSCFBrowseUtility with three SCF data models parsed from XML resource files and
 * with Mockito mocks of the SCF model objects. Before each test, setUp loads the models through
 * getSCFFile, which creates, initialises and registers one shared static SCFHandlingController on
 * its first call. Two tests merge the parsed models and check that the detected technology is
 * 3RAT. The other tests call private methods of the utility through reflection. getSCFFile must
 * run before writeToSCF, because writeToSCF uses the same static controller.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class HwConfigBrowseUtilityTest {
	
	SCFDataModel wcdmaSCFFileModel = null;
	SCFDataModel lteSCFFileModel = null;
	SCFDataModel gsmSCFDataModel = null;	
	/**
	 * Static so that it outlives each test instance: JUnit builds a new instance for every test
	 * method, but the controller is built only on the first getSCFFile call.
	 */
	static SCFHandlingInterface scfController = null;
	HWConfigSCFBrowseUtility sut;
	
	@Before
	public void setUp() throws EMException {
		// Relative path, so it is resolved against the working directory of the test process.
		String dir = "commissioning/test/com/nokia/ebts/eem/commissioning/btscommissioning/hwconfigsettings/resources";
		String lteSCFPath = dir + "/BackupCommissioning_LTEBTS_BTS_20140220_for_jdoe.xml";
		lteSCFFileModel = getSCFFile(lteSCFPath);
		
		/*	READS WCDMA SCF FILE */
		String wcdmaSCFPath = dir + "/WCDMA_EXT_SM_Sika_20130619_001.xml";
		wcdmaSCFFileModel = getSCFFile(wcdmaSCFPath);
		
		/*	READS FALLBACK 3RAT SCF FILE */
		String fallBackScfPath = dir + "/Target_3RAT.xml";
		gsmSCFDataModel = getSCFFile(fallBackScfPath);
		
		sut = new HWConfigSCFBrowseUtility();
	
		// Runs on every setUp, after the three models have been parsed.
		InstanceCreator.setPlatform("ME");
	}
	
	
	/**
	 * Only the per-test fields are cleared; the static controller stays for the following tests.
	 */
	@After
	public void tearDown() {
		wcdmaSCFFileModel = null;
		lteSCFFileModel = null; 
		gsmSCFDataModel = null;
		sut = null;
	}
	
	@Test
	public void test3RATMergeSCFs () {
			
		/* MODEL for SCF to be populated */
		SCFDataModel targetSCF = HWConfigSCFBrowseUtility.mergeSCFs(wcdmaSCFFileModel, gsmSCFDataModel);		
		// Merging the WCDMA model with the 3RAT model is expected to produce a model detected as
		// _3RAT.
		Assert.assertEquals("not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT, MEManagedObjectUtil.getDetectedTechnology(targetSCF));
	}
	
	@Test
	public void test3RATMergePeer2PeerSCFs () {
		/* MODEL for SCF to be populated */
		SCFDataModel targetSCF = HWConfigSCFBrowseUtility.mergePeerToPeer(lteSCFFileModel, wcdmaSCFFileModel);		
		
		/*Replacing the BTSNE MO of the merged peer model*/
		BTSNEmo btsNE = new BTSNEmo();
		// The peer-merged model then becomes the second argument to mergeSCFs, the same position
		// the 3RAT model has in test3RATMergeSCFs.
		targetSCF.setBTSNE(btsNE);
		/*SCF with 3RAT*/
		targetSCF = HWConfigSCFBrowseUtility.mergeSCFs(wcdmaSCFFileModel, targetSCF);
		Assert.assertEquals("not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT, MEManagedObjectUtil.getDetectedTechnology(targetSCF));
	}
	
	@Test
	public void testUpdateANTLInLCELL_For_NOT_NULL_Lcell() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
		LCELLmo lcellMo = Mockito.mock(LCELLmo.class);
		lcellList.add(lcellMo);
		
		ArrayList<ResourceItem> resourceItems = new ArrayList<ResourceItem>();
		
		ResourceItem item = Mockito.mock(ResourceItem.class);
		resourceItems.add(item);
		
		Mockito.when(lcellMo.getResourceList()).thenReturn(resourceItems);
		
		// The stubbed id equals the arguments passed below. Because item is a mock, getAntlId
		// keeps returning 1 whatever setters the method calls on it.
		Mockito.when(item.getAntlId()).thenReturn(1);
		
		// The lookup needs the exact declared parameter types, primitive int and raw ArrayList; a
		// changed signature makes it throw NoSuchMethodException.
		Method privateMethod = HWConfigSCFBrowseUtility.class.getDeclaredMethod("updateANTLInLCELL", int.class, int.class, ArrayList.class);
		// Required because the method is private; without it, invoke throws
		// IllegalAccessException.
		privateMethod.setAccessible(true);
		// Any exception thrown inside the method reaches the test wrapped in
		// InvocationTargetException and fails it.
		privateMethod.invoke(sut, 1, 1, lcellList);
		
		Assert.assertEquals(1, item.getAntlId());
	}
	
	@Test
	public void testUpdateANTLInLCELL_For_NULL_Lcell() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
		
		Method privateMethod = HWConfigSCFBrowseUtility.class.getDeclaredMethod("updateANTLInLCELL", int.class, int.class, ArrayList.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut, 1, 1, lcellList);
		// With an empty list the method must complete without throwing, and the list stays empty.
		Assert.assertEquals(0, lcellList.size());
	}
	
	@Test
	public void testUpdateANTLInLCELC_For_NOT_NULL_Lcell() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		ArrayList<LSECTmo> lsectList = new ArrayList<LSECTmo>();
		LSECTmo lsectMo = Mockito.mock(LSECTmo.class);
		lsectList.add(lsectMo);
		
		ArrayList<Integer> resourceItems = new ArrayList<Integer>();
		resourceItems.add(1);
		
		// LSECT resources are plain Integer ids, unlike the ResourceItem objects of LCELL.
		Mockito.when(lsectMo.getResourceItemList()).thenReturn(resourceItems);
		
		Method privateMethod = HWConfigSCFBrowseUtility.class.getDeclaredMethod("updateANTLInLCELC", int.class, int.class, ArrayList.class);
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut, 1, 1, lsectList);
		// assertNotSame compares object identity of the boxed values: the size 1 boxes to a
		// different object than 0.
		Assert.assertNotSame(0, lsectList.size());
	}
	
	@Test
	public void testIsANTRemovedBySharedRMOD() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		
		ArrayList<Integer> listANTs = new ArrayList<Integer>();
		listANTs.add(1);
		
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		ArrayList<RMODmo> sharedRMODList = new ArrayList<RMODmo>();
		ArrayList<ConnectionItem> itemList = new ArrayList<ConnectionItem>();
		ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
		RMODmo rmod = Mockito.mock(RMODmo.class);
		// The distinguished name "1" and the RMOD id 1 returned by the ANTL link antenna 1 in
		// listANTs to this shared RMOD.
		Mockito.when(rmod.getMyDistNameAtrb()).thenReturn("1");
		// copy returns the same mock, so any copy made inside the method keeps these stubs.
		Mockito.when(rmod.copy()).thenReturn(rmod);
		
		ConnectionItem item = Mockito.mock(ConnectionItem.class);
		itemList.add(item);
		
		Mockito.when(rmod.getConnectionList()).thenReturn(itemList);
		
		sharedRMODList.add(rmod);
		
		Mockito.when(scfDataModel.getRMODList()).thenReturn(sharedRMODList);
		
		ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
		
		ANTLmo antMo = Mockito.mock(ANTLmo.class);
		Mockito.when(antMo.getMyDistNameAtrb()).thenReturn("1");
		Mockito.when(antMo.getRModId()).thenReturn(1);
		
		antList.add(antMo);
		
		Mockito.when(scfDataModel.getANTLList()).thenReturn(antList);
		
		SMODmo smodMo = Mockito.mock(SMODmo.class);
		smodList.add(smodMo);
		
		// One SMOD is set to 2G, so the method under test can see a GSM system module.
		Mockito.when(smodMo.getMyDistNameAtrb()).thenReturn("0");
		Mockito.when(smodMo.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
		
		Mockito.when(scfDataModel.getSMODList()).thenReturn(smodList);
		
		Method privateMethod = HWConfigSCFBrowseUtility.class.getDeclaredMethod("isANTRemovedBySharedRMOD", ArrayList.class, SCFDataModel.class, SCFDataModel.class);
		privateMethod.setAccessible(true);
		// The same mock is passed as both models; there is no assertion, so the test passes if the
		// call does not throw.
		privateMethod.invoke(sut, listANTs, scfDataModel, scfDataModel);
	}
	
	@Test
	public void testUpdateRadioMaterForSMOD2G() throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		SCFDataModel scfDataModel = Mockito.mock(SCFDataModel.class);
		
		ArrayList<LinkItem> itemList = new ArrayList<LinkItem>();
		LinkItem item = Mockito.mock(LinkItem.class);
		itemList.add(item);
		
		ArrayList<SMODmo> smodList = new ArrayList<SMODmo>();
		SMODmo smodMo = Mockito.mock(SMODmo.class);
		// Only a 2G SMOD is present, with the same LinkItem that is passed as the argument.
		Mockito.when(smodMo.getTechnology()).thenReturn(TechnologyEnum.TECHNOLOGY_2G);
		Mockito.when(smodMo.getLinkItemList()).thenReturn(itemList);
		
		smodList.add(smodMo);
		
		Mockito.when(scfDataModel.getSMODList()).thenReturn(smodList);
		
		Method privateMethod = HWConfigSCFBrowseUtility.class.getDeclaredMethod("updateRadioMaterForSMOD2G", SCFDataModel.class, LinkItem.class);
		privateMethod.setAccessible(true);
		// Like the test above, this only checks that the call completes without an exception.
		privateMethod.invoke(sut, scfDataModel, item);
	}

	
	/**
	 * On the first call it builds the controller with a null key, initialises it offline with a
	 * mocked parameter source, and registers it. Every call then parses the given path.
	 */
	private static SCFDataModel getSCFFile(String lteSCFPath) throws EMException {
			if (scfController == null) {
				ControllerRepository.ControllerKey key = null;

				scfController = new SCFHandlingController(key);

				BTSParamInfoInterface btsParamInfo = Mockito.mock(BTSParamInfoInterface.class);

				// The mock reports ME launching mode; init receives it as the BTS parameter
				// source.
				Mockito.when(btsParamInfo.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);

				EMState state = EMState.OFFLINE;

				((SCFHandlingController) scfController).init(state, btsParamInfo);

				// Registration lets code that looks up SCFHANDLING_CONTROLLER_ID find this
				// controller.
				ControllerRepository.register(ControllerId.SCFHANDLING_CONTROLLER_ID,
						(ControllerInterface) scfController);

			}

		// All three resource files are parsed with the HW_TEMPLATE file type.
		return scfController.populateDataModelFromFilePath(lteSCFPath, FileType.HW_TEMPLATE);
	}
	
	/**
	 * Writes the model as a COMPLETE_SCF file through the shared controller, so getSCFFile must
	 * have run first. An EMException is logged instead of being rethrown.
	 */
	public static void writeToSCF(String fileName, SCFDataModel targetSCF) {		
		try {
			scfController.writeToSCF(fileName, targetSCF, FileType.COMPLETE_SCF);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} 
	}
}
