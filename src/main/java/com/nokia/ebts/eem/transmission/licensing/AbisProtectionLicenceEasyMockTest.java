/*
 * Unit tests for AbisProtectionLicence that use EasyMock class-extension mocks, so concrete
 * controller classes can be mocked as well as interfaces. Each test records expected calls,
 * replays a chosen subset of mocks, builds the licence and calls checkForLicenseViolation with
 * loop-protection LicenseData. It then inspects the returned ViolationStatus. Mocks left out of
 * the replay list stay in record mode, and only mocks passed to verify have their expectations
 * checked. setUp must run first so that every test gets fresh mocks.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionDataHandler;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisProtectionDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

public class AbisProtectionLicenceEasyMockTest extends TestCase
{
    /**
     * Instance under test. Where getAbisProtectionLicenceReference runs, the public constructor
     * assigns this field again afterwards, so the checks run on that second instance.
     */
    private AbisProtectionLicence myLicence;
    /**
     * Nice mock: calls without a recorded expectation return null, false or 0 instead of failing.
     */
    private AbisProtectionLicence.AbisProtectionLicenceBuilder myBuilder; 
    private TransmissionMainUIController myTxMainUIController;
    private CurrentActiveCrossConnDataHandlerInterface myCrossConnDataHandlerInterface;
    private AbisProtectionDataHandlerInterface myAbisProtectionDataHandlerInterface;
    private AbisProtectionUIController abisProtectionUIController;
    private AbisProtectionDataHandler abisProtectionDataHandler;
    private CrossConnMainController crossconnController;
    
    /**
     * Real object that the builder mock hands out in the validity-true test.
     */
    private ViolationStatus myViolationStatus;
    
    @Override
    public void setUp() throws Exception
    {
        super.setUp();   
        // After replay, createMock mocks fail on any call that was not recorded, while
        // createNiceMock mocks answer such a call with a default value.
        myBuilder = EasyMock.createNiceMock(AbisProtectionLicence.AbisProtectionLicenceBuilder.class);
        myTxMainUIController = EasyMock.createMock(TransmissionMainUIController.class);
        myCrossConnDataHandlerInterface = EasyMock.createMock(CurrentActiveCrossConnDataHandlerInterface.class);
        myAbisProtectionDataHandlerInterface = EasyMock.createNiceMock(AbisProtectionDataHandlerInterface.class);
        abisProtectionUIController = EasyMock.createMock(AbisProtectionUIController.class);
        abisProtectionDataHandler = EasyMock.createMock(AbisProtectionDataHandler.class);
        crossconnController = EasyMock.createMock(CrossConnMainController.class);
        myViolationStatus = new ViolationStatus();
    }
    
    /**
     * Only myTxMainUIController is replayed and verified. It has no expectations, so the test
     * fails if the constructor calls it at all.
     */
    public void testAbisProtectionLicencePublicConstructor()
    {
        EasyMock.expect(abisProtectionUIController.getAbisProtectionDataHandler()).andReturn(abisProtectionDataHandler);
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler()).andReturn(myCrossConnDataHandlerInterface);
        
        Object[] obj = { myTxMainUIController };
        EasyMock.replay(obj);
        
        myLicence = new AbisProtectionLicence(abisProtectionUIController,crossconnController);      
        EasyMock.verify(obj);
    }
    
    /**
     * A LICENCE_VALID licence must not be reported as violated. No verify is done, so only the
     * returned flag is checked.
     */
    public void testCheckForLicenseViolationForLicenceValidityTrue()
    {      
      LicenseData licenceData = new LicenseData();
      licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
      licenceData.setLicenceCode(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
      EasyMock.expect(abisProtectionUIController.getAbisProtectionDataHandler()).andReturn(abisProtectionDataHandler);
      EasyMock.expect(crossconnController.getActiveCrossConnDataHandler()).andReturn(myCrossConnDataHandlerInterface);
      EasyMock.expect(myBuilder.makeNewViolationStatusInstance()).andReturn(myViolationStatus);
      
      // Only the builder and the main UI controller are replayed; the other controller mocks stay
      // in record mode.
      Object[] obj = { myBuilder, myTxMainUIController };
      EasyMock.replay(obj);
      
      getAbisProtectionLicenceReference();
      
      ViolationStatus violationStatus  = null;
      
      myLicence = new AbisProtectionLicence(abisProtectionUIController,crossconnController);   
      try
      {
          violationStatus = myLicence.checkForLicenseViolation(licenceData);
      }
      catch (EMException e)
      {
          EMLogger.logError(e.getStackTrace().toString(), e);
          // fail throws AssertionFailedError, which turns an unexpected EMException into a test
          // failure.
          fail("Unknown exception occured" + e.getMessage());
      }
      
      assertEquals(false, violationStatus.isLicenceViolated());  
    }
    
    /**
     * An invalid licence must still give no violation when the mocks report no Abis protection
     * data, no PB2CC data and no M2.
     */
    public void testCheckForLicenseViolationForLicenceValidityNoData()
    {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        licenceData.setLicenceCode(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
        EasyMock.expect(abisProtectionUIController.getAbisProtectionDataHandler()).andReturn(abisProtectionDataHandler);
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler()).andReturn(myCrossConnDataHandlerInterface);
        // myAbisProtectionDataHandlerInterface is not in the replay list below, so this
        // expectation is never checked.
        EasyMock.expect(myAbisProtectionDataHandlerInterface.checkIfAbisProtectionDataExists()).andReturn(false);
        EasyMock.expect(myCrossConnDataHandlerInterface.checkForPB2CCData()).andReturn(false);
        EasyMock.expect(myCrossConnDataHandlerInterface.checkIfM2Exists()).andReturn(false);
        // verify then fails unless each expectation on these three mocks was met. Without a times
        // clause, each call is expected exactly once.
        Object[] obj = { abisProtectionUIController,crossconnController,myCrossConnDataHandlerInterface };
        EasyMock.replay(obj);
        getAbisProtectionLicenceReference();        
        ViolationStatus violationStatus  = null;
        myLicence = new AbisProtectionLicence(abisProtectionUIController,crossconnController);         
        try
        {
            violationStatus = myLicence.checkForLicenseViolation(licenceData);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        
        EasyMock.verify(obj);
        if(violationStatus.isLicenceViolated())
        {
           fail("Licence should not have been violated" );
        }
      
    }
    
    /**
     * An invalid licence with Abis protection data present must be reported with the licence code
     * and the two fixed messages at index 0 of their lists.
     */
    public void testCheckForLicenseViolationForLicenceValidityViolation()
    {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        licenceData.setLicenceCode(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
        EasyMock.expect(abisProtectionUIController.getAbisProtectionDataHandler()).andReturn(abisProtectionDataHandler);
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler()).andReturn(myCrossConnDataHandlerInterface);
        EasyMock.expect(myAbisProtectionDataHandlerInterface.checkIfAbisProtectionDataExists()).andReturn(true);
      
        // Verification covers only these three mocks, not the controller getters recorded above.
        Object[] obj = {myTxMainUIController, myBuilder, myCrossConnDataHandlerInterface};
        EasyMock.replay(obj);
        
        getAbisProtectionLicenceReference();
        
        ViolationStatus violationStatus  = null;
        
        myLicence = new AbisProtectionLicence(abisProtectionUIController,crossconnController);   
        try
        {
            violationStatus = myLicence.checkForLicenseViolation(licenceData);
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown exception occured" + e.getMessage());
        }
        
        EasyMock.verify(obj);
        if(violationStatus.isLicenceViolated())
        {
            // get(0) throws IndexOutOfBoundsException on an empty list, which JUnit reports as an
            // error rather than a failure.
            assertEquals(licenceData.getLicenceCode(), violationStatus.getViolatedLicenceList().get(0));
            assertEquals("Abis Protection being configured has no valid license.", violationStatus.getCauseOfViolation().get(0));
            assertEquals("This will result in Abis Protection feature not working.", violationStatus.getConsequenseMessageList().get(0));
        }
        else
        {
            fail("Licence should have been violated" );
        }
        
    }
    
    /**
     * A null LicenseData must raise EMException with the message asserted below.
     */
    public void testCheckForLicenseViolationForNULL()
    {
        LicenseData licenceData = new LicenseData();
        licenceData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        licenceData.setLicenceCode(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
        EasyMock.expect(abisProtectionUIController.getAbisProtectionDataHandler()).andReturn(abisProtectionDataHandler);
        EasyMock.expect(crossconnController.getActiveCrossConnDataHandler()).andReturn(myCrossConnDataHandlerInterface);
              
        Object[] obj = {myTxMainUIController,myBuilder,myAbisProtectionDataHandlerInterface,myCrossConnDataHandlerInterface};
        EasyMock.replay(obj);
        
        myLicence = new AbisProtectionLicence(abisProtectionUIController,crossconnController);
        
        // Runs straight after construction, so it covers only calls the constructor makes on the
        // replayed mocks, none of which has expectations.
        EasyMock.verify(obj);
        
        try
        {
            myLicence.checkForLicenseViolation(null);
            // Reached only if no exception is thrown. AssertionFailedError is not an EMException,
            // so the catch below does not swallow it.
            fail("No exception was raised");
        }
        catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // assertSame compares references, so it passes only for the same String instance, as
            // with two equal compile-time literals, which the JVM interns.
            assertSame("Null licenceData received", e.getMessage());
        }
    }
    
    // Method to get reference to class under test
    private void getAbisProtectionLicenceReference()
    {
        // Finds through ReflectionHelper the AbisProtectionLicence constructor that takes a
        // TransmissionMainUIController and a builder, and calls it with the two mocks. Every
        // reflective exception is only logged, so on failure myLicence keeps its previous value.
        try
        {
            Constructor cnstr = ReflectionHelper.getConstructor(new Class[]{TransmissionMainUIController.class, AbisProtectionLicence.AbisProtectionLicenceBuilder.class}, AbisProtectionLicence.class);
            try
            {
                // newInstance wraps anything the constructor throws in InvocationTargetException.
                myLicence = (AbisProtectionLicence)cnstr.newInstance(myTxMainUIController, myBuilder);
            }
            catch (IllegalArgumentException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InstantiationException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e)
            { 
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    @Override
    public void tearDown() throws Exception
    {
        // JUnit 3 keeps each TestCase instance until the suite ends, so clearing the fields lets
        // the mocks be collected.
        super.tearDown();
        myBuilder = null;
        myTxMainUIController = null;
        myCrossConnDataHandlerInterface = null;
        myAbisProtectionDataHandlerInterface = null;
        myViolationStatus = null;
    }
    
  
}
