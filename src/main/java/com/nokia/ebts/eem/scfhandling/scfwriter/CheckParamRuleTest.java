/*
 * Unit test checking that, for a complete SCF, CheckParamRule.getRAMLCMData passes the IPSec MO
 * from the model's TRS CM data to populateIPSecMO, together with the RAMLCMData its builder
 * returned. Every collaborator is a Mockito mock. The builder is stubbed to hand back a mocked
 * converter and mocked CM data, and the chain SCFDataModel to TRScmData to IPSecurityMo is stubbed
 * so the expected argument is known in advance.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class CheckParamRuleTest {
	
	SCFDataModel scfDataModel = null;
	CheckParamRule sut = null;
	FileType myFileType = null;
	Object listItem = null;
	RAMLItem ramlItem = null;
	IPSecurityMo IPsec = null;
	TRScmData trscmData = null;
	CheckParamRule.CheckParamRuleBuilder builder = null;
	RAMLCMDataFromSCFDataModel ramlCMDataFromSCFDataModel = null;
	RAMLCMData ramlCMData = null;
	
	/**
	 * Runs before each test so every test starts from fresh mocks; the model and TRS mocks are
	 * instead created inside the test that needs them.
	 */
	@Before
	public void setUp() throws Exception {
		
		this.myFileType = FileType.COMPLETE_SCF;
		this.listItem = mock(Object.class);
		this.ramlItem = mock(RAMLItem.class);
		this.IPsec = mock(IPSecurityMo.class);
		this.builder = mock(CheckParamRule.CheckParamRuleBuilder.class);
		this.ramlCMDataFromSCFDataModel = mock(RAMLCMDataFromSCFDataModel.class);
		this.ramlCMData = mock(RAMLCMData.class);

	}

	@After
	public void tearDown() throws Exception {
		this.myFileType = null;
		this.listItem = null;
		this.ramlItem = null;
		this.IPsec = null;
		this.builder = null;
		this.ramlCMDataFromSCFDataModel = null;
		this.ramlCMData = null;
		
	}

	@Test
	public void getRAMLCMDataTest() {
		
		this.trscmData = mock(TRScmData.class);
		this.scfDataModel = mock(SCFDataModel.class);
		
		when(this.scfDataModel.getMyTRScmData()).thenReturn(this.trscmData);
		when(this.trscmData.getMyIPSecurityMo()).thenReturn(this.IPsec);
		
		// The builder is passed into the CheckParamRule constructor, so stubbing it is how the
		// mocked converter and CM data reach the code under test.
		when(builder.getRAMLCMDataFromSCFDataModel(scfDataModel)).thenReturn(this.ramlCMDataFromSCFDataModel);
		when(builder.getRAMLCMData()).thenReturn(this.ramlCMData);
		
		this.sut = new CheckParamRule(this.scfDataModel, builder);
		this.sut.getRAMLCMData(this.myFileType, this.listItem, this.ramlItem);
		// The second argument re-runs the stubbed getters, so it resolves to the same IPsec mock;
		// verify passes only if populateIPSecMO was called with exactly these two mocks.
		verify(this.ramlCMDataFromSCFDataModel).populateIPSecMO(this.ramlCMData, 
				this.scfDataModel.getMyTRScmData().getMyIPSecurityMo());
	}

}
