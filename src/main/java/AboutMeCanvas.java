/*
 * Shows a full-screen info page with a centred image, a grey title strip, two pages of text rows
 * chosen by pageScroll, and a bottom "Back" bar with the shared time string. DOWN shows page 1 and
 * UP shows page 0. A select-style key, or a pointer point inside the bottom strip, clears
 * CanvasMenu's static pending flags, sets CanvasString.paint and sends an "aboutMeBack" command to
 * the owning CanvasMenu. Pointer and key handlers only store x, y and key and request a repaint;
 * paint itself runs the strip hit test.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class AboutMeCanvas extends Canvas implements Runnable{
     Image authorImage=null;
      CanvasString canvas;
     private CanvasMenu parent;
     /**
      * Last pointer point, or a position nudged by handleActions; paint reads it for the
      * bottom-strip hit test and resets it to 0,0 when that test fires.
      */
     private int x;
     private int y;
     private int key;
     /**
      * Only 0 or 1 is ever assigned; 0 draws all four entries and 1 draws the last two, shifted up
      * two rows.
      */
     private int pageScroll = 0;

     public void run(){

     }
   
    public AboutMeCanvas(CanvasMenu canvas) {
        parent = canvas;
        
    }

    public void paint(Graphics g) {
        // Every repaint clears the four shared tap counters on CanvasString.
        CanvasString.tapCount1 = 0;
        CanvasString.tapCount2 = 0;
        CanvasString.tapCount3 = 0;
        CanvasString.tapCount4 = 0;
// The image is reloaded on every paint; if loading throws, the trace is printed and authorImage
// keeps its earlier value.
try{authorImage= Image.createImage("/Author.jpg");
}catch(Exception e){e.printStackTrace();}
        g.setColor(CanvasString.backround1,CanvasString.backround2,CanvasString.backround3);
        g.fillRect(0,0,this.getWidth(),this.getHeight());
         
        
        Font font = g.getFont();                                                
         // Three stacked grey bands at full, half and third of the large bold font height, lighter
         // on top; a 24 px font gives bands 24, 12 and 8 px tall.
         g.setFont(Font.getFont(Font.FACE_MONOSPACE,Font.STYLE_BOLD,Font.SIZE_LARGE));
        font = g.getFont();
       g.setGrayScale(101);
        g.fillRect( 0, 0, this.getWidth(),font.getHeight());        
        g.setGrayScale(120);
        g.fillRect( 0, 0, this.getWidth(),font.getHeight()/2);
        g.setGrayScale(130);
        g.fillRect( 0, 0, this.getWidth(),font.getHeight()/3);
     g.setColor(CanvasString.textColour1,CanvasString.textColour2,CanvasString.textColour3);
         g.drawImage(authorImage, this.getWidth()/2, this.getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        g.drawString("About Me", 0, 0, Graphics.TOP|Graphics.LEFT);
      g.setColor(CanvasString.defColour1,CanvasString.defColour2,CanvasString.defColour3);
      g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
int fontHeight = font.getHeight();
            if (pageScroll == 0) {
           
                 g.drawString("Email:", 0,fontHeight, Graphics.TOP|Graphics.LEFT);
                 g.drawString("author@mail.example", 0,fontHeight*2, Graphics.TOP|Graphics.LEFT);
                 // setGrayScale replaces the current colour, so the default text colour is set
                 // again after each separator.
                 g.setGrayScale(101);
                g.drawLine(0, fontHeight*3, this.getWidth(), fontHeight*3);
                 g.setColor(CanvasString.defColour1,CanvasString.defColour2,CanvasString.defColour3);
                 g.drawString("FaceBook:", 0,fontHeight*3, Graphics.TOP|Graphics.LEFT);
                 g.drawString("Sample Author", 0,fontHeight*4, Graphics.TOP|Graphics.LEFT);
                 g.setGrayScale(101);
                g.drawLine(0, fontHeight*5, this.getWidth(), fontHeight*5);
                g.setColor(CanvasString.defColour1,CanvasString.defColour2,CanvasString.defColour3);
                 g.drawString("Programmed by:", 0,fontHeight*5, Graphics.TOP|Graphics.LEFT);
                 g.drawString("Sample Author", 0,fontHeight*6, Graphics.TOP|Graphics.LEFT); 
                 g.setGrayScale(101);
                g.drawLine(0, fontHeight*7, this.getWidth(), fontHeight*7);
                g.setColor(CanvasString.defColour1,CanvasString.defColour2,CanvasString.defColour3);
                 g.drawString("from South Africa", 0,fontHeight*7, Graphics.TOP|Graphics.LEFT);
                 g.drawString("Nelspruit,Year 2012", 0,fontHeight*8, Graphics.TOP|Graphics.LEFT);
                 g.setGrayScale(101);
                g.drawLine(0, fontHeight*9, this.getWidth(), fontHeight*9);
            } else if (pageScroll == 1) {
                 g.drawString("Programmed by:", 0,fontHeight, Graphics.TOP|Graphics.LEFT);
                 g.drawString("Sample Author", 0,fontHeight*2, Graphics.TOP|Graphics.LEFT);
                 g.setGrayScale(101);
                g.drawLine(0, fontHeight*3, this.getWidth(), fontHeight*3);
                 g.setColor(CanvasString.defColour1,CanvasString.defColour2,CanvasString.defColour3);
                 g.drawString("From South Africa:", 0,fontHeight*3, Graphics.TOP|Graphics.LEFT);
                 g.drawString("Nelspruit,Year 2012", 0,fontHeight*4, Graphics.TOP|Graphics.LEFT);
                 g.setGrayScale(101);
                g.drawLine(0,fontHeight*5, this.getWidth(), fontHeight*5);
      
             }      
 g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
        font = g.getFont();
       g.setGrayScale(101);
        // Back bar starts one medium-bold font height above the bottom edge.
        g.fillRoundRect( 0, this.getHeight()-font.getHeight(), this.getWidth(),this.getWidth(),font.getHeight(),font.getHeight());
 g.setColor(CanvasString.textColour1,CanvasString.textColour2,CanvasString.textColour3);
         g.drawString("Back", this.getWidth()/2, this.getHeight(), Graphics.BOTTOM|Graphics.HCENTER);
        //showing time
g.setFont(Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL));
 g.setColor(255,255,255);
         // The shared time string is drawn right-aligned on the bottom edge, over the Back bar.
         g.drawString(CanvasString.time+" ",this.getWidth(), this.getHeight(), Graphics.BOTTOM|Graphics.RIGHT);
font  = Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL);
        g.setFont(font);g.setColor(255,255,255);
                        // The hit zone uses the small system font height, which can differ from
                        // the Back bar height above.
                        int touchTop = this.getHeight()-font.getHeight();
                        if (y > touchTop && x < this.getWidth()/2) {
                            g.setColor(255, 255, 255);
                           }
                        // Any stored x up to the full width qualifies, so only y decides; x and y
                        // go back to 0 so the next paint does not fire Back again.
                        if (y > touchTop && x <= this.getWidth()) {
                            x = 0;
                            y = 0;
                            g.setColor(255, 255, 255);
                            pageScroll=0;
                            CanvasMenu.helpPending = 0;
                            CanvasMenu.exitPending = 0;
                            CanvasMenu.startPending = 0;
                            CanvasMenu.aboutMePending = 0;
                            CanvasString.paint=true;
                            // A new command is built each time and handed straight to the parent,
                            // which switches the display to its main canvas.
                            parent.commandAction(new Command("aboutMeBack", Command.EXIT,1), this);
                        }
            // aboutMePending is cleared on every paint, whether or not Back fired.
            CanvasMenu.aboutMePending=0;
    }//end paint

    public void keyPressed(int keyCode) {
        // handleActions runs before the page check, so UP and DOWN also shift the stored y by one.
        key = keyCode;
        handleActions(keyCode);
        repaint();
        if(getGameAction(keyCode) == DOWN){
            pageScroll=1;
            repaint();
            }else if(getGameAction(keyCode) == UP){
                     pageScroll=0;
                    repaint();
                    }
          else if (getKeyName(keyCode).equals("Select") || getKeyName(keyCode).equals("Enter") || keyCode == KEY_POUND || getKeyName(keyCode).equals("Fire") || getKeyName(keyCode).equals("SELECT")|| keyCode == -5 || keyCode== -20 || keyCode== -10 || keyCode== -26|| keyCode== KEY_NUM5 || keyCode== -8 || keyCode== 8 ||  getGameAction(keyCode) == FIRE) {                        
                            pageScroll=0;
                            CanvasMenu.helpPending = 0;
                            CanvasMenu.exitPending = 0;
                            CanvasMenu.startPending = 0;
                            CanvasMenu.aboutMePending = 0;
                            CanvasString.paint=true;
                            parent.commandAction(new Command("aboutMeBack", Command.EXIT,1), this);
                        }
    }

    /**
     * Held keys only move x and y; they never change the page or trigger Back.
     */
    protected void keyRepeated(int keyCode) {
     
        key = keyCode;
        handleActions(keyCode);
        repaint();
    }

    /**
     * There is no repaint here, so the bottom strip is only checked on press.
     */
    protected void pointerDragged(int x, int y) {
     
        this.x = x;
        this.y = y;
        key = 0;
    }

    /**
     * Coordinates are not updated here, so the repaint tests the point stored by the last press or
     * drag.
     */
    protected void pointerReleased(int x, int y) {
      
        key = 0;
        repaint();
    }

    /**
     * Storing the point and repainting lets paint decide whether the press landed in the bottom
     * strip.
     */
    protected void pointerPressed(int x, int y) {
      
        this.x = x;
        this.y = y;
        key = 0;
        repaint();
    }

    /**
     * Moves the stored point one pixel per directional game action; other actions leave it
     * unchanged.
     */
    void handleActions(int keyCode) {
        int action = getGameAction(keyCode);
        switch (action) {
            case UP:
                y--;

                break;
            case RIGHT:
                x++;

                break;
            case LEFT:
                x--;

                break;
            case DOWN:
                y++;

                break;
        }
    }
}//end AboutMeCanvas
