/*
 * Runs GPS property population once for each of five XML snapshot files and checks that every
 * parsed GPS field ends up on a GPS BTS object. Each file is parsed into a PAoPSNDataModel through
 * SnapshotsMTUtilities and handed to a real SnapshotsPAoPSNModelPopulatorEP, which is the system
 * under test. The builder mock supplies the GPS object that the populator writes into. The
 * assertion helper then reads the same values back from the model and from the GPS object and
 * compares them pair by pair, including the satellite list by position.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ep.ISnapshotsSIRModelPopulatorEPBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSLocationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSSatelliteInfoType;
import com.nokia.ebts.eem.application.snapshots.model.sir.GPSTimeDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNDataModel;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import java.util.Arrays;

/**
 * The Parameterized runner builds a new instance for each row returned by data(), so setUp, the
 * test and tearDown run five times, once per file.
 */
@RunWith(Parameterized.class)
public class SnapshotsSIRModelPopulatorBaseTest {
    SnapshotsSIRModelPopulatorBase sut;
    
    private ISnapshotsModelPopulatorBuilder mBuilder;
    private ISnapshotsSIRModelPopulatorEPBuilder mIFBuilder;     
    private SnapshotsPAoPSNModelPopulatorEP sirPopulator_PAoPSN_EP;    
    /**
     * Resolved against the working directory of the test run; each file name in data() is appended
     * to it.
     */
    static String SIR_EP_DIR_PATH =  "application/test/com/nokia/ebts/eem/application/snapshots/resources/gps_device/";
    String fileName;
    
    @Parameterized.Parameters
    public static Collection<Object[]> data() {
        // Each row holds exactly one element because the constructor takes a single String.
        final Object[][] data = new Object[][] {
                { SIR_EP_DIR_PATH + "BCF_001_GPS_PAoPSN_EP.xml" },              
                { SIR_EP_DIR_PATH + "BCF_002_GPS_PAoPSN_EP.xml" },
                { SIR_EP_DIR_PATH + "BCF_003_GPS_PAoPSN_EP.xml" },              
                { SIR_EP_DIR_PATH + "BCF_004_GPS_PAoPSN_EP.xml" }, 
                { SIR_EP_DIR_PATH + "BCF_005_GPS_PAoPSN_EP.xml" } };
        return Arrays.asList(data);
    }
    
    public SnapshotsSIRModelPopulatorBaseTest(String fileName) {
        this.fileName = fileName;
    }
    
    @SuppressWarnings("unchecked")
    @Before
    public void setUp() throws Exception {

        // Fresh mocks are built before every parameter run, so stubbing made for one file never
        // carries over to the next.
        mBuilder = (ISnapshotsModelPopulatorBuilder)mock(ISnapshotsModelPopulatorBuilder.class);
        mIFBuilder = (ISnapshotsSIRModelPopulatorEPBuilder)mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
        BaseStationModelController mBaseStationModelController = (BaseStationModelController)mock(BaseStationModelController.class);
        

        // Mock the BaseStationModelController instance
        when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        // Void callbacks on the controller are stubbed to do nothing, so the populator can notify
        // it without side effects; the temperature stub matches only the argument true.
        doNothing().when(mBaseStationModelController).launchBaseStationUI();
        doNothing().when(mBaseStationModelController).notifyHWReportUpdateInSnapshotMode();
        doNothing().when(mBaseStationModelController).setResponseReceivedForAmbinetTemp(true);
        
        // This mock only feeds the real SIR properties pattern into prepareDataModel; it is not
        // the system under test.
        sirPopulator_PAoPSN_EP = (SnapshotsPAoPSNModelPopulatorEP)mock(SnapshotsPAoPSNModelPopulatorEP.class);
        when(sirPopulator_PAoPSN_EP.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
    }

    @After
    public void tearDown() throws Exception {
        sut = null;
        mBuilder = null;
        mIFBuilder =  null;
    }
    
    @Test
    public void testPopulateGPSProperties() {
        
        // Create SUT
        sut = new SnapshotsPAoPSNModelPopulatorEP(mBuilder, mIFBuilder );
        // The cast assumes prepareDataModel returns a PAoPSNDataModel for these files; any other
        // type ends the run with a ClassCastException.
        PAoPSNDataModel paopsnDataModel = (PAoPSNDataModel)SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_PAoPSN_EP);
        sut.setSIRDataModel(paopsnDataModel);
        
        //GPS properties data from the parsed data model
        GPSPropertiesType gpsProperties = paopsnDataModel.getActiveHWUnitProperties().getGPSProperties();
        
        //Mock GPS BTS Object
        GPS gps = new GPS();
        // Mockito matches these arguments exactly, so the real GPS object is returned only for
        // unit type GPS, index 0 and a null third argument; any other request gets null from the
        // mock.
        when(mBuilder.getBTSObject(UnitTypeTSC.GPS, 0, null)).thenReturn(gps);

        // Any exception from population is logged and turned into a test failure, so the
        // assertions below are reached only when population completes.
        try {
            sut.populateGPSProperties(gpsProperties);
        } catch(Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Testcase fail because exception occured");
        }
        
        assertPopulateGPSProperties (gpsProperties, gps);
    }
    
    /**
     * Each assertEquals takes the parsed model value as expected and the GPS getter as actual, so
     * a failure message shows the XML-derived value first.
     */
    private void assertPopulateGPSProperties(GPSPropertiesType gpsProperties, GPS gps) {
        
        //GPS Property Data
        assertEquals("Parsing Module Identifier incorrectly", gpsProperties.getModuleIdentifier(), gps.getGPSModuleIndetifier());
        assertEquals("Parsing GPS Device name incorrectly", gpsProperties.getGPSName(), gps.getGPSDeviceName());
        assertEquals("Parsing GPS Product code incorrectly", gpsProperties.getProductCode(), gps.getProductCode());
        assertEquals("Parsing GPS Serial number incorrectly", gpsProperties.getSerialNumber(), gps.getSerialNumber());
        assertEquals("Parsing GPS Software version incorrectly", gpsProperties.getSoftwareVersion(), gps.getSWVersion());
        EMLogger.logError(fileName);
        assertEquals("Parsing GPS Cable length incorrectly", gpsProperties.getCableLength(), gps.getCableLengthStr());
        assertEquals("Parsing GPS Antenna line delay incorrectly", gpsProperties.getAntennaLineDelay(), gps.getAntennaLineDelayStr());
        assertEquals("Parsing GPS PPS Output status incorrectly", gpsProperties.getPPSOutputStatus(), gps.getPpsOutputStatusStr());
        assertEquals("Parsing GPS Self survey incorrectly", gpsProperties.getSelfSurvey(), gps.getSelfSurveyProgStr());
        assertEquals("Parsing GPS Alarm bits incorrectly", gpsProperties.getAlarmBits(), gps.getAlarmBitsStr());
        
        //GPS LocationData
        GPSLocationDataType gpsLocationData = gpsProperties.getGPSLocationData();
        assertEquals("Parsing GPS Latitude incorrectly", gpsLocationData.getLatitude(), gps.getLatitudeText());
        assertEquals("Parsing GPS Longitude incorrectly", gpsLocationData.getLongitude(), gps.getLongitudeText());
        assertEquals("Parsing GPS Altitude incorrectly", gpsLocationData.getAltitude(), gps.getAltitudeStr());
        
        //GPS Time Data
        GPSTimeDataType  gpsTimeData = gpsProperties.getGPSTimeData();
        assertEquals("Parsing GPS Time incorrectly", gpsTimeData.getGPSTime(), gps.getGPSTimeStr());
        assertEquals("Parsing GPS Time of week incorrectly", gpsTimeData.getTimeOfWeek(), gps.getTimeOfWeekStr());
        assertEquals("Parsing GPS Week number incorrectly", gpsTimeData.getWeekNumber(), gps.getWeekNumberStr());
        assertEquals("Parsing GPS UTC Offset incorrectly", gpsTimeData.getUTCOffSet(), gps.getUTCOffsetStr());
        assertEquals("Parsing GPS Message incorrectly", gpsProperties.getMessage(), gps.getMessage());
        
        //GPS Satellite data
        List<GPSSatelliteInfoType> gpsSatelliteInfoList =  gpsProperties.getGPSSatellitesData().getGPSSatelliteInfo();
        ArrayList<GPSSatelliteSignalLevel>  gpsSatelliteData =  gps.getGPSSatelliteData();
        
        GPSSatelliteInfoType gpsSatelliteInfo;
        GPSSatelliteSignalLevel gpsSatelliteSignalLevel;
        
        // With three parsed satellites the loop checks GPS entries 0 to 2; if the GPS list held
        // fewer entries, get(i) would throw IndexOutOfBoundsException and fail the test.
        for (int i = 0; i < gpsSatelliteInfoList.size() ; i++) {
            gpsSatelliteInfo = gpsSatelliteInfoList.get(i);
            gpsSatelliteSignalLevel = gpsSatelliteData.get(i);
            
            // Mapping turns each signal level object into its number, level and in-use strings, so
            // they can be compared directly with the parsed values.
            assertEquals("Parsing GPS Satellite ID incorrectly", gpsSatelliteInfo.getNumber(), 
                    Mapping.getGPSSatelliteIdStr(gpsSatelliteSignalLevel));
            assertEquals("Parsing GPS Satellite Signal level incorrectly", gpsSatelliteInfo.getSignalLevel(), 
                    Mapping.getGPSSatelliteSignalLevelStr(gpsSatelliteSignalLevel));
            assertEquals("Parsing GPS Satellite In use incorrectly", gpsSatelliteInfo.getInUse(), 
                    Mapping.getGPSSatelliteInUseStr(gpsSatelliteSignalLevel));
            
        }

    }
}
