package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveMHAPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.RETPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

@RunWith ( value = Parameterized.class)
@PrepareForTest ({ObjectModel.class})
public class SnapshotsTDMModelPopulatorMEUnitTest {

    // These fields start null and are filled by initObj. Each test reads the populator's output
    // back from builder or sModelPopulatorBuilder, so that call must come before the private
    // method is invoked.
    private SnapshotsSIRModelPopulatorME TDMObject = null;
    private ObjectPropertiesType myObjectPropertiesData;
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;
	private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;


    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateFlexiRadioModuleAntennaPortProperties_2() {
        // Expected values are read from the same parsed report that is fed to the populator. The
        // test therefore checks the field-to-field mapping, not fixed values, and it depends on
        // this file being present and parseable.
        String fileName="BCFID287_18Oct2012_2044_SiteInformationReport.xml";
        initObj();
        setActiveHWUnitProperties(fileName); 
      String systemBox = null;
      try {
          // A report without system module properties throws NullPointerException here, which the
          // catch turns into a test failure.
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          // Without a module identifier the whole check is skipped and the test passes with no
          // assertion run, so the input file must carry one for the test to mean anything.
          if (null != systemBox) {
                List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData =  
                    myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();
                // The parameter types must match the declared signature exactly. If the private
                // method's parameter changes from List, getDeclaredMethod throws
                // NoSuchMethodException and the test fails in the catch below.
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", new Class[] {List.class });
                // getDeclaredMethod can return a non-public method, but invoking it throws
                // IllegalAccessException unless access checks are switched off first.
                privateMethod.setAccessible(true);
                // An exception thrown inside the populator arrives wrapped in
                // InvocationTargetException. It is caught as Exception below, so the logged
                // message is the wrapper's, not the cause's.
                privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
                String antennaPortID = null;
                for(int i=0 ; i < myFlexiRadioModuleAntennaPortPropertiesData.size() ; i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
 
                // An antenna port's name is expected to be its antenna port ID from the report.
                String expetedName = antennaPortID;
                // Index i on the input list is matched with index i on the recorded ports, so this
                // relies on one port being recorded per input entry, in input order. A shorter
                // recorded list throws IndexOutOfBoundsException, which the catch below turns into
                // a failure.
                AntennaPort   antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();
                // A missing power amplifier value in the report is expected to come out as the
                // string "Unknown". Every other field here is expected to pass through unchanged,
                // null included.
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null?"Unknown":expetedPowerAmplifierState, actualPowerAmplifierState);
                
                String expetedRXDiversityType = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getRxDiversityType();
                String actualRXDiversityType = antennaPort.getRXDiversityTypeStr();
                Assert.assertEquals("RXDiversityType is not right", expetedRXDiversityType, actualRXDiversityType);
                
                
                String expetedProvidingTXTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingTxTo();
                String actualProvidingTXTo = antennaPort.getProvidingTXToStr();
                Assert.assertEquals("ProvidingTXTo is not right", expetedProvidingTXTo, actualProvidingTXTo);
                
                String expetedRXDiversityFrom = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getTakingRxDiversityFrom();
                String actualRXDiversityFrom = antennaPort.getRXDiversityFromStr();
                Assert.assertEquals("RXDiversityFrom is not right", expetedRXDiversityFrom, actualRXDiversityFrom);
                
                String expetedRXDiversityTo = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getProvidingRxDiversityTo();
                String actualRXDiversityTo = antennaPort.getRXDiversityToStr();
                Assert.assertEquals("RXDiversityTo is not right", expetedRXDiversityTo, actualRXDiversityTo);
                
                String expetedDLCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getDLCentreFrequency();
                String actualDLCentreFrequency = antennaPort.getDLCentreFrequencyStr();
                Assert.assertEquals("DLCentreFrequency is not right", expetedDLCentreFrequency, actualDLCentreFrequency);
                
                String expetedULCentreFrequency = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getULCentreFrequency();
                String actualULCentreFrequency = antennaPort.getULCentreFrequencyStr();
                Assert.assertEquals("ULCentreFrequency is not right", expetedULCentreFrequency, actualULCentreFrequency);
                
                String expetedIncludedObjects = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getIncludedObjects();
                // Included objects for an antenna port are read through the antenna-port-specific
                // getter.
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }
          }
            
        } catch (Exception ex) {
            // Assertion failures are AssertionError, not Exception, so they skip this block and
            // fail the test directly. Only reflection and runtime errors are logged here and then
            // turned into a failure.
            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());
        } 
     

    }

    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateActiveMHAProperties() {
        String fileName = "TDMTestForPopulateActiveMHAProperties.xml";
        String systemBox = null;
        initObj();
        setActiveHWUnitProperties(fileName); 
        try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                // The MHA entries are taken from the report's mast head amplifier AISG list.
                List<ActiveMHAPropertiesType> myActiveMHAPropertiesTypesPropertiesData =  
                    myActiveHWUnitPropertiesData.getMastHeadAmplifierAISG();
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateActiveMHAProperties", new Class[] {List.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myActiveMHAPropertiesTypesPropertiesData);
                AntennaPort antennaPort = new AntennaPort();
                String antlId = null;
                for(int i=0 ; i < myActiveMHAPropertiesTypesPropertiesData.size() ; i++){
                  antlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
 
                // The populator's MHA results are read back from the builder, one per input entry
                // and in input order, rather than from the populator itself.
                ActiveMHA activeMHA = builder.myActiveMHAForTest.get(i);
                String expectedProductCode = myActiveMHAPropertiesTypesPropertiesData.get(i).getProductCode();
                String actualProductCode  = activeMHA.getProductCodeStr();
                Assert.assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);
                
                String expectedSerialNumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getSerialNumber();
                String actualSerialNumber = activeMHA.getSerialNumberStr() ;
                Assert.assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);
                
                // The hardware version in the report maps to the MHA version field.
                String expectedVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getHardwareVersion();
                String actualVersion = activeMHA.getVersion();
                Assert.assertEquals("Version is not right", expectedVersion, actualVersion);
                
                String expectedVendorId = myActiveMHAPropertiesTypesPropertiesData.get(i).getVendorID();
                String actualVendorId = activeMHA.getVendorIdStr();
                Assert.assertEquals("VendorId is not right", expectedVendorId, actualVendorId);
                
                // The MHA type field is expected to hold the report's gain type.
                String expectedMHAType = myActiveMHAPropertiesTypesPropertiesData.get(i).getGainType();
                String actualMHAType = activeMHA.getMHATypeStr();
                Assert.assertEquals("MHAType is not right", expectedMHAType, actualMHAType);
                
                String expectedMHABypass = myActiveMHAPropertiesTypesPropertiesData.get(i).getMHABypass();
                String actualMHABypass  = activeMHA.getMHABypassStr();
                Assert.assertEquals("MHABypass is not right", expectedMHABypass, actualMHABypass);
                
                String expectedAntlId = myActiveMHAPropertiesTypesPropertiesData.get(i).getAntlID();
                String actualAntlId  = activeMHA.getAntlIdStr();
                Assert.assertEquals("AntlId is not right",expectedAntlId, actualAntlId);
                
                String expectedLNANumber = myActiveMHAPropertiesTypesPropertiesData.get(i).getLNANumber();
                String actualLNANumber = activeMHA.getLNANumberStr();
                Assert.assertEquals("LNANumber is not right",expectedLNANumber, actualLNANumber);
                
                String expectedSWVersion = myActiveMHAPropertiesTypesPropertiesData.get(i).getSWVersion();
                String actualSWVersion = activeMHA.getSWVersionStr();
                Assert.assertEquals("SWVersion is not right",expectedSWVersion, actualSWVersion);
                
                 String expectedNetworkType = myActiveMHAPropertiesTypesPropertiesData.get(i).getNetworkType();
                String actualNetworkType = activeMHA.getNetworkTypeStr();
                Assert.assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);
                
                String expectedCurrentMHAGain = myActiveMHAPropertiesTypesPropertiesData.get(i).getCurrentMHAGain();
                String actualCurrentMHAGain = activeMHA.getCurrentMHAGainStr();
                Assert.assertEquals("CurrentMHAGain is not right",expectedCurrentMHAGain, actualCurrentMHAGain );
                
                String expectedSubUnits = myActiveMHAPropertiesTypesPropertiesData.get(i).getSubUnits();
                String actualSubUnits = activeMHA.getSubUnitsStr();
                Assert.assertEquals("SubUnits is not right",expectedSubUnits, actualSubUnits);
                
                // Commissioning state maps to the commissioned field, and the operational state
                // below maps to the device state.
                String expectedCommissioningState = myActiveMHAPropertiesTypesPropertiesData.get(i).getCommissioningState();
                String actualCommissioningState = activeMHA.getCommissionedStr(); 
                Assert.assertEquals("CommissioningState is not right",expectedCommissioningState, actualCommissioningState);
                
                String expectedDeviceState = myActiveMHAPropertiesTypesPropertiesData.get(i).getOperationalState();
                String actualDeviceState = activeMHA.getOperationalStateStr();
                Assert.assertEquals("DeviceState is not right",expectedDeviceState, actualDeviceState);
                
                String expectedFeederCableLoss = myActiveMHAPropertiesTypesPropertiesData.get(i).getFeederCableLoss();
                String actualFeederCableLoss = activeMHA.getFeederCableLossStr();
                Assert.assertEquals("FeederCableLoss is not right",expectedFeederCableLoss, actualFeederCableLoss);
                
                // The detected field takes the report's detected-from value.
                String expectedDetected = myActiveMHAPropertiesTypesPropertiesData.get(i).getDetectedFrom();
                String actualDetected = activeMHA.getDetected();
                Assert.assertEquals("Detected is not right",expectedDetected, actualDetected);
                
                
            }
          }
    } catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateActiveMHAProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    } 
    }

   
  /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateRETProperties() {
        String fileName = "TDMTestForPopulateRETProperties.xml";
        String systemBox = null;
        initObj();
        setActiveHWUnitProperties(fileName); 
        try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                List<RETPropertiesType> myRETPropertiesTypeData =  
                   myActiveHWUnitPropertiesData.getRETProperties();
                Method privateMethod =  
                   SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateRETProperties", new Class[] {List.class });
                privateMethod.setAccessible(true);
                privateMethod.invoke(TDMObject, myRETPropertiesTypeData);
                privateMethod.invoke(TDMObject, myObjectPropertiesData);               
                 AntennaPort antennaPort = new AntennaPort();
                String antlId = null;
                for(int i=0 ; i < myRETPropertiesTypeData.size() ; i++){
                  antlId = myRETPropertiesTypeData.get(i).getAntlIDList();
                
                String expectedProductCode = myRETPropertiesTypeData.get(i).getProductCode();
                // RET results are read from the builder list at the same index as the input entry,
                // so one RET is expected per input entry, in order.
                String actualProductCode  = builder.myRETForTest.get(i).getProductCodeStr();
                Assert.assertEquals("ProductCode is not right", expectedProductCode, actualProductCode);

                String expectedSerialNumber = myRETPropertiesTypeData.get(i).getSerialNumber();
                String actualSerialNumber = builder.myRETForTest.get(i).getSerialNumberStr() ;
                Assert.assertEquals("SerialNumber is not right", expectedSerialNumber, actualSerialNumber);

                String expectedVersion = myRETPropertiesTypeData.get(i).getHardwareVersion();
                String actualVersion = builder.myRETForTest.get(i).getVersion();
                Assert.assertEquals("Version is not right", expectedVersion, actualVersion);

                String expectedVendorId = myRETPropertiesTypeData.get(i).getVendorID();
                String actualVendorId = builder.myRETForTest.get(i).getVendorIdStr();
                Assert.assertEquals("VendorId is not right", expectedVendorId, actualVendorId);

                String expectedSWVersion = myRETPropertiesTypeData.get(i).getSWVersion();
                String actualSWVersion = builder.myRETForTest.get(i).getSWVersionStr();
                Assert.assertEquals("SWVersion is not right",expectedSWVersion, actualSWVersion);

                String expectedCommissioningState = myRETPropertiesTypeData.get(i).getCommissioningState();
                String actualCommissioningState = builder.myRETForTest.get(i).getCommissionedStr(); 
                Assert.assertEquals("CommissioningState is not right",expectedCommissioningState, actualCommissioningState);

                String expectedDeviceState = myRETPropertiesTypeData.get(i).getOperationalState();
                String actualDeviceState = builder.myRETForTest.get(i).getOperationalStateStr();
                Assert.assertEquals("DeviceState is not right",expectedDeviceState, actualDeviceState);

                // The antenna line ID list is compared as a single string, so its formatting must
                // pass through unchanged.
                String expectedAntlIds = myRETPropertiesTypeData.get(i).getAntlIDList();
                String actualAntlIds = builder.myRETForTest.get(i).getAntlIdListStr();
                Assert.assertEquals("AntlIds is not right",expectedAntlIds, actualAntlIds);

                String expectedDetected = myRETPropertiesTypeData.get(i).getDetectedFrom();
                String actualDetected = builder.myRETForTest.get(i).getDetectedStr();
                Assert.assertEquals("Detected is not right",expectedDetected, actualDetected);

            }
          }
    } catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        EMLogger.logError(ex.getStackTrace().toString());
    } 
    }

    /**
     * Testing expected variables values with actual variables values method
     */
    @Test
    public void testPopulateTransmissionModuleProperties() {
        String systemBox = null;
        String fileName ="TDMTestForPopulateTransmissionModuleProperties.xml" ;
        setActiveHWUnitProperties(fileName); 
        initObj(); 
      try {
          systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties()
                    .getModuleIdentifier();
          if (null != systemBox) {
                TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData =  
                   myActiveHWUnitPropertiesData.getTransmissionModuleProperties();
                Method privateMethod =  
                    SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateTransmissionModuleProperties", new Class[] {TransmissionModulePropertiesType.class,String.class });
                privateMethod.setAccessible(true);
                // systemBox is passed as read from the system module properties. It is non-null
                // here because of the guard above.
                privateMethod.invoke(TDMObject, myTransmissionModulePropertiesTypeData,systemBox);
 
                // The module identifier feeds two fields: it is expected both as the TRS module
                // identifier and as its name.
                String expectedTrsType = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
                String actualTrsType =builder.myTRSForTest.getModuleIdentifier();
                Assert.assertEquals("TrsType is not right", expectedTrsType, actualTrsType);
                
                String expectedName = myTransmissionModulePropertiesTypeData.getModuleIdentifier();
                String actualName = builder.myTRSForTest.getName();
                Assert.assertEquals("Name is not right", expectedName, actualName);
                
                String expectedProductCode = myTransmissionModulePropertiesTypeData.getProductCode();
                String actualProductCode = builder.myTRSForTest.getProductCode();
                Assert.assertEquals("ProductCode is not right",  expectedProductCode, actualProductCode );
                
                // The transmission module's product code is expected on both the TRS record and
                // the PIU record.
                String expectedProductCodepiu = myTransmissionModulePropertiesTypeData.getProductCode();
                String actualProductCodepiu = builder.myPIUDataForTest.getProductCode();
                Assert.assertEquals("piu product code is not right",  expectedProductCodepiu, actualProductCodepiu );
                
                
                String expectedSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
                String actualSerialNumber = builder.myTRSForTest.getSerialNumber() ;
                Assert.assertEquals("SerialNumber is not right",   expectedSerialNumber , actualSerialNumber );
                
                // The serial number is expected as the PIU's product serial number as well as the
                // TRS serial number. Both assertions share one message, so a failure here looks
                // the same as the one above.
                String expectedProductSerialNumber = myTransmissionModulePropertiesTypeData.getSerialNumber();
                String actualProductSerialNumber = builder.myPIUDataForTest.getProductSerialNumber() ;
                Assert.assertEquals("SerialNumber is not right",   expectedProductSerialNumber , actualProductSerialNumber );
                
                String expectedVersion = myTransmissionModulePropertiesTypeData.getHardwareVersion();
                String actualVersion =  builder.myTRSForTest.getVersion();
                Assert.assertEquals("Version is not right",   expectedVersion , actualVersion );
                
                String expectedUnitStatus = myTransmissionModulePropertiesTypeData.getHardwareStatus();
                String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr(); 
                Assert.assertEquals("UnitStatus is not right",   expectedUnitStatus , actualUnitStatus);
                
                // Both sides of this check come from the same TRS record, so it asserts only that
                // the populator sets device existence equal to the unit status code, whatever the
                // input file holds.
                int  expectedDeviceExistence = builder.myTRSForTest.getUnitStatus();
                int  actualDeviceExistence = builder.myTRSForTest.getDeviceExistence();
                Assert.assertEquals("DeviceExistence is not right",   expectedDeviceExistence , actualDeviceExistence);
                
          }
    } catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateTransmissionModuleProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    } 
    }

}
