package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Dimension;

/**
 * Builds the bounding Dimension of a rectangle, circle or oval. Each call fills a Dimension taken
 * from the builder and also keeps it in the boundary field. Any size that is not strictly positive
 * is logged and rejected with EMException.
 */
public class BoundaryCalculator
{
    
    /**
     * Exclusive lower bound: a size must be greater than 0, so 0 itself is rejected. The int
     * overloads widen to double for this comparison. NaN fails every greater-than test and is
     * rejected as well.
     */
    private static final double MIN_DIMENSION = 0;
    
    /**
     * An interface to get Dimension
     *
     */
    public interface BoundaryCalculatorBuilderInterface
    {
        
        /**
         * Method to get Dimension
         * @return Dimension
         */
        public Dimension getDimension();
    }
    
    /** Dimension object which will hold Width x Height (rectangle, oval) or Diameter x Diameter (circle). */
    private Dimension boundary = null;
    
    /**
     * Supplies the Dimension that each result is written into. The private constructor lets a
     * different supplier be injected.
     */
    private BoundaryCalculatorBuilderInterface builder = null;
    
    /**
     * Returns a new empty Dimension on every call, so results from separate calls never share one
     * object.
     */
    private class BoundaryCalculatorBuilder implements BoundaryCalculatorBuilderInterface
    {
        
        @Override
        public Dimension getDimension()
        {
            return new Dimension();
        }
        
    }
    
    /**
     * Private, so it is reachable only from inside this class or through reflection, as the test
     * does.
     */
    private BoundaryCalculator(BoundaryCalculatorBuilderInterface builder)
    {
        this.builder = builder;
    }
    
    public BoundaryCalculator()
    {
        this.builder = new BoundaryCalculatorBuilder();
    }
    
    /**
     * Dimension.setSize(double, double) rounds each value up to the next int. For example, 30.5 x
     * 25.87655 becomes 31 x 26.
     */
    public Dimension findRectangleBoundary(double width, double height) throws EMException
    {
        // Width and Height should be greater than Zero.
        if ((width > MIN_DIMENSION) && (height > MIN_DIMENSION))
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(width, height);
            return this.boundary;
        }
        else
        {
            // Boundary width or height of Rectangle shape is zero or negative
            final String errorMsg = "The height or width of the Rectangle shape is zero or negative. Wrong value - width: "
                + width + ", height: " + height;
            EMLogger.logError(errorMsg);
            // The tests compare this exact message text, so changing it breaks them. The logged
            // text carries the rejected values; the exception text does not.
            throw new EMException("The hight or width of the Rectangle shape is zero or negative");
        }
    }
    
    /**
     * setSize(int, int) stores the values exactly, with no rounding.
     */
    public Dimension findRectangleBoundary(int width, int height) throws EMException
    {
        // Width and Height should be greater than Zero.
        if ((width > MIN_DIMENSION) && (height > MIN_DIMENSION))
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(width, height);
            return this.boundary;
        }
        else
        {
            // Boundary width or height of Rectangle shape is zero or negative
            final String errorMsg = "The height or width of the Rectangle shape is zero or negative. Wrong value - width: "
                + width + ", height: " + height;
            EMLogger.logError(errorMsg);
            throw new EMException("The hight or width of the Rectangle shape is zero or negative");
        }
    }
    
    /**
     * Both sides take the diameter, so 35.0988 gives a 36 x 36 boundary after rounding up.
     */
    public Dimension findCircleBoundary(double diameter) throws EMException
    {
        // Diameter should be greater than Zero.
        if (diameter > MIN_DIMENSION)
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(diameter, diameter);
            
            return this.boundary;
        }
        else
        {
            // Diameter of circular shape is zero or negative
            final String errorMsg = "The diameter of the circular shape is zero or negative. Wrong value - diameter: " + diameter;
            EMLogger.logError(errorMsg);
            throw new EMException("The diameter of the circular shape is zero or negative.");
        }
    }
    
    /**
     * The comparison unboxes the argument, so a null diameter throws NullPointerException here
     * instead of EMException.
     */
    public Dimension findCircleBoundary(Double diameter) throws EMException
    {
        // Diameter should be greater than Zero.
        if (diameter > MIN_DIMENSION)
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(diameter.doubleValue(), diameter.doubleValue());
            
            return this.boundary;
        }
        else
        {
            // Diameter of circular shape is zero or negative
            final String errorMsg = "The diameter of the circular shape is zero or negative. Wrong value - diameter: " + diameter;
            EMLogger.logError(errorMsg);
            throw new EMException("The diameter of the circular shape is zero or negative.");
        }
    }
    
    /**
     * The major axis becomes the width and the minor axis the height. Nothing requires the major
     * axis to be the larger one.
     */
    public Dimension findOvalBoundary(double majorAxis, double minorAxis) throws EMException
    {
        // Major Axis and Minor Axis should be greater than Zero.
        if ((majorAxis > MIN_DIMENSION) && (minorAxis > MIN_DIMENSION))
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(majorAxis, minorAxis);
            
            return this.boundary;
        }
        else
        {
            // Major or Minor Axis of oval shape is zero or negative
            final String errorMsg = "The major axis or minor axis of the oval shape is zero or negative. Wrong value - major axis: "
                + majorAxis + ", minor axis: " + minorAxis;
            EMLogger.logError(errorMsg);
            throw new EMException("The major axis or minor axis of the oval shape is zero or negative");
        }
    }
    
    public Dimension findOvalBoundary(int majorAxis, int minorAxis) throws EMException
    {
        // Major Axis and Minor Axis should be greater than Zero.
        if ((majorAxis > MIN_DIMENSION) && (minorAxis > MIN_DIMENSION))
        {
            this.boundary = this.builder.getDimension();
            this.boundary.setSize(majorAxis, minorAxis);
            
            return this.boundary;
        }
        else
        {
            // Major or Minor Axis of oval shape is zero or negative
            final String errorMsg = "The major axis or minor axis of the oval shape is zero or negative. Wrong value - major axis: "
                + majorAxis + ", minor axis: " + minorAxis;
            EMLogger.logError(errorMsg);
            throw new EMException("The major axis or minor axis of the oval shape is zero or negative");
        }
    }
    
}
