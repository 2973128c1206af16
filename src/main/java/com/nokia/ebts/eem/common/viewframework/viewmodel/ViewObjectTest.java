/*
 * Tests ViewObject equality. setUp creates a ViewObject and sets eight attributes through init,
 * and getViewObject builds a second object with the same values, so testEquals expects the two to
 * be equal. The log appender is cleared after setup so later log checks see only messages from the
 * test.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;

/**
 * The Class ViewObjectTest.
 */
public class ViewObjectTest extends EMTest {


    /** The class under test. */
    private ViewObject classUnderTest = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();

        classUnderTest = new ViewObject();
        // init runs after construction and before the appender is cleared, so any messages from
        // the setters are discarded.
        init();
        VectorAppender.clearAppender();
    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // The field is cleared before super.tearDown, the reverse of setUp's order.
        classUnderTest = null;
        super.tearDown();

    }

    /**
     * Initialize the ViewObject attributes
     */
    private void init() {
        // Level is the string "0". Parent and property map are set to null explicitly, so the
        // comparison covers null fields.
        classUnderTest.setLevel("0");
        classUnderTest.setMouseOver(false);
        classUnderTest.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
        classUnderTest.setObjectId("FRM");
        classUnderTest.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
        classUnderTest.setParent(null);
        classUnderTest.setPropertyMap(null);
        classUnderTest.setSelectedState(false);
        
    }

    /**
     * Get the initialized view object.
     * 
     * @return the view object with the same attributes as the class under test
     */
    private ViewObject getViewObject() {
        // These values must stay in step with init; changing one side only makes testEquals fail.
        ViewObject vo = new ViewObject();
        vo.setLevel("0");
        vo.setMouseOver(false);
        vo.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
        vo.setObjectId("FRM");
        vo.setObjectType(ObjectTypeEnum.ADD_FRM_BUTTON_OBJ);
        vo.setParent(null);
        vo.setPropertyMap(null);
        vo.setSelectedState(false);
        return vo;
    }

    /**
     * Test equals method in @link{ViewObject}.
     */
    public void testEquals() {
        ViewObject vo = getViewObject();
        try {
        // An exception from equals is logged and turned into a test failure instead of an error.
        assertTrue("Objects not equal", classUnderTest.equals(vo));
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception");
        }
    }

}
