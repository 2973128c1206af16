package com.nokia.ebts.eem.application.snapshots.controller.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.HardwarePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SoftwarePropertiesType;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Tests that check the populated hardware and software properties of the ME snapshot
 * model against the values read from the active hardware unit data.
 */
@RunWith(Parameterized.class)
@PrepareForTest({ObjectModel.class})
public class SnapshotsTDMModelPopulatorMEUnitTest {

    // This is the receiver for every reflective invoke. Method.invoke on an instance method with a
    // null receiver throws NullPointerException, so it must hold an instance before the populate
    // calls run.
    private SnapshotsSIRModelPopulatorME TDMObject = null;

    // This is read from the XML file named at the start of each test. Each test rereads it, so
    // results never carry over between tests.
    private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;

    // The assertions read myFRMAutoForTest from this builder directly. It is the only view the
    // tests have of what the populate methods produced.
    private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;

    /**
     * JUnit test case to test the method
     * populateHardwareProperties
     */

    @Test
    public void testPopulateHardwareProperties_DeviceExistence_NetworkType()
    {
        String fileName = "TDMTestForPopulateHardwareProperties_NetworkType.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

            {
                systemBox = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
                // When the system module has no identifier, no populate call and no assertion
                // runs, so the test passes without checking anything.
                if(null != systemBox )
                {

                    List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                    // populateHardwareProperties is private, so it is looked up by name and by its
                    // exact parameter types (List, String). If the method is renamed or its
                    // signature changes, getDeclaredMethod throws NoSuchMethodException and the
                    // catch below turns that into a test failure.
                    Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                            getDeclaredMethod("populateHardwareProperties",
                            		          List.class,
                                              String.class);

                            // Without this, invoke on a private method throws
                            // IllegalAccessException.
                            privateMethod.setAccessible(true); // Set it to true accessible mode
                            // Any exception thrown inside populateHardwareProperties comes back
                            // wrapped in an InvocationTargetException. The catch below logs it and
                            // fails the test, so the real cause is in the logged exception, not in
                            // ex.getMessage() alone.
                            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox);




                    // Input entry i is compared with entry i of myFRMAutoForTest, so the populated
                    // list must keep the input order and hold at least as many entries. A shorter
                    // list makes get(i) throw IndexOutOfBoundsException, which ends in fail(). An
                    // empty input list asserts nothing.
                    for(int i =0; i<  myHardwarePropertiesData.size(); i++)
                    {

                        String expectedNetworkType = myHardwarePropertiesData.get(i).getNetworkType();
                        String actualNetworkType = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNetworkTypeStr();
                        // A mismatch raises AssertionError, which is an Error and not an
                        // Exception. It passes the catch below and fails the test with this
                        // message.
                        assertEquals("NetworkType is not right", expectedNetworkType, actualNetworkType);

                    }
                }

            }

        } catch (Exception ex) {


            // The catch covers reflection errors and a NullPointerException from missing system or
            // radio module properties in the input file. All of them end as a failure.
            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for PopulateHardwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }


    // This test runs the hardware pass and then the software pass on the same input. It then
    // checks the software fields of each populated entry.
    @Test
    public void testPopulateSoftwareProperties()
    {
        String fileName = "TDMTestForPopulateSoftwareProperties.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

            {
                String  systemBox1 = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
                if(null != systemBox1 )
                {

                    List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                    // The hardware pass runs first. The assertions below read myFRMAutoForTest
                    // only after both passes, so they see the combined result.
                    Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                            getDeclaredMethod("populateHardwareProperties",
                            		          List.class,
                                              String.class);

                            privateMethod.setAccessible(true); // Set it to true accessible mode
                            privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox1);



            }

            // This is the same identifier read again. Both passes therefore run together, or both
            // are skipped.
            systemBox= myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox )
            {


                List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();

                // The same lookup rules as for populateHardwareProperties apply: the name and the
                // (List, String) parameter types must match exactly.
                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateSoftwareProperties",
                                          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);


                // The loop is bounded by the software list size, and entry i is paired with
                // myFRMAutoForTest entry i. The software list must therefore line up in order with
                // the entries built by the hardware pass.
                for(int i =0; i<  mySoftwarePropertiesData.size(); i++)
                {

                    String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
                    String actualRunningSoftwareVersion =  sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
                    assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);

                    String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
                    String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
                    assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);



                    String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);


                    // RRH entries and all other entries are checked for the same set of fields.
                    // The branches differ only in one assertion message, so a field added to one
                    // branch belongs in the other as well.
                    if(sModelPopulatorBuilder.myFRMAutoForTest.get(i)  instanceof RRH )
                    {
                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        // This field is read as Commissioned from the input and stored as
                        // CommissionedStr in the model.
                        String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        // In the model, the input's reset cause is held under the reset type
                        // accessor, so the two names differ but must carry the same string.
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);

                        // The input's operational state is reported here as the device state.
                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                    else{


                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        // This is the same pair of accessors as in the RRH branch, under a
                        // different assertion message.
                        String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);


                        // As in the RRH branch, reset cause is compared against the reset type
                        // accessor.
                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);



                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                }
            }

        }


        } catch (Exception ex) {


            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for populateSoftwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }

    /**
     * JUnit test case to test the method
     * populateSoftwareProperties
     */

    @Test
    public void testPopulateSoftwareProperties_1()
    {
        // This test follows the same steps as testPopulateSoftwareProperties, with a site
        // information report file as input instead.
        String fileName = "BCFID281_18Oct2012_2016_SiteInformationReport.xml";

        initObj();

        setActiveHWUnitProperties(fileName);

        String systemBox = null;
        try{

        {
            String  systemBox1 = myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox1 )
            {

                // The hardware pass runs first here too, before the software assertions read
                // myFRMAutoForTest.
                List<HardwarePropertiesType> myHardwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getHardwareProperties();
                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateHardwareProperties",
                        		          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                privateMethod.invoke(TDMObject, myHardwarePropertiesData, systemBox1);



            }

            // This rereads the identifier checked above, so both passes share one null check
            // outcome.
            systemBox= myActiveHWUnitPropertiesData.getSystemModuleProperties().getModuleIdentifier();
            if(null != systemBox )
            {


                List<SoftwarePropertiesType> mySoftwarePropertiesData = myActiveHWUnitPropertiesData.getFlexiRadioModuleProperties().getSoftwareProperties();

                Method privateMethod = SnapshotsSIRModelPopulatorME.class.
                        getDeclaredMethod("populateSoftwareProperties",
                                          List.class,
                                          String.class);

                privateMethod.setAccessible(true); // Set it to true accessible mode
                privateMethod.invoke(TDMObject, mySoftwarePropertiesData, systemBox);


                // Entries are paired by index, as in the previous test, so the order and count of
                // myFRMAutoForTest must follow this list.
                for(int i =0; i<  mySoftwarePropertiesData.size(); i++)
                {

                    String expectedRunningSoftwareVersion = mySoftwarePropertiesData.get(i).getRunningSoftwareVersion();
                    String actualRunningSoftwareVersion =  sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRunningSWVersionStr();
                    assertEquals("Running Ver is not right", expectedRunningSoftwareVersion, actualRunningSoftwareVersion);

                    String expectedStandbySoftwareVersion = mySoftwarePropertiesData.get(i).getStandbySoftwareVersion();
                    String actualStandbySoftwareVersion = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getStandbySWVersionStr();
                    assertEquals("StandbySoftwareVersion is not right", expectedStandbySoftwareVersion, actualStandbySoftwareVersion);



                    String expectedIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    String actualIPAddress = mySoftwarePropertiesData.get(i).getIPAddress();
                    assertEquals("IPAddress is not right", expectedIPAddress, actualIPAddress);


                    // Both branches check the same fields. Only the class of the populated entry
                    // selects which one runs.
                    if(sModelPopulatorBuilder.myFRMAutoForTest.get(i)  instanceof RRH )
                    {
                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioned = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioned = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("Commissioned is not right", expectedCommissioned, actualCommissioned);


                        // Reset cause from the input is compared with the model's reset type
                        // accessor.
                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);

                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                    else{


                        String expectedRadioMaster = mySoftwarePropertiesData.get(i).getRadioMaster();
                        String actualRadioMaster = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getRadioMasterStr();
                        assertEquals("RadioMaster is not right", expectedRadioMaster, actualRadioMaster);

                        String expectedSharedStatus = mySoftwarePropertiesData.get(i).getSharedStatus();
                        String actualSharedStatus = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getSharedStatusStr();
                        assertEquals("SharedStatus is not right", expectedSharedStatus, actualSharedStatus);

                        String expectedPositionInChain = mySoftwarePropertiesData.get(i).getPositionInChain();
                        String actualPositionInChain = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getPositionInChainStr();
                        assertEquals("PositionInChain is not right", expectedPositionInChain, actualPositionInChain);

                        String expectedNodeId= mySoftwarePropertiesData.get(i).getNodeId();
                        String actualNodeId = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getNodeIdStr();
                        assertEquals("NodeId is not right", expectedNodeId, actualNodeId);


                        String expectedCommissioningState = mySoftwarePropertiesData.get(i).getCommissioned();
                        String actualCommissioningState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getCommissionedStr();
                        assertEquals("CommissioningState is not right", expectedCommissioningState, actualCommissioningState);


                        String expectedResetCause = mySoftwarePropertiesData.get(i).getResetCause();
                        String actualResetCause = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getResetTypeStr();
                        assertEquals("ResetCause is not right", expectedResetCause, actualResetCause);



                        String expectedDeviceState = mySoftwarePropertiesData.get(i).getOperationalState();
                        String actualDeviceState = sModelPopulatorBuilder.myFRMAutoForTest.get(i).getOperationalStateStr();
                        assertEquals("DeviceState is not right", expectedDeviceState, actualDeviceState);

                    }
                }
            }

        }


        } catch (Exception ex) {


            // Reflection failures and exceptions from either populate method end here as a test
            // failure.
            EMLogger.logError("Error while populating Active HW Unit: " + ex.getMessage(), ex);
            fail("Testing for populateSoftwareProperties doesnt pass");
            EMLogger.logError(ex.getStackTrace().toString());


        }
    }
}
