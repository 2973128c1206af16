/*
 * Picks the download data variant that matches the launching BTS type reported by the injected
 * parameter source, so callers get the right package ID without branching themselves. Each call
 * builds a new instance and overwrites the stored field.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

public class SWDownloadDataFactory {

	
	private BTSParamInfoInterface btsParamInfoInterface;
	
	private SWDownloadDataInterface SWDownloadData;
	
	public SWDownloadDataFactory( BTSParamInfoInterface argbtsParamInfoInterface )
	{
		this.btsParamInfoInterface =  argbtsParamInfoInterface ;
	}
	
	private LaunchingModeBTSType getBTSType() {
		return btsParamInfoInterface.getLaunchingModeBTSType();
	}
	
	public SWDownloadDataInterface getSWDownloadData()
	{
		// The BTS type is queried again for each comparison. Any value other than ME, FC or GF,
		// including null, falls through to EP.
		if ( LaunchingModeBTSType.ME == getBTSType() ) {
			this.SWDownloadData = new  MESWDownloadData();
			
		} else if ( LaunchingModeBTSType.FC == getBTSType() ) {
			this.SWDownloadData = new  FCSWDownloadData();
			
		} else if ( LaunchingModeBTSType.GF == getBTSType() ) {
			this.SWDownloadData = new  GFSWDownloadData();
			
		}else{
			this.SWDownloadData = new  EPSWDownloadData();
		}
		return SWDownloadData;
	}
}
