/*
 * Unit tests for the EX5_1PP1_2 controller: two check that saveDataInXML requests this variant's
 * EP or ME template, and two check what the template hooks return. The save tests mock the builder
 * and its XML generator, write the builder, BTS type, mode and support flag straight into the
 * controller's fields, and initialise the generator before saving. An EMException from the stubbed
 * getConfigPath fails the test.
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

public class IPSec_EX5_1PP1_2_SubLevelControllerTest {

	@Test
	public void saveDataInXMLTest_001() {

		XMLGeneratorHandler xmlGeneratorhandler = mock(XMLGeneratorHandler.class);
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();

		IPSecDataSubLevelControllerBuilder builder = mock(IPSecDataSubLevelControllerBuilder.class);

		Mockito.when(builder.getXMLGeneratorHandlerInst()).thenReturn(
				xmlGeneratorhandler);
		when(xmlGeneratorhandler.generateXMLData(Matchers.any(String.class)))
				.thenReturn(xmlDataList);
		
		XMLFramework xmlRef = mock(XMLFramework.class);
		
		IPSec_EX5_1PP1_2_SubLevelController sut= new IPSec_EX5_1PP1_2_SubLevelController();
		// The builder is injected through the field because the no-argument constructor takes
		// none, and the verify below relies on saveDataInXML obtaining this mock through
		// getBuilder.
		sut.myBuilder=builder;
		sut.myBtsType="EP";
		// Uses getEmModeString, the same form saveDataInXML compares against while ignoring case.
		sut.myMode=ModeType.PAoPSNMode.getEmModeString();
		// Forced true so the early return in saveDataInXML is skipped without calling
		// populateView.
		sut.myIsIPSecSupported=true;
		
		sut.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		try {

			// Any template type maps to the same dummy path, so the verify alone decides the
			// result.
			when(builder.getConfigPath(Matchers.any(SIRConfigUtilType.class)))
					.thenReturn("anyString");

			sut.saveDataInXML(xmlRef);
			// Requires exactly one getConfigPath call with the PP1_2 EP constant, which shows the
			// hook chose the template rather than a parent constant.
			verify(builder).getConfigPath(
					SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_EP_TEMPLATE);
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}

	}

	@Test
	public void saveDataInXMLTest_002()
	{
		XMLGeneratorHandler xmlGeneratorhandler = mock(XMLGeneratorHandler.class);
		ArrayList<XMLData> xmlDataList = new ArrayList<XMLData>();

		IPSecDataSubLevelControllerBuilder builder = mock(IPSecDataSubLevelControllerBuilder.class);

		Mockito.when(builder.getXMLGeneratorHandlerInst()).thenReturn(
				xmlGeneratorhandler);
		when(xmlGeneratorhandler.generateXMLData(Matchers.any(String.class)))
				.thenReturn(xmlDataList);
		
		XMLFramework xmlRef = mock(XMLFramework.class);
		
		IPSec_EX5_1PP1_2_SubLevelController sut= new IPSec_EX5_1PP1_2_SubLevelController();
		sut.myBuilder=builder;
		// The setup matches the EP test except for the BTS type, so the ME template constant must
		// be requested.
		sut.myBtsType="ME";
		sut.myMode=ModeType.PAoPSNMode.getEmModeString();
		sut.myIsIPSecSupported=true;
		
		sut.initXMLGeneratorHandler(BeanTypeEnum.ACTIVE_HARDWARE_UNIT_BEANS);
		try {

			when(builder.getConfigPath(Matchers.any(SIRConfigUtilType.class)))
					.thenReturn("anyString");

			sut.saveDataInXML(xmlRef);
			verify(builder).getConfigPath(
					SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_ME_TEMPLATE);
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail();
		}
		
	}
	
	@Test
	public void getTemplateEP(){
		// The protected hook is reachable here because the test shares the controller's package.
		IPSec_EX5_1PP1_2_SubLevelController IPCtrl = new IPSec_EX5_1PP1_2_SubLevelController();
		
		Assert.assertEquals(SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_EP_TEMPLATE, IPCtrl.getTemplateEP());
	}
	
	@Test
	public void getTemplateME(){
		IPSec_EX5_1PP1_2_SubLevelController IPCtrl = new IPSec_EX5_1PP1_2_SubLevelController();
		
		Assert.assertEquals(SIRConfigUtilType.IPSEC_EX5_1PP1_2_PARAMETERS_ME_TEMPLATE, IPCtrl.getTemplateME());
	}
	
}
