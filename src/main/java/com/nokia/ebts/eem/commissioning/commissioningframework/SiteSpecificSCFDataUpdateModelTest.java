/*
 * Runs populateSiteSpecificDataModel through the ME subclass in both of its branches and checks
 * the resulting sync source. Both expectations of BSC_DEFINED hold only if the sync-source feature
 * flag is on in the test environment.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;

import junit.framework.Assert;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class SiteSpecificSCFDataUpdateModelTest {
	/**
	 * Each test gets a fresh SCFDataModel, BTSNEmo, mocked MOClassName and subject from setUp, so
	 * no state carries over between tests.
	 */
	private MESiteSpecificSCFdataUpdateModel sut = null;
	
	private SCFDataModel scfDataModel = null;
	private BTSNEmo mySSIModel = null;
	private MOClassName myMOClassName = null;
	private String myDefaultSiteName = null;
	private BTSOMcmData myBTScmData = null;
	
	@Before
	public void setUp() {
		scfDataModel = new SCFDataModel();
		mySSIModel = new BTSNEmo();
		myMOClassName = Mockito.mock(MOClassName.class);
		myDefaultSiteName = "DefaultSiteName";
		sut = new MESiteSpecificSCFdataUpdateModel(); 
	}
	
	@After
	public void tearDown() {
		scfDataModel = null;
		mySSIModel = null;
		myMOClassName = null;
		myDefaultSiteName = null;
		myBTScmData = null;
		sut = null;
	}
	
	@Test
	public void testpopulateSiteSpecificDataModel_001() {
		BTSNEmo result = sut.populateSiteSpecificDataModel(scfDataModel, mySSIModel, myMOClassName, myDefaultSiteName);
		
		BtsSyncSourceTypeEnum expected = BtsSyncSourceTypeEnum.BSC_DEFINED;
		
		BtsSyncSourceTypeEnum actual = result.getBtsSyncSource();

		Assert.assertEquals(expected, actual);
	}
	
	@Test
	public void testpopulateSiteSpecificDataModel_002() {
		myBTScmData = new BTSOMcmData();
		myBTScmData.setMyBTSNEmo(mySSIModel);
		scfDataModel.setMyBTScmData(myBTScmData);
		
		BTSNEmo result = sut.populateSiteSpecificDataModel(scfDataModel, mySSIModel, myMOClassName, myDefaultSiteName);
		
		BtsSyncSourceTypeEnum expected = BtsSyncSourceTypeEnum.BSC_DEFINED;
		
		BtsSyncSourceTypeEnum actual = result.getBtsSyncSource();

		Assert.assertEquals(expected, actual);
	}
	
}
