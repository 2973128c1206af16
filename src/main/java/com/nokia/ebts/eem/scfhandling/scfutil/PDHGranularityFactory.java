/*
 * Returns a PDHGranularityWithN, with n starting at 1, for nx64k; a plain PDHGranularity for any
 * other type; and null for null.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public class PDHGranularityFactory {
		public static PDHGranularity createPDHGranularity(PDHGranularityType type) {
			PDHGranularity granularity= null;
			if (type==PDHGranularityType.Granularity_nx64k) {
				granularity=new PDHGranularityWithN();
			} else if (type != null){
			 granularity =new PDHGranularity(type);
			}
			 return granularity;
		}
	}
