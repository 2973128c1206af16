/*
 * Supplies a launching-mode BTS type and a float array of MIV versions.
 */
package com.nokia.ebts.eem.common.controller;

public interface BTSParamInfoInterface
{
    public LaunchingModeBTSType getLaunchingModeBTSType();
    
    public float[] getAllMIVVersions();
}
