/*
 * Validates one row of the RF cabling table and sets how its cells are rendered. The public entry
 * method reads the source and destination combiners from the UI table, and the ports and cabling
 * type from the model. It checks each combiner against the ERxA, ECxA and EXxA tables of combiners
 * already in use and against their maximum cardinalities, and returns one ValRes per side. The
 * destination is checked before the source, and empty-cell marking runs last, so its mandatory
 * marks override the default rendering written by the earlier steps. The nested builder supplies
 * the ValRes objects, and a caller may pass in its own builder instead.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CablingConstants;
import com.nokia.ebts.eem.commissioning.util.CablingRendererType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.RFCablingColumnType;
import com.nokia.ebts.eem.commissioning.util.RFCablingRenderer;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.EXxACardinality;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.HashMap;

/**
*Validation of each Row model data
*/

public class RFCablingValidator
{
	
/*
 * This is the reference of the RFCablingValidatorBuilder
 */
private RFCablingValidatorBuilder myBuilder = null;
	/**
	 * Creates its own default builder, so every ValRes used later comes from getValResReference of
	 * this inner-class instance.
	 */
	public RFCablingValidator()
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		myBuilder= new RFCablingValidatorBuilder();
		/*EMTracer*/EMLogger.logMethodExit();
	}
	
	/**
	 * The given builder decides where the ValRes objects of every later validation come from; a
	 * null builder makes validateRFCablingModelRow throw a NullPointerException on its first call.
	 */
	public RFCablingValidator(RFCablingValidatorBuilder inBuilder)
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		myBuilder= inBuilder;
		/*EMTracer*/EMLogger.logMethodExit();
	}
	
	/*
	 * This method is the entry point for validation of a row
	 */
	public ValRes[] validateRFCablingModelRow(int row,RFCablingUI myRFCablingUIRef,RFCablingModel rfCablingModelRef,RFCablingRenderer myRFCablingRenderer,HashMap exxaAlreadyPresentInTbl,EXxACardinality exxaCardinality,CablingServicesInterface cablingConfigControllerRef)
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		// Slot 0 holds the source-unit result and slot 1 the destination-unit result; with the
		// default builder both are new objects, so nothing is carried over from an earlier row.
		ValRes valResultArray[]=new ValRes[2];
		valResultArray[0]=myBuilder.getValResReference();
		valResultArray[1]=myBuilder.getValResReference();
		String srcUnitcombiner="";
		 String destUnitcombiner="";
		// The combiner names come from the UI table, whose cells in columns 1 and 3 must hold
		// CombinerWarningMapping objects, while ports and cabling type come from the model: column
		// 0 is the cabling type, 1 and 2 the source unit and port, 3 and 4 the destination unit
		// and port.
		srcUnitcombiner=((CombinerWarningMapping)myRFCablingUIRef.getRFCablingTable().getValueAt(row,1)).getCombinerName();
		destUnitcombiner=((CombinerWarningMapping)myRFCablingUIRef.getRFCablingTable().getValueAt(row,3)).getCombinerName();
		 String srcPort=(String)rfCablingModelRef.getValueAt(row,2);
		 String destPort=(String)rfCablingModelRef.getValueAt(row,4);
		 String cablingType=(String)rfCablingModelRef.getValueAt(row,0);
	
		// The destination check resets the port cells 2 and 4 to the default rendering, and both
		// checks write columns 1 and 3, so renderEmptyColumns must run after them or its mandatory
		// marks would be overwritten.
		validateDestUnitInARow(row,srcUnitcombiner,srcPort,destUnitcombiner,destPort,myRFCablingRenderer,valResultArray[1],exxaAlreadyPresentInTbl,exxaCardinality,cablingConfigControllerRef);
		validateSourceUnitInARow(row,srcUnitcombiner,srcPort,destUnitcombiner,destPort,myRFCablingRenderer,valResultArray[0],exxaAlreadyPresentInTbl,exxaCardinality,cablingConfigControllerRef);
		renderEmptyColumns(row,cablingType,srcUnitcombiner,srcPort,destUnitcombiner,destPort,myRFCablingRenderer);
		/*EMTracer*/EMLogger.logMethodExit();
		// Both results are returned even on success; callers must read each ValRes result type
		// rather than rely on the array.
		return valResultArray;
	}
	
	/*
	 * This method is used to mark cells as mandatory.
	 * When the row has a cabling type, the source unit, source port,
	 * dest unit and dest port are a must.
	 * Each empty one of them is marked mandatory in myRFCablingRenderer.
	 */
private void renderEmptyColumns(int row,String cablingType,String srcUnitcombiner,String srcPort,String destUnitcombiner,String destPort,RFCablingRenderer myRFCablingRenderer)
{
	/*EMTracer*/EMLogger.logMethodEntry();
	if(cablingType!=" ")
	{
		if(srcPort==null || srcPort=="" || srcPort==" ")
		{
			myRFCablingRenderer.setRFCablingRenderingInfo(row,RFCablingColumnType.SOURCE_PORT.getColumnIndex(),CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
		}
		if(destUnitcombiner==null || destUnitcombiner=="" || destUnitcombiner==" ")
		{
			// Columns 3, 4 and 1 use literal indices while the source port uses the column enum;
			// keep them in line with the layout read in validateRFCablingModelRow.
			myRFCablingRenderer.setRFCablingRenderingInfo(row,3,CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
		}
		if(destPort==null || destPort=="" || destPort==" ")
		{
			myRFCablingRenderer.setRFCablingRenderingInfo(row,4,CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
		}
		if(srcUnitcombiner==null || srcUnitcombiner=="" || srcUnitcombiner==" ")
		{
			myRFCablingRenderer.setRFCablingRenderingInfo(row,1,CablingRendererType.CABLING_REND_MAND.getCablingRendererStr());
		}
	}
	/*EMTracer*/EMLogger.logMethodExit();
}

/**
 * This method checks the cardinality of the ERxAs, ECxAs and EXxAs
 * for the combiner in the source unit. A combiner not yet in the
 * table is marked as an error when its table is already full.
 */
	private void validateSourceUnitInARow(int row,String srcUnitcombiner,String srcPort,String destUnitcombiner,String destPort,RFCablingRenderer myRFCablingRenderer,ValRes valResult,HashMap exxaAlreadyPresentInTbl,EXxACardinality exxaCardinality,CablingServicesInterface cablingConfigControllerRef)
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		boolean srcUnitcombinerAlreadyMarked=false;
		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentInEXxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		// Both fields are reset first so a reused ValRes keeps no outcome from an earlier row; at
		// most one failure branch below overwrites them.
		valResult.setReason("");
		valResult.setValidationResult(ResultType.VALRES_SUCCESS);
		// A null name or one of the blank values tested here is not checked at all, and column 1
		// just gets the default rendering in the else branch.
		if(!(srcUnitcombiner==null || srcUnitcombiner=="" || srcUnitcombiner==" "))
		{
			// The loop body repeats the same key lookup, so the flag ends true only when the ERxA
			// map is non-empty and maps this name to a non-null value; an empty map leaves it
			// false.
			for(int i=0;i<cablingConfigControllerRef.getErxaAlreadyPresentInTbl().size();i++)
			{
				if(cablingConfigControllerRef.getErxaAlreadyPresentInTbl().get(srcUnitcombiner)!=null)
				{
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			// The ECxA map is consulted only when the name was not found among the ERxAs.
			if(alreadyPresentInERxATbl==false)
			{
				for(int i=0;i<cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size();i++)
				{
					if(cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().get(srcUnitcombiner)!=null)
					{
						alreadyPresentInECxATbl=true;
						break;
					}
				}
			}
			// This tests the ECxA flag, not the ERxA one, so a name found among the ERxAs is still
			// looked up in the EXxA map passed in by the caller.
			if(alreadyPresentInECxATbl==false)
			{
				for(int i=0;i<exxaAlreadyPresentInTbl.size();i++)
				{
					if(exxaAlreadyPresentInTbl.get(srcUnitcombiner)!=null)
					{
						alreadyPresentInEXxATbl=true;
						break;
					}
				}
			}
			
			// The first four characters pick the combiner family, and a table counts as full when
			// its size equals the maximum cardinality: with a maximum of 3 and three ECxAs
			// present, a new ECxA fails here, while one already in the ECxA map passes.
			if(srcUnitcombiner.substring(0,4).equals(CablingConstants.ECXA_NAME) && alreadyPresentInECxATbl==false && (cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size()==cablingConfigControllerRef.getEcxaCardinality().getECxAMaximumCardinality()))
			
			{
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(srcUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECXA_MORE_THAN_MAX));
			}
			else if(srcUnitcombiner.substring(0,4).equals(CablingConstants.EXXA_NAME)&& alreadyPresentInEXxATbl==false &&exxaAlreadyPresentInTbl.size()== exxaCardinality.getEXxAMaximumCardinality())
			{
				// EXxA fullness is measured with the map and cardinality given by the caller, not
				// with the services object used for ERxAs and ECxAs.
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(srcUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.EXXA_MORE_THAN_MAX));
			}
			else if(alreadyPresentInERxATbl==false && alreadyPresentInECxATbl==false && alreadyPresentInEXxATbl==false &&cablingConfigControllerRef.getErxaAlreadyPresentInTbl().size()==cablingConfigControllerRef.getErxaCardinality().getERxAMaximumCardinality())
			{
				// Any name the two branches above did not fail reaches this one, including ECxA
				// and EXxA names whose own table still has room: an ECxA name found in no table,
				// with the ECxA map below its maximum but the ERxA map at its maximum, fails here
				// with the ERxA message.
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(srcUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERXA_MORE_THAN_MAX));
			}
			
		
			
			// The cell turns to error only when the name is in no table and a branch above failed
			// it, so the ValRes and the cell can differ: an ECxA name found in the ERxA map skips
			// the ECxA lookup and can fail the first branch, yet keeps the default rendering
			// because the ERxA flag is true.
			if(alreadyPresentInECxATbl==false && alreadyPresentInERxATbl==false && alreadyPresentInEXxATbl==false && alreadyPresentTblSizeISMax)
			{	
				srcUnitcombinerAlreadyMarked=true;
				myRFCablingRenderer.setRFCablingRenderingInfo(row,1,CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
			}
			else
			{
				myRFCablingRenderer.setRFCablingRenderingInfo(row,1,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
			}
			
		}
		else
		{
			myRFCablingRenderer.setRFCablingRenderingInfo(row,1,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		
		
		/*EMTracer*/EMLogger.logMethodExit();
}
	/**
	 * This method checks the cardinality of the ERxAs, ECxAs and EXxAs
	 * for the combiner in the destination unit. A combiner not yet in the
	 * table is marked as an error when its table is already full.
	 * The source and dest port cells are reset to the default rendering.
	 */
	private void validateDestUnitInARow(int row,String srcUnitcombiner,String srcPort,String destUnitcombiner,String destPort,RFCablingRenderer myRFCablingRenderer,ValRes valResult,HashMap exxaAlreadyPresentInTbl,EXxACardinality exxaCardinality,CablingServicesInterface cablingConfigControllerRef)
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		boolean srcUnitcombinerAlreadyMarked=false;
		boolean alreadyPresentInERxATbl=false;
		boolean alreadyPresentInECxATbl=false;
		boolean alreadyPresentInEXxATbl=false;
		boolean alreadyPresentTblSizeISMax=false;
		// Same reset as in the source check; this ValRes is slot 1 of the returned array.
		valResult.setReason("");
		valResult.setValidationResult(ResultType.VALRES_SUCCESS);
		// The lookups and branches below mirror validateSourceUnitInARow, applied to the
		// destination name and column 3.
		if(!(destUnitcombiner==null || destUnitcombiner=="" || destUnitcombiner==" "))
		{
			for(int i=0;i<cablingConfigControllerRef.getErxaAlreadyPresentInTbl().size();i++)
			{
				if(cablingConfigControllerRef.getErxaAlreadyPresentInTbl().get(destUnitcombiner)!=null)
				{
					alreadyPresentInERxATbl=true;
					break;
				}
			}
			if(alreadyPresentInERxATbl==false)
			{
				for(int i=0;i<cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size();i++)
				{
					if(cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().get(destUnitcombiner)!=null)
					{
						alreadyPresentInECxATbl=true;
						break;
					}
				}
			}
			if(alreadyPresentInECxATbl==false)
			{
				for(int i=0;i<exxaAlreadyPresentInTbl.size();i++)
				{
					if(exxaAlreadyPresentInTbl.get(destUnitcombiner)!=null)
					{
						alreadyPresentInEXxATbl=true;
						break;
					}
				}
			}
			
			if(destUnitcombiner.substring(0,4).equals(CablingConstants.ECXA_NAME) && alreadyPresentInECxATbl==false && (cablingConfigControllerRef.getEcxaAlreadyPresentInTbl().size()==cablingConfigControllerRef.getEcxaCardinality().getECxAMaximumCardinality()))
			
			{
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(destUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.ECXA_MORE_THAN_MAX));
			}
			else if(destUnitcombiner.substring(0,4).equals(CablingConstants.EXXA_NAME)&& alreadyPresentInEXxATbl==false &&exxaAlreadyPresentInTbl.size()== exxaCardinality.getEXxAMaximumCardinality())
			{
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(destUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.EXXA_MORE_THAN_MAX));
			}
			else if(alreadyPresentInERxATbl==false && alreadyPresentInECxATbl==false && alreadyPresentInEXxATbl==false &&cablingConfigControllerRef.getErxaAlreadyPresentInTbl().size()==cablingConfigControllerRef.getErxaCardinality().getERxAMaximumCardinality())
			{
				alreadyPresentTblSizeISMax=true;
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(destUnitcombiner+" "+CommissioningUtil.getFromResourceBundle(ResourceBundleType.ERXA_MORE_THAN_MAX));
			}
			
		
			
			if(alreadyPresentInECxATbl==false && alreadyPresentInERxATbl==false && alreadyPresentInEXxATbl==false && alreadyPresentTblSizeISMax)
			{	
				srcUnitcombinerAlreadyMarked=true;
				myRFCablingRenderer.setRFCablingRenderingInfo(row,3,CablingRendererType.CABLING_REND_ERROR.getCablingRendererStr());
			}
			else
			{
				myRFCablingRenderer.setRFCablingRenderingInfo(row,3,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
			}
			
		}
		else
		{
			myRFCablingRenderer.setRFCablingRenderingInfo(row,3,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		}
		
		// Both port cells are reset on every call, whether or not the destination name was blank;
		// renderEmptyColumns later marks the empty ones as mandatory.
		myRFCablingRenderer.setRFCablingRenderingInfo(row, 2,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		myRFCablingRenderer.setRFCablingRenderingInfo(row,4,CablingRendererType.CABLING_REND_DEL.getCablingRendererStr());
		/*EMTracer*/EMLogger.logMethodExit();
}
/**
 * Supplies the ValRes objects the validator fills in; as a non-static inner class it needs an
 * enclosing RFCablingValidator instance.
 */
protected class RFCablingValidatorBuilder
{
	public RFCablingValidatorBuilder()
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		/*EMTracer*/EMLogger.logMethodExit();
	}
	public ValRes getValResReference()
	{
		/*EMTracer*/EMLogger.logMethodEntry();
		/*EMTracer*/EMLogger.logMethodExit();
		// A new ValRes on every call means the two slots of a result array never share an object.
		return new ValRes();
	}
	
}
}
