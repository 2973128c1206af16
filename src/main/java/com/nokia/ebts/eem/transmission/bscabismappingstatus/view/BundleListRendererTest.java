package com.nokia.ebts.eem.transmission.bscabismappingstatus.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.transmission.util.BundleIdType;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Test case class for BundleListRenderer
 */
public class BundleListRendererTest extends EMTest {

  /**
   * This Method is to initialize the BundleListTest
   */
  @Override
  protected void setUp() throws Exception {
    super.setUp();
  }

  /**
   * This Method is to Dispose the BundleListTest
   */
  @Override
  protected void tearDown() throws Exception {
    super.tearDown();
  }

  /**
   * 
   * Tests negative scenario, when the argument passed in method
   * getListCellRendererComponent() is not instance of BundleListItem
   * 
   * 
   * @testType Negative
   * @input A non BundleListItem argument.
   * @output The requested background color in case.
   */
  public void testGetListCellRendererComponentValueNotInstanceOfBundleListItem() {
    // A selected cell with a value that is not a BundleListItem must still get the list's
    // selection background.
    JList argJList = new JList();
    argJList.setSelectionBackground(EpsilonTheme.getBlack());
    Object argObject = new Object();
    BundleListRenderer bundleListRenderer = new BundleListRenderer();
    Component retComponent = bundleListRenderer
        .getListCellRendererComponent(argJList, argObject, 0, true, false);
    // This is a reference comparison. It passes only if the label holds the very Color object that
    // getBlack returns.
    assertTrue("Color of Label mismatch ",
        retComponent.getBackground() == EpsilonTheme.getBlack());
  }

  /**
   * Tests positive scenario, when the argument passed in method
   * getListCellRendererComponent() is instance of BundleListItem
   * 
   * 
   * @testType Positive
   * @input BundleListItem argument.
   * @output No icon on the rendered label.
   * 
   */
  public void testGetListCellRendererComponentValueInstanceOfBundleListItem() {
    JList argJList = new JList();
    // A non-conflicting item is rendered with padding text instead of the error icon, so the
    // returned label must have no icon.
    BundleListItem argObject = new BundleListItem();
    argObject.myBundleName = BundleIdType.BUN_1;
    argObject.myIsConflict = false;
    BundleListRenderer bundleListRenderer = new BundleListRenderer();
    JLabel retComponent = (JLabel) bundleListRenderer
        .getListCellRendererComponent(argJList, argObject, 0, false, false);
    assertTrue("Color of Label mismatch ", retComponent.getIcon() == null);
  }

  /**
   * Empty test with no checks.
   */
  public void testGetListCellRendererComponentValueInstanceOfBundleListItemj() {
  }

}
