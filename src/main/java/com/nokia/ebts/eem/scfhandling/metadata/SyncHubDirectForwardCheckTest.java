/*
 * JUnit tests that drive SyncHubDirectForwardCheck.validate through its data-model path with real
 * SCFDataModel and BTSNEmo objects. Each test checks both the failure result and the exact
 * resource-bundle reason. setUp creates a fresh rule and initializes the Mockito-annotated fields
 * before each test, and tearDown drops the rule afterward, so no state carries between tests.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class SyncHubDirectForwardCheckTest {
	SyncHubDirectForwardCheck sut = null;
	RuleInfo info;
	@Mock SCFDataModel dataModel;
	@Mock ValRes vRes;

	@Before
	public void setUp() throws Exception {
		MockitoAnnotations.initMocks(this);
		sut = new SyncHubDirectForwardCheck();
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
	}

	/**
	 * The value "true" enables the sync hub, so a PPS_TOD_NODEB sync source must fail with the
	 * sync-source reason before the 2G sync-master check is reached.
	 */
	@Test
	public void testValidate_1() throws Exception {
		info = new RuleInfo();
		info.setParamValue("true");
		SCFDataModel scfDataModel = new SCFDataModel();
		BTSNEmo btsne= new BTSNEmo();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
		scfDataModel.setBTSNE(btsne);
		info.setScfDataModel(scfDataModel);
		
		ValRes actualValidate = sut.validate(info);

		Assert.assertEquals("Verify for ",ResultType.VALRES_FAILURE,actualValidate.getValidationResult());
		Assert.assertEquals("Verify for reason",EMResourceBundle.getMessage(ResourceBundleType.INVALID_SYNC_HUB_CONFIGURED),actualValidate.getReason());
 
	}
	
	/**
	 * The sync source here is BSC_DEFINED, which passes the sync-source check and leaves the
	 * result to the SMOD list.
	 */
	@Test
	public void testValidate_2() throws Exception {
		info = new RuleInfo();
		info.setParamValue("true");
		SCFDataModel scfDataModel = new SCFDataModel();
		BTSNEmo btsne= new BTSNEmo();
		btsne.setBtsSyncSource(BtsSyncSourceTypeEnum.BSC_DEFINED);
		scfDataModel.setBTSNE(btsne);
		SMODmo smoDmo = new SMODmo();
		ArrayList<SMODmo> listsmo= new ArrayList<SMODmo>();
		// The only SMOD is 3G, so no 2G SMOD is sync master, and the enabled hub is expected to
		// fail with the sync-master reason.
		smoDmo.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
		smoDmo.setSyncMaster(SyncMasterEnum.TRUE);
		listsmo.add(smoDmo);
		scfDataModel.setSMODList(listsmo);
		info.setScfDataModel(scfDataModel);
		
		ValRes actualValidate = sut.validate(info);

		Assert.assertEquals("Verify for validate type ",ResultType.VALRES_FAILURE,actualValidate.getValidationResult());
		Assert.assertEquals("Verify for reason",EMResourceBundle.getMessage(ResourceBundleType.INVALID_SYNC_HUB_SYNC_MASTER_CONFIGURED),actualValidate.getReason());
 
	}

}
