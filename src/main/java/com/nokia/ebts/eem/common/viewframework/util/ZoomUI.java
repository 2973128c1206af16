package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.layout.PHorizontalLayout;

import java.awt.Dimension;

/**
 * ZoomUI class define panel with buttons to handle zoom-in and zoom-out events.
 */
public class ZoomUI extends EMPanel {

    /**
     * Each of the four buttons is pinned to a 24 by 24 square through equal preferred, minimum and
     * maximum sizes.
     */
    private static final int BUTTON_SIZE = 24;
    /**
     * Package-visible and set only by init. All four are non-null once the constructor returns,
     * which addListener and the activate and inactivate methods rely on.
     */
    EMToolButton zoomIn = null;
    EMToolButton zoomOut = null;
    EMToolButton actualSize = null;
    EMToolButton fitToScreen = null;

    /**
     * Default constructor which instantiate class variables.
     */
    public ZoomUI() {
        super();
        init();
    }

    /**
     * This method will initialize the elements of ZOOM UI.
     */
    private void init() {
        PHorizontalLayout layout = new PHorizontalLayout();
        // Only the horizontal margin is set. The gap and vertical margin are left at the layout's
        // defaults.
        layout.setHMargin(0);
        setLayout(layout);

        // The buttons must exist before they are added and before addListener can attach to them.
        actualSize = getActualSizeButton();
        fitToScreen = getFitToScreenButton();
        zoomIn = getZoomIn();
        zoomOut = getZoomOut();

        // The add order sets the row order: actual size, fit to screen, zoom in, zoom out.
        add(actualSize);
        add(fitToScreen);
        add(zoomIn);
        add(zoomOut);

        // Equal sizes pin the panel at 132 by 26. The four 24-pixel buttons take 96 pixels, and
        // with no horizontal margin the other 36 are left for the default gaps.
        setPreferredSize(new Dimension(132, 26));
        setMinimumSize(new Dimension(132, 26));
        setMaximumSize(new Dimension(132, 26));
    }

    /**
     * This method adds an instance of ZoomUIListener which handles zoom-in and zoom-out events.
     * @param listener instance of ZoomUIListener
     */
    public void addListener(ZoomUIListener listener) {
        // One listener serves all four buttons. It passes the button name on to its controller,
        // which is how the buttons are told apart.
        actualSize.addActionListener(listener);
        fitToScreen.addActionListener(listener);
        zoomIn.addActionListener(listener);
        zoomOut.addActionListener(listener);
    }

    /**
     * This method inactivates the actual size button.
     */
    public void inactivateActualSizeButton() {
        actualSize.setEnabled(false);
    }

    /**
     * This method activates the actual size button.
     */
    public void activateActualSizeButton() {
        actualSize.setEnabled(true);
    }

    /**
     * This method inactivates the zoom-in button.
     */
    public void inactivateZoomInButton() {
        zoomIn.setEnabled(false);
    }

    /**
     * This method activates the zoom-in button.
     */
    public void activateZoomInButton() {
        zoomIn.setEnabled(true);
    }

    /**
     * This method inactivates the zoom-out button.
     */
    public void inactivateZoomOutButton() {
        zoomOut.setEnabled(false);
    }

    /**
     * This method activates the zoom-out button.
     */
    public void activateZoomOutButton() {
        zoomOut.setEnabled(true);
    }

    /**
     * This method inactivates the fit to screen button.
     */
    public void inactivateFitToScreenButton() {
        fitToScreen.setEnabled(false);
    }

    /**
     * This method activates the fit to screen button.
     */
    public void activateFitToScreenButton() {
        fitToScreen.setEnabled(true);
    }

    /**
     * This method initialize and return the zoom-in tool button.
     * @return Zoom In Button
     */
    private EMToolButton getZoomIn() {
        EMToolButton zoomInToolButton = EMToolButton.getInstance();
        // This name is what ZoomUIListener forwards as the event's source string. It must stay in
        // step with what the controller compares against.
        zoomInToolButton.setName(TitleButtonEnum.ZOOMIN.toString());
        zoomInToolButton.setIcon(new EMImageIcon(ImagesPath.ZOOM_IN_IMG));
        zoomInToolButton.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomInToolButton.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomInToolButton.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomInToolButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_ZOOM_IN_TOOLTIP));
        return zoomInToolButton;
    }

    /**
     * This method initialize and return the zoom-Out tool button.
     * @return Zoom Out Button
     */
    private EMToolButton getZoomOut() {
        EMToolButton zoomOutToolButton = EMToolButton.getInstance();
        zoomOutToolButton.setName(TitleButtonEnum.ZOOMOUT.toString());
        zoomOutToolButton.setIcon(new EMImageIcon(ImagesPath.ZOOM_OUI_IMG));
        zoomOutToolButton.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomOutToolButton.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomOutToolButton.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        zoomOutToolButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_ZOOM_OUT_TOOLTIP));
        return zoomOutToolButton;
    }

    /**
     * This method initialize and return the Fit To Screen tool button.
     * @return FitToScreen Button
     */
    private EMToolButton getFitToScreenButton() {
        // The local variable shadows the field. The field is assigned only in init, from the value
        // returned here.
        EMToolButton fitToScreen = EMToolButton.getInstance();
        fitToScreen.setName(TitleButtonEnum.FITTOSCREEN.toString());
        fitToScreen.setIcon(new EMImageIcon(ImagesPath.FIT_TO_SCREEN_IMG));
        fitToScreen.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fitToScreen.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fitToScreen.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        fitToScreen.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FIT_TO_SCREEN_TOOLTIP));
        return fitToScreen;
    }

    /**
     * This method initialize and return the Actual Size tool button.
     * @return ActualSizeButton
     */
    private EMToolButton getActualSizeButton() {
        EMToolButton actualSizeToolButton = EMToolButton.getInstance();
        actualSizeToolButton.setName(TitleButtonEnum.ACTUALSIZE.toString());
        actualSizeToolButton.setIcon(new EMImageIcon(ImagesPath.ACTUAL_SIZE_IMG));
        actualSizeToolButton.setPreferredSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        actualSizeToolButton.setMaximumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        actualSizeToolButton.setMinimumSize(new Dimension(BUTTON_SIZE, BUTTON_SIZE));
        actualSizeToolButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_ACTUAL_SIZE_TOOLTIP));
        return actualSizeToolButton;
    }
}
