/*
 * Unit tests for private helpers of SCFParserME, run under the PowerMock runner with
 * InstanceCreator's static methods mocked. Each test builds RAMLManagedObject fixtures (SMOD,
 * LCELC, RMOD and ANTL objects with parameters and lists) into a RAMLCMData and writes that object
 * into the parser's tempcmData field by reflection. It then invokes one non-public method on a spy
 * of the parser and checks the outcome: a flag on an SMODmo, the usage list on an LSECTmo, a
 * boolean result, or an EMException. The fixture builders at the bottom pick their data by integer
 * case numbers, so each scenario is defined by which cases a test passes. Fields and methods are
 * found by name and parameter types, so renaming or re-signing them in SCFParserME only shows up
 * at run time.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.application.main.LaunchingMode;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

/**
 * PowerMock rewrites both listed classes; InstanceCreator must be among them for the mockStatic
 * call in setUp to replace its static methods.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({SCFParserME.class, InstanceCreator.class})
public class SCFParserME_2Test
{
    // Rebuilt before every test, so data injected into it by one test cannot leak into the next;
    // several tests replace it with a spy of itself after injecting tempcmData.
    private SCFParserME sut = null;
    // Operation value given to every fixture MO built in this class.
    private static final String CREATE = "Create";
    // Name of the SCFParserME field into which each test's RAMLCMData fixture is written by
    // setValueOfField.
    private static final String TEMP_DATA = "tempcmData";
    // Name of the method under the TX/RX usage tests; depending on the test it is looked up with
    // two parameter types (RAMLManagedObject, LSECTmo) or three (adding RAMLItemList), so two
    // overloads must exist.
    private static final String TXRXUSAGE_POPULATE_METHOD = "checkAndPopulateifValidMOBSSAOConfiguration";
   
    private SCFDataModel  scfDataModel;

    @Before
    public void setUp() {

        // These platform and launch-mode settings run before mockStatic below, so they still reach
        // the real InstanceCreator and the other static holders.
        InstanceCreator.setPlatform("GF");
        BTSName.setMyBTS("GF");
        EMMain.setTheLaunchingMode(new LaunchingMode(LaunchingModeBTSType.GF));
        // From here on, every InstanceCreator static call in the test goes to the mock; unstubbed
        // boolean queries such as isFeatureSupported answer false.
        PowerMockito.mockStatic(InstanceCreator.class);
        // This is the same answer the mock would give by default; any other feature stays false
        // unless a test stubs it.
        PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER)).thenReturn(false);
        // A plain Mockito mock, so any call the parser makes on the builder does nothing and
        // returns a default value.
        SCFParserME.SCFParserNewBuilder myBuilderIf = mock(SCFParserME.SCFParserNewBuilder.class);
        scfDataModel = PowerMockito.spy(new SCFDataModel());
        // Each test starts from this fresh COMPLETE_SCF parser rather than a shared one.
        sut = new SCFParserME<>(FileType.COMPLETE_SCF, myBuilderIf);
    }

    @After
    public void tearDown() {
        scfDataModel = null;
        sut = null;
    }

    // Writes value into the named field of sut by reflection. getDeclaredField looks only at
    // fields declared by the exact runtime class, so callers use it while sut is still the plain
    // SCFParserME, before any spy replaces it. Every failure, including a misspelt field name, is
    // only logged, so the test carries on with the field unchanged.
    private void setValueOfField(final String field, Object value)
    {
        final Class classType = sut.getClass();

        try
        {
            final Field fieldToSet = classType.getDeclaredField(field);
            // setAccessible lifts Java's access checks so a non-public field can be written.
            fieldToSet.setAccessible(true);
            fieldToSet.set(sut, value);

        }
        catch (final SecurityException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (final NoSuchFieldException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (final IllegalArgumentException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (final IllegalAccessException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (final Exception e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    // With SYMM_TRX_ALLOCATION reported as supported and the SMOD carrying SYMM_RF_ALLOCATION
    // "true", populateSymmRFAlloc must set the SMODmo flag to true.
    @Test
    public void testPopulateSymmRFAllocWhenFeatureSupported()
    {
        SMODmo smodMo = new SMODmo();
        // The model object's technology matches the TECHNOLOGY parameter that
        // populateSmodRamlObject gives the SMOD fixture.
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

        RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
        // Case 1 gives the SMOD a SYMM_RF_ALLOCATION value of "true" plus a TECHNOLOGY_2G
        // parameter.
        populateSmodRamlObject(1, smod);
        RAMLManagedObject lsecMo = spy(new RAMLManagedObject(null, null, null));
        // createData builds an LCELC with ANCHOR_NODE_ID "0"; its id argument does not change the
        // result.
        createData(1, lsecMo);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO((RAMLManagedObject) smod);
        ramlCMData.addMO(lsecMo);
        // Injected before sut is spied: Mockito spies copy the field values of the wrapped
        // instance when they are created, so the spy carries this RAMLCMData.
        setValueOfField(TEMP_DATA, ramlCMData);

        // The types must match the method's declared signature exactly, (RAMLManagedObject,
        // SMODmo), or getDeclaredMethod throws NoSuchMethodException.
        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = SMODmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = smod;
        parameters[1] = smodMo;
       
        sut = PowerMockito.spy(sut);
        try
        {
            InstanceCreator.setMivVersion(7.8f);
            // Overrides the mock's default false for this one feature only; every other
            // isFeatureSupported query still answers false.
            PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(true);
            // getDeclaredMethod finds non-public methods declared by exactly this class;
            // setAccessible then permits the call.
            Method populateSymmRFAlloc = SCFParserME.class.getDeclaredMethod("populateSymmRFAlloc", parameterTypes);
            populateSymmRFAlloc.setAccessible(true);
            // invoke wraps anything the method throws in InvocationTargetException; the catch
            // below only logs it, so the assertions decide the outcome.
            populateSymmRFAlloc.invoke(sut, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // The getter can return null, so the null check comes first and its failure is reported
        // apart from a wrong value.
        assertNotNull(smodMo.getSymmRFAllocEnabled());
        assertTrue(smodMo.getSymmRFAllocEnabled());
    }
    // Makes rmod an RMOD MO named "RMOD-1" for every radioType, since the index is the literal 1.
    // PROD_CODE and HW_TYPE are chosen by radioType (1 and 2 use RM text, 3 uses RRH text); any
    // other radioType leaves both parameters off.
    private void populateRmodRamlObject(RAMLManagedObject rmod, int radioType) {
        rmod.setMOClass("RMOD");
        rmod.setDistName("RMOD-"+1);
        rmod.setOperation(CREATE);

        // RadioTypesParser's static miv and platform are set to 7.7 and "GF" before the
        // radio-module lookup is called; this static state is not reset in tearDown.
        RadioTypesParser.setAppMiv(7.7f);
        RadioTypesParser.setPlatform("GF");
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
       
        switch (radioType) {
        case 1: // RM
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.PROD_CODE.toString(),"472083A"));
            // HW_TYPE is the text EMResourceBundle returns for ResourceBundleType.RM rather than a
            // literal, so it follows the bundle contents.
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.HW_TYPE.toString(),EMResourceBundle.getMessage(ResourceBundleType.RM)));break;
        case 2: // RM
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.PROD_CODE.toString(),"472924A"));
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.HW_TYPE.toString(),EMResourceBundle.getMessage(ResourceBundleType.RM)));break;
        case 3: // RRH
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.PROD_CODE.toString(),"472170A"));
            // Same shape as cases 1 and 2, but HW_TYPE carries the bundle text for
            // ResourceBundleType.RRH.
            rmod.setParameter(new RAMLParameter(RMODMoPnameValueEnum.HW_TYPE.toString(),EMResourceBundle.getMessage(ResourceBundleType.RRH)));break; 
      
        }
    }

    // SYMM_TRX_ALLOCATION is never stubbed in this test, so the static mock answers false.
    // populateSymmRFAlloc must then leave the flag unset even though the SMOD says "true".
    @Test
    public void testPopulateSymmRFAllocWhenFeatureNotSupported()
    {

        InstanceCreator.setMivVersion(7.7f);
        SMODmo smodMo = new SMODmo();
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

        RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
        populateSmodRamlObject(1, smod);
        RAMLManagedObject lsecMo = spy(new RAMLManagedObject(null, null, null));
        createData(1, lsecMo);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO((RAMLManagedObject) smod);
        ramlCMData.addMO(lsecMo);
        setValueOfField(TEMP_DATA, ramlCMData);
        // Spied after injection so the spy's copy of the fields includes tempcmData.
        sut = spy(sut);
        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = SMODmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = smod;
        parameters[1] = smodMo;
        try
        {

            Method populateSymmRFAlloc = SCFParserME.class.getDeclaredMethod("populateSymmRFAlloc",
                    parameterTypes);
            populateSymmRFAlloc.setAccessible(true);
            populateSymmRFAlloc.invoke(sut, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The test requires null, not false: with the feature off the method must not assign the
        // flag at all.
        assertNull(smodMo.getSymmRFAllocEnabled());

    }

    // SMOD case 3 carries the non-boolean text "abc". With the feature on, the method must turn
    // that into false rather than leave null or throw.
    @Test
    public void testPopulateSymmRFAllocWhenInvalidValueInSCF()
    {

        SMODmo smodMo = new SMODmo();
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

        RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
        // Case 3 is the only SMOD case whose SYMM_RF_ALLOCATION value is neither "true" nor
        // "false".
        populateSmodRamlObject(3, smod);
        RAMLManagedObject lsecMo = spy(new RAMLManagedObject(null, null, null));
        createData(1, lsecMo);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO((RAMLManagedObject) smod);
        ramlCMData.addMO(lsecMo);
        setValueOfField(TEMP_DATA, ramlCMData);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = SMODmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = smod;
        parameters[1] = smodMo;
       
        sut = PowerMockito.spy(sut);
        try
        {
            InstanceCreator.setMivVersion(7.8f);
            PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(true);
            Method populateSymmRFAlloc = sut.getClass().getDeclaredMethod("populateSymmRFAlloc", parameterTypes);
            populateSymmRFAlloc.setAccessible(true);
            populateSymmRFAlloc.invoke(sut, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(smodMo.getSymmRFAllocEnabled()); // Check box should be unchecked for invalid value

    }

    @Test
    public void testPopulateSymmRFAllocWhenParamNotInSCF()
    {

        SMODmo smodMo = new SMODmo();
        smodMo.setTechnology(TechnologyEnum.TECHNOLOGY_2G);

        RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
        // Case 9 falls to the default branch, so no SYMM_RF_ALLOCATION parameter is built
        // (setParameter receives null) and TECHNOLOGY is the SMOD's only real parameter.
        populateSmodRamlObject(9, smod);
        RAMLManagedObject lsecMo = spy(new RAMLManagedObject(null, null, null));
        createData(1, lsecMo);

        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO((RAMLManagedObject) smod);
        ramlCMData.addMO(lsecMo);
        setValueOfField(TEMP_DATA, ramlCMData);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = SMODmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = smod;
        parameters[1] = smodMo;
       
        sut = PowerMockito.spy(sut);
        try
        {
            InstanceCreator.setMivVersion(7.8f);
            PowerMockito.when(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)).thenReturn(true);
            Method populateSymmRFAlloc = sut.getClass().getDeclaredMethod("populateSymmRFAlloc", parameterTypes);
            populateSymmRFAlloc.setAccessible(true);
            populateSymmRFAlloc.invoke(sut, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertFalse(smodMo.getSymmRFAllocEnabled()); // Check box should be unchecked if param not there in SCF

    }

    // Two LCELC MOs share resources 1, 2 and 3. The first marks all three antennas TXRX and the
    // second marks antenna 1 as RX. With the first MO's own usage list passed as the third
    // argument, the LSECTmo must end up with a non-null usage list.
    @Test
    public void testPopulateTXRXUsageList()
    {
        LSECTmo lsectMo = new LSECTmo();
        // The LSECTmo gets distName LCELC-1 and resources 1, 2 and 3, the same resource list that
        // case 1 gives lsecMo1.
        populateLsectMo(lsectMo);

        RAMLManagedObject rmod = spy(new RAMLManagedObject(null, null, null));
        // This RMOD fixture is never added to ramlCMData, so it is not part of the injected
        // tempcmData.
        populateRmodRamlObject(rmod, 1);
        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(1, lsecMo1); // for 3 sectors and unique and valid Txrx usage list
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(2, lsecMo2); // for 3 sectors and Txrx usage list with one RX antenna
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
       
        // PowerMockito.spy returns a new object and leaves sut unwrapped, so sut.getClass() below
        // still names SCFParserME.
        SCFParserME spy = PowerMockito.spy(sut);
        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        parameterTypes[2] = RAMLItemList.class;
        Object[] parameters = new Object[3];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        // The third argument is the usage list stored on lsecMo1, fetched back by its
        // TX_RX_USAGE_LIST name; it is the same list case 1 of createLsecMoData built.
        parameters[2] = (RAMLItemList) lsecMo1.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }

        // Only non-null is checked; the contents of the populated list are not verified here.
        assertNotNull(lsectMo.getTxRxUsageList());

    }

    // The LSECTmo and the only LCELC in tempcmData each hold the single resource 1, and the LCELC
    // has no usage list. The two-argument overload must then leave the LSECTmo usage list null.
    @Test
    public void testPopulateTXRXUsageListWhenOnlyOneAntennaInSector()
    {
        LSECTmo lsectMo = new LSECTmo();
        populateLsectMoWithOneAntenna(lsectMo); // Only one antenna is there is LSECT

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(3, lsecMo1); // only one resource and no Txrx usage list
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        setValueOfField(TEMP_DATA, ramlCMData);
        SCFParserME spy = spy(sut);

        // Two-argument overload: no usage list is passed in, so the method only has what it finds
        // in tempcmData.
        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;

        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // Here tempcmData holds just LCELC-1, even though that MO has three resources each marked
    // TXRX; with a single LCELC the LSECTmo usage list must stay null.
    @Test
    public void testPopulateTXRXUsageListWhenOnlyOneSectorInSCF()
    {
        LSECTmo lsectMo = new LSECTmo(); // Only one LSEC mo data in whole SCF
        populateLsectMo(lsectMo);

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(1, lsecMo1); // for 1 sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        setValueOfField(TEMP_DATA, ramlCMData);
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // The second LCELC (case 5) has resources 4 and 5 and no usage list, so it shares no resource
    // with LCELC-1's 1, 2 and 3. The LSECTmo usage list must then stay null.
    @Test
    public void testPopulateTXRXUsageListinNonMOBSSConfig()
    {
        LSECTmo lsectMo = new LSECTmo();
        populateLsectMo(lsectMo);

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(1, lsecMo1); // for 3 sectors and unique and valid Txrx usage list
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        // Case 5 adds only a resource list; no TX_RX_USAGE_LIST is attached to this MO.
        createLsecMoData(5, lsecMo2); // non-mobss resource list
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);

        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // LCELC-1 has three usage entries (TXRX on antennas 1 to 3), while LCELC-4 has the same three
    // resources but only two entries (RX on 1, TXRX on 2). With the counts disagreeing, the usage
    // list must stay null.
    @Test
    public void testPopulateTXRXUsageListDiffTXRXUSageListinSectors()
    {
        LSECTmo lsectMo = new LSECTmo();
        populateLsectMo(lsectMo);

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(1, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(4, lsecMo2); // for 1 sector and different Txrx usage list size
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // LCELC-1 is all TXRX and LCELC-2 has antenna 1 as RX. The data also holds an RMOD of
    // radioType 1 and all four ANTLs. The two-argument call must leave the LSECTmo usage list
    // null.
    @Test
    public void testPopulateTXRXUsageListwhenDivAntennaInUse()/*one or more than one Div antenna connected*/
    {
        LSECTmo lsectMo = new LSECTmo();
        populateLsectMo(lsectMo);

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(1, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(2, lsecMo2); // for 1 sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
        
        // Adds an RMOD and ANTL-1 to ANTL-4 to this same ramlCMData, then writes the object into
        // tempcmData again before the spy is made.
        createTestSCFDataSymmRFAllocation(ramlCMData , 1, 1); // Unpaired antennas and no paired antenna is there in LSECT
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD, parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // The LSECTmo and both LCELCs (cases 6 and 7) hold resources 1, 2 and 4, with TXRX usage on
    // antennas 1, 2 and 3. The data also holds an RMOD of radioType 2 and all four ANTLs,
    // including ANTL-4 with ANT2. With lsecMo1's usage list passed in, a usage list must be
    // populated.
    @Test
    public void testPopulateTXRXUsageListwhenPairedAntennaInUseFXED()/*one or more than one Paired antenna connected*/
    {
        LSECTmo lsectMo = new LSECTmo(); 
        populateLsectMoWithPairedOrDivAnt(lsectMo); // two Unpaired or 1 Paired antenna id - 4 in LSEC

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(6, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(7, lsecMo2); // for 1 sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
        
        createTestSCFDataSymmRFAllocation(ramlCMData ,2, 1); // RM radio and all ANTLs connected
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        parameterTypes[2] = RAMLItemList.class;
        Object[] parameters = new Object[3];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        // As in the other tests that expect a populated list, the third argument is lsecMo1's own
        // usage list.
        parameters[2] = (RAMLItemList) lsecMo1.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD,
                    parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNotNull(lsectMo.getTxRxUsageList());

    }

    // Type 1 gives the LSECTmo resources 1 and 2, and the LCELCs (cases 8 and 9) hold the same
    // two. All four ANTLs and a radioType 2 RMOD are present. The two-argument call must leave the
    // usage list null.
    @Test
    public void testPopulateTXRXUsageListwhenPairedAntennaInUseandNotInSectorFXED()/*one or more than one Paired antenna connected*/
    {
        LSECTmo lsectMo = new LSECTmo(); 
        populateLsectMoWithPairedAntNotInLsect(lsectMo, 1);// one paired antenna  is not in LSECT - 2 value is there in LSEC

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(8, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(9, lsecMo2); //  one sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
       
        // Radio type 2 and ANTL case 1, so ANTL-1 to ANTL-4 are all added alongside the RMOD.
        createTestSCFDataSymmRFAllocation(ramlCMData ,2, 1); // RM radio and all ANTLs connected
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD,
                    parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // Type 2 gives the LSECTmo resources 4 then 2, and cases 10 and 11 give both LCELCs that same
    // order. All four ANTLs are present, and the two-argument call must leave the usage list null.
    @Test
    public void testPopulateTXRXUsageListwhenPairedAntennaInUseandNotInSectorFXED2()/*one or more than one Paired antenna connected*/
    {
        LSECTmo lsectMo = new LSECTmo(); 
        populateLsectMoWithPairedAntNotInLsect(lsectMo, 2);// antenna ids 4 and 2 in LSEC

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(10, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(11, lsecMo2); //  one sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
       
        createTestSCFDataSymmRFAllocation(ramlCMData , 2, 1); // Paired antennas in use - ANT1  and paired antenna are connected
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[2];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        Object[] parameters = new Object[2];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD,
                    parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNull(lsectMo.getTxRxUsageList());

    }

    // The LSECTmo holds resources 4 and 2 while the LCELCs (cases 8 and 9) hold 1 and 2. ANTL case
    // 2 leaves out ANTL-4, the one whose ANTENNA_ID is ANT2. With lsecMo1's usage list passed in,
    // a usage list must be populated.
    @Test
    public void testPopulateTXRXUsageListwhenPairedAntennaNotInUseandNotInSect()
    {
        LSECTmo lsectMo = new LSECTmo(); 
        populateLsectMoWithPairedAntNotInLsect(lsectMo, 2);// antenna ids 4 and 2 in LSEC

        RAMLManagedObject lsecMo1 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(8, lsecMo1); // for 1 sector
        RAMLManagedObject lsecMo2 = spy(new RAMLManagedObject(null, null, null));
        createLsecMoData(9, lsecMo2); //  one sector
        RAMLCMData ramlCMData = new RAMLCMData();
        ramlCMData.addMO(lsecMo1);
        ramlCMData.addMO(lsecMo2);
        setValueOfField(TEMP_DATA, ramlCMData);
       
        // Pairing 2 with 2: an RMOD of radioType 2 and only ANTL-1 to ANTL-3.
        createTestSCFDataSymmRFAllocation(ramlCMData ,2, 2); // fourth ANTL is not connected
        SCFParserME spy = spy(sut);

        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = RAMLManagedObject.class;
        parameterTypes[1] = LSECTmo.class;
        parameterTypes[2] = RAMLItemList.class;
        Object[] parameters = new Object[3];
        parameters[0] = lsecMo1;
        parameters[1] = lsectMo;
        parameters[2] = (RAMLItemList) lsecMo1.getList(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        try
        {
            Method populateTxrxUsageList = sut.getClass().getDeclaredMethod(TXRXUSAGE_POPULATE_METHOD,
                    parameterTypes);
            populateTxrxUsageList.setAccessible(true);
            populateTxrxUsageList.invoke(spy, parameters);
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertNotNull(lsectMo.getTxRxUsageList());

    }

    // Every entry in the list is TXRX, so isTXRXAntennaPresentInList must return true. The
    // assertion sits inside the try, but AssertionError is an Error rather than an Exception, so
    // the catch below does not swallow a failed assert.
    @Test
    public void testisTXRXAntennaPresentInListTrue()
    {
        RAMLItemList txrxUsageList = new RAMLItemList();
        populateTxrxUsageList(txrxUsageList);

        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = RAMLItemList.class;

        Object[] parameters = new Object[1];
        parameters[0] = txrxUsageList;
        boolean isTXRXPresent = false;
        SCFParserME spy = spy(sut);
        try
        {

            Method isTXRXAntennaPresentInList = sut.getClass().getDeclaredMethod("isTXRXAntennaPresentInList",
                    parameterTypes);
            isTXRXAntennaPresentInList.setAccessible(true);
            // The boolean result comes back from invoke as an Object and is unboxed by the cast.
            isTXRXPresent = (boolean) isTXRXAntennaPresentInList.invoke(spy, parameters);
            assertTrue(isTXRXPresent);
        }
        catch (Exception e)
        {

            EMLogger.logError(e.getMessage(), e);
        }

    }

    // All three entries are RX, so the same method must return false for a list with no TXRX
    // entry.
    @Test
    public void testisTXRXAntennaPresentInListFalse()
    {
        RAMLItemList txrxUsageList = new RAMLItemList();
        populateTxrxUsageListWithOnlyRx(txrxUsageList);

        Class[] parameterTypes = new Class[1];
        parameterTypes[0] = RAMLItemList.class;

        Object[] parameters = new Object[1];
        parameters[0] = txrxUsageList;
        boolean isTXRXPresent = false;
        SCFParserME spy = spy(sut);
        try
        {

            Method isTXRXAntennaPresentInList = sut.getClass().getDeclaredMethod("isTXRXAntennaPresentInList",
                    parameterTypes);
            isTXRXAntennaPresentInList.setAccessible(true);
            isTXRXPresent = (boolean) isTXRXAntennaPresentInList.invoke(spy, parameters);
            assertFalse(isTXRXPresent);
        }
        catch (Exception e)
        {

            EMLogger.logError(e.getMessage(), e);
        }

    }

    // LSECTmo named LCELC-1 with resources 1, 2 and 3 in that order.
    private void populateLsectMo(LSECTmo lsectMo)
    {
        lsectMo.setMyDistNameAtrb("LCELC-1");
        // populate resource item list
        ArrayList<Integer> rsrcList = new ArrayList<>();
        rsrcList.add(1);
        rsrcList.add(2);
        rsrcList.add(3);
        lsectMo.setResourceItemList(rsrcList);

    }

    // Same as populateLsectMo except the third resource is 4 instead of 3.
    private void populateLsectMoWithPairedOrDivAnt(LSECTmo lsectMo)
    {
        lsectMo.setMyDistNameAtrb("LCELC-1");
        // populate resource item list
        ArrayList<Integer> rsrcList = new ArrayList<>();
        rsrcList.add(1);
        rsrcList.add(2);
        rsrcList.add(4);
        lsectMo.setResourceItemList(rsrcList);

    }

    // Type 1 yields resources [1, 2], type 2 yields [4, 2], and any other type yields just [2],
    // because the resource 2 is always added after the switch.
    private void populateLsectMoWithPairedAntNotInLsect(LSECTmo lsectMo, int type)
    {
        lsectMo.setMyDistNameAtrb("LCELC-1");
        // populate resource item list
        ArrayList<Integer> rsrcList = new ArrayList<>();
        switch (type) {
        case 1:
            rsrcList.add(1);
            break;
        case 2:
            rsrcList.add(4);
            break;
        }

        rsrcList.add(2);
        lsectMo.setResourceItemList(rsrcList);

    }

    // Single-resource LSECTmo used for the one-antenna scenario.
    private void populateLsectMoWithOneAntenna(LSECTmo lsectMo)
    {
        lsectMo.setMyDistNameAtrb("LCELC-1");
        // populate resource item list
        ArrayList<Integer> rsrcList = new ArrayList<>();
        rsrcList.add(1);

        lsectMo.setResourceItemList(rsrcList);

    }

    // Builds an LCELC named "LCELC-" plus id with ANCHOR_NODE_ID "0". Case 1 has resources 1-3,
    // all TXRX; case 2 is the same with antenna 1 RX; case 3 has resource 1 and no usage list;
    // case 4 has resources 1-3 and a two-entry list; case 5 has resources 4 and 5 and no usage
    // list. Cases 6/7, 8/9 and 10/11 have resources 1,2,4 / 1,2 / 4,2 with three TXRX entries; any
    // other id gets resources 1-3 and no usage list.
    private void createLsecMoData(int id, RAMLManagedObject lsecMo)
    {
        lsecMo.setMOClass("LCELC");
        lsecMo.setDistName("LCELC-" + id);
        lsecMo.setOperation(CREATE);

        RAMLParameter anchorNdeId = new RAMLParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(), "0");
        lsecMo.setParameter(anchorNdeId);

        RAMLItemList txrxUsageList = null;
        RAMLParameterList resourceList = null;

        switch (id) {
        case 1: // LSECT
            txrxUsageList = new RAMLItemList();
            resourceList = new RAMLParameterList();
            populateResourceList(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            populateTxrxUsageList(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);

            break;

        case 2: // LSECT
            resourceList = new RAMLParameterList();
            populateResourceList(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            txrxUsageList = new RAMLItemList();
            populateTxrxUsageListWithRx(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);
            break;
        case 3: //only one sector
            resourceList = new RAMLParameterList();
            populateResourceListOneSector(resourceList); 
            lsecMo.addList((RAMLList) resourceList);
            break;
        case 4: //LSECT
            resourceList = new RAMLParameterList();
            populateResourceList(resourceList); 
            lsecMo.addList((RAMLList) resourceList);
            txrxUsageList = new RAMLItemList();
            populateDiffTxrxUsageListSize(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);
            break;
        case 5:// non-mobss
            resourceList = new RAMLParameterList();
            populateNonMobssResourceList(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            break;
        // Cases 6 and 7 fall through to one body and get identical lists; only their distName
        // differs.
        case 6: // LSECT div antennas
        case 7: // LSECT
            txrxUsageList = new RAMLItemList();
            resourceList = new RAMLParameterList();
            populateResourceListWithDivOrPairedAnt(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            populateTxrxUsageList(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);
            break;
        // Cases 8 and 9 share a body, as do 10 and 11 below; the pairs differ only in resource
        // list, [1, 2] versus [4, 2].
        case 8: // LSECT without paired antenna
        case 9: // LSECT 
            txrxUsageList = new RAMLItemList();
            resourceList = new RAMLParameterList();
            populateResourceListWithoutPairedAnt(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            populateTxrxUsageList(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);
            break;
        case 10: // LSECT without paired antenna
        case 11: // LSECT 
            txrxUsageList = new RAMLItemList();
            resourceList = new RAMLParameterList();
            populateResourceListWithoutPairedAnt2(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            populateTxrxUsageList(txrxUsageList);
            lsecMo.addList((RAMLList) txrxUsageList);
            break;
        // Ids without a case, such as 12, get the three-resource list and no usage list.
        default: // LSEC

            resourceList = new RAMLParameterList();
            populateResourceList(resourceList);
            lsecMo.addList((RAMLList) resourceList);
            break;
        }

    }

    // Resource list 1, 2, 4 under the ResourceList name.
    private void populateResourceListWithDivOrPairedAnt(RAMLParameterList resourceList)
    {

        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(1));
        resourceList.add(new RAMLParameter(2));
        resourceList.add(new RAMLParameter(4));
    }

    // Resource list 1, 2; together with the three-entry TXRX list it gives three usage entries for
    // two resources.
    private void populateResourceListWithoutPairedAnt(RAMLParameterList resourceList)
    {

        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(1));
        resourceList.add(new RAMLParameter(2));
    }

    // Same two-element size as populateResourceListWithoutPairedAnt but holding 4 then 2.
    private void populateResourceListWithoutPairedAnt2(RAMLParameterList resourceList)
    {

        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(4));
        resourceList.add(new RAMLParameter(2));
    }

    // The only LCELC fixture with ANCHOR_NODE_ID "1" instead of "0", and it has no lists. The
    // composite-cell test uses it and expects checkIfCompositeCellIsEnabled to throw EMException.
    private void createLsecMoDataCompositeCellEnabled(RAMLManagedObject lsecMo)
    {
        lsecMo.setMOClass("LCELC");
        lsecMo.setDistName("LCELC-1");
        lsecMo.setOperation(CREATE);

        RAMLParameter anchorNdeId = new RAMLParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(), "1");
        lsecMo.setParameter(anchorNdeId);

    }

    // Resources 4 and 5, none of which appear in populateResourceList's 1, 2 and 3.
    private void populateNonMobssResourceList(RAMLParameterList resourceList)
    {

        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(4));
        resourceList.add(new RAMLParameter(5));

    }

    // Two entries, RX on antenna 1 and TXRX on antenna 2, one fewer than the three resources they
    // are paired with in case 4.
    private void populateDiffTxrxUsageListSize(RAMLItemList txrxUsageList)
    {

        RAMLItem txrxUsage1 = new RAMLItem();
        RAMLItem txrxUsage2 = new RAMLItem();

        RAMLParameter txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "RX");
        RAMLParameter antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

        txrxUsage1.addParameter(txrxUsageParam1);
        txrxUsage1.addParameter(antIdParam1);

        RAMLParameter txrxUsageParam2 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam2 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "2");

        txrxUsage2.addParameter(txrxUsageParam2);
        txrxUsage2.addParameter(antIdParam2);

        txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        txrxUsageList.add(txrxUsage1);
        txrxUsageList.add(txrxUsage2);
    }

    // Default resource list shared by createLsecMoData cases 1, 2, 4 and the default branch.
    private void populateResourceList(RAMLParameterList resourceList)
    {
        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(1));
        resourceList.add(new RAMLParameter(2));
        resourceList.add(new RAMLParameter(3));
    }

    private void populateResourceListOneSector(RAMLParameterList resourceList)
    {
        resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
        resourceList.add(new RAMLParameter(1));
    }

    // Three items, each with TX_RX_USAGE "TXRX" followed by ANTL_ID, for antennas 1, 2 and 3 in
    // that order, in a list named TX_RX_USAGE_LIST.
    private void populateTxrxUsageList(RAMLItemList txrxUsageList)
    {

        RAMLItem txrxUsage1 = new RAMLItem();
        RAMLItem txrxUsage2 = new RAMLItem();
        RAMLItem txrxUsage3 = new RAMLItem();

        RAMLParameter txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

        txrxUsage1.addParameter(txrxUsageParam1);
        txrxUsage1.addParameter(antIdParam1);

        RAMLParameter txrxUsageParam2 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam2 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "2");

        txrxUsage2.addParameter(txrxUsageParam2);
        txrxUsage2.addParameter(antIdParam2);

        RAMLParameter txrxUsageParam3 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam3 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "3");

        txrxUsage3.addParameter(txrxUsageParam3);
        txrxUsage3.addParameter(antIdParam3);

        txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        txrxUsageList.add(txrxUsage1);
        txrxUsageList.add(txrxUsage2);
        txrxUsageList.add(txrxUsage3);

    }

    // Same as populateTxrxUsageList except antenna 1 is RX, so two of the three entries remain
    // TXRX.
    private void populateTxrxUsageListWithRx(RAMLItemList txrxUsageList)
    {

        RAMLItem txrxUsage1 = new RAMLItem();
        RAMLItem txrxUsage2 = new RAMLItem();
        RAMLItem txrxUsage3 = new RAMLItem();

        RAMLParameter txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "RX");
        RAMLParameter antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

        txrxUsage1.addParameter(txrxUsageParam1);
        txrxUsage1.addParameter(antIdParam1);

        RAMLParameter txrxUsageParam2 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam2 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "2");

        txrxUsage2.addParameter(txrxUsageParam2);
        txrxUsage2.addParameter(antIdParam2);

        RAMLParameter txrxUsageParam3 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
        RAMLParameter antIdParam3 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "3");

        txrxUsage3.addParameter(txrxUsageParam3);
        txrxUsage3.addParameter(antIdParam3);

        txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        txrxUsageList.add(txrxUsage1);
        txrxUsageList.add(txrxUsage2);
        txrxUsageList.add(txrxUsage3);

    }

    // All three entries are RX; with no TXRX entry, isTXRXAntennaPresentInList is expected to
    // return false.
    private void populateTxrxUsageListWithOnlyRx(RAMLItemList txrxUsageList)
    {

        RAMLItem txrxUsage1 = new RAMLItem();
        RAMLItem txrxUsage2 = new RAMLItem();
        RAMLItem txrxUsage3 = new RAMLItem();

        RAMLParameter txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "RX");
        RAMLParameter antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

        txrxUsage1.addParameter(txrxUsageParam1);
        txrxUsage1.addParameter(antIdParam1);

        RAMLParameter txrxUsageParam2 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "RX");
        RAMLParameter antIdParam2 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "2");

        txrxUsage2.addParameter(txrxUsageParam2);
        txrxUsage2.addParameter(antIdParam2);

        RAMLParameter txrxUsageParam3 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "RX");
        RAMLParameter antIdParam3 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "3");

        txrxUsage3.addParameter(txrxUsageParam3);
        txrxUsage3.addParameter(antIdParam3);

        txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
        txrxUsageList.add(txrxUsage1);
        txrxUsageList.add(txrxUsage2);
        txrxUsageList.add(txrxUsage3);

    }

    // Adds an RMOD of the given radioType and the ANTLs chosen by pairedAntNotInUse to ramlCMData.
    // It then writes ramlCMData into tempcmData, so callers must call it before they spy sut.
    private void createTestSCFDataSymmRFAllocation(RAMLCMData ramlCMData, int radioType, int pairedAntNotInUse)
    {
        RAMLManagedObject rmod = spy(new RAMLManagedObject(null, null, null));
        populateRmodRamlObject(rmod, radioType);
        // ANTLs are added before the RMOD, so they come earlier in the MO order than the RMOD.
        populateAntlRamlObject(ramlCMData, pairedAntNotInUse);
        ramlCMData.addMO((RAMLManagedObject) rmod);

        setValueOfField(TEMP_DATA, ramlCMData);

    }

    // All four ANTLs are always built. Case 1 adds all of them, case 2 leaves out ANTL-4
    // (ANTENNA_ID ANT2), and any other value adds none.
    private void populateAntlRamlObject(RAMLCMData ramlCMData, int pairedAntNotInUse)
    {

        // Create Antl data
        RAMLManagedObject antl1 = populateAntl(1);
        RAMLManagedObject antl2 = populateAntl(2);
        RAMLManagedObject antl3 = populateAntl(3);
        RAMLManagedObject antl4 = populateAntl(4);

        switch (pairedAntNotInUse) {
        case 1:
            ramlCMData.addMO(antl1);
            ramlCMData.addMO(antl2);
            ramlCMData.addMO(antl3);
            ramlCMData.addMO(antl4);

            break;
        case 2: // pairedAntennas not in Use
            ramlCMData.addMO(antl1);
            ramlCMData.addMO(antl2);
            ramlCMData.addMO(antl3);

            break;
        default:
        }

    }

    // Builds ANTL-i whose ANTENNA_ID is ANT1, ANT3, ANT5 or ANT2 for i = 1 to 4, plus RMOD_ID "1".
    // For any other i no ANTENNA_ID is built and setParameter receives null.
    private RAMLManagedObject populateAntl(int i)
    {
        RAMLManagedObject antl = spy(new RAMLManagedObject(null, null, null));

        antl.setMOClass("ANTL");
        antl.setDistName("ANTL-" + i);
        antl.setOperation(CREATE);

        RAMLParameter antlParam = null;

        switch (i) {
        case 1:
            antlParam = new RAMLParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString(), "ANT1");
            break;

        case 2:
            antlParam = new RAMLParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString(), "ANT3");
            break;

        case 3:
            antlParam = new RAMLParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString(), "ANT5");
            break;

        case 4:
            antlParam = new RAMLParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString(), "ANT2");
            break;

        default:

        }

        antl.setParameter(antlParam);
        antl.setParameter(new RAMLParameter(ANTLMoPnameValueEnum.RMOD_ID.toString(), "1"));

        return antl;

    }

    // Builds an SMOD named "SMOD-1" for every id. It always has TECHNOLOGY_2G and, by id,
    // SYMM_RF_ALLOCATION "true" (1), "false" (2) or "abc" (3), or ALL_SELECTED_BEAMS "true" (4).
    // Any other id adds no first parameter and passes null to setParameter.
    private void populateSmodRamlObject(int id, RAMLManagedObject smod)
    {
        smod.setMOClass("SMOD");
        smod.setDistName("SMOD-"+1);
        smod.setOperation(CREATE);

        RAMLParameter smodParam = null;

        switch (id) {
        case 1: // Paired antennas
            smodParam = new RAMLParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(), "true");
            break;

        case 2: // Unpaired antennas
            smodParam = new RAMLParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(), "false");
            break;

        case 3: // invalid value in param in scf
            smodParam = new RAMLParameter(SMODMoPnameValueEnum.SYMM_RF_ALLOCATION.toString(), "abc");
            break;

        case 4: // allSelectedBeams = true
            smodParam = new RAMLParameter(SMODMoPnameValueEnum.ALL_SELECTED_BEAMS.toString(), "true");
            break;

        default:

        }
        smod.setParameter(smodParam);
        smod.setParameter(new RAMLParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString(), 
                TechnologyEnum.TECHNOLOGY_2G.toString()));
    }

    // Builds a list-free LCELC-1 with ANCHOR_NODE_ID "0"; every id gives the same result.
    private void createData(int id, RAMLManagedObject lsecMo)
    {
        lsecMo.setMOClass("LCELC");
        lsecMo.setDistName("LCELC-1");
        lsecMo.setOperation(CREATE);

        RAMLParameter anchorNdeId = new RAMLParameter(LSECTMoPnameValueEnum.ANCHOR_NODE_ID.toString(), "0");
        lsecMo.setParameter(anchorNdeId);

    }

    // SMOD case 1 has SYMM_RF_ALLOCATION but no ALL_SELECTED_BEAMS parameter, and
    // isLeanGSMEnabled, which takes no arguments, must return false.
    @Test
    public void testIsLeanGSMEnabledFalse()
    {
        boolean isLeanGsmEnabled = false;
        try
        {
            RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
            populateSmodRamlObject(1, smod);
            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO((RAMLManagedObject) smod);
            setValueOfField(TEMP_DATA, ramlCMData);

            // The method takes no parameters, so getDeclaredMethod is given only its name.
            Method isLeanGSMEnabled = sut.getClass().getDeclaredMethod("isLeanGSMEnabled");
            isLeanGSMEnabled.setAccessible(true);
            // The spy is made after setValueOfField, so it carries the injected SMOD data.
            isLeanGsmEnabled = (boolean) isLeanGSMEnabled.invoke(spy(sut));

        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertFalse(isLeanGsmEnabled);
    }

    // SMOD case 4 carries ALL_SELECTED_BEAMS "true", and with that SMOD injected isLeanGSMEnabled
    // must return true.
    @Test
    public void testIsLeanGSMEnabledTrue()
    {
        boolean isLeanGsmEnabled = false;
        try
        {
            RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
            populateSmodRamlObject(4, smod);
            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO((RAMLManagedObject) smod);
            setValueOfField(TEMP_DATA, ramlCMData);

            Method isLeanGSMEnabled = sut.getClass().getDeclaredMethod("isLeanGSMEnabled");
            isLeanGSMEnabled.setAccessible(true);
            isLeanGsmEnabled = (boolean) isLeanGSMEnabled.invoke(spy(sut));

        }
        catch (Exception e)
        {
            EMLogger.logError(e.getMessage(), e);
        }
        assertTrue(isLeanGsmEnabled);
    }

    // With the ALL_SELECTED_BEAMS SMOD injected, checkIfLeanGSMEnabled must throw EMException.
    // Reaching fail() throws AssertionError, which catch (Exception) does not catch, so a call
    // that returns normally fails the test.
    @Test
    public void testCheckLeanGSMEnabled()
    {

        try
        {
            RAMLManagedObject smod = spy(new RAMLManagedObject(null, null, null));
            populateSmodRamlObject(4, smod);
            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO((RAMLManagedObject) smod);
            setValueOfField(TEMP_DATA, ramlCMData);

            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = RAMLManagedObject.class;
            parameterTypes[1] = String.class;
            parameterTypes[2] = String.class;
            Object[] parameters = new Object[3];
            parameters[0] = smod;
            // These two strings are the method's String arguments; only the exception type is
            // asserted, not its text.
            parameters[1] = "Invalid SCF";
            parameters[2] = "parameter";

            final Method checkIfLeanGSMEnabled = sut.getClass().getDeclaredMethod("checkIfLeanGSMEnabled",
                    parameterTypes);
            checkIfLeanGSMEnabled.setAccessible(true);
            checkIfLeanGSMEnabled.invoke(spy(sut), parameters);

            fail("should have thrown an exception");
        }
        catch (Exception ex)
        {

            // invoke wraps the thrown EMException in InvocationTargetException, so the check is on
            // the cause, not on ex itself.
            assertTrue(ex.getCause() instanceof EMException);
            EMLogger.logError(ex.getMessage(), ex);

        }

    }

    // An LCELC whose ANCHOR_NODE_ID is "1" must make checkIfCompositeCellIsEnabled throw
    // EMException, which invoke delivers as the cause of InvocationTargetException.
    @Test
    public void testCheckIfCompositeCellIsEnabled()
    {
        try
        {

            RAMLManagedObject lsect = spy(new RAMLManagedObject(null, null, null));
            createLsecMoDataCompositeCellEnabled(lsect);
            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO(lsect);
            setValueOfField(TEMP_DATA, ramlCMData);

            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = RAMLManagedObject.class;
            parameterTypes[1] = String.class;

            Object[] parameters = new Object[2];
            parameters[0] = lsect;
            parameters[1] = "Invalid SCF";

            final Method checkIfCompositeCellIsEnabled = sut.getClass().getDeclaredMethod("checkIfCompositeCellIsEnabled",
                    parameterTypes);
            checkIfCompositeCellIsEnabled.setAccessible(true);
            checkIfCompositeCellIsEnabled.invoke(spy(sut), parameters);

            fail("should have thrown an exception");
        }
        catch (Exception ex)
        {

            assertTrue(ex.getCause() instanceof EMException);
            EMLogger.logError(ex.getMessage(), ex);

        }

    }

    // Case 1 pairs resources 1 and 2 with usage entries for antennas 1 and 3. The sizes match but
    // the antenna ids do not, and isInvalidListinLCELC must throw EMException.
    @Test
    public void testisInvalidListinLCELCDiffAntennas()
    {
        try
        {
            RAMLManagedObject lsect = spy(new RAMLManagedObject(null, null, null));
            // The lists are spies but nothing is stubbed on them, so they behave as real lists.
            RAMLItemList txrxUsageList = spy(new RAMLItemList());
            RAMLParameterList resourceList = spy(new RAMLParameterList());
            createLsecMoDataDifferentTXRXUsageandRsourceList(lsect, txrxUsageList, resourceList, 1);

            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO(lsect);
            setValueOfField(TEMP_DATA, ramlCMData);

            Class[] parameterTypes = new Class[4];
            parameterTypes[0] = RAMLManagedObject.class;
            parameterTypes[1] = RAMLParameterList.class;
            parameterTypes[2] = RAMLItemList.class;
            parameterTypes[3] = String.class;
            Object[] parameters = new Object[4];
            parameters[0] = lsect;
            parameters[1] = resourceList;
            parameters[2] = txrxUsageList;
            parameters[3] = "Invalid SCF";
            final Method isInvalidListinLCELC = sut.getClass().getDeclaredMethod("isInvalidListinLCELC",
                    parameterTypes);
            isInvalidListinLCELC.setAccessible(true);
            isInvalidListinLCELC.invoke(spy(sut), parameters);

            fail("should have thrown an exception");
        }
        catch (Exception ex)
        {

            assertTrue(ex.getCause() instanceof EMException);
            EMLogger.logError(ex.getMessage(), ex);

        }

    }

    // Case 2 pairs three resources with two usage entries, and isInvalidListinLCELC must throw
    // EMException because of the differing sizes.
    @Test
    public void testisInvalidListinLCELCDiffListSize()
    {
        try
        {
            RAMLManagedObject lsect = spy(new RAMLManagedObject(null, null, null));
            RAMLItemList txrxUsageList = spy(new RAMLItemList());
            RAMLParameterList resourceList = spy(new RAMLParameterList());
            createLsecMoDataDifferentTXRXUsageandRsourceList(lsect, txrxUsageList, resourceList, 2);

            RAMLCMData ramlCMData = new RAMLCMData();
            ramlCMData.addMO(lsect);
            setValueOfField(TEMP_DATA, ramlCMData);

            Class[] parameterTypes = new Class[4];
            parameterTypes[0] = RAMLManagedObject.class;
            parameterTypes[1] = RAMLParameterList.class;
            parameterTypes[2] = RAMLItemList.class;
            parameterTypes[3] = String.class;
            Object[] parameters = new Object[4];
            parameters[0] = lsect;
            parameters[1] = resourceList;
            parameters[2] = txrxUsageList;
            parameters[3] = "Invalid SCF";
            final Method isInvalidListinLCELC = sut.getClass().getDeclaredMethod("isInvalidListinLCELC",
                    parameterTypes);
            isInvalidListinLCELC.setAccessible(true);
            isInvalidListinLCELC.invoke(spy(sut), parameters);

            fail("should have thrown an exception");
        }
        catch (Exception ex)
        {

            assertTrue(ex.getCause() instanceof EMException);
            EMLogger.logError(ex.getMessage(), ex);

        }
    }

    // Fills the caller's lists in place and attaches them to lsecMo, so the test can pass the same
    // list objects directly to isInvalidListinLCELC. No ANCHOR_NODE_ID is set here, unlike the
    // other LCELC builders.
    private void createLsecMoDataDifferentTXRXUsageandRsourceList(RAMLManagedObject lsecMo, RAMLItemList txrxUsageList,
            RAMLParameterList resourceList, int i)
    {
        lsecMo.setMOClass("LCELC");
        lsecMo.setDistName("LCELC-" + i);
        lsecMo.setOperation(CREATE);

        switch (i) {
        case 1: // LSEC
            resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
            resourceList.add(new RAMLParameter(1));
            resourceList.add(new RAMLParameter(2));

            RAMLItem txrxUsage1 = new RAMLItem();
            RAMLItem txrxUsage3 = new RAMLItem();

            RAMLParameter txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
            RAMLParameter antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

            txrxUsage1.addParameter(txrxUsageParam1);
            txrxUsage1.addParameter(antIdParam1);

            RAMLParameter txrxUsageParam3 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
            RAMLParameter antIdParam3 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "3");

            txrxUsage3.addParameter(txrxUsageParam3);
            txrxUsage3.addParameter(antIdParam3);

            txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
            txrxUsageList.add(txrxUsage1);
            txrxUsageList.add(txrxUsage3);

            break;
        // Variables declared in case 1 stay in scope across the whole switch but are not
        // initialised when control jumps to case 2, so every one is assigned afresh here.
        case 2:
            resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
            resourceList.add(new RAMLParameter(1));
            resourceList.add(new RAMLParameter(2));
            resourceList.add(new RAMLParameter(3));

            txrxUsage1 = new RAMLItem();
            txrxUsage3 = new RAMLItem();

            txrxUsageParam1 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
            antIdParam1 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "1");

            txrxUsage1.addParameter(txrxUsageParam1);
            txrxUsage1.addParameter(antIdParam1);

            txrxUsageParam3 = new RAMLParameter(LSECTMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX");
            antIdParam3 = new RAMLParameter(LSECTMoPnameValueEnum.ANTL_ID.toString(), "3");

            txrxUsage3.addParameter(txrxUsageParam3);
            txrxUsage3.addParameter(antIdParam3);

            txrxUsageList.setName(ListNamesType.TX_RX_USAGE_LIST.getListNamesTypeStr());
            txrxUsageList.add(txrxUsage1);
            txrxUsageList.add(txrxUsage3);
            break;
        // Any other i leaves both lists empty and unnamed; they are still attached to lsecMo
        // below.
        default:
            break;
        }

        // Attached after the switch, so every case adds the resource list first and the usage list
        // second.
        lsecMo.addList((RAMLList) resourceList);
        lsecMo.addList((RAMLList) txrxUsageList);
    }

}
