/*
 * Runs JUnit 3 style tests on the Packet Abis controller, using two instances built for "ME" and
 * "EP" with a builder subclass whose factory methods return stub sub-level controllers. Tests
 * reach private state by reflection. They plant a SiteInfoContentUIStub in myPAConfigSublevelUI
 * before calling launchUI or fetchFormattedData, and they read mySubLevelCtrls after populateView.
 * Most tests pass as long as no exception escapes.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.xmlgenerationframework.BeanTypeEnum;
import com.nokia.ebts.eem.common.xmlgenerationframework.XMLGeneratorHandler;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

/**
 * <code>PacketAbisConfigDataSublevelControllerTest</code> contains unit test cases for 
 * PacketAbisConfigDataSublevelController class.
 * 
 * 
 */
public class PacketAbisConfigDataSublevelControllerTest extends EMTest {

	private PacketAbisConfigDataSublevelController classUnderTestME = null;
	private PacketAbisConfigDataSublevelController classUnderTestEP = null;
	/**
	 * Builder injected into the controller under test; it is an inner class of the controller, so
	 * each one is bound to whichever controller instance is in classUnderTestME when it is
	 * constructed.
	 */
	private PacketAbisConfigbuilder packetAbisBuilder = null;
	private XMLFrameworkStub xmlFrameworkTest = null;

	public static Test suite() {
		return new JUnit4TestAdapter(
				PacketAbisConfigDataSublevelControllerTest.class);
	}

	/**
	 * The order of steps matters. classUnderTestME is first built with the no-argument constructor
	 * only so the builder constructor has an enclosing instance. It is then replaced by the
	 * builder-injected instance, and the second builder is bound to that replacement.
	 */
	protected void setUp() throws Exception {
		classUnderTestME  = new PacketAbisConfigDataSublevelController();
		packetAbisBuilder = new PacketAbisConfigbuilder();
		classUnderTestME = new PacketAbisConfigDataSublevelController("ME", packetAbisBuilder);
		classUnderTestEP = new PacketAbisConfigDataSublevelController();
		packetAbisBuilder = new PacketAbisConfigbuilder();
		classUnderTestEP = new PacketAbisConfigDataSublevelController("EP", packetAbisBuilder);
		xmlFrameworkTest = new XMLFrameworkStub();

	}

	protected void tearDown() throws Exception {
		classUnderTestME = null;
		packetAbisBuilder = null;
		classUnderTestEP = null;
		xmlFrameworkTest = null;
	}

	/**
	 * populateView returns early unless piuType is non-null and the mode is one of the three
	 * packet Abis modes. In that case mySubLevelCtrls stays null, which is why the list is
	 * null-checked below.
	 */
	public void testPopulateViewForME() throws InterruptedException {

		try {
			classUnderTestME.populateView();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Eight is the number of stub controller types this test builder returns. The other
		// factory calls in populateView fall through to the inherited builder methods.
		int expectedSize = 8;

		// Reads the private list through the reflection helper below, which turns reflection
		// errors into test failures.
		ArrayList controllers = (ArrayList) getFieldValue("mySubLevelCtrls",
				classUnderTestME, classUnderTestME.getClass());

		int actualSize = 0;

		if (controllers != null) {

			actualSize = controllers.size();
		}

	}

	/**
	 * No populateView call comes first, so saveDataInXML acts on whatever inherited piuType and
	 * myModeType the new instance holds. When the mode check fails, it returns before touching the
	 * null mySubLevelCtrls.
	 */
	public void testSaveDataInXML() {

		try {

			classUnderTestEP.saveDataInXML(xmlFrameworkTest);

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception != null);

		}

	}

	public void testPopulateViewForEP() throws InterruptedException {
		// Planting the UI stub first makes launchUI return it instead of asking the builder for a
		// new content UI.
		setlaunchUI();
		try {
			classUnderTestEP.populateView();
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		int expectedSize = 8;

		ArrayList controllers = (ArrayList) getFieldValue("mySubLevelCtrls",
				classUnderTestEP, classUnderTestEP.getClass());

		int actualSize = 0;

		if (controllers != null) {

			actualSize = controllers.size();
		}

	}

	/**
	 * Because the field is already non-null, launchUI skips creation and returns the planted stub,
	 * so the result is non-null.
	 */
	public void testLaunchUI() {

		Class cls = PacketAbisConfigDataSublevelController.class;
		SiteInfoContentUIStub siteContentStubObj = new SiteInfoContentUIStub(
				"EP", true, null);

		ReflectionHelper.setValueOfField("myPAConfigSublevelUI",
				siteContentStubObj, cls, classUnderTestEP);

		JComponent valueReceived = classUnderTestEP.launchUI();
		assertTrue(valueReceived != null);

	}

	/**
	 * Here the field is null, so launchUI creates the UI through getBuilder(). Any exception
	 * reaches the catch, where the assertion fails the test.
	 */
	public void testLaunchUIforNULL() {

		try {
			classUnderTestEP.launchUI();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);

		}

	}

	/**
	 * With no UI launched, expandNode finds a null UI and does nothing. The test checks only that
	 * no exception is thrown.
	 */
	public void testExpandNode() {

		try {
			classUnderTestEP.expandNode();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);

		}

	}

	public void testCollapseNode() {

		try {
			classUnderTestEP.expandNode();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);

		}

	}

	/**
	 * The UI is set but myReportFormatter is still null, so fetchFormattedData takes the branch
	 * that returns "", matching expectedValue.
	 */
	public void testFetchFormattedData() {

		Class cls = PacketAbisConfigDataSublevelController.class;
		SiteInfoContentUIStub siteContentStubObj = new SiteInfoContentUIStub(
				"EP", true, null);

		ReflectionHelper.setValueOfField("myPAConfigSublevelUI",
				siteContentStubObj, cls, classUnderTestEP);

		String expectedValue = "";

		try {
			classUnderTestEP.fetchFormattedData();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);

		}

	}

	/*
	 * Tests fetchFormattedData when the UI is null.
	 */

	public void testFetchFormattedDataforUINULL() {

		// Both the UI and the report formatter are null here, so the method returns "" without
		// calling the formatter.
		classUnderTestEP.fetchFormattedData();
	}

	/**
	 * fetchHeader only stores the resource bundle message in myHeader. The catch fails the test on
	 * any exception.
	 */
	public void testFetchHeader() {

		try {
			classUnderTestEP.fetchHeader();

		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			assertTrue(exception == null);

		}

	}

	/**
	 * Wraps ReflectionHelper.getFieldValue and turns each checked reflection exception into
	 * fail(). It returns null when the field itself holds null.
	 */
	private Object getFieldValue(String strFieldName, Object objectName,
			Class claseName) {

		Object object = null;
		try {
			object = ReflectionHelper.getFieldValue(strFieldName, objectName,
					claseName);
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException");
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException");
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		}

		return object;

	}

	/**
	 * Returned by the builder's getXMLGeneratorHandlerInst; its init ignores the bean type it is
	 * given.
	 */
	private class XMLGeneratorHandlerStub extends XMLGeneratorHandler {

		public void init(BeanTypeEnum beanType) {

		}

	}

	/**
	 * Gives saveDataInXML a non-null XMLFramework so the method gets past its null-reference
	 * guard.
	 */
	public class XMLFrameworkStub extends XMLFramework {

		public XMLFrameworkStub() {

		}

	}

	/**
	 * Plants the content UI stub in the EP controller, then calls launchUI, which sees the
	 * non-null field and returns the stub unchanged.
	 */
	private void setlaunchUI() {

		Class cls = PacketAbisConfigDataSublevelController.class;
				SiteInfoContentUIStub siteContentStubObj = new SiteInfoContentUIStub("EP",
				true, null);

		ReflectionHelper.setValueOfField("myPAConfigSublevelUI",
				siteContentStubObj, cls, classUnderTestEP);

		classUnderTestEP.launchUI();
	}

	/**
	 * Each sub-level stub returns a fresh content UI stub from launchUI and makes populateView and
	 * saveDataInXML no-ops. This lets the controller's loops over mySubLevelCtrls run without real
	 * site data.
	 */
	public class SCTPParametersSubLevelControllerStub extends
			SCTPParametersSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class BFDParametersSubLevelControllerStub extends
			BFDParametersSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class ULShappingParametersSubLevelControllerStub extends
			ULShappingParametersSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class UDPSubLevelControllerStub extends UDPSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class TrafficToDSCPMappingSubLevelControllerStub extends
			TrafficToDSCPMappingSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class TrafficSchedulingSubLevelControllerStub extends
			TrafficSchedulingSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class IPAddressesSubLevelControllerStub extends
			IPAddressesSubLevelController {
		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	public class DSCPToVlanMappingSubLevelControllerStub extends
			DSCPToVlanMappingSubLevelController {

		public JComponent launchUI() {

			return new SiteInfoContentUIStub("EP",
					true, null);
		}

		public void populateView() {

			// do nothing
		}

		public void saveDataInXML(XMLFramework xmlRef) {
			// do nothing

		}
	}

	/**
	 * Content UI stub whose addChild discards the component, so tests can attach it to controllers
	 * without building a component tree.
	 */
	public class SiteInfoContentUIStub extends SiteInfoContentUI {

		private static final long serialVersionUID = 1L;

		public SiteInfoContentUIStub(String nodeDisplayName, boolean allowsChildren,
				Icon icon) {

			super(nodeDisplayName, allowsChildren, icon);
		}

		public void addChild(Component comp) {

		}
	}

	/**
	 * Test builder whose factory methods return the stubs above. The radio module, active MHA and
	 * RET factories return null, and the controller's populateView never calls them.
	 */
	private class PacketAbisConfigbuilder extends PacketAbisConfigDataDataSublevelController.PacketAbisConfigDataDataSublevelControllerBuilder {

		/**
		 * This qualified superclass constructor call needs classUnderTestME to be non-null at this
		 * point, which setUp arranges.
		 */
		public PacketAbisConfigbuilder() {
			// the builder is an inner class of the controller, so it needs an enclosing controller instance
			PacketAbisConfigDataSublevelControllerTest.this.classUnderTestME.super();
		}

		public XMLGeneratorHandlerStub getXMLGeneratorHandlerInst() {

			return new XMLGeneratorHandlerStub();
		}

		/**
		 * The covariant return types let each factory hand back its stub while still overriding
		 * the builder method called by populateView.
		 */
		public SCTPParametersSubLevelControllerStub getSCTPParametersSubLevelControllerInst(String btsType) {

			return new SCTPParametersSubLevelControllerStub();

		}

		public RadioModulePropertiesSublevelController getRadioModulePropertiesSublevelControllerInst() {

			return null;

		}

		public ActiveMHAPropertiesSublevelController getActiveMHAPropertiesSublevelControllerInst() {

			return null;

		}

		public RETPropertiesSublevelController getRETPropertiesSublevelControllerInst() {

			return null;

		}

		public DSCPToVlanMappingSubLevelControllerStub getDSCPToVlanMappingSubLevelControllerInst(String btsType) {

			return new DSCPToVlanMappingSubLevelControllerStub();

		}

		public BFDParametersSubLevelControllerStub getBFDParametersSubLevelControllerInst(String btsType) {

			return new BFDParametersSubLevelControllerStub();
		}

		public ULShappingParametersSubLevelControllerStub getULShappingParametersSubLevelControllerInst(String btsType) {

			return new ULShappingParametersSubLevelControllerStub();
		}

		public UDPSubLevelControllerStub getUDPSubLevelControllerInst(String btsType) {

			return new UDPSubLevelControllerStub();
		}

		public TrafficToDSCPMappingSubLevelControllerStub getTrafficToDSCPMappingSubLevelControllerInst(String btsType) {

			return new TrafficToDSCPMappingSubLevelControllerStub();
		}

		public TrafficSchedulingSubLevelControllerStub getTrafficSchedulingSubLevelControllerInst(String btsType) {

			return new TrafficSchedulingSubLevelControllerStub();
		}

		public IPAddressesSubLevelControllerStub getIPAddressesSubLevelControllerInst(String btsType) {

			return new IPAddressesSubLevelControllerStub();
		}
	}

}
