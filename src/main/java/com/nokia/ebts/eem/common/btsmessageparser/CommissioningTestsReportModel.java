/*
 * Holds one commissioning test outcome in four mutable fields, read and written through plain
 * getters and setters with no validation.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

    /**
     * This POJO class maintains the Test Reports information
     */
    public class CommissioningTestsReportModel {

        private TestTypeType myTestType = null;          //Test Type
        /**
         * Both number fields start at -1 and keep it until their setter runs, so -1 means not yet
         * set; the setters accept any int.
         */
        private int myTRXId = -1 ;                               //TRX number
        private int myTSL = -1 ;                               //TS number
        /**
         * Stays null until setTestResult is called, and getTestResult then returns null.
         */
        private TestResultType myTestResult = null;      //Test Result

        public TestResultType getTestResult() {
            return myTestResult;
        }
        public void setTestResult(TestResultType myTestResult) {
            this.myTestResult = myTestResult;
        }
        public TestTypeType getTestType() {
            return myTestType;
        }
        public void setTestType(TestTypeType myTestType) {
            this.myTestType = myTestType;
        }
        public int getTRXId() {
            return myTRXId;
        }
        public void setTRXId(int myTRXId) {
            this.myTRXId = myTRXId;
        }
        public int getTSL() {
            return myTSL;
        }
        public void setTSL(int myTSL) {
            this.myTSL = myTSL;
        }

    }
