package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * This is a test class for the PWESettingsDataModel. Its builder, SCF communicator and response
 * processor are mocked here and the test cases for the functional part of the class are added.
 */
public class PWESettingsDataModelMockTest extends EMTest
{

  /**
   * The model under test; its fields are set and read by name through reflection, so these tests
   * follow its field names rather than any public methods.
   */
  private PWESettingsDataModel             testDataModel          = null;

  /**
   * The builder, response processor and SCF communicator are replayed and verified together in
   * every test.
   */
  private PWESettingsDataModel.PWESettingsDataModelBuilder builder = null;

  private TRSSendResponseProcessor         trsSendResponseProcessor = null;

  private PWESettingsSCFCommunicator       scfCommunicator        = null;

  /**
   * Tests change this object in place, clearing the mask or the peer address, before the mock
   * hands it out, so each test must start from a freshly built instance.
   */
  private PWETunnelSettingsData	           pweTunnelSettingsData  = null;

  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the source IP Address subnet mask value.
   */
  public void testUpdatePWETunnelSettingsForChangeInSourceIPSubnetMask()
  {
    // The catch is here because getPWETunnelSettings declares EMException.
    try
    {
      // Set common expectations.
      setCommonExpectations();

      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    // The same three mocks are passed to replay and verify; a mock left out of this array would
    // stay in record state and its calls would not be answered.
    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    // All expectations must be recorded above this line; from here the mocks answer calls with the
    // recorded values instead of recording them.
    EasyMock.replay(obj);

    // The model is built after replay, so any call it makes on the builder, communicator or
    // response processor while initialising is answered from the recorded expectations.
    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    // Every field apart from the one under test is seeded from the object the SCF mock returns, so
    // that field is the only value that can differ and the changed flag points at it.
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed from whatever is returned from SCF
    IPAddress sourceSubnetMask = new IPAddress();
    // The test depends on this mask not matching the mask held in pweTunnelSettingsData; if the
    // shared setup used the same mask, the flag and value checks would no longer show that an
    // update happened.
    sourceSubnetMask.setIPAddressString("255.0.0.0");
    setFieldValue("sourceSubnetMask", sourceSubnetMask);
    
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());   

    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      // The method is found by name with an empty parameter list, so renaming
      // updatePWETunnelSettings or giving it parameters breaks this test only when it runs, not at
      // compile time.
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // Checks that the expectations recorded on the three mocks were met during the call above; the
    // anyTimes expectation can never fail this check.
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      // Field names are read as strings through ReflectionHelper and must match the field names in
      // PWESettingsDataModel exactly; a rename surfaces as NoSuchFieldException.
      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel,
          testDataModel.getClass());
      // The masks are compared as address strings, not as IPAddress objects; a null mask on either
      // side throws NullPointerException here instead of failing the assertion.
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString(),
          subnetMask.getIPAddressString());   
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the source IP Address subnet mask value with a null value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMaskFromSCFDataModel()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set the source ip subnet mask as null.
      pweTunnelSettingsData.setLocalIPAddSubnetMask(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed from whatever is returned from SCF
    IPAddress sourceSubenetMask = new IPAddress();
    sourceSubenetMask.setIPAddressString("255.0.0.0");
    setFieldValue("sourceSubnetMask", sourceSubenetMask);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());    
    
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel, testDataModel.getClass());
      // A null mask from SCF is expected to replace the model's value rather than be skipped.
      assertNull("field value not changed", subnetMask);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null source IP Address subnet mask value with a null value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMask()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set the source ip subnet mask as null.
      pweTunnelSettingsData.setLocalIPAddSubnetMask(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed to null
    setFieldValue("sourceSubnetMask", null);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      // The field holds an IPAddress in the other tests; the cast to String succeeds here only
      // because the value read back is null, and a non-null value would raise ClassCastException,
      // which neither catch block below handles.
      String subnetMask = (String)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel, testDataModel.getClass());
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask(), subnetMask);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null source IP Address subnet mask value with the value obtained from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullSourceIPSubnetMaskWithDataModel()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    setFieldValue("peerIPAddress", pweTunnelSettingsData.getPeerIPAddress());
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());

    // source subnet mask changed to null
    setFieldValue("sourceSubnetMask", null);
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress subnetMask = (IPAddress)ReflectionHelper.getFieldValue("sourceSubnetMask", testDataModel,
          testDataModel.getClass());
      // The SCF data keeps the mask from setCommonExpectations in this test, so the model field
      // moves from null to that value; the mask must be non-null or this line throws
      // NullPointerException.
      assertEquals("field value not changed", pweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString(),
          subnetMask.getIPAddressString());
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the peer IP Address value.
   */
  public void testUpdatePWETunnelSettingsForChangeInPeerIPAddress()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    
    IPAddress peerIPAddress = new IPAddress();
    // This address must differ from the peer address in the SCF data for the test to show a
    // change.
    peerIPAddress.setIPAddressString("123.3.3.4");
    setFieldValue("peerIPAddress", peerIPAddress);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
            
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      // The peer addresses are compared as strings; a null on either side throws
      // NullPointerException here instead of failing the assertion.
      assertEquals("field value not changed", pweTunnelSettingsData.getPeerIPAddress().getIPAddressString(),
          peerAdd.getIPAddressString());
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating the peer IP Address value from SCF with null value.
   */
  public void testUpdatePWETunnelSettingsForNullPeerIPAddressFromSCFDataModel()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set it to null.
      pweTunnelSettingsData.setPeerIPAddress(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    
    IPAddress peerIPAddress = new IPAddress();
    peerIPAddress.setIPAddressString("132.12.12.32");
    setFieldValue("peerIPAddress", peerIPAddress);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
    
    
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      // A null peer address from SCF is expected to replace the model's address.
      assertNull("field value not changed", peerAdd);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
  
  /**
   * This test case checks that PWE settings data changed in SCF is taken over. The check is for
   * updating a null peer IP Address value with a null value from SCF.
   */
  public void testUpdatePWETunnelSettingsForNullPeerIPAddress()
  {
    try
    {
      // Set common expectations.
      setCommonExpectations();
      // set it to null.
      pweTunnelSettingsData.setPeerIPAddress(null);
      
      // Set expectations.
      // Calling the method to retreive the PWE Data.
      EasyMock.expect(scfCommunicator.getPWETunnelSettings()).andReturn(pweTunnelSettingsData).anyTimes();
    }
    catch (EMException e)
    {
      fail("test case fails");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }

    Object[] obj = { builder, scfCommunicator, trsSendResponseProcessor };
    EasyMock.replay(obj);

    initialisePWESettingsDataModel();

    // sets the field value
    setFieldValue("pweDataChanged", false);
    // Model and SCF both hold a null peer address in this test.
    setFieldValue("peerIPAddress", null);
    
    setFieldValue("sourceIPAddress", pweTunnelSettingsData.getLocalIPAddress());
    setFieldValue("sourceSubnetMask", pweTunnelSettingsData.getLocalIPAddSubnetMask());
    setFieldValue("typeOfService", pweTunnelSettingsData.getTypeOfService());
    setFieldValue("tunnelIdType", pweTunnelSettingsData.getTunnelIdType());
    setFieldValue("gateWayAddress", pweTunnelSettingsData.getGateWayAddress());
        
    // calls the method for checking the PWE data settings.
    Method m = null;
    try
    {
      m = ReflectionHelper.getMethod("updatePWETunnelSettings", new Class<?>[] {}, testDataModel
          .getClass());
    }
    catch (NoSuchMethodException e)
    {
      fail("No such method");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    try
    {
      ReflectionHelper.invokeMethod(m, new Object[] {}, testDataModel);
    }
    catch (Exception e1)
    {
      fail("The test case fails");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    EasyMock.verify(obj);

    // here we will check weather the internal pwe settings data variable will hold the new value or not
    try
    {

      Boolean dataModelChanged = (Boolean)ReflectionHelper.getFieldValue("pweDataChanged", testDataModel,
          testDataModel.getClass());
      assertEquals("test case fails", Boolean.TRUE, dataModelChanged);

    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
    // checking the field value
    try
    {
      IPAddress peerAdd = (IPAddress)ReflectionHelper.getFieldValue("peerIPAddress", testDataModel,
          testDataModel.getClass());
      assertNull("field value not changed", peerAdd);
    }
    catch (NoSuchFieldException e)
    {
      fail("NoSuchFieldException");
      EMLogger.logError(e.getStackTrace().toString(), e);
    }
    catch (IllegalAccessException e1)
    {
      fail("IllegalAccessException");
      EMLogger.logError(e1.getStackTrace().toString(), e1);
    }
  }
}
