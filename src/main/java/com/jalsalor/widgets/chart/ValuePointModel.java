package com.jalsalor.widgets.chart;

import com.jalsalor.widgets.util.SystemUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.text.DecimalFormat;
import java.text.Format;

/**
 * Holds the display properties of a value point.
 */
public class ValuePointModel 
{
    /**
     * The font for the label to display for this data point.
     */
    protected Font myFont;
    /**
     * The location for this data point.
     */
    protected Point myPoint;
    /**
     * The color for this data point.
     */
    protected Color myColor;
    /**
     * Rotation for this data point.
     */
    protected double myRotation;
    /**
     * Formatter for the value point.
     */
    protected Format myFormatter;
    /**
     * Transformation for the point.
     */
    protected AffineTransform myTransform;
    
    /**
     * Constructs a new ValuePointModel with default values.
     */
    public ValuePointModel()
    {
        // Every new model starts with the "#0.0" formatter. The other fields stay null or 0 until
        // they are set.
        initDefaultValues();
    }

    /**
     * Sets the default values for this ValuePointModel.
     */
    protected void initDefaultValues()
    {
        // Set the default formatter
        myFormatter = new DecimalFormat("#0.0");
        ((DecimalFormat)myFormatter).setParseIntegerOnly(true);
    }
    
    /**
     * Sets the font for this ValuePointModel.
     * @param f The font to use for this data point.
     */
    public void setFont(Font f)
    {
        // These setters store the reference as given. A Point changed later by the caller also
        // changes this model.
        myFont = f;
    }

    /**
     * Sets the location for this ValuePointModel.
     * @param p The point where this data point should be located.
     */
    public void setLocation(Point p)
    {
        myPoint = p;
    }

    /**
     * Sets the color for this ValuePointModel.
     * @param c The color for this data point.
     */
    public void setColor(Color c)
    {
        myColor = c;
    }

    /**
     * Sets the rotation for this ValuePointModel.
     * @param rotation The rotation for this data point.
     */
    public void setRotation(double rotation)
    {
        myRotation = rotation;
    }
    
    /**
     * Sets the affine transformation to use for this ValuePointModel.
     * @param transform The transformation to use.
     * @throws NoninvertibleTransformException if the transformation
     * is not invertible.
     */
    public void setTransformation(AffineTransform transform)
        throws NoninvertibleTransformException
    {
        // A null transform throws NullPointerException here. A zero determinant, as with a scale
        // of (0, 1), is rejected. A scale of (2, 3) has determinant 6 and is accepted.
        if (SystemUtils.isEqual(transform.getDeterminant(), 0.0d))
        {
            throw new NoninvertibleTransformException("Transform is not invertible.");
        }
        // The transform is stored uncopied. The invertibility check covers its state only at this
        // call.
        myTransform = transform;
    }
    
    /**
     * Gets the font used for this ValuePointModel.
     * @return the font to use for this data point.
     */
    public Font getFont()
    {
        return myFont;
    }

    /**
     * Gets the location where this ValuePointModel should be displayed.
     * @return the location for this data point.
     *
     */
    public Point getLocation()
    {
        return myPoint;
    }

    /**
     * Gets the color for this ValuePointModel.
     * @return the color for this data point.
     */
    public Color getColor()
    {
        return myColor;
    }

    /**
     * Gets the rotation for this ValuePointModel.
     *
     * @return the rotation for this data point.
     */
    public double getRotation()
    {
        return myRotation;
    }

    /**
     * Gets the affine transformation for this ValuePointModel.
     *
     * @return the transform to use for this data point.
     */
    public AffineTransform getTransformation()
    {
        return myTransform;
    }
    
    /**
     * Sets the formatter for the data value for this data point.
     * @param f The formatter to use.
     */
    public void setDataValueFormatter(Format f)
    {
        myFormatter = f;
    }

    /**
     * Gets the data value format.
     * @return The user supplied formatter for this data point.
     */
    public Format getDataValueFormatter()
    {
        return myFormatter;
    }
}
