/*
 * Fixed set of condition types, EQUAL and PRIORITY, each carrying an SCF key, a Q1 command key and
 * a display string. Every constructor call registers the instance in the shared myMap under all
 * three, so getTsc can resolve either numeric key or the string to the same object. Example:
 * getTsc(2), getTsc(9) and getTsc("Equal") all return EQUAL.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class ConditionType 
{

   private static final int NOKIA_Q1_CC_COND_PRIORIZED = 8;
   private static final int NOKIA_Q1_CC_COND_EQUAL = 9;
   private static final int EQUAL_CONDITION_TYPE = 2;
   private static final int PRIORITY_CONDITION_TYPE = 1;
   
	      
   private int mySCFKey;
   private int myQ1CmdKey;
   private String myCondType = null;
   /**
    * Must stay declared above EQUAL and PRIORITY: static fields initialize in textual order, and
    * the constructors write into this map.
    */
   private static final HashMap myMap = new HashMap();  

   public static final ConditionType EQUAL = new ConditionType(EQUAL_CONDITION_TYPE,NOKIA_Q1_CC_COND_EQUAL, "Equal");
   public static final ConditionType PRIORITY = new ConditionType(PRIORITY_CONDITION_TYPE,NOKIA_Q1_CC_COND_PRIORIZED, "Priority");

   
 private ConditionType(int scfKey, int q1Key, String condString) 
   { 
	   EMLogger.logMethodEntry();
       mySCFKey = scfKey;
       myQ1CmdKey = q1Key;
       myCondType = condString;

      myMap.put(scfKey, this);
      myMap.put(q1Key, this);
      myMap.put(condString, this);
         EMLogger.logMethodExit();
   }

   /**
    * Boxes key to Integer to match the autoboxed keys stored by the constructor; an unknown number
    * such as 3 is logged at info level and raises EMException with INVALID_ARGUMENT.
    */
   public static ConditionType getTsc(int key) throws EMException 
    {
	    EMLogger.logMethodEntry();
       ConditionType toRet = null;
      Integer intObj = Integer.valueOf(key);

      if (!myMap.containsKey(intObj)) 
      {
    	  EMLogger.logInfo("no ConditionType for passed key = " + key);
          EMLogger.logMethodExit();
          throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "no ConditionType for passed key = " + key);
      }

      toRet = (ConditionType)myMap.get(intObj);
         EMLogger.logMethodExit();
      return toRet;
   }

   /**
    * Lookup relies on String equality and is therefore case-sensitive: "equal" fails while "Equal"
    * succeeds.
    */
   public static ConditionType getTsc(String val) throws EMException 
    {
	   EMLogger.logMethodEntry();
       ConditionType toRet = null;

      if (!myMap.containsKey(val)) 
      {
    	   EMLogger.logInfo("no ConditionType for passed String = " + val);
           EMLogger.logMethodExit();
          throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "no ConditionType for passed String = " + val);
      }

      toRet = (ConditionType)myMap.get(val);
         EMLogger.logMethodExit();
      return toRet;
   }

   public  int getSCFKey() 
   {
	   EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
      return mySCFKey;
   }

   public  int getQ1CmdKey() 
   {
	   EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
      return myQ1CmdKey;
   }

   @Override
   public  String toString() 
    {
	   EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
      return myCondType;
   }
   
   /**
    * Returns the same display string as toString, without the entry and exit logging.
    */
   public String getParamString()
	{
	return myCondType;
	}
}
