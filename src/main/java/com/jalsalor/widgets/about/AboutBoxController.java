package com.jalsalor.widgets.about;

import com.jalsalor.widgets.systeminfo.SystemInfoController;
import com.jalsalor.widgets.systeminfo.SystemInfoView;

import javax.swing.JFrame;

/**
 * <P>
 * The AboutBoxController is the Controller for the AboutView. It is responsible for displaying the AboutView and
 * passing through any necessary information
 * </P>
 * 
 */
public class AboutBoxController
{
  private JFrame myParentFrame;
  private View myView;
  private AboutBoxModel myModel;
	
  /**
   * Create an AboutBoxController with a new default model.
   */
  public AboutBoxController(JFrame parentFrame)
  {
	// The new model holds no properties, so the view falls back to its defaults and leaves out
	// every optional section.
	this(parentFrame, new AboutBoxModel());
  }

  /**
   * Create an AboutBoxController with a preset AboutBoxModel
   * 
   * @param model
   *            the preset model
   */
  public AboutBoxController(JFrame parentFrame, AboutBoxModel model)
  {
    setModel(model);
    myParentFrame = parentFrame;
  }	

  /**
   * Define this controller's view
   * 
   * @param view
   *            the view to which we'll connect
   */
  public void setView(View view)
  {
    myView = view;
    // Links the view back to this controller; view must not be null.
    myView.setController(this);
  }

  /**
   * Define the controller's model (without creating a link in the model back to this controller)
   * 
   * @param model
   *            the model to which we'll connect
   */
  public void setModel(AboutBoxModel model)
  {
    myModel = model;
  }

  /**
   * @return the current model
   */
  public AboutBoxModel getModel()
  {
    return myModel;
  }

  /**
   * Method called when the user requests that we start the AboutBox
   */
  public void showRequest()
  {
    // setView must have been called before this, otherwise myView is null here.
    myView.setVisible(true);
  }

  /**
   * Method called when the user requests that we close the AboutBox
   */
  public void closeRequest()
  {
    myView.dispose();
  }
  
  /**
   * shows the SystemInfo window
   */
  protected void sysInfoRequest()
  {
	SystemInfoController controller = new SystemInfoController();
	// The view is attached before showRequest, which needs it. System info windows share this
	// controller's parent frame.
	controller.setView(new SystemInfoView(controller, myParentFrame));
	controller.showRequest();
	
  }
}
