package com.nokia.ebts.eem.common.constants;

/**
 * This class is an enumeration class and represents 
 * various FE numbers
 */

public class FENumberTSC {
   private int myFENumber = -9999 ;
   
   public static final FENumberTSC BCF_COMMAND = new FENumberTSC(100) ;
   public static final FENumberTSC TRS_ENTITY_ZERO = new FENumberTSC(0);
   public static final FENumberTSC TRS_ENTITY_ONE = new FENumberTSC(1);
   
   /**
    * The constructor is public, so compare values with getFENumberVal() rather than by identity
    * with the constants.
    */
   public FENumberTSC(int feNumber){
       myFENumber = feNumber ;
   }
   
   public int getFENumberVal(){
       return myFENumber ;
   }
}
