package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

/**
 * Class declaration <code>SectorPropertiesUpdator</code> class provides feature to Sector update properties.
 *
 */
public class SectorPropertiesUpdator extends PropertiesUpdator
{

    /**
     * <b>Class declaration</b>
     * Parameterized Constructor for SectorPropertiesUpdator Class
     * @param param_launchingMode_LaunchingModeBTSType: Launching mode
     */
    public SectorPropertiesUpdator(LaunchingModeBTSType param_launchingMode_LaunchingModeBTSType)
    {
        // All behaviour comes from PropertiesUpdator for the given launching mode. This class adds
        // no overrides.
        super(param_launchingMode_LaunchingModeBTSType);
    }
    
    /**
     * <b>Class declaration</b>
     * Parameterized Constructor for SectorPropertiesUpdator Class
     * @param param_PropertiesUpdatorBuilderInterface_PropertiesUpdatorBuilderInterface: PropertiesUpdatorBuilderInterface
     * @param param_launchingMode_LaunchingModeBTSType: Launching mode
     */
    protected SectorPropertiesUpdator(PropertiesUpdatorBuilderInterface param_PropertiesUpdatorBuilderInterface, LaunchingModeBTSType param_launchingMode_LaunchingModeBTSType)
    {
        // This constructor is protected, so only subclasses and same-package code can supply their
        // own builder.
        super(param_PropertiesUpdatorBuilderInterface, param_launchingMode_LaunchingModeBTSType);
    }
    
}
