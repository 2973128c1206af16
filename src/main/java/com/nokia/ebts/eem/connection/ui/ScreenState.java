package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Class <code>ScreenState.java</code> implements the states of the field
 *
 */
public class ScreenState
   {
   /**
    * Variable myFieldname holds the Field name.
    */
   private FieldNameType myFieldname;
   
   /**
    * Variable myStateOfField holds the state of the field.
    */
   private StateType myStateOfField;
   
   /**
    * Variable myInvalidField holds the field which
    * is invalid
    */
   private FieldNameType myInvalidField;
   
   /**
    * Variable myConnectState holds the Connect state
    */
   private ConnectStateType myConnectState;
   
   /**
    * Constructor of <code>ScreenState</code>
    * 
    * @param fieldname
    *           name of field.
    * @param stateOfField
    *           state of field.
    * @param invalidField
    *           name of invalid field.
    * @param connectState
    *           state of connect button
    */
   public ScreenState(FieldNameType fieldname, 
					  StateType stateOfField,
					  FieldNameType invalidField, 
					  ConnectStateType connectState)
	  {
	  //Log an entry trace for the method.
	  EMLogger.logMethodEntry();
	  
	  // initialize the instance members.
	  myFieldname = fieldname;
	  // A snapshot taken when the object is built. There are no setters, so it does not follow
	  // later changes in the validator.
	  myStateOfField = stateOfField;
	  // NONE when no field was INVALID at the time the snapshot was taken.
	  myInvalidField = invalidField;
	  // ENABLED only if all seven fields were VALID when the snapshot was taken.
	  myConnectState = connectState;
	  
	  //Log an exit trace for the method.
	  EMLogger.logMethodExit();	  	  
	  }
   
   /**
    * Returns the state of the connect button
    * 
    * @return the state of the connect button
    */  
   public ConnectStateType getConnectState()
	  {
	  //Log an entry trace for the method.
	  EMLogger.logMethodEntry();
	  
	  //Log an exit trace for the method.
	  EMLogger.logMethodExit();
	  
	  // return state of connect button
	  return myConnectState;	  	  
	  } 
   
   /**
    * Returns the name of the field
    * 
    * @return the name of the field
    */  
   public FieldNameType getFieldname()
	  {
	  //Log an entry trace for the method.
	  EMLogger.logMethodEntry();
	  
	  //Log an exit trace for the method.
	  EMLogger.logMethodExit();
	  
	  // return field name
	  return myFieldname;	  	  
	  } 
   
   /**
    * Returns the name of the invalid field
    * 
    * @return the name of the invalid field
    */  
   public FieldNameType getInvalidField()
	  {
	  //Log an entry trace for the method.
	  EMLogger.logMethodEntry();
	  
	  //Log an exit trace for the method.
	  EMLogger.logMethodExit();
	  
	  // return invalid field
	  return myInvalidField;	  	  
	  }     
   
   /**
    * Returns the state of the field
    * 
    * @return the state of the field
    */  
   public StateType getStateOfField()
	  {
	  //Log an entry trace for the method.
	  EMLogger.logMethodEntry();
	  
	  //Log an exit trace for the method.
	  EMLogger.logMethodExit();
	  
	  // return state of field
	  return myStateOfField;	  	  
	  } 
   
   
   }
