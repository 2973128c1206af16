/*
 * Unit tests for IPSecSubLevelController that check which IPsec template type its saveDataInXML
 * asks the builder for, and what its two template hooks return. Each save test mocks the builder
 * and has it hand out a mocked XML generator. It then forces the support flag and PAoPSN mode so
 * the save path runs without populateView, initialises the generator, and verifies the single
 * getConfigPath call. Any EMException fails the test.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.siteinformationreport.IPSecDataSubLevelController.IPSecDataSubLevelControllerBuilder;
import com.nokia.ebts.eem.common.constants.SIRConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class IPSecSubLevelControllerTest {

    String myBtsType = null;
    
	/**
	 * The EP case passes the BTS type to the constructor together with the mocked builder, and the
	 * EP template must be requested.
	 */
	@Test
	public void saveDataInXMLTest_001(){
		
        XMLFramework xmlFramework= mock(XMLFramework.class);
		XMLGeneratorHandler xmlGeneratorhandler =  mock(XMLGeneratorHandler.class);
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
		
		IPSecDataSubLevelControllerBuilder builder= mock(IPSecDataSubLevelControllerBuilder.class);
		IPSecSubLevelController classUnderTest= new IPSecSubLevelController( "EP",builder);
		
        // Stubbed before initXMLGeneratorHandler runs, so any generator the controller takes from
        // the builder is the mock, which returns an empty list from generateXMLData.
        Mockito.when(builder.getXMLGeneratorHandlerInst()).thenReturn(xmlGeneratorhandler);
        // Set directly instead of through populateView, so the save path does not depend on the
        // installed software package or the performance monitoring mode.
        classUnderTest.myIsIPSecSupported=true;
        classUnderTest.myMode = ModeType.PAoPSNMode.toString();
        when(xmlGeneratorhandler.generateXMLData(Matchers.any(String.class))).thenReturn(xmlDataList);
        classUnderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
       
        try {
        	// Any template type yields the same dummy path, so only the verify below tells EP and
        	// ME apart.
        	when(builder.getConfigPath(Matchers.any(SIRConfigUtilType.class))).thenReturn("abc.xml");
        	classUnderTest.saveDataInXML(xmlFramework);

			// Passes only if getConfigPath was called exactly once with the EP template constant.
			verify(builder).getConfigPath(SIRConfigUtilType.IPSEC_PARAMETERS_EP_TEMPLATE);
		} catch (EMException e) {
			// getConfigPath is declared to throw EMException, so the try block is needed to
			// compile, and reaching this catch fails the test.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}
        
	}

	@Test
	public void saveDataInXMLTest_002(){
		
        XMLFramework xmlFramework= mock(XMLFramework.class);
		XMLGeneratorHandler xmlGeneratorhandler =  mock(XMLGeneratorHandler.class);
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();
	   	
		IPSecDataSubLevelControllerBuilder builder= mock(IPSecDataSubLevelControllerBuilder.class);
		IPSecSubLevelController classUnderTest= new IPSecSubLevelController( "ME",builder);
		Mockito.when(builder.getXMLGeneratorHandlerInst()).thenReturn(xmlGeneratorhandler);
        classUnderTest.myIsIPSecSupported=true;
		classUnderTest.myMode = ModeType.PAoPSNMode.toString();
        when(xmlGeneratorhandler.generateXMLData(Matchers.any(String.class))).thenReturn(xmlDataList);
        classUnderTest.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
        
        try {
        	when(builder.getConfigPath(Matchers.any(SIRConfigUtilType.class))).thenReturn("abc.xml");
        	classUnderTest.saveDataInXML(xmlFramework);
			
			// The setup matches the EP case, but the constructor gets ME, so the ME template
			// constant must be requested.
			verify(builder).getConfigPath(SIRConfigUtilType.IPSEC_PARAMETERS_ME_TEMPLATE);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}
        
	}
	
	@Test
	public void getTemplateEP(){
		// Built with the no-argument constructor, since these checks need no builder or BTS type.
		IPSecSubLevelController IPCtrl = new IPSecSubLevelController();
		
		Assert.assertEquals(SIRConfigUtilType.IPSEC_PARAMETERS_EP_TEMPLATE, IPCtrl.getTemplateEP());
	}
	
	@Test
	public void getTemplateME(){
		IPSecSubLevelController IPCtrl = new IPSecSubLevelController();
		
		Assert.assertEquals(SIRConfigUtilType.IPSEC_PARAMETERS_ME_TEMPLATE, IPCtrl.getTemplateME());
	}
}
