package com.nokia.ebts.eem.tests.testpatterntransmission;

/**
 * Class:  METestPatternCommandDataEX5_1_EP1.java<br>
 * <br>
 * Command data for the test pattern transmission test.
 */
public class METestPatternCommandDataEX5_1_EP1 extends TestPatternCommandDataEX5
{

    /**
     * Position of the weaker sub channel field for this variant. It is reported through
     * getWeakerSubPosition() in place of the inherited value.
     */
    private static final int WEAKERSUB_POSITION = 23;


    /**
     * @param uiController reference to the UI Controller
     */
    public METestPatternCommandDataEX5_1_EP1(TestPatternUIController uiController)
    {
        super(uiController);
    }

    /**
     * @return position of the weaker sub channel field.
     */
    @Override
    protected int getWeakerSubPosition()
    {
        return WEAKERSUB_POSITION;
    }
}
