/*
 * Picks the SCF phase-update logic, DistName modifier or MO version modifier for a launching-mode
 * BTS type. Each of the three methods applies the same rule: ME, GF and FC share the ME
 * implementation, which is given the type, and EP gets the EP implementation. Any other value is
 * logged as fatal and null is returned, so callers must handle null.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class SCFPhaseupdateLogicFactory {
	
	public static SCFPhaseupdateLogic createSCFPhaseupdate(final LaunchingModeBTSType launchingModeBTSType) {
		SCFPhaseupdateLogic scfPhaseupdateLogic = null;
		
		if (launchingModeBTSType == LaunchingModeBTSType.ME ||
			launchingModeBTSType == LaunchingModeBTSType.GF ||
			launchingModeBTSType == LaunchingModeBTSType.FC) {
			scfPhaseupdateLogic = new MESCFPhaseupdateLogic(launchingModeBTSType);
		} else if (launchingModeBTSType == LaunchingModeBTSType.EP) {
			scfPhaseupdateLogic = new EPSCFPhaseupdateLogic(launchingModeBTSType);
		} else {
			EMLogger.logFatal("Invalid value for launching mode received");
		}
		
		// A null argument also reaches the else branch, because == comparisons never throw, so the
		// result is null in that case as well.
		return scfPhaseupdateLogic;
	}
	
	public static DistNameModifier createDistNameModifier(final LaunchingModeBTSType launchingModeBTSType) {
		DistNameModifier  distNameModifier = null;
		
		if (launchingModeBTSType == LaunchingModeBTSType.ME ||
				launchingModeBTSType == LaunchingModeBTSType.GF ||
				launchingModeBTSType == LaunchingModeBTSType.FC) {
				distNameModifier = new MEDistNameModifier(launchingModeBTSType);
		} else if (launchingModeBTSType == LaunchingModeBTSType.EP) {
			distNameModifier = new EPDistNameModifier(launchingModeBTSType);
		} else {
			EMLogger.logFatal("Invalid value for launching mode received");
		}
		
		return distNameModifier;
		
	}
	
	public static MOVersionModifier createMOVersionModifier(final LaunchingModeBTSType launchingModeBTSType) {
		MOVersionModifier  moVersionModifier = null;
		
		if (launchingModeBTSType == LaunchingModeBTSType.ME ||
				launchingModeBTSType == LaunchingModeBTSType.GF ||
				launchingModeBTSType == LaunchingModeBTSType.FC) {
			moVersionModifier = new MEMOVersionModifier(launchingModeBTSType);
		} else if (launchingModeBTSType == LaunchingModeBTSType.EP) {
			moVersionModifier = new EPMOVersionModifier(launchingModeBTSType);
		} else {
			EMLogger.logFatal("Invalid value for launching mode received");
		}
		
		return moVersionModifier;
	}
}
