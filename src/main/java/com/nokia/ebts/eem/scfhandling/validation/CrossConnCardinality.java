/*
 * Tells a validator which attributes of a cross-connection entry must be present and how many
 * entries are allowed. The static factory builds an object for five listed file types. Every
 * branch builds the same class with no arguments, so the answers never vary with file type. Null
 * or any other file type is logged as an error and gives null, so callers must check the result
 * before use. Some answers are fixed; others depend on the cross-connection type, the PDH
 * granularity, or, for the condition's second termination point, the condition type.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;

public class CrossConnCardinality {

	/**
	 * Upper bound reported by getMaximumCardinality; it is set per instance and nothing here
	 * changes it, so every instance reports 3.
	 */
	private int Max_MO_CARDINALITY = 3;

	/**
	 * Each of the five accepted file types yields a new, identical object; there is no caching, so
	 * repeated calls give distinct instances.
	 */
	public static final CrossConnCardinality getCrossConnCardinality(
			final FileType scfFileType) {

		if (scfFileType != null) {
			if (scfFileType == FileType.COMPLETE_SCF) {
				return new CrossConnCardinality();
			} else if (scfFileType == FileType.PARTIAL_SCF) {
				return new CrossConnCardinality();
			} else if (scfFileType == FileType.TRS_NODE) {
				return new CrossConnCardinality();
			} else if (scfFileType == FileType.XCS_TEMPLATE) {
				return new CrossConnCardinality();
			} else if (scfFileType == FileType.TRS_TEMPLATE) {
				return new CrossConnCardinality();
			}
		}
		// Reached when scfFileType is null or is a FileType outside the five branches above.
		EMLogger.logError("Called for invalid file type");
		return null;
	}

	public boolean isCrossConnListMandatory() {
		return true;
	}
	
	   public boolean isCcTypeMandatory(){
	     
	        return true;
	    }
	   
   public boolean isCcLabelMandatory(){
	     
        return false;
    }
   
   public boolean isCcGranularityMandatory(){
	     
       return true;
   }
   
   /**
    * Only nx64k needs the N value; 64k, the sub-64k granularities and null all give false.
    */
   public boolean isCcNMandatory(final PDHGranularityType pdhGranularityType ){
	     if ( pdhGranularityType == PDHGranularityType.Granularity_nx64k )
	     {
	         return true;
	     }
       return false;
   }
	   
   public boolean isFirstTPConnectionUnit_E0_TSMandatory(){
	     
       return true;
   }
   
   /**
    * Whole-slot granularities (64k and nx64k) need no bit position, so they give false; every
    * other value, including null, gives true.
    */
   public boolean isFirstTPConnectionUnit_E0_BitMandatory(final PDHGranularityType pdhGranularityType ){
       if (pdhGranularityType == PDHGranularityType.Granularity_nx64k || pdhGranularityType == PDHGranularityType.Granularity_64k)
       {
           return false;
       }
       return true;
   }
   
   /**
    * Only the three bidirectional variants use a second termination point;
    * UNI_DIRECTIONAL_FIXED_DATA, any other type and null give false.
    */
   public boolean isSecondTPConnectionUnit_E0_TSMandatory(final CrossConnectionType crossConnectionType ){
       
       if (crossConnectionType == CrossConnectionType.BI_DIRECTIONAL 
           || crossConnectionType == CrossConnectionType.MASKED_BI_DIRECTIONAL
           || crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
       {
           return true;
       }
       return false;
   }
   
   public boolean isSecondTPConnectionUnit_E0_BitMandatory(final CrossConnectionType crossConnectionType,
                                                           final PDHGranularityType pdhGranularityType )
   {
       // Granularity is tested before the type, so BI_DIRECTIONAL with 64k gives false while
       // BI_DIRECTIONAL with 32k gives true.
       if (pdhGranularityType == PDHGranularityType.Granularity_nx64k || pdhGranularityType == PDHGranularityType.Granularity_64k)
       {
           return false;
       }
       else {
           if ( crossConnectionType == CrossConnectionType.BI_DIRECTIONAL
                || crossConnectionType == CrossConnectionType.MASKED_BI_DIRECTIONAL
                || crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
           {
               return true;
           }           
       }
       return false;
   }
   
   public boolean isMaskingByteMandatory(final CrossConnectionType crossConnectionType ){
   
       // The masking byte is wider in scope than the masking type checked below: fixed-data
       // unidirectional needs the byte but not the type.
       if (crossConnectionType == CrossConnectionType.MASKED_BI_DIRECTIONAL
           || crossConnectionType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA){
           
           return true;
       }
       
       return false;
   }
   
   public boolean isMaskingTypeMandatory(final CrossConnectionType crossConnectionType ){
   
       if ( crossConnectionType == CrossConnectionType.MASKED_BI_DIRECTIONAL ){
       
           return true;
       }
      
       return false;
   }
   
   public boolean isFixedBitsMandatory(final CrossConnectionType crossConnectionType ){
       
       
       if ( crossConnectionType == CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA ){
           
           return true;
       }
      
       return false;
   }
   
   
   
   /**
    * This uses the same three-way test as isSecondTPConnectionUnit_E0_TSMandatory, so both must
    * change together to keep the second termination point consistent.
    */
   public boolean isSecondTPSBMandatory(final CrossConnectionType crossConnectionType ){
       
       if (crossConnectionType == CrossConnectionType.BI_DIRECTIONAL 
           || crossConnectionType == CrossConnectionType.MASKED_BI_DIRECTIONAL
           || crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL)
       {
           return true;
       }
       return false;
   }
   
   public boolean isFirstTPSBMandatory(){
       
       return true;
   }
   
   
   /**
    * Only the protected variant has a protecting termination point; all other types and null give
    * false.
    */
   public boolean isProtectingTPSBMandatory(final CrossConnectionType crossConnectionType ){
   
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
       
           return true;
       }
      
       return false;
   }
   
   public boolean isProtectingTPConnectionUnit_E0_TSMandatory(final CrossConnectionType crossConnectionType ){
       
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
           
           return true;
       }
      
       return false;
   }
   
   public boolean isProtectingTPConnectionUnit_E0_BitMandatory(final CrossConnectionType crossConnectionType,
                                                                      final PDHGranularityType pdhGranularityType )  {
       // This uses the same granularity-first order as the second-TP bit rule, so
       // PROTECTED_BI_DIRECTIONAL with nx64k gives false.
       if (pdhGranularityType == PDHGranularityType.Granularity_nx64k || pdhGranularityType == PDHGranularityType.Granularity_64k){
           
           return false;
       }
       
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
           
           return true;
       }
      
       return false;
   }
   
   
   /**
    * The condition block and its first-TP attributes that follow are required only for
    * PROTECTED_BI_DIRECTIONAL.
    */
   public boolean isConditionTypeMandatory(final CrossConnectionType  crossConnectionType){
   
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
       
           return true;
       }
      
       return false;
   }
   
   public boolean isConditionFirstTPConnectionUnit_E0_TSMandatory(final CrossConnectionType crossConnectionType ){
   
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
       
           return true;
       }
      
       return false;
   }
   
   public boolean isConditionFirstTPConnectionUnit_E0_BitMandatory(final CrossConnectionType crossConnectionType ){

       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
           
           return true;
       }
      
       return false;
   }
   
   
   public boolean isConditionFirstTPSBMandatory( final CrossConnectionType crossConnectionType ){

       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL ){
           
           return true;
       }
      
       return false;
   }
   
   public boolean isConditionSecondTPConnectionUnit_E0_TSMandatory( final CrossConnectionType crossConnectionType,
                                                                          final ConditionType conditionType){
   
       // Both tests must pass: PROTECTED_BI_DIRECTIONAL with a non-EQUAL or null condition type
       // gives false.
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL
            && ( conditionType  == ConditionType.EQUAL )){
       
           return true;
       }
      
       return false;
   }
   
   public boolean isConditionSecondTPConnectionUnit_E0_BitMandatory( final CrossConnectionType crossConnectionType,
                                                                            final ConditionType conditionType){
       
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL
            && ( conditionType  == ConditionType.EQUAL )){
           
           return true;
       }
      
       return false;
   }
   
   public boolean isConditionSecondTPSBMandatory( final CrossConnectionType crossConnectionType,
                                                         final ConditionType conditionType){
   
       if ( crossConnectionType == CrossConnectionType.PROTECTED_BI_DIRECTIONAL
            && ( conditionType  == ConditionType.EQUAL ) ){
       
           return true;
       }
      
       return false;
   }
   
   /**
    * A minimum of 0 means a count of zero entries passes the cardinality check.
    */
   public int getMinimumCardinality(){
       return 0;
    }
    
    public int getMaximumCardinality(){
       return Max_MO_CARDINALITY;
    }
   
   
}
