/*
 * Owns every screen of the MIDlet and routes navigation by the label of each command passed to
 * commandAction. On its first start it shows canvas2 full-screen, waits up to three seconds on its
 * own monitor, sets startupDone and then shows the dashboard. Each startApp call also builds a new
 * search TextBox with Search and Back commands and sets up the main canvas. A search copies the
 * trimmed entry into the static keyWord and its lowercase form into canvas.text, then shows
 * startCanvas; a "*" entry or the "launch" label opens canvas.url through platformRequest. Static
 * pending flags, keyWord, emptySearch and startupDone are shared with the other screens.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class CanvasMenu extends MIDlet implements CommandListener 
{
    /**
     * Shared screen flags; the About screen resets all four to 0 when leaving, and the "Back"
     * label sets startPending to 1.
     */
    public static int helpPending  = 0;
    public static int aboutMePending  = 0;
    public static int startPending  = 0;
    public static int exitPending  = 0;
private TextBox textBox;
private Command search;
    private Command back;
    private Command select;
    CanvasString canvas;
    CanvasString canvas2;
    StartCanvas startCanvas;

    AboutMeCanvas aboutMe;
    HelpCanvas helpMenu;
    SplashCanvas splashCanvas;
DashBoard dashBoard;
    
    
/**
 * Trimmed text of the last search, in its original case.
 */
public static String keyWord = "";
     
    /**
     * This class only ever sets it to 1, when a search is submitted empty.
     */
    public static int emptySearch;

    public static int startupDone;

    /**
     * Every screen is created once and given this MIDlet so it can call commandAction to navigate.
     */
    public CanvasMenu() {
      
        canvas = new CanvasString(this);
        canvas2 = new CanvasString(this);
       
        startCanvas = new StartCanvas(this);

        aboutMe = new AboutMeCanvas(this);
        helpMenu = new HelpCanvas(this);
        splashCanvas = new SplashCanvas(this);
dashBoard= new DashBoard(this);
        
    }
    /**
     * Set to 1 after the first start so later startApp calls skip the delay and the dashboard.
     */
    int started=0;
    public void startApp() throws MIDletStateChangeException
    {   
        // The delayed first screen and the dashboard only run while started is 0; a resume keeps
        // the current screen.
        if(started==0){
            canvas2.setFullScreenMode(true);
            Display.getDisplay(this).setCurrent(canvas2);
           try{ 
                // wait needs the monitor of this, so it sits in a synchronized block; it returns
                // after 3000 ms unless another thread notifies this object, and startupDone is set
                // even if an exception is printed.
                synchronized(this){
                this.wait(3000);//Delay loading of canvas
                }
            }catch(Exception e){e.printStackTrace();}startupDone=1;
            //call another class while 1st ones getting ready
            dashBoard.setFullScreenMode(true);
            Display.getDisplay(this).setCurrent(dashBoard);
            started=1;
        }

       //textBox Setup
      
          textBox = new TextBox("textBox", null, 100, TextField.ANY);
      
        search = new Command("Search", Command.OK, 1);
        back= new Command("Back", Command.BACK, 1);
        textBox.addCommand(search);
        textBox.addCommand(back);
        textBox.setTitle("Enter Word To Search");
        // Raises capacity from 100 to 1000; the platform may grant less than requested.
        textBox.setMaxSize(1000);
        textBox.setCommandListener(this);
        
        //canvas Setup
        canvas.setTitle("Dictionary V2.6");
        // The main canvas is only configured here; it is shown later by the "Back" and
        // "aboutMeBack" labels.
        canvas.setFullScreenMode(true);
        canvas.setCommandListener(this);
        canvas.repaint(); 

        
        
    }

    public void destroyApp(boolean unconditional) 
    {
      notifyDestroyed();
    }
        
    public void pauseApp() 
    {
      
    }

    /**
     * Handling all the menu/screen Actions
     * @param c the command
     * @param s the screen
     */
    public void commandAction(Command c, Displayable s) 
    {
        // Labels are matched exactly and are case-sensitive, and unknown labels are ignored.
        // "Back" and "aboutMeBack" both show canvas, but only "Back" sets startPending.
        String label = c.getLabel();
        if( label.equals("Quit")) 
        {
            
                destroyApp(true);
            
        } 
        else if(label.equals("Ok")) 
        {
           
                // Preloads the box with the last lowercase keyword so it can be edited.
                textBox.setString(canvas.text);
                Display.getDisplay(this).setCurrent(textBox);
            
        }//Search Function Begins Here
        else if(label.equals("Search") ) 
        {
                        // Placeholder text is set before startCanvas is shown.
                        canvas.defination="Please wait...:x";
                        Display.getDisplay(this).setCurrent(startCanvas);

                        // Input "  Apple " gives keyWord "Apple" and canvas.text "apple".
                        CanvasMenu.keyWord = textBox.getString().trim();
                        canvas.text = keyWord.toLowerCase();
                         // An empty entry only sets the flag; startCanvas is still shown
                         // afterwards.
                         if(keyWord.equalsIgnoreCase(""))
                         {
                           emptySearch=1;
                         }
                         if(keyWord.equalsIgnoreCase("*"))//to go to site
                         {
                             try{
                        canvas.defination="Please wait...:x";
                        Display.getDisplay(this).setCurrent(startCanvas);
                            // The MIDlet reports itself paused, asks the platform to open
                            // canvas.url and asks to resume; any exception falls back to
                            // startCanvas, which is shown in every case.
                            this.pauseApp();
                      this.notifyPaused();
                   this.platformRequest(canvas.url);
                        this.resumeRequest();    }
                            catch(Exception e){Display.getDisplay(this).setCurrent(startCanvas);}
                        Display.getDisplay(this).setCurrent(startCanvas);
                         }Display.getDisplay(this).setCurrent(startCanvas);
                    
                    }  
                    //Search Ends Here
                    else if(label.equals("Back")  ) 
                    {
                        // Unlike "aboutMeBack", this path also marks a pending start for the main
                        // canvas.
                        startPending = 1;
                        Display.getDisplay(this).setCurrent(canvas);                
                        }
                        else if(label.equals("aboutMe")) 
                        {
                            aboutMe.setFullScreenMode(true);
                            Display.getDisplay(this).setCurrent(aboutMe);
                        
                        }
                        else if(label.equals("helpCanvas")) 
                        {
                            
                                helpMenu.setFullScreenMode(true);
                                Display.getDisplay(this).setCurrent(helpMenu);
                            
                        } 
                        else if(label.equals("splashCanvas")) 
                        {
                            splashCanvas.setFullScreenMode(true);
                            Display.getDisplay(this).setCurrent(splashCanvas);
                        }
                        else if(label.equals("startCanvas")) 
                        {
                            startCanvas.setFullScreenMode(true);
                           Display.getDisplay(this).setCurrent(startCanvas);
                            
                        }
                        else if(label.equals("aboutMeBack")) 
                        {
               Display.getDisplay(this).setCurrent(canvas);
                        }else if(label.equals("launch")) 
                        {
                           
                        try{
                            this.pauseApp();
                        this.notifyPaused();
                        // Same URL sequence as the "*" search, but keyWord and canvas.text are
                        // left unchanged.
                        this.platformRequest(canvas.url);
                        this.resumeRequest();}catch(Exception e){Display.getDisplay(this).setCurrent(startCanvas);}
                        Display.getDisplay(this).setCurrent(startCanvas);
                         }
    }
    
           
}//End
