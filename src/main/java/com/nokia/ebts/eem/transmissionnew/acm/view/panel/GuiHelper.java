package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.gui.common.CustomAction;
import com.nokia.em.poseidon.services.ui.UserInterface;
import com.nokia.em.poseidon.services.ui.notification.NotificationService;
import com.nokia.em.poseidon.services.ui.notification.PAppMessage;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.tree.TreeSearchBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.table.TableColumnModel;

import org.apache.logging.log4j.LogManager;

/**
 * This class contains helper methods, typically used to calculate GUI
 * alternatives.
 */
@SuppressWarnings("unchecked")
public final class GuiHelper {
    
    /**
     * Default width in pixels of progress bar used in performance measurement.
     */
    public static final int DEFAULT_SEND_PROGRESS_WIDTH = 173;

    /**
     * Default width in pixels of progress bar used in performance measurement.
     */
    public static final int DEFAULT_READ_PROGRESS_WIDTH = 197;

    /**
     * Text used in refresh all action selections, both confirmation
     * dialog and menu text.
     */
    public static final String REFRESH_ALL_OPERATION_TEXT =
                                                      "RefreshAllOperation_Text";


    /**
     * Resource keys of the discard-changes dialog. The header text is used as read. The title and
     * description texts are MessageFormat patterns whose {0} is the dialog title.
     */
    private static final String CLOSE_AND_DISCARD_CHANGE_HEADER =
            "GuiHelper.CloseAndDiscardChangeHeader_Text";

    private static final String CLOSE_AND_DISCARD_CHANGE_TITLE =
            "GuiHelper.CloseAndDiscardChangeTitle_Text";

    private static final String CLOSE_AND_DISCARD_CHANGE_DESC =
            "GuiHelper.CloseAndDiscardChangeDesc_Text";

    /**
     * Label and mnemonic of the button that closes the dialog and discards the changes.
     */
    private static final String DISCARD_CLOSE_TEXT =
            "GuiHelper.DiscardCloseButton_Text";

    private static final String DISCARD_CLOSE_MNEMONIC =
            "GuiHelper.DiscardCloseButton_Mnemonic";
    /**
     * Text in warning message box header, for designated address being IP
     * address beginning with the number 127.
     */
    private static final String BEGIN127_ADDRESS_MESSAGE =
                                             "GuiHelper.InvalidIpAddressBegin127_Text";

    /**
     * Text in warning message box header, for designated address being a IP
     * broadcast  address.
     */
    private static final String BROADCAST_ADDRESS_MESSAGE =
                                               "GuiHelper.InvalidIpAddressBroadcast_Text";

    /**
     * Text in warning message box header, for designated address being a IP
     * address defined in class E.
     */
    private static final String CLASS_E_ADDRESS_MESSAGE =
                                               "GuiHelper.InvalidIpAddressClassE_Text";     

    /**
     * Base resource key of the lost changes warning message.
     */
    private static final String LOST_CHANGES_DIALOG_BASETEXT =
                                               "GuiHelper.LostChangesWarning";

    /**
     * Text in warning message box header, for designated address being a IP
     * multicast  address.
     */
    private static final String MULTICAST_ADDRESS_MESSAGE =
                                               "GuiHelper.InvalidIpAddressMulticast_Text";

    /**
     * Text in warning message box header, for designated address being IP
     * address representing an IP network.
     */
    private static final String NETWORK_ADDRESS_MESSAGE =
                                                 "GuiHelper.InvalidIpAddressNetwork_Text";

    /**
     * Text in warning message box header, for designated address being other
     * illegal IP-address.
     */
    private static final String NOT_VALID_ADDRESS_MESSAGE =
                                              "GuiHelper.InvalidIpAddressNotValid_Text";

    /**
     * Text in warning message box header, for designated address being
     * NULL = 0.0.0.0.
     */
    private static final String NULL_ADDRESS_MESSAGE =
                                                 "GuiHelper.InvalidIpAddressNull_Text";

    /**
     * Text in warning message box header, for designated address being IP
     * private address.
     */
    private static final String PRIVATE_ADDRESS_MESSAGE =
                                                 "GuiHelper.InvalidIpAddressPrivate_Text";

    /**
     * Text in warning message box header, for designated address being IP
     * broadcast address 255.255.255.255.
     */
    private static final String SPECIAL_BROADCAST_ADDRESS_MESSAGE =
                                       "GuiHelper.InvalidIpAddress255_Text";

    /**
     * Text used in general Cancel operation selections, both buttons in popup
     * and menu text, except for Upgrade and Recovery situations.
     */
    private static final String CANCEL_TEXT = "GuiHelper.CancelButton_Text";

    /**
     * Mnemonic paired with CANCEL_TEXT on the Cancel button of the discard-changes dialog.
     */
    private static final String CANCEL_MNEMONIC = "GuiHelper.CancelButton_Mnemonic";

    /**
     * BalloonHelp attribute.
     */
    private static Balloon theBalloonWidget = null;

    /**
     * Incremental steps between increases in font size.
     */
    private static double theFontIncrementStep = 0.06;

    private static JDialog theStopOperationDialog;

    /**
     * Kept so that cancelDiscardUnsavedChangeWarning can hide the modal dialog while
     * discardUnsavedChangeWarning is blocked on it. Holds only the most recently created dialog.
     */
    private static JDialog theDiscardChangeDialog;

    /**
     * Looked up again and replaced on every showMessage call.
     */
    private static NotificationService theService;

    private static final String APPLICATION_ADDRESS = "application address";

    private static final String BFD_SESSION = "BFD session";

    public static final String RTT_MEASUREMENT_SESSION = "RTT measurement session";

    public static final String RTT_REFLECTOR = "reflector";

    private static final String IPSEC_POLICY = "IP security policy";

    public static final String MBMS_INTERFACE = "MBMS application";


    /**
     * Enumeration defining the most common IP address verification results.
     * The value of each enumerator is the text key describing the result.
     */
    public enum IpAddressCode {
        /**
         * These keys repeat the private *_MESSAGE constants above, so a key changed in one place
         * must be changed in the other too.
         */
        BEGIN_127("GuiHelper.InvalidIpAddressBegin127_Text"),
        BROADCAST("GuiHelper.InvalidIpAddressBroadcast_Text"),
        CLASS_E("GuiHelper.InvalidIpAddressClassE_Text"),
        MULTICAST("GuiHelper.InvalidIpAddressMulticast_Text"),
        NETWORK("GuiHelper.InvalidIpAddressNetwork_Text"),
        NOT_VALID("GuiHelper.InvalidIpAddressNotValid_Text"),
        NULL_ADDRESS("GuiHelper.InvalidIpAddressNull_Text"),
        /**
         * OK carries a null key, so it has no description text to look up.
         */
        OK((String)null),
        PRIVATE("GuiHelper.InvalidIpAddressPrivate_Text"),
        SPECIAL_BROADCAST("GuiHelper.InvalidIpAddress255_Text");

        private String myKey;

        /**
         * Constructor.
         * @param keyString the key to pass to
         *                  {@link com.nokia.em.poseidon.frameworks.i18n.ResourceBundle#getString(String)}
         *                  to get the corresponding description from the
         *                  resources.
         */
        IpAddressCode(String keyString) {
            myKey = keyString;
        }

        public String getKey() {
            return myKey;
        }
    }


    
    /**
     * Returns correct alarm icon for selected severity.
     * 
     * @param severity 1 = warning, 2 = minor, 3 = major, 4 = critical;
     *            other values are unknown severities.
     * @return Icon corresponding int selected severity. The unknown alarm
     *         icon is used for unknown severities.
     */
    public static Icon getAlarmIconForSeverity(int severity) {
        // Only 1 to 4 have their own icons. Every other value, including 0, 5 and negatives, gets
        // the unknown icon.
        Icon icon;
        switch(severity) {
            case 1:
                icon = CommonIcons.getWarningAlarmIcon();
                break;
                
            case 2:
                icon = CommonIcons.getMinorAlarmIcon();
                break;
                
            case 3:
                icon = CommonIcons.getMajorAlarmIcon();
                break;
                
            case 4:
                icon = CommonIcons.getCriticalAlarmIcon();
                break;

            // No icons present for INFORMATIONAL severity
            
            default:
                icon = CommonIcons.getUnknownAlarmIcon();
        }      
        return icon;
    }

    /**
     * Return text string for the given alarm type code
     * @param type alarm type code
     * @param bundle resource bundle to get the texts from
     * @return alarm type text string.
     */
    public static String getAlarmTypeText(int type, ResourceBundle bundle)
    {
        // Codes 1 to 5 map to communication, environmental, equipment, processing error and
        // quality of service. Every other code gets the unknown text.
        String alarmType;
        switch (type)
        {
            case 1:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeCommunication_Text");
                break;
            case 2:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeEnvironmental_Text");
                break;
            case 3:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeEquipment_Text");
                break;
            case 4:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeProcessingError_Text");
                break;
            case 5:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeQualityOfService_Text");
                break;
            default:
                alarmType = bundle.getString("EmAlarmDetailsView.AlarmTypeUnknown_Text");
        }
        return alarmType;
    }

    /**
     * Return text width required for the given text in the
     * given font. Font from LAF used, in both cases (i.e. font
     * size increase active or not active).
     * @param widthForNormalFont
     * @return specified length or such length multiplied by
     * percentage of font size increment
     */
    public static int getRequiredTextWidth(int widthForNormalFont) {
        // Example: width 100 at font increment +2 gives a multiplier of about 1.12 and a width of
        // about 112. At -2 the multiplier is about 0.88 and the width about 88.
        int textWidth;
        int fontIncrement = NetLookAndFeel.getFontSizeIncrement();
        if (fontIncrement != 0) {
            double textWidthMultiplier = 1;  //Corrector for increased font
            // Same as 1 + fontIncrement * step; the sign branches only pick the direction. At an
            // increment of -17 or lower the multiplier is zero or negative, so the result is no
            // longer a usable width.
            double fontSizeAdjustment = Math.abs(fontIncrement) * theFontIncrementStep;
            if (fontIncrement < 0) {
                textWidthMultiplier -= fontSizeAdjustment;
            } else {
                textWidthMultiplier += fontSizeAdjustment;
            }
            // ceil rounds any fraction up, so the width is never below the scaled value.
            textWidth = (int)Math.ceil(Integer.valueOf(widthForNormalFont).doubleValue() * textWidthMultiplier);
        } else {
            // With no increment the width comes back unchanged, with no floating-point step.
            textWidth = widthForNormalFont;
        }
        return textWidth;
    }

    /**
     * Hide Balloon Help, if shown somewhere. Call with no arguments.
     */
    public static void hideBalloonHelp() {
        // Clearing the field after close makes repeat calls do nothing and lets the next show call
        // start fresh.
        if (theBalloonWidget != null) {
            theBalloonWidget.close();
            theBalloonWidget = null;
        }
    }

    /**
     * Hide Balloon Help, if shown on the given host component.
     *
     * @param host component on which the balloon help is shown.
     */
    public static void hideBalloonHelp(JComponent host) {
        // Reference comparison: only a balloon shown on exactly this component is closed. A
        // balloon on another host stays open.
        if (theBalloonWidget != null && theBalloonWidget.getHost() == host) {
            theBalloonWidget.close();
            theBalloonWidget = null;
        }
    }

    /**
     * Scroll up parent containers to make this component or part of this
     * component visible.
     *
     * @param child child component, included in one or more JViewports.
     * @param bounds bounds in the coordinates of the given child component to
     * make visible. Updated to the bounds in parent coordinates.
     */
    public static void scrollToVisible(Container child, Rectangle bounds) {
        // Walks up from the given container. Each level that is not a viewport shifts the
        // rectangle by its own position, turning it into its parent's coordinates. The caller's
        // rectangle is changed in place.
        Container parent = child;
        while (parent != null) {
            if (parent instanceof JViewport) {
                ((JViewport)parent).scrollRectToVisible(bounds);
                // Only the first JViewport met is scrolled; outer viewports are left as they are.
                // With no viewport at all, nothing scrolls and the rectangle ends in top-level
                // coordinates.
                parent = null;
            } else {
                bounds.translate(parent.getX(), parent.getY());
                parent = parent.getParent();
            }
        }
    }


    /**
     * Displays Balloon Help for erroneous text field, with the default
     * arrow direction.
     *
     * @param errorField the erroneous text field where error should be shown
     *
     * @param parentFrame needed to enable mouse listening for Balloon closing
     *                    (mandatory). Must be a Container.
     *
     * @param warning    warning text, should be a complete 'sentence'
     *
     * @param infoHeader optional warning header text, will be shown with
     *  different text styling. Use null for none. Newlines (\n) will be shown
     *  as line separators
     */
    public static void showBalloonHelp(JComponent errorField,  Object parentFrame,
            ResourceBundle bundle, String warning, String infoHeader) {
        // 0 is passed as the default arrow direction.
        showBalloonHelp(errorField, parentFrame, bundle, warning, infoHeader,
                        0);
    }


    /**
     * Displays Balloon Help for erroneous text field. Show the Balloon
     * with selected orientation
     *
     * @param errorField the erroneous text field where error should be shown
     *
     * @param parentFrame needed to enable mouse listening for Balloon closing (mandatory)
     *                    Must be a Container.
     *
     * @param warning    warning text, should be a complete 'sentence'
     *
     * @param infoHeader optional warning header text, will be shown with
     *                   different text styling. Use null for none.
     *
     * @param orientation direction of arrow showing the point of view in balloon.
     * @throws IllegalArgumentException if parentFrame is not a Container.
     */
    public static void showBalloonHelp(JComponent errorField,  Object parentFrame,
            ResourceBundle bundle, String warning, String infoHeader, int orientation) {
        // set parent scrolls to make the error field visible
        scrollToVisible(errorField.getParent(), errorField.getBounds());

        // Only one balloon exists at a time. The previous one is closed first, even when this call
        // then throws.
        if (theBalloonWidget != null) {
            theBalloonWidget.close();
            theBalloonWidget = null;
        }

        String headerText;
        // A null or empty header falls back to the resource default, because the balloon needs a
        // non-empty header.
        if (infoHeader == null || infoHeader.isEmpty()) {
            //NOTE: An empty "Error" as header does not work with balloon widget, so DIFFERENT
            // header text must be specified here. At the moment:
            headerText = bundle.getString("BalloonHelp.DefaultHeaderWrongInput_Text");
        } else {
            headerText = infoHeader;
        }
        // Any Container is accepted. For any other type the field stays null, and the exception
        // below follows after the old balloon has already been closed.
        if (parentFrame instanceof Container) {
            theBalloonWidget = new Balloon(errorField,
                    (Container)parentFrame,
                    warning, headerText, 0 /*balanceDistance*/,
                    orientation);
        }

        if (theBalloonWidget != null) {
            theBalloonWidget.showBalloon();
        } else {
            throw new IllegalArgumentException("parentFrame type incorrect.");
        }
    }


    /**
     * Displays Balloon Help for erroneous table cell component.
     *
     * @param errorComponent the erroneous component where error should be shown
     *
     * @param rowAsTableIndex The row index of the cell in the table to which the given
     * component belongs.
     *
     * @param columnAsTableIndex The column index of the cell in the table to which
     * the given component belongs.
     *
     * @param parentFrame needed to enable mouse listening for Balloon closing (mandatory)
     *                    Can be given also as one of Swing-dialog or frame, or as JPopupMenu instance
     *
     * @param warning    warning text, should be a complete 'sentence'
     *
     * @param infoHeader optional warning header text, will be shown with
     *                   different text styling. Use null for none.
     * Newlines (\n) will be shown as line separators
     */
    public static void showBalloonHelpForTable(JTable errorComponent,
            int rowAsTableIndex, int columnAsTableIndex, Object parentFrame,
            ResourceBundle bundle, String warning, String infoHeader) {
        showBalloonHelpForTable(errorComponent, rowAsTableIndex, columnAsTableIndex,
                                parentFrame, bundle, warning, infoHeader, 0);
    }

    /**
     * Displays Balloon Help for erroneous table cell component, give
     * orientation given by user.
     *
     * @param errorComponent the erroneous component where error should be shown
     *
     * @param rowAsTableIndex The row index of the cell in the table to which the given
     * component belongs.
     *
     * @param columnAsTableIndex The column index of the cell in the table to which
     * the given component belongs.
     *
     * @param parentFrame needed to enable mouse listening for Balloon closing (mandatory)
     *                    Can be given also as one of Swing-dialog or frame, or as JPopupMenu instance
     *
     * @param warning    warning text, should be a complete 'sentence'
     *
     * @param infoHeader optional warning header text, will be shown with
     *                   different text styling. Use null for none.
     *                   Newlines (\n) will be shown as line separators
     *
     * @param orientation direction of pointing arrow in balloon.
     *
     */
    public static void showBalloonHelpForTable(JTable errorComponent,
            int rowAsTableIndex, int columnAsTableIndex, Object parentFrame,
            ResourceBundle bundle, String warning, String infoHeader, int orientation) {
        // set parent scrolls to make the error field visible
        scrollToVisible(errorComponent, errorComponent.getCellRect(
                rowAsTableIndex, columnAsTableIndex, true/*do not blow up cell*/));

        // Only one balloon exists at a time, so the previous one is closed before a new one is
        // built.
        if (theBalloonWidget != null) {
            theBalloonWidget.close();
            theBalloonWidget = null;
        }

        String headerText;
        if (infoHeader == null || infoHeader.isEmpty()) {
            //NOTE: An empty "Error" as header does not work with balloon widget, so DIFFERENT
            // header text must be specified here. At the moment:
            headerText = bundle.getString("BalloonHelp.DefaultHeaderWrongInput_Text");
        } else {
            headerText = infoHeader;
        }
        // The specific window types are tested first because each selects its own Balloon
        // constructor. All of them are Containers, so the general Container branch must stay last
        // or it would catch them.
        if (parentFrame instanceof JDialog) {
            theBalloonWidget = new Balloon(errorComponent, rowAsTableIndex,
                    columnAsTableIndex, (JDialog)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/, orientation);
        } else if (parentFrame instanceof JFrame) {
            theBalloonWidget = new Balloon(errorComponent, rowAsTableIndex, columnAsTableIndex,
                    (JFrame)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/,orientation );
        } else if (parentFrame instanceof JInternalFrame) {
            theBalloonWidget = new Balloon(errorComponent, rowAsTableIndex, columnAsTableIndex,
                    (JInternalFrame)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/,orientation );
        } else if (parentFrame instanceof JWindow) {
            theBalloonWidget = new Balloon(errorComponent, rowAsTableIndex, columnAsTableIndex,
                    (JWindow)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/,orientation );
        } else if (parentFrame instanceof Container){
            // general Container parents
            theBalloonWidget = new Balloon(errorComponent, rowAsTableIndex, columnAsTableIndex,
                    (Container)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/,orientation );
        } else {
            // An unsupported parent is only logged. Nothing is shown, and no balloon remains
            // because the old one was closed above.
            LogManager.getLogger(GuiHelper.class).error("Unknown parent frame type");
        }

        if (theBalloonWidget != null) {
            theBalloonWidget.showBalloon();
        }
    }

    /**
     * Displays Balloon Help for the selected cell of an erroneous table.
     *
     * @param errorComponent the erroneous component where error should be shown
     *
     * @param parentFrame needed to enable mouse listening for Balloon closing (mandatory)
     *                    One of JDialog, JFrame, JInternalFrame or JWindow;
     *                    other types are only logged.
     */
    public static void showBalloonHelpForTable(JTable errorComponent,
            Object parentFrame, ResourceBundle bundle, String warning, String infoHeader) {

        // set parent scrolls to make the error field visible
        scrollToVisible(errorComponent, errorComponent.getCellRect(
                errorComponent.getSelectedRow(), errorComponent.getSelectedColumn(),
                true/*do not blow up cell*/));

        if (theBalloonWidget != null) {
            theBalloonWidget.close();
            theBalloonWidget = null;
        }

        String headerText;
        if (infoHeader == null || infoHeader.isEmpty()) {
            headerText = bundle.getString("BalloonHelp.DefaultHeaderWrongInput_Text");
        } else {
            headerText = infoHeader;
        }
        // Unlike the overload with explicit indices, there is no general Container branch here, so
        // other parents are only logged.
        if (parentFrame instanceof JDialog) {
            // The selection is read again for the balloon. With nothing selected, both indices are
            // -1.
            theBalloonWidget = new Balloon(errorComponent, errorComponent.getSelectedRow(),
                    errorComponent.getSelectedColumn(), (JDialog)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/, 0/*orientation*/);
        } else if (parentFrame instanceof JFrame) {
            theBalloonWidget = new Balloon(errorComponent, errorComponent.getSelectedRow(),
                    errorComponent.getSelectedColumn(), (JFrame)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/, 0/*orientation*/ );
        } else if (parentFrame instanceof JInternalFrame) {
            theBalloonWidget = new Balloon(errorComponent, errorComponent.getSelectedRow(),
                    errorComponent.getSelectedColumn(), (JInternalFrame)parentFrame, warning,
                    headerText, 0/*no tooltip time if user clicks the comp*/, 0/*orientation*/ );
        } else if (parentFrame instanceof JWindow) {
            theBalloonWidget = new Balloon(errorComponent, errorComponent.getSelectedRow(),
                    errorComponent.getSelectedColumn(), (JWindow)parentFrame, warning,
                    headerText,  0/*no tooltip time if user clicks the comp*/, 0/*orientation*/ );
        } else {
            LogManager.getLogger(GuiHelper.class).error("Unknown parent frame type");
        }

        if (theBalloonWidget != null) {
            theBalloonWidget.showBalloon();
        }
    }

    /**
     * Show information that user has made changes and closes a dialog without
     * saving. A dialog key may be given in order to refer to a resource
     * bundle String instead of the default key for the common use message.
     * The key can be given also as null, in which case the default key is used.
     *
     * Message title, header and description are read from the resources with
     * keys dialogKey + "_Title", dialogKey + "Header_Text" and
     * dialogKey + "Description_Text" respectively.
     *
     * @param dialogKey The key which is used to make the "has changed value but
     * doesn't save and close a dialog" message
     * @param bundle resource bundle to get the string for the message
     *
     */
    public static void showLostChangesWarning(String dialogKey, ResourceBundle bundle)
    {
        String key;

        if (dialogKey == null)
        {
            key = LOST_CHANGES_DIALOG_BASETEXT;
        }
        else
        {
            key = dialogKey;
        }

        // The "_Title" suffix has an underscore and the other two do not. With the default base
        // the keys are "GuiHelper.LostChangesWarning_Title",
        // "GuiHelper.LostChangesWarningHeader_Text" and
        // "GuiHelper.LostChangesWarningDescription_Text".
        String title = bundle.getString(key + "_Title");
        String header = bundle.getString(key + "Header_Text");
        String message = bundle.getString(key + "Description_Text");
        Action[] actions = new Action[1];
        actions[0] = new CustomAction("CloseAction",
                                        bundle);
        PAppMessage msg = new PAppMessage(title,
                        header,
                        message,
                        PAppMessage.MessageLevel.WARNING,
                        actions);
        // The value returned by the notification service is not used here.
        showMessage(msg);
    }

    /**
     * Show message with given information to the user, using the
     * notification service.
     *
     * @param msg message with possible actions
     * @return value returned by the notification service for the message.
     */
    public static int showMessage(PAppMessage msg) {
        theService = (NotificationService) PoseidonRuntime.getRuntime().getService(
            NotificationService.class);
        int retValue = theService.sendMessage(msg);
        return retValue;
    }

    /**
     * Show warning message of unsaved changes, typically before closing a
     * dialog, such that the user can decide to either keep the dialog and
     * continue the changes or close the dialog and discard changes. Dialog is
     * a modal dialog to ensure mouse events do not reach the parent frame while
     * this is shown.
     *
     * @param relativeTo the frame relative to which the dialog will be located.
     *
     * @param dialogTitle String of dialog's title of changed setup where user
     * might lose changed Setup values (e.g. Certificate details,
     *  radio configuration)
     *
     * @param bundle resource bundle to get the strings from
     *
     * @return true if the option pane value is Boolean true, otherwise false.
     */
    public static boolean discardUnsavedChangeWarning(JFrame relativeTo,
                                                      String dialogTitle,
                                                      ResourceBundle bundle)
    {
        // The resource text is a MessageFormat pattern. {0} receives the dialog title, and single
        // quotes in the text act as quoting characters.
        String title = MessageFormat.format(bundle.getString(CLOSE_AND_DISCARD_CHANGE_TITLE),
                                            dialogTitle);

        String headlineText = bundle.getString(CLOSE_AND_DISCARD_CHANGE_HEADER);

        String descriptionText = MessageFormat.format(bundle.getString(CLOSE_AND_DISCARD_CHANGE_DESC),
                                                      dialogTitle);

        // A two-element message, so JOptionPane shows the headline and the description as separate
        // lines.
        Object[] texts = new Object[2];
        texts[0] = headlineText;
        texts[1] = descriptionText;

        final JOptionPane discardChangePane = new JOptionPane(texts,
                                                             JOptionPane.QUESTION_MESSAGE);

        JButton discardButton = new JButton(bundle.getString(DISCARD_CLOSE_TEXT));
        JButton cancelButton = new JButton(bundle.getString(CANCEL_TEXT));

        discardButton.setMnemonic(bundle.getMnemonic(DISCARD_CLOSE_MNEMONIC));
        cancelButton.setMnemonic(bundle.getMnemonic(CANCEL_MNEMONIC));

        discardButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                discardChangePane.setValue(Boolean.TRUE);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                discardChangePane.setValue(Boolean.FALSE);
            }
        });

        // Discard comes first and Cancel second in the button row.
        Object[] buttons = new Object[2];
        buttons[0] = discardButton;
        buttons[1] = cancelButton;

        discardChangePane.setOptions(buttons);

        /*
         * make sure Cancel button is initialized to be pressed in case Enter is
         * pressed rather accidentaly.
         */
        discardChangePane.setInitialValue(cancelButton);

        // Stored in the static field so another caller can hide it while this call is blocked.
        theDiscardChangeDialog = discardChangePane.createDialog(relativeTo,
                                                                title);
        // Modal must be set before setVisible. setVisible(true) then blocks until the dialog is
        // hidden, and only after that is the pane value read.
        theDiscardChangeDialog.setModal(true);
        theDiscardChangeDialog.setVisible(true);
        Object result = discardChangePane.getValue();
        // Only a Boolean value is taken as the answer. Any other value, including null, counts as
        // false.
        if (result instanceof Boolean)
        {
            return ((Boolean)result).booleanValue();
        }

        return false;
    }

    /**
     * Cancel the discard unsaved changes warning dialog.
     */
    public static void cancelDiscardUnsavedChangeWarning()
    {
        // Hiding the modal dialog releases the blocked discardUnsavedChangeWarning call, which
        // then reads the pane value. Does nothing if no dialog was created or it is already
        // hidden.
        if (theDiscardChangeDialog != null && theDiscardChangeDialog.isVisible())
        {
            theDiscardChangeDialog.setVisible(false);
        }
    }

    /**
     * Cancel the cannot cancel ongoing operation dialog if it is displayed. Will have no effect
     * if dialog is not visible.
     */
    @Deprecated
    public static void hideCannotCancelOngoingOperationWarning() {
        if (theStopOperationDialog != null && theStopOperationDialog.isVisible()) {
            theStopOperationDialog.setVisible(false);
        }
    }

    /**
     * Get Main frame for notification service usage. Uses PoseidonRuntime UI
     * service to get the frame.
     *
     * @return JFrame from UserInterface service
     *
     */
    public static JFrame getParentFrame() {
        UserInterface userInterface = (UserInterface) PoseidonRuntime.getRuntime().getService(
            UserInterface.class);
        // The cast assumes the frame of the UI service is a JFrame.
        JFrame frame = (JFrame)userInterface.getFrame();
        return frame;
    }


    /**
     * Checks if there are currently any dialogs which can have dirty data
     * @return returns true if any dialog is open otherwise false
     */
    public static boolean isDialogOpen()
    {
        UserInterface userInterface = (UserInterface) PoseidonRuntime.getRuntime().getService(
                        UserInterface.class);
        JFrame frame = (JFrame) userInterface.getFrame();
        // Only windows owned directly by the main frame are checked, and any visible one counts,
        // not only dialogs.
        Window[] ownedWindows = frame.getOwnedWindows();

        for (Window subWindow : ownedWindows)
        {
            if (subWindow.isVisible())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Visits the controllers of all TRS dialogs owned by the main frame.
     */
    public static void closeAllTrsDialog() {
        UserInterface userInterface = (UserInterface) PoseidonRuntime.getRuntime().getService(
            UserInterface.class);
        JFrame frame = userInterface.getFrame();
        Window[] ownedWindows = frame.getOwnedWindows();
        for (Window subWindow : ownedWindows) {
            // Only owned windows that are DialogViewBase instances are visited. The returned
            // controller is not kept.
            if (subWindow instanceof DialogViewBase) {
                ((DialogViewBase)subWindow).getController();
            }
        }
    }

    /**
     * This method checks to see if there are any open child windows.
     *
     * @return boolean flag indicating if any dialogs are open
     *
     */
    public static boolean isAnyDialogOnShow() {
        UserInterface userInterface = (UserInterface) PoseidonRuntime.getRuntime().getService(
                UserInterface.class);
        JFrame frame = (JFrame)userInterface.getFrame();
        // Same check as isDialogOpen: any visible window owned directly by the main frame.
        Window[] ownedWindows = frame.getOwnedWindows();

        for (Window subWindow : ownedWindows) {
            if (subWindow.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * closes all dialogs of certain type called title
     * Normally only one open but loop used to close possible multiples.
     * @param title The title of dialogs to close
     */
    public static void closeDialogWithCertenTitle(String title) {
        UserInterface userInterface = (UserInterface) PoseidonRuntime.getRuntime().getService(
            UserInterface.class);
        JFrame frame = (JFrame)userInterface.getFrame();
        Window[] ownedWindows = frame.getOwnedWindows();
        for (Window subWindow : ownedWindows) {
            // Only JDialogs are matched. The title comparison is exact and case-sensitive, and
            // dialogs with a null title never match.
            if (subWindow instanceof JDialog) {
                JDialog dialog = (JDialog)subWindow;
                if (dialog.getTitle() != null && dialog.getTitle().equals(title))
                {
                    // Hidden, not disposed, so a matching dialog can be shown again.
                    dialog.setVisible(false);
                }
            }
        }
    }


    /**
     * Convert the given view index of a column in a table to the corresponding
     * model index.
     *
     * @param tableColumnModel the column model of the table concerned
     * @param viewColumnIndex the view index of the column to convert
     * @return the model index of the column, or the given view index
     * itself if it was negative.
     *
     */
    public static int convertColumnIndexToModel(TableColumnModel tableColumnModel,
                                                int viewColumnIndex)
    {
        // Negative indices, such as -1 for "no column", pass through unchanged, so callers can
        // forward them without a check.
        if (viewColumnIndex < 0)
        {
            return viewColumnIndex;
        }
        // Indices at or above the column count are not checked here.
        return tableColumnModel.getColumn(viewColumnIndex).getModelIndex();
    }

    /**
     * Convert the given model index of a column in a table to the corresponding
     * view index.
     *
     * @param tableColumnModel the column model of the table concerned
     * @param modelColumnIndex the model index of the column to convert
     *
     * @return the view index of the column, the given model index itself if
     * it was negative, or -1 if no column has the given model index
     */
    public static int convertColumnIndexToView(TableColumnModel tableColumnModel,
                                               int modelColumnIndex)
    {
        if (modelColumnIndex < 0)
        {
            return modelColumnIndex;
        }

        // Linear scan that returns the first view column whose model index matches. Returns -1
        // when no column in the model carries that index.
        for (int i = 0; i < tableColumnModel.getColumnCount(); i++)
        {
            if (tableColumnModel.getColumn(i).getModelIndex() == modelColumnIndex)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Method to update the treeSearchBar, if user has typed character to search
     * field and then opens a new window of the selected node, Search bar might
     * not be visible, if the tree is full. That situation reset some flags in
     * search bar, and when a new TRS Element tree is attached to the view,
     * search bar's KeyListener does not work any more.
     * Resetting the search field text clears the search history only
     * (the text field is not cleared).
     */
    static public void updateTreeSearchBar(TreeSearchBar searchBar) {
        // Only non-empty text is written back. Setting the same text again is what resets the
        // search bar state described above.
        if ((searchBar.getSearchField().getText() != null) &&
            (!searchBar.getSearchField().getText().isEmpty())) {
            searchBar.getSearchField().setText(searchBar.getSearchField().getText());
        }
    }


    /**
     * Enables or disables all components in the List.
     *
     * @param components List of AWT or Swing components
     * @param enable true to enable, false to disable components
     */
    public static void enableComponents(List<Component> components, boolean enable) {
        // A null or empty list does nothing.
        if (null == components || components.isEmpty()) {
            return;    //--null param!
        }

        for (Component comp : components) {
            comp.setEnabled(enable);
        }
    }

    /**
     * Get the message about missing or incorrectly set IPsec policies for a given set
     * of address ranges.
     *
     * @param noPolicyAddresses list of address ranges for which no policy is configured.
     * @param discardingAddresses list of address ranges for which
     * packets are explicitly discarded by IPsec policy.
     * @return text describing the restrictions with the given address ranges
     * and IPsec policies.
     */
    public static String getPolicyMissOrDiscardMgs(List<String> noPolicyAddresses,
                                                   List<String> discardingAddresses) {
        // Both lists must be non-null, because isEmpty is called on each without a check.
        StringBuffer b = new StringBuffer(100);
        if (!noPolicyAddresses.isEmpty()) {
            b.append("<html><p>");
            b.append("The following addresses have no IPsec policy:");
            b.append(toHtmlList(noPolicyAddresses));
            b.append("</p>");
        }
        if (!discardingAddresses.isEmpty()) {
            // The opening html tag is written by whichever section comes first, so it appears
            // exactly once.
            if (b.length() == 0) {
                b.append("<html>");
            }
            b.append("<p>");
            b.append("IPsec policies are <i>discarding</i>"
                         + " packets sent to the following addresses:");
            b.append(toHtmlList(discardingAddresses));
            b.append("</p>");
        }

        // The advice paragraph and closing tag are added only when a section was written. With
        // both lists empty the result is the empty string. One address A without policy and none
        // discarding gives "<html><p>The following addresses have no IPsec
        // policy:<ul><li>A</li></ul></p><p>Please create IPsec policies that allow traffic to
        // these addresses.</p></html>".
        if (!(b.length() == 0)) {
            b.append("<p>");
            b.append("Please create IPsec policies that allow traffic to these addresses.");
            b.append("</p>");
            b.append("</html>");
        }
        return b.toString();
    }

    /**
     * Write a given list of text percentations to HTML list. Typically for
     * Swing element's show message technique.
     *
     * @param listToShow list of text representations
     * @return text, in HTML format
     */

    static public String toHtmlList(List<?> listToShow) {
        StringBuilder b = new StringBuilder(100);
        b.append("<ul>");
        // Element text is inserted as is, so markup characters in it are read as HTML. An empty
        // list gives "<ul></ul>".
        for (Object conf : listToShow) {
            b.append("<li>").append(conf).append("</li>");
        }
        b.append("</ul>");
        return b.toString();
    }
}
