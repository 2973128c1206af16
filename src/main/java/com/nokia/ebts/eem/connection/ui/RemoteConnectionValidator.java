package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.communication.GCSVersionType;

import java.util.HashMap;

/**
 * This class is responsible for validating Connect to Remote dialog box fields.
 * It stores current state for all the fields along with order of focus which is
 * used to know which field has focus when pressing on Connect Button.
 * It also contains logic to update focus order.
 *
 */
//CHECKSTYLE:OFF
public class RemoteConnectionValidator
{
    // Number of fields in Connect to Remote dialog box.
    private static final int NO_OF_FIELDS = 7;
    // Index of different fields in focus order array.
    // Following are not "magic numbers" as they are used for
    // array indexing.

    private static final int INDEX_0 = 0;
    private static final int INDEX_1 = 1;
    private static final int INDEX_2 = 2;
    private static final int INDEX_3 = 3;
    private static final int INDEX_4 = 4;
    private static final int INDEX_5 = 5;
    private static final int INDEX_6 = 6;

    // Store State for all the field
    private HashMap myState;
    // Store GCS version whether R42 or R50
    private GCSVersionType myGcsVersion;
    // Store order focus for all the field
    private FieldNameType[] myFocus;
    // Store State of Connect button
    private ConnectStateType myConnectState;
    // Builder instance for RemoteConnectionValidator
    private RemoteConnectionValidatorBuilder myBuilder = null;
    
    /**
     * Creates the validator with the default builder.
     * 
     */
    public RemoteConnectionValidator()
    {
        EMLogger.logMethodEntry();
        // The default builder is an inner class bound to this validator. init must still be called
        // before any other method, because the state map and focus array are null until then.
        myBuilder = new RemoteConnectionValidatorBuilder();
        EMLogger.logMethodExit();
    }
    
    /**
     * Creates the validator with the given builder,
     * e.g. a replacement for UnitTesting.
     *
     */
    public RemoteConnectionValidator
    (
        RemoteConnectionValidatorBuilder builder
    )
    {
        EMLogger.logMethodEntry();
        // A replacement builder is also an instance of the inner class, so it has to be created
        // through an existing enclosing validator.
        myBuilder = builder;
        EMLogger.logMethodExit();        
    }

    /**
     * This method first initializes all the state to empty,
     * Connect Button to Disabled and the default focus order.
     */
    public void init(GCSVersionType gcsVersion)
    {
        EMLogger.logMethodEntry();
        
        // The version is read only by checkBCFID to pick the BCF ID range. Calling init again also
        // resets every field to EMPTY and restores the default focus order, so field texts must be
        // validated again afterwards.
        myGcsVersion = gcsVersion;
        
        // Initialize States of all the fields
        myState = new HashMap();
        // Every one of the seven fields gets an entry, so lookups for them never return null and
        // updateState can compare each one against VALID.
        myState.put(FieldNameType.IPADDRESS, StateType.EMPTY);
        myState.put(FieldNameType.PORTNUMBER, StateType.EMPTY);
        myState.put(FieldNameType.USERNAME, StateType.EMPTY);
        myState.put(FieldNameType.PASSWORD, StateType.EMPTY);
        myState.put(FieldNameType.BSCID, StateType.EMPTY);
        myState.put(FieldNameType.BCFID, StateType.EMPTY);
        myState.put(FieldNameType.POLLTIMEOUT, StateType.EMPTY);
        
        // Initialize Focus Order for all the fields
        myFocus = new FieldNameType[NO_OF_FIELDS];
        // The array must be allocated on the line above before this call, because
        // reinstantiateFocusOrder only fills existing slots.
        reinstantiateFocusOrder();
        // Set State of Connect button to Disabled
        myConnectState = ConnectStateType.DISABLED;
        
        EMLogger.logMethodExit();
    }

    /**
     * Public Method which takes Field Name as input and return the state of 
     * that particular field. 
     * If argument is null or NONE then a checked exception of type EMException is thrown. 
     */
    public StateType getState
    (
        FieldNameType fieldName
    ) throws EMException
    {
        EMLogger.logMethodEntry();
        
        // Throw exception if field value is null
        if(fieldName == null)
        {
            EMLogger.logError("Null Parameter passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // Throw exception if field is NONE 
        else if(fieldName == FieldNameType.NONE)
        {
            EMLogger.logError("No field is passed.");
            throw new EMException(EMErrorCodes.NONE_PARAMETER_PASSED);
        }
        // Get State of specific field from 
        // Hash table myState and return it.                
        EMLogger.logMethodExit();                
        // Calling this before init fails with NullPointerException because myState is still null.
        // After init all seven fields have a state, so the result is never null for them.
        return (StateType)myState.get(fieldName);
    }
    
    /**
     * This method will be called by init method for initializing 
     * the focus order, and can be used to reset it to the default order.
     */
    public void reinstantiateFocusOrder()
    {
        // All seven slots are overwritten, so afterwards the array again holds each field exactly
        // once, with IPADDRESS first.
        EMLogger.logMethodEntry();
        
        // Initialize Focus Order for all the fields
        myFocus[INDEX_0] = FieldNameType.IPADDRESS;
        myFocus[INDEX_1] = FieldNameType.PORTNUMBER;
        myFocus[INDEX_2] = FieldNameType.USERNAME;
        myFocus[INDEX_3] = FieldNameType.PASSWORD;
        myFocus[INDEX_4] = FieldNameType.BSCID;
        myFocus[INDEX_5] = FieldNameType.BCFID;
        myFocus[INDEX_6] = FieldNameType.POLLTIMEOUT;
        
        EMLogger.logMethodExit();
    }
    
    /** 
     * This method takes FieldNameType as an input parameter for the field 
     * which has focus and moves it to the front of the myFocus order.
     */
    public void changeFocusOrder
    (
        FieldNameType fieldName
    ) throws EMException
    {
        EMLogger.logMethodEntry();
        
        // Check whether passed parameter is not null
        if(fieldName == null)
        {
            EMLogger.logError("Null Parameter passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        
        // Index of fieldName in myFocus array, -1 if it does not exist
        int currentField = -1;
        // Loop to check whether fieldName passed exists in myFocus array
        for(int counter=0; counter<NO_OF_FIELDS; counter++)
        {
            // Fields are matched by identity, and each field appears exactly once, so the first
            // match is the only one.
            if(fieldName == myFocus[counter] )
            {
                currentField = counter;
                break;
            }
        }
        // No field in myFocus matches with fieldName passed in method argument
        if(currentField == -1)
        {
             EMLogger.logError("Field name passed does not exist in myFocus array");
             // NONE, or any value absent from the array, leaves the focus order unchanged instead
             // of throwing.
             return;
        }
        // Loop to rearrange the myFocus array such that
        // first element of array will be the fieldName
        for(int counter=currentField; counter>0; counter--)
        {
            // Every entry before the focused one moves back one slot, overwriting the focused
            // slot. Entries after it keep their place.
            myFocus[counter] = myFocus[counter-1];
        }
        // The loop stops before index 0, so the focused field is written there last. The array
        // still holds each field exactly once. Example: focusing USERNAME at index 2 in
        // [IPADDRESS, PORTNUMBER, USERNAME, PASSWORD, ...] gives [USERNAME, IPADDRESS, PORTNUMBER,
        // PASSWORD, ...].
        myFocus[INDEX_0] = fieldName;
        
        EMLogger.logMethodExit();
    }
    
    /** 
     * This method validates an individual field and
     * accordingly takes action depending on the field name.
     */
    public boolean validate
    (
        FieldNameType fieldName,
        String value
    ) throws EMException
    {
        EMLogger.logMethodEntry();
        
        // Boolean to be returned depending on change in state of field
        boolean isStateModified = false;
        
        // Check whether passed parameters are null
        if( (fieldName == null) || (value == null) )
        {
            // A null value is rejected rather than treated as EMPTY. Only text that trims to empty
            // (for the password, only the empty string) gives EMPTY.
            EMLogger.logError("Null Parameter passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // Validate IP Address
        else if(fieldName == FieldNameType.IPADDRESS)
        {
            EMLogger.logInfo("Check state of IP Address field");
            // Each check stores the new state itself and returns true only when the state changes,
            // not on every edit.
            isStateModified = checkIP(value);
        } 
        // Validate Port Number
        else if(fieldName == FieldNameType.PORTNUMBER)
        {
            EMLogger.logInfo("Check state of Port Number field");
            isStateModified = checkPortNo(value);
        }
        // Validate Username
        else if(fieldName == FieldNameType.USERNAME)
        {
            EMLogger.logInfo("Check state of Username field");
            isStateModified = checkUserName(value);
        }
        // Validate Password
        else if(fieldName == FieldNameType.PASSWORD)
        {
            EMLogger.logInfo("Check state of Password field");
            isStateModified = checkPassword(value);
        }
        // Validate BSC ID
        else if(fieldName == FieldNameType.BSCID)
        {
            EMLogger.logInfo("Check state of BSC ID field");
            isStateModified = checkBSCID(value);
        }
        // Validate BCF ID
        else if(fieldName == FieldNameType.BCFID)
        {
            EMLogger.logInfo("Check state of BCF ID field");
            isStateModified = checkBCFID(value);
        }
        // Validate BTS Poll Timeout
        else if(fieldName == FieldNameType.POLLTIMEOUT)
        {
            EMLogger.logInfo("Check state of BTS Poll Timeout field");
            isStateModified = checkPollTimeout(value);
        }
        else
        {
            // Code should not reach here
            // as all the fields are already mentioned and validated against.
            EMLogger.logError("Code should not reach here.");
            EMLogger.logMethodExit();                
            // NONE ends up here. It returns false without touching any state, unlike getState,
            // which throws for it.
            return false;
        }
        
        // Update the state of Connect button
        // depending on the state of other fields
        if(isStateModified)
        {
            // The Connect state depends only on the stored field states, so recomputing it only
            // after a change keeps it current.
            updateState();
            EMLogger.logMethodExit();
            return true;
        }
        
        EMLogger.logMethodExit();    
        return false;
    }

    /**
     * Using the builder, this method will create the object 
     * of ScreenState Class and returns the object.
     * It will be used by calling methods to know the configuration of
     * Connect to Remote dialog box.
     *
     */
    public ScreenState getScreenState
    (
        FieldNameType fieldName
    ) throws EMException
    {
        EMLogger.logMethodEntry();
        
        if(fieldName == null)
        {
            EMLogger.logError("Null Parameter passed.");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // Get State of Field from myState
        StateType stateOfField = getState(fieldName);
        // Get first invalid field in focus order
        FieldNameType invalidField = getInvalidField();
        EMLogger.logMethodExit();      
        // getState above has already rejected NONE, so a ScreenState is built only for one of the
        // seven fields. The invalid field it reports follows the current focus order.
        return myBuilder.getScreenStateInstance
        (
            fieldName, stateOfField, invalidField, myConnectState
        );
    }

    /**
     * Gets the first invalid field from myFocus Array 
     * This will be used by getScreenState() method to get Invalid field.
     */
    private FieldNameType getInvalidField()
    {
        EMLogger.logMethodEntry();
        
        StateType state;
        // The scan runs in focus order, so the most recently focused invalid field is reported
        // ahead of one that comes earlier in the default order.
        for(int counter = 0; counter<NO_OF_FIELDS; counter++)
        {
            try
            {
                state = getState(myFocus[counter]);
                // Only INVALID counts. EMPTY and PROGRESSING fields are not reported here even
                // though they keep Connect disabled.
                if(state == StateType.INVALID)
                {
                    EMLogger.logMethodExit();
                    return myFocus[counter];
                }
            }
            catch (EMException ex)
            {
                // A failing lookup only skips that slot, and the scan goes on with the next field.
                EMLogger.logError("Exception raised in getting state of field", ex);
            }
        }
        
        // Return none if no field is invalid 
        EMLogger.logMethodExit();        
        // NONE tells the caller that no field is INVALID, not that all fields are VALID.
        return FieldNameType.NONE;
    }

    /**
     * Checks the state of all the fields 
     * and if all fields are valid then
     * enable the Connect button else disable the button.  
     * This method will be called whenever state of any field is changed
     * from one state to another.
     */
    private void updateState()
    {
        // Connect is ENABLED only when all seven states are VALID. The order of the checks below
        // only decides which field is named in the log.
        EMLogger.logMethodEntry();
        
        // if IP Address is not valid, disable the Connect button
        if( (StateType)myState.get(FieldNameType.IPADDRESS) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because IP Address is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // if Port Number is not valid, disable the Connect button
        else if( (StateType)myState.get(FieldNameType.PORTNUMBER) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because Port No is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // if Username is not valid, disable the Connect button
        else if( (StateType)myState.get(FieldNameType.USERNAME) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because Username is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // If Password is not valid, disable the Connect button 
        else if( (StateType)myState.get(FieldNameType.PASSWORD) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because Password is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // if BSC ID is not valid, disable the Connect button
        else if( (StateType)myState.get(FieldNameType.BSCID) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because BSC ID is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // if BCF ID is not valid, disable the Connect button 
        else if( (StateType)myState.get(FieldNameType.BCFID) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because BCF ID is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        // if Poll Timeout is not valid, disable the Connect button
        else if( (StateType)myState.get(FieldNameType.POLLTIMEOUT) != StateType.VALID )
        {
            EMLogger.logInfo("Connect button is disabled because Poll Timeout is not valid.");
            myConnectState = ConnectStateType.DISABLED;
            EMLogger.logMethodExit();  
            return;
        }
        
        // Enable Connect button if
        // all fields are valid
        EMLogger.logInfo("Connect button is enabled because all fields have valid value.");
        myConnectState = ConnectStateType.ENABLED;
        EMLogger.logMethodExit();          
    }
    
    /** 
     * Validate the IP Address field and also 
     * takes action whether to update the state of 
     * IP Address or not. 
     * Action should be taken only for empty and valid state
     */
    private boolean checkIP
    (
        String value
    )
    {
        // Any non-blank text is VALID. The IP Address field is never INVALID or PROGRESSING, and
        // its format is not checked here.
        EMLogger.logMethodEntry();
        
        // New state of IP Address field
        StateType state = null;

        // Empty or only blank characters
        if(value.trim().equals(""))
        {
            EMLogger.logInfo("IP Address text field is blank or contains only blank characters.");
            state = StateType.EMPTY;
        }
        // Valid
        else
        {
            EMLogger.logInfo("IP Address text field contains valid value.");
            state = StateType.VALID;
        }

        // Compare with previous state of IP Address field
        // If updated state is same as previous state then no action. Return False.
        if( state == (StateType)myState.get(FieldNameType.IPADDRESS) )
        {
            EMLogger.logInfo("State of IP Address field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // if state is different then
            // update state and return true    
            EMLogger.logInfo("State of IP Address field has changed.");
            myState.put(FieldNameType.IPADDRESS, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }
     
    /** 
     * Validate the Port Number field and returns whether its state changed.
     * check is done for blank characters also along with State field changed
     * Action should be taken only for empty, valid and progressing state
     */
    private boolean checkPortNo
    (
        String value
    )
    {
        EMLogger.logMethodEntry();
        
        // New state of Port Number field
        StateType state = null;
        
        // The trim applies only to the blank check, and parseInt gets the untrimmed text. So a
        // number with blanks around it, such as " 80", fails to parse and becomes INVALID. The BSC
        // ID, BCF ID and Poll Timeout checks behave the same way.
        try
        {
            // Only blank characters or empty field
            if(value.trim().equals(""))
            {
                EMLogger.logInfo("Port number text field contains only blank characters or is empty.");
                state = StateType.EMPTY;
            }
            // Port Number is within valid Range
            else if(myBuilder.checkRange
            (
                Integer.parseInt(value), RangeType.REMOTE_PORT_NO_RANGE)
            )
            {
                EMLogger.logInfo("Port number text field contains a valid value.");
                state = StateType.VALID;
            }
            else if(Integer.parseInt(value) == 0)
            {
                // This is reached only when 0 lies outside the port range. It counts as
                // PROGRESSING rather than INVALID because typing more digits can still give an
                // in-range number; for example, 0 then 8 gives "08", which parses as 8.
                EMLogger.logInfo("Port number text field contains value 0 that is progressing as it can become valid.");                    
                state = StateType.PROGRESSING;
            }
            // Port Number is out of valid Range
            else
            {
                EMLogger.logInfo("Port number text field contains an invalid value that is out of range.");
                state = StateType.INVALID;
            }
        }
        // Port Number is not of type integer
        catch(NumberFormatException nfe)
        {
            EMLogger.logError("Port number text field contains an invalid value that is not of Integer format.", nfe);
            // This also covers numbers too large for an int and a lone minus sign.
            state = StateType.INVALID;     
        }
        catch (EMException ex)
        {
            EMLogger.logError("Exception raised.", ex);
            // A failing range check is treated the same as an out-of-range value.
            state = StateType.INVALID;     
        }
        
        // Compare with previous state of Port Number field
        if(state == (StateType)myState.get(FieldNameType.PORTNUMBER))
        {
            // if state is same then
            // no action. Return False.
            EMLogger.logInfo("State of Port number field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }            
        else
        {
            // else update the state with new validated state and return true.
            EMLogger.logInfo("State of Port number field has changed.");
            myState.put(FieldNameType.PORTNUMBER, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }

    /** 
     * Validate the Username field and also 
     * takes action whether to update the state of 
     * username or not.
     * Action should be taken only for empty and valid state
     */
    private boolean checkUserName(String value)
    {
        EMLogger.logMethodEntry();
        
        // New state of username field
        StateType state = null;
        
        // only blank characters or empty field
        if(value.trim().equals(""))
        {
            EMLogger.logInfo("Username text field contains only blank characters or is empty.");
            state = StateType.EMPTY;
        }
        // Valid
        else
        {
            EMLogger.logInfo("Username text field contains valid value.");            
            state = StateType.VALID;
        }
            
        // Compare with previous state of username field
        // If updated state is same as previous state then no action. Return False.
        if(state == (StateType)myState.get(FieldNameType.USERNAME))
        {
            EMLogger.logInfo("State of Username field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // if state is different then
            // update state and return true    
            EMLogger.logInfo("State of Username field has changed.");
            myState.put(FieldNameType.USERNAME, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }

    /** 
     * Validate Password field and takes action
     * whether to update the state of password or not.
     * Action should be taken only for empty and valid state
     */
    private boolean checkPassword(String value)
    {
        // The password is not trimmed, so a password made only of blanks is VALID. Only the empty
        // string gives EMPTY.
        EMLogger.logMethodEntry();
        
        // New state of password field
        StateType state = null;
        
        // Empty field
        if(value.equals(""))
        {
            EMLogger.logInfo("Password text field is empty.");
            state = StateType.EMPTY;    
        }
        // Valid
        else
        {
            EMLogger.logInfo("Password text field contains valid value.");            
            state = StateType.VALID;    
        }

        // Compare with previous state of password field
        // If updated state is same as previous state then no action. Return False.
        if(state == (StateType)myState.get(FieldNameType.PASSWORD))
        {
            EMLogger.logInfo("State of Password field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // if state is different then
            // update state and return true    
            EMLogger.logInfo("State of Password field has changed.");
            myState.put(FieldNameType.PASSWORD, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }

    /** 
     * Validate BSC ID field and returns whether its state changed.
     * Action should be taken only for empty, valid and invalid state 
     */
    private boolean checkBSCID(String value)
    {
        EMLogger.logMethodEntry();
        
        // New state of BSC ID
        StateType state = null;
        
        // Unlike Port Number and Poll Timeout there is no PROGRESSING state here. A number outside
        // the range is INVALID at once, even while it is still being typed.
        try
        {
            // only blank characters or empty field
            if(value.trim().equals(""))
            {
                EMLogger.logInfo("BSC ID text field contains only blank characters or is empty.");
                state = StateType.EMPTY;
            }
            // BSC ID is within valid Range
            else if(myBuilder.checkRange
            (
                Integer.parseInt(value), RangeType.REMOTE_BSCID_RANGE
            ))
            {
                EMLogger.logInfo("BSC ID text field contains a valid value.");
                state = StateType.VALID;
            }
            // BSC ID is out of valid Range
            else
            {
                EMLogger.logInfo("BSC ID text field contains an invalid value that is out of range.");
                state = StateType.INVALID;
            }
        }
        // BSC ID is not of type integer
        catch(NumberFormatException nfe)
        {
            EMLogger.logError("BSC ID text field contains an invalid value that is not of Integer format.", nfe);
            state = StateType.INVALID;
        }
        catch (EMException ex)
        {
            EMLogger.logError("Exception raised.", ex);
            state = StateType.INVALID;     
        }

        // Compare with previous state of BSC ID
        if(state == (StateType)myState.get(FieldNameType.BSCID))
        {
            // if state is same then
            // no action. Return False.
            EMLogger.logInfo("State of BSC ID field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // else update the state with new validated state and return true.
            EMLogger.logInfo("State of BSC ID field has changed.");
            myState.put(FieldNameType.BSCID, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }

    /** 
     * Validate BCF ID field and returns whether its state changed.
     * The valid range depends on the GCS version.
     */
    private boolean checkBCFID(String value)
    {
        EMLogger.logMethodEntry();
        
        // New state of BCF ID
        StateType state = null;
        
        RangeType bcfIdRange = null;
        
        // Only R42 selects the R42 range. Every other version, including null, uses the R50 range.
        if(myGcsVersion == GCSVersionType.R42)
        {
        	EMLogger.logInfo("BCF ID to be checked in range 0-255");
        	
        	bcfIdRange = RangeType.REMOTE_BCFID_R42_RANGE;
        }
        else
        {
        	EMLogger.logInfo("BCF ID to be checked in range 1-3000");
        	
        	bcfIdRange = RangeType.REMOTE_BCFID_R50_RANGE;
        }
        try
        {
            // only blank characters or empty field
            if(value.trim().equals(""))
            {
                EMLogger.logInfo("BCF ID text field contains only blank characters or is empty.");
                state = StateType.EMPTY;
            }
            // BCF ID is within valid Range
            else if(myBuilder.checkRange
            (
                Integer.parseInt(value), bcfIdRange
            ))
            {
                EMLogger.logInfo("BCF ID text field contains a valid value.");
                state = StateType.VALID;
            }
            // BCF ID is out of valid Range
            else
            {
                EMLogger.logInfo("BCF ID text field contains an invalid value that is out of range.");
                state = StateType.INVALID;
            }
        }
        // BCF ID is not of type integer
        catch(NumberFormatException nfe)
        {
            EMLogger.logError("BCF ID text field contains an invalid value that is not of Integer format.", nfe);
            state = StateType.INVALID;
        }
        catch (EMException ex)
        {
            EMLogger.logError("Exception raised.", ex);
            state = StateType.INVALID;     
        }

        // Compare with previous state of BCF ID
        if(state == (StateType)myState.get(FieldNameType.BCFID))
        {
            // if state is same then
            // no action. Return False.
            EMLogger.logInfo("State of BCF ID field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // else update the state with new validated state and return true.
            EMLogger.logInfo("State of BCF ID field has changed.");
            myState.put(FieldNameType.BCFID, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }

    /** 
     * Validate Poll Timeout field and returns whether its state changed.
     * Action should be taken only for empty, valid and progressing state 
     */
    private boolean checkPollTimeout(String value)
    {
        EMLogger.logMethodEntry();
        
        // New state of Poll Timeout
        StateType state = null;
        
        try
        {
            // only blank characters or empty field
            if(value.trim().equals(""))
            {
                EMLogger.logInfo("Poll Timeout text field contains only blank characters or is empty.");
                state = StateType.EMPTY;
            }
            // Poll Timeout is within valid Range
            else if(myBuilder.checkRange
            (
                Integer.parseInt(value), RangeType.REMOTE_POLL_TIMEOUT_RANGE
            ))
            {
                EMLogger.logInfo("Poll Timeout text field contains a valid value.");
                state = StateType.VALID;
            }
            // Poll Timeout contains 0 or 1 which is out of valid range
            else if((Integer.parseInt(value) == 0) || (Integer.parseInt(value) == 1))
            {
                // 0 and 1 reach here only when they lie outside the timeout range. They are
                // PROGRESSING because further digits can still make them valid; for example, 1
                // then 5 gives 15.
                EMLogger.logInfo("Poll Timeout text field contains value 0 or 1 i.e. progressing as it can become valid.");                    
                state = StateType.PROGRESSING;
            }
            // Poll Timeout is out of valid Range
            else
            {
                EMLogger.logInfo("Poll Timeout text field contains an invalid value that is out of range.");
                state = StateType.INVALID;
            }
        }
        // Poll Timeout is not of type integer
        catch(NumberFormatException nfe)
        {
            EMLogger.logError("Poll Timeout text field contains an invalid value that is not of Integer format.", nfe);
            state = StateType.INVALID;     
        }
        catch (EMException ex)
        {
            EMLogger.logError("Exception raised.", ex);
            state = StateType.INVALID;     
        }

        // Compare with previous state of Poll Timeout
        if(state == (StateType)myState.get(FieldNameType.POLLTIMEOUT))
        {
            // if state is same then
            // no action. Return False.
            EMLogger.logInfo("State of Poll Timeout field remains same.");
            EMLogger.logMethodExit();                
            return false;
        }
        else
        {
            // else update the state with new validated state and return true.
            EMLogger.logInfo("State of Poll Timeout field has changed.");
            myState.put(FieldNameType.POLLTIMEOUT, state);
            EMLogger.logMethodExit();                
            return true;
        }
    }
        
    /**
     * Builder used by the validator to create ScreenState objects
     * and to check ranges; can be replaced for UnitTesting.
     *
     */
    protected class RemoteConnectionValidatorBuilder
    {
        /**
         * This method returns the object of ScreenState class.
         *
         */
        public ScreenState getScreenStateInstance
        (
            FieldNameType fieldName,
          	StateType stateOfField,
          	FieldNameType invalidField,
          	ConnectStateType connectState
        )
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new ScreenState is made on every call, holding the states as they are at the time
            // of the call.
            return new ScreenState(fieldName, stateOfField, invalidField, connectState);
        }
        
        /**
         * This public method checks for whether the integer value is
         * within the range passed or not.
         *
         */
        public boolean checkRange(int value, RangeType range) throws EMException
        {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
        	// An EMException from Validator passes to the caller, and each check method turns it
        	// into INVALID.
        	return Validator.checkRange(value, range);
        }
    }
}
//CHECKSTYLE:ON
