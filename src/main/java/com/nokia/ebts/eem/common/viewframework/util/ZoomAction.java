package com.nokia.ebts.eem.common.viewframework.util;

import java.awt.Point;

/**
 * This class represents a model containing the requested zoom details.
 * 
 */
public class ZoomAction
{
    /** Represents zoom action type */
    private ZoomTypeEnum zoomType;

    /** Represents the reference point for zooming */
    private Point referencePoint;

    /** Represents the zoom factor */
    private double zoomFactor;

    /** Represents the zoom factor type */
    private ZoomFactorTypeEnum zoomFactorType;
    
    /***
     * Method to get the zoom type.
     * 
     * @return Zoom type
     */
    public ZoomTypeEnum getZoomType()
    {
        return zoomType;
    }

    /***
     * Method to set the zoom type.
     * 
     * @param zoomType
     *            Zoom type
     * 
     */
    public void setZoomType(ZoomTypeEnum zoomType)
    {
        this.zoomType = zoomType;
    }

    /***
     * Method to get the reference point.
     * 
     * @return Reference point
     */
    public Point getReferencePoint()
    {
        // Returns the stored Point itself, so changes made to it alter this action.
        return referencePoint;
    }

    /***
     * Method to set the Reference Point.
     * 
     * @param referencePoint
     *            Reference Point
     * 
     */
    public void setReferencePoint(Point referencePoint)
    {
        // The Point is kept by reference, not copied. Later changes by the caller show through
        // here.
        this.referencePoint = referencePoint;
    }

    /***
     * Method to get the zoom factor.
     * 
     * @return Zoom factor
     */
    public double getZoomFactor()
    {
        return zoomFactor;
    }

    /***
     * Method to set the zoom factor.
     * 
     * @param zoomFactor
     *            Zoom Factor
     * 
     */
    public void setZoomFactor(double zoomFactor)
    {
        // No range check is made here. The ZoomLevelEnum bounds are not applied to this value.
        this.zoomFactor = zoomFactor;
    }

    /***
     * Method to get the zoom factor type.
     * 
     * @return Zoom factor type
     */
    public ZoomFactorTypeEnum getZoomFactorType()
    {
        return zoomFactorType;
    }

    /***
     * Method to set the zoom factor type.
     * 
     * @param zoomFactorType
     *            Zoom factor type
     * 
     */
    public void setZoomFactorType(ZoomFactorTypeEnum zoomFactorType)
    {
        this.zoomFactorType = zoomFactorType;
    }

    /**
     * Creates a zoom action with all of its attributes set.
     */
    public ZoomAction(ZoomTypeEnum zoomType, Point referencePoint, double zoomFactor,
            ZoomFactorTypeEnum zoomFactorType)
    {
        // Nothing is checked: every argument, null included, is stored as given.
        this.zoomType = zoomType;
        this.referencePoint = referencePoint;
        this.zoomFactor = zoomFactor;
        this.zoomFactorType = zoomFactorType;
    }

    /**
     * Leaves type, point and factor type null and zoomFactor at 0.0 until the setters fill them
     * in.
     */
    public ZoomAction()
    {
    }

}
