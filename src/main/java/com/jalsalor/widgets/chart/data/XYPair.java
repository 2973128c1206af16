package com.jalsalor.widgets.chart.data;

import java.util.Date;
import java.util.Objects;

/**
 * A pair of (x, y) values for a single data point.
 */
public class XYPair
{
    /**
     * The x component of this data point.
     */
    private Object myX;
    /**
     * The y component of this data point.
     */
    private Object myY;
    
    /**
     * Constructs an XYPair with default values 0, 0.
     */
    public XYPair()
    {
        // The zeros are Double, so a default pair selects Double axes.
        this(new Double(0), new Double(0));
    }
    
    /**
     * Constructs a XYPair with the specified x, y values.
     * @param x The x component of this data point.
     * @param y The y component of this data point.
     */
    public XYPair(Object x, Object y)
    {
        myX = x;
        myY = y;
    }
    
    /**
     * Constructs a XYPair with the specified x, y values.
     * @param x The x component of this data point. 
     * @param y The y component of this data point. 
     */
    public XYPair(long x, long y)
    {
        // The long constructors box to Long. This is what isXLong and getXAsLong expect.
        myX = new Long(x);
        myY = new Long(y);
    }
    
    /**
     * Constructs a XYPair with the specified x, y values.
     * @param x The x component of this data point.
     * @param y The y component of this data point.
     */
    public XYPair(double x, double y)
    {
        myX = new Double(x);
        myY = new Double(y);
    }
    
    /**
     * Gets the x component of this data point.
     * @return The x coordinate of this data point.
     */
    public Object getX()
    {
        return myX;
    }

    /**
     * Gets the x component of this data point as long.
     * @return the long value of this x coordinate.
     */
    public long getXAsLong()
    {
        // This throws ClassCastException unless x is a Long. Check isXLong first.
        return ((Long)myX).longValue();
    }
    
    /**
     * Gets the y component of this data point as long.
     * @return The long value of this y coordinate.
     */
    public long getYAsLong()
    {
        return ((Long)myY).longValue();
    }
    
    /**
     * Checks if the x value of a data point is a long.
     * @return true if the x-value is long, false otherwise.
     */
    public boolean isXLong()
    {
        return myX instanceof Long;
    }
    
    /**
     * Checks if the y value of a data point is a long.
     * @return true if the y-value is long, false otherwise.
     */
    public boolean isYLong()
    {
        return myY instanceof Long;
    }
    
    /**
     * Gets the x component of this data point as a double.
     * @return The x component of this data point.
     */
    public double getXAsDouble()
    {
        // This throws ClassCastException unless x is a Double. A Long x is not converted.
        return ((Double)myX).doubleValue();
    }

    /**
     * Gets the y component of this data point.
     * @return The y component of this data point.
     */
    public Object getY()
    {
        return myY;
    }
    
    /**
     * Gets the y component of this data point as double.
     * @return The double value of this data point.
     */
    public double getYAsDouble()
    {
        return ((Double)myY).doubleValue();
    }
    
    /**
     * Checks if the x-value of this data point is date-related in some way.
     * @return true if the entry is date-related, false otherwise.
     */
    public boolean isXDate()
    {
        return (myX instanceof Date);
    }
    
    /**
     * Checks if the x component of this data point is a double.
     * @return true if the x-value is a double, false otherwise.
     */
    public boolean isXDouble()
    {
        return myX instanceof Double;
    }
    
    /**
     * Checks if the y component of this data point is a double.
     * @return true if the y-value is a double, false otherwise.
     */
    public boolean isYDouble()
    {
        return myY instanceof Double;
    }
    
    /**
     * Checks if the y-value of this data point is date-related in some way.
     * @return true if the entry is date-related, false otherwise.
     */
    public boolean isYDate()
    {
        return (myY instanceof Date);
    }
    
    //
    //   Inherited methods from java.lang.Object
    //
    
    /**
     * Overrides the equals(Object) method in the Object class.
     * @param anObject the object to compare this XYPair against
     * @return true if the two objects are equal, false otherwise.
     */
    public boolean equals(Object anObject)
    {
        if (anObject instanceof XYPair)
        {
            XYPair other = (XYPair)anObject;
            // The comparison is null-safe, and types must match: Long 3 does not equal Double 3.0.
            return Objects.equals(other.myX, myX) && Objects.equals(other.myY, myY);
        }

        return false;
    }
    
    /**
     * Overrides Object's hashCode method to use the hashCode of all
     * important members.
     * 
     * @return hash code of this pair.
     */
    public int hashCode()
    {
        int hash = 1;
        // The hash is a sum, so (1,2) and (2,1) hash alike. This stays consistent with equals.
        hash += (myX == null ? 0 : myX.hashCode());
        hash += (myY == null ? 0 : myY.hashCode());
        return hash;
    }

    /**
     * Returns a String version of the (x,y) coordinates for this data point.
     * @return a string representation of the (x,y) coordinate pair.
     */
    public String toString()
    {
        return "(" + myX + "," + myY + ")";
    }
}
