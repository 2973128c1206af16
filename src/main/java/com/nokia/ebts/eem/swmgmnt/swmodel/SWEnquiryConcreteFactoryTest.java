/*
 * Checks that getSWEnquiryFactory leaves the right object in its static field for the EP, ME and
 * null modes. Each test ignores the returned value and reads the private field by reflection
 * instead. This works because the method assigns the field before returning it. Any reflection
 * exception fails the test.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import junit.framework.TestCase;

public class SWEnquiryConcreteFactoryTest extends TestCase {
    /**
     * Passed to ReflectionHelper as the target instance, although the field being read is static.
     */
    private SWEnquiryConcreteFactory classUnderTest   = null;
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        VectorAppender.clearAppender();
        classUnderTest = new SWEnquiryConcreteFactory();
    }
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }
    public void testGetSWTableUIFactoryBTSTypeEP(){
        // The call stores an EPSWEnquiryFactory in the static field, which the reflection read
        // below then inspects.
        SWEnquiryConcreteFactory.getSWEnquiryFactory( LaunchingModeBTSType.EP );
        try {
            SWEnquiryFactoryInterface obj =
             (SWEnquiryFactoryInterface)ReflectionHelper.getFieldValue( "swEnquiryFactoryInterface",
                     classUnderTest, SWEnquiryConcreteFactory.class );
           assertTrue( "Couldn't create EP factory object", obj instanceof EPSWEnquiryFactory );
        } catch ( Exception e ) {
            EMLogger.logError( e.getStackTrace().toString() , e );
            fail( "Exception thrown");
        }
    }

    public void testGetSWTableUIFactoryBTSTypeME(){
        SWEnquiryConcreteFactory.getSWEnquiryFactory( LaunchingModeBTSType.ME );
        try {
            SWEnquiryFactoryInterface obj =
             (SWEnquiryFactoryInterface)ReflectionHelper.getFieldValue( "swEnquiryFactoryInterface",
                     classUnderTest, SWEnquiryConcreteFactory.class );
           assertTrue( "Couldn't create ME factory object", obj instanceof MESWEnquiryFactory );
        } catch ( Exception e ) {
            EMLogger.logError( e.getStackTrace().toString() , e );
            fail( "Exception thrown");
        }
    }

    public void testGetSWTableUIFactoryWithNullFactory(){
        // Null matches no branch, so after the reset at the start of the method the field stays
        // null.
        SWEnquiryConcreteFactory.getSWEnquiryFactory( null);
        try {
            SWEnquiryFactoryInterface obj =
             (SWEnquiryFactoryInterface)ReflectionHelper.getFieldValue( "swEnquiryFactoryInterface",
                     classUnderTest, SWEnquiryConcreteFactory.class );
           assertTrue( "Create the object of factory", obj == null );
        } catch ( Exception e ) {
            EMLogger.logError( e.getStackTrace().toString() , e );
            fail( "Exception thrown");
        }
    }
}
