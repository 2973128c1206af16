package com.nokia.ebts.eem.transmissionnew.acm.view.panel;

import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.swing.JDialogViewBase;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Base of the ACM dialogs: an upper panel that subclasses fill, a button row below it, F1 calling
 * {@link #helpRequest()}, and sizes that can be scaled with the current font size.
 */
public abstract class DialogViewBase extends JDialogViewBase {

	private static final long serialVersionUID = 1L;

	/**
	 * Font size the sizes given to the dialog are meant for.
	 */
	private static final float BASE_FONT_SIZE = 12f;

	/**
	 * Panel above the buttons; subclasses set its layout and fill it.
	 */
	protected JPanel myUpperPanel = new JPanel();

	/**
	 * Row of the dialog buttons.
	 */
	private final JPanel myButtonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

	/**
	 * Whether the preferred and minimum sizes are scaled with the font size.
	 */
	private boolean myScaledByFontSize;

	/**
	 * @param theController the controller of the dialog
	 * @param theFrame the owner frame, may be null
	 */
	public DialogViewBase(Controller theController, JFrame theFrame) {
		super(theController, theFrame);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(myUpperPanel, BorderLayout.CENTER);
		getContentPane().add(myButtonPanel, BorderLayout.SOUTH);
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
				"helpRequest");
		getRootPane().getActionMap().put("helpRequest", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent theEvent) {
				helpRequest();
			}
		});
	}

	/**
	 * Shows the help of the dialog; called on F1.
	 */
	protected abstract void helpRequest();

	/**
	 * Puts buttons in the button row.
	 * 
	 * @param theButtons the buttons, in order
	 * @param theAlignment where the row puts them: SwingConstants.LEFT, CENTER (0) or RIGHT
	 * @param isFirstDefault true to make the first button the dialog's default button
	 */
	protected void addButtons(List<JButton> theButtons, int theAlignment, boolean isFirstDefault) {
		((FlowLayout) myButtonPanel.getLayout()).setAlignment(theAlignment == SwingConstants.LEFT ? FlowLayout.LEFT
				: theAlignment == SwingConstants.RIGHT ? FlowLayout.RIGHT : FlowLayout.CENTER);
		for (JButton button : theButtons) {
			myButtonPanel.add(button);
		}
		if (isFirstDefault && !theButtons.isEmpty()) {
			getRootPane().setDefaultButton(theButtons.get(0));
		}
		myButtonPanel.revalidate();
	}

	/**
	 * @param isScaled true to scale the preferred and minimum sizes set afterwards by the ratio of
	 *            the current font size to 12
	 */
	public void setScaledByFontSize(boolean isScaled) {
		myScaledByFontSize = isScaled;
	}

	@Override
	public void setPreferredSize(Dimension theSize) {
		super.setPreferredSize(scale(theSize));
	}

	@Override
	public void setMinimumSize(Dimension theSize) {
		super.setMinimumSize(scale(theSize));
	}

	private Dimension scale(Dimension theSize) {
		if (!myScaledByFontSize || theSize == null || UIManager.getFont("Label.font") == null) {
			return theSize;
		}
		float factor = UIManager.getFont("Label.font").getSize2D() / BASE_FONT_SIZE;
		return new Dimension(Math.round(theSize.width * factor), Math.round(theSize.height * factor));
	}
}
