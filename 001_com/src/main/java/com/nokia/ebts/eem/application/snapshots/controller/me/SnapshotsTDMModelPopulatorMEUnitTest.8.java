package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModuleAntennaPortPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

@RunWith(Parameterized.class)
@PrepareForTest ({ObjectModel.class})
public class SnapshotsTDMModelPopulatorMEUnitTest {
    // The populator under test; every populate call is made on this instance through
    // Method.invoke.
    private SnapshotsSIRModelPopulatorME TDMObject = null ;
    private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData ;
    // The assertions read myFRMAutoForTest and myFlexiRadioModuleAntennaPortForTest from this
    // builder, so it must be the one the populator writes through.
    private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null ;
@Test        
public void testPopulateSoftwareProperties_2() {
    String fileName = "BCFID287_18Oct2012_2044_SiteInformationReport.xml";
    // Must run before setActiveHWUnitProperties and before any field is read; a null field here
    // throws inside the try and the catch turns it into a test failure.
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        // With no module identifier nothing is invoked or asserted, so the test passes without
        // checking anything.
        if (null != systemBox) {
            List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
            // getDeclaredMethod needs the exact parameter types (List, String); renaming the
            // method or changing its signature throws NoSuchMethodException, which the catch
            // reports as a failure.
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateHardwareProperties", List.class, String.class);
            // Without this, invoking the private method throws IllegalAccessException.
            privateMethod.setAccessible(true);
            // Runs before populateSoftwareProperties on the same TDMObject; the checks below read
            // the builder list only after both calls.
            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox);  
        }
        
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateSoftwareProperties", List.class, String.class);
            privateMethod.setAccessible(true);
            privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);  
            // Items are paired by index, so the builder list must hold the radio modules in the
            // same order as the input records and be at least as long; a shorter list throws
            // IndexOutOfBoundsException and fails through the catch.
            for (int i=0; i<mySoftwarePropertiesData.size();i++){
            	String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
            	String actualRunningSoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
            	// Assertion failures are AssertionError, not Exception, so they pass through the
            	// catch below and keep their own message.
            	Assert.assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);
            	
            	String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
            	String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
            	Assert.assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);
            	
            	String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
            	String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
            	Assert.assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);
            	
            	// Both branches compare the same fields, so RRH and non-RRH modules must expose
            	// the same string values for these properties.
            	if(sModelPopulatorBuilder.myFRMAutoForTest.get(i) instanceof RRH)
            	{
            		String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
            		String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
            		Assert.assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
            		
            		String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();;
            		String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
            		Assert.assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
            		
            		String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
            		String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
            		Assert.assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);            		            		            		
            		
            		String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();;
            		String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
            		Assert.assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
            		
            		String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
            		String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
            		Assert.assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);
            		
            		String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();;
            		// The input reset cause is expected to come back through getResetTypeStr.
            		String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
            		Assert.assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
            		
            		String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
            		String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
            		Assert.assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);
            	
            	}
            	else
            	{
            		String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
            		String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
            		Assert.assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);
            		
            		String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();;
            		String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
            		Assert.assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);
            		
            		String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
            		String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
            		Assert.assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);
            		
            		String expectedNodeId = mySoftwarePropertiesData.get(i).getNodeId();;
            		String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
            		Assert.assertEquals("NodeId is not right", expectedNodeId, actualNodeId);
            		
            		String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
            		String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
            		Assert.assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);
            		
            		String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();;
            		String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
            		Assert.assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);
            		
            		String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
            		String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
            		Assert.assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);          		
            	}
            }
        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateSoftwareProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}
@Test
public void testPopulateFlexiRadioModuleAntennaPortProperties() {
    String fileName = "TDMTestForPopulateFlexiRadioModuleAntennaPortProperties.xml";
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData = 
                                            myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();    
            // This overload takes only the list, no module identifier; the parameter types must
            // match exactly or getDeclaredMethod throws.
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", List.class);
            privateMethod.setAccessible(true);
            privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
            String antennaPortID = null ;
            // Ports are paired by index with myFlexiRadioModuleAntennaPortForTest, so the
            // populator must keep input order and add one port per record.
            for (int i=0; i<myFlexiRadioModuleAntennaPortPropertiesData.size();i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
            	
                // The port name is expected to equal the antenna port ID from the input.
                String expetedName = antennaPortID;
                AntennaPort antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();        
                // A missing power amplifier value must come back as "Unknown"; every other field
                // is compared as is, so a null input must stay null on the port.
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null ? "Unknown" : expetedPowerAmplifierState, actualPowerAmplifierState);
                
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
                // Antenna ports report included objects through their own getter,
                // getIncludedObjectsStrForAntennaPort.
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();        
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }

        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}
@Test
public void testPopulateFlexiRadioModuleAntennaPortProperties_1() {
	String fileName = "TDMTestForPopulateFlexiRadioModuleAntennaPortProperties.xml";
    initObj();
    setActiveHWUnitProperties(fileName);
    String systemBox = null ;
    try {
        systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
        if (null != systemBox) {
            List<FlexiRadioModuleAntennaPortPropertiesType> myFlexiRadioModuleAntennaPortPropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getFlexiRadioModuleAntennaPortProperties();
            Method privateMethod = SnapshotsSIRModelPopulatorME.class.getDeclaredMethod("populateFlexiRadioModuleAntennaPortProperties", List.class);
            privateMethod.setAccessible(true);
            privateMethod.invoke(TDMObject, myFlexiRadioModuleAntennaPortPropertiesData);
            String antennaPortID = null ;
            for (int i=0; i<myFlexiRadioModuleAntennaPortPropertiesData.size();i++){
                antennaPortID = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getAntennaPortID();
            	
                String expetedName = antennaPortID;
                AntennaPort antennaPort = sModelPopulatorBuilder.myFlexiRadioModuleAntennaPortForTest.get(i);
                String actualName = antennaPort.getName();
                Assert.assertEquals("Name is not right", expetedName, actualName);
                
                String expetedPowerAmplifierState = myFlexiRadioModuleAntennaPortPropertiesData.get(i).getPowerAmplifier();
                String actualPowerAmplifierState = antennaPort.getPowerAmplifierStateStr();        
                Assert.assertEquals("PowerAmplifierState is not right", expetedPowerAmplifierState == null ? "Unknown" : expetedPowerAmplifierState, actualPowerAmplifierState);
                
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
                String actualIncludedObjects = antennaPort.getIncludedObjectsStrForAntennaPort();        
                Assert.assertEquals("IncludedObjects is not right", expetedIncludedObjects, actualIncludedObjects);
            }
        }       
    }
    catch (Exception ex) {
        EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
        Assert.fail("Testing for populateFlexiRadioModuleAntennaPortProperties doesnt pass");
        EMLogger.logError(ex.getStackTrace().toString());
    }
}
}
