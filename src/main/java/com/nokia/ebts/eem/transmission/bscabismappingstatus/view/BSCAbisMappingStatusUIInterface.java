/*
 * Declares what a BSC Abis mapping status view must support: launching, a key dialog, a change
 * popup, binding to a model for an interface, refreshing for an interface and bundle, and
 * clearing.
 */
package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

public interface BSCAbisMappingStatusUIInterface {

   public void handleConfNavigationButton(int conf);
   public KeyDialog showKeyDialog();
   public void initializeAndLaunch() throws EMException;

   public void useCurrentModel(InterfaceIDType interfaceId) throws EMException;
   public boolean showAbisAllocationChangePopup();

   public void updateUI(InterfaceIDType interfaceId, BundleIdType bundleId) throws EMException;
   public void removeAll();
}
