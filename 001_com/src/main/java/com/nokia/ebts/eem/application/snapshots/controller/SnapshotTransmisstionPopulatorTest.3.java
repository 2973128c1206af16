package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsModel;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Tests for SnapshotTransmissionPopulator that feed it data models read from XML fixtures and then
 * check what it writes into the transmission controllers and the builder.
 */
public class SnapshotTransmisstionPopulatorTest {

	/**
	 * The path is relative, so it resolves against the working directory; the tests must run from
	 * the directory that contains "application".
	 */
	private String PA_CONFIGURATION_PAoPSN = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PAoPSN_PAConfigurationData.xml";
	private String SFP_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/SFPPropertiesData.xml";
	
	/**
	 * Must be a Mockito mock or spy before setConditionForPopulateSFPProperties runs, because that
	 * helper stubs it with Mockito.when.
	 */
	protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
	protected SnapshotTransmissionPopulator sut;
	/**
	 * Must also be a Mockito mock or spy, since getPIUModeClassesPattern is stubbed on it before
	 * the SFP fixture is loaded.
	 */
	protected SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE;
	private PacketAbisConfigurationDataType myPAConfigurationData;
	private PacketAbisTransportData mPacketAbisTransportData;
	
	/**
	 * Populates the PAoPSN packet Abis configuration with invalid AF VLAN priorities
	 * and verifies that they are stored as -1 while BE and EF keep their values.
	 */
	@Test
	public void testPAoPSNPAConfigurationDataDSCPToVLANPriority_002() {
		try {
			// Prepare data model
			setConditionForPopulatePAConfigurationDataPaoPSN();
			// myPAConfigurationData is read right after this, so the fixture must be loaded first.
			setPAConfigurationDataPAoPSN(PA_CONFIGURATION_PAoPSN);
			//get DSCPVLANMapping from myPAConfigurationData data model
			DSCPVLANMappingType dscpVLAN = myPAConfigurationData.getDSCPVLANMapping();
			
			// mock data
			Field privateStringField = SnapshotTransmissionPopulator.class.getDeclaredField("myTransmissionMainUIController");
			// Without this, the set call that injects the mock would throw IllegalAccessException
			// if the field is not public.
			privateStringField.setAccessible(true);
			
			TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
			PacketAbisTransportUIController mPacketAbisTransportUIController = Mockito.mock(PacketAbisTransportUIController.class);
			PacketAbisTransportModel mPacketAbisTransportModel = Mockito.mock(PacketAbisTransportModel.class);
			PacketAbisTransportData mPacketAbisTransportData = Mockito.mock(PacketAbisTransportData.class);
			ProtocolSettingsUIController mProtocolSettingsUIController = Mockito.mock(ProtocolSettingsUIController.class);
			ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder mProtocolSettingsUIControllerBuilder = Mockito.mock(ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder.class);
			ProtocolSettingsModel mProtocolSettingsModel = Mockito.mock(ProtocolSettingsModel.class);
			
			// Protocol settings chain: controller, then its builder, then the snapshot model, so
			// the populator reaches the mocked model.
			ControllerInterface protocolSettingsController = ControllerRepository.getController(ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID);
			Mockito.when(protocolSettingsController).thenReturn(mProtocolSettingsUIController);
			Mockito.when(mProtocolSettingsUIController.getMyBuilder()).thenReturn(mProtocolSettingsUIControllerBuilder);
			Mockito.when(mProtocolSettingsUIControllerBuilder.getProtocolSettingsModelForSnapShot()).thenReturn(mProtocolSettingsModel);
			
			// Packet Abis chain: controller, then the snapshot transport model, then its
			// PacketAbisTransportData, where the DSCP to VLAN priority map is read from.
			ControllerInterface packetAbisTransportController = ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
			Mockito.when(packetAbisTransportController).thenReturn(mPacketAbisTransportUIController);
			Mockito.when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
			Mockito.when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(mPacketAbisTransportData);
			
			// The mocked main controller replaces the populator's own, so population does not
			// depend on a real UI controller.
			privateStringField.set(sut, mTransmissionMainUIController);
			
			// set Custom data from DSCP VLAN mapping type
			dscpVLAN.setAF1VlanPriority(null);
			// With null for AF1, these cover the invalid inputs: non-numeric text, a negative
			// number, and 9, which is above the 0 to 7 range of a 3-bit VLAN priority. Each one is
			// expected back as -1.
			dscpVLAN.setAF2VlanPriority("NA");
			dscpVLAN.setAF3VlanPriority("-3");
			dscpVLAN.setAF4VlanPriority("9");
			// call populate method
			sut.populatePAConfigurationData_PAoPSN(myPAConfigurationData);
			//Verify output
			HashMap<DSCPClassBehaviorType, Integer> dscpVLANMap = this.mPacketAbisTransportData.getDSCPVlanPriorityMapReference();
			// Verify invalid DSCP VLAN values are stored as -1
			Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF11)));
			// Each AF setter is checked only through the first class of its group (AF11, AF21,
			// AF31, AF41).
			Assert.assertEquals("Populate DSCPVLAN AF2 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF21)));
			Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF31)));
			Assert.assertEquals("Populate DSCPVLAN AF4 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF41)));
			
			// Verify the other DSCP VLAN priority values as normal.
			Assert.assertEquals("Populate DSCPVLAN BE incorrectly", dscpVLAN.getBEVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.BE)));
			// As with BE, the expected value is the raw XML string and the actual is
			// String.valueOf of the stored Integer. "5" matches a stored 5, but a fixture value
			// such as "05" would not.
			Assert.assertEquals("Populate DSCPVLAN EF incorrectly", dscpVLAN.getEFVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.EF)));
		} catch (Exception e) {
			// Assert failures throw AssertionError, which is not an Exception, so they still fail
			// the test. An exception thrown during setup or population is only logged, and the
			// method returns normally.
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	
	/**
	 * Test : test with valid SFP Data
	 * Test purpose : populate SFP properties
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_001() {
		// Exceptions are handled as in the other tests: assertion failures propagate, and any
		// other exception is logged.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			// This is the fallback when no entry has unit name PIU. The assertions then compare
			// against an empty SFPPropertiesType.
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				// A null unit name throws NullPointerException here, and the catch below logs it.
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// This keeps a reference to the list entry, not a copy, so it is the same
					// object that populateSFPProperties receives.
					expectSFPProperties = sfpProperties;
					// Only the first entry named PIU, in any letter case, becomes the expectation.
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			// The builder is read only after population, so it reflects what populateSFPProperties
			// stored.
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}

	/**
	 * Method to assert SFPProperties after populating them to sfpProductInfo
	 * @param expectSFPProperties : SFP Properties which is set from XML file
	 * @param sfpProductInfo : SFP Product Info taken from the builder after populating
	 */
	private void assertSFPProperties(SFPPropertiesType expectSFPProperties, SFPProductInfo sfpProductInfo) {
		// Every expected value is the string parsed from the XML fixture, after any override the
		// calling test made.
		Assert.assertEquals("populate SFPProperties::Vendor_Name incorrectly", expectSFPProperties.getVendorName(), sfpProductInfo.getVendorName());
		Assert.assertEquals("populate SFPProperties::VendorSerialNumber incorrectly", expectSFPProperties.getSerialNumber(), sfpProductInfo.getVendorSerialNumber());
		Assert.assertEquals("populate SFPProperties::PartNumber incorrectly", expectSFPProperties.getPartNumber(), sfpProductInfo.getPartNumber());
		Assert.assertEquals("populate SFPProperties::RevisionInfo incorrectly", expectSFPProperties.getRevision(), sfpProductInfo.getRevisionInfo());
		// Compliance code and connector type are compared through their string forms. A null code
		// or connector type in sfpProductInfo throws NullPointerException here instead of failing
		// the assertion.
		Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getComplianceCode(), sfpProductInfo.getComplianceCode().getComplianceCodeString());
		Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getConnectorType(), sfpProductInfo.getConnectorType().getConnectorTypeString());
	}
	// Test compliance code

	/**
	 * Test : test compliance code : " BASE_SX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_SX_1000" and connector type :"NOT_SFP_COMPATIBLE" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_002() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// The entry is changed before populateSFPProperties runs, so the populator
					// sees the overridden compliance code and connector type.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_SX_1000.getComplianceCodeString());
					// in case connector type is not "FIBRE_JACK" and "LC"
					sfpProperties.setConnectorType(ConnectorType.NOT_SFP_COMPATIBLE.getConnectorTypeString());
					// Because the expectation is the same object, it already carries both
					// overrides.
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : " BASE_LX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_LX_1000" and connector type :"FIBRE_JACK" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_003() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// The same pattern as the previous test, with a different compliance code and
					// connector type pair.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_LX_1000.getComplianceCodeString());
					// in case connector type is "FIBRE_JACK"
					sfpProperties.setConnectorType(ConnectorType.FIBRE_JACK.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : "BASE_BX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_BX_1000" and connector type :"LC" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_004() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_BX_1000.getComplianceCodeString());
					// in case connector type is "LC"
					sfpProperties.setConnectorType(ConnectorType.LC.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code :"BASE_LX_100"
	 * Test purpose : populate SFP properties with compliance code " BASE_LX_100" and connector type :"MT_RJ" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_005() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_LX_100.getComplianceCodeString());
					// in case connector type is "MT_RJ"
					sfpProperties.setConnectorType(ConnectorType.MT_RJ.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	
	/**
	 * Test : test compliance code : " BASE_FX_100"
	 * Test purpose : populate SFP properties with compliance code " BASE_FX_100" and connector type :MU 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_006() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_FX_100.getComplianceCodeString());
					// in case connector type is "MU"
					sfpProperties.setConnectorType(ConnectorType.MU.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : "BASE_BX_100"
	 * Test purpose : populate SFP properties with compliance code "BASE_BX_100" and connector type :"SG" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_007() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_BX_100.getComplianceCodeString());
					// in case connector type is "SG"
					sfpProperties.setConnectorType(ConnectorType.SG.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : COMPLIANCE_CODE_UNKNOWN
	 * Test purpose : populate SFP properties with compliance code COMPLIANCE_CODE_UNKNOWN and connector type :"OPTICAL_PIGTAIL" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_008() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					sfpProperties.setComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN.getComplianceCodeString());
					// in case connector type is "OPTICAL_PIGTAIL"
					sfpProperties.setConnectorType(ConnectorType.OPTICAL_PIGTAIL.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	// Test  Connector type
	/**
	 * Test : test connector type :"HSSDC_II"
	 * Test purpose : populate SFP properties with connector type : "HSSDC_II"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_009() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				// From this test on, only the connector type is overridden. The compliance code
				// stays as read from the XML fixture.
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "HSSDC_II"
					sfpProperties.setConnectorType(ConnectorType.HSSDC_II.getConnectorTypeString());
					// The expected compliance code is therefore the fixture's own value.
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"HSSDC_II"
	 * Test purpose : populate SFP properties with connector type : "HSSDC_II"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_010() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "HSSDC_II"
					sfpProperties.setConnectorType(ConnectorType.HSSDC_II.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type : "COPPER_PIGTAIL"
	 * Test purpose : populate SFP properties with connector type : "COPPER_PIGTAIL"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_011() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "COPPER_PIGTAIL"
					sfpProperties.setConnectorType(ConnectorType.COPPER_PIGTAIL.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"VENDOR_SPECIFIC"
	 * Test purpose : populate SFP properties with connector type : "VENDOR_SPECIFIC"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_012() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "VENDOR_SPECIFIC"
					sfpProperties.setConnectorType(ConnectorType.VENDOR_SPECIFIC.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"RESERVED"
	 * Test purpose : populate SFP properties with connector type : "RESERVED"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_013() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "RESERVED"
					sfpProperties.setConnectorType(ConnectorType.RESERVED.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :CONNECTOR_TYPE_UNKNOWN
	 * Test purpose : populate SFP properties with connector type : CONNECTOR_TYPE_UNKNOWN
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_014() {
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			// The same setup as the connector type tests above.
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is CONNECTOR_TYPE_UNKNOWN
					sfpProperties.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			// Only the connector type is compared here. The other SFP fields are not asserted in
			// this test.
			Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getConnectorType(), sfpProductInfo.getConnectorType().getConnectorTypeString());
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Each SFP test calls this once to stub the builder and the PWE populator, then load SFP_PATH.
	 * Callers may change the returned entries before populating.
	 */
	private List<SFPPropertiesType> setConditionForPopulateSFPProperties() {
		// Set resource for populating SFP Properties
		PhysicalIFSettingsUIController mPhysicalIFSettingsUIController = Mockito.mock(PhysicalIFSettingsUIController.class);
		// Any TransmissionMainUIController argument the populator passes gets the mocked physical
		// interface settings controller.
		Mockito.when(myBuilder.getPhysicalIFSettingsUIController(Mockito.any(TransmissionMainUIController.class)))
				.thenReturn(mPhysicalIFSettingsUIController);

		// Stubbed before prepareDataModel receives the populator, so any call it makes to
		// getPIUModeClassesPattern already returns the PWE properties.
		Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());
		// The cast assumes the fixture produces a PWEDataModel. Any other model type throws
		// ClassCastException, which the calling test's catch logs.
		PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(SFP_PATH, sirPopulator_ME_PWE);
		List<SFPPropertiesType> sfpPropertiesList = pweDataModel.getSFPProperties();
		return sfpPropertiesList;
	}
	
}
