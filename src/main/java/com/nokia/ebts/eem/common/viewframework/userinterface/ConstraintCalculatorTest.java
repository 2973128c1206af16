package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.util.HashMap;

import junit.framework.TestCase;

/**
 * Checks that getConstraint places the "constraint" entry into the fields that fit each layout
 * type.
 */
public class ConstraintCalculatorTest extends TestCase
{
    ConstraintCalculator classUnderTest = null;

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        this.classUnderTest = new ConstraintCalculator();

    }

    /*
     * (non-Javadoc)
     * 
     * @see junit.framework.TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
        this.classUnderTest = null;
    }

    /**
     * This method is used to test GetConstraint() method for LayoutTypeEnum.HORIZONTAL functionality. <br>
     * 
     */
    public void testGetConstraintForHorizontal()
    {
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();
        // For HORIZONTAL, the single value is expected in X.
        panelInfoMap.put("constraint", "2");

        Constraint constrnt = this.classUnderTest.getConstraint(LayoutTypeEnum.HORIZONTAL, panelInfoMap);

        this.assertEquals(constrnt.getMyX(), "2");
    }

    /**
     * This method is used to test GetConstraint() method for LayoutTypeEnum.VERTICAL functionality. <br>
     * 
     */
    public void testGetConstraintForVertical()
    {
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();

        // For VERTICAL, the single value is expected in Y.
        panelInfoMap.put("constraint", "1");
        Constraint constrnt = this.classUnderTest.getConstraint(LayoutTypeEnum.VERTICAL, panelInfoMap);

        this.assertEquals(constrnt.getMyY(), "1");

    }

    /**
     * This method is used to test GetConstraint() method for LayoutTypeEnum.GRID functionality. <br>
     * 
     */
    public void testGetConstraintForGRID()
    {
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();

        // For GRID, the text is "rows,cols": the first part becomes rows and the second becomes
        // cols.
        panelInfoMap.put("constraint", "1,2");

        Constraint constrnt = this.classUnderTest.getConstraint(LayoutTypeEnum.GRID, panelInfoMap);

        this.assertEquals(constrnt.getMyRows(), "1");
        this.assertEquals(constrnt.getMyCols(), "2");
    }

    /**
     * This method is used to test GetConstraint() method for LayoutTypeEnum.NULL functionality. <br>
     * 
     */
    public void testGetConstraintForNULL()
    {
        Constraint constrnt = null;
        HashMap<String, String> panelInfoMap = new HashMap<String, String>();

        // For NULL, the text is "x,y": 2 becomes X and 1 becomes Y.
        panelInfoMap.put("constraint", "2,1");
        constrnt = this.classUnderTest.getConstraint(LayoutTypeEnum.NULL, panelInfoMap);
        this.assertEquals(constrnt.getMyX(), "2");
        this.assertEquals(constrnt.getMyY(), "1");
    }

}
