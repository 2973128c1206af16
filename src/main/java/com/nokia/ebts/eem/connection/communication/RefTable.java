/*
 * Keeps one shared table from Short reference numbers to ReferenceData, plus a table of
 * RefTableNotificationInterface listener lists keyed by reference number. Entries go in through
 * addToRefTable or makeEntryForFileUpload. Removing an entry with delFromRefTable notifies the
 * listeners registered under that number and then drops those registrations. Both tables are
 * static and are built by the private constructor, so getInstance must run before any other call,
 * including the static delRefTable.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class RefTable {

	/**
	 * Created lazily by getInstance and then reused.
	 */
	private static RefTable theRefTableInstance = null;
	private static ConcurrentHashMap theRefTable = null;
	/**
	 * Key is the value of RefTableEntryType.getRefTableEntry(); value is an ArrayList of
	 * listeners.
	 */
	private static Hashtable theNotificationTable = null;

	/**
	 * Replaces both static tables, so it must run only once; getInstance constructs only while the
	 * instance is null.
	 */
	private RefTable(){
		EMLogger.logMethodEntry();
		theRefTable = new ConcurrentHashMap();
		theNotificationTable = new Hashtable();
		EMLogger.logMethodExit();
	}
	
	public static RefTable getInstance(){
		EMLogger.logMethodEntry();
		if(null == theRefTableInstance)
			theRefTableInstance = new RefTable();
			
		EMLogger.logMethodExit();
		return theRefTableInstance;
	}
	
	public void addToRefTable(Short myReferenceNo, ReferenceData myReferenceData) throws EMException{
		EMLogger.logMethodEntry();
		
		if ( (null == myReferenceNo) | (null == myReferenceData) ){
			EMLogger.logMethodExit();
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE );
		}
		// Without the ACM feature an existing key is rejected; with it, put overwrites the
		// previous ReferenceData for that number.
		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM) && ((null != theRefTable.get(myReferenceNo)))){
			EMLogger.logMethodExit();
			throw new EMException(	EMErrorCodes.DUPLICATE_KEY);
		}
		theRefTable.put(myReferenceNo,myReferenceData );
		EMLogger.logMethodExit();
	}
	
	public void delFromRefTable(Short myReferenceNo) throws EMException{
		EMLogger.logMethodEntry();
		if(null == myReferenceNo){
			EMLogger.logMethodExit();
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		// An unknown number is only logged, so no listener is notified and registrations stay in
		// place.
		if ( null == theRefTable.remove( myReferenceNo )){
			EMLogger.logMethodExit();
			EMLogger.logInfo(">>>>> Refrence number not found:"+myReferenceNo);
			return;
		}
		// Keys are unique, so generateNotifications runs at most once, and only when listeners
		// exist for this number. The removal below means listeners hear of one deletion and must
		// register again for the next.
		Object[] watchList = theNotificationTable.keySet().toArray(); 
		for(  int i = 0 ; i < watchList.length ; i ++ ){
			if(  myReferenceNo.equals( watchList[i] ) ){
				generateNotifications( (Short)watchList[i] );
			}
		}
		theNotificationTable.remove(myReferenceNo);
		EMLogger.logMethodExit();
	}
	
	public ReferenceData getValueFromRefTable(Short myReferenceNo) throws EMException{
		EMLogger.logMethodEntry();
		if(null == myReferenceNo){
			EMLogger.logMethodExit();
			EMLogger.logError("I've got a key which is Null");
			throw new EMException(	EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		// ConcurrentHashMap holds no null values, so null here means the key is absent.
		if(null == theRefTable.get( myReferenceNo ) ){
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.KEY_NOT_FOUND);
		}
		EMLogger.logMethodExit();
		return(ReferenceData) theRefTable.get( myReferenceNo );
	}

	/**
	 * Removes every entry except DEFAULT_REFERENCE_NO. It generates no notifications and leaves
	 * the notification table as it is.
	 */
	public static void delRefTable(){
		EMLogger.logMethodEntry();
		Iterator itr= theRefTable.keySet().iterator();
		synchronized(theRefTable){  
			while(itr.hasNext()){
				short refNo = ((Short)itr.next()).shortValue();
				if (refNo != (short) EMDefaultConstants.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal()){
					itr.remove();
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Stores the context's response reference, command ID and package ID under the fixed
	 * file-upload reference number. The command ID is cast to byte, so only its low 8 bits are
	 * kept.
	 */
	public void makeEntryForFileUpload(BTSMessageContext msgContext) throws EMException{
		EMLogger.logMethodEntry();
		if(msgContext == null)
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		
		// Same ACM duplicate rule as addToRefTable, checked early so no ReferenceData is built for
		// a rejected entry.
		if( (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)) && (theRefTable.containsKey(new Short((short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal())))){
			throw new EMException(EMErrorCodes.DUPLICATE_KEY);
		}
		else{
			ReferenceData refData = new ReferenceData();
			refData.setRspProcReference(msgContext.getRspProcReference());
			refData.setCmdId((byte)msgContext.getCommandID());	
			refData.setPkgId(msgContext.getPkgId());
			addToRefTable(new Short((short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal()),refData);
		}
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Registers a listener under the entry type's reference number, creating the list on the first
	 * registration for that number.
	 */
	protected void addForNotification(RefTableNotificationInterface reference, RefTableEntryType entryType) throws EMException{
		EMLogger.logMethodEntry();
		if((reference == null) || (entryType == null)){
			EMLogger.logError("Got a null argument while adding for notification");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}
		with_if_block: {
			if (theNotificationTable.get( entryType.getRefTableEntry())==null) {
				ArrayList list = new ArrayList();
				list.add(reference);
				theNotificationTable.put(entryType.getRefTableEntry(),list);
			} else {        
				@SuppressWarnings("unchecked")
				ArrayList list =(ArrayList)theNotificationTable.get(entryType.getRefTableEntry());
				// Leaves the list unchanged when the listener is already present.
				if(isReferenceAlreadyAdded(reference,entryType,list))          
					break with_if_block;
				list.add(reference);
				theNotificationTable.put(entryType.getRefTableEntry(),list);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Duplicates are detected only for FILE_UPLOAD. For any other type this returns false, so the
	 * same listener can appear twice in a list.
	 */
	private boolean isReferenceAlreadyAdded(final RefTableNotificationInterface ref, final RefTableEntryType entryType, @SuppressWarnings("rawtypes") ArrayList list)
	{
		for(int i = 0 ; i<list.size() ;i++){
			if(entryType.equals(RefTableEntryType.FILE_UPLOAD))
			{
				if(((RefTableNotificationInterface)list.get(i)).equals(ref))
				{
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Calls every listener for the entry, passing RefTableEntryType.getTsc(entry). It is reached
	 * only from delFromRefTable after that number was found among the notification keys, so the
	 * list exists.
	 */
	private void generateNotifications(Short entry) throws EMException{
		EMLogger.logMethodEntry();
		@SuppressWarnings("unchecked")
		ArrayList list =(ArrayList)theNotificationTable.get(entry);
		
		for(int i = 0 ; i<list.size() ;i++){
			EMLogger.logInfo("notifying a controller for reference no"+entry);
			((RefTableNotificationInterface)list.get(i)).notifyForRefTableUpdate(RefTableEntryType.getTsc(entry));
		}
		EMLogger.logMethodExit();
	}
}
