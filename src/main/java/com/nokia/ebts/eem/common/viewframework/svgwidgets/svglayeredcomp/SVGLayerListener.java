/*
 * Callback that receives the view object ID and layer ID of a clicked layer.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp;

public interface SVGLayerListener {
	void layerSelected(String viewObjectID, String layerID);
}
