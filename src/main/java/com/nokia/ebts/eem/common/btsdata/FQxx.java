package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * ESMx module that also carries PA and TRS LED colors.
 */
public class FQxx extends ESMx
{
    /**
     * Both colors start at 0, which getPALEDColorStr shows as the Unknown text. Objects built from
     * a builder keep 0 until a setter runs.
     */
    private int myPALEDColor = 0;
    private int myTRSLEDColor = 0;

    public FQxx()
    {
    }

    public FQxx(FQxx fqxx)
    {
        // The base part is copied first, then both colors, so the copy shows the same LED rows.
        super(fqxx);    
        this.myPALEDColor = fqxx.myPALEDColor;
        this.myTRSLEDColor = fqxx.myTRSLEDColor;
    }

    /**
     * Constructor from a builder
     *
     * @param inBuilder - builder object for creation of ESMx
     */
    public FQxx(ESMx.ESMxBuilder inBuilder)
    {
        super(inBuilder);

    }

    @Override
    public LinkedHashMap getProperties()
    {
        // The two LED rows are added after the base rows, so they follow them in the
        // insertion-ordered map. A key already present keeps its place and only gets a new value.
        this.myHmap = super.getProperties();

        this.myHmap.put(this.myBuilder.getMessage(ResourceBundleType.PA_LED_INDICATION), getPALEDColorStr());
        this.myHmap.put(this.myBuilder.getMessage(ResourceBundleType.TRS_LED_INDICATION), getTRSLEDColorStr());

        return this.myHmap;
    }

    public void setPALEDColor(int paLedColor)
    {
        this.myPALEDColor = paLedColor;
    }

    public int getPALEDColor()
    {
        return this.myPALEDColor;
    }
    /**
     * Set TRS LED color
     *
     * @param trsLedColor
     */
    public void setTRSLEDColor(int trsLedColor)
    {
        this.myTRSLEDColor = trsLedColor;
    }

    public int getTRSLEDColor()
    {
        return this.myTRSLEDColor;
    }

    /**
     * Method to get trsLEDColorStr String
     *
     * @return trsLEDColorStr
     */
    public String getTRSLEDColorStr()
    {
        // The TRS color is passed to Mapping as is, 0 included.
        return Mapping.ledColor2Str(getTRSLedColor());
    }

    /**
     * Method to get paLEDColorStr String
     *
     * @return paLEDColorStr
     */
    public String getPALEDColorStr()
    {
        int paLedColor = getPALedColor();
        String paLedColorStr = null;
        // A PA color of 0 is shown as the localized Unknown text.
        if (0 == paLedColor)
        {
            paLedColorStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
        else
        {
            paLedColorStr = Mapping.ledColor2Str(paLedColor);
        }

        return paLedColorStr;
    }

    /*
     * Method to get trs led color
     */
    private int getTRSLedColor()
    {
        return this.myTRSLEDColor;
    }

    /*
     * Method to get pa led color
     */
    private int getPALedColor()
    {
        return this.myPALEDColor;
    }
}
