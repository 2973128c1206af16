/*
 * Unit tests for the static checks in LocalSectorUtil, each feeding a mocked LocalSectorDataModel
 * or LocalSector and asserting the boolean the check returns. Private helpers build AntennaLine
 * and LocalSector data into two instance lists. Tests hand those lists to the mock through
 * thenReturn, so the util reads the very list objects the helpers filled. setUp creates fresh
 * Mockito mocks before each test. The TXRX tests also replace InstanceCreator's static feature
 * query through PowerMock.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * PowerMockRunner with PrepareForTest on InstanceCreator lets PowerMockito.mockStatic replace its
 * static isFeatureSupported in the TXRX tests; the other tests rely only on plain Mockito mocks.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest (InstanceCreator.class)
public class LocalSectorUtilTest
{
    // Rebuilt by setUp before every test; currentLocalSector is the sector argument passed to each
    // LocalSectorUtil check and the key the data-model stubs answer to.
    LocalSectorDataModel myLocalSectorDataModel = null;
    LocalSector currentLocalSector = null;
    LocalSector myLocalSector = null;
    LocalSectorUIHelper myUI = null;
    // Antenna line identifiers shared by the data helpers; the pairs 10/6, 4/5 and 8/9 differ only
    // after the hyphen, and the RRH mapping data treats each of them as a pair.
    private static String IDENTIFIER_1 = "FXDA.1.2-ANT1(60W)";
    private static String IDENTIFIER_2 = "FXFC.1.1-ANT1(80W)";
    private static String IDENTIFIER_3 = "FXDA.1.2-ANT3(60W)";
    private static String IDENTIFIER_4 = "FHDA.1.2-ANT1(40W)";
    private static String IDENTIFIER_5 = "FHDA.1.2-ANT2(40W)";
    private static String IDENTIFIER_6 = "FHCD.1.1-ANT2(60W)";
    private static String IDENTIFIER_7 = "FXFB.1.2-ANT1(60W)";
    private static String IDENTIFIER_8 = "FHDB.1.3-ANT1(60W)";
    private static String IDENTIFIER_9 = "FHDB.1.3-ANT2(60W)";
    private static String IDENTIFIER_10 = "FHCD.1.1-ANT1(60W)";
    private static String IDENTIFIER_11 = "FXFB.1.2-ANT3(60W)";

    // Filled by the helpers and returned by the stubs as the same object, so it must hold an
    // ArrayList for the casts to succeed; JUnit 4 builds a new test instance per test method, so
    // every test starts with both lists empty, and tests that call no helper check the empty-list
    // case.
    List<AntennaLine> associatedAntList = new ArrayList<AntennaLine>();
    List<LocalSector> mylocalSectorList = new ArrayList<LocalSector>();
    @Before
    public void setUp()
    {
        // Fresh mocks each test, so stubbings from one test do not carry into the next.
        myLocalSectorDataModel = mock(LocalSectorDataModel.class);
        currentLocalSector = mock(LocalSector.class);
        myLocalSector = mock(LocalSector.class);
        myUI = mock(LocalSectorUIHelper.class);
    }

    @After
    public void tearDown()
    {
        myLocalSectorDataModel = null;
        currentLocalSector = null;
        myUI = null;
    }

    // Option 1 data is three lines, FXFC.1.1-ANT1, FXFB.1.2-ANT1 and FXFB.1.2-ANT3, with beam IDs
    // 1, 2 and 3; the same data is the passing case for the count, beam association and beam ID
    // tests too.
    @Test
    public void testIsAntennasOfSameFrequencyWithSameFreq()
    {
        createAssociatedAntList(1);
        // thenReturn hands back this same list object on every call with currentLocalSector, so
        // lines added to it later would also be seen by the util.
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennasOfSameFrequencyWithSameFreq is Failed", true, myResult);
    }

    // Option 2 data has identifiers FXFA.1.1-ANT1, FXDA.1.2-ANT1 and FXDA.1.2-ANT3 and no beam
    // IDs, and the check is expected to return false for it.
    @Test
    public void testIsAntennasOfSameFrequencyWithDifferentFreq()
    {
        createAssociatedAntList(2);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennasOfSameFrequencyWithDifferentFreq is Failed", false, myResult);
    }

    // No helper call, so the stub returns an empty list and an empty sector counts as
    // same-frequency.
    @Test
    public void testIsAntennasOfSameFrequencyWithEmptyAntList()
    {
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennasOfSameFrequencyWithEmptyAntList is Failed", true, myResult);
    }

    // Option 3 gives the first line an empty identifier; the check is still expected to return
    // true.
    @Test
    public void testIsAntennasOfSameFrequencyWithEmptyAntIdentifier()
    {
        createAssociatedAntList(3);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennasOfSameFrequencyWithEmptyAntIdentifier is Failed", true, myResult);
    }

    // Option 4 uses the same identifiers as option 1 and differs only in the first line's beam ID
    // being "Select", so this case expects true like option 1.
    @Test
    public void testIsAntennasOfSameFrequencyWithIncorrectAntIdentifier()
    {
        createAssociatedAntList(4);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennasOfSameFrequency(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennasOfSameFrequencyWithIncorrectAntIdentifier is Failed", true, myResult);
    }

    // Option 1 gives exactly three lines, a count this check accepts.
    @Test
    public void testIsAntennaCountValidWithThreeAntennas()
    {
        createAssociatedAntList(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennaCountValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennaCountValidWithThreeAntennas is Failed", true, myResult);
    }

    // Option 5 yields four lines: createDataForOption5 appends antLine4 first, then
    // createAssociatedAntList appends antLine1 to antLine3, so the order is antLine4, antLine1,
    // antLine2, antLine3 and the four-line count is expected to fail.
    @Test
    public void testIsAntennaCountValidWithFourAntennas()
    {
        createAssociatedAntList(5);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennaCountValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennaCountValidWithFourAntennas is Failed", false, myResult);
    }

    // Unlike the frequency, beam association, RRH and beam ID checks, which all pass on an empty
    // list, the count check rejects zero lines.
    @Test
    public void testIsAntennaCountValidWithNoAntennas()
    {
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isAntennaCountValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennaCountValidWithNoAntennas is Failed", false, myResult);
    }

    @Test
    public void testIsBeamAssociationValidWithValidIds()
    {
        createAssociatedAntList(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamAssociationValidWithValidIds is Failed", true, myResult);
    }

    // Option 2 sets no beam IDs at all and the association check still passes.
    @Test
    public void testIsBeamAssociationValidWithNoIds()
    {
        createAssociatedAntList(2);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamAssociationValidWithNoIds is Failed", true, myResult);
    }

    // Option 3 assigns beam IDs 1, 2 and 1, so the first and third lines share beam 1, and the
    // check is expected to fail.
    @Test
    public void testIsBeamAssociationValidWithInvalidIds()
    {
        createAssociatedAntList(3);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamAssociationValidWithInvalidIds is Failed", false, myResult);
    }

    @Test
    public void testIsBeamAssociationValidWithNoAntennas()
    {
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamAssociationValidWithNoAntennas is Failed", true, myResult);
    }

    // The RRH tests use six lines in three identifier pairs; with id 1 the beam IDs run 1,1 / 3,3
    // / 2,2, so both lines of each pair sit on one beam.
    @Test
    public void testIsRRHBeamMappingValidWithCorrectMapping()
    {
        createAssociatedAntListWithRRH(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsRRHBeamMappingValidWithCorrectMapping is Failed", true, myResult);
    }

    // With id 2 the first and third pairs are split, beams 1,2 / 3,3 / 1,2, and the mapping is
    // expected to be invalid.
    @Test
    public void testIsRRHBeamMappingValidWithInCorrectMapping()
    {
        createAssociatedAntListWithRRH(2);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsRRHBeamMappingValidWithInCorrectMapping is Failed", false, myResult);
    }

    // Option 3 blanks the first identifier and sets the second to the bare "ANT"; the test expects
    // true even though the last pair carries beams 1 and 2, the split that fails with id 2.
    @Test
    public void testIsRRHBeamMappingValidWithEmptyOrInvalidIdentifier()
    {
        createAssociatedAntListWithRRH(3);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsRRHBeamMappingValidWithEmptyOrInvalidIdentifier is Failed", true, myResult);
    }

    @Test
    public void testIsRRHBeamMappingValidWithNoAntennas()
    {
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isRRHBeamMappingValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsRRHBeamMappingValidWithNoAntennas is Failed", true, myResult);
    }

    // Both listed sectors are stubbed with the same option 1 list, so they report the same three
    // antenna lines, and the check on currentLocalSector is expected to fail.
    @Test
    public void testIsAntennaAssociationValidWithInCorrectAntMapping()
    {
        createLocalSectorList(1);
        when(myLocalSectorDataModel.getlocalSectorList()).thenReturn((ArrayList<LocalSector>) mylocalSectorList);
        boolean myResult = LocalSectorUtil.isAntennaAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennaAssociationValidWithInCorrectAntMapping is Failed", false, myResult);
    }

    // The two sectors get separate lists, option 1 and option 2, and the check passes.
    @Test
    public void testIsAntennaAssociationValidWithCorrectAntMapping()
    {
        createLocalSectorList(2);
        when(myLocalSectorDataModel.getlocalSectorList()).thenReturn((ArrayList<LocalSector>) mylocalSectorList);
        boolean myResult = LocalSectorUtil.isAntennaAssociationValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsAntennaAssociationValidWithCorrectAntMapping is Failed", true, myResult);
    }

    @Test
    public void testIsBeamIdValidWithNoAntennas()
    {
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamIdValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamIdValidWithNoAntennas is Failed", true, myResult);
    }

    @Test
    public void testIsBeamIdValidWithProperBeamId()
    {
        createAssociatedAntList(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamIdValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamIdValidWithProperBeamId is Failed", true, myResult);
    }

    // Option 4's first line carries the beam ID "Select" instead of a number, and the beam ID
    // check rejects it.
    @Test
    public void testIsBeamIdValidWithNoBeamId()
    {
        createAssociatedAntList(4);
        when(myLocalSectorDataModel.getAssociatedAntennaList(currentLocalSector)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        boolean myResult = LocalSectorUtil.isBeamIdValid(myLocalSectorDataModel, currentLocalSector);
        assertEquals( "Test testIsBeamIdValidWithNoBeamId is Failed", false, myResult);
    }

    // Feature supported and the usage map holds a TXRX value, so the check returns true.
    @Test
    public void testIsTXRXPresentTrue(){
        HashMap<String, String> associatedAntTXRXUsageMap = populateAssociatedAntTXRXUsageMapInLsect(true);
        // mockStatic has to run before the when call on InstanceCreator.isFeatureSupported;
        // otherwise the real static method would run while stubbing.
        PowerMockito.mockStatic(InstanceCreator.class);
        when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(true);
        when(currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap()).thenReturn(associatedAntTXRXUsageMap);
        boolean myResult = LocalSectorUtil.isTXRXPresent(currentLocalSector);
        assertTrue(myResult);
    }

    // Feature supported but the map holds only RX values, so the check returns false.
    @Test
    public void testIsTXRXPresentFalse(){
        HashMap<String, String> associatedAntTXRXUsageMap = populateAssociatedAntTXRXUsageMapInLsect(false);
        PowerMockito.mockStatic(InstanceCreator.class);
        when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(true);
        when(currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap()).thenReturn(associatedAntTXRXUsageMap);
        boolean myResult = LocalSectorUtil.isTXRXPresent(currentLocalSector);
        assertFalse(myResult);
    }

    // With the feature unsupported the check returns true even though the map, built for the false
    // case, holds no TXRX value.
    @Test
    public void testIsTXRXPresentFeatureNotSupported(){
        HashMap<String, String> associatedAntTXRXUsageMap = populateAssociatedAntTXRXUsageMapInLsect(false);
        PowerMockito.mockStatic(InstanceCreator.class);
        when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(false);
        when(currentLocalSector.getlocalSectorAssociatedAntTXRXUsageMap()).thenReturn(associatedAntTXRXUsageMap);
        boolean myResult = LocalSectorUtil.isTXRXPresent(currentLocalSector);
        assertTrue(myResult);
    }

    // Builds the map stubbed as currentLocalSector's usage map: key "1" gets TXRX or RX by the
    // flag and key "2" is RX either way, so the flag alone decides whether any TXRX value is
    // present.
    private HashMap<String, String> populateAssociatedAntTXRXUsageMapInLsect(boolean isTXRXPresent)
    {
        HashMap<String, String> associatedAntTXRXUsageMap = new HashMap<String, String>();
        if(isTXRXPresent){
            associatedAntTXRXUsageMap.put("1", "TXRX");
        }
        else{
            associatedAntTXRXUsageMap.put("1", "RX");
        }
        associatedAntTXRXUsageMap.put("2", "RX");
        return associatedAntTXRXUsageMap;

    }

    // Appends three lines (four for option 5) to associatedAntList rather than replacing it, so a
    // second call in one test adds to the first unless the field is reset first, as
    // createSectorDataForOption2 does; antLine4 is created for every id but only option 5 puts it
    // in the list.
    private void createAssociatedAntList(int id){
        AntennaLine antLine1 = new AntennaLine();
        AntennaLine antLine2 = new AntennaLine();
        AntennaLine antLine3 = new AntennaLine();
        AntennaLine antLine4 = new AntennaLine();
        switch (id) {
            case 1:
                createDataForOption1(antLine1, antLine2, antLine3);
                break;

            case 2:
                antLine1.setIdentifier("FXFA.1.1-ANT1(60W)");
                antLine2.setIdentifier(IDENTIFIER_1);
                antLine3.setIdentifier(IDENTIFIER_3);
                break;

            case 3:
                createDataForOption3(antLine1, antLine2, antLine3);
                break;

            case 4:
                createDataForOption4(antLine1, antLine2, antLine3);
                break;

            case 5:
                createDataForOption5(antLine1, antLine2, antLine3, antLine4);
                break;

            // Any other id yields an "ANT" identifier plus the two FXDA lines, with no beam IDs.
            default:
                antLine1.setIdentifier("ANT");
                antLine2.setIdentifier(IDENTIFIER_1);
                antLine3.setIdentifier(IDENTIFIER_3);

        }
        associatedAntList.add(antLine1);
        associatedAntList.add(antLine2);
        associatedAntList.add(antLine3);
    }

    private void createDataForOption1(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3)
    {
        antLine1.setIdentifier(IDENTIFIER_2);
        antLine1.setBeamID("1");
        antLine2.setIdentifier(IDENTIFIER_7);
        antLine2.setBeamID("2");
        antLine3.setIdentifier(IDENTIFIER_11);
        antLine3.setBeamID("3");
    }

    private void createDataForOption3(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3)
    {
        antLine1.setIdentifier("");
        antLine1.setBeamID("1");
        antLine2.setIdentifier(IDENTIFIER_1);
        antLine2.setBeamID("2");
        antLine3.setIdentifier(IDENTIFIER_3);
        antLine3.setBeamID("1");
    }

    private void createDataForOption4(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3)
    {
        antLine1.setIdentifier(IDENTIFIER_2);
        antLine1.setBeamID("Select");
        antLine2.setIdentifier(IDENTIFIER_7);
        antLine2.setBeamID("2");
        antLine3.setIdentifier(IDENTIFIER_11);
        antLine3.setBeamID("3");
    }

    // antLine4 is added here, before the caller appends the other three, so it ends up first in
    // the list.
    private void createDataForOption5(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3, AntennaLine antLine4)
    {
        antLine1.setIdentifier(IDENTIFIER_2);
        antLine1.setBeamID("1");
        antLine4.setIdentifier("FXFC.1.1-ANT3(80W)");
        antLine4.setBeamID("1");
        antLine2.setIdentifier(IDENTIFIER_7);
        antLine2.setBeamID("2");
        antLine3.setIdentifier(IDENTIFIER_11);
        antLine3.setBeamID("3");
        associatedAntList.add(antLine4);
    }

    // Appends all six lines whatever the id; for ids other than 1 to 3 they stay without
    // identifier or beam ID.
    private void createAssociatedAntListWithRRH(int id){
        AntennaLine antLine1 = new AntennaLine();
        AntennaLine antLine2 = new AntennaLine();
        AntennaLine antLine3 = new AntennaLine();
        AntennaLine antLine4 = new AntennaLine();
        AntennaLine antLine5 = new AntennaLine();
        AntennaLine antLine6 = new AntennaLine();
        switch (id) {

            case 1:
                createDataForIdOne(antLine1, antLine2, antLine3, antLine4, antLine5, antLine6, id);
                break;

            case 2:
                createDataForIdOne(antLine1, antLine2, antLine3, antLine4, antLine5, antLine6, id);
                break;

            case 3:
                createDataForIdThree(antLine1, antLine2, antLine3, antLine4, antLine5, antLine6);
                break;

            default:
                break;
        }
        associatedAntList.add(antLine1);
        associatedAntList.add(antLine2);
        associatedAntList.add(antLine3);
        associatedAntList.add(antLine4);
        associatedAntList.add(antLine5);
        associatedAntList.add(antLine6);
    }

    // id picks between the matched layout (1) and the split layout (any other value, used with 2);
    // antLine1, antLine3, antLine4 and antLine6 get the same beam IDs either way.
    private void createDataForIdOne(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3,
            AntennaLine antLine4, AntennaLine antLine5, AntennaLine antLine6, int id)
    {
        antLine1.setIdentifier(IDENTIFIER_10);
        antLine2.setIdentifier(IDENTIFIER_6);

        antLine3.setIdentifier(IDENTIFIER_4);
        antLine4.setIdentifier(IDENTIFIER_5);

        antLine5.setIdentifier(IDENTIFIER_8);
        antLine6.setIdentifier(IDENTIFIER_9);

        antLine1.setBeamID("1");
        antLine3.setBeamID("3");
        antLine4.setBeamID("3");
        antLine6.setBeamID("2");

        // Only antLine2 and antLine5 differ: with id 1 they join their partners' beams (1 beside
        // antLine1, 2 beside antLine6), otherwise they take 2 and 1.
        if (id == 1)
        {
            antLine2.setBeamID("1");
            antLine5.setBeamID("2");
        }
        else
        {
            antLine2.setBeamID("2");
            antLine5.setBeamID("1");
        }

    }

    // Keeps the FHDA pair on one beam (3,3) but gives the FHDB pair beams 1 and 2, and replaces
    // the first pair's identifiers with an empty string and "ANT".
    private void createDataForIdThree(AntennaLine antLine1, AntennaLine antLine2, AntennaLine antLine3,
            AntennaLine antLine4, AntennaLine antLine5, AntennaLine antLine6)
    {
        antLine1.setIdentifier("");
        antLine1.setBeamID("1");
        antLine2.setIdentifier("ANT");
        antLine2.setBeamID("2");

        antLine3.setIdentifier(IDENTIFIER_4);
        antLine3.setBeamID("3");
        antLine4.setIdentifier(IDENTIFIER_5);
        antLine4.setBeamID("3");

        antLine5.setIdentifier(IDENTIFIER_8);
        antLine5.setBeamID("1");
        antLine6.setIdentifier(IDENTIFIER_9);
        antLine6.setBeamID("2");
    }


    // Real LocalSector instances serve as stub keys, which Mockito matches by equals; any id other
    // than 1 or 2 leaves mylocalSectorList empty.
    private void createLocalSectorList(int id){
        LocalSector lsect1 = new LocalSector();
        LocalSector lsect2 = new LocalSector();
        switch (id) {
            case 1:
                createSectorDataForOption1(lsect1, lsect2);
                break;

            case 2:
                createSectorDataForOption2(lsect1, lsect2);
                break;
            default:
                break;
        }
    }

    // Both sectors are stubbed with the same list object, so they report identical antenna lines.
    private void createSectorDataForOption1(LocalSector lsect1, LocalSector lsect2) {
        createAssociatedAntList(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(lsect1)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        when(myLocalSectorDataModel.getAssociatedAntennaList(lsect2)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        mylocalSectorList.add(lsect1);
        mylocalSectorList.add(lsect2);
    }

    private void createSectorDataForOption2(LocalSector lsect1, LocalSector lsect2) {
        createAssociatedAntList(1);
        when(myLocalSectorDataModel.getAssociatedAntennaList(lsect1)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        // Reassigning the field is needed: lsect1's stub keeps the old list object, and without a
        // fresh list the next helper call would append option 2's lines to it, giving both sectors
        // the same six lines.
        associatedAntList = new ArrayList<AntennaLine>();
        createAssociatedAntList(2);
        when(myLocalSectorDataModel.getAssociatedAntennaList(lsect2)).thenReturn((ArrayList<AntennaLine>) associatedAntList);
        mylocalSectorList.add(lsect1);
        mylocalSectorList.add(lsect2);
    }

}
