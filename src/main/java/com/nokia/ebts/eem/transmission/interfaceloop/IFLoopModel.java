package com.nokia.ebts.eem.transmission.interfaceloop;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;

/**************************************************************************
*		Class Name:		IFLoopModel
*
*		Description:    The class implements a model for interface loop.
***************************************************************************
*/
public class IFLoopModel {
	
	/* interface id */
	private InterfaceIDType myInterfaceId;;
	
	/* Interface loop type */
	private InterfaceLoopType myActiveLoopType;
	
	/* New loop type */
	private InterfaceLoopType myNewLoopType;
	
	/* Loop time */
	private String myLoopTime = null;
	
	/* Remaining loop time */
	private short myRemainingLoopTime;

	/**************************************************************************
	*		Method Name:	IFLoopModel
	*
	*		Description:    The method is a default constructor.
	*
	***************************************************************************
	*/
	public IFLoopModel() {

		EMLogger.logMethodEntry();
		
		myInterfaceId = null;
		// The default loop time is the text "600", kept unparsed. setLoopTime stores any text,
		// including null, and getLoopTime returns it unchanged.
		myLoopTime = "600";
		// Both loop types start as null, so readers of getActiveLoopType or getNewLoopType must
		// allow for no value until a setter runs.
		myActiveLoopType = null;
		myNewLoopType = null;
		myRemainingLoopTime = 0;
		
		EMLogger.logMethodExit();
	}
	
	/**************************************************************************
	*		Method Name:	getInterfaceId
	*
	*		Description:    The method returns interface identifier.
	*
	*		@return	InterfaceIDType - interface identifier
	***************************************************************************
	*/
	public InterfaceIDType getInterfaceId() {

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInterfaceId;
	}
	
	/**************************************************************************
	*		Method Name:	getInterfaceIdStr
	*
	*		Description:    The method returns interface identifier as 
	*						String.
	*
	*		@return	String - interface identifier as String
	***************************************************************************
	*/
	public String getInterfaceIdStr() {
		EMLogger.logMethodEntry();
		
		// This calls getInt() on the stored identifier, which the constructor leaves null, so it
		// throws NullPointerException until setInterfaceId supplies one. An identifier whose
		// getInt() is 3 yields "3".
		String interfaceIdStr = String.valueOf(getInterfaceId().getInt());
		
		EMLogger.logMethodExit();
		return interfaceIdStr;
	}
	
	/**************************************************************************
	*		Method Name:	setInterfaceId
	*
	*		Description:    The method sets interface identifier.
	*
	*		@param 	InterfaceIDType
	*/
	public void setInterfaceId(InterfaceIDType interfaceId) {

		EMLogger.logMethodEntry();
		// The identifier is stored as given without a check, and a null here makes
		// getInterfaceIdStr throw.
		myInterfaceId = interfaceId;
		EMLogger.logMethodExit();
	}
	
	/**************************************************************************
	*		Method Name:	getActiveLoopType
	*
	*		Description:    The method returns active loop type.
	*
	*		@return	InterfaceLoopType - active loop type
	***************************************************************************
	*/
	public InterfaceLoopType getActiveLoopType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myActiveLoopType;
	}
	
	/**************************************************************************
	*		Method Name:	setActiveLoopType
	*
	*		Description:    The method sets active loop type.
	*
	*		@param 	InterfaceLoopType
	*/
	public void setActiveLoopType(InterfaceLoopType loopType) {

		EMLogger.logMethodEntry();
		myActiveLoopType = loopType;
		EMLogger.logMethodExit();
	}
	
	/**************************************************************************
	*		Method Name:	getLoopTime
	*
	*		Description:    The method returns loop time.
	*
	*		@return	String - loop time
	***************************************************************************
	*/
	public String getLoopTime() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myLoopTime;
	}
	
	/**************************************************************************
	*		Method Name:	setLoopTime
	*
	*		Description:    The method sets loop time.
	*
	*		@param	String - loop time
	*/
	public void setLoopTime(String loopTime) {

		EMLogger.logMethodEntry();
		myLoopTime = loopTime;
		EMLogger.logMethodExit();
	}
	
	/**************************************************************************
	*		Method Name:	getRemainingLoopTime
	*
	*		Description:    The method returns remaining loop time.
	*
	*		@return	short - remaining loop time
	***************************************************************************
	*/
	public short getRemainingLoopTime() {
		
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myRemainingLoopTime;
	}
	
	/**************************************************************************
	*		Method Name:	getRemainingLoopTimeStr
	*
	*		Description:    The method returns remaining loop time as String.
	*
	*		@return	String - remaining loop time as String
	***************************************************************************
	*/
	public String getRemainingLoopTimeStr() {
		
		EMLogger.logMethodEntry();
		// This is the decimal text of the short, sign included: 600 gives "600" and -1 gives "-1".
		// The constructor's 0 gives "0".
		String remainingLoopTimeStr = String.valueOf(getRemainingLoopTime());
		
		EMLogger.logMethodExit();
		return remainingLoopTimeStr;
	}
	
	/**************************************************************************
	*		Method Name:	setRemainingLoopTime
	*
	*		Description:    The method sets remaining loop time.
	*
	*		@param	short - remaining loop time
	*/
	public void setRemainingLoopTime(short remainingLoopTime) {

		EMLogger.logMethodEntry();
		// The parameter type limits the value to -32768..32767. Callers holding an int must narrow
		// it, and casting 40000 to short arrives here as -25536.
		myRemainingLoopTime = remainingLoopTime;
		EMLogger.logMethodExit();
	}
	
	/**************************************************************************
	*		Method Name:	getNewLoopType
	*
	*		Description:    The method returns new loop type.
	*
	*		@return	InterfaceLoopType - new loop type
	***************************************************************************
	*/
	public InterfaceLoopType getNewLoopType() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return myNewLoopType;
	}
	
	/**************************************************************************
	*		Method Name:	setNewLoopType
	*
	*		Description:    The method sets new loop type.
	*
	*		@param 	InterfaceLoopType - new loop type
	*/
	public void setNewLoopType(InterfaceLoopType loopType) {
		EMLogger.logMethodEntry();
		
		// The new loop type is held apart from the active one, and nothing here copies it across
		// or checks the two against each other.
		myNewLoopType = loopType;
		EMLogger.logMethodExit();		
	}	
}
