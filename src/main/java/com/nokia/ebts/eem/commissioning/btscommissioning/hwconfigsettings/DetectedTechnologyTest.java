/*
 * Unit tests for MEManagedObjectUtil.getDetectedTechnology, which maps an SCFDataModel to an
 * SCF_TECHNOLGY_TYPE. Before each test, setUp builds seven fresh models in memory, one per
 * expected outcome: an empty model, single 2G, 3G or LTE SMOD lists, two two-technology mixes and
 * a three-technology mix. Each test passes one model and asserts the returned type. A separate
 * static helper, getSCFFile, loads a model from a file through a lazily created SCF handling
 * controller that all instances share.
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
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class DetectedTechnologyTest {
	SCFDataModel unknownSCFFileModel = null;
	SCFDataModel gsmSCFFileModel = null;
	SCFDataModel lteSCFFileModel = null;
	SCFDataModel wcdmaSCFFileModel = null;
	SCFDataModel sharing2G_3GSCFFileModel = null; 
	SCFDataModel sharing2G_LTESCFFileModel = null;
	SCFDataModel threeRATSCFDataModel = null;
	/**
	 * Static, so the controller that getSCFFile builds is created once and reused by every later
	 * call in the same JVM, unlike the model fields, which setUp rebuilds for each test.
	 */
	static SCFHandlingInterface scfController = null;

	/**
	 * Runs before every test, so each test gets newly built models; the builders share nothing
	 * except the addLinKItem helper.
	 */
	@Before
	public void setUp() throws EMException {
		EMLogger.logError("******************started***************************");

		setUpUnknownDataModel();
		setUp2GSCFDataModel();
		setUp3GSCFDataModel();
		setUpLTECFDataModel();
		setUP2RAT_3GDataModel();
		setUP2RAT_LTEDataModel();
		setUp3RATCFDataModel();
	}

	/**
	 * Empty model with no SMOD list, BTSNE or TRENE; the unknown-type test expects it to map to
	 * _UNKNOWN_TYPE.
	 */
	private void setUpUnknownDataModel() {
		unknownSCFFileModel = new SCFDataModel();
	}

	/**
	 * Three SMODs, one each for 2G, 3G and LTE, each with its own link item; unlike the
	 * single-technology models, this one also gets new BTSNE and TRENE objects.
	 */
	private void setUp3RATCFDataModel() {
		threeRATSCFDataModel = new SCFDataModel();
		SMODmo smoDmo2G = new SMODmo();
		addLinKItem(smoDmo2G);
		SMODmo smoDmo3G = new SMODmo();
		addLinKItem(smoDmo3G);
		SMODmo smoDmoLTE = new SMODmo();
		addLinKItem(smoDmoLTE);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
		smoDmoLTE.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
		// 3G is added before 2G, so the list is not in 2G, 3G, LTE order.
		mySMODList.add(smoDmo3G);
		mySMODList.add(smoDmo2G);
		mySMODList.add(smoDmoLTE);
		threeRATSCFDataModel.setBTSNE(new BTSNEmo());
		threeRATSCFDataModel.setTRENE(new TRENEmo());
		threeRATSCFDataModel.setSMODList(mySMODList);
	}

	/**
	 * Fills sharing2G_3GSCFFileModel with a 2G and a 3G SMOD; the test expecting _2RAT_2G_3G reads
	 * this field.
	 */
	private void setUP2RAT_LTEDataModel() {
		sharing2G_3GSCFFileModel = new SCFDataModel();
		SMODmo smoDmo2G = new SMODmo();
		addLinKItem(smoDmo2G);
		SMODmo smoDmo3G = new SMODmo();
		addLinKItem(smoDmo3G);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
		mySMODList.add(smoDmo3G);
		mySMODList.add(smoDmo2G);
		sharing2G_3GSCFFileModel.setBTSNE(new BTSNEmo());
		sharing2G_3GSCFFileModel.setTRENE(new TRENEmo());
		sharing2G_3GSCFFileModel.setSMODList(mySMODList);
	}

	/**
	 * Fills sharing2G_LTESCFFileModel; the SMOD held in smoDmo3G is set to LTE, giving the 2G plus
	 * LTE pair that the _2RAT_2G_LTE test reads.
	 */
	private void setUP2RAT_3GDataModel() {
		sharing2G_LTESCFFileModel = new SCFDataModel();
		SMODmo smoDmo2G = new SMODmo();
		addLinKItem(smoDmo2G);
		SMODmo smoDmo3G = new SMODmo();
		addLinKItem(smoDmo3G);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
		mySMODList.add(smoDmo3G);
		mySMODList.add(smoDmo2G);
		sharing2G_LTESCFFileModel.setBTSNE(new BTSNEmo());
		sharing2G_LTESCFFileModel.setTRENE(new TRENEmo());
		sharing2G_LTESCFFileModel.setSMODList(mySMODList);
	}

	/**
	 * One LTE SMOD and nothing else; no BTSNE or TRENE is set on single-technology models.
	 */
	private void setUpLTECFDataModel() {
		lteSCFFileModel = new SCFDataModel();
		SMODmo smoDmo = new SMODmo();
		addLinKItem(smoDmo);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
		mySMODList.add(smoDmo);
		lteSCFFileModel.setSMODList(mySMODList);

		EMLogger.logError("gsmSCFFileModel" + gsmSCFFileModel);
	}

	private void setUp3GSCFDataModel() {
		wcdmaSCFFileModel = new SCFDataModel();
		SMODmo smoDmo = new SMODmo();
		addLinKItem(smoDmo);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
		mySMODList.add(smoDmo);
		wcdmaSCFFileModel.setSMODList(mySMODList);

		EMLogger.logError("gsmSCFFileModel" + gsmSCFFileModel);
	}

	/**
	 * Gives the SMOD a new one-element link list holding link RP3_1 marked as radio master; each
	 * call makes a fresh list, so no two SMODs share one.
	 */
	private void addLinKItem(SMODmo smoDmo) {
		ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
		LinkItem linkItem = new LinkItem();
		linkItem.setLinkId(LinkIdEnum.RP3_1);
		linkItem.setRadioMaster(RadioMasterEnum.TRUE);
		linkItems.add(linkItem);
		smoDmo.setLinkItemList(linkItems);
	}

	/**
	 * Single 2G SMOD; the _2G_DEDICATED test reads this model.
	 */
	private void setUp2GSCFDataModel() {
		gsmSCFFileModel = new SCFDataModel();
		SMODmo smoDmo = new SMODmo();
		addLinKItem(smoDmo);
		ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		smoDmo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		mySMODList.add(smoDmo);
		gsmSCFFileModel.setSMODList(mySMODList);

	}

	/**
	 * Drops model references after each test; setUp reassigns every model field anyway, so each
	 * test starts from new objects.
	 */
	@After
	public void tearDown() {
		gsmSCFFileModel = null;
		lteSCFFileModel = null;
		wcdmaSCFFileModel = null;
		sharing2G_LTESCFFileModel = null;
		threeRATSCFDataModel = null;
		unknownSCFFileModel = null;
	}

	/**
	 * Each test passes one fixture and compares the result by equals with the expected type; the
	 * first argument is only the failure message.
	 */
	@Test
	public void testgetDetectedTechnology2Gdedicated() {
		Assert.assertEquals("not matching", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2G_DEDICATED,
				MEManagedObjectUtil.getDetectedTechnology(gsmSCFFileModel));
	}

	@Test
	public void testgetDetectedTechnology3Gdedicated() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3G_DEDICATED,
				MEManagedObjectUtil.getDetectedTechnology(wcdmaSCFFileModel));
	}

	@Test
	public void testgetDetectedTechnologyLTEdedicated() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._LTE_DEDICATED,
				MEManagedObjectUtil.getDetectedTechnology(lteSCFFileModel));
	}

	@Test
	public void testgetDetectedTechnology2RAT_3G() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_3G,
				MEManagedObjectUtil.getDetectedTechnology(sharing2G_3GSCFFileModel));
	}

	@Test
	public void testgetDetectedTechnology2RAT_LTE() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_LTE,
				MEManagedObjectUtil.getDetectedTechnology(sharing2G_LTESCFFileModel));
	}

	@Test
	public void testgetDetectedTechnology3RAT() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT,
				MEManagedObjectUtil.getDetectedTechnology(threeRATSCFDataModel));
	}

	/**
	 * A model with no SMOD list at all must map to _UNKNOWN_TYPE.
	 */
	@Test
	public void testgetDetectedTechnologyUnknownType() {
		Assert.assertEquals("Technology is not same", MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._UNKNOWN_TYPE,
				MEManagedObjectUtil.getDetectedTechnology(unknownSCFFileModel));
	}

	/**
	 * Loads an SCF from a path as FileType.HW_TEMPLATE. On the first call it builds an
	 * SCFHandlingController with a null key, initialises it OFFLINE with a mocked
	 * BTSParamInfoInterface that reports LaunchingModeBTSType.ME, and registers it under
	 * SCFHANDLING_CONTROLLER_ID; later calls reuse that controller.
	 */
	public static SCFDataModel getSCFFile(String lteSCFPath) throws EMException {
		if (scfController == null) {
			ControllerRepository.ControllerKey key = null;
			scfController = new SCFHandlingController(key);
			BTSParamInfoInterface btsParamInfo = Mockito.mock(BTSParamInfoInterface.class);
			Mockito.when(btsParamInfo.getLaunchingModeBTSType()).thenReturn(LaunchingModeBTSType.ME);
			EMState state = EMState.OFFLINE;
			((SCFHandlingController) scfController).init(state, btsParamInfo);
			ControllerRepository.register(ControllerId.SCFHANDLING_CONTROLLER_ID, (ControllerInterface) scfController);
		}
		return scfController.populateDataModelFromFilePath(lteSCFPath, FileType.HW_TEMPLATE);
	}

}
