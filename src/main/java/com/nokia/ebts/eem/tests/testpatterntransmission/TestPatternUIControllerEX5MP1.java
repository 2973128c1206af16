package com.nokia.ebts.eem.tests.testpatterntransmission;

/**
 * Class to operate between Data Model and View in GUI for setting test pattern control parameters.
 */
public class TestPatternUIControllerEX5MP1 extends TestPatternUIControllerEX5
{
    /**
     * Constructor
     */
    public TestPatternUIControllerEX5MP1()
    {
        super();
        // Replaces the builder set by the superclass constructor, so UI instances come from
        // TestPatternBuilderEX5MP1.
        myBuilder = new TestPatternBuilderEX5MP1();
    }

    /**
     * Extends TestPatternBuilderEX5, so code that casts the builder to that type still works.
     */
    protected class TestPatternBuilderEX5MP1 extends TestPatternBuilderEX5
    {
        /**
         * Constructor
         */
        protected TestPatternBuilderEX5MP1()
        {
            super();
        }
        
        /**
         * Method to build new UI isntance 
         * @return TestPatternUI instance of TestPatternUIEX5MP1
         * @see com.nokia.ebts.eem.tests.testpatterntransmission.TestPatternUIController.TestPatternBuilder#getTestPatternUIInstance()
         */
        @Override
        public TestPatternUI getTestPatternUIInstance()
        {    
            return new TestPatternUIEX5MP1();
        }        
    }  
}
