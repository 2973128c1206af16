package com.nokia.ebts.eem.transmission.util;

/**
 *This is a class to represent the check box ids in bar graph
 *
 */
public class PMBarChechBoxType
{

    /**
     * Zero-based position of the series in the bar graph: EB is 0 and BBE is 1. The constructor is
     * private, so these two are the only instances.
     */
    private int mySeriesIndex;
    
    /** These are the IDs of the check boxes of bar chart **/
    
    public static final PMBarChechBoxType EB_CHECK_BOX            = new PMBarChechBoxType(0);
    
    public static final PMBarChechBoxType BBE_CHECK_BOX           = new PMBarChechBoxType(1);
    

    
    /**
     * The constructor for the PMBarChechBoxType type
     * 
     */
    private PMBarChechBoxType(int seriesIndexInBarGraph)
    {
        mySeriesIndex = seriesIndexInBarGraph;
        
    }
    
    /**
     * This method returns the Series index of the bar graph 
     * 
     * @return int index
     */
    public int getBarSeriesIndex()
    {
        return mySeriesIndex;
    }

}
