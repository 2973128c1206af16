package com.jalsalor.widgets.about;

import java.util.HashMap;
import java.util.Map;

/**
 * <P>
 * The AboutBoxModel is the Model for the AboutView. It holds the information presented in the AboutView.
 * </P>
 */
public class AboutBoxModel
{
    /**
     * Property names.
     */
    public static final String APPLICATION_ICON = "AboutBox_ApplicationIcon";
    /**
     * Any String may be used as a key. The view expects COMPANY_LOGO and APPLICATION_ICON to hold
     * an Icon, and README a java.net.URL.
     */
    public static final String COMPANY_LOGO = "AboutBox_CompanyLogo";
    public static final String APPLICATION_NAME = "AboutBox_ApplicationName";
    public static final String PRODUCT_CODE = "AboutBox_ProductCode";
    public static final String VERSION = "AboutBox_Version";
    public static final String COPYRIGHT_TEXT = "AboutBox_CopyrightText";
    public static final String COPYRIGHT_YEAR = "AboutBox_CopyrightYear";
    public static final String COPYRIGHT_COMPANY = "AboutBox_CopyrightCompany";
    public static final String BUILD_NUMBER = "AboutBox_BuildNumber";
    public static final String RELEASE_DATE = "AboutBox_ReleaseDate";
    public static final String PRODUCT_FAMILY = "AboutBox_ProductFamily";
    /**
     * A List of Maps, each keyed by APPLICATION_NAME, VERSION and RELEASE_DATE. Must be set
     * whenever DEVELOPER_MODE is true.
     */
    public static final String PLUGINS = "AboutBox_Plugins";
    public static final String DEVELOPER_MODE = "AboutBox_DeveloperMode";
    /**
     * Only Boolean.TRUE shows the button; null or any other value hides it.
     */
    public static final String SHOW_SYSTEM_INFO = "AboutBox_Show_System_Info";
    public static final String LICENSE_AGREEMENT = "AboutBox_Show_License_Agreement";
    public static final String README = "AboutBox_Readme";

    /**
     * Holds all properties
     */
    protected Map myProperties;

    /**
     * Create an AboutBoxModel
     */
    public AboutBoxModel()
    {
        myProperties = new HashMap();
    }

    /**
     * Set a Property
     * @param property the key for the Property to be set
     * @param value the value for the Property to be set
     */
    public void setProperty(String property, Object value)
    {
        // Replaces any earlier value. A null value still makes hasProperty return true, while
        // getProperty cannot tell it from an absent key.
        myProperties.put(property, value);
    }

    /**
     * Test for the existence of a Property
     * @param property the key for the Property to be tested
     * @return true if the Property exists in the internal data structure and false if it does not
     */
    public boolean hasProperty(String property)
    {
        return myProperties.containsKey(property);
    }

    /**
     * Get a Property
     * @param property the key for the Property to be returned
     * @return the Property value
     */
    public Object getProperty(String property)
    {
        return myProperties.get(property);
    }
}
