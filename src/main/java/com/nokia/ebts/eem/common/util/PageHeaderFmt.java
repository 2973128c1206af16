package com.nokia.ebts.eem.common.util;

import java.awt.Font;

/**
 * Helper class used with PageHeaderFooter translate PageHeaderFmt.
 */
public class PageHeaderFmt
{

    /** The Font Column */
    private static final int FONT_COL = 12;
    
    /** The default font for this instance */
    private Font myFont = new Font("Dialog", Font.PLAIN, FONT_COL);

    /** The String associated with this instance */
    private String myString = null;
    
    /** The absolute X coordinate used for string */
    private int myX = 0;
    
    /** The absolute Y coordinate used for string */
    private int myY = 0;
    
    /** type of justificaton: left(0), center(1), right(2) */
    private int myJustify = 0;
    
    /**
     * Constructor taking in an X,Y coordinate to position 
     * string input.  Font is a la default.
     * @param data the String to Place
     * @param x the X screen coordinate
     * @param y the Y screen coordinate
     */
    public PageHeaderFmt( final String data, final int x, final int y )
    {
        // The font stays the Dialog, plain, 12 default.
        this.myString = data;
        this.myX = x;
        this.myY = y;
    }

    /**
     * Constructor using just a string.  The font is defaulted
     * to a Dialog, Plain, 12 font, and the coordinates are set to 
     * 0,0.

     * @param data the String to Place
     */
    public PageHeaderFmt( final String data )
    {
        // Placed at 0,0. The caller is expected to position the string through its justification.
        this.myString = data;
        this.myX = 0;
        this.myY = 0;
    }

    /**
     * Set the font for this instance, replacing the default font.
     * @param fonts the name of the font
     * @param style the style of the font
     * @param size the size of the font
     */
    public void setFont( final String fonts, final int style, final int size )
    {
        myFont = new Font( fonts, style, size );
    }

    /**
     * returns the Font used for this instance.
     * @return the Font 
     */
    public Font getFont()
    {
        return myFont;
    }

    /**
     * returns the X offset used for this instance.
     * @return the X offset
     */
    public int getX()
    {
        return myX;
    }

    /**
     * returns the Y offset used for this instance.
     * @return the Y offset
     */
    public int getY()
    {
        return myY;
    }

    /**
     * returns the String used for this instance.
     * @return the String 
     */
    public String getString()
    {
        return myString;
    }
    
    /**
     * set our justification type to centered.
     */
    public void setCentralJustify()
    {
        myJustify = 1;
    }
    
    /**
     * Set our justification to type left.
     */
    public void setLeftJustify()
    {
        myJustify = 0;
    }
    
    /**
     * Set our justification to type right.
     */
    public void setRightJustify()
    {
        myJustify = 2;
    }
    
    /**
     * Check if the String associated with this Class is 
     * of Justification Type left.
     * 
     * @return true if set Justified to type left,
     * otherwise false.
     */
    public boolean isLeftJustified()
    {
        return myJustify == 0 ? true : false;
    }
    
    /**
     * Check if the String associated with this Class is 
     * of Justification Type right.
     * 
     * @return true if set Justified to type right,
     * otherwise false.
     */
    public boolean isRightJustified()
    {
        return myJustify == 2 ? true : false;
    }
    
    /**
     * Check if the String associated with this Class is 
     * of Justification Type center.
     * 
     * @return true if set Justified to type center,
     * otherwise false.
     */
    public boolean isCenterJustified()
    {
        return myJustify == 1 ? true : false;
    }
}
