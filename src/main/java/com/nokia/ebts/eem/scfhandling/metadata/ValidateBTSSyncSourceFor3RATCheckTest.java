/*
 * Unit tests for ValidateBTSSyncSourceFor3RATCheck that use a mocked RuleInfo returning one of two
 * real SCF data models. setUp rebuilds both models before every test, so a sync source changed in
 * one test does not carry into the next. The null-input tests only assert that some ValRes comes
 * back. The writing tests pin the result type for a 3RAT model with each sync source and for a
 * 2G/3G model.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ValidateBTSSyncSourceFor3RATCheckTest {

	ValidateBTSSyncSourceFor3RATCheck classUnderTest;

	RuleInfo mRuleInfo = null;

	private SCFDataModel threeRATSCFDataModel;

	private SCFDataModel sharing2G_3GSCFFileModel;

	@Before
	public void setUp() throws Exception {
		// Only getScfDataModel is stubbed; all other RuleInfo calls return Mockito defaults.
		mRuleInfo = Mockito.mock(RuleInfo.class);

		classUnderTest = new ValidateBTSSyncSourceFor3RATCheck();
		setUp_2RAT_2G_3G_SCFDataModel();
		setUp3RATSCFDataModel();

	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
		threeRATSCFDataModel = null;
		sharing2G_3GSCFFileModel = null;
	}

	@Test
	public void testValidate() throws EMException {
		// Passes as long as validate returns without throwing, since the guard returns an empty
		// ValRes for null input.
		Assert.assertTrue(classUnderTest.validate(null) instanceof ValRes);
	}

	@Test
	public void testValidate_SCFDataModelNull() throws EMException {
		// A null model makes the guard skip the check.
		Mockito.when(mRuleInfo.getScfDataModel()).thenReturn(null);
		Assert.assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
	}

	@Test
	public void testValidate_SCFDataModelGetSMODListNull() throws EMException {
		Mockito.when(mRuleInfo.getScfDataModel()).thenReturn(
				threeRATSCFDataModel);
		Mockito.when(mRuleInfo.getScfDataModel().getSMODList()).thenReturn(null);
		Assert.assertTrue(classUnderTest.validate(mRuleInfo) instanceof ValRes);
	}

	@Test
	public void testValidateBTSSyncSourceFor3RATCheckForWriting_SyncHubSlaveConfiguration_3RAT_Not_Allowed()
			throws EMException {
		Mockito.when(mRuleInfo.getScfDataModel()).thenReturn(
				threeRATSCFDataModel);
		// PPS_TOD_NODEB on the 3RAT model is expected to make the sync source check fail.
		threeRATSCFDataModel.getBTSNE().setBtsSyncSource(
				BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
		ValRes res = classUnderTest.validate(mRuleInfo);

		Assert.assertEquals("result is not expected",
				ResultType.VALRES_FAILURE, res.getValidationResult());

	}
	@Test
	public void validateBTSSyncSourceFor3RATCheckForWriting_SyncHubSlaveConfiguration_3RAT_Allowed()
			throws EMException {
		Mockito.when(mRuleInfo.getScfDataModel()).thenReturn(
				threeRATSCFDataModel);
		// PPS_TOD_ENODEB is the value named in the failure message, and the test expects it to
		// pass.
		threeRATSCFDataModel.getBTSNE().setBtsSyncSource(
				BtsSyncSourceTypeEnum.PPS_TOD_ENODEB);
		ValRes res = classUnderTest.validate(mRuleInfo);

		Assert.assertEquals("result is not expected",
				ResultType.VALRES_SUCCESS, res.getValidationResult());

	}
	@Test
    public void validateBTSSyncSourceFor3RATCheckForWriting_technology_not_3RAT()
            throws EMException {
        Mockito.when(mRuleInfo.getScfDataModel()).thenReturn(
                sharing2G_3GSCFFileModel);
        // No sync source is set here, so success relies on the 2G/3G model skipping the 3RAT
        // branch.
        ValRes res = classUnderTest.validate(mRuleInfo);

        Assert.assertEquals("result is not expected",
                ResultType.VALRES_SUCCESS, res.getValidationResult());
    }

    /**
     * Two SMODs, 3G as sync master and 2G not, with no link items; BTSNE and TRENE are empty
     * objects, so getBTSNE is non-null.
     */
    private void setUp_2RAT_2G_3G_SCFDataModel() {
        sharing2G_3GSCFFileModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();

        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.FALSE);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.TRUE);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        sharing2G_3GSCFFileModel.setBTSNE(new BTSNEmo());
        sharing2G_3GSCFFileModel.setTRENE(new TRENEmo());
        sharing2G_3GSCFFileModel.setSMODList(mySMODList);
    }

    /**
     * Three SMODs, 2G, 3G and LTE, with only LTE as sync master; addLinKItem gives each one a
     * radio-master link.
     */
    private void setUp3RATSCFDataModel() {
        threeRATSCFDataModel = new SCFDataModel();
        SMODmo smoDmo2G = new SMODmo();
        SMODmo smoDmo3G = new SMODmo();
        SMODmo smoDmoLTE = new SMODmo();
        ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
        smoDmo2G.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
        smoDmo2G.setSyncMaster(SyncMasterEnum.FALSE);
        addLinKItem(smoDmo2G);
        smoDmo3G.setTechnology(TechnologyEnum.TECHNOLOGY_3G);
        smoDmo3G.setSyncMaster(SyncMasterEnum.FALSE);
        addLinKItem(smoDmo3G);
        smoDmoLTE.setTechnology(TechnologyEnum.TECHNOLOGY_LTE);
        smoDmoLTE.setSyncMaster(SyncMasterEnum.TRUE);
        addLinKItem(smoDmoLTE);
        mySMODList.add(smoDmo3G);
        mySMODList.add(smoDmo2G);
        mySMODList.add(smoDmoLTE);
        threeRATSCFDataModel.setBTSNE(new BTSNEmo());
        threeRATSCFDataModel.setTRENE(new TRENEmo());
        threeRATSCFDataModel.setSMODList(mySMODList);
    }

    /**
     * Gives the SMOD a fresh single-entry list holding one RP3_1 link marked as radio master.
     */
    private void addLinKItem(SMODmo smoDmo) {
        ArrayList<LinkItem> linkItems = new ArrayList<LinkItem>();
        LinkItem linkItem = new LinkItem();
        linkItem.setLinkId(LinkIdEnum.RP3_1);
        linkItem.setRadioMaster(RadioMasterEnum.TRUE);
        linkItems.add(linkItem);
        smoDmo.setLinkItemList(linkItems);
    }
}
