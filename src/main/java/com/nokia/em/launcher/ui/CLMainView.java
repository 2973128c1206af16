/*
 * Builds and runs the launcher's borderless main window: a left-side column of view tabs, a title
 * strip with a close button, an exit button and decorative images, all stacked on a layered pane
 * with absolute bounds. The constructor sizes the window from the look-and-feel font increment,
 * loads every icon with layered fallbacks, lays out the components and then builds the per-view
 * settings map. setAvailableTabs fills the tab pane with empty placeholder tabs for the given view
 * names plus pluggable views. add later swaps each placeholder for the real view under the same
 * title, so add needs setAvailableTabs to have run first. Dragging, closing and visibility go
 * through the main controller and the shared position fields.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ViewSettings;
import com.nokia.em.launcher.ui.pluggable.PluggableViewProvider;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.frameworks.i18n.localizer.swing.SwingHierarchyIterator;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.nokia.em.poseidon.frameworks.mvc.swing.JFrameViewBase;
import com.nokia.em.poseidon.frameworks.mvc.swing.JPanelViewBase;
import com.nokia.em.poseidon.plugin.conf.Configuration;
import com.nokia.em.poseidon.plugin.conf.ConfigurationManager;
import com.nokia.em.poseidon.plugin.conf.Param;
import com.nokia.em.poseidon.plugin.conf.Plugin;
import com.nokia.em.poseidon.util.PSettings;
import com.nokia.em.poseidon.util.ViewUtils;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.util.SystemUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.TabbedPaneUI;

import org.apache.log4j.Logger;

/**
 * Description: The main interface for the Launcher GUI. Contains the necessary elements for
 * linking to every other element
 */
public class CLMainView extends JFrameViewBase {

    private final Logger                      myLogger;
    private final CLMainController            myCLMainController;
    private final ResourceBundle              myResourceBundle;
    private ImageIcon                         myAboutButtonIcon;
    private ImageIcon                         myApplicationIcon;
    private ImageIcon                         myBackgroundImageIcon;
    private ImageIcon                         myConnectButtonIcon;
    private ImageIcon                         myExitButtonIcon;
    private ImageIcon                         mySCFButtonIcon;
    private ImageIcon                         mySnapshotButtonIcon;
    private ImageIcon                         myToolButtonIcon;
    private JButton                           myExitButton;

    private JButton                           myXButton;
    /**
     * Tab column placed on the left; setUI is overridden so every UI install, including
     * look-and-feel refreshes, gets CLTabbedPaneUI instead of the UI passed in.
     */
    private final JTabbedPane                 myTabbedPane          = new JTabbedPane(JTabbedPane.LEFT) {
                                                                        @Override
                                                                        public void setUI(TabbedPaneUI ui) {
                                                                            super.setUI((TabbedPaneUI) CLTabbedPaneUI
                                                                                    .createUI(this));
                                                                        }
                                                                    };

    /**
     * Swing localizer, looked up in the constructor and used both for the whole frame and for each
     * view passed to add.
     */
    private final Localizer                   myLocaliser;
    /**
     * Maps a view name such as "connectview" to its tab title, icon, tooltip and mnemonic. It is
     * filled by initViewLocales and extended with pluggable view settings. It is a raw map, so
     * readers cast its values to ViewSettings.
     */
    private Map                               myViewSettings;
    /**
     * Drag state shared by the mouse adapters: myInsideX and myInsideY hold the press point inside
     * the component, and myX and myY hold the window's current screen location.
     */
    private int                               myInsideX             = 0, myInsideY = 0, myX = 0, myY = 0;
    /**
     * Window size chosen by handleFontSize; it also drives the absolute bounds of most components
     * in initialize.
     */
    private int windowHeight;
    private int windowWidth;
    /**
     * Extended state captured when the window is hidden, just before it is forced to iconified.
     */
    private int                               myExtendedStateWhenHidden;

    /**
     * Order matters here: handleFontSize must set the size before it is used, and the images must
     * load before initialize and initViewLocales read them. If loading fails, an error dialog is
     * shown and the controller is destroyed.
     */
    public CLMainView(final CLMainController mainController) {

        super(mainController);
        myLogger = Logger.getLogger(getClass());
        addGuiListener(mainController);

        // set window width and height
        handleFontSize();

        // Initially limits maximizing to the fixed window size at the screen origin; the drag
        // handler later moves this rectangle along with the window.
        setMaximizedBounds(new Rectangle(windowWidth, windowHeight));
        myResourceBundle = I18n.getI18n().getBundle(getClass());
        myCLMainController = mainController;
        setTitle(ManagerRegistry.getInstance().getNewestManager().getShortName());
        if (loadImages() == false) {
            JOptionPane.showOptionDialog(null, myResourceBundle.getString("CLMainView.failedToLoadImages"),
                    myResourceBundle.getString("Error_Text"), JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE,
                    null, new String[] { myResourceBundle.getString("OKAction_Text") }, null);
            myLogger.error("Failed to load images for UI.");
            mainController.destroy();
        }
        myLocaliser = LocalizerRegistry.lookup("swing");
        initialize();
        // Runs after initialize, so myViewSettings stays null until the constructor finishes.
        initViewLocales();
    }

    /**
     * Replaces the placeholder tab whose title matches the view's settings with the real view. The
     * constraint must be a key in myViewSettings, a placeholder tab with that title must exist (as
     * created by setAvailableTabs), and the view must be a JPanelViewBase.
     */
    public void add(final View view, final String constraint) {

        final JPanelViewBase panel = (JPanelViewBase) view;
        // The top padding of 100 keeps the view's content clear of the 80 px high title panel,
        // which is drawn above the tab pane on a higher layer.
        panel.setBorder(BorderFactory.createEmptyBorder(100, 80, 12, 6));
        panel.setName(constraint);
        // Localized before insertion, so the strings are already translated when the tab appears.
        myLocaliser.localizeObjectHierarchy(new SwingHierarchyIterator(panel));
        final ViewSettings settings = (ViewSettings) myViewSettings.get(constraint);
        final int tabIndex = myTabbedPane.indexOfTab(settings.getTitle());
        // Inserting at the placeholder's index shifts the placeholder to tabIndex + 1, and the
        // removal below relies on that. For example, with the placeholder at 2, the view lands at
        // 2, the placeholder moves to 3 and is then removed.
        myTabbedPane.insertTab(settings.getTitle(), settings.getIcon(), panel, settings.getToolTip(), tabIndex);
        myTabbedPane.setMnemonicAt(tabIndex, settings.getTitleMnemonic().charValue());
        if (settings.getDisabledIcon() != null) {
            myTabbedPane.setDisabledIconAt(tabIndex, settings.getDisabledIcon());
        }
        myTabbedPane.removeTabAt(tabIndex + 1); // remove corresponding dummy view
        // Sub views take their action name and mnemonic from the settings for their action button.
        if (view instanceof CLSubView) {
            ((CLSubView) view).setActionProperties(settings.getActionName(), settings.getActionMnemonic());
        }
    }

    /**
     * Enables or disables every way to leave or switch views: the tabs, the exit button and the
     * close button.
     */
    public void setMainViewButtonsEnabled(boolean value) {

        myTabbedPane.setEnabled(value);
        myExitButton.setEnabled(value);
        myXButton.setEnabled(value);
    }

    /**
     * Selects the tab whose title matches the named view's settings; names with no settings are
     * ignored.
     */
    public void setViewSelected(final String view) {

        final ViewSettings settings = (ViewSettings) myViewSettings.get(view);
        if (settings != null) {
            final int tabIndex = myTabbedPane.indexOfTab(settings.getTitle());
            myTabbedPane.setSelectedIndex(tabIndex);
        }
    }

    /**
     * Rebuilds the tab column from scratch. The caller's list is modified in place: pluggable view
     * names are inserted into it before the selection model and the placeholder tabs are built
     * from it.
     */
    public void setAvailableTabs(final List<String> availableTabs) {

        // check if the last tab is selected
        boolean lastSelected = myTabbedPane.getSelectedIndex() >= 1
                && myTabbedPane.getSelectedIndex() == myTabbedPane.getTabCount() - 1;
        myTabbedPane.removeAll();

        addPluggableViews(availableTabs); // Add all the available pluggable views
        // The selection model is built from the list after the pluggable names were added, so it
        // sees the same order as the tabs created below.
        myTabbedPane.setModel(new CLTabSelectionModel(myCLMainController, availableTabs));

        // update exit button position
        myExitButton.setBounds(20, 25 + (40 * availableTabs.size()), 200, 40);

        // Each tab starts as an empty JLabel placeholder, and add later swaps in the real view
        // under the same title. Every name in the list must have an entry in myViewSettings.
        for (final String tab : availableTabs) {
            final ViewSettings settings = (ViewSettings) myViewSettings.get(tab);
            final JLabel emptyTab = new JLabel();
            myTabbedPane.addTab(settings.getTitle(), settings.getIcon(), emptyTab, settings.getToolTip());
            myTabbedPane.setMnemonicAt(myTabbedPane.getTabCount() - 1, settings.getTitleMnemonic().charValue());
            if (settings.getDisabledIcon() != null) {
                myTabbedPane.setDisabledIconAt(myTabbedPane.getTabCount() - 1, settings.getDisabledIcon());
            }
        }
        // Keeps the selection on the last tab if it was there before the rebuild, even when the
        // number of tabs has changed.
        if (lastSelected) { // if the last tab was selected, mark the last tab selected again
            myTabbedPane.setSelectedIndex(myTabbedPane.getTabCount() - 1);
        }
    }

    /**
     * Showing happens only when the controller's getShowGui is true, and it first fires an
     * update_ui event so the controller can refresh before the frame appears. Hiding records the
     * current extended state and leaves the frame iconified.
     */
    @Override
    public void setVisible(final boolean value) {

        if (value) {
            if (myCLMainController.getShowGui()) {
                fireGuiEvent(new GuiEvent(this, "update_ui"));
                super.setVisible(true);
                // Clears any iconified state left over from hiding and raises the window.
                setExtendedState(Frame.NORMAL);
                toFront();
            }
        } else {
            myExtendedStateWhenHidden = getExtendedState();
            super.setVisible(false);
            // Keep the state as minimized while hidden
            setExtendedState(Frame.ICONIFIED);
        }
    }

    /**
     * Restores the settings of the class from the persistent store
     */
    protected void restoreSettings() {

        // The default bounds depend on getSize, so this must run after setSize. A zero-size
        // default falls back to the screen's maximum window bounds.
        Rectangle defaultBounds = ViewUtils.getDefaultBounds(getSize(), getParent());
        final Rectangle maxBounds = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
        if ((defaultBounds.height) == 0 && (defaultBounds.width == 0)) {
            defaultBounds = maxBounds;
        }
        // Only the location of the persisted bounds is applied; the size stays the fixed window
        // size.
        defaultBounds = ViewUtils.restoreSettings(getClass().getName(), defaultBounds);
        setLocation(defaultBounds.x, defaultBounds.y);
    }

    /**
     * Adds all the available pluggable views and controllers
     * 
     * @param availableTabs the name of the available views
     */
    private void addPluggableViews(final List<String> availableTabs) {

        // Checking to see if there are any pluggable controllers
        final Iterator pluggableViews = PoseidonRuntime.getRuntime().getObjects(PluggableViewProvider.class)
                .iterator();
        PluggableViewProvider provider;
        Controller ctrl;
        int index;

        // Each visible provider puts its view name into availableTabs at its own index when that
        // index lies in 0..size, and otherwise at the end. For example, with size 3, index 1
        // inserts at position 1 and index 7 appends. A hidden provider adds no tab; its controller
        // is registered as a sub-controller instead.
        while (pluggableViews.hasNext()) {

            provider = (PluggableViewProvider) pluggableViews.next();
            if (!provider.isHidden()) {
                index = provider.getViewIndex();
                if (index <= availableTabs.size() && ((index >= 0))) {
                    availableTabs.add(index, provider.getViewName());
                } else {
                    availableTabs.add(provider.getViewName());
                }
            } else {
                ctrl = provider.getController(myCLMainController);
                myCLMainController.addSubController(ctrl);
            }
            // Settings are recorded for every provider, hidden or not, keyed by view name; a later
            // provider with the same name replaces the earlier entry.
            provider.getViewSettings().setHidden(provider.isHidden());
            myViewSettings.put(provider.getViewName(), provider.getViewSettings());
        }
    }

    /**
     * Look and feel handling of fonts for UI elements
     */
    private void handleFontSize() {

        // An increment of 0 gives 700x500, an increment of 2 gives 760x545, and any other value
        // gives 810x590.
        if (NetLookAndFeel.getFontSizeIncrement() == 0) {
            windowWidth = 700;
            windowHeight = 500;
        } else {
            if (NetLookAndFeel.getFontSizeIncrement() == 2) {
                windowWidth = 760;
                windowHeight = 545;
            } else {
                windowWidth = 810;
                windowHeight = 590;
            }
        }
    }

    /**
     * Initialize the view settings
     */
    private void initViewLocales() {

        // Builds five built-in entries, each mnemonic being the first character of its localized
        // string. The about, snapshot and scf tooltips insert the manager's short name as argument
        // 0, while the connect and tool tooltips are used as read.
        myViewSettings = new HashMap();
        ViewSettings manView;
        final ManagerInfoProvider manager = ManagerRegistry.getInstance().getNewestManager();
        final Object[] args = { manager.getShortName() };
        manView = new ViewSettings(myAboutButtonIcon, myResourceBundle.getString("CLMainView.About_Text"),
        MessageFormat.format(myResourceBundle.getString("CLMainView.About_ToolTipText"), args), Character
                        .valueOf(myResourceBundle.getString("CLMainView.About_Mnemonic").charAt(0)), null, null);
        myViewSettings.put("aboutview", manView);

        manView = new ViewSettings(myConnectButtonIcon, myResourceBundle.getString("CLMainView.Connect_Text"),
                myResourceBundle.getString("CLMainView.Connect_ToolTipText"), Character
                        .valueOf(myResourceBundle.getString("CLMainView.Connect_Mnemonic").charAt(0)), null, null);
        // The manager can adjust the settings for connect, snapshot, scf and tool; the about entry
        // is never passed to it.
        manView = manager.localiseViewSettings(manView, "connect");
        myViewSettings.put("connectview", manView);

        manView = new ViewSettings(mySnapshotButtonIcon, myResourceBundle.getString("CLMainView.Snapshot_Text"),
                MessageFormat.format(myResourceBundle.getString("CLMainView.Snapshot_ToolTipText"), args), Character
                        .valueOf(myResourceBundle.getString("CLMainView.Snapshot_Mnemonic").charAt(0)), null, null);
        manView = manager.localiseViewSettings(manView, "snapshot");
        myViewSettings.put("snapshotview", manView);

        manView = new ViewSettings(mySCFButtonIcon, myResourceBundle.getString("CLMainView.SCF_Text"),
                MessageFormat.format(myResourceBundle.getString("CLMainView.SCF_ToolTipText"), args), Character
                        .valueOf(myResourceBundle.getString("CLMainView.SCF_Mnemonic").charAt(0)), null, null);
        manView = manager.localiseViewSettings(manView, "scf");
        myViewSettings.put("scfview", manView);

        manView = new ViewSettings(myToolButtonIcon, myResourceBundle.getString("CLMainView.Tool_Text"),
                myResourceBundle.getString("CLMainView.Tool_ToolTipText"), Character
                        .valueOf(myResourceBundle.getString("CLMainView.Tool_Mnemonic").charAt(0)), null, null);
        manView = manager.localiseViewSettings(manView, "tool");
        myViewSettings.put("toolview", manView);
    }

    /**
     * Initializes the GUI. Display of all the UI aspects
     */
    private void initialize() {

        // Points ViewUtils at the "CL" settings store before restoreSettings reads the window
        // bounds from it.
        ViewUtils.setSettingsInstance(PSettings.getInstance("CL"));

        UIManager.put("OrangeTouch.resizeCornerVisible", Boolean.valueOf(false));
        // UI defaults are set before the components below are created; textIconGap widens the
        // space between a tab's icon and its title to 12 px.
        UIManager.put("TabbedPane.textIconGap", Integer.valueOf(12));
        myTabbedPane.setOpaque(false);
        myTabbedPane.setFocusable(false);

        final JPanel mainPanel = new JPanel();
        mainPanel.setOpaque(false);
        mainPanel.setLayout(new BorderLayout());

        final JPanel rightTop = new JPanel();
        rightTop.setLayout(new BoxLayout(rightTop, BoxLayout.X_AXIS));
        rightTop.setOpaque(false);

        this.getContentPane().setBackground(Definitions.BACKGROUND_COLOR);
        // Logo label for the top-right box; its right padding separates it from the close button.
        final PLabel nokia = new PLabel(myResourceBundle.getImageIcon("CLMainView.nokia"));
        nokia.setAlignmentY(Component.TOP_ALIGNMENT);
        nokia.setBorder(BorderFactory.createEmptyBorder(14, 0, 0, 21));

        // Borderless close button with a rollover image. It cannot become the default button and
        // takes no focus.
        Icon icon = myResourceBundle.getImageIcon("CLMainView.close.button.normal");
        myXButton = new JButton(icon);
        myXButton.setName("CL_close_button");
        myXButton.putClientProperty("BlueTouch.rolloverHighlightDisabled", Boolean.valueOf(true));
        myXButton.setDefaultCapable(false);
        myXButton.setFocusable(false);
        myXButton.setRolloverIcon(myResourceBundle.getImageIcon("CLMainView.close.button.rollover"));
        myXButton.setRolloverEnabled(true);
        myXButton.setMargin(new Insets(0, 0, 0, 0));
        myXButton.setBorder(BorderFactory.createEmptyBorder(11, 0, 0, 11));
        myXButton.setAlignmentY(Component.TOP_ALIGNMENT);
        myXButton.setFocusPainted(false);
        myXButton.setContentAreaFilled(false);
        // A single listener is shared by the close button, Escape and Alt+F4, and each of them
        // destroys the controller.
        final ActionListener listener = new ActionListener() {
            public void actionPerformed(final ActionEvent e) {

                myCLMainController.destroy();
            }
        };
        myXButton.addActionListener(listener);
        // Handle invoking the Close button when the Escape or alt+F4 keys are pressed.
        myTabbedPane.registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);
        // WHEN_IN_FOCUSED_WINDOW makes both keystrokes work wherever focus is inside this window,
        // not only in the tab pane.
        myTabbedPane.registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_DOWN_MASK),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

        final ManagerInfoProvider newestManager = ManagerRegistry.getInstance().getNewestManager();
        // Title label with the manager's short name. Its text size (18, 19 or 20 pt) follows the
        // same font increment thresholds as handleFontSize.
        final PLabel text = new PLabel(newestManager.getShortName());
        text.setAutoTooltipEnabled(false);
        text.setLabelType(ClientProperties.LABEL_TITLE);
        text.setVerticalAlignment(SwingConstants.TOP);
        text.setHorizontalAlignment(SwingConstants.LEFT);
        text.setBorder(BorderFactory.createEmptyBorder(40, 0, 0, 0));
        text.setFont(myResourceBundle.getFont("CLScreen.TitleFont"));
        text.setForeground(new Color(NetTheme.COLOR_GRAY_3.getRGB()));
        if (NetLookAndFeel.getFontSizeIncrement() == 0) {
            text.setLabelTextSize(18.0F);
        } else {
            if (NetLookAndFeel.getFontSizeIncrement() == 2) {
                text.setLabelTextSize(19.0F);
            } else {
                text.setLabelTextSize(20.0F);
            }
        }

        // As with the tab pane, setUI is overridden so every UI install gets CLTabButtonUI,
        // drawing the exit button in the tab style.
        myExitButton = new JButton(myResourceBundle.getString("CLMainView.Exit_Text")) {
            @Override
            public void setUI(final ButtonUI ui) {

                super.setUI((ButtonUI) CLTabButtonUI.createUI(myExitButton));
            }
        };
        myExitButton.putClientProperty("tabPane", myTabbedPane);
        myExitButton.setFocusable(false);
        myExitButton.setName("CL_exit_button");
        final Object[] args = { newestManager.getShortName() };
        final String exitToolTiptext = MessageFormat.format(myResourceBundle.getString("CLMainView.Exit_ToolTipText"),
                args);
        myExitButton.setToolTipText(exitToolTiptext);
        myExitButton.setIcon(myExitButtonIcon);
        myExitButton.setDefaultCapable(false);
        // The mnemonic is the first character of the localized exit mnemonic string.
        myExitButton.setMnemonic(myResourceBundle.getString("CLMainView.Exit_Mnemonic").charAt(0));
        myExitButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {

                myLogger.debug("Exit action selected");
                myCLMainController.destroy();
            }
        });

        // The background image is anchored bottom-left: its top is windowHeight - 26 - image
        // height, for example 500 - 26 - 200 = 274 for a 200 px tall image.
        final PLabel backGroundImage = new PLabel(myBackgroundImageIcon);
        backGroundImage.setBounds(25, windowHeight - 26 - myBackgroundImageIcon.getIconHeight(), myBackgroundImageIcon
                .getIconWidth(), myBackgroundImageIcon.getIconHeight());

        rightTop.add(nokia);
        rightTop.add(myXButton);
        mainPanel.add(Box.createHorizontalStrut(30), BorderLayout.WEST);
        mainPanel.add(text, BorderLayout.CENTER);
        mainPanel.add(rightTop, BorderLayout.EAST);

        // Layout the UI components
        myTabbedPane.setBounds(12, 0, windowWidth - 12, windowHeight);
        // The layered pane has no layout manager, so every child needs explicit bounds. The title
        // strip starts at x 232 and is 80 px tall; the exit button starts near the bottom and is
        // moved under the last tab by setAvailableTabs.
        mainPanel.setBounds(232, 0, windowWidth - 232, 80);
        myExitButton.setBounds(20, windowHeight - 60, 200, 40);

        // Texture anchored to the bottom-right corner, 1 px from the right edge and 2 px above the
        // bottom.
        final ImageIcon nsnIcon = myResourceBundle.getImageIcon("CLMainView.nsn.texture");
        final PLabel nsnTexture = new PLabel(nsnIcon);
        nsnTexture.setBounds(windowWidth - nsnIcon.getIconWidth() - 1, windowHeight - 2 - nsnIcon.getIconHeight(),
                nsnIcon.getIconWidth(), nsnIcon.getIconHeight());
        nsnTexture.revalidate();

        // The SplashBorder draws the window edge that the undecorated frame otherwise lacks.
        final JLayeredPane rootPanel = new JLayeredPane();
        rootPanel.setBorder(new SplashBorder());
        rootPanel.setOpaque(false);

        // The same two adapters are attached to the title, the root pane and the tab pane, so the
        // window can be dragged from any of them.
        final MyMouseMotionAdapter myMouseMotionAdapter = new MyMouseMotionAdapter();
        final MyMouseListenerAdapter myMouseListenerAdapter = new MyMouseListenerAdapter();
        text.addMouseMotionListener(myMouseMotionAdapter);
        text.addMouseListener(myMouseListenerAdapter);
        rootPanel.addMouseMotionListener(myMouseMotionAdapter);
        rootPanel.addMouseListener(myMouseListenerAdapter);
        myTabbedPane.addMouseMotionListener(myMouseMotionAdapter);
        myTabbedPane.addMouseListener(myMouseListenerAdapter);

        // Higher layers paint on top: the texture at 1, the background image at 2, the tab pane at
        // 3, the title strip at 4, and the exit button at 5 above the tabs.
        rootPanel.add(nsnTexture, Integer.valueOf(1));
        rootPanel.add(backGroundImage, Integer.valueOf(2));
        rootPanel.add(myTabbedPane, Integer.valueOf(3));
        rootPanel.add(mainPanel, Integer.valueOf(4));
        rootPanel.add(myExitButton, Integer.valueOf(5));
        this.add(rootPanel);

        setIconImage(myApplicationIcon.getImage());

        // Removes the native title bar and borders, so closing and moving are handled by the close
        // button, the key bindings and the mouse adapters. AWT only allows this call while the
        // frame is not displayable.
        setUndecorated(true);

        // The size is set before restoreSettings because the default bounds are computed from it.
        this.setSize(windowWidth, windowHeight);
        restoreSettings();
        // Seeds the drag position with the restored location, so relative drag steps start from
        // where the window actually is.
        myX = getX();
        myY = getY();

        // When the selected tab holds a CLSubView, its action button becomes the root pane's
        // default button so that Enter triggers it. Other components leave the previous default
        // button in place.
        myTabbedPane.addChangeListener(new ChangeListener() {
            public void stateChanged(final ChangeEvent e) {

                final Component view = myTabbedPane.getSelectedComponent();
                if (view instanceof CLSubView) {
                    getRootPane().setDefaultButton(((CLSubView) view).myActionButton);
                }
            }
        });
        // Localizes the whole frame once everything has been added.
        myLocaliser.localizeObjectHierarchy(new SwingHierarchyIterator(this));
    }

    /**
     * This method loads a ImageIcon with the given name from the resource bundle. If there is a problem in loading the
     * icon, this method throws a NullPointerException
     * 
     * @param name of the icon to load
     * @return the corresponding ImageIcon
     */
    private ImageIcon loadImageIconFromBundle(final String name) {

        // Three cases count as failure: no icon, an image whose load did not complete, or the
        // cache's not-found placeholder. The exception is caught in loadImages, which then returns
        // false.
        final ImageIcon icon = myResourceBundle.getImageIcon(name);
        if (icon == null
                || icon.getImageLoadStatus() != MediaTracker.COMPLETE
                || icon.equals(myResourceBundle.getResourceCacheManager().getNotFoundObject(ImageIcon.class)) == true) {
            throw new NullPointerException("Image could not be loaded, Name: " + name);
        }
        return icon;
    }

    /**
     * Load all the images used for UI
     * 
     * @return true if all images loaded sucessfully otherwise false
     */
    private boolean loadImages() {

        // The six bundle icons are mandatory; any failure jumps to the catch, and the method
        // returns false.
        boolean success = true;
        try {
            // load images required by the CLMainView
            myConnectButtonIcon = loadImageIconFromBundle("CLMainView.connectButtonicon");
            mySnapshotButtonIcon = loadImageIconFromBundle("CLMainView.snapshotButtonIcon");
            mySCFButtonIcon = loadImageIconFromBundle("CLMainView.scfButtonIcon");
            myAboutButtonIcon = loadImageIconFromBundle("CLMainView.aboutIcon");
            myToolButtonIcon = loadImageIconFromBundle("CLMainView.toolButtonIcon");
            myExitButtonIcon = loadImageIconFromBundle("CLMainView.exitButtonIcon");

            // Optional overrides come from the backgroundImage and applicationIcon params of the
            // configured plugin; if a name repeats, the last value wins. With no params, both
            // icons stay null and the fallbacks below apply.
            final Configuration configuration = ConfigurationManager.getInstance().getCurrentConfiguration();

            final Plugin plugin = configuration.getPluginByName("Combatibility Launcher");
            String backgroundImageParam = null;
            String appIconParam = null;

            final List <Param>params = plugin.getParams();
            if (params != null) {
                for (Param param:params) {
                    if (param.getName().equals("backgroundImage")) {
                        backgroundImageParam = param.getValue();
                    }
                    if (param.getName().equals("applicationIcon")) {
                        appIconParam = param.getValue();
                    }
                }
                myBackgroundImageIcon = loadImageIconFromFile(backgroundImageParam);
                myApplicationIcon = loadImageIconFromFile(appIconParam);
            }
            // if image icon user defined fail, default to manager-defined icon.
            final ManagerInfoProvider manager = ManagerRegistry.getInstance().getNewestManager();
            // Each icon follows a fallback chain: the configured file or URL, then the manager's
            // image when the model says a manager type is defined, then the bundle default. Each
            // step runs only if the previous result is null or not fully loaded.
            if (myCLMainController.getModel().isManagerTypeDefined()
                    && (myBackgroundImageIcon == null || myBackgroundImageIcon.getImageLoadStatus() != MediaTracker.COMPLETE)) {
                myBackgroundImageIcon = manager.getBackgroundImage();
            }
            if (myCLMainController.getModel().isManagerTypeDefined()
                    && (myApplicationIcon == null || myApplicationIcon.getImageLoadStatus() != MediaTracker.COMPLETE)) {
                myApplicationIcon = manager.getAppIcon();
            }
            // if image icon manager-defined fail, default to generic image icon.
            if (myBackgroundImageIcon == null || myBackgroundImageIcon.getImageLoadStatus() != MediaTracker.COMPLETE) {
                // The bundle defaults go through loadImageIconFromBundle, so a missing default
                // also makes the method return false.
                myBackgroundImageIcon = loadImageIconFromBundle("CLMainView.DefaultBackground");
            }
            if (myApplicationIcon == null || myApplicationIcon.getImageLoadStatus() != MediaTracker.COMPLETE) {
                myApplicationIcon = loadImageIconFromBundle("CLMainView.DefaultIcon");
            }
        } catch (final Exception e) {
            myLogger.error("Error in initializing and loading UI", e);
            success = false;
        }
        return success;
    }

    /**
     * Treats the value as a URL first, such as one starting with file: or http:, and as a plain
     * file path when it does not parse as a URL. ImageIcon reports a missing file through its load
     * status rather than throwing, which loadImages checks. Any other exception is swallowed and
     * null is returned.
     */
    private ImageIcon loadImageIconFromFile(final String filename) {

        ImageIcon imageIcon = null;
        try {
            try {
                final URL url = new URL(filename);
                imageIcon = new ImageIcon(url);
            } catch (final MalformedURLException muE) {
                imageIcon = new ImageIcon(filename);
            }
        } catch (final Exception e) {

        }
        return imageIcon;
    }

    /**
     * Records where the press happened inside the component, as the anchor for dragging.
     */
    private class MyMouseListenerAdapter extends MouseAdapter {
        @Override
        public void mousePressed(final MouseEvent e) {

            myInsideX = e.getX();
            myInsideY = e.getY();
        }
    }

    /**
     * Moves the window so the pressed point stays under the cursor, then moves the maximized
     * bounds along so that maximizing keeps the current position.
     */
    private class MyMouseMotionAdapter extends MouseMotionAdapter {
        @Override
        public void mouseDragged(final MouseEvent e) {

            // When this check is false, screen coordinates are read through reflection: a press at
            // (50, 10) dragged to screen (350, 210) puts the window at (300, 200). If reflection
            // fails, and in the other branch, the window moves by the cursor's offset from the
            // press point; for example, myX 300, event x 55 and anchor 50 give 305.
            if (SystemUtils.isAfterJava15() == false) {
                Object xOnScreen = null, yOnScreen = null;
                final Class eventClass = e.getClass();
                try {
                    // Use reflection to avoid compilation problems in different JRE versions
                    final Method methodX = eventClass.getMethod("getXOnScreen");
                    final Method methodY = eventClass.getMethod("getYOnScreen");
                    xOnScreen = methodX.invoke(e);
                    yOnScreen = methodY.invoke(e);
                    myX = ((Integer) xOnScreen).intValue() - myInsideX;
                    myY = ((Integer) yOnScreen).intValue() - myInsideY;
                } catch (final Exception ex) {
                    myX = myX + e.getX() - myInsideX; // for java 5 compatibility.
                    myY = myY + e.getY() - myInsideY;
                }
            } else {
                myX = myX + e.getX() - myInsideX; // for java 5 compatibility.
                myY = myY + e.getY() - myInsideY;
            }
            setLocation(myX, myY);
            setMaximizedBounds(new Rectangle(myX, myY, windowWidth, windowHeight));
        }
    }

    /**
     * Draws a 1 px blue top and left edge and a two-line bottom and right edge, gray inside and
     * black outside; the insets of 1 and 2 match those widths.
     */
    private static class SplashBorder extends AbstractBorder {
        private static final Color COLOR_BLUE = new Color(106, 119, 199);
        private static final Color COLOR_GRAY = new Color(189, 189, 189);

        @Override
        public Insets getBorderInsets(final Component c, final Insets insets) {
            insets.right = 2;
            insets.bottom = 2;
            insets.left = 1;
            insets.top = 1;
            return insets;
        }

        @Override
        public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int width,
                final int height) {
            g.setColor(COLOR_BLUE);
            // Drawing uses component-relative coordinates, and the translate at the end restores
            // the Graphics for later painting.
            g.translate(x, y);
            g.drawLine(0, 0, 0, height - 1);
            g.setColor(COLOR_GRAY);
            g.drawLine(0, height - 2, width - 2, height - 2);
            g.setColor(Color.black);
            g.drawLine(0, height - 1, width - 1, height - 1);
            g.setColor(COLOR_GRAY);
            g.drawLine(width - 2, height - 2, width - 2, 0);
            g.setColor(Color.black);
            g.drawLine(width - 1, height - 1, width - 1, 0);
            g.setColor(COLOR_BLUE);
            g.drawLine(width - 1, 0, 0, 0);
            g.translate(-x, -y);
        }
    }

    /**
     * CLWindowListener class to tackle the windows closing event on this view
     */
    protected class CLWindowListener extends WindowAdapter {

        /**
         * Closing the window destroys the controller, just like the close and exit buttons do.
         */
        @Override
        public void windowClosing(final WindowEvent event) {

            myCLMainController.destroy();
        }
    }

}
