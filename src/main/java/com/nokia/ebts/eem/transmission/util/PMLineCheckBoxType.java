package com.nokia.ebts.eem.transmission.util;

/**
 *This is a class to represent the check box ids in line graph
 *
 */
public class PMLineCheckBoxType
{

    /**
     * Zero-based position of the series in the line graph: TT is 0, AT is 1, ES is 2 and SES is 3.
     * The constructor is private, so these four are the only instances and positions.
     */
    private int mySeriesIndex;
    
    /** These are the IDs of the check boxes of line chart **/
    
    public static final PMLineCheckBoxType TT_CHECK_BOX            = new PMLineCheckBoxType(0);
    
    public static final PMLineCheckBoxType AT_CHECK_BOX            = new PMLineCheckBoxType(1);
    
    public static final PMLineCheckBoxType ES_CHECK_BOX            = new PMLineCheckBoxType(2);
    
    public static final PMLineCheckBoxType SES_CHECK_BOX           = new PMLineCheckBoxType(3);
    

    
    /**
     * The constructor for the PMLineCheckBoxType type
     * 
     */
    private PMLineCheckBoxType(int seriesIndexInLineGraph)
    {
        mySeriesIndex = seriesIndexInLineGraph;
        
    }
    
    /**
     * This method returns the Series index of the line graph 
     * 
     * @return int index
     */
    public int getLineSeriesIndex()
    {
        return mySeriesIndex;
    }

}
