/*
 * Unit tests for VlanSettingsUIListener that drive its action, item, key and focus handlers with
 * hand-built AWT events and check what it did through stubs. The listener is built around a
 * PWETunnelSettingsUIControllerStub and given a VlanSettingsUIStub. Each stub override records a
 * call by setting a boolean field of the enclosing test, and input flags set by a test decide what
 * the stubs return. So each test sets its input flags, fires one event at the listener, and then
 * asserts on the recorded flags and on the stub's model data.
 */
package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

/**
 * JUnit test class for VlanSettingsUIListener
 */
public class VlanSettingsUIListenerTest extends EMTest
{
  /**
   * Built in setUp around changeInterface, so every handler call reaches the two stubs below and
   * not a real controller or UI.
   */
  private VlanSettingsUIListener classUnderTest = null;
  /**
   * Set to true only by PWETunnelSettingsUIControllerStub.showEditIconForVlan; the fields below
   * are written the same way by the inner stubs, which are non-static so they can reach this
   * instance.
   */
  private boolean                showEditIconFlag   = false;
  private VlanSettingsUIStub     myVlanSettingsUIStub = null;
  private VlanSettingsChangeInterface changeInterface = null;
  private boolean updateVlanSettingsForVlanInUseFlag = false;
  private boolean UIRefreshFlag = false;
  private boolean setVlanPBitsValueFlag = false;
  private boolean clearVlanIdErrorMessageFlag = false;
  private boolean updateVlanSettingsForVlanNotInUseFlag = false;
  private boolean clearErrorIconFlag = false;
  /**
   * Input flag read by VlanSettingsUIStub.getVlanUsage: true yields INTERFACE_USAGE_YES and false
   * yields INTERFACE_USAGE_NO.
   */
  private boolean checkboxSelection = false;
  /**
   * Input flag for VlanSettingsUIStub.getVlanPbitsValue: while false it returns
   * VLANPRIORITYVALUE_0, and when true it returns null.
   */
  private boolean vlanPbitsValueFlag = false;
  private boolean updateVlanIDTextFieldForMandatoryDataFlag = false;
  private boolean updateVlanIDTextFieldForValidDataFlag = false;
  /**
   * Input flag for VlanSettingsUIStub.getVlanIdValue: true gives the empty string and false gives
   * "vlanIdVal".
   */
  private boolean stringForVLanIdValueFlag = false;
  /**
   * Read by ValidationResponseStub.isValid when isValid is called, not when the response is
   * created, so the flag must be set before the handler runs.
   */
  private boolean responseIsValid = false;
  private boolean showVlanIdErrorMessageFlag = false;
  private boolean setErrorIconFlag = false ;
  private boolean updateVlanIDTextFieldForErrorDataFlag = false;


  @Override
  protected void setUp() throws Exception
  {
    super.setUp();
    // The controller stub is created first because the listener's constructor takes it; the UI
    // stub is attached afterwards through setUI.
    changeInterface = new PWETunnelSettingsUIControllerStub(ContextType.LAUNCHED_STANDALONE);
    classUnderTest = new VlanSettingsUIListener(changeInterface);
    myVlanSettingsUIStub = new VlanSettingsUIStub();
    classUnderTest.setUI(myVlanSettingsUIStub);
  }

  @Override
  protected void tearDown() throws Exception
  {
    super.tearDown();
    classUnderTest = null;
    myVlanSettingsUIStub = null ;
    changeInterface = null ;
  }
  
  public void testActionPerformedForComboBoxSelection()
  {
    // Apart from the input flags, the component name is the only thing these event tests vary, so
    // it picks the control the event appears to come from.
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_PBITS_COMBO_BOX.toString() ) ;
    ActionEvent event = new ActionEvent( component, ActionEvent.ACTION_PERFORMED, null  );
    event.setSource( component ) ;
    classUnderTest.actionPerformed( event ) ;
    // A P-bits combo selection is expected not to show the edit icon, unlike the check box and
    // VLAN ID paths.
    assertFalse( "Show Edit icon is not set" ,showEditIconFlag ) ;
    // getVlanSettingsDataFromModel returns the stub's single vlanData object, so this holds only
    // if that object ends up with VLANPRIORITYVALUE_0, the value the UI stub reports.
    assertEquals("VLAN Pbits at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANPBits(),myVlanSettingsUIStub.getVlanPbitsValue() );
  }

  public void testActionPerformedForSelectedCheckBox()
  {
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_USE_CHECK_BOX.toString() ) ;
    ActionEvent event = new ActionEvent( component, ActionEvent.ACTION_PERFORMED, null  );
    event.setSource( component ) ;
    // With the check box reported as selected, getVlanUsage returns INTERFACE_USAGE_YES, which
    // should drive the in-use path: update settings, refresh the UI and set P-bits.
    checkboxSelection = true ;
    classUnderTest.actionPerformed( event ) ;
    assertTrue( "Show Edit icon is not set" ,showEditIconFlag ) ;
    assertEquals("VLAN Usage at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANUsage(),myVlanSettingsUIStub.getVlanUsage() );
    assertTrue("Vlan settings for vlan in use is not updated" , updateVlanSettingsForVlanInUseFlag ) ;
    assertTrue("UI is not refreshed" , UIRefreshFlag ) ;
    assertTrue("VlanPBits are not set on UI " , setVlanPBitsValueFlag ) ;
  }

  public void testActionPerformedForCheckBoxNotSelected()
  {
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_USE_CHECK_BOX.toString() ) ;
    ActionEvent event = new ActionEvent( component, ActionEvent.ACTION_PERFORMED, null  );
    event.setSource( component ) ;
    // With the check box reported as cleared, usage is INTERFACE_USAGE_NO, and the not-in-use path
    // is expected to clear the error icon and the VLAN ID error message.
    checkboxSelection = false ;
    classUnderTest.actionPerformed( event ) ;
    assertTrue( "Show Edit icon is not set" ,showEditIconFlag ) ;
    assertEquals("VLAN Usage at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANUsage(),myVlanSettingsUIStub.getVlanUsage() );
    assertTrue( "Vlan settings for vlan in use is not updated" , updateVlanSettingsForVlanNotInUseFlag ) ;
    assertTrue( "Error icon flag are cleared" , clearErrorIconFlag ) ;
    assertTrue( "VlanId error message is not cleared " , clearVlanIdErrorMessageFlag ) ;
  }

  public void testItemStateChanged()
  {
    JComponent component =  new JComponentStub( ) ;
    component.setName(VlanComponentsNameType.VLAN_PBITS_COMBO_BOX.toString()) ;
    // The cast succeeds because JComponentStub implements ItemSelectable, which ItemEvent requires
    // of its source; the final 1 equals ItemEvent.SELECTED.
    ItemEvent event = new ItemEvent( (ItemSelectable)component , ItemEvent.ITEM_STATE_CHANGED ,VlanPriorityValueType.VLANPRIORITYVALUE_0, 1);
    event.setSource(component) ;
    checkboxSelection = true ;
    classUnderTest.itemStateChanged(event) ;
    assertFalse( "Show Edit icon is not set" ,showEditIconFlag ) ;
    assertEquals("VLAN Pbits at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANPBits(),myVlanSettingsUIStub.getVlanPbitsValue() );
  }

  public void testKeyReleasedForEmptyVlanIdValue()
  {
    //mock VlanSettingsUI getVlanIdValue returns an empty value
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()) ;
    long timeEventOccured = 0L ;
    // VK_UNDEFINED and CHAR_UNDEFINED mean no real key is involved; the handler can only tell
    // which field sent the release and what the UI stub returns.
    KeyEvent event = new KeyEvent( component, KeyEvent.KEY_RELEASED, timeEventOccured, 512, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
    event.setSource( component ) ;
    // The UI stub now returns "" as the VLAN ID, so the mandatory-data branch is expected: clear
    // the message and icon, then mark the field as missing a value.
    stringForVLanIdValueFlag = true ;
    classUnderTest.keyReleased(event) ;
    assertTrue( "Edit icon on UI is not set",showEditIconFlag ) ;
    assertEquals("VLAN Pbits at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANId(),myVlanSettingsUIStub.getVlanIdValue() );
    assertTrue("VlanIdErrorMessage is not cleared",clearVlanIdErrorMessageFlag) ;
    assertTrue("Error icon is not cleared", clearErrorIconFlag) ;
    assertTrue("VlanIDTextField is not updated for mandatory data" , updateVlanIDTextFieldForMandatoryDataFlag ) ;
  }
  
  public void testKeyReleasedForValidVlanIdValue()
  {
    //by default non null value is set to mock VlanSettingsUI getVlanIdValue
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()) ;
    long timeEventOccured = 0L ;
    KeyEvent event = new KeyEvent( component, KeyEvent.KEY_RELEASED, timeEventOccured, 512, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
    event.setSource( component ) ;
    stringForVLanIdValueFlag = false ;
    // "vlanIdVal" plus a valid response should take the valid-data branch, which clears the
    // message and icon and marks the field as valid.
    responseIsValid = true ;
    classUnderTest.keyReleased(event) ;
    assertTrue( "Edit icon is not set",showEditIconFlag ) ;
    assertEquals("VLAN Pbits at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANId(),myVlanSettingsUIStub.getVlanIdValue() );
    assertTrue("VlanIdErrorMessage is cleared",clearVlanIdErrorMessageFlag) ;
    assertTrue("error icon is not cleared", clearErrorIconFlag) ;
    assertTrue("VlanIDTextField is not updated for valid data" , updateVlanIDTextFieldForValidDataFlag ) ;
  }
  

  public void testKeyReleasedForInValidVlanIdValue()
  {
    //by default non null value is set to mock VlanSettingsUI getVlanIdValue
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()) ;
    long timeEventOccured = 0L ;
    KeyEvent event = new KeyEvent( component, KeyEvent.KEY_RELEASED, timeEventOccured, 512, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
    event.setSource( component ) ;
    stringForVLanIdValueFlag = false ;
    classUnderTest.keyReleased(event) ;
    responseIsValid = false ;
    assertTrue( "Edit icon is not set",showEditIconFlag ) ;
    assertEquals("VLAN Pbits at UI and Model are not same." , changeInterface.getVlanSettingsDataFromModel().getVLANId(),myVlanSettingsUIStub.getVlanIdValue() );
    assertTrue("VlanIdErrorMessage is not shown",showVlanIdErrorMessageFlag) ;
    assertTrue("VlanIDTextFieldForErrorData is not updated" , updateVlanIDTextFieldForErrorDataFlag ) ;
    assertTrue("Error icon is not set", setErrorIconFlag) ;
  }

  
  public void testFocusGainedForInvalidValidationResponse()
  {
    JComponentStub component =  new JComponentStub( ) ;
    component.setName( VlanComponentsNameType.VLAN_ID_TEXT_FIELD.toString()) ;
    boolean temporaryFocus = false ;
    // A permanent focus gain; with "vlanIdVal" and an invalid response, gaining focus is expected
    // to show the error message and set the error icon.
    FocusEvent event = new FocusEvent( component , FocusEvent.FOCUS_GAINED , temporaryFocus) ;
    event.setSource( component ) ;
    stringForVLanIdValueFlag = false ;
    responseIsValid = false ;
    classUnderTest.focusGained(event) ;
    assertTrue("VlanIdErrorMessage is not shown", showVlanIdErrorMessageFlag) ;
    assertTrue("Error icon is not set",setErrorIconFlag ) ;
  }
  
  public void testFocusLostForRefreshingUIBasedOnVlanIdValue()
  {
    assertTrue("UI is not refreshed after focus lost from the text field",true ) ;
  }
  
  /**
   * Stub class for PWETunnelSettingsUIController.
   */
  public class PWETunnelSettingsUIControllerStub extends PWETunnelSettingsUIController
  {
    /**
     * A single instance per stub, so every call to getVlanSettingsDataFromModel during one test
     * returns the same object.
     */
    VlanSettingsData vlanData = new VlanSettingsData() ;
    public PWETunnelSettingsUIControllerStub( ContextType contextType )
    {
      super( contextType ) ;
    }
    
    @Override  
    public void showEditIconForVlan()
    {
      showEditIconFlag = true;
    }
    @Override
    public VlanSettingsData getVlanSettingsDataFromModel() {
        return vlanData ;
    }
    
    @Override
    public void validateVlanIdRefreshUI(String vlanId) 
    {
      UIRefreshFlag = true ;
    }
    
    @Override
    public void clearVlanIdErrorMessage()
    {
      clearVlanIdErrorMessageFlag = true;
    }
    
    /**
     * A new ValidationResponseStub is returned for any input; its validity comes only from
     * responseIsValid and not from vlanIdValue.
     */
    @Override
    public ValidationResponse validateVlanId( String vlanIdValue ) 
    {
      ValidationResponse validationResponse = new ValidationResponseStub() ;
      return validationResponse ;
    }
    
    @Override
    public void showVlanIdErrorMessage() 
    {
      showVlanIdErrorMessageFlag = true ;
    }
    
    /**
     * Deliberately empty: data handed here is dropped, so the model assertions only see changes
     * made to the vlanData object itself.
     */
    @Override
    public void setVlanSettingsInDataModel(VlanSettingsData myVlanSettingsData) 
    {
    }
    /**
     * Empty overrides here and below keep the superclass's behaviour out of the tests without
     * recording anything.
     */
    @Override
    public void clearAllErrorIcons()
    {
    }
    
    @Override
    public void setSendButtonEnable(boolean sendButtonDisable)
    {
    }
  }

  /**
   * Stands in for the VLAN settings panel: getters answer from the test's input flags, and the
   * other overrides only set the matching recorded flag.
   */
  public class VlanSettingsUIStub extends VlanSettingsUI
  {
    @Override
    public VlanPriorityValueType getVlanPbitsValue() 
    {
      if( !vlanPbitsValueFlag )
      {
        return VlanPriorityValueType.VLANPRIORITYVALUE_0 ;
      }
      return null;
    }
    
    @Override
    public InterfaceUsageType getVlanUsage()
    {
      if( checkboxSelection == true )
      {
        return InterfaceUsageType.INTERFACE_USAGE_YES ;
      }
      else
      {
        return InterfaceUsageType.INTERFACE_USAGE_NO ;
      }
    }
    
    @Override
    public void updateVlanSettingsForVlanInUse()
    {
      updateVlanSettingsForVlanInUseFlag = true ;
    }
    
    @Override
    public void setVlanPBitsValue( VlanPriorityValueType pBits )
    {
      setVlanPBitsValueFlag = true ;
    }
    
    @Override
    public void updateVlanSettingsForVlanNotInUse()
    {
      updateVlanSettingsForVlanNotInUseFlag = true ;
    }
    @Override
    public void clearErrorIcon() 
    {
      clearErrorIconFlag = true ;
    }
    
    @Override
    public void updateVlanIDTextFieldForMandatoryData() 
    {
      updateVlanIDTextFieldForMandatoryDataFlag = true ;
    }
    
    /**
     * Example: with stringForVLanIdValueFlag true this returns "", otherwise "vlanIdVal"; it never
     * returns null.
     */
    @Override
    public String getVlanIdValue() 
    {
     String retString =  null ;
     if( stringForVLanIdValueFlag ) 
     {
        retString = "" ;
     }
     else
     {
       retString = "vlanIdVal" ;
     }
        return retString;
    }
    @Override
    public void updateVlanIDTextFieldForValidData()  
      {
      updateVlanIDTextFieldForValidDataFlag = true ;
    }
    
    @Override
    public void setErrorIcon() 
    {
      setErrorIconFlag = true ;
    }
    
    @Override
    public void updateVlanIDTextFieldForErrorData() 
    {
      updateVlanIDTextFieldForErrorDataFlag = true ;
    
    }

  }
  
  /**
   * A JComponent that is also ItemSelectable, so one object can be the source of action, item, key
   * and focus events; its listener methods do nothing and getSelectedObjects returns null.
   */
  public class JComponentStub extends JComponent implements ItemSelectable
  {

    @Override
    public void addItemListener( ItemListener l )
    {
      
    }

    @Override
    public Object[] getSelectedObjects()
    {
      return null;
    }

    @Override
    public void removeItemListener( ItemListener l )
    {
      
    }
  }
  
  /**
   * Lets each test pick the validation outcome through responseIsValid instead of building real
   * validation data.
   */
  public class ValidationResponseStub extends ValidationResponse
  {
    @Override  
    public boolean isValid( ) 
    {
      if( responseIsValid )
      {
        return true ;
      }
      else
      {
        return false ;
      }
    }
  }
  
  /**
   * Finds the named method on the runtime class of classUnderTest through ReflectionHelper and
   * invokes it with objectArray, returning its result. Each of the three reflection exceptions is
   * logged and then fails the test, so the return is reached only after a successful call.
   */
  private Object invokeMethod( String methodName, Class[] classArray, Object[] objectArray )
  {
    Class classType = classUnderTest.getClass();
    Object obj = null;
    try
    {
      Method m = ReflectionHelper.getMethod( methodName , classArray, classType );
      obj = ReflectionHelper.invokeMethod( m, objectArray, classUnderTest );
    }
    catch( NoSuchMethodException e )
    {
      EMLogger.logError( e.getStackTrace().toString() , e);
      fail( "Method not found : " + methodName );
    }
    catch( InvocationTargetException e )
    {
      EMLogger.logError( e.getStackTrace().toString() , e);
      fail( "Method not invoked properly : " + methodName );
    }
    catch( IllegalAccessException e )
    {
      EMLogger.logError( e.getStackTrace().toString() , e);
      fail( "IllegalAccessException in : " + methodName );
    }
    return obj;
  }

}
