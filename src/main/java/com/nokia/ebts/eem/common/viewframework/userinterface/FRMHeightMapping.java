package com.nokia.ebts.eem.common.viewframework.userinterface;

/**
 * Holds the FRM height for an RP3 port and its position in the chain.
 */
public class FRMHeightMapping
{
    /**
     * Plain holder: the values are stored as given, with no range checks.
     */
    private int rp3position;
    private int chainPosition;
    private int height;


    /**
     * @param rp3port
     * @param position
     * @param frmHeight
     */
    public FRMHeightMapping(final int rp3port, final int position, final int frmHeight)
    {
        rp3position = rp3port;
        chainPosition = position;
        height = frmHeight;
    }

    /**
     * @param rp3position
     *            the rp3position to set
     */
    public void setRp3position(int rp3position)
    {
        this.rp3position = rp3position;
    }

    /**
     * @param chainPosition
     *            the chainPosition to set
     */
    public void setChainPosition(int chainPosition)
    {
        this.chainPosition = chainPosition;
    }

    /**
     * @param height
     *            the height to set
     */
    public void setHeight(int height)
    {
        this.height = height;
    }

    /**
     * @return the rp3position
     */
    public int getRp3position()
    {
        return rp3position;
    }

    /**
     * @return the chainPosition
     */
    public int getChainPosition()
    {
        return chainPosition;
    }

    /**
     * @return the height
     */
    public int getHeight()
    {
        return height;
    }

}
