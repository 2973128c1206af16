package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AUTOCONmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHIFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKNCFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPNOmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRTmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AUTOCONMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.AdministrativeStateEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CERTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHIFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ETHLKNCFMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPNOMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IPRTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SpeedAndDuplexEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TLSModeEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Method;

import junit.framework.Test;
import junit.framework.TestSuite;

import org.junit.After;
import org.junit.Before;
import org.mockito.Mockito;

/**
*        The purpose of this test class is to test SCFParserGF.
*/
public class SCFParserGFTest extends SCFParserMETest{

    //test class
    SCFParserGF testClass = null;

    /**
     * The addresses are only test inputs. Each assertion below names the one the parser must store
     * unchanged.
     */
    private static final String IP_ADDRESS_1 = "10.44.41.39";
    private static final String IP_ADDRESS_2 = "10.42.5.88";
    private static final String IP_ADDRESS_3 = "10.4.5.6";
    private static final String IP_ADDRESS_4 = "10.42.5.89";
    /**
     * IP_ADDRESS_5 is the all-zero address. The IPNO tests expect it to be accepted and stored as
     * given, while the bare "0" in the invalid case is rejected.
     */
    private static final String IP_ADDRESS_5 = "0.0.0.0";
    private static final String IP_ADDRESS_6 = "10.43.9.5";
    private static final String IP_ADDRESS_7 = "10.41.100.254";
    private static final String SW_VERSION = "FL17SP";

    /**
     * These are the names of the fill methods looked up by reflection on SCFParserGF. If a method
     * is renamed there but not here, getDeclaredMethod throws NoSuchMethodException.
     */
    private static final String IPRT_MO = "fillIPRTmoParams";
    private static final String ETHLK_MO = "fillETHLKmoParams";
    private static final String AUTOCON_MO = "fillAUTOCONmoParams";
    private static final String CERT_MO = "fillCERTmoParams";
    private static final String IPNO_MO = "fillIPNOmoParams";
    private static final String ETHIF_MO = "fillETHIFmoParams";


    /**
     * Expected back unchanged in the valid CERT case, including the space after each comma.
     */
    private static final String CMP_SUBJECT_PARAM_VALUE = "C=FI, O=NSN, CN=MRTAmpereNewRootCA";

    /**
     * The text the fill methods are expected to store in a String field whose input was rejected
     * or absent. Numeric fields fall back to -1 and enum fields to their NOT_CONFIGURED constant
     * instead.
     */
    private static final String NOT_CONFIGURED = "Not Configured";


    /**
     * Constructor for SCFParserGFTest.
     * @param pName
     */
    public SCFParserGFTest( String pName ) {
      super( pName );
    }


    /**
     * Creates a test suite.
     * 
     * @return TestSuite The test suite
     */
    public static Test suite() {
        // A junit.framework style suite: addTestSuite turns every public void method named test*
        // into its own test case.
        TestSuite retval = new TestSuite();
        retval.addTestSuite( SCFParserGFTest.class );
        return retval;
    }


    /**
     * Executes the setup method before each test method has been run.
     * 
     * @exception Exception
     *                Something went wrong in setting up a test
     */
    @Override
    @Before
    protected void setUp() throws Exception {
        // The parent fixture runs first, then a fresh parser for complete SCF files is created, so
        // no parser state carries over between tests.
        super.setUp();
        testClass = new SCFParserGF( FileType.COMPLETE_SCF );
    }


    /**
     * Executes the teardown method after each of the test methods has been run.
     */
    @Override
    @After
    protected void tearDown() {
        // The parent teardown runs first, then the parser reference is dropped so the next test
        // cannot reuse it.
        super.tearDown();
        testClass = null;
    }

    private void init_GF( final String pFile ) throws Exception {
        // The controller is put into OFFLINE state with GF launching mode before the file is
        // loaded. The LMP test depends on GF mode being active when the model is converted.
        scfCtrl.init( EMState.OFFLINE, new BTSParamInfoInterface() {
                    @Override
                    public LaunchingModeBTSType getLaunchingModeBTSType() {
                        return LaunchingModeBTSType.GF;
                    }


                    @Override
                    public float[] getAllMIVVersions() {
                        return new float[] { 5.6f };
                    }


                    } );

        // The loaded model replaces the inherited scfDataModel, so the conversion in the test
        // works on this file.
        scfDataModel = loadSCF( pFile );
    }

    /**
     * This test method tests that LMP settings are not parsed
     * to the XML in the GF case.
     * 
     */
    public void testIgnoreLmpSettingsInGF() {

        try {
            // The file name is appended directly, so dirPath has to end with a path separator.
            init_GF( dirPath + "GF_SCF1.xml" );

            String str = scfCtrl.convertToXMLString( scfDataModel,FileType.COMPLETE_SCF );

            // Each check matches the exact element text, including the quoted name attribute and
            // the value BSC defined. The same parameter with any other value or spacing does not
            // match.
            assertFalse( "file should not have returned the string that contains ipRoutingViaLmpEnabled: BSC defined" ,
                    str.contains( "<p name=\"ipRoutingViaLmpEnabled\">BSC defined</p>" ) );
            assertFalse( "file should not have returned the string that contains publicLmpIpAddress: BSC defined" ,
                    str.contains( "<p name=\"publicLmpIpAddress\">BSC defined</p>" ) );
            assertFalse( "file should not have returned the string that contains publicLmpSubnetMask: BSC defined" ,
                    str.contains( "<p name=\"publicLmpSubnetMask\">BSC defined</p>" ) );
         }
        catch( Exception e ) {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "exception msg. " + e.toString() );
        }
    }

    /**
     * Verifies that AUTOCON MO related parameters of AUTOCONmo are successfully filled with valid values.
     * Here fillAUTOCONmoParams method is called once. mo and autoConMo parameters are passed as parameters
     * to that method. RAMLParameter value inputs that are passed before executing testcase are valid.
     */
    public void testFillAUTOCONmoParams_withAllValues(){
         try{
            setUp();
            // spy wraps a real AUTOCONmo and nothing is stubbed, so the getters below return what
            // the fill method actually stored.
            final AUTOCONmo autoConMo = Mockito.spy( new AUTOCONmo() );
            // The managed object is named after the running test and holds only the parameters the
            // generator adds.
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(), null, null));
            // Id 1 selects the valid data set; see createAutoconMoData for what each id adds.
            createAutoconMoData(1, mo);
            // Argument order must match createParameterTypes: the MO to fill first, the source
            // managed object second.
            final Object[] parameters = new Object[]{autoConMo, mo};
            // getDeclaredMethod only sees methods declared on SCFParserGF itself, and only with
            // exactly these parameter types in this order.
            final Method fillAUTOCONmoParams = testClass.getClass().getDeclaredMethod( AUTOCON_MO, createParameterTypes(AUTOCONmo.class));
            // Lets invoke reach the method even when it is not public. Without it, invoking a
            // private method throws IllegalAccessException.
            fillAUTOCONmoParams.setAccessible(true);

            // Any exception thrown inside the fill method arrives wrapped in
            // InvocationTargetException.
            fillAUTOCONmoParams.invoke( testClass, parameters );

            // get values of parameters
            String identificationServerIpAddress =  autoConMo.getIdentificationServerIpAddress();
            long neId =  autoConMo.getNeId();
            String neSwVersion =  autoConMo.getNeSwVersion();
            long neType =  autoConMo.getNeType();


            assertEquals(IP_ADDRESS_3,identificationServerIpAddress);
            // 16777216 is passed in as an int and must come back unchanged as a long.
            assertEquals(16777216,neId);
            assertEquals(SW_VERSION,neSwVersion);
            // 20 is the neType used by the valid case. The invalid case uses 28 and expects -1.
            assertEquals(20,neType);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
            fail( "exception msg. " + exception.toString() );
        }
    }

    /**
     * Verifies that AUTOCON MO related parameters of AUTOCONmo are successfully filled with invalid values and
     * default valuesshould be set. Here fillAUTOCONmoParams method is called once. mo and autoConMo parameters
     * are passed as parameters to that method. AUTOCON RAMLParameter value inputs that are passed before executing
     * testcase value are invalid.
     */
    public void testFillAUTOCONmoParams_withInvalidValues(){
        try {
            setUp();
            final AUTOCONmo autoConMo = Mockito.spy( new AUTOCONmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            // Id 2 selects the invalid data set.
            createAutoconMoData(2, mo);
            final Object[] parameters = new Object[]{autoConMo, mo};
            final Method fillAUTOCONmoParams = testClass.getClass().getDeclaredMethod( AUTOCON_MO, createParameterTypes(AUTOCONmo.class));
            fillAUTOCONmoParams.setAccessible(true);

            fillAUTOCONmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String identificationServerIpAddress =  autoConMo.getIdentificationServerIpAddress();
            final long neId =  autoConMo.getNeId();
            final String neSwVersion =  autoConMo.getNeSwVersion();
            final long neType =  autoConMo.getNeType();

            // Worked inputs from setAUTOCONInvalidValues: "1" as the address gives NOT_CONFIGURED,
            // "abc" as neId gives -1, the overlong version text gives NOT_CONFIGURED and neType 28
            // gives -1.
            assertEquals(NOT_CONFIGURED,identificationServerIpAddress);
            assertEquals(-1,neId);
            assertEquals(NOT_CONFIGURED,neSwVersion);
            assertEquals(-1 ,neType);

            tearDown();
        }catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that AUTOCON MO related parameters of AUTOCONmo are successfully filled with some default missing values.
     * Here fillAUTOCONmoParams method is called once. mo, autoConMo parameters are passed as parameters to
     * that method. Some AUTOCON RAMLParameter value inputs are missing which were passed before executing testcase.
     */
    public void testFillAUTOCONmoParams_withMissingParams(){
        try {
            setUp();
            final AUTOCONmo autoConMo = Mockito.spy( new AUTOCONmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            // Id 3 falls to the default branch, which adds only the address and neId.
            createAutoconMoData(3, mo);
            final Object[] parameters = new Object[]{autoConMo, mo};
            final Method fillAUTOCONmoParams = testClass.getClass().getDeclaredMethod( AUTOCON_MO, createParameterTypes(AUTOCONmo.class));
            fillAUTOCONmoParams.setAccessible(true);

            fillAUTOCONmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String identificationServerIpAddress =  autoConMo.getIdentificationServerIpAddress();
            final long neId =  autoConMo.getNeId();
            final String neSwVersion =  autoConMo.getNeSwVersion();
            final long neType =  autoConMo.getNeType();

            // Only the address and neId are present here. neSwVersion and neType were never added
            // to mo, so they fall back to NOT_CONFIGURED and -1.
            assertEquals(IP_ADDRESS_6,identificationServerIpAddress);
            // Zero is kept as a real value, distinct from the -1 default.
            assertEquals(0,neId);
            assertEquals(NOT_CONFIGURED,neSwVersion);
            assertEquals(-1 ,neType);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that CERT MO related parameters of CERTmo are successfully filled with valid values.
     * Here fillCERTmoParams method is called once. mo and certMo parameters are passed as parameters to
     * that method. RAMLParameter value inputs that are passed before executing testcase are valid.
     */

    public void testFillCERTmoParams_withAllValues(){
        try{
           setUp();
           final CERTmo certMo = Mockito.spy( new CERTmo() );
           final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
           createCertMoData(1, mo);
           final Object[] parameters = new Object[]{certMo, mo};
           final Method fillCERTmoParams = testClass.getClass().getDeclaredMethod( CERT_MO, createParameterTypes(CERTmo.class));
           fillCERTmoParams.setAccessible(true);

           fillCERTmoParams.invoke( testClass, parameters );

           // get values of parameters
           final String cmpDirectory =  certMo.getCmpDirectory();
           final String cmpServerIpAddress =  certMo.getCmpServerIpAddress();
           final long cmpServerPort =  certMo.getCmpServerPort();
           final String cmpSubjectName =  certMo.getCmpSubjectName();

           // Directory text, server address, port 8080 and subject are all expected back exactly
           // as set in setCERTValidValues.
           assertEquals("pkix",cmpDirectory);
           assertEquals(IP_ADDRESS_7,cmpServerIpAddress);
           assertEquals(8080,cmpServerPort);
           assertEquals(CMP_SUBJECT_PARAM_VALUE ,cmpSubjectName);

           tearDown();
        }catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
            fail( "exception msg. " + exception.toString() );
        }
    }

    /**
     * Verify that CERT MO related parameters of CERTmo are successfully filled with invalid values.
     * Here fillCERTmoParams method is called once. mo and certMo parameters are passed as parameters
     * to that method. Some CERT RAMLParameter value inputs are invalid which were passed before executing testcase.
     */
    public void testFillCERTmoParams_withInvalidValues(){
        try {
           setUp();
           final CERTmo certMo = Mockito.spy( new CERTmo() );
           final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
           createCertMoData(2, mo);
           final Object[] parameters = new Object[]{certMo, mo};
           final Method fillCERTmoParams = testClass.getClass().getDeclaredMethod( CERT_MO, createParameterTypes(CERTmo.class));
           fillCERTmoParams.setAccessible(true);

           fillCERTmoParams.invoke( testClass, parameters );

           // get values of parameters
           final String cmpDirectory =  certMo.getCmpDirectory();
           final String cmpServerIpAddress =  certMo.getCmpServerIpAddress();
           final long cmpServerPort =  certMo.getCmpServerPort();
           final String cmpSubjectName =  certMo.getCmpSubjectName();

           // Worked inputs from setCERTInvalidValues: the overlong subject text used as both
           // directory and subject name gives NOT_CONFIGURED, "1" as the server address gives
           // NOT_CONFIGURED, and "abc" as the port gives -1.
           assertEquals(NOT_CONFIGURED,cmpDirectory);
           assertEquals(NOT_CONFIGURED,cmpServerIpAddress);
           assertEquals(-1,cmpServerPort);
           assertEquals(NOT_CONFIGURED ,cmpSubjectName);

           tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verify that CERT MO related parameters of CERTmo are successfully filled with some default missing values.
     * Here fillCERTmoParams method is called once. mo and certMo parameters are passed as parameters to
     * that method. Some CERT RAMLParameter value inputs are missing which were passed before executing testcase.
     */
    public void testFillCERTmoParams_withMissingParams(){
        try {
            setUp();
            final CERTmo certMo = Mockito.spy( new CERTmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createCertMoData(3, mo);
            final Object[] parameters = new Object[]{certMo, mo};
            final Method fillCERTmoParams = testClass.getClass().getDeclaredMethod( CERT_MO, createParameterTypes(CERTmo.class));
            fillCERTmoParams.setAccessible(true);

            fillCERTmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String cmpDirectory =  certMo.getCmpDirectory();
            final String cmpServerIpAddress =  certMo.getCmpServerIpAddress();
            final long cmpServerPort =  certMo.getCmpServerPort();
            final String cmpSubjectName =  certMo.getCmpSubjectName();

            // Directory and server address are present. Port and subject name were never added, so
            // they fall back to -1 and NOT_CONFIGURED.
            assertEquals("pkix",cmpDirectory);
            assertEquals(IP_ADDRESS_7,cmpServerIpAddress);
            assertEquals(-1,cmpServerPort);
            assertEquals(NOT_CONFIGURED,cmpSubjectName);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verify that ETHIF (Ethernet IP Network Interface) MO related parameters of
     * ETHIFMO are successfully filled with valid values. Here fillETHIFmoParams
     * method is called once. mo and ethifMo parameters are
     * passed as parameters to that method. RAMLParameter value inputs that are
     * passed before executing testcase are valid.
     */
    public void testFillETHIFmoParams_withAllValues() {
        try {
            setUp();
            final ETHIFmo ethifMo = Mockito.spy( new ETHIFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthifMoData( 1, mo );
            final Object[] parameters = new Object[] { ethifMo, mo };
            final Method fillETHIFmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHIF_MO,
                            createParameterTypes( ETHIFmo.class ) );
            fillETHIFmoParams.setAccessible( true );

            fillETHIFmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String localIPAddress = ethifMo.getLocalIpAddress();
            final long localIPPrefixLenght = ethifMo.getLocalIpPrefixLength();
            final long vlanId = ethifMo.getVlanId();

            // Address, prefix length 24 and vlanId 0 are all expected back as set in
            // setETHIFValidValues.
            assertEquals( IP_ADDRESS_4, localIPAddress );
            assertEquals( 24, localIPPrefixLenght );
            // vlanId 0 is accepted and kept, distinct from the -1 default.
            assertEquals( 0, vlanId );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
            fail( "exception msg. " + exception.toString() );
        }
    }

    /**
     * This method verifies whether ETHIF MO related parameters of ethifmo,
     * passing different invalid values
     */
    public void testFillETHIFmoParams_withInvalidValues() {
        try {
            setUp();
            final ETHIFmo ethifMo = Mockito.spy( new ETHIFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthifMoData( 2, mo );
            final Object[] parameters = new Object[] { ethifMo, mo };
            final Method fillETHIFmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHIF_MO,
                            createParameterTypes( ETHIFmo.class ) );
            fillETHIFmoParams.setAccessible( true );

            fillETHIFmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String localIPAddress = ethifMo.getLocalIpAddress();
            final long localIPPrefixLenght = ethifMo.getLocalIpPrefixLength();
            final long vlanId = ethifMo.getVlanId();

            // Worked inputs from setETHIFInvalidValues: "1" as the local address, prefix length
            // 128 and "abc" as vlanId all fall back to their defaults.
            assertEquals( NOT_CONFIGURED, localIPAddress );
            assertEquals( -1, localIPPrefixLenght );
            assertEquals( -1, vlanId );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * This method verifies whether ETHIF MO related parameters of ethifmo are
     * getting set to default values, if the parameters are not present
     */
    public void testFillETHIFmoParams_withMissingParams() {
        try {
            setUp();
            final ETHIFmo ethifMo = Mockito.spy( new ETHIFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthifMoData( 3, mo );
            final Object[] parameters = new Object[] { ethifMo, mo };
            final Method fillETHIFmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHIF_MO,
                            createParameterTypes( ETHIFmo.class ) );
            fillETHIFmoParams.setAccessible( true );

            fillETHIFmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String localIPAddress = ethifMo.getLocalIpAddress();
            final long localIPPrefixLenght = ethifMo.getLocalIpPrefixLength();
            final long vlanId = ethifMo.getVlanId();

            // Assert
            assertEquals( IP_ADDRESS_4, localIPAddress );
            // Only the local address was added to mo. Prefix length and vlanId are absent and fall
            // back to -1.
            assertEquals( -1, localIPPrefixLenght );
            assertEquals( -1, vlanId );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that ETHLINK MO related parameters of ETHLKNCFmo are successfully filled with
     * valid values. Here fillETHLKmoParams method is called once. mo and ethlkMo parameters are
     * passed as parameters to that method. RAMLParameter value inputs that are passed before
     * executing testcase are valid.
     */
    public void testFillETHLKmoParams_withAllValues() {
        try {
            setUp();
            final ETHLKNCFmo ethlkMo = Mockito.spy( new ETHLKNCFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthlkMoData( 1, mo );
            final Object[] parameters = new Object[] { ethlkMo, mo };
            final Method fillETHLKmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHLK_MO,
                            createParameterTypes( ETHLKNCFmo.class ) );
            fillETHLKmoParams.setAccessible( true );

            fillETHLKmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String ethLinkId = ethlkMo.getEthLinkId();
            final AdministrativeStateEnum administrativeState = ethlkMo.getAdministrativeState();
            final SpeedAndDuplexEnum speedAndDuplex = ethlkMo.getSpeedAndDuplex();

            // ethLinkId is kept as text. "LOCKED" and "AUTODETECT" map to the enum constants of
            // the same name.
            assertEquals( "3", ethLinkId );
            assertEquals( AdministrativeStateEnum.LOCKED,
                    administrativeState );
            assertEquals( SpeedAndDuplexEnum.AUTODETECT, speedAndDuplex );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
            fail( "exception msg. " + exception.toString() );
        }
    }

    /**
     * Verifies that ETHLINK MO related parameters of ETHLKNCFmo are successfully filled with
     * invalid parameter values and  default values should be set. Here fillETHLKmoParams method is called
     * once. mo and ethlkMo parameters are passed as parameters to that method. ETHLINK RAMLParameter
     * value inputs are invalid which were passed before executing testcase.
     */
    public void testFillETHLKmoParams_withInvalidValues() {
        try {
            setUp();
            final ETHLKNCFmo ethlkMo = Mockito.spy( new ETHLKNCFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthlkMoData( 2, mo );
            final Object[] parameters = new Object[] { ethlkMo, mo };
            final Method fillETHLKmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHLK_MO,
                            createParameterTypes( ETHLKNCFmo.class ) );
            fillETHLKmoParams.setAccessible( true );

            fillETHLKmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String ethLinkId = ethlkMo.getEthLinkId();
            final AdministrativeStateEnum administrativeState = ethlkMo.getAdministrativeState();
            final SpeedAndDuplexEnum speedAndDuplex = ethlkMo.getSpeedAndDuplex();

            // Worked inputs from setETHLKInvalidValues: ethLinkId "1234", administrative state
            // "OPENED" and speed "DETECT" are all rejected.
            assertEquals( NOT_CONFIGURED, ethLinkId );
            assertEquals( AdministrativeStateEnum.NOT_CONFIGURED,
                    administrativeState );
            assertEquals( SpeedAndDuplexEnum.NOT_CONFIGURED, speedAndDuplex );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verify that ETHLINK MO related parameters of ETHLKNCFmo are successfully filled with
     * some default missing values.Here fillETHLKmoParams method is called once. mo, ethlkMo
     * parameters are passed as parameters to that method. Some ETHLINK RAMLParameter value
     * inputs are missing which were passed before executing testcase.
     */
    public void testFillETHLKmoParams_withMissingParams() {
        try {
            setUp();
            final ETHLKNCFmo ethlkMo = Mockito.spy( new ETHLKNCFmo() );
            final RAMLManagedObject mo = Mockito.spy(
                    new RAMLManagedObject( getName(), null, null ) );
            createEthlkMoData( 3, mo );
            final Object[] parameters = new Object[] { ethlkMo, mo };
            final Method fillETHLKmoParams = testClass.getClass()
                    .getDeclaredMethod( ETHLK_MO,
                            createParameterTypes( ETHLKNCFmo.class ) );
            fillETHLKmoParams.setAccessible( true );

            fillETHLKmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String ethLinkId = ethlkMo.getEthLinkId();
            final AdministrativeStateEnum administrativeState = ethlkMo.getAdministrativeState();
            final SpeedAndDuplexEnum speedAndDuplex = ethlkMo.getSpeedAndDuplex();

            // Only ethLinkId was added. Both enum fields fall back to NOT_CONFIGURED.
            assertEquals( "3", ethLinkId );
            assertEquals( AdministrativeStateEnum.NOT_CONFIGURED,
                    administrativeState );
            assertEquals( SpeedAndDuplexEnum.NOT_CONFIGURED, speedAndDuplex );

            tearDown();
        } catch ( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that OAM MO related parameters of IPNOmo are successfully filled with valid values.
     * Here fillIPNOmoParams method is called once. mo and ipnoMo parameters
     * are passed as parameters to that method. RAMLParameter value inputs that are
     * passed before executing testcase are valid.
     */

    public void testFillIPNOmoParams_withAllValues(){
        try{
            setUp();
            final IPNOmo ipnoMo = Mockito.spy( new IPNOmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(), null, null));
            createIpnoMoData(1, mo);
            final Object[] parameters = new Object[]{ipnoMo, mo};
            final Method fillIPNOmoParams = testClass.getClass().getDeclaredMethod( IPNO_MO, createParameterTypes(IPNOmo.class));
            fillIPNOmoParams.setAccessible(true);

            fillIPNOmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String oamPeerIpAddress =  ipnoMo.getOamPeerIpAddress();
            final String pnpIPaddress =  ipnoMo.getPnpSwMediatorIpAddress();
            final long tlsRenegotiationInterval =  ipnoMo.getTlsRenegotiationInterval();
            final TLSModeEnum tlsMode =  ipnoMo.getTlsMode();

            // Both addresses, interval 86400 and the text "FORCED" come from setIPNOValidValues.
            assertEquals(IP_ADDRESS_1,oamPeerIpAddress);
            // The all-zero address is stored as given, not replaced by NOT_CONFIGURED.
            assertEquals(IP_ADDRESS_5,pnpIPaddress);
            assertEquals(86400,tlsRenegotiationInterval);
            assertEquals(TLSModeEnum.FORCED ,tlsMode);

            tearDown();
         } catch( Exception exception ) {
             EMLogger.logError( exception.getMessage(), exception );
             fail( "exception msg. " + exception.toString() );
         }
    }

    /**
     * Verifies that OAM MO related parameters of IPNOmo are successfully filled with invalid values and
     * default value should be set. Here fillIPNOmoParams method is called once. mo and ipnoMo
     * parameters are passed as parameters to that method. OAM RAMLParameter value inputs that are
     * passed before executing testcase are invalid.
     */
    public void testFillIPNOmoParams_withInvalidValues(){
        try {
            setUp();
            final IPNOmo ipnoMo = Mockito.spy( new IPNOmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createIpnoMoData(2, mo);
            final Object[] parameters = new Object[]{ipnoMo, mo};
            final Method fillIPNOmoParams = testClass.getClass().getDeclaredMethod( IPNO_MO, createParameterTypes(IPNOmo.class));
            fillIPNOmoParams.setAccessible(true);

            fillIPNOmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String oamPeerIpAddress =  ipnoMo.getOamPeerIpAddress();
            final String pnpIPaddress =  ipnoMo.getPnpSwMediatorIpAddress();
            final long tlsRenegotiationInterval =  ipnoMo.getTlsRenegotiationInterval();
            final TLSModeEnum tlsMode =  ipnoMo.getTlsMode();

            // Worked inputs from setIPNOInvalidValues: "1" and "0" as addresses give
            // NOT_CONFIGURED, "abc" as the interval gives -1, and "FORCE" gives
            // TLSModeEnum.NOT_CONFIGURED.
            assertEquals(NOT_CONFIGURED,oamPeerIpAddress);
            assertEquals(NOT_CONFIGURED,pnpIPaddress);
            assertEquals(-1,tlsRenegotiationInterval);
            final TLSModeEnum notConfigured = TLSModeEnum.NOT_CONFIGURED;
            assertEquals(notConfigured ,tlsMode);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that OAM MO related parameters of IPNOmo are successfully filled with some default missing values.
     * Here fillIPNOmoParams method is called once. mo and ipnoMo parameters are passed as parameters to
     * that method. Some OAM RAMLParameter value inputs are missing which were passed before executing testcase.
     */
    public void testFillIPNOmoParams_withMissingParams(){
        try {
            setUp();
            final IPNOmo ipnoMo = Mockito.spy( new IPNOmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createIpnoMoData(3, mo);
            final Object[] parameters = new Object[]{ipnoMo, mo};
            final Method fillIPNOmoParams = testClass.getClass().getDeclaredMethod( IPNO_MO, createParameterTypes(IPNOmo.class));
            fillIPNOmoParams.setAccessible(true);

            fillIPNOmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String oamPeerIpAddress =  ipnoMo.getOamPeerIpAddress();
            final String pnpIPaddress =  ipnoMo.getPnpSwMediatorIpAddress();
            final long tlsRenegotiationInterval =  ipnoMo.getTlsRenegotiationInterval();
            final TLSModeEnum tlsMode =  ipnoMo.getTlsMode();

            // Both addresses were added, but the interval and TLS mode were not, so they fall back
            // to -1 and NOT_CONFIGURED.
            assertEquals(IP_ADDRESS_1,oamPeerIpAddress);
            assertEquals(IP_ADDRESS_5,pnpIPaddress);
            assertEquals(-1,tlsRenegotiationInterval);
            final TLSModeEnum notConfigured = TLSModeEnum.NOT_CONFIGURED;
            assertEquals(notConfigured,tlsMode);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that IPRT MO related parameters of IPRTmo are successfully filled with valid values.
     * Here fillIPRTmoParams method is called once. mo and iprtMo parameters
     * are passed as parameters to that method. RAMLParameter value inputs that are
     * passed before executing testcase are valid.
     */
    public void testFillIPRTmoParams_withAllValues(){
        try{
            setUp();
            final IPRTmo iprtMo = Mockito.spy( new IPRTmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createIprtMoData(1, mo);
            final Object[] parameters = new Object[]{iprtMo, mo};
            final Method fillIPRTmoParams = testClass.getClass().getDeclaredMethod( IPRT_MO, createParameterTypes(IPRTmo.class));
            fillIPRTmoParams.setAccessible(true);

            fillIPRTmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String destIpAddress =  iprtMo.getDestIpAddress();
            final long destIpPrefixLength =  iprtMo.getDestIpPrefixLength();
            final String gatewayIpAddress =  iprtMo.getGatewayIpAddress();
            final long ipRoutingTableId =  iprtMo.getIpRoutingTableId();

            assertEquals(IP_ADDRESS_1,destIpAddress);
            // Prefix length 0 is accepted as a real value here, not replaced by -1.
            assertEquals(0,destIpPrefixLength);
            assertEquals(IP_ADDRESS_2,gatewayIpAddress);
            assertEquals(1,ipRoutingTableId);

            tearDown();
        }catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
            fail( "exception msg. " + exception.toString() );
        }
    }

    /**
     * Verifies that IPRT MO related parameters of iprtMo are successfully filled with invalid values and default
     * values should be set. Here fillIPRTmoParams method is called once. mo and iprtMo
     * parameters are passed as parameters to that method. IPRT RAMLParameter value inputs that are
     * passed before executing testcase are invalid.
     */
    public void testFillIPRTmoParams_withInvalidValues(){
        try {
            setUp();
            final IPRTmo iprtMo = Mockito.spy( new IPRTmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createIprtMoData(2, mo);
            final Object[] parameters = new Object[]{iprtMo, mo};
            final Method fillIPRTmoParams = testClass.getClass().getDeclaredMethod( IPRT_MO, createParameterTypes(IPRTmo.class));
            fillIPRTmoParams.setAccessible(true);

            fillIPRTmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String destIpAddress =  iprtMo.getDestIpAddress();
            final long destIpPrefixLength =  iprtMo.getDestIpPrefixLength();
            final String gatewayIpAddress =  iprtMo.getGatewayIpAddress();
            final long ipRoutingTableId =  iprtMo.getIpRoutingTableId();

            // Worked inputs from setIPRTInvalidValues: "1" for both addresses, "abc" as prefix
            // length and table id 34 all fall back. Table id 1 in the valid case is kept.
            assertEquals(NOT_CONFIGURED,destIpAddress);
            assertEquals(-1,destIpPrefixLength);
            assertEquals(NOT_CONFIGURED,gatewayIpAddress);
            assertEquals(-1,ipRoutingTableId);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

    /**
     * Verifies that IPRT MO related parameters of IPRTmo are successfully filled with some default missing values.
     * Here fillIPRTmoParams method is called once. mo and iprtmo parameters are passed as parameters to
     * that method. Some IPRT RAMLParameter value inputs are missing which were passed before executing testcase.
     */
    public void testFillIPRTmoParams_withMissingParams(){
        try {
            setUp();
            final IPRTmo iprtMo = Mockito.spy( new IPRTmo() );
            final RAMLManagedObject mo = Mockito.spy (new RAMLManagedObject(getName(),null, null));
            createIprtMoData(3, mo);
            final Object[] parameters = new Object[]{iprtMo, mo};
            final Method fillIPRTmoParams = testClass.getClass().getDeclaredMethod( IPRT_MO, createParameterTypes(IPRTmo.class));
            fillIPRTmoParams.setAccessible(true);

            fillIPRTmoParams.invoke( testClass, parameters );

            // get values of parameters
            final String destIpAddress =  iprtMo.getDestIpAddress();
            final long destIpPrefixLength =  iprtMo.getDestIpPrefixLength();
            final String gatewayIpAddress =  iprtMo.getGatewayIpAddress();
            final long ipRoutingTableId =  iprtMo.getIpRoutingTableId();

            // Destination address and prefix length 1 were added, but gateway and table id were
            // not, so they fall back to NOT_CONFIGURED and -1.
            assertEquals(IP_ADDRESS_1,destIpAddress);
            assertEquals(1,destIpPrefixLength);
            assertEquals(NOT_CONFIGURED,gatewayIpAddress);
            assertEquals(-1,ipRoutingTableId);

            tearDown();
        } catch( Exception exception ) {
            EMLogger.logError( exception.getMessage(), exception );
        }
    }

//--------------------------------------private methods---------------------------------------------------------


    /**
     * This method creates parameter types for methods with RAMLManagedObject and respective MO passed as parameters.
     * @param moClass : respective MO class name
     * @return parameterTypes : Only two parameters are passed one is MO class and other is RAMLManagedObject.
     */
    private Class[] createParameterTypes(final Class moClass) {
        // The order is fixed: the MO class first, then RAMLManagedObject. This matches the fill
        // method signature and the argument arrays built in the tests. A new array is returned on
        // every call, so callers never share one.
        final Class[] parameterTypes = new Class[2];
        parameterTypes[0] = moClass;
        parameterTypes[1] = RAMLManagedObject.class;
        return parameterTypes;
    }

    /**
     * Method to create RAMLParameter test data and to set values of particular parameters
     * for separate test cases. Here only AUTOCON RAMLParameters are used for generating
     * test data. Like identificationServerIpAddress, neId, neType, neSwVersion are taken.
     * @param id             : Parameter to identify the test case.
     * @param mo             :  input is the instance of RAMLManagedObject class.
     */
    private void createAutoconMoData(final int id,final RAMLManagedObject mo ) {

        // Id 1 builds valid data, id 2 invalid data, and every other id the missing-parameters
        // set.
        final RAMLParameter  ipAddressParameter = new RAMLParameter( AUTOCONMoPnameValueEnum.IDENTIFICATION_SERVER_IP.toString() );
        final RAMLParameter  neIDParameter = new RAMLParameter( AUTOCONMoPnameValueEnum.NE_IDENTIFIER.toString() );
        final RAMLParameter  neTypeParameter = new RAMLParameter( AUTOCONMoPnameValueEnum.NE_TYPE.toString() );
        final RAMLParameter  neSWVersionParameter = new RAMLParameter( AUTOCONMoPnameValueEnum.NE_SOFTWARE_VERSION.toString() );
        final String neSwVwersion = "neSwVersion";
        final String neType = "neType";
        // Only these two parameters are named here and always added below. neSwVersion and neType
        // are named and added only inside the valid and invalid helpers.
        ipAddressParameter.setName( "identificationServerIpAddress" );
        neIDParameter.setName( "neId" );



        // Any id other than 1 or 2 falls to the default branch, which produces the
        // missing-parameters data.
        switch (id){
            case 1:
                setAUTOCONValidValues( mo, ipAddressParameter, neIDParameter, neTypeParameter, neSWVersionParameter,
                        neSwVwersion, neType );

                break;
            case 2:
                setAUTOCONInvalidValues( mo, ipAddressParameter, neIDParameter, neTypeParameter, neSWVersionParameter,
                        neSwVwersion, neType );

                break;
            default:
                ipAddressParameter.setValue( IP_ADDRESS_6 );
                // neId 0 is the value the missing-parameters test expects to read back.
                neIDParameter.setValue( 0 );
                break;
        }
        // These are added after the switch, so mo holds the address and neId in every case. The
        // other two exist only if a helper added them.
        mo.setParameter( ipAddressParameter );
        mo.setParameter( neIDParameter );
        // Every generator ends by setting the MO class to BTS, so the three cases differ only in
        // which parameters are present and what their values are.
        mo.setMOClass("BTS");

    }

   /**
    * This method creates AUTOCON related valid values
    * @param mo : respective Mo class
    * @param ipAddressParameter : identificationServerIpAddress related parameter is passed
    * @param neIDParameter: neId related parameter is passed
    * @param neTypeParameter :neType related parameter is passed
    * @param neSWVersionParameter:neSwVersion related parameter is passed
    * @param neSwVwersion
    * @param neType
    */
   private void  setAUTOCONValidValues(final RAMLManagedObject mo, final RAMLParameter ipAddressParameter,
            final RAMLParameter  neIDParameter, final RAMLParameter  neTypeParameter,
            final RAMLParameter  neSWVersionParameter,final String neSwVwersion,final String neType) {
        ipAddressParameter.setValue( IP_ADDRESS_3 );
        neIDParameter.setValue( 16777216 );
        neSWVersionParameter.setName( neSwVwersion );
        neSWVersionParameter.setValue( SW_VERSION );
        neTypeParameter.setName( neType );
        neTypeParameter.setValue( 20 );
        // These two are added here rather than in createAutoconMoData, which is what leaves them
        // absent in the missing-parameters case.
        mo.setParameter( neSWVersionParameter );
        mo.setParameter( neTypeParameter );
    }

   /**
    * This method creates AUTOCON related invalid values
    * @param mo : respective Mo class
    * @param ipAddressParameter : identificationServerIpAddress related parameter is passed
    * @param neIDParameter: neId related parameter is passed
    * @param neTypeParameter :neType related parameter is passed
    * @param neSWVersionParameter:neSwVersion related parameter is passed
    * @param neSwVwersion
    * @param neType
    */
    private void setAUTOCONInvalidValues(final RAMLManagedObject mo, final RAMLParameter ipAddressParameter,
            final RAMLParameter  neIDParameter, final RAMLParameter  neTypeParameter,
            final RAMLParameter  neSWVersionParameter,final String neSwVwersion,final String neType) {
        // "1" is not a dotted address, "abc" is not numeric, and neType 28 is expected to be
        // rejected while 20 is accepted.
        ipAddressParameter.setValue( "1" );
        neIDParameter.setValue( "abc" );
        neSWVersionParameter.setName( neSwVwersion );
        // An overlong version text that the test expects to be rejected.
        neSWVersionParameter.setValue( "C=FI,O=NSN,CN=MRTAmpereNewRootCAC=FI,O=NSN,CN=MRTAmpereNewRootCA" );
        neTypeParameter.setName( neType );
        neTypeParameter.setValue( 28 );
        mo.setParameter( neSWVersionParameter );
        mo.setParameter( neTypeParameter );
    }

    /**
     * Method to create RAMLParameter test data, Here only certRAMLParameter
     * are used for generating test data. Like cmpDir, cmpSubjectName, cmpServerIp,cmpServerPort,are taken.
     * @param id             : Parameter to identify the test case.
     * @param mo             :  input is the instance of RAMLManagedObject class.
     */
    private void  createCertMoData(final int id,final RAMLManagedObject mo) {

        final RAMLParameter cmpDirectoryParam = new RAMLParameter( CERTMoPnameValueEnum.CMP_DIR.toString() );
        final RAMLParameter cmpServerIPParam = new RAMLParameter( CERTMoPnameValueEnum.CMP_SERVER_IP.toString() );
        final RAMLParameter cmpServerPortParam = new RAMLParameter( CERTMoPnameValueEnum.CMP_SERVER_PORT.toString() );
        final RAMLParameter cmpSubjectNameParam = new RAMLParameter( CERTMoPnameValueEnum.CMP_SUBJECT_NAME.toString() );
        final String cmpSubjectName = "cmpSubjectName";
        final String cmpServerPort = "cmpServerPort";
        // Shared by the invalid directory and the invalid subject name. The valid subject is
        // CMP_SUBJECT_PARAM_VALUE.
        final String cmpSubNameValue = "C=FI,O=NSN,CN=MRTAmpereNewRootCAC=FI,O=NSN,CN=MRTAmpereNewRootCAC=FI,O=NSN,CN=MRTAmpereNewRootCAC=FI, O=NSN,CN=MRTAmpereNewRootCA";
        // Directory and server address are named here and always added below. Port and subject
        // name are named and added only by the helpers.
        cmpDirectoryParam.setName( "cmpDirectory" );
        cmpServerIPParam.setName( "cmpServerIpAddress" );       


        switch (id){
        case 1:
            setCERTValidValues( mo, cmpDirectoryParam, cmpServerPortParam, cmpSubjectNameParam,
                    cmpServerIPParam, cmpSubjectName, cmpServerPort );

            break;
        case 2:
            setCERTInvalidValues( mo, cmpDirectoryParam, cmpServerPortParam, cmpSubjectNameParam,
                    cmpServerIPParam, cmpSubjectName, cmpServerPort, cmpSubNameValue );

            break;
        default:
            // Missing-parameters case: only the directory and the address get values, so port and
            // subject name stay absent.
            cmpDirectoryParam.setValue( "pkix" );
            cmpServerIPParam.setValue( IP_ADDRESS_7 );
            break;
        }
        mo.setParameter( cmpDirectoryParam );
        mo.setParameter( cmpServerIPParam );
        mo.setMOClass("BTS");

    }

  /**
   * @param mo : respective Mo class
   * @param cmpDirectoryParam :cmpDirectory related parameter is passed
   * @param cmpServerPortParam:cmpServerPort related parameter is passed
   * @param cmpSubjectNameParam:cmpSubjectName related parameter is passed
   * @param cmpServerIPParam :cmpServerIp related parameter is passed
   * @param cmpSubjectName:cmpSubjectName attribute is passed
   * @param cmpServerPort: cmpServerPort attribute is  passed
   */
    private void setCERTValidValues(final RAMLManagedObject mo, final RAMLParameter cmpDirectoryParam,
            final RAMLParameter cmpServerPortParam, final RAMLParameter cmpSubjectNameParam,
            final RAMLParameter cmpServerIPParam,final String cmpSubjectName,final String cmpServerPort) {
        cmpDirectoryParam.setValue( "pkix" );
        cmpServerIPParam.setValue( IP_ADDRESS_7 );
        cmpServerPortParam.setName( cmpServerPort );
        cmpServerPortParam.setValue( 8080 );
        cmpSubjectNameParam.setName( cmpSubjectName );
        cmpSubjectNameParam.setValue( CMP_SUBJECT_PARAM_VALUE );
        // Added here rather than in createCertMoData, which is what leaves them absent in the
        // missing-parameters case.
        mo.setParameter( cmpServerPortParam );
        mo.setParameter( cmpSubjectNameParam );
    }

  /**
   * @param mo : respective Mo class
   * @param cmpDirectoryParam :cmpDirectory related parameter is passed
   * @param cmpServerPortParam:cmpServerPort related parameter is passed
   * @param cmpSubjectNameParam:cmpSubjectName related parameter is passed
   * @param cmpServerIPParam :cmpServerIp related parameter is passed
   * @param cmpSubjectName:cmpSubjectName attribute is passed
   * @param cmpServerPort: cmpServerPort attribute is  passed
 * @param cmpSubNameValue
   */
    private void  setCERTInvalidValues(final RAMLManagedObject mo, final RAMLParameter cmpDirectoryParam,
            final RAMLParameter cmpServerPortParam, final RAMLParameter cmpSubjectNameParam,
            final RAMLParameter cmpServerIPParam,final String cmpSubjectName,final String cmpServerPort,
            final String cmpSubNameValue) {
        // The directory gets the long subject-style text rather than a directory name.
        cmpDirectoryParam.setValue( cmpSubNameValue );
        cmpServerIPParam.setValue( "1" );
        cmpServerPortParam.setName( cmpServerPort );
        // A non-numeric port, expected to come back as -1.
        cmpServerPortParam.setValue( "abc" );
        cmpSubjectNameParam.setName( cmpSubjectName );
        cmpSubjectNameParam.setValue( cmpSubNameValue );
        mo.setParameter( cmpServerPortParam );
        mo.setParameter( cmpSubjectNameParam );
    }

    /**
     * Method to create RAMLParameter test data, Here only ETHIFMoRAMLParameetr
     * are used for generating test data. Like localIpAddress, localPrefixLength, vlanId is taken.
     * 
     * @param id
     *            : Parameter to identify the test case.
     * @param mo
     *            : input is the instance of RAMLManagedObject class.
     */
    private void createEthifMoData( final int id, final RAMLManagedObject mo ) {
        final RAMLParameter localIPParam = new RAMLParameter(
                ETHIFMoPnameValueEnum.LOCAL_IP.toString() );
        final RAMLParameter localIPPrefixLengthParam = new RAMLParameter(
                ETHIFMoPnameValueEnum.LOCAL_IP_PREFIX_LENGTH.toString() );
        final RAMLParameter vlanIDParam = new RAMLParameter(
                ETHIFMoPnameValueEnum.VLAN_ID.toString() );
        final String vlanId = "vlanId";
        final String localIpPrefixLength = "localIpPrefixLength";

        // Only the local address is named here and always added. Prefix length and vlanId are
        // handled by the helpers.
        localIPParam.setName( "localIpAddress" );

        switch ( id ) {
        case 1:
            setETHIFValidValues( mo, localIPParam, localIPPrefixLengthParam,
                    vlanIDParam, vlanId, localIpPrefixLength );
            break;
        case 2:
            setETHIFInvalidValues( mo, localIPParam, localIPPrefixLengthParam,
                    vlanIDParam, vlanId, localIpPrefixLength );
            break;
        default:
            // Missing-parameters case: only the local address gets a value.
            localIPParam.setValue( IP_ADDRESS_4 );
            break;
        }
        // Added in every case. The other two parameters exist only if a helper added them.
        mo.setParameter( localIPParam );
        mo.setMOClass( "BTS" );

    }

    /**
     * This method creates ETHIF related valid values
     * 
     * @param mo
     *            : respective Mo class
     * @param localIPParam
     *            : localIpAddress related parameter is passed
     * @param localIPPrefixLengthParam
     *            : localIpPrefixLength related parameter is passed
     * @param vlanIDParam
     *            :vlanId related parameter is passed
     * @param vlanId
     * @param localIpPrefixLength
     */
    private void setETHIFValidValues( final RAMLManagedObject mo,
            final RAMLParameter localIPParam,
            final RAMLParameter localIPPrefixLengthParam,
            final RAMLParameter vlanIDParam, final String vlanId,
            final String localIpPrefixLength ) {
        localIPParam.setValue( IP_ADDRESS_4 );
        localIPPrefixLengthParam.setName( localIpPrefixLength );
        // 24 is the accepted prefix length. The invalid case uses 128.
        localIPPrefixLengthParam.setValue( 24 );
        vlanIDParam.setName( vlanId );
        vlanIDParam.setValue( 0 );
        // Added here rather than in createEthifMoData, which is what leaves them absent in the
        // missing-parameters case.
        mo.setParameter( localIPPrefixLengthParam );
        mo.setParameter( vlanIDParam );
    }

    /**
     * This method creates ETHIF related invalid values
     * 
     * @param mo
     *            : respective Mo class
     * @param localIPParam
     *            : localIpAddress related parameter is passed
     * @param localIPPrefixLengthParam
     *            : localIpPrefixLength related parameter is passed
     * @param vlanIDParam
     *            :vlanId related parameter is passed
     * @param vlanId
     * @param localIpPrefixLength
     */
    private void setETHIFInvalidValues( final RAMLManagedObject mo,
            final RAMLParameter localIPParam,
            final RAMLParameter localIPPrefixLengthParam,
            final RAMLParameter vlanIDParam, final String vlanId,
            final String localIpPrefixLength ) {
        localIPParam.setValue( "1" );
        localIPPrefixLengthParam.setName( localIpPrefixLength );
        // 128 is the prefix length the test expects to be rejected.
        localIPPrefixLengthParam.setValue( 128 );
        vlanIDParam.setName( vlanId );
        vlanIDParam.setValue( "abc" );
        mo.setParameter( localIPPrefixLengthParam );
        mo.setParameter( vlanIDParam );
    }


    /**
     * Method to create RAMLParameter test data, Here only ETHLKNCFMoRAMLParameter are used
     * for generating test data. Like ethlinkId, administrative state and speed and duplex
     * is taken.
     * @param id             : Parameter to identify the test case.
     * @param mo             : input is the instance of RAMLManagedObject class.
     */
    private void createEthlkMoData(final int id, final RAMLManagedObject mo ) {

        final RAMLParameter  ethLinkIDParam = new RAMLParameter( ETHLKNCFMoPnameValueEnum.ETHLINKID.toString() );
        final RAMLParameter  administrativeParam = new RAMLParameter( ETHLKNCFMoPnameValueEnum.ADMINISTRATIVE_STATE.toString() );
        final RAMLParameter  speedAndDuplexParam = new RAMLParameter( ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString() );
        final String administrativeState = "administrativeState";
        final String speedAndDuplex = "speedAndDuplex";
        // Only ethLinkId is named here and always added below. The two enum parameters are named
        // and added only by the helpers.
        ethLinkIDParam.setName( "ethLinkId" );

        switch (id){
            case 1:
                setETHLKValidValues( mo, administrativeState, speedAndDuplex, administrativeParam, ethLinkIDParam,
                        speedAndDuplexParam );

                break;
            case 2:
                setETHLKInvalidValues( mo, administrativeState, speedAndDuplex, administrativeParam, ethLinkIDParam,
                        speedAndDuplexParam );
                break;
            default:
                // Missing-parameters case: only ethLinkId gets a value, the same "3" as the valid
                // case.
                ethLinkIDParam.setValue( "3" );
                break;
        }
        // Added in every case, after the switch has set its value.
        mo.setParameter( ethLinkIDParam );
        mo.setMOClass("BTS");
    }

    /**
     * This method creates ETHLINK related valid values
     * @param mo : respective Mo class
     * @param administrativeState : administrativeState attribute is passed
     * @param speedAndDuplex : speedAndDuplex attribute is passed
     * @param administrativeParam : administrativeState related parameter is passed
     * @param ethLinkIDParam : ethLinkId related parameter is passed
     * @param speedAndDuplexParam : speedAndDuplex related parameter is passed
     */
    private void  setETHLKValidValues(final RAMLManagedObject mo, final String administrativeState,
            final String speedAndDuplex,final RAMLParameter administrativeParam,
            final RAMLParameter ethLinkIDParam, final RAMLParameter speedAndDuplexParam) {
        ethLinkIDParam.setValue( "3" );
        administrativeParam.setName( administrativeState );
        // The text must equal the enum constant name for the parser to map it. The test expects
        // AdministrativeStateEnum.LOCKED back.
        administrativeParam.setValue( "LOCKED" );
        speedAndDuplexParam.setName( speedAndDuplex );
        speedAndDuplexParam.setValue( "AUTODETECT" );
        mo.setParameter( administrativeParam );
        mo.setParameter( speedAndDuplexParam );
    }

    /**
     * This method creates ETHLINK related invalid values
     * @param mo : respective Mo class
     * @param administrativeState : administrativeState attribute is passed
     * @param speedAndDuplex : speedAndDuplex attribute is passed
     * @param administrativeParam : administrativeState related parameter is passed
     * @param ethLinkIDParam : ethLinkId related parameter is passed
     * @param speedAndDuplexParam : speedAndDuplex related parameter is passed
     */
    private void setETHLKInvalidValues(final RAMLManagedObject mo, final String administrativeState,
            final String speedAndDuplex,final RAMLParameter administrativeParam,
            final RAMLParameter ethLinkIDParam, final RAMLParameter speedAndDuplexParam) {
        ethLinkIDParam.setValue( "1234" );
        administrativeParam.setName( administrativeState );
        // Text that the test expects not to map to any AdministrativeStateEnum or
        // SpeedAndDuplexEnum constant.
        administrativeParam.setValue( "OPENED" );
        speedAndDuplexParam.setName( speedAndDuplex );
        speedAndDuplexParam.setValue( "DETECT" );
        mo.setParameter( administrativeParam );
        mo.setParameter( speedAndDuplexParam );
    }

    /**
     * Method to create RAMLParameter test data, Here only IPNORAMLParameter
     * are used for generating test data. Like oamPeerIpAddress, pnpSwMediator, TLSMode,
     * tlsRenegotiationinterval is taken.
     * @param id             : Parameter to identify the test case.
     * @param mo             :  input is the instance of RAMLManagedObject class.
     */
    private void createIpnoMoData(final int id, final RAMLManagedObject mo) {

        final RAMLParameter  oamPeerIPParam = new RAMLParameter( IPNOMoPnameValueEnum.OAM_PEER_IP_ADDRESS.toString() );
        final RAMLParameter  pnpIPParam = new RAMLParameter( IPNOMoPnameValueEnum.PNP_SWMEDIATOR_IP_ADDRESS.toString() );
        final RAMLParameter  renegotiationItervalParam = new RAMLParameter( IPNOMoPnameValueEnum.TLS_RENEGOTIATION_INTERVAL.toString() );
        final RAMLParameter  tlsModeParam = new RAMLParameter( IPNOMoPnameValueEnum.TLS_MODE.toString() );
        final String tlsMode = "tlsMode";
        final String tlsRenegotiationInterval = "tlsRenegotiationInterval";
        // Both addresses are named here and always added below. Interval and TLS mode are named
        // and added only by the helpers.
        oamPeerIPParam.setName( "oamPeerIpAddress" );
        pnpIPParam.setName( "pnpSwMediatorIpAddress" );

        switch (id){
        case 1:
            setIPNOValidValues(mo,oamPeerIPParam, pnpIPParam, renegotiationItervalParam, tlsModeParam, tlsMode,
                           tlsRenegotiationInterval);

            break;
        case 2:
            setIPNOInvalidValues(mo,oamPeerIPParam, pnpIPParam, renegotiationItervalParam, tlsModeParam, tlsMode,
                           tlsRenegotiationInterval);

            break;
        default:
            // Missing-parameters case: the two addresses get the same values as in the valid case.
            oamPeerIPParam.setValue( IP_ADDRESS_1 );
            pnpIPParam.setValue( IP_ADDRESS_5 );
            break;
        }
        mo.setParameter( oamPeerIPParam );
        mo.setParameter( pnpIPParam );
        mo.setMOClass("BTS");

    }

    /**
     * This method creates OAM related valid values
     * @param mo : respective Mo class
     * @param oamPeerIPParam :oamPeerIP related parameter is passed
     * @param pnpIPParam:pnp related parameter is passed
     * @param renegotiationItervalParam :tlsRenegotiationinterval related parameter is passed
     * @param tlsModeParam:tlsMode related parameter is passed
     * @param tlsMode:tlsMode attribute is passed
     * @param tlsRenegotiationInterval: tlsRenegotiationInterval attribute is  passed
     */
    private void  setIPNOValidValues(final RAMLManagedObject mo, final RAMLParameter oamPeerIPParam,
            final RAMLParameter pnpIPParam,final RAMLParameter  renegotiationItervalParam,
            final RAMLParameter tlsModeParam,final String tlsMode,final String tlsRenegotiationInterval) {
        oamPeerIPParam.setValue( IP_ADDRESS_1 );
        pnpIPParam.setValue( IP_ADDRESS_5 );
        renegotiationItervalParam.setName( tlsRenegotiationInterval );
        // 86400 is expected back unchanged as a long.
        renegotiationItervalParam.setValue( 86400 );
        tlsModeParam.setName( tlsMode );
        tlsModeParam.setValue( "FORCED" );
        mo.setParameter( renegotiationItervalParam );
        mo.setParameter( tlsModeParam );
    }

    /**
     * This method creates OAM related invalid values
     * @param mo : respective Mo class
     * @param oamPeerIPParam : oamPeer related parameter is passed
     * @param pnpIPParam:pnp related parameter is passed
     * @param renegotiationItervalParam:tlsRenegotiationinterval related parameter is passed
     * @param tlsModeParam: tlsMode related parameter is passed
     * @param tlsMode
     * @param tlsRenegotiationInterval
     */
    private void setIPNOInvalidValues(final RAMLManagedObject mo, final RAMLParameter oamPeerIPParam,
            final RAMLParameter pnpIPParam,final RAMLParameter  renegotiationItervalParam,
            final RAMLParameter tlsModeParam,final String tlsMode,final String tlsRenegotiationInterval) {
        oamPeerIPParam.setValue( "1" );
        pnpIPParam.setValue( "0" );
        renegotiationItervalParam.setName( tlsRenegotiationInterval );
        renegotiationItervalParam.setValue( "abc" );
        tlsModeParam.setName( tlsMode );
        // "FORCE" differs from the accepted "FORCED" by one letter, and the test expects it to be
        // rejected.
        tlsModeParam.setValue( "FORCE" );
        mo.setParameter( renegotiationItervalParam );
        mo.setParameter( tlsModeParam );
    }

    /**
     * Method to create RAMLParameter test data, Here only IPRTRAMLParameter
     * are used for generating test data. like destIpAddress, destIpPrefixLength, gatewayipaddress,
     * IpRoutingTableid is taken.
     * @param id             : Parameter to identify the test case.
     * @param mo             :  input is the instance of RAMLManagedObject class.
     */
    private void createIprtMoData(final int id, final RAMLManagedObject mo) {

        final RAMLParameter  destIPParam = new RAMLParameter( IPRTMoPnameValueEnum.DESTINATION_IP.toString() );
        final RAMLParameter  destIPPrefixLengthParam = new RAMLParameter( IPRTMoPnameValueEnum.DEST_IP_PREFIX_LENGTH.toString() );
        final RAMLParameter  gatewayIPParam = new RAMLParameter( IPRTMoPnameValueEnum.GATEWAY_IP.toString() );
        final RAMLParameter  ipRoutingTableIdParam = new RAMLParameter( IPRTMoPnameValueEnum.IP_ROUTING_TABLE_ID.toString() );
        final String gatewayIPAddress = "gatewayIpAddress";
        final String ipRoutingTableId = "ipRoutingTableId";
        // Destination address and prefix length are named here and always added below. Gateway and
        // table id are named and added only by the helpers.
        destIPParam.setName( "destIpAddress" );
        destIPPrefixLengthParam.setName( "destIpPrefixLength" );


        switch (id){
            case 1:
                setIPRTValidValues( mo, destIPParam, destIPPrefixLengthParam, gatewayIPParam, ipRoutingTableIdParam,
                        gatewayIPAddress, ipRoutingTableId );

                break;
            case 2:
                setIPRTInvalidValues( mo, destIPParam, destIPPrefixLengthParam, gatewayIPParam, ipRoutingTableIdParam,
                        gatewayIPAddress, ipRoutingTableId );

                break;
            default:
                destIPParam.setValue( IP_ADDRESS_1 );
                // Prefix length 1 in the missing-parameters case, expected back as 1.
                destIPPrefixLengthParam.setValue( 1 );
                break;
        }
        mo.setParameter( destIPParam );
        mo.setParameter( destIPPrefixLengthParam );
        mo.setMOClass("BTS");

    }

    /**
     * This method creates IPRT related valid values
     * @param mo : respective Mo class
     * @param destIPParam : destIPParam related parameter is passed
     * @param destIPPrefixLengthParam:destIPPrefixLengthParam related parameter is passed
     * @param gatewayIPParam:gatewayIPParam related parameter is passed
     * @param ipRoutingTableIdParam :ipRoutingTableIdParam related parameter is passed
     * @param gatewayIPAddress:gateway attribute is passed
     * @param ipRoutingTableId: ipRoutingTableId attribute is  passed
     */
    private void setIPRTValidValues(final RAMLManagedObject mo, final RAMLParameter destIPParam,
            final RAMLParameter destIPPrefixLengthParam,final RAMLParameter  gatewayIPParam,
            final RAMLParameter ipRoutingTableIdParam,final String gatewayIPAddress,final String ipRoutingTableId) {
        destIPParam.setValue( IP_ADDRESS_1 );
        // Prefix length 0 is expected back as 0, not as the -1 default.
        destIPPrefixLengthParam.setValue( 0 );
        gatewayIPParam.setName( gatewayIPAddress );
        gatewayIPParam.setValue( IP_ADDRESS_2 );
        ipRoutingTableIdParam.setName( ipRoutingTableId );
        ipRoutingTableIdParam.setValue( 1 );
        // Added here rather than in createIprtMoData, which is what leaves them absent in the
        // missing-parameters case.
        mo.setParameter( gatewayIPParam );
        mo.setParameter( ipRoutingTableIdParam );
    }

    /**
     * This method creates IPRT related invalid values
     * @param mo : respective Mo class
     * @param destIPParam : destIPParam related parameter is passed
     * @param destIPPrefixLengthParam:destIPPrefixLengthParam related parameter is passed
     * @param gatewayIPParam:gatewayIPParam related parameter is passed
     * @param ipRoutingTableIdParam :ipRoutingTableIdParam related parameter is passed
     * @param gatewayIPAddress:gateway attribute is passed
     * @param ipRoutingTableId: ipRoutingTableId attribute is  passed
     */
    private void setIPRTInvalidValues(final RAMLManagedObject mo, final RAMLParameter destIPParam,
            final RAMLParameter destIPPrefixLengthParam,final RAMLParameter  gatewayIPParam,
            final RAMLParameter ipRoutingTableIdParam,final String gatewayIPAddress,final String ipRoutingTableId) {
        destIPParam.setValue( "1" );
        destIPPrefixLengthParam.setValue( "abc" );
        gatewayIPParam.setName( gatewayIPAddress );
        gatewayIPParam.setValue( "1" );
        ipRoutingTableIdParam.setName( ipRoutingTableId );
        // Table id 34 is expected to be rejected, while 1 is accepted in the valid case.
        ipRoutingTableIdParam.setValue( 34 );
        mo.setParameter( gatewayIPParam );
        mo.setParameter( ipRoutingTableIdParam );
    }


}
