/*
 * Specialises the TRX continuous transmission controller for the EX5-MP1 product. The constructor
 * replaces the builder, so the controller gets EX5-MP1 command data and UI objects. Before a
 * command is sent, the EX5-MP1 UI's data pattern string is converted to a byte and stored in the
 * command data.
 */
package com.nokia.ebts.eem.tests.trxcontinuoustransmission;

import com.nokia.ebts.eem.tests.testscommon.TestsUtil;

/*
 * This class gives an instance of TRXContTransUIControllerEX5MP1 class specific to EX5-MP1 product
 * and gets the TRXContTransCommandDataEX5MP1 specific to EX5-MP1 product
 */
public class TRXContTransUIControllerEX5MP1 extends TRXContTransUIController{
    
    public TRXContTransUIControllerEX5MP1() {
        super();
        // Replaces the builder set by the superclass constructor, so later instances come from the
        // EX5-MP1 factory.
        myBuilder = new TRXContTransBuilderEX5MP1();
    }

    @Override
    protected void updateCommandData(TRXContTransCommandData trxContCommandData) {
         // The cast throws ClassCastException if the UI reference is not a TRXContTransUIEX5MP1.
         String dataPattern = ((TRXContTransUIEX5MP1)myTRXContTransUIRef).getDataPattern();
         byte myDataPattern = TestsUtil.testPatternStringToByteDataPatternVal(dataPattern);
         // The pattern is stored only in EX5-MP1 command data; any other command data type is left
         // unchanged.
         if(trxContCommandData instanceof TRXContTransCommandDataEX5MP1){
             ((TRXContTransCommandDataEX5MP1)trxContCommandData).setMyDataPattern(myDataPattern);
         }
         
    }
    
    protected class TRXContTransBuilderEX5MP1 extends TRXContTransBuilder {

        @Override
        public TRXContTransCommandData getTRXContTransCommandDataInstance() {
            return new TRXContTransCommandDataEX5MP1();
        }

        @Override
        public TRXContTransUI getTRXContTransUIInstance() {
            return new TRXContTransUIEX5MP1();
        }
    }

}
